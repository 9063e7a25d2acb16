package com.zennoren.photocollagemaker.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * Shared set-up of the screen tests: external storage at /mnt/sdcard (the folder two screens read
 * directly), pictures made by the test, the host's camera and gallery answered by the test,
 * screenshots under target/screenshots, and the gestures and checks the screen tests share.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ScreenTest.AndroidDialogs.class)
public abstract class ScreenTest {
	static final File SDCARD = new File("/mnt/sdcard");
	/**
	 * Saved photos go to this folder, which is cleared before and after each test.
	 */
	static final File SAVED = new File(SDCARD, "PhotoCollage");

	@Before
	public void pointStorage() throws Exception {
		// Pointed at before each test, since a test may point storage elsewhere.
		ShadowEnvironment.setExternalStorageDirectory(Paths.get(SDCARD.getPath()));
		SAVED.mkdirs();
		clearSaved();
	}

	/** Robolectric keeps static fields between tests: the ones the screens read start as in a new app. */
	@Before
	public void resetStatics() {
		// Each value is as a new app starts; any static a screen reads must be reset here, or
		// results depend on test order.
		Edit_Screen.Choser = 0;
		MainActivity1.frontFliper = 1;
		MainActivity1Text.backGroundChecker = 0;
		GridViewActivityText.post = 0;
		MainActivity1_FirstText.str = null;
		filtersClass.str = null;
	}

	@After
	public void clearSaved() {
		File[] files = SAVED.listFiles();
		// listFiles gives null when the folder is missing, so then nothing is deleted.
		for (int i = 0; files != null && i < files.length; i++) {
			files[i].delete();
		}
	}

	/** A 120x90 picture: left half one colour, right half another. */
	static Bitmap photo(int left, int right) {
		Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(left);
		// The clip limits the second fill to x 60..119, so the left colour covers x 0..59.
		canvas.clipRect(60, 0, 120, 90);
		canvas.drawColor(right);
		return bitmap;
	}

