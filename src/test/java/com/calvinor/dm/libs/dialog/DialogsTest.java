/*
 * Checks that ProgressDialogEx keeps max, progress, secondary progress, increments and message set
 * before show() and applies them to its bar once its views exist, then passes later changes
 * straight through. Also checks that the factory helpers and AlertDialogEx actually show their
 * dialogs. Views are found through the ids in Resources.IdRes, and only after show().
 */
package com.calvinor.dm.libs.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calvinor.dm.libs.Resources;
import com.calvinor.dm.libs.utils.common.DialogUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

	@Test
	public void valuesSetBeforeShowReachTheBarOnceCreated() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ProgressDialogEx dialog = new ProgressDialogEx(activity);
		dialog.setMax(50);
		dialog.setProgress(20);
		dialog.setSecondaryProgress(30);
		dialog.incrementProgressBy(5);
		// The two increments are kept apart from the progress set directly. getProgress() before
		// show still reports 20, while the bar ends at 20 + 5 + 3 = 28.
		dialog.incrementProgressBy(3);
		dialog.setMessage("正在加载");
		assertEquals(20, dialog.getProgress());
		dialog.show();

		ProgressBar bar = (ProgressBar) dialog.findViewById(Resources.IdRes.progress_bar);
		assertEquals(50, bar.getMax());
		assertEquals(28, bar.getProgress());
		assertEquals(30, bar.getSecondaryProgress());
		assertFalse(bar.isIndeterminate());
		assertEquals("正在加载", ((TextView) dialog.findViewById(Resources.IdRes.tv_content)).getText().toString());
		// Once shown, the bar exists and setProgress reaches it at once.
		dialog.setProgress(40);
		assertEquals(40, bar.getProgress());
	}

	@Test
	public void theHorizontalStyleAndTheHelpersShowTheirDialogs() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ProgressDialogEx horizontal = new ProgressDialogEx(activity);
		horizontal.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		horizontal.setMax(100);
		horizontal.setProgress(10);
		horizontal.show();
		// Horizontal style behaves the same: progress set after show goes straight to the bar.
		horizontal.setProgress(60);
		assertEquals(60, ((ProgressBar) horizontal.findViewById(Resources.IdRes.progress_bar)).getProgress());

		ProgressDialogEx waiting = DialogUtils.showProgressDialog(activity, "请稍候", true);
		assertTrue(waiting.isShowing());
		assertEquals("请稍候", ((TextView) waiting.findViewById(Resources.IdRes.tv_content)).getText().toString());
		// Cancelling the helper's dialog must hide it.
		waiting.cancel();
		assertFalse(waiting.isShowing());
		// With a null title and the indeterminate flag on, the bar spins instead of showing a
		// fixed progress.
		ProgressDialogEx spinning = ProgressDialogEx.showProgress(activity, null, "处理中", true, true, null);
		assertTrue(((ProgressBar) spinning.findViewById(Resources.IdRes.progress_bar)).isIndeterminate());
		assertEquals("处理中", ((TextView) spinning.findViewById(Resources.IdRes.tv_content)).getText().toString());

		AlertDialogEx alert = new AlertDialogEx(activity);
		alert.setMessage("提示");
		alert.show();
		// The alert must be the latest dialog Robolectric recorded as shown, and still showing.
		assertTrue(ShadowDialog.getLatestDialog() == alert && alert.isShowing());
	}
}
