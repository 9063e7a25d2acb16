/*
 * Tests the photo editor through the real screens: openPhotoEditor goes from home through the
 * picker and crop to MainActivity1, kept in the main field for the shared assertBounds,
 * assertOverlay and addSticker checks. Tests cover the crop, background choices, filters with
 * saturation, flip and rotation, margins, overlays, stickers, quick text, the Text_Activity
 * styling screen, and leaving or saving. Text styling comes back through the static
 * Text_Activity.bitmap, and saving writes a single file into PhotoCollage before opening MyWork.
 */
package com.zennoren.photocollagemaker.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The photo editor: CroperClassExample -> MainActivity1 (and Text_Activity), through the real screens. */
public class PhotoEditorTest extends ScreenTest {
	/**
	 * Set by every test, and read by the helper checks below.
	 */
	MainActivity1 main;

	@Test
	public void cropShowsTheCentredSquareFittedToTheScreenWidth() throws Exception {
		// 800x600, red left half, blue right half: its centred square has the colours meet in the middle.
		Bitmap picture = Bitmap.createScaledBitmap(photo(Color.RED, Color.BLUE), 800, 600, false);
		// Comes through the gallery route (false), as a file.
		main = openPhotoEditor(false, picture);
		Bitmap square = shown(main.photoView);
		// An 800x600 picture crops to its centred 600x600 square, which is scaled to the screen
		// width, so red and blue meet at width / 2.
		int width = main.getResources().getDisplayMetrics().widthPixels;
		assertEquals(width, square.getWidth());
		assertEquals(width, square.getHeight());
		assertEquals(Color.RED, square.getPixel(width / 2 - 10, width / 2));
		assertEquals(Color.BLUE, square.getPixel(width / 2 + 10, width / 2));
		screenshot(main, "photo-editor");
	}

	@Test
	public void backgroundColourBuiltInImageAndOwnPhoto() throws Exception {
		main = openPhotoEditor(false, photo(Color.RED, Color.BLUE));
		// A colour background hides the background photo view.
		chooseBackgroundColour(main, R.id.scol2);
		assertEquals(0xFFFF5733, ((ColorDrawable) main.rel.getBackground()).getColor());
		assertEquals(View.GONE, main.backgroundImage.getVisibility());
		screenshot(main, "photo-background-colour");

		chooseBackgroundImage(main, 3);
		assertImage(BackCustomArrayAdapter.idss[3], main.rel.getBackground());

		// A camera photo as the background makes backgroundImage visible and green.
		press(main, R.id.backGround);
		press(main, R.id.backGallary);
		answerPicker(main, true, photo(Color.GREEN, Color.GREEN));
		assertEquals(View.VISIBLE, main.backgroundImage.getVisibility());
		assertEquals(Color.GREEN, shown(main.backgroundImage).getPixel(30, 30));
		screenshot(main, "photo-background-own");
	}

	@Test
	public void filtersReplaceEachOtherAndSaturationIsCommittedByDone() throws Exception {
		main = openPhotoEditor(false, photo(Color.RED, Color.BLUE)); // cropped to 90x90: red x < 45, blue from 45
		press(main, R.id.Effects);
		pick(main, R.id.FilterEffects, 1); // colour matrix: greyscale
		int grey = shown(main.photoView).getPixel(10, 10);
		assertTrue(Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey));
		pick(main, R.id.FilterEffects, 6); // lighting: red only, from the photo again
		assertEquals(Color.RED, shown(main.photoView).getPixel(10, 10));
		assertEquals(Color.BLACK, shown(main.photoView).getPixel(80, 10));

