package com.zennoren.photocollagemaker.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Map;

/** The photo editor: CroperClassExample -> MainActivity1 (and Text_Activity), through the real screens. */
public class PhotoEditorTest extends ScreenTest {
	MainActivity1 main;

	@Before
	public void resetStatics() {
		Edit_Screen.Choser = 0;
		MainActivity1.frontFliper = 1;
	}

	/** Home -> Photo editor -> Photo (gallery answered with the picture) -> Crop -> MainActivity1. */
	MainActivity1 openEditor(Bitmap picture) throws Exception {
		MainActivity home = start(MainActivity.class);
		click(home, R.id.photoEditor);
		CroperClassExample croper = (CroperClassExample) next(home);
		click(croper, R.id.pick);
		answerPicker(croper, false, picture);
		click(croper, R.id.crop);
		return main = (MainActivity1) next(croper);
	}

	/** Taps a control of the editor that the user can see. */
	void press(int id) {
		assertTrue("not shown: " + main.getResources().getResourceEntryName(id), main.findViewById(id).isShown());
		click(main, id);
	}

	/** Taps item pos of a list of the editor that the user can see. */
	void pick(int listId, int pos) {
		AdapterView<?> list = (AdapterView<?>) main.findViewById(listId);
		assertTrue("not shown: " + main.getResources().getResourceEntryName(listId), list.isShown());
		tapItem(list, pos);
	}

