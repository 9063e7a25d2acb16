/*
 * Drives the letter-photo flow through the real screens, using the ScreenTest helpers. Each test
 * opens the letter grid from home, taps a letter to reach MainActivity1_FirstText and loads a
 * 120x90 picture (red left half, blue right half) through the gallery picker. It then checks that
 * screen's frame, drag, filter screen, saturation, background and stickers, or, after Save, the
 * masked letter and tools of MainActivity1Text. The helpers build on each other: withPhoto calls
 * loadPhoto, and openText calls withPhoto and then follows Save. Screens started for a result are
 * opened with openForResult and answered with returnTo, so the caller's result handling runs as it
 * would on a device.
 */
package com.zennoren.photocollagemaker.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/**
 * Letter photo: the letter grid, MainActivity1_FirstText with its filter screen, and the masked
 * letter in MainActivity1Text, reached through the screens from the home screen.
 */
public class LetterPhotoTest extends ScreenTest {
	/**
	 * Presses the gallery button and answers the picker with the picture written to a file (false
	 * picks the gallery, not the camera); the picker must be the next screen that first started
	 * for a result.
	 */
	void loadPhoto(MainActivity1_FirstText first, Bitmap photo) throws Exception {
		press(first, R.id.backGallary);
		answerPicker(first, false, photo);
	}

	/**
	 * Letter 0 with the red/blue picture is the starting state for most tests below.
	 */
	MainActivity1_FirstText withPhoto() throws Exception {
		MainActivity1_FirstText first = openLetterPhoto(0);
		loadPhoto(first, photo(Color.RED, Color.BLUE));
		return first;
	}

	/**
	 * Save on the first screen starts MainActivity1Text, and next opens it from the intent that
	 * was started.
	 */
	MainActivity1Text openText() throws Exception {
		MainActivity1_FirstText first = withPhoto();
		press(first, R.id.Save);
		return (MainActivity1Text) next(first);
	}

	/** Opens what the caller started for a result, telling it its caller as the host does. */
	static Activity openForResult(Activity caller, int requestCode) {
		// Checking the request code catches a button that started the wrong screen, since each
		// caller tells its results apart by this code.
		ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
		assertEquals(requestCode, started.requestCode);
		Activity opened = open(started.intent);
		// Without a calling activity the opened screen would find no caller, unlike a screen the
		// host starts for a result.
		shadowOf(opened).setCallingActivity(caller.getComponentName());
		return opened;
	}

	@Test
	public void eachLetterShowsItsFrameOverThePhoto() throws Exception {
		// Positions 0 and 7 (7 * i) are expected to carry framea1 and framea8.
		int[] frames = {R.drawable.framea1, R.drawable.framea8};
		for (int i = 0; i < 2; i++) {
			MainActivity1_FirstText first = openLetterPhoto(7 * i);
			// The frame is checked before the photo is loaded and again after, so loading a photo
			// must not replace the frame.
			assertImage(frames[i], first.overlay3.getBackground());
			loadPhoto(first, photo(Color.RED, Color.BLUE));
			assertTrue(first.overlay3.isShown());
			assertImage(frames[i], first.overlay3.getBackground());
			// (5, 45) lies in the red left half of the 120x90 picture.
			assertEquals(Color.RED, shown(first.photoView).getPixel(5, 45));
			screenshot(first, "letter-frame" + i);
		}
	}

	@Test
	public void dragMovesThePhoto() throws Exception {
		MainActivity1_FirstText first = withPhoto();
		// The finger moves from (10, 10) to (40, 30), a shift of 30 across and 20 down, which the
		// image matrix's translation must match.
		drag(first.photoView, 10, 10, 40, 30);
		float[] m = new float[9];
		first.photoView.getImageMatrix().getValues(m);
		assertEquals(30f, m[Matrix.MTRANS_X], 0.01f);
		assertEquals(20f, m[Matrix.MTRANS_Y], 0.01f);
		screenshot(first, "letter-moved");
	}

	@Test
	public void effectsFilterThePhotoOnTheFilterScreen() throws Exception {
		MainActivity1_FirstText first = withPhoto();
		press(first, R.id.Effects);
		Activity filters = openForResult(first, 12345);
		// Asserts below: filter 8 turns the red half black and leaves the blue half blue.
		pick(filters, R.id.FilterEffects, 8);
		screenshot(filters, "letter-filters");
		press(filters, R.id.Save);
		returnTo(first, filters);
		Bitmap photo = shown(first.photoView);
		// The filter screen writes its result into PhotoCollage under filtersClass.str, and the
		// first screen must show exactly that image.
		assertTrue(photo.sameAs(savedImage(filtersClass.str)));
		assertEquals(Color.BLACK, photo.getPixel(10, 45));
		assertEquals(Color.BLUE, photo.getPixel(110, 45));
	}