	static void write(Bitmap bitmap, File file) throws Exception {
		FileOutputStream out = new FileOutputStream(file);
		// PNG is lossless and ignores the quality argument.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}

	static <T extends Activity> T start(Class<T> screen) {
		return screen.cast(open(new Intent(RuntimeEnvironment.getApplication(), screen)));
	}

	/** Creates, starts and shows the activity the intent names. */
	static Activity open(Intent intent) {
		// setup() runs create, start, resume and makes the window visible.
		return Robolectric.buildActivity(classOf(intent), intent).setup().get();
	}

	/** Starts the activity that the given one started, as the host would. */
	static Activity next(Activity from) {
		ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
		// Any started activity counts, plain or for a result; the start is consumed.
		assertNotNull("nothing started", started);
		return open(started.intent);
	}

	/** Home -> the screen its button opens. */
	static Activity openFromHome(int button) {
		MainActivity home = start(MainActivity.class);
		click(home, button);
		return next(home);
	}

	/** Home -> Collage -> the layout grid -> a tap on the layout at position. */
	static Edit_Screen openLayout(int position) {
		Activity layouts = openFromHome(R.id.collage);
		tapItem((AdapterView<?>) layouts.findViewById(R.id.grid_view), position);
		return (Edit_Screen) next(layouts);
	}

	/** Home -> Letter photo -> the letter grid -> a tap on the letter at position. */
	static MainActivity1_FirstText openLetterPhoto(int letter) {
		Activity grid = openFromHome(R.id.letterPhoto);
		tapItem((AdapterView<?>) grid.findViewById(R.id.grid_view), letter);
		return (MainActivity1_FirstText) next(grid);
	}

	/** Home -> Photo editor -> Photo (answered from the camera or the gallery) -> Crop -> MainActivity1. */
	MainActivity1 openPhotoEditor(boolean camera, Bitmap picture) throws Exception {
		Activity croper = openFromHome(R.id.photoEditor);
		click(croper, R.id.pick);
		answerPicker(croper, camera, picture);
		click(croper, R.id.crop);
		return (MainActivity1) next(croper);
	}

	static Class<? extends Activity> classOf(Intent intent) {
		try {
			// Only for explicit intents: the class comes from the intent's component.
			return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static void click(Activity activity, int id) {
		View view = activity.findViewById(id);
		assertNotNull("no view " + id, view);
		view.performClick();
		// Runs work the click posted before the test checks its effect.
		ShadowLooper.idleMainLooper();
	}

	static void tapItem(AdapterView<?> list, int position) {
		// The row view is passed as null, and the row id is the position.
		list.performItemClick(null, position, position);
		ShadowLooper.idleMainLooper();
	}

	static void assertShown(Activity activity, int id) {
		assertTrue("not shown: " + activity.getResources().getResourceEntryName(id), activity.findViewById(id).isShown());
	}

	/** Taps a control of the screen that the user can see. */
	static void press(Activity activity, int id) {
		// Unlike click, press fails on a control the user cannot see, so tests follow reachable
		// paths.
		assertShown(activity, id);
		click(activity, id);
	}

	/** Taps an item of a list of the screen that the user can see. */
	static void pick(Activity activity, int listId, int position) {
		assertShown(activity, listId);
		tapItem((AdapterView<?>) activity.findViewById(listId), position);
	}

	/** Background -> Colour -> the swatch. */
	static void chooseBackgroundColour(Activity activity, int swatch) {
		press(activity, R.id.backGround);
		press(activity, R.id.backDilogColor);
		press(activity, swatch);
	}

	/** Background -> Images -> the image at position. */
	static void chooseBackgroundImage(Activity activity, int position) {
		press(activity, R.id.backGround);
		press(activity, R.id.backImages);
		pick(activity, R.id.backImagesArray, position);
	}

	/** Picks the sticker category in the strip, then the sticker at position in the grid dialog it opens; returns the dialog. */
	static Dialog pickSticker(Activity activity, int category, int position) {
		pick(activity, R.id.hlvCustomList, category);
		// The sticker grid dialog is the latest dialog shown.
		Dialog grid = ShadowDialog.getLatestDialog();
		tapItem((AdapterView<?>) grid.findViewById(R.id.gridView1), position);
		return grid;
	}

	/** A finger down at (x0, y0), moved to (x1, y1) and lifted, sent as the window would; a tap when both are one point. */
	static void drag(View view, float x0, float y0, float x1, float y1) {
		long t = SystemClock.uptimeMillis();
		// Down, move and up 50 ms apart, with no meta keys.
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x1, y1, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x1, y1, 0));
		ShadowLooper.idleMainLooper();
	}

	/** Slides the seek bar from its start to the fraction and lets go; the blur lands a second later. */
	static void slide(Activity activity, int id, float to) {
		assertShown(activity, id);
		SeekBar bar = (SeekBar) activity.findViewById(id);
		float left = bar.getPaddingLeft(), y = bar.getHeight() / 2f;
		// The track runs from the left padding to the width minus the right padding. For width 200
		// and paddings 16, 0.25 lands at 16 + 0.25 * 168 = 58.
		drag(bar, left, y, left + to * (bar.getWidth() - left - bar.getPaddingRight()), y);
		// Idles two seconds so the delayed blur has landed.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
	}

	/** Types into the latest dialog's text field and presses its OK. */
	static void answerDialog(String text) {
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		((EditText) dialog.findViewById(0)).setText(text);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
	}

	/**
	 * Activity.showDialog as Android runs it: the dialog's views are built (Dialog.create) before
	 * onPrepareDialog looks its text field up; Robolectric's calls onPrepareDialog first.
	 */
	@Implements(Activity.class)
	public static class AndroidDialogs extends ShadowActivity {
		@Implementation
		@Override
		protected boolean showDialog(int id, Bundle args) {
			// Each call builds a new dialog from onCreateDialog.
			Dialog dialog = ReflectionHelpers.callInstanceMethod(realActivity, "onCreateDialog", ClassParameter.from(int.class, id));
			// Builds the dialog's views, so onPrepareDialog can find its text field.
			dialog.create();
			ReflectionHelpers.callInstanceMethod(realActivity, "onPrepareDialog", ClassParameter.from(int.class, id),
					ClassParameter.from(Dialog.class, dialog));
			dialog.show();
			return true;
		}
	}

	/**
	 * Answers the picker that the caller started for a result: taps its camera (button1) or gallery
	 * (button2) button unless the source was already chosen, answers the host's camera with a
	 * thumbnail or its gallery with a picture file, and hands the picker's result to the caller.
	 */
	void answerPicker(Activity caller, boolean camera, Bitmap bitmap) throws Exception {
		ShadowActivity.IntentForResult forPicker = shadowOf(caller).getNextStartedActivityForResult();
		assertNotNull("no picker started", forPicker);
		Activity picker = open(forPicker.intent);
		ShadowActivity.IntentForResult forHost = shadowOf(picker).getNextStartedActivityForResult();
		// Some pickers start the host at once because their source was already chosen; otherwise a
		// button is tapped.
		if (forHost == null) {
			click(picker, camera ? R.id.button1 : R.id.button2);
			forHost = shadowOf(picker).getNextStartedActivityForResult();
		}
		Intent answer = new Intent();
		if (camera) {
			assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, forHost.intent.getAction());
			// The camera answer carries a thumbnail in the "data" extra.
			answer.putExtra("data", bitmap);
		} else {
			assertEquals(Intent.ACTION_PICK, forHost.intent.getAction());
			// The gallery answer is a file URI to a PNG of the bitmap.
			File file = File.createTempFile("gallery", ".png");
			write(bitmap, file);
			answer.setData(Uri.fromFile(file));
		}
		shadowOf(picker).receiveResult(forHost.intent, Activity.RESULT_OK, answer);
		// The picker's own result code and intent are handed to the caller, as the host would once
		// the picker finishes.
		shadowOf(caller).receiveResult(forPicker.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		ShadowLooper.idleMainLooper();
	}

	/** Hands the result of the finished screen to the screen that started it for a result. */
	static void returnTo(Activity caller, Activity from) {
		// The screen must have finished, so its result is final.
		assertTrue(from.isFinishing());
		// from.getIntent() is the intent the caller started, which receiveResult matches to its
		// request code.
		shadowOf(caller).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
		ShadowLooper.idleMainLooper();
	}

	/** Draws the activity's window and writes it to target/screenshots/NAME.png. */
	static Bitmap screenshot(Activity activity, String name) throws Exception {
		ShadowLooper.idleMainLooper();
		Bitmap bitmap = draw(activity.getWindow().getDecorView());
		// Relative to the working directory of the test run.
		File dir = new File("target/screenshots");
		dir.mkdirs();
		write(bitmap, new File(dir, name + ".png"));
		return bitmap;
	}

	/** The one file saved in PhotoCollage, decoded. */
	static Bitmap savedImage() {
		File[] files = SAVED.listFiles();
		assertNotNull(files);
		assertEquals(1, files.length);
		return BitmapFactory.decodeFile(files[0].getPath());
	}

	/** The file NAME saved in PhotoCollage, decoded. */
	static Bitmap savedImage(String name) {
		// decodeFile gives null when the file is missing.
		return BitmapFactory.decodeFile(new File(SAVED, name).getPath());
	}

	static Bitmap draw(View view) {
		// createBitmap throws on a zero size, so the view must already be laid out.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/** The sticker alone, its centre pixel. */
	static int centreOf(View sticker) {
		return draw(sticker).getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2);
	}

	/** The bitmap the image view shows. */
	static Bitmap shown(ImageView view) {
		// Throws a ClassCastException unless the view shows a BitmapDrawable.
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	/** Whether some pixel of the bitmap is exactly the colour. */
	static boolean hasPixel(Bitmap bitmap, int colour) {
		int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
		bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
		return Arrays.stream(pixels).anyMatch(pixel -> pixel == colour);
	}

	/** Whether the sticker draws its red delete handle, i.e. is in edit. */
	static boolean handlesShown(View sticker) {
		return hasPixel(draw(sticker), 0xFFE53935);
	}

	/** The drawable is a bitmap of the drawable resource. */
	static void assertImage(int resource, Drawable drawable) {
		Bitmap expected = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), resource);
		// sameAs compares size, configuration and every pixel.
		assertTrue(((BitmapDrawable) drawable).getBitmap().sameAs(expected));
	}

	/** Opaque, each channel within 48 of the colour (JPEG and scaling error). */
	static void assertNear(int expected, int actual) {
		int off = Math.max(Math.abs(Color.red(expected) - Color.red(actual)), Math.max(Math.abs(Color.green(expected)
				- Color.green(actual)), Math.abs(Color.blue(expected) - Color.blue(actual))));
		// Example: 0xfff24d0c against 0xffe0400a is off by 18, within 48; alpha must also exceed
		// 200.
		assertTrue(String.format("%08x is not %08x", actual, expected), off < 48 && Color.alpha(actual) > 200);
	}
}
