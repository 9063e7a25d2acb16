/*
 * Shows the saved work, the files in the PhotoCollage folder on external storage, in path-name
 * order as 120dp centre-cropped thumbnails. The folder is read once in onCreate, so a file saved
 * while this screen is open appears only after the screen is created again.
 */
package com.zennoren.photocollagemaker.editor;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.util.Arrays;

/**
 * Saved work: a grid of the images saved in the PhotoCollage folder, by name.
 */
public class MyWork extends Activity
{
	/**
	 * Sorted snapshot of the folder, shared by the adapter's methods; it is never null once
	 * onCreate has run.
	 */
	File[] files;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exit_dilog_grid);
		files = new File(Environment.getExternalStorageDirectory() + "/PhotoCollage").listFiles();
		// listFiles gives null when the folder is missing or unreadable; an empty array turns that
		// into an empty grid.
		if (files == null) {
			files = new File[0];
		}
		// File.compareTo orders by path name, so for example image10 sorts before image2.
		Arrays.sort(files);
		((GridView) findViewById(R.id.grid_view)).setAdapter(new BaseAdapter() {
			public int getCount() {
				return files.length;
			}

			public Object getItem(int position) {
				return files[position];
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				// A new view is built on every call and convertView is ignored, so each cell
				// decodes its file again when it scrolls back into view.
				ImageView image = new ImageView(MyWork.this);
				int size = (int) (120 * getResources().getDisplayMetrics().density);
				image.setLayoutParams(new AbsListView.LayoutParams(size, size));
				image.setScaleType(ImageView.ScaleType.CENTER_CROP);
				BitmapFactory.Options options = new BitmapFactory.Options();
				// A sample size of 4 keeps every fourth pixel each way, so a 2000x1600 picture
				// decodes as 500x400, one sixteenth of the memory. A file that does not decode
				// gives null, which leaves the cell empty.
				options.inSampleSize = 4;
				image.setImageBitmap(BitmapFactory.decodeFile(files[position].getAbsolutePath(), options));
				return image;
			}
		});
	}
}
