package com.zennoren.photocollagemaker.editor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Launcher: a home screen whose four buttons open the collage maker, the photo editor, the letter
 * photo editor and the saved work.
 */
public class MainActivity extends Activity implements View.OnClickListener
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		findViewById(R.id.collage).setOnClickListener(this);
		findViewById(R.id.photoEditor).setOnClickListener(this);
		findViewById(R.id.letterPhoto).setOnClickListener(this);
		findViewById(R.id.myWork).setOnClickListener(this);
	}

	public void onClick(View v)
	{
		// Default covers the remaining button, myWork; the three checks below choose the others.
		Class<?> screen = MyWork.class;
		if (v.getId() == R.id.collage) {
			screen = GridViewActivity.class;
		} else if (v.getId() == R.id.photoEditor) {
			screen = CroperClassExample.class;
		} else if (v.getId() == R.id.letterPhoto) {
			screen = GridViewActivityText.class;
		}
		startActivity(new Intent(this, screen));
	}
}
