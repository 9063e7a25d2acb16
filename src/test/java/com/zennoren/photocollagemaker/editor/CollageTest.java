/*
 * Robolectric tests of the collage path: home, then the layout grid, then Edit_Screen. They drive
 * the real views by clicks, item taps and touch drags, and check what ends up on screen or on
 * disk. The two helpers here build on ScreenTest's. addSticker relies on a new sticker being the
 * canvas's last child. cancelPicker plays out a cancel through the picker activity and hands its
 * result back to the edit screen.
 */
package com.zennoren.photocollagemaker.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Paths;

public class CollageTest extends ScreenTest {
	/** Stickers -> a tap on the sticker grid's item; returns the sticker added to the canvas. */
	static StickerView addSticker(Edit_Screen edit, int item) {
		click(edit, R.id.Stickers);
		tapItem(edit.grid_view, item);
		// The sticker just added is taken to be the canvas's last child.
		return (StickerView) edit.canvas.getChildAt(edit.canvas.getChildCount() - 1);
	}

	/** The user backs out of the gallery that the picker, started by the edit screen, opened. */
	static void cancelPicker(Edit_Screen edit) {
		ShadowActivity.IntentForResult forPicker = shadowOf(edit).getNextStartedActivityForResult();
		Activity picker = open(forPicker.intent);
		// If the picker has not yet started an activity for a result, its button2 is clicked so
		// that it does; the next such activity is then answered either way.
		if (shadowOf(picker).peekNextStartedActivityForResult() == null) {
			click(picker, R.id.button2);
		}
		// The inner activity is cancelled first, and then the picker's own result code and intent
		// are forwarded unchanged, so Edit_Screen gets exactly what the picker returned.
		shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
		shadowOf(edit).receiveResult(forPicker.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
	}

	@Test
	public void eachLayoutOpensWithItsNumberOfSlots() {
		// Grid positions 0, 5, 11 and 19 must open layouts with one, two, three and four slots; n
		// runs 1 to 4 and positions[n - 1] picks the layout.
		int[] positions = {0, 5, 11, 19};
		int[] ids = {R.id.img1, R.id.img2, R.id.img3, R.id.img4};
		GridView grid = (GridView) openFromHome(R.id.collage).findViewById(R.id.grid_view);
		for (int n = 1; n <= 4; n++) {
			Edit_Screen edit = openLayout(positions[n - 1]);
			View preview = grid.getAdapter().getView(positions[n - 1], null, grid);
			ImageView[] slots = {edit.img1, edit.img2, edit.img3, edit.img4};
			// For n = 2, slots 0 and 1 must exist in the screen, the inflated layout and the grid
			// preview, and slots 2 and 3 in none of them.
			for (int i = 0; i < 4; i++) {
				assertEquals(i < n, slots[i] != null);
				assertEquals(i < n, edit.child.findViewById(ids[i]) != null);
				assertEquals(i < n, preview.findViewById(ids[i]) != null);
				// Short-circuit evaluation means slots[i] is only dereferenced when i < n, where
				// it is non-null.
				assertTrue(i >= n || slots[i].isShown() && slots[i].getWidth() > 0 && slots[i].getHeight() > 0);
			}
		}
	}

	@Test
	public void slotsAreFilledFromTheGalleryAndTheCamera() throws Exception {
		Edit_Screen edit = openLayout(5);
		edit.img1.performClick();
		// Each slot gets a single-colour photo, so one pixel at (5, 5) is enough to tell which
		// picture a slot shows.
		answerPicker(edit, false, photo(Color.GREEN, Color.GREEN));
		edit.img2.performClick();
		answerPicker(edit, true, photo(Color.YELLOW, Color.YELLOW));
		screenshot(edit, "collage-slots");
		assertEquals(Color.GREEN, shown(edit.img1).getPixel(5, 5));
		assertEquals(Color.YELLOW, shown(edit.img2).getPixel(5, 5));
	}

	@Test
	public void backgroundTakesAColourATextureAndAnOwnPicture() throws Exception {
		Edit_Screen edit = openLayout(19);
		click(edit, R.id.BgColor);
		assertEquals(View.VISIBLE, edit.findViewById(R.id.hlvCustomList).getVisibility());
		tapItem((AdapterView<?>) edit.findViewById(R.id.hlvCustomList), 4);
		screenshot(edit, "collage-colour");
		assertImage(CustomArrayAdapterCollage.idss[4], edit.child.getBackground());

		click(edit, R.id.BgTexture);
		assertEquals(View.VISIBLE, edit.findViewById(R.id.bgtexture).getVisibility());
		tapItem((AdapterView<?>) edit.findViewById(R.id.bgtexture), 2);
		assertImage(CustomArrayAdapter1collage.idss[2], edit.child.getBackground());

		click(edit, R.id.BgImage);
		ShadowDialog.getLatestDialog().findViewById(R.id.button2).performClick();
		// button2 of the dialog that BgImage opens leads to the picker, which answers with a
		// picture in the two colours.
		answerPicker(edit, false, photo(Color.RED, Color.BLUE));
		Bitmap shown = screenshot(edit, "collage-picture");
		int[] at = new int[2];
		edit.child.getLocationInWindow(at);
		// One pixel just inside each top corner of child is read, in window coordinates from
		// getLocationInWindow. The own picture must therefore cover the collage from edge to edge,
		// red at the left and blue at the right.
		assertEquals(Color.RED, shown.getPixel(at[0] + 1, at[1] + 1));
		assertEquals(Color.BLUE, shown.getPixel(at[0] + edit.child.getWidth() - 2, at[1] + 1));
	}

	@Test
	public void opacityBarFadesTheCollage() {
		Edit_Screen edit = openLayout(5);
		click(edit, R.id.margin);
		assertTrue(edit.opacity.isShown());
		// Progress 102 is expected to give alpha 0.4, since 102 / 255 = 0.4.
		edit.opacity.setProgress(102);
		assertEquals(0.4f, edit.child.getAlpha(), 0.001f);
		click(edit, R.id.okay);
		assertFalse(edit.opacity.isShown());
	}

	@Test
	public void stickersAreAddedSelectedAndDeleted() throws Exception {
		Edit_Screen edit = openLayout(5);
		StickerView first = addSticker(edit, 0);
		StickerView second = addSticker(edit, 1);
		screenshot(edit, "collage-stickers");
		assertFalse(handlesShown(first));
		assertTrue(handlesShown(second));

		float cx = edit.canvas.getWidth() / 2f, cy = edit.canvas.getHeight() / 2f;
		// quarter is a quarter of the canvas's shorter side. A new sticker's longer side is half
		// that side, so a square sticker sits at the centre spanning cx ± quarter.
		float quarter = Math.min(cx, cy) / 2;
		// This drags the top sticker, second, down and right by 2 * quarter, so it no longer
		// overlaps first.
		drag(edit.canvas, cx, cy, cx + 2 * quarter, cy + 2 * quarter);
		// A drag that does not move is a tap. At this point it hits only first, which takes the
		// edit from second.
		drag(edit.canvas, cx - quarter / 2, cy - quarter / 2, cx - quarter / 2, cy - quarter / 2);
		screenshot(edit, "collage-sticker-selected");
		assertTrue(handlesShown(first));
		assertFalse(handlesShown(second));

		// This taps first's top-left corner, where its delete handle sits. first goes, and second
		// and one other child stay on the canvas.
		drag(edit.canvas, cx - quarter, cy - quarter, cx - quarter, cy - quarter);
		assertNull(first.getParent());
		assertSame(edit.canvas, second.getParent());
		assertEquals(2, edit.canvas.getChildCount());
	}

	@Test
	public void saveWritesTheCollageAndOpensMyWork() throws Exception {
		Edit_Screen edit = openLayout(0);
		edit.img1.performClick();
		answerPicker(edit, false, photo(Color.GREEN, Color.GREEN));
		click(edit, R.id.Save);
		Bitmap saved = savedImage();
		// The centre of the saved file must be near the green of the one-slot layout's only
		// picture.
		assertNear(Color.GREEN, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
		assertEquals(MyWork.class, next(edit).getClass());
		assertTrue(edit.isFinishing());
	}

	@Test
	public void slotTapWhileAStickerIsInEditOnlyEndsTheEdit() throws Exception {
		Edit_Screen edit = openLayout(0);
		StickerView sticker = addSticker(edit, 0);
		screenshot(edit, "collage-sticker-edit");
		// The first tap on the slot only ends the sticker's edit and starts no picker; the second
		// tap then opens Camera_Gallary_collage.
		edit.img1.performClick();
		assertNull(shadowOf(edit).getNextStartedActivityForResult());
		assertFalse(handlesShown(sticker));
		edit.img1.performClick();
		assertEquals(Camera_Gallary_collage.class, classOf(shadowOf(edit).getNextStartedActivityForResult().intent));
	}

	@Test
	public void aCancelledPickKeepsTheSlotsPictureAndTheBackground() throws Exception {
		Edit_Screen edit = openLayout(5);
		edit.img1.performClick();
		answerPicker(edit, false, photo(Color.GREEN, Color.GREEN));
		click(edit, R.id.BgTexture);
		tapItem((AdapterView<?>) edit.findViewById(R.id.bgtexture), 2);
		edit.img1.performClick();
		// Both the slot picker and the background picker are cancelled, and neither may change
		// what was set before.
		cancelPicker(edit);
		click(edit, R.id.BgImage);
		ShadowDialog.getLatestDialog().findViewById(R.id.button2).performClick();
		cancelPicker(edit);
		screenshot(edit, "collage-cancelled");
		assertEquals(Color.GREEN, shown(edit.img1).getPixel(5, 5));
		assertImage(CustomArrayAdapter1collage.idss[2], edit.child.getBackground());
	}

	@Test
	public void aSaveThatCannotWriteSaysSoAndStaysOpen() throws Exception {
		Edit_Screen edit = openLayout(0);
		File plain = File.createTempFile("storage", "");
		ShadowEnvironment.setExternalStorageDirectory(Paths.get(plain.getPath(), "sdcard")); // no folder can be made there
		click(edit, R.id.Save);
		assertEquals("Photo not saved", ShadowToast.getTextOfLatestToast());
		// After the failed save, the drawing cache must be off again.
		assertFalse(edit.canvas.isDrawingCacheEnabled());
		assertFalse(edit.isFinishing());
	}
}
