/*
 * Exercises parts shared between several screens by driving activities through the base class's
 * helpers, then checking what ends up drawn, saved or laid out. Most tests open a screen and click
 * views by id. They answer any picker that is launched with a generated solid or two-colour photo.
 * They then read pixels from the shown bitmaps, saved images or child views. Each photo uses
 * distinct colours, so a pixel read tells which answer or step produced the picture.
 */
package com.zennoren.photocollagemaker.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The shared parts (sticker handles, colour picker, blur, the three pickers, saved work) through the screens that use them. */
public class SharedPartsTest extends ScreenTest {
	@Test
	public void reopeningTheTextPopupHidesStickerHandles() throws Exception {
		MainActivity1_FirstText letter = openLetterPhoto(0);
		click(letter, R.id.Stickers);
		pickSticker(letter, 0, 0);
		// The sticker just picked is expected to be the last child of the letter screen's layout,
		// which the next assertion confirms by its type.
		View sticker = letter.rel.getChildAt(letter.rel.getChildCount() - 1);
		assertTrue(sticker instanceof StickerView);
		click(letter, R.id.openPopUp);
		letter.popupView.findViewById(R.id.dismiss).performClick();
		// Dismissing the popup leaves the sticker's handles visible. Only opening the popup a
		// second time, after a text has been applied, must hide them.
		assertTrue(handlesShown(sticker));
		click(letter, R.id.openPopUp); // reopened after a text was applied
		assertFalse(handlesShown(sticker));
	}

	@Test
	public void moreOpensTheColourPickerAndTheTextTakesThePickedColour() throws Exception {
		MainActivity1 main = openPhotoEditor(false, photo(Color.RED, Color.BLUE));
		click(main, R.id.openPopUp);
		Activity text = next(main);
		TextView sample = (TextView) text.findViewById(R.id.text);
		click(text, R.id.col7);
		Dialog picker = ShadowDialog.getLatestDialog();
		View swatches = ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
		// The sample point at 70% across and 60% down lies inside the swatch view. Its colour is
		// read from a rendering of that view, so the test does not depend on a fixed palette.
		float x = swatches.getWidth() * 0.7f, y = swatches.getHeight() * 0.6f;
		int colour = draw(swatches).getPixel((int) x, (int) y);
		// This is checked first so that the later equality proves the pick changed the text colour
		// rather than matching it by chance.
		assertNotEquals(sample.getCurrentTextColor(), colour);
		// A drag that starts and ends on the same point acts as a tap on the swatch. After it, the
		// text must take that colour and the picker dialog must be closed.
		drag(swatches, x, y, x, y);
		assertEquals(colour, sample.getCurrentTextColor());
		assertFalse(picker.isShowing());
	}

	@Test
	public void backgroundBlurAtZeroKeepsThePhotoAndAtTenMixesTheEdge() throws Exception {
		MainActivity1 main = openPhotoEditor(false, photo(Color.RED, Color.BLUE));
		click(main, R.id.Blur);
		// The cropped 90x90 square is red up to x = 44 and blue from x = 45.
		slide(main, R.id.blur_radius1, 0);
		Bitmap sharp = shown(main.backgroundImage);
		assertEquals(Color.RED, sharp.getPixel(44, 45));
		assertEquals(Color.BLUE, sharp.getPixel(45, 45));
		slide(main, R.id.blur_radius1, 0.1f); // radius 10 of 100
		screenshot(main, "shared-blur10");
		int edge = shown(main.backgroundImage).getPixel(44, 45);
		// Blurring mixes blue into the last red column, so red falls below 250 and blue rises
		// above 5. These loose bounds keep the check independent of the exact blur kernel.
		assertTrue(Color.red(edge) < 250 && Color.blue(edge) > 5);
	}

