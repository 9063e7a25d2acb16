package com.zennoren.photocollagemaker.editor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * Grid of the 26 letter frames framea1..framea26. A tap stores the position in post. Started for a
 * result, it hands the position back in param_result and closes; started plainly, it opens
 * MainActivity1_FirstText.
 */
public class GridViewActivityText extends Activity
{
	static int post;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exit_dilog_grid);
		Integer[] frames = new Integer[26];
		for (int i = 0; i < frames.length; i++) {
			// Looked up by name, so position i shows framea(i + 1); a name with no drawable gives
			// id 0.
			frames[i] = getResources().getIdentifier("framea" + (i + 1), "drawable", getPackageName());
		}
		GridView grid = (GridView) findViewById(R.id.grid_view);
		// Only the array's length counts; it sets 26 items.
		grid.setAdapter(new DrawableArrayAdapter(this, new String[frames.length], frames));
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				post = position;
				// Non-null only when this screen was started for a result.
				if (getCallingActivity() != null) {
					// The position goes back as a string, not an int.
					setResult(RESULT_OK, new Intent().putExtra("param_result", String.valueOf(position)));
					finish();
				} else {
					startActivity(new Intent(GridViewActivityText.this, MainActivity1_FirstText.class));
				}
			}
		});
	}
}