	@Test
	public void thePhotoStaysWhenEffectsAreCancelledOrThePictureIsUnreadable() throws Exception {
		MainActivity1_FirstText first = withPhoto();
		press(first, R.id.backGallary);
		// An empty temporary file: its path is returned as the picked picture, but it holds no
		// image that can be decoded.
		Intent unreadable = new Intent().putExtra("param_result", File.createTempFile("picked", ".png").getPath());
		// The result comes back OK with a path that cannot be read, and the red photo must remain.
		shadowOf(first).receiveResult(openForResult(first, 1234).getIntent(), Activity.RESULT_OK, unreadable);
		assertEquals(Color.RED, shown(first.photoView).getPixel(5, 45));
		press(first, R.id.Effects);
		Activity filters = openForResult(first, 12345);
		// Back finishes the filter screen with no result set, so returnTo passes a cancelled
		// result and the photo must not change.
		filters.onBackPressed();
		returnTo(first, filters);
		assertEquals(Color.RED, shown(first.photoView).getPixel(5, 45));
	}

	/** Flip, then a saturation drag to half. */
	static void flipAndSaturate(Activity screen) {
		// Flip then frontFlip mirrors the photo, so blue lies on the left.
		press(screen, R.id.Flip);
		press(screen, R.id.frontFlip);
		press(screen, R.id.saturations);
		slide(screen, R.id.saturation, 0.25f);
	}

	@Test
	public void saturationKeepsTheFlip() throws Exception {
		MainActivity1_FirstText first = withPhoto();
		flipAndSaturate(first);
		// After the flip the left pixel is blue, and lowering saturation pulls blue below 255
		// while keeping it above red, so the flip survived the saturation change.
		int left = shown(first.photoView).getPixel(5, 45);
		assertTrue(Color.blue(left) > Color.red(left) && Color.blue(left) < 255);
		press(first, R.id.Save);
		MainActivity1Text text = (MainActivity1Text) next(first);
		// The same steps on the text screen must leave its pixel at (20, 45) red-dominated and
		// below full red, so saturation keeps that screen's flip too.
		flipAndSaturate(text);
		left = shown(text.photoView).getPixel(20, 45);
		assertTrue(Color.red(left) > Color.blue(left) && Color.red(left) < 255);
	}

	@Test
	public void backgroundIsBlurredColouredOrAnImage() throws Exception {
		MainActivity1_FirstText first = withPhoto();
		press(first, R.id.Blur);
		// slide waits two seconds so the delayed blur is drawn before the pixel is read.
		slide(first, R.id.blur_radius1, 0.5f);
		// x = 60 is where the red and blue halves meet, so a blurred background mixes both
		// channels there.
		int edge = shown(first.backgroundImage).getPixel(60, 45);
		assertTrue(Color.red(edge) > 0 && Color.blue(edge) > 0);
		screenshot(first, "letter-first-blur");
		// Swatch scol2 is 0xffff5733 and must also hide the blurred photo behind it.
		chooseBackgroundColour(first, R.id.scol2);
		assertEquals(0xffff5733, ((ColorDrawable) first.rel.getBackground()).getColor());
		assertFalse(first.backgroundImage.isShown());
		chooseBackgroundImage(first, 3);
		assertImage(BackCustomArrayAdapter.idss[3], first.rel.getBackground());
		screenshot(first, "letter-first-background");
	}

