package com.zennoren.photocollagemaker.editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import java.io.InputStream;

/**
 * Lets the user take a picture with the camera or choose one from the gallery, through the host's
 * activities, and hands it back in the static mBitmap. Edit_Screen.Choser, when its background
 * dialog has set it, already names the source; otherwise the user picks it here.
 */
public class Camera_Gallary_collage extends Activity
{
	/**
	 * Static so the caller can read it after this activity has finished; a cancelled pick leaves
	 * the previous picture in place.
	 */
	public static Bitmap mBitmap;
	static final int CAMERA = 1, GALLARY = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// On recreation the picker already started still reports to onActivityResult; starting
		// again would open a second one.
		if (savedInstanceState != null) {
			return;
		}
		if (Edit_Screen.Choser != 0) {
			pick(Edit_Screen.Choser);
			// Reset so the next launch shows the chooser instead of reusing the same source.
			Edit_Screen.Choser = 0;
			return;
		}
		setContentView(R.layout.caema_gallary_dilog);
		findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				pick(CAMERA);
			}
		});
		findViewById(R.id.button2).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				pick(GALLARY);
			}
		});
	}

	/**
	 * The request code is the source itself, which is how onActivityResult tells the camera result
	 * from the gallery one; any value but CAMERA opens the gallery.
	 */
	void pick(int source)
	{
		if (source == CAMERA) {
			startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA);
		} else {
			startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), GALLARY);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		Bitmap picture = null;
		if (resultCode == RESULT_OK && data != null) {
			if (requestCode == CAMERA) {
				// Without EXTRA_OUTPUT the camera hands back its picture in the "data" extra.
				picture = (Bitmap) data.getExtras().get("data");
			} else if (data.getData() != null) {
				try {
					InputStream in = getContentResolver().openInputStream(data.getData());
					picture = BitmapFactory.decodeStream(in);
					in.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		// A cancel, a missing result, a failed open or an undecodable stream all end here as
		// RESULT_CANCELED.
		if (picture == null) {
			setResult(RESULT_CANCELED);
		} else {
			picked(picture);
		}
		finish();
	}

	/** Hands the picture to the caller; the subclasses hand it on their own way. */
	void picked(Bitmap picture)
	{
		mBitmap = picture;
		setResult(RESULT_OK);
	}
}