		// Saturation at 0 gives the same grey as the greyscale filter, so it works from the
		// unfiltered photo, not from the red-only lit one.
		press(main, R.id.saturations);
		slide(main, R.id.saturation, 0);
		assertEquals(grey, shown(main.photoView).getPixel(10, 10));
		// Done hides the bar and keeps the desaturated photo as the new base.
		press(main, R.id.doneSat);
		assertEquals(View.GONE, main.saturation.getVisibility());
		press(main, R.id.Effects);
		pick(main, R.id.FilterEffects, 6); // now from the desaturated photo
		// Lighting on the desaturated photo keeps only its red channel: rgb(grey red, 0, 0).
		assertEquals(Color.rgb(Color.red(grey), 0, 0), shown(main.photoView).getPixel(10, 10));
	}

	@Test
	public void saturationStartsFromTheShownPhotoAndDoneWithoutADragKeepsIt() throws Exception {
		main = openPhotoEditor(false, photo(Color.RED, Color.BLUE));
		press(main, R.id.Flip);
		press(main, R.id.frontFlip); // blue left
		press(main, R.id.saturations);
		// Done with no drag must keep the flipped photo as it is.
		press(main, R.id.doneSat);
		press(main, R.id.Effects);
		pick(main, R.id.FilterEffects, 1); // greyscale of the flipped photo
		int grey = shown(main.photoView).getPixel(10, 10);
		assertTrue("blue's grey is the darker", Color.red(grey) < Color.red(shown(main.photoView).getPixel(80, 10)));
		press(main, R.id.saturations);
		// Full saturation of the greyscale photo gives back the same grey, so the bar starts from
		// the photo now shown.
		slide(main, R.id.saturation, 1);
		assertEquals(grey, shown(main.photoView).getPixel(10, 10));
	}

	@Test
	public void flipRotateAndMargins() throws Exception {
		main = openPhotoEditor(false, photo(Color.RED, Color.BLUE));
		press(main, R.id.Flip);
		press(main, R.id.frontFlip);
		assertEquals(Color.BLUE, shown(main.photoView).getPixel(10, 10));
		assertEquals(Color.RED, shown(main.photoView).getPixel(80, 10));

		// Right adds 90 degrees and left takes it back to 0; RotateBack turns the background view.
		press(main, R.id.Rotate);
		press(main, R.id.RotateRight);
		assertEquals(90f, main.photoView.getRotation(), 0);
		press(main, R.id.RotateLeft);
		assertEquals(0f, main.photoView.getRotation(), 0);
		press(main, R.id.RotateBack);
		assertEquals(90f, main.backgroundImage.getRotation(), 0);

		press(main, R.id.Laouts);
		// The margin buttons replace each other rather than add up: side margin after the 10
		// margin gives 80 and 0, not 90 and 10.
		press(main, R.id.LaoutMargin);
		assertBounds(10, 10, 10, 10);
		press(main, R.id.SideMargin);
		assertBounds(80, 0, 80, 0);
		press(main, R.id.SideMargin); // toggles off
		assertBounds(0, 0, 0, 0);
		press(main, R.id.UpMargin);
		assertBounds(0, 80, 0, 80);
	}

	/**
	 * Compares the photo's insets within rel against left, top, right and bottom.
	 */
	void assertBounds(int left, int top, int right, int bottom) {
		View photo = main.photoView;
		assertEquals(left, photo.getLeft());
		assertEquals(top, photo.getTop());
		assertEquals(main.rel.getWidth() - right, photo.getRight());
		assertEquals(main.rel.getHeight() - bottom, photo.getBottom());
	}

	@Test
	public void frameCollageFrameAndShapeOverlayThePhoto() throws Exception {
		main = openPhotoEditor(false, photo(Color.RED, Color.BLUE));
		// Frames, collage frames and shapes share overlay3, each taken from its own adapter.
		press(main, R.id.framesNew);
		pick(main, R.id.framesLatest, 1);
		assertOverlay(CustomArrayAdapter16.idss[1]);
		screenshot(main, "photo-frame");
		press(main, R.id.collageframe);
		pick(main, R.id.collages, 2);
		assertOverlay(CustomArrayAdapter17.idss[2]);
		press(main, R.id.shapesframe);
		pick(main, R.id.shapesFrames, 3);
		assertOverlay(CustomArrayAdapter18.idss[3]);
		screenshot(main, "photo-shape");
		// Shape 0 removes the overlay.
		pick(main, R.id.shapesFrames, 0);
		assertEquals(View.GONE, main.overlay3.getVisibility());
	}

	void assertOverlay(int drawable) {
		assertTrue(main.overlay3.isShown());
		assertImage(drawable, main.overlay3.getBackground());
	}

	@Test
	public void stickersFromTwoCategoriesAreAddedToTheCanvas() throws Exception {
		main = openPhotoEditor(false, photo(Color.RED, Color.BLUE));
		press(main, R.id.Stickers);
		addSticker(0, 2, CustomArrayAdapter1.Cat1[2]);
		addSticker(5, 0, CustomArrayAdapter1.Cat6[0]);
		screenshot(main, "photo-stickers");
	}

	/**
	 * Adds one sticker, checks it is the new top child of rel, and compares its centre with the
	 * drawable's pixel at (32, 32).
	 */
	void addSticker(int category, int pos, int drawable) {
		int before = main.rel.getChildCount();
		assertFalse(pickSticker(main, category, pos).isShowing());
		assertEquals(before + 1, main.rel.getChildCount());
		View sticker = main.rel.getChildAt(before);
		assertTrue(sticker instanceof StickerViewStickers);
		// Lets pending layout run before the sticker is drawn.
		ShadowLooper.idleMainLooper();
		int centre = BitmapFactory.decodeResource(main.getResources(), drawable).getPixel(32, 32);
		assertEquals(centre, centreOf(sticker));
	}

	@Test
	public void quickTextAddsATextSticker() throws Exception {
		main = openPhotoEditor(false, photo(Color.WHITE, Color.WHITE));
		int before = main.rel.getChildCount();
		press(main, R.id.snapText);
		answerDialog("Hello");
		assertEquals(before + 1, main.rel.getChildCount());
		View sticker = main.rel.getChildAt(before);
		assertTrue(sticker instanceof StickerTextView1);
		screenshot(main, "photo-quick-text");
	}

	@Test
	public void textScreenStylesTheTextAndTheEditorTakesIt() throws Exception {
		main = openPhotoEditor(false, photo(Color.RED, Color.BLUE));
		press(main, R.id.openPopUp);
		Text_Activity text = (Text_Activity) next(main);
		TextView shown = (TextView) text.findViewById(R.id.text);
		click(text, R.id.alertBox);
		answerDialog("abcdefghijklmnopqrstu"); // 21 letters: refused
		// A refused text leaves the default text in place.
		assertEquals("Maximum 20 letters", ShadowToast.getTextOfLatestToast());
		assertEquals("Example Text", shown.getText().toString());
		click(text, R.id.alertBox);
		answerDialog("Hello");
		assertEquals("Hello", shown.getText().toString());

		Typeface plain = shown.getTypeface();
		click(text, R.id.style);
		click(text, R.id.font1);
		assertNotEquals(plain, shown.getTypeface());
		click(text, R.id.bold); // bold of the chosen font, not of the default one
		// Bold is applied to the chosen font text.tf.
		assertEquals(Typeface.create(text.tf, Typeface.BOLD), shown.getTypeface());
		click(text, R.id.col5);
		assertEquals(0xFF0D44FA, shown.getCurrentTextColor());
		click(text, R.id.color);
		click(text, R.id.scol2);
		assertEquals(0xFFFF5733, shown.getShadowColor());
		((SeekBar) text.findViewById(R.id.seek4)).setProgress(40);
		// Progress 40 gives a text size of 40.
		assertEquals(40f, shown.getTextSize(), 0);
		screenshot(text, "photo-text-screen");

		// Dismiss renders the styled text into the static Text_Activity.bitmap, and the editor
		// must receive that very bitmap.
		click(text, R.id.dismiss);
		Bitmap styled = Text_Activity.bitmap;
		assertTrue(hasPixel(styled, 0xFF0D44FA)); // the text in its colour
		returnTo(main, text);
		assertSame(styled, main.bitmap);
	}

	@Test
	public void backAsksBeforeLeavingAndSaveWritesThePhotoAndOpensMyWork() throws Exception {
		main = openPhotoEditor(false, photo(Color.RED, Color.BLUE));
		// Back shows a confirmation dialog; No closes it and the editor stays open.
		main.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.no).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());

		press(main, R.id.Save);
		// Exactly one file is saved; colours are checked with assertNear to allow for compression.
		Bitmap saved = savedImage();
		assertEquals(main.rel.getWidth(), saved.getWidth());
		assertNear(Color.RED, saved.getPixel(20, 45));
		assertNear(Color.BLUE, saved.getPixel(70, 45));
		assertEquals(MyWork.class, classOf(shadowOf(main).getNextStartedActivity()));
		assertTrue(main.isFinishing());
	}

	@Test
	public void aSaveThatCannotWriteSaysSoAndStays() throws Exception {
		main = openPhotoEditor(false, photo(Color.RED, Color.BLUE));
		// External storage pointed at a regular file, so no PhotoCollage folder can be made in it.
		File notAFolder = File.createTempFile("storage", ".txt");
		ShadowEnvironment.setExternalStorageDirectory(notAFolder.toPath());
		press(main, R.id.Save);
		assertEquals("Photo not saved", ShadowToast.getTextOfLatestToast());
		// After the failed save, the drawing cache is off again and the editor stays open.
		assertFalse(main.rel.isDrawingCacheEnabled());
		assertFalse(main.isFinishing());
	}

	@Test
	public void styledTextOutlivesTheClosedTextScreen() throws Exception {
		main = openPhotoEditor(false, photo(Color.RED, Color.BLUE));
		press(main, R.id.openPopUp);
		// The text screen is built by hand so that it can be destroyed before its result reaches
		// the editor.
		ShadowActivity.IntentForResult forText = shadowOf(main).getNextStartedActivityForResult();
		ActivityController<Text_Activity> text = Robolectric.buildActivity(Text_Activity.class, forText.intent).setup();
		click(text.get(), R.id.dismiss);
		text.pause().stop().destroy(); // the host ends the finished screen
		// The result arrives cancelled with no data, after the text screen is destroyed; the
		// editor's bitmap must still be usable.
		shadowOf(main).receiveResult(forText.intent, Activity.RESULT_CANCELED, null);
		assertFalse("the styled text is the text screen's drawing cache, recycled with the screen", main.bitmap.isRecycled());
	}
}
