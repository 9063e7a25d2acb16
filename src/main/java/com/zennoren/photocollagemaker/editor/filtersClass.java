package com.zennoren.photocollagemaker.editor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.meetme.android.horizontallistview.HorizontalListView;


/**
 * Filter screen of the letter photo: shows the photo whose path comes in the extra "name", applies
 * the filter picked from the list (MainActivity1.FilterEffect), and Save writes the result into the
 * PhotoCollage folder, names it in str and closes.
 */
public class filtersClass extends Activity
{
	static String str;
	Bitmap photo, filtered;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.filters);
		final ImageView image = (ImageView) findViewById(R.id.photo);
		photo = BitmapFactory.decodeFile(getIntent().getStringExtra("name"));
		// Until a filter is picked, Save writes the photo unchanged.
		filtered = photo;
		image.setImageBitmap(photo);
		HorizontalListView list = (HorizontalListView) findViewById(R.id.FilterEffects);
		list.setAdapter(new FilterCustomArrayAdapter(this, new String[10]));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// FilterEffect uses the filter set here, so this comes first.
				MainActivity1.fliteredColorMatrix = position;
				// Always from the original photo, so picking filters one after another does not
				// stack them.
				filtered = MainActivity1.FilterEffect(photo);
				image.setImageBitmap(filtered);
			}
		});
		findViewById(R.id.Save).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				save();
			}
		});
	}

	void save()
	{
		try {
			str = Camera_Gallary_insta.saveInPhotoCollage(filtered);
			setResult(RESULT_OK);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Closes whether or not the save worked.
		finish();
	}
}
