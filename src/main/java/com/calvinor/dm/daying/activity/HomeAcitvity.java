/*
 * Runs the main screen. A side drawer menu swaps fragments into one container, a login area
 * changes with EventBus messages, the app checks for a newer version, and the back key needs a
 * double press to exit. onCreate restores any saved user and reads the open_notice extra, then
 * builds the drawer, restores the WebView cookie session and picks the first fragment. After that
 * it registers for events and checks the version. Listener and callback classes built with this
 * activity call back into selectMenu, showUser, showUpdateDialog and the logout methods.
 * selectedLayout tracks the highlighted drawer row, and user holds the shown profile between
 * events and across recreation.
 */
package com.calvinor.dm.daying.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.readystatesoftware.viewbadger.BadgeView;
import com.calvinor.dm.daying.R;
import com.calvinor.dm.daying.bean.EventBusMessage;
import com.calvinor.dm.daying.bean.User;
import com.calvinor.dm.daying.bean.Version;
import com.calvinor.dm.daying.api.DayingApi;
import com.calvinor.dm.daying.api.UserSession;
import com.calvinor.dm.daying.web.BaseWebFragment;
import com.calvinor.dm.daying.web.DiscoverFragment;
import com.calvinor.dm.daying.web.HomeFragment;
import com.calvinor.dm.daying.web.LoginFragment;
import com.calvinor.dm.daying.web.LogoutFragment;
import com.calvinor.dm.daying.web.NotificationsFragment;
import com.calvinor.dm.daying.web.SettingsFragment;
import com.calvinor.dm.daying.web.TopicSquareFragment;
import com.calvinor.dm.daying.ui.BadgeViews;
import com.calvinor.dm.daying.ui.PushAliasHelper;
import com.calvinor.dm.libs.activity.BaseFragmentActivity;
import com.calvinor.dm.libs.base.AppConfig;
import com.calvinor.dm.libs.base.BaseFragment;
import com.calvinor.dm.libs.http2.HttpExecutor;
import com.calvinor.dm.libs.http2.UpgradeDialog;
import com.calvinor.dm.libs.utils.common.AndroidUtils;
import com.calvinor.dm.libs.utils.common.PrefsUtils;
import com.calvinor.dm.libs.utils.common.ResUtils;
import com.calvinor.dm.libs.utils.common.ToastUtils;
import com.calvinor.dm.libs.widget.upload_webview.MyWebChromeClient;

import de.greenrobot.event.EventBus;

import sidedrawer.SideDrawer;

import java.io.File;
import java.util.List;