	@Test
	public void stickerCaptionAndTextStickerGoOnTheCanvas() throws Exception {
		MainActivity1_FirstText first = withPhoto();
		press(first, R.id.openPopUp);
		first.popupView.findViewById(R.id.bold).performClick();
		first.popupView.findViewById(R.id.col2).performClick();
		first.popupView.findViewById(R.id.dismiss).performClick();
		assertEquals("Example Text", first.isntaText.getText().toString());
		assertEquals(0xffff5733, first.isntaText.getCurrentTextColor());
		assertTrue(first.isntaText.getTypeface().isBold());
		screenshot(first, "letter-first-caption");

		// New layers are appended to rel, so the first one added sits at index layers.
		int layers = first.rel.getChildCount();
		press(first, R.id.Stickers);
		// Picking a sticker closes its grid dialog.
		assertFalse(pickSticker(first, 2, 1).isShowing());
		assertTrue(first.rel.getChildAt(layers) instanceof StickerViewStickers);

		press(first, R.id.snapText);
		// The quick-text dialog, answered with "Hi", adds a text sticker above the picture
		// sticker.
		answerDialog("Hi");
		assertTrue(first.rel.getChildAt(layers + 1) instanceof StickerTextView1);
		screenshot(first, "letter-first-stickers");
		// Save on this screen ends it; its next screen is covered in other tests.
		press(first, R.id.Save);
		assertTrue(first.isFinishing());
	}

	@Test
	public void saveShowsThePhotoMaskedByTheLetterWithItsFrame() throws Exception {
		MainActivity1_FirstText first = withPhoto();
		press(first, R.id.Save);
		// Save leaves the saved file name and the photo's 120x90 size in statics for the next
		// screen.
		assertEquals("image.png", MainActivity1_FirstText.str);
		assertEquals(120, MainActivity1_FirstText.width);
		assertEquals(90, MainActivity1_FirstText.height);
		MainActivity1Text text = (MainActivity1Text) next(first);
		// The letter is the topmost child of rel.
		View sticker = text.rel.getChildAt(text.rel.getChildCount() - 1);
		assertTrue(sticker instanceof StickerViewStickersText);
		text.photoView.performClick(); // a tap beside the sticker ends its edit, hiding the handles
		screenshot(text, "letter-text");
		Bitmap letter = draw(sticker);
		// The bounding box of non-transparent pixels starts inverted (left and top at the far
		// edge, right and bottom at 0), so the first opaque pixel sets all four sides.
		int left = letter.getWidth(), top = letter.getHeight(), right = 0, bottom = 0;
		for (int x = 0; x < letter.getWidth(); x++) {
			for (int y = 0; y < letter.getHeight(); y++) {
				if (Color.alpha(letter.getPixel(x, y)) > 0) {
					left = Math.min(left, x);
					top = Math.min(top, y);
					right = Math.max(right, x);
					bottom = Math.max(bottom, y);
				}
			}
		}
		int w = right - left, h = bottom - top, ring = 0;
		// The letter's box keeps the picture's aspect: 120 / 90 is about 1.33, with 0.05 allowed.
		assertEquals(120f / 90, (float) w / h, 0.05f);
		// A quarter of the way across at mid-height falls in the red half.
		assertNear(Color.RED, letter.getPixel(left + w / 4, top + h / 2));
		// Near the top-right corner the mask leaves the letter transparent.
		assertEquals(0, Color.alpha(letter.getPixel(left + w * 9 / 10, top + h / 10)));
		// Walks down the middle column through the top tenth and keeps the first fully opaque
		// pixel found; later pixels are ignored once ring is opaque.
		for (int y = top; y < top + h / 10; y++) {
			ring = Color.alpha(ring) == 255 ? ring : letter.getPixel(left + w / 2, y);
		}
		assertNear(0xfff24d0c, ring); // the outer half of the frame ring lies outside the mask
	}

	@Test
	public void textTakesABlurredBackgroundPhotoTexturesAndFrames() throws Exception {
		MainActivity1Text text = openText();
		// The background picker started with 1350 is backed out of first, which must leave the
		// screen usable for the second try.
		press(text, R.id.changeBack);
		Activity picker = openForResult(text, 1350);
		picker.onBackPressed();
		returnTo(text, picker);
		press(text, R.id.changeBack);
		answerPicker(text, false, photo(Color.GREEN, Color.YELLOW));
		assertTrue(text.backgroundImage.isShown());
		assertTrue(shown(text.backgroundImage).getPixel(0, 45) != Color.GREEN);
		press(text, R.id.Blur);
		slide(text, R.id.blur_radius1, 0.1f);
		// After a small blur the left edge is plain green, while x = 60 mixes the green and yellow
		// halves.
		assertEquals(Color.GREEN, shown(text.backgroundImage).getPixel(0, 45));
		int edge = shown(text.backgroundImage).getPixel(60, 45);
		assertTrue(edge != Color.GREEN && edge != Color.YELLOW);
		screenshot(text, "letter-text-blur");
		chooseBackgroundImage(text, 5);
		// Text screen background images come from BackCustomArrayAdapterText.idss, not from the
		// first screen's adapter.
		assertImage(BackCustomArrayAdapterText.idss[5], text.rel.getBackground());
		press(text, R.id.framesNew);
		pick(text, R.id.framesLatest, 3);
		assertTrue(text.overlay3.isShown());
		// Textures go into overlay3, taken from CustomArrayAdapter16.idss.
		assertImage(CustomArrayAdapter16.idss[3], text.overlay3.getBackground());
		screenshot(text, "letter-text-texture");
	}

