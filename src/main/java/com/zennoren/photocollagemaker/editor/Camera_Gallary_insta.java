package com.zennoren.photocollagemaker.editor;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Camera or gallery picker for MainActivity1Text's replace-photo button: the picture is written
 * into the PhotoCollage folder and MainActivity1_FirstText.str names it, as a save there does.
 */
public class Camera_Gallary_insta extends Camera_Gallary_collage
{
	@Override
	void picked(Bitmap picture)
	{
		try {
			// Only the file name is kept, so readers must join it with the PhotoCollage folder.
			MainActivity1_FirstText.str = saveInPhotoCollage(picture);
			setResult(RESULT_OK);
		} catch (Exception e) {
			e.printStackTrace();
			setResult(RESULT_CANCELED);
		}
	}

	/** Writes the picture as a new PNG into the PhotoCollage folder and returns its file name. */
	static String saveInPhotoCollage(Bitmap picture) throws IOException
	{
		File folder = new File(Environment.getExternalStorageDirectory() + "/PhotoCollage");
		// The result of mkdirs is ignored; if the folder cannot be made, the error surfaces when
		// the stream opens.
		folder.mkdirs();
		String name = "image" + System.currentTimeMillis() + ".png";
		FileOutputStream fos = new FileOutputStream(new File(folder, name));
		picture.compress(Bitmap.CompressFormat.PNG, 100, fos);
		fos.close();
		return name;
	}
}
