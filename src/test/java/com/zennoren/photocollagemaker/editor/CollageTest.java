package com.zennoren.photocollagemaker.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;

public class CollageTest extends ScreenTest {
	Edit_Screen openLayout(int position) {
		GridViewActivity grid = start(GridViewActivity.class);
		tapItem((GridView) grid.findViewById(R.id.grid_view), position);
		return (Edit_Screen) next(grid);
	}

	@Test
	public void slotsAreFilledFromTheGalleryAndTheCamera() throws Exception {
		Edit_Screen edit = openLayout(5);
		edit.img1.performClick();
		answerPicker(edit, false, photo(Color.GREEN, Color.GREEN));
		edit.img2.performClick();
		answerPicker(edit, true, photo(Color.YELLOW, Color.YELLOW));
		screenshot(edit, "collage-slots");
		assertEquals(Color.GREEN, ((BitmapDrawable) edit.img1.getDrawable()).getBitmap().getPixel(5, 5));
		assertEquals(Color.YELLOW, ((BitmapDrawable) edit.img2.getDrawable()).getBitmap().getPixel(5, 5));
	}
}
