package com.zennoren.photocollagemaker.editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * Start of the photo editor: the user takes a photo with the camera or from the gallery (through
 * Camera_Gallary_collage), sees it, and Crop cuts it to its centred square (no wider than the
 * screen). The cropped photo goes to MainActivity1 in the static mBitmap.
 */
public class CroperClassExample extends Activity
{
	/**
	 * Static so MainActivity1 can read the cropped photo after it starts.
	 */
	static Bitmap mBitmap;
	ImageView photo;
	/**
	 * Null until a pick succeeds; Crop does nothing before that.
	 */
	Bitmap picked;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.croper);
		photo = (ImageView) findViewById(R.id.photo);
		findViewById(R.id.pick).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivityForResult(new Intent(CroperClassExample.this, Camera_Gallary_collage.class), 1);
			}
		});
		findViewById(R.id.crop).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (picked == null) {
					return;
				}
				int side = Math.min(picked.getWidth(), picked.getHeight());
				// Offsets centre the square: a 400 by 300 photo gives side 300, x offset 50, y
				// offset 0.
				mBitmap = Bitmap.createBitmap(picked, (picked.getWidth() - side) / 2,
						(picked.getHeight() - side) / 2, side, side);
				// The editor shows the photo unscaled (scaleType matrix): a big one is brought
				// down to the screen width so that it is seen whole across.
				int width = getResources().getDisplayMetrics().widthPixels;
				if (side > width) {
					mBitmap = Bitmap.createScaledBitmap(mBitmap, width, width, true);
				}
				startActivity(new Intent(CroperClassExample.this, MainActivity1.class));
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// A cancelled pick keeps the photo already shown and cropped from.
		if (resultCode == RESULT_OK) {
			picked = Camera_Gallary_collage.mBitmap;
			photo.setImageBitmap(picked);
		}
	}
}
