/*
 * Robolectric tests that start the app as its launcher would, check the frame grid, pick the first
 * frame into SelectedImageActivity, count interstitial showings, and check that one Application
 * object holds state across screens. The helpers start and pickFirstFrame are reused by
 * TextActivityTest, so a change to them affects both classes.
 */
package com.quasalio.photoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Starts the activity that the manifest names as launcher, as the app's host does. */
	static MainActivity start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Resolves the launcher from the manifest, so the cast below fails if that activity is not
		// MainActivity.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() drives the activity through create, start, resume and visible.
		return (MainActivity) Robolectric.buildActivity(launcher, launch).setup().get();
	}

	static SelectedImageActivity pickFirstFrame(MainActivity main) {
		GridView grid = (GridView) main.findViewById(R.id.gridView1);
		// performItemClick needs an item view, so one is built from the adapter; position 0 and id
		// 0 match, since Adapter_grid's ids equal positions.
		grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
		// Takes the intent that the item click started; if nothing was started it is null and the
		// next line throws.
		Intent picked = shadowOf(main).getNextStartedActivity();
		assertEquals(SelectedImageActivity.class.getName(), picked.getComponent().getClassName());
		return Robolectric.buildActivity(SelectedImageActivity.class, picked).setup().get();
	}

	@Test
	public void startShowsEachFrameInTheGrid() throws Exception {
		MainActivity main = start();

		assertFalse(main.getActionBar().isShowing());
		GridView grid = (GridView) main.findViewById(R.id.gridView1);
		assertTrue(grid.getAdapter() instanceof Adapter_grid);
		// getCount returns the array length, so the grid must hold every entry of MainActivity's
		// Frame_id.
		assertEquals(main.Frame_id.length, grid.getAdapter().getCount());
		ImageView first = (ImageView) grid.getAdapter().getView(0, null, grid);
		// Requires Frame_id[0] to be frame_1.
		assertEquals(R.drawable.frame_1, shadowOf(first.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void pickingAFrameOpensItInSelectedImageActivity() throws Exception {
		SelectedImageActivity selected = pickFirstFrame(start());

		assertEquals(R.drawable.frame_1, selected.getIntent().getIntExtra("img_id", 0));
		ImageView frame = (ImageView) selected.findViewById(R.id.imageViewBackGround);
		assertEquals(R.drawable.frame_1, shadowOf(frame.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void interstitialShowsOnceLoadedAndTheClickNeverFails() throws Exception {
		// Clears earlier log entries so only showings from this test are counted.
		ShadowLog.clear();
		MainActivity main = start();
		// Runs tasks posted to the main looper, such as the ad load completion, so any showing it
		// triggers happens before the count.
		shadowOf(main.getMainLooper()).idle();

		assertEquals(1, shownAds());
		pickFirstFrame(main);
		// Picking a frame must not add a second showing; the count stays 1.
		assertEquals(1, shownAds());
	}

	private static long shownAds() {
		// Counts "shown" messages logged under the InterstitialAd tag, one per show() of a loaded
		// ad.
		return ShadowLog.getLogsForTag("InterstitialAd").stream()
				.filter(log -> log.msg.equals("shown stand-in-interstitial")).count();
	}

	@Test
	public void globalStateHoldsAcrossScreens() throws Exception {
		MainActivity main = start();
		Global global = (Global) main.getApplication();
		// A delta of 0 demands the exact default values 50, 100 and 50.
		assertEquals(50, global.getBrightness(), 0);
		assertEquals(100, global.getOpacity(), 0);
		assertEquals(50, global.getcontrast(), 0);
		global.setMyUri(Uri.parse("content://photo/1"));

		SelectedImageActivity selected = pickFirstFrame(main);
		// Both screens must see the very same Global instance, which is why the Uri set before
		// picking is still there.
		assertSame(global, selected.getApplication());
		assertEquals(Uri.parse("content://photo/1"), ((Global) selected.getApplication()).getMyUri());
	}
}
