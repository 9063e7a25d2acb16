package com.zennoren.photocollagemaker.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

/** The shared parts (sticker handles, colour picker, blur, the three pickers, saved work) through the screens that use them. */
public class SharedPartsTest extends ScreenTest {
	@Before
	public void resetStatics() {
		Edit_Screen.Choser = 0;
		MainActivity1Text.backGroundChecker = 0;
	}

	static MainActivity1_FirstText openLetterPhoto() {
		GridViewActivityText grid = start(GridViewActivityText.class);
		tapItem((GridView) grid.findViewById(R.id.grid_view), 0);
		return (MainActivity1_FirstText) next(grid);
	}

	/** Home -> Photo editor -> Photo (answered from the camera or the gallery) -> Crop -> MainActivity1. */
	MainActivity1 openPhotoEditor(boolean camera, Bitmap picture) throws Exception {
		CroperClassExample croper = (CroperClassExample) next(launcher(R.id.photoEditor));
		click(croper, R.id.pick);
		answerPicker(croper, camera, picture);
		click(croper, R.id.crop);
		return (MainActivity1) next(croper);
	}

	static MainActivity launcher(int button) {
		MainActivity home = start(MainActivity.class);
		click(home, button);
		return home;
	}

	static Bitmap draw(View view) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/** Whether the sticker draws its red delete handle. */
	static boolean handlesShown(View sticker) {
		Bitmap bitmap = draw(sticker);
		int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
		bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
		for (int pixel : pixels) {
			if (pixel == 0xFFE53935) {
				return true;
			}
		}
		return false;
	}

	/** A finger down and up at (x, y), sent to the view as the window would. */
	static void tap(View view, float x, float y) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
		ShadowLooper.idleMainLooper();
	}

	static Bitmap shown(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	@Test
	public void reopeningTheTextPopupHidesStickerHandles() throws Exception {
		MainActivity1_FirstText letter = openLetterPhoto();
		click(letter, R.id.Stickers);
		tapItem((AdapterView<?>) letter.findViewById(R.id.hlvCustomList), 0);
		tapItem((AdapterView<?>) ShadowDialog.getLatestDialog().findViewById(R.id.gridView1), 0);
		View sticker = letter.rel.getChildAt(letter.rel.getChildCount() - 1);
		assertTrue(sticker instanceof StickerView);
		click(letter, R.id.openPopUp);
		letter.popupView.findViewById(R.id.dismiss).performClick();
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
		float x = swatches.getWidth() * 0.7f, y = swatches.getHeight() * 0.6f;
		int colour = draw(swatches).getPixel((int) x, (int) y);
		assertNotEquals(sample.getCurrentTextColor(), colour);
		tap(swatches, x, y);
		assertEquals(colour, sample.getCurrentTextColor());
		assertFalse(picker.isShowing());
	}

	static Bitmap releaseBlur(MainActivity1 main, int progress) {
		SeekBar bar = (SeekBar) main.findViewById(R.id.blur_radius1);
		assertTrue(bar.isShown());
		bar.setProgress(progress);
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		return shown(main.backgroundImage);
	}

	@Test
	public void backgroundBlurAtZeroKeepsThePhotoAndAtTenMixesTheEdge() throws Exception {
		MainActivity1 main = openPhotoEditor(false, photo(Color.RED, Color.BLUE));
		click(main, R.id.Blur);
		// The cropped 90x90 square is red up to x = 44 and blue from x = 45.
		Bitmap sharp = releaseBlur(main, 0);
		assertEquals(Color.RED, sharp.getPixel(44, 45));
		assertEquals(Color.BLUE, sharp.getPixel(45, 45));
		Bitmap blurred = releaseBlur(main, 10);
		screenshot(main, "shared-blur10");
		int edge = blurred.getPixel(44, 45);
		assertTrue(Color.red(edge) < 250 && Color.blue(edge) > 5);
	}

	@Test
	public void photoEditorPickersTakeCameraAndGalleryPictures() throws Exception {
		MainActivity1 main = openPhotoEditor(true, photo(Color.GREEN, Color.GREEN));
		assertEquals(Color.GREEN, shown(main.jangoo).getPixel(5, 5));
		click(main, R.id.backGround);
		click(main, R.id.backGallary);
		answerPicker(main, false, photo(Color.YELLOW, Color.YELLOW));
		assertEquals(Color.YELLOW, shown(main.backgroundImage).getPixel(5, 5));
		click(main, R.id.backGallary);
		answerPicker(main, true, photo(Color.CYAN, Color.CYAN));
		assertEquals(Color.CYAN, shown(main.backgroundImage).getPixel(5, 5));
	}

	@Test
	public void letterPhotoReplacesItsPhotoFromTheCameraAndTheGallery() throws Exception {
		MainActivity1_FirstText letter = openLetterPhoto();
		click(letter, R.id.backGround);
		click(letter, R.id.backGallary);
		answerPicker(letter, true, photo(Color.GREEN, Color.GREEN));
		click(letter, R.id.Save);
		MainActivity1Text text = (MainActivity1Text) next(letter);
		ViewGroup canvas = (ViewGroup) text.findViewById(R.id.Convas);
		int stickers = canvas.getChildCount();
		click(text, R.id.backCamera); // New photo -> Camera_Gallary_insta
		answerPicker(text, true, photo(Color.YELLOW, Color.YELLOW));
		assertEquals(Color.YELLOW, savedPixel());
		click(text, R.id.backCamera);
		answerPicker(text, false, photo(Color.CYAN, Color.CYAN));
		assertEquals(Color.CYAN, savedPixel());
		assertEquals(stickers + 2, canvas.getChildCount());
		screenshot(text, "shared-letter-replaced");
	}

	static int savedPixel() {
		return BitmapFactory.decodeFile(new File(SAVED, MainActivity1_FirstText.str).getPath()).getPixel(5, 5);
	}

	@Test
	public void myWorkShowsTheSavedFiles() throws Exception {
		write(photo(Color.RED, Color.RED), new File(SAVED, "image1.png"));
		write(photo(Color.BLUE, Color.BLUE), new File(SAVED, "image2.png"));
		MyWork work = (MyWork) next(launcher(R.id.myWork));
		screenshot(work, "shared-mywork");
		GridView grid = (GridView) work.findViewById(R.id.grid_view);
		assertEquals(2, grid.getChildCount());
		assertEquals(Color.RED, shown((ImageView) grid.getChildAt(0)).getPixel(5, 5));
		assertEquals(Color.BLUE, shown((ImageView) grid.getChildAt(1)).getPixel(5, 5));
	}

	@Test
	public void aCancelledPickerLeavesAnEmptySlotEmpty() throws Exception {
		GridViewActivity layouts = start(GridViewActivity.class);
		tapItem((GridView) layouts.findViewById(R.id.grid_view), 5);
		Edit_Screen edit = (Edit_Screen) next(layouts);
		edit.img1.performClick();
		answerPicker(edit, false, photo(Color.GREEN, Color.GREEN));
		edit.img2.performClick(); // the user backs out of the gallery
		ShadowActivity.IntentForResult forPicker = shadowOf(edit).getNextStartedActivityForResult();
		Activity picker = Robolectric.buildActivity(classOf(forPicker.intent), forPicker.intent).setup().get();
		click(picker, R.id.button2);
		shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
		assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
		shadowOf(edit).receiveResult(forPicker.intent, Activity.RESULT_CANCELED, shadowOf(picker).getResultIntent());
		assertEquals(0xFFD0D0D0, draw(edit.img2).getPixel(5, 5)); // the empty slot's grey, not the first picture
	}
}