	@Test
	public void photoEditorPickersTakeCameraAndGalleryPictures() throws Exception {
		MainActivity1 main = openPhotoEditor(true, photo(Color.GREEN, Color.GREEN));
		assertEquals(Color.GREEN, shown(main.photoView).getPixel(5, 5));
		click(main, R.id.backGround);
		click(main, R.id.backGallary);
		// Both values of the boolean are tried, each with a different solid colour, so the pixel
		// read afterwards shows which answer reached the background.
		answerPicker(main, false, photo(Color.YELLOW, Color.YELLOW));
		assertEquals(Color.YELLOW, shown(main.backgroundImage).getPixel(5, 5));
		click(main, R.id.backGallary);
		answerPicker(main, true, photo(Color.CYAN, Color.CYAN));
		assertEquals(Color.CYAN, shown(main.backgroundImage).getPixel(5, 5));
	}

	@Test
	public void letterPhotoReplacesItsPhotoFromTheCameraAndTheGallery() throws Exception {
		MainActivity1_FirstText letter = openLetterPhoto(0);
		click(letter, R.id.backGround);
		click(letter, R.id.backGallary);
		answerPicker(letter, true, photo(Color.GREEN, Color.GREEN));
		click(letter, R.id.Save);
		MainActivity1Text text = (MainActivity1Text) next(letter);
		ViewGroup canvas = (ViewGroup) text.findViewById(R.id.Convas);
		// The child count is recorded before the two replacements. The final check expects exactly
		// two more children, one per replaced photo.
		int stickers = canvas.getChildCount();
		click(text, R.id.backCamera); // New photo -> Camera_Gallary_insta
		answerPicker(text, true, photo(Color.YELLOW, Color.YELLOW));
		// The replacement is checked in the image stored under MainActivity1_FirstText.str rather
		// than on screen.
		assertEquals(Color.YELLOW, savedImage(MainActivity1_FirstText.str).getPixel(5, 5));
		click(text, R.id.backCamera);
		answerPicker(text, false, photo(Color.CYAN, Color.CYAN));
		assertEquals(Color.CYAN, savedImage(MainActivity1_FirstText.str).getPixel(5, 5));
		assertEquals(stickers + 2, canvas.getChildCount());
		screenshot(text, "shared-letter-replaced");
	}

	@Test
	public void myWorkShowsTheSavedFiles() throws Exception {
		// The two files are written before the screen opens, each in its own colour, so both the
		// count and the order of the grid cells can be checked.
		write(photo(Color.RED, Color.RED), new File(SAVED, "image1.png"));
		write(photo(Color.BLUE, Color.BLUE), new File(SAVED, "image2.png"));
		MyWork work = (MyWork) openFromHome(R.id.myWork);
		screenshot(work, "shared-mywork");
		GridView grid = (GridView) work.findViewById(R.id.grid_view);
		assertEquals(2, grid.getChildCount());
		assertEquals(Color.RED, shown((ImageView) grid.getChildAt(0)).getPixel(5, 5));
		assertEquals(Color.BLUE, shown((ImageView) grid.getChildAt(1)).getPixel(5, 5));
	}

	@Test
	public void aCancelledPickerLeavesAnEmptySlotEmpty() throws Exception {
		Edit_Screen edit = openLayout(5);
		edit.img1.performClick();
		// Filling the first slot makes a wrong result in the second slot visible, since it would
		// show green instead of the empty grey.
		answerPicker(edit, false, photo(Color.GREEN, Color.GREEN));
		edit.img2.performClick(); // the user backs out of the gallery
		// The request for the picker is taken from the edit screen so that the picker activity can
		// be opened by hand and its result fed back.
		ShadowActivity.IntentForResult forPicker = shadowOf(edit).getNextStartedActivityForResult();
		Activity picker = open(forPicker.intent);
		click(picker, R.id.button2);
		// The picker's own request, started by button2, is answered as cancelled, and the picker
		// must then finish with RESULT_CANCELED as well.
		shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
		assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
		// The edit screen receives the cancelled result together with whatever intent the picker
		// set, and no picture may be placed from it.
		shadowOf(edit).receiveResult(forPicker.intent, Activity.RESULT_CANCELED, shadowOf(picker).getResultIntent());
		assertEquals(0xFFD0D0D0, draw(edit.img2).getPixel(5, 5)); // the empty slot's grey, not the first picture
	}
}
