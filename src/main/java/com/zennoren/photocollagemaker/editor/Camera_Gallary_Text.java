package com.zennoren.photocollagemaker.editor;

import android.content.Intent;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Camera or gallery picker whose callers read a file path: the picture is written to the app's
 * cache and its path comes back in the String extra param_result.
 */
public class Camera_Gallary_Text extends Camera_Gallary_collage
{
	@Override
	void picked(Bitmap picture)
	{
		try {
			// The time stamp gives each pick its own file, so a path handed back earlier is not
			// overwritten.
			File file = new File(getCacheDir(), "picked" + System.currentTimeMillis() + ".png");
			FileOutputStream fos = new FileOutputStream(file);
			picture.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.close();
			setResult(RESULT_OK, new Intent().putExtra("param_result", file.getAbsolutePath()));
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure while writing reports a cancel, so no path is handed back.
			setResult(RESULT_CANCELED);
		}
	}
}
