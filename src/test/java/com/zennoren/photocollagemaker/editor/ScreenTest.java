package com.zennoren.photocollagemaker.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

/**
 * Shared set-up of the screen tests: external storage at /mnt/sdcard (the folder two screens read
 * directly), pictures made by the test, the host's camera and gallery answered by the test, and
 * screenshots under target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class ScreenTest {
	static final File SDCARD = new File("/mnt/sdcard");
	static final File SAVED = new File(SDCARD, "PhotoCollage");
	File picture;

	@Before
	public void pointStorage() throws Exception {
		ShadowEnvironment.setExternalStorageDirectory(Paths.get(SDCARD.getPath()));
		SAVED.mkdirs();
		clearSaved();
		picture = File.createTempFile("picture", ".png");
		write(photo(Color.RED, Color.BLUE), picture);
	}

	@After
	public void clearSaved() {
		File[] files = SAVED.listFiles();
		for (int i = 0; files != null && i < files.length; i++) {
			files[i].delete();
		}
	}

	/** A 120x90 picture: left half one colour, right half another. */
	static Bitmap photo(int left, int right) {
		Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(left);
		canvas.clipRect(60, 0, 120, 90);
		canvas.drawColor(right);
		return bitmap;
	}

	static void write(Bitmap bitmap, File file) throws Exception {
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}

	static <T extends Activity> T start(Class<T> screen) {
		return Robolectric.buildActivity(screen, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen))
				.setup().get();
	}

	/** Starts the activity that the given one started, as the host would. */
	static Activity next(Activity from) {
		ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
		assertNotNull("nothing started", started);
		return Robolectric.buildActivity(classOf(started.intent), started.intent).setup().get();
	}

	static Class<? extends Activity> classOf(Intent intent) {
		try {
			return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static void click(Activity activity, int id) {
		View view = activity.findViewById(id);
		assertNotNull("no view " + id, view);
		view.performClick();
		ShadowLooper.idleMainLooper();
	}

	static void tapItem(AdapterView<?> list, int position) {
		list.performItemClick(null, position, position);
		ShadowLooper.idleMainLooper();
	}

	/**
	 * Answers the picker that the caller started for a result: taps its camera (button1) or gallery
	 * (button2) button unless the source was already chosen, answers the host's camera with a
	 * thumbnail or its gallery with a picture file, and hands the picker's result to the caller.
	 */
	void answerPicker(Activity caller, boolean camera, Bitmap bitmap) throws Exception {
		ShadowActivity.IntentForResult forPicker = shadowOf(caller).getNextStartedActivityForResult();
		assertNotNull("no picker started", forPicker);
		Activity picker = Robolectric.buildActivity(classOf(forPicker.intent), forPicker.intent).setup().get();
		ShadowActivity.IntentForResult forHost = shadowOf(picker).getNextStartedActivityForResult();
		if (forHost == null) {
			click(picker, camera ? R.id.button1 : R.id.button2);
			forHost = shadowOf(picker).getNextStartedActivityForResult();
		}
		Intent answer = new Intent();
		if (camera) {
			assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, forHost.intent.getAction());
			answer.putExtra("data", bitmap);
		} else {
			assertEquals(Intent.ACTION_PICK, forHost.intent.getAction());
			File file = File.createTempFile("gallery", ".png");
			write(bitmap, file);
			answer.setData(Uri.fromFile(file));
		}
		shadowOf(picker).receiveResult(forHost.intent, Activity.RESULT_OK, answer);
		shadowOf(caller).receiveResult(forPicker.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		ShadowLooper.idleMainLooper();
	}

	/** Draws the activity's window and writes it to target/screenshots/NAME.png. */
	static Bitmap screenshot(Activity activity, String name) throws Exception {
		ShadowLooper.idleMainLooper();
		View root = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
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
}