	@Test
	public void textAddsStickersFlipsAndSavesToMyWork() throws Exception {
		MainActivity1Text text = openText();
		int layers = text.rel.getChildCount();
		press(text, R.id.Stickers);
		// Sticker 2 of category 19.
		pickSticker(text, 19, 2);
		assertTrue(text.rel.getChildAt(layers) instanceof StickerViewStickersText);
		press(text, R.id.Flip);
		press(text, R.id.frontFlip);
		// The flip puts blue on the left; assertNear allows for the scaling on this screen.
		assertNear(Color.BLUE, shown(text.photoView).getPixel(20, 45));
		assertNear(Color.RED, shown(text.photoView).getPixel(100, 45));
		screenshot(text, "letter-text-stickers");
		// The caption popup is opened and dismissed before Save.
		press(text, R.id.openPopUp);
		text.popupView.findViewById(R.id.dismiss).performClick();
		press(text, R.id.Save);
		// Saved under MainActivity1Text.str, as wide as rel.
		Bitmap saved = savedImage(MainActivity1Text.str);
		assertEquals(text.rel.getWidth(), saved.getWidth());
		assertTrue(text.isFinishing());
		// Save opens MyWork next.
		assertEquals(MyWork.class, next(text).getClass());
	}

	/** Replace photo -> FirstText -> the letter at position in its grid -> a photo of one colour -> Save. */
	MainActivity1_FirstText replaceThroughFirstText(MainActivity1Text text, int letter, int colour) throws Exception {
		// Background then gallery starts FirstText with request 1234, and FirstText starts the
		// letter grid with 1240.
		press(text, R.id.backGround);
		press(text, R.id.backGallary);
		MainActivity1_FirstText first = (MainActivity1_FirstText) openForResult(text, 1234);
		Activity grid = openForResult(first, 1240);
		tapItem((AdapterView<?>) grid.findViewById(R.id.grid_view), letter);
		// The grid returns the tapped position as a string in param_result; tapping 7 returns "7".
		assertEquals("" + letter, shadowOf(grid).getResultIntent().getStringExtra("param_result"));
		returnTo(first, grid);
		loadPhoto(first, photo(colour, colour));
		press(first, R.id.Save);
		// FirstText's Save hands the new letter back to the text screen.
		returnTo(text, first);
		return first;
	}

	@Test
	public void textReplacesThePhotoThroughBothButtons() throws Exception {
		MainActivity1Text text = openText();
		int layers = text.rel.getChildCount();
		// A camera photo becomes a new layer at index layers.
		press(text, R.id.backCamera);
		answerPicker(text, true, photo(Color.GREEN, Color.GREEN));
		assertEquals(Color.GREEN, centreOf(text.rel.getChildAt(layers)));
		press(text, R.id.Flip);
		press(text, R.id.frontFlip);
		assertEquals(Color.GREEN, shown(text.photoView).getPixel(20, 45));

		// Letter 7 gives FirstText the framea8 frame, and the new letter is added at layers + 1.
		MainActivity1_FirstText first = replaceThroughFirstText(text, 7, Color.YELLOW);
		assertImage(R.drawable.framea8, first.overlay3.getBackground());
		View letter = text.rel.getChildAt(layers + 1);
		assertNear(Color.YELLOW, centreOf(letter));
		screenshot(text, "letter-text-replaced");

		// A sticker (layers + 2) and a second replacement (layers + 3) follow.
		press(text, R.id.Stickers);
		pickSticker(text, 19, 2);
		replaceThroughFirstText(text, 7, Color.YELLOW);
		text.photoView.performClick(); // ends the edit: no handles on either letter
		// Both replacements used letter 7, so their alpha masks must be identical.
		assertTrue(draw(letter).extractAlpha().sameAs(draw(text.rel.getChildAt(layers + 3)).extractAlpha()));
	}
}
