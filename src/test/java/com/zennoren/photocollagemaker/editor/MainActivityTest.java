/*
 * Finds the app's launcher activity through the package manager, starts it and takes a screenshot.
 * Each of the four home buttons is then clicked, and the started intent is opened to check which
 * screen it names.
 */
package com.zennoren.photocollagemaker.editor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class MainActivityTest extends ScreenTest {
	@Test
	public void launcherShowsHomeAndEachButtonOpensItsScreen() throws Exception {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
		// Exactly one activity answers the launcher intent for this package.
		assertEquals(1, found.size());
		Class<? extends Activity> home = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
		Activity activity = start(home);
		screenshot(activity, "home");

		int[] buttons = {R.id.collage, R.id.photoEditor, R.id.letterPhoto, R.id.myWork};
		Class<?>[] screens = {GridViewActivity.class, CroperClassExample.class, GridViewActivityText.class, MyWork.class};
		// buttons and screens are paired by index.
		for (int i = 0; i < buttons.length; i++) {
			click(activity, buttons[i]);
			Activity opened = next(activity);
			assertEquals(screens[i], opened.getClass());
		}
	}
}
