/*
 * Checks small UI and storage helpers under Robolectric with native graphics, so bitmap pixels
 * hold real values. The tests cover the object HttpUtilsHolder hands out, circular bitmap cropping
 * directly and through CircularImageView, the loading spinner added to a parent, and the scroller
 * with a fixed duration alongside the text-watcher adapter. Each test builds its own Activity as a
 * context. The one value shared across calls is the DbUtils instance, which must be the same on
 * every call.
 */
package com.calvinor.dm.libs;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.calvinor.dm.daying.R;
import com.calvinor.dm.daying.ui.BitmapHelper;
import com.calvinor.dm.daying.ui.LoadingViews;
import com.calvinor.dm.daying.widget.CircularImageView;
import com.calvinor.dm.libs.http.HttpUtilsHolder;
import com.calvinor.dm.libs.text.SimpleTextWatcher;
import com.calvinor.dm.libs.widget.DurationScroller;
import com.lidroid.xutils.DbUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpersTest {

	@Test
	public void theDatabaseHelperIsMadeOnceWithVersion3DebugAndTransactions() {
		DbUtils db = HttpUtilsHolder.getHttpUtils();
		assertEquals(3, db.getDaoConfig().getDbVersion());
		assertTrue(db.isDebug() && db.isAllowTransaction());
		// A second call must return the very same object, not build a new helper.
		assertSame(db, HttpUtilsHolder.getHttpUtils());
	}

	@Test
	public void cropToCircleCutsACircleOfTheShorterSideWithAWhiteRing() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Bitmap source = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
		source.eraseColor(Color.BLUE);
		// The red pixel marks the source centre. A 60x40 image is cut to a 40x40 square from its
		// middle, 10 px in from each side, so source (30,20) lands at (20,20).
		source.setPixel(30, 20, Color.RED);
		Bitmap circle = BitmapHelper.cropToCircle(activity, source);
		assertEquals(Arrays.asList(40, 40), Arrays.asList(circle.getWidth(), circle.getHeight()));
		assertEquals(Color.RED, circle.getPixel(20, 20));
		// (20,10) lies inside the circle, (20,0) is on its top edge where the white ring is drawn,
		// and the corner (1,1) is outside the circle and left transparent.
		assertEquals(Color.BLUE, circle.getPixel(20, 10));
		assertEquals(Color.WHITE, circle.getPixel(20, 0));
		assertEquals(Color.TRANSPARENT, circle.getPixel(1, 1));

		CircularImageView view = new CircularImageView(activity, null);
		view.setImageBitmap(source);
		// setImageBitmap crops as well, so the 60-wide source is shown as a 40-wide circle.
		assertEquals(40, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
		view.setImageResource(R.drawable.pic_icon);
		// A resource image is passed through and keeps its resource id.
		assertEquals(R.drawable.pic_icon, shadowOf(view.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void showLoadingCentresASmallSpinnerFillingTheParent() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FrameLayout parent = new FrameLayout(activity);
		LinearLayout loading = (LinearLayout) LoadingViews.showLoading(parent);
		assertSame(parent, loading.getParent());
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, loading.getLayoutParams().height);
		// The wrapper fills the parent's height and centres its single child, the spinner.
		assertEquals(Gravity.CENTER, loading.getGravity());
		ProgressBar spinner = (ProgressBar) loading.getChildAt(0);
		assertEquals(20, spinner.getLayoutParams().width);
		assertEquals(R.drawable.animated_progress_small_black,
				shadowOf(spinner.getIndeterminateDrawable()).getCreatedFromResId());
	}

	@Test
	public void everyScrollTakesTheScrollersDurationAndTheWatcherHearsChanges() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		DurationScroller scroller = new DurationScroller(activity);
		// The 250 asked for here is ignored, and the scroller's own duration of 1500 applies
		// instead.
		scroller.startScroll(0, 0, 100, 0, 250);
		assertEquals(1500, scroller.getDuration());
		scroller.setDuration(800);
		// The short form uses the configured duration too, so 800 after setDuration.
		scroller.startScroll(0, 0, 100, 0);
		assertEquals(800, scroller.getDuration());

		final List<String> heard = new ArrayList<String>();
		EditText text = new EditText(activity);
		text.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				heard.add(s.toString());
			}
		});
		// setText and append each fire onTextChanged with the whole current text, so two entries
		// are heard: the first character, then both.
		text.setText("问");
		text.append("答");
		assertEquals(Arrays.asList("问", "问答"), heard);
	}
}
