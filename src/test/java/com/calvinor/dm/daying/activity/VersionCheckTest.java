/*
 * Covers the upgrade flow. When home starts, a version check shows UpgradeDialog titled with the
 * newer version and badges the version row, and the version row repeats the check on demand. A
 * cancel is remembered in prefs for a day, and accepting downloads the APK with a progress dialog,
 * then starts an install intent. Some tests build UpgradeDialog on a plain Activity to cover it
 * without home. The check and the download finish later, so helpers poll with waitFor and idle the
 * main looper after each dialog click.
 */
package com.calvinor.dm.daying.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvinor.dm.daying.R;
import com.calvinor.dm.libs.base.AppConfig;
import com.calvinor.dm.libs.dialog.ProgressDialogEx;
import com.calvinor.dm.libs.http2.UpgradeDialog;
import com.calvinor.dm.libs.utils.common.PrefsUtils;
import com.readystatesoftware.viewbadger.BadgeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.calvinor.dm.daying.TestSupport.server;
import static com.calvinor.dm.daying.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

	private ActivityController<HomeAcitvity> controller;

	private HomeAcitvity home;

	@Before
	public void startServer() throws Exception {
		server();
	}

	@After
	public void closeHome() {
		// Some tests never open home, so there may be nothing to destroy.
		if (controller != null) {
			controller.destroy();
		}
	}

	private void openHome() {
		controller = Robolectric.buildActivity(HomeAcitvity.class).setup();
		home = controller.get();
	}

	@Test
	public void aNewerVersionShowsTheUpgradeDialogAndBadgesTheVersionRow() throws Exception {
		openHome();
		AlertDialog dialog = waitForUpgradeDialog();
		assertEquals("升级提示（1.1）", shadowOf(dialog).getTitle());
		// The badge is taken to be the second child of the version text's parent.
		View badge = ((ViewGroup) home.versionText.getParent()).getChildAt(1);
		assertTrue(badge instanceof BadgeView);
		assertEquals(View.VISIBLE, badge.getVisibility());
	}

	@Test
	public void theVersionRowAsksAgainForgettingACancel() throws Exception {
		openHome();
		// After a cancel, the version row still shows the dialog, because a manual check ignores
		// the one-day suppression.
		click(waitForUpgradeDialog(), DialogInterface.BUTTON_NEGATIVE);
		ShadowAlertDialog.reset();
		home.findViewById(R.id.layout_version).performClick();
		assertEquals("升级提示（1.1）", shadowOf(waitForUpgradeDialog()).getTitle());

		// The installed versionName now equals the offered 1.1, so the check reports up to date
		// and shows no dialog.
		shadowOf(AppConfig.appContext.getPackageManager()).getInternalMutablePackageInfo(home.getPackageName()).versionName = "1.1";
		ShadowAlertDialog.reset();
		home.findViewById(R.id.layout_version).performClick();
		waitFor(() -> "已是最新版".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void cancelSuppressesTheDialogForADay() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		UpgradeDialog upgrade = new UpgradeDialog(activity, "http://portal.example/download/daying.apk", "unused");
		upgrade.showUpgradeDialog();
		click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
		ShadowAlertDialog.reset();
		upgrade.showUpgradeDialog();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// (24 * 60 + 1) * 60 * 1000 = 86,460,000 ms, one minute more than a day, so a cancel
		// stored at that time no longer suppresses the dialog.
		long dayAndAMinuteAgo = System.currentTimeMillis() - (24 * 60 + 1) * 60 * 1000L;
		PrefsUtils.putString(activity, UpgradeDialog.UPGRADE_CANCEL_KEY, String.valueOf(dayAndAMinuteAgo));
		upgrade.showUpgradeDialog();
		assertEquals("升级提示（1.0）", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void upgradeDownloadsTheApkWithProgressThenAsksToInstallIt() throws Exception {
		openHome();
		// Storage must read as mounted before accepting, or the download never starts.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		click(waitForUpgradeDialog(), DialogInterface.BUTTON_POSITIVE);
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress instanceof ProgressDialogEx);
		Intent install = waitForInstall();
		assertEquals("application/vnd.android.package-archive", install.getType());
		File apk = new File(install.getData().getPath());
		// The file must be complete, 20207 bytes, with the progress text at 100% and its dialog
		// closed.
		assertEquals(20207, apk.length());
		assertEquals("100%", ((TextView) progress.findViewById(com.calvinor.dm.libs.Resources.IdRes.tv_content)).getText());
		assertFalse(progress.isShowing());
		assertEquals("下载完成", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aFailedDownloadHidesTheProgressAndWithoutSdCardNothingStarts() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// This download answers 404, which hides the progress dialog and toasts the status.
		new UpgradeDialog(activity, "http://portal.example/download/none.apk",
				new File(activity.getCacheDir(), "none.apk").getPath()).showUpgradeDialog();
		click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		final Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress instanceof ProgressDialogEx);
		waitFor(() -> !progress.isShowing());
		assertEquals("请求接口出错: 404 Not Found", ShadowToast.getTextOfLatestToast());

		// With storage removed, accepting only shows the toast; the latest dialog is still the
		// AlertDialog, so no progress dialog opened.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		ShadowDialog.reset();
		new UpgradeDialog(activity, "http://portal.example/download/daying.apk", "unused").showUpgradeDialog();
		click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals("SD卡不存在,无法更新", ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
	}

	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Runs the work the click posted before the caller checks anything.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private AlertDialog waitForUpgradeDialog() throws Exception {
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private Intent waitForInstall() throws Exception {
		final Intent[] install = new Intent[1];
		// The install is started through the application, so the intent is read from its shadow;
		// assigning inside the lambda keeps the found intent.
		waitFor(() -> (install[0] = shadowOf(home.getApplication()).getNextStartedActivity()) != null);
		return install[0];
	}
}