public class HomeAcitvity extends BaseFragmentActivity {
	public static final String KEY_OPEN_NOTICE = "open_notice";
	/**
	 * Bundle key under which user is saved across recreation; it is written only when user is
	 * non-null.
	 */
	private static final String KEY_USER = "uesr_key";
	private FragmentManager fragmentManager = getSupportFragmentManager();
	/**
	 * Null while no profile is held. It is restored from the saved bundle in onCreate and cleared
	 * by showLoggedOut once its push alias has been unbound.
	 */
	User user;
	/**
	 * Set from the open_notice intent extra; when true, the notifications fragment is shown first
	 * instead of the home fragment.
	 */
	private boolean openNotice = false;
	SideDrawer leftMenu;
	@ViewInject(R.id.layout_home)
	private LinearLayout homeLayout;
	@ViewInject(R.id.layout_discover)
	private LinearLayout discoverLayout;
	@ViewInject(R.id.layout_topic)
	private LinearLayout topicLayout;
	@ViewInject(R.id.layout_setting)
	private LinearLayout settingLayout;
	@ViewInject(R.id.layout_msg)
	private RelativeLayout msgLayout;
	@ViewInject(R.id.txt_name)
	private TextView nameText;
	@ViewInject(R.id.txt_welcome)
	private TextView welcomeText;
	@ViewInject(R.id.txt_click_login)
	private TextView clickLoginText;
	@ViewInject(R.id.layout_name)
	private LinearLayout nameLayout;
	@ViewInject(R.id.layout_login)
	private LinearLayout loginLayout;
	@ViewInject(R.id.txt_login)
	private TextView loginText;
	@ViewInject(R.id.img_head)
	private ImageView headImage;
	@ViewInject(R.id.layout_version)
	private LinearLayout versionLayout;
	@ViewInject(R.id.txt_version)
	TextView versionText;
	/**
	 * The drawer row currently drawn with the selected background, or null when the last selected
	 * fragment has no matching row.
	 */
	private LinearLayout selectedLayout = null;
	/**
	 * Created the first time a user with unread notices is shown, then reused by being shown or
	 * hidden.
	 */
	BadgeView noticeBadge;
	/**
	 * Time of the last back press that showed the exit toast; starting at zero means the first
	 * press always shows the toast.
	 */
	private long lastBackTime = 0;

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// A null user is skipped, so in that case onCreate reads null back from the bundle.
		if (user != null)
			outState.putSerializable(KEY_USER, user);

		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			// The user is restored before restoreSession runs, because restoreSession displays it
			// at its end.
			user = (User) savedInstanceState.getSerializable(KEY_USER);
		}

		// Extras are read first because restoreSession uses openNotice. The @ViewInject fields are
		// filled only by the injection inside setupLeftMenu, so that step must come before
		// restoreSession and registerEventBus use those views.
		readIntentExtras();
		setContentLayout();
		setupLeftMenu();
		restoreSession();
		registerEventBus();
		checkUpdate();
	}

	private void readIntentExtras() {
		openNotice = getIntent().getBooleanExtra(KEY_OPEN_NOTICE, false);
	}

	private void checkUpdate() {
		DayingApi.checkVersion(new HomeUpgradeCallback(this), this);
	}

	void showUpdateDialog(Version version) {
		String file_url = version.file;// apk文件地址
		// The APK is downloaded as daying.apk into the app's external cache directory.
		String target = new File(AppConfig.appContext.getExternalCacheDir(), "daying.apk").getPath();
		String title = "升级提示（" + version.version + "）";// dialog标题
		new UpgradeDialog(this, file_url, target).showUpgradeDialog(title, "检测到新版本,是否升级");
	}

	private void setupLeftMenu() {
		leftMenu = new SideDrawer(this);
		leftMenu.getOverlayView().setBackgroundResource(R.color.left_menu_bg_shadow);
		View menuView = leftMenu.setMenuView(R.layout.home_left_menu);

		// Injects every @ViewInject field from the drawer's menu view; this class does no other
		// injection, so all of these views must be inside the menu layout.
		ViewUtils.inject(this, menuView);

		menuView.setOnClickListener(new HomeMenuToggleClickListener(this));
		homeLayout.setOnClickListener(new HomeMenuHomeClickListener(this));
		discoverLayout.setOnClickListener(new HomeMenuDiscoverClickListener(this));
		topicLayout.setOnClickListener(new HomeMenuTopicsClickListener(this));
		settingLayout.setOnClickListener(new HomeMenuSettingsClickListener(this));
		loginLayout.setOnClickListener(new HomeMenuPeopleClickListener(this));
		msgLayout.setOnClickListener(new HomeMenuNotificationsClickListener(this));
		nameLayout.setOnClickListener(new HomeMenuNameClickListener(this));
		headImage.setOnClickListener(new HomeMenuAvatarClickListener(this));
	}

	/**
	 * Highlights the drawer row for fragmentClass, shows a new instance of that fragment and
	 * closes the drawer. The login and logout fragments reuse the home row. A class with no branch
	 * here, such as NotificationsFragment, clears the highlight and leaves no row selected.
	 */
	public void selectMenu(Class<?> fragmentClass) {
		LinearLayout layout = null;

		if (fragmentClass.equals(HomeFragment.class)) {
			layout = homeLayout;
		} else if (fragmentClass.equals(DiscoverFragment.class)) {
			layout = discoverLayout;

		} else if (fragmentClass.equals(TopicSquareFragment.class)) {
			layout = topicLayout;

		} else if (fragmentClass.equals(SettingsFragment.class)) {
			layout = settingLayout;

		} else if (fragmentClass.equals(LoginFragment.class)) {
			layout = homeLayout;

		} else if (fragmentClass.equals(LogoutFragment.class)) {
			layout = homeLayout;
		}

		// Clearing the previous row first means at most one row is ever highlighted.
		if (selectedLayout != null)
			selectedLayout.setBackgroundColor(Color.TRANSPARENT);
		if (layout != null)
			layout.setBackgroundResource(R.drawable.pic_menu_selected_item);
		selectedLayout = layout;

		showFragment(fragmentClass);
		// Because the drawer is closed here, every selection leaves it shut, including the one
		// made at startup.
		leftMenu.close();
	}

	private void setContentLayout() {
		setContentView(R.layout.home_layout);
	}

	private void showFragment(Class<?> fragmentClass) {
		try {
			// newInstance needs a public no-argument constructor. Any failure while creating or
			// committing the fragment is swallowed, and the current fragment stays in place.
			Fragment fragment = (Fragment) fragmentClass.newInstance();

			// replace keeps a single fragment in fragment_layout; onKeyDown and onActivityResult
			// both take the first entry of getFragments.
			fragmentManager.beginTransaction().replace(R.id.fragment_layout, fragment)
					.commit();
		} catch (Exception e) {
		}
	}

	private void restoreSession() {
		// The stored cookie is a semicolon-separated string, and each part is set on its own, so
		// "a=1;b=2" becomes two setCookie calls on the site's mobile path.
		String cookie = PrefsUtils.getString(AppConfig.appContext, "sharedpre_key_cookie", "");
		if (!TextUtils.isEmpty(cookie)) {
			// The sync manager must be created before getInstance is called below, and sync writes
			// the cookies to storage for the WebViews to use.
			CookieSyncManager.createInstance(this);
			CookieManager cookieManager = CookieManager.getInstance();
			cookieManager.setAcceptCookie(true);
			String[] cookies = cookie.split(";");
			for (String c : cookies) {
				cookieManager.setCookie("http://app.example/?/m/", c);
			}
			CookieSyncManager.getInstance().sync();
		}

		if (openNotice) {
			// The session's loggedIn flag is cleared before the notifications fragment is shown.
			UserSession.getInstance().loggedIn = false;
			selectMenu(NotificationsFragment.class);
		} else
			selectMenu(HomeFragment.class);

		// The drawer starts in the logged-out look, and showUser below changes it only when a user
		// was restored.
		String versionName = AndroidUtils.getAppVersionName();
		versionText.setText(versionName);
		loginLayout.setVisibility(View.GONE);
		welcomeText.setVisibility(View.GONE);
		nameText.setVisibility(View.GONE);
		clickLoginText.setVisibility(View.VISIBLE);

		if (user != null)
			showUser(user);
	}

	private void registerEventBus() {
		EventBus.getDefault().register(this);
		versionLayout.setOnClickListener(new HomeUpgradeClickListener(this));
	}

	/**
	 * EventBus calls this on the main thread, finding it by its method name. A LOGIN message
	 * carries the cookie string that is passed to startLogout. OUT_LOGIN resets the drawer,
	 * OPEN_LEFT_MENU opens it, and BACK_TO_HOME shows the login fragment under the home row. Other
	 * message types are ignored.
	 */
	public void onEventMainThread(EventBusMessage event) {
		switch (event.getType()) {
		case EventBusMessage.LOGIN:
			startLogout((String) event.getMsgObject());
			break;
		case EventBusMessage.OUT_LOGIN:
			showLoggedOut();
			break;
		case EventBusMessage.OPEN_LEFT_MENU:
			leftMenu.open();
			break;
		case EventBusMessage.BACK_TO_HOME:
			selectMenu(LoginFragment.class);
			break;
		}
	}

	public void toggleMenu() {
		leftMenu.toggle();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// An open drawer takes a back press and closes; any other key falls through to the checks
		// below.
		if (!leftMenu.isClosed())
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
				leftMenu.close();
				return true;
			}

		boolean consumed = false;
		// Next, the first fragment is offered the key. If it is a BaseFragment that reports
		// handling the key, nothing else runs.
		List<Fragment> fragments = fragmentManager.getFragments();
		if (fragments != null && fragments.size() > 0) {
			Fragment fragment = fragments.get(0);
			if (fragment instanceof BaseFragment) {
				if (((BaseFragment) fragment).handleKeyEvent(keyCode, event))
					return true;
			}
		}

		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			// The first back press, or any press more than 2000 ms after the last toast, shows the
			// toast and records the time. A press within 2000 ms finishes the activity and exits
			// the process. For example, presses at 0 s and 1.5 s exit the app, while presses at 0
			// s and 3 s only show the toast twice.
			if (System.currentTimeMillis() - lastBackTime > 2 * 1000) {

				ToastUtils.showToast(ResUtils.getString(R.string.press_again_exit));
				lastBackTime = System.currentTimeMillis();
			} else {
				finish();
				System.exit(0);
			}
			consumed = true;
		} else if (keyCode == KeyEvent.KEYCODE_MENU && leftMenu != null) {
			leftMenu.toggle();
			consumed = true;
		} else
			consumed = super.onKeyDown(keyCode, event);
		return consumed;
	}

	/**
	 * Called for LOGIN events. It shows the drawer's login row labelled as exit and sets its click
	 * to log out. It then asks DayingApi to load the user for the given cookie, with
	 * HomeUserCallback receiving the result.
	 */
	public void startLogout(String cookie) {
		loginLayout.setVisibility(View.VISIBLE);
		loginText.setText("退出");
		loginLayout.setOnClickListener(new HomeMenuLogoutClickListener(this));
		DayingApi.loadUser(new HomeUserCallback(this), cookie, this, false);
	}

	/**
	 * Shows the name and welcome text, hides the click-to-login hint, updates the notice badge,
	 * loads the avatar and binds the push alias to the uid. A notice count of 3 creates or updates
	 * a badge that reads 3. A count of 0 hides any existing badge and creates none.
	 */
	void showUser(User user) {
		nameText.setText(user.user_name);
		nameText.setVisibility(View.VISIBLE);
		welcomeText.setVisibility(View.VISIBLE);
		clickLoginText.setVisibility(View.GONE);

		if (user.noticeNum > 0) {
			if (noticeBadge == null) {
				noticeBadge = BadgeViews.createBadgeWithText(this, msgLayout, user.noticeNum + "");
			} else {
				noticeBadge.setText(user.noticeNum + "");
				noticeBadge.show();
			}
		} else if (noticeBadge != null) {
			noticeBadge.hide();
		}

		HttpExecutor.getInstance().loadImage(headImage, user.avatar_file, 0, 0, false, false);
		PushAliasHelper.bindAlias(user.uid);
	}

	/**
	 * Puts the drawer back into its logged-out state and sets the login row to log in again.
	 */
	public void showLoggedOut() {
		loginLayout.setVisibility(View.GONE);
		loginText.setText("登录");
		nameText.setText(ResUtils.getString(R.string.click_login));
		welcomeText.setVisibility(View.GONE);
		nameText.setVisibility(View.GONE);
		clickLoginText.setVisibility(View.VISIBLE);
		if (noticeBadge != null)
			noticeBadge.hide();

		loginLayout.setOnClickListener(new HomeMenuLoginClickListener(this));
		headImage.setImageResource(R.drawable.pic_defalut_head);
		if (user != null) {
			// The alias is unbound using the old uid before user is cleared, so these two lines
			// must stay in this order.
			PushAliasHelper.unbindAlias(user.uid);
			user = null;
		}
	}

	@Override
	protected void onDestroy() {
		// Balances the register call from onCreate so EventBus stops holding this activity once it
		// is destroyed.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// File-chooser results for a WebView upload go to the upload handler of the current web
		// fragment. If no handler is waiting, the result is dropped. Every result still reaches
		// super afterwards.
		if (requestCode == MyWebChromeClient.FILE_CHOOSER_REQUEST_CODE) {
			List<Fragment> fragments = fragmentManager.getFragments();
			if (fragments != null && fragments.size() > 0) {
				Fragment fragment = fragments.get(0);
				if (fragment instanceof BaseWebFragment) {
					BaseWebFragment webFragment = (BaseWebFragment) fragment;
					if (webFragment.webView.getWebView().mUploadHandler != null)
						webFragment.webView.getWebView().mUploadHandler.onResult(resultCode, data);
				}
			}
		}

		super.onActivityResult(requestCode, resultCode, data);
	}
}