	static Bitmap bitmapOf(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	static Bitmap draw(View view) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	static void drag(SeekBar bar, float to) {
		float y = bar.getHeight() / 2f, x = bar.getWidth() * to;
		bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() - x, y, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, x, y, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, x, y, 0));
		ShadowLooper.idleMainLooper();
	}

	/** Within JPEG error of the colour. */
	static void assertNear(int expected, int actual) {
		for (int shift = 0; shift < 24; shift += 8) {
			assertEquals(expected >> shift & 0xFF, actual >> shift & 0xFF, 24);
		}
	}

	/**
	 * Android builds a managed dialog's views (Dialog.create) before onPrepareDialog looks its text
	 * field up; Robolectric's showDialog does not, so the dialog the screen makes is created here first.
	 */
	static void createDialog(Activity activity, int id, Dialog dialog) {
		dialog.create();
		Map<Integer, Dialog> dialogs = ReflectionHelpers.getField(shadowOf(activity), "dialogForId");
		dialogs.put(id, dialog);
	}

	/** Types into the latest dialog's text field and presses its OK. */
	static void answerDialog(String text) {
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		((EditText) dialog.findViewById(0)).setText(text);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void cropShowsTheCentredSquareFittedToTheScreenWidth() throws Exception {
		// 800x600, red left half, blue right half: its centred square has the colours meet in the middle.
		Bitmap picture = Bitmap.createScaledBitmap(photo(Color.RED, Color.BLUE), 800, 600, false);
		openEditor(picture);
		Bitmap shown = bitmapOf(main.jangoo);
		int width = main.getResources().getDisplayMetrics().widthPixels;
		assertEquals(width, shown.getWidth());
		assertEquals(width, shown.getHeight());
		assertEquals(Color.RED, shown.getPixel(width / 2 - 10, width / 2));
		assertEquals(Color.BLUE, shown.getPixel(width / 2 + 10, width / 2));
		screenshot(main, "photo-editor");
	}

	@Test
	public void backgroundColourBuiltInImageAndOwnPhoto() throws Exception {
		openEditor(photo(Color.RED, Color.BLUE));
		press(R.id.backGround);
		press(R.id.backDilogColor);
		press(R.id.scol2);
		assertEquals(0xFFFF5733, ((ColorDrawable) main.rel.getBackground()).getColor());
		assertEquals(View.GONE, main.backgroundImage.getVisibility());
		screenshot(main, "photo-background-colour");

		press(R.id.backGround);
		press(R.id.backImages);
		pick(R.id.backImagesArray, 3);
		Bitmap back3 = BitmapFactory.decodeResource(main.getResources(), BackCustomArrayAdapter.idss[3]);
		assertTrue(((BitmapDrawable) main.rel.getBackground()).getBitmap().sameAs(back3));

		press(R.id.backGround);
		press(R.id.backGallary);
		answerPicker(main, true, photo(Color.GREEN, Color.GREEN));
		assertEquals(View.VISIBLE, main.backgroundImage.getVisibility());
		assertEquals(Color.GREEN, bitmapOf(main.backgroundImage).getPixel(30, 30));
		screenshot(main, "photo-background-own");
	}

	@Test
	public void filtersReplaceEachOtherAndSaturationIsCommittedByDone() throws Exception {
		openEditor(photo(Color.RED, Color.BLUE)); // cropped to 90x90: red x < 45, blue from 45
		press(R.id.Effects);
		pick(R.id.FilterEffects, 1); // colour matrix: greyscale
		int grey = bitmapOf(main.jangoo).getPixel(10, 10);
		assertTrue(Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey));
		pick(R.id.FilterEffects, 6); // lighting: red only, from the photo again
		assertEquals(Color.RED, bitmapOf(main.jangoo).getPixel(10, 10));
		assertEquals(Color.BLACK, bitmapOf(main.jangoo).getPixel(80, 10));

		press(R.id.saturations);
		drag((SeekBar) main.findViewById(R.id.saturation), 0);
		assertEquals(grey, bitmapOf(main.jangoo).getPixel(10, 10));
		press(R.id.doneSat);
		assertEquals(View.GONE, main.saturation.getVisibility());
		press(R.id.Effects);
		pick(R.id.FilterEffects, 6); // now from the desaturated photo
		assertEquals(Color.rgb(Color.red(grey), 0, 0), bitmapOf(main.jangoo).getPixel(10, 10));
	}

	@Test
	public void flipRotateAndMargins() throws Exception {
		openEditor(photo(Color.RED, Color.BLUE));
		press(R.id.Flip);
		press(R.id.frontFlip);
		assertEquals(Color.BLUE, bitmapOf(main.jangoo).getPixel(10, 10));
		assertEquals(Color.RED, bitmapOf(main.jangoo).getPixel(80, 10));

		press(R.id.Rotate);
		press(R.id.RotateRight);
		assertEquals(90f, main.jangoo.getRotation(), 0);
		press(R.id.RotateLeft);
		assertEquals(0f, main.jangoo.getRotation(), 0);
		press(R.id.RotateBack);
		assertEquals(90f, main.backgroundImage.getRotation(), 0);

		press(R.id.Laouts);
		press(R.id.LaoutMargin);
		assertBounds(10, 10, 10, 10);
		press(R.id.SideMargin);
		assertBounds(80, 0, 80, 0);
		press(R.id.SideMargin); // toggles off
		assertBounds(0, 0, 0, 0);
		press(R.id.UpMargin);
		assertBounds(0, 80, 0, 80);
	}

	void assertBounds(int left, int top, int right, int bottom) {
		View photo = main.jangoo;
		assertEquals(left, photo.getLeft());
		assertEquals(top, photo.getTop());
		assertEquals(main.rel.getWidth() - right, photo.getRight());
		assertEquals(main.rel.getHeight() - bottom, photo.getBottom());
	}

	@Test
	public void frameCollageFrameAndShapeOverlayThePhoto() throws Exception {
		openEditor(photo(Color.RED, Color.BLUE));
		press(R.id.framesNew);
		pick(R.id.framesLatest, 1);
		assertOverlay(CustomArrayAdapter16.idss[1]);
		screenshot(main, "photo-frame");
		press(R.id.collageframe);
		pick(R.id.collages, 2);
		assertOverlay(CustomArrayAdapter17.idss[2]);
		press(R.id.shapesframe);
		pick(R.id.shapesFrames, 3);
		assertOverlay(CustomArrayAdapter18.idss[3]);
		screenshot(main, "photo-shape");
		pick(R.id.shapesFrames, 0);
		assertEquals(View.GONE, main.jangoo3.getVisibility());
	}

	void assertOverlay(int drawable) {
		assertTrue(main.jangoo3.isShown());
		Bitmap expected = BitmapFactory.decodeResource(main.getResources(), drawable);
		assertTrue(((BitmapDrawable) main.jangoo3.getBackground()).getBitmap().sameAs(expected));
	}

	@Test
	public void stickersFromTwoCategoriesAreAddedToTheCanvas() throws Exception {
		openEditor(photo(Color.RED, Color.BLUE));
		press(R.id.Stickers);
		addSticker(0, 2, CustomArrayAdapter1.Cat1[2]);
		addSticker(5, 0, CustomArrayAdapter1.Cat6[0]);
		screenshot(main, "photo-stickers");
	}

	void addSticker(int category, int pos, int drawable) {
		int before = main.rel.getChildCount();
		pick(R.id.hlvCustomList, category);
		Dialog grid = ShadowDialog.getLatestDialog();
		tapItem((GridView) grid.findViewById(R.id.gridView1), pos);
		assertFalse(grid.isShowing());
		assertEquals(before + 1, main.rel.getChildCount());
		View sticker = main.rel.getChildAt(before);
		assertTrue(sticker instanceof StickerViewStickers);
		ShadowLooper.idleMainLooper();
		int centre = BitmapFactory.decodeResource(main.getResources(), drawable).getPixel(32, 32);
		assertEquals(centre, draw(sticker).getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2));
	}

	@Test
	public void quickTextAddsATextSticker() throws Exception {
		openEditor(photo(Color.WHITE, Color.WHITE));
		int before = main.rel.getChildCount();
		createDialog(main, 1, main.onCreateDialog(1));
		press(R.id.snapText);
		answerDialog("Hello");
		assertEquals(before + 1, main.rel.getChildCount());
		View sticker = main.rel.getChildAt(before);
		assertTrue(sticker instanceof StickerTextView1);
		screenshot(main, "photo-quick-text");
	}

	@Test
	public void textScreenStylesTheTextAndTheEditorTakesIt() throws Exception {
		openEditor(photo(Color.RED, Color.BLUE));
		press(R.id.openPopUp);
		ShadowActivity.IntentForResult forText = shadowOf(main).peekNextStartedActivityForResult();
		Text_Activity text = (Text_Activity) next(main);
		TextView shown = (TextView) text.findViewById(R.id.text);
		createDialog(text, 0, text.onCreateDialog(0));
		click(text, R.id.alertBox);
		answerDialog("abcdefghijklmnopqrstu"); // 21 letters: refused
		assertEquals("Maximum 20 letters", ShadowToast.getTextOfLatestToast());
		assertEquals("Example Text", shown.getText().toString());
		click(text, R.id.alertBox);
		answerDialog("Hello");
		assertEquals("Hello", shown.getText().toString());

		Typeface plain = shown.getTypeface();
		click(text, R.id.style);
		click(text, R.id.font1);
		assertNotEquals(plain, shown.getTypeface());
		click(text, R.id.col5);
		assertEquals(0xFF0D44FA, shown.getCurrentTextColor());
		click(text, R.id.color);
		click(text, R.id.scol2);
		assertEquals(0xFFFF5733, shown.getShadowColor());
		((SeekBar) text.findViewById(R.id.seek4)).setProgress(40);
		assertEquals(40f, shown.getTextSize(), 0);
		screenshot(text, "photo-text-screen");

		click(text, R.id.dismiss);
		assertTrue(text.isFinishing());
		Bitmap styled = Text_Activity.bitmap;
		int[] pixels = new int[styled.getWidth() * styled.getHeight()];
		styled.getPixels(pixels, 0, styled.getWidth(), 0, 0, styled.getWidth(), styled.getHeight());
		assertTrue(Arrays.stream(pixels).anyMatch(p -> p == 0xFF0D44FA)); // the text in its colour
		shadowOf(main).receiveResult(forText.intent, shadowOf(text).getResultCode(), shadowOf(text).getResultIntent());
		assertSame(styled, main.bitmap);
	}

	@Test
	public void backAsksBeforeLeavingAndSaveWritesThePhotoAndOpensMyWork() throws Exception {
		openEditor(photo(Color.RED, Color.BLUE));
		main.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.no).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());

		press(R.id.Save);
		Bitmap saved = savedImage();
		assertEquals(main.rel.getWidth(), saved.getWidth());
		assertNear(Color.RED, saved.getPixel(20, 45));
		assertNear(Color.BLUE, saved.getPixel(70, 45));
		assertEquals(MyWork.class, classOf(shadowOf(main).getNextStartedActivity()));
		assertTrue(main.isFinishing());
	}

	@Test
	public void styledTextOutlivesTheClosedTextScreen() throws Exception {
		openEditor(photo(Color.RED, Color.BLUE));
		press(R.id.openPopUp);
		ShadowActivity.IntentForResult forText = shadowOf(main).getNextStartedActivityForResult();
		ActivityController<Text_Activity> text = Robolectric.buildActivity(Text_Activity.class, forText.intent).setup();
		click(text.get(), R.id.dismiss);
		text.pause().stop().destroy(); // the host ends the finished screen
		shadowOf(main).receiveResult(forText.intent, Activity.RESULT_CANCELED, null);
		assertFalse("the styled text is the text screen's drawing cache, recycled with the screen", main.bitmap.isRecycled());
	}
}
