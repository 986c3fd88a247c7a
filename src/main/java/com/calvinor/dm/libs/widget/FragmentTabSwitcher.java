/*
 * Drives a TabHost so that each tab shows a Fragment in one container view instead of the tab's
 * own content. addTab records a tab's fragment class and arguments, and detaches any fragment the
 * manager already holds under that tag. onTabChanged then detaches the old tab's fragment and
 * attaches, or first creates, the new one in a single transaction. An optional slide animation
 * moves the old tab's view toward the new one. A tag must be added through addTab before its tab
 * can be selected, because selection looks the tag up in the map.
 */
package com.calvinor.dm.libs.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TabHost;

import java.util.HashMap;

/**
 * 对TabHost进行封装，负责管理标签切换
 */
public class FragmentTabSwitcher implements TabHost.OnTabChangeListener {

	/**
	 * 内部对象，用来封装标签元素属性
	 */
	static final class TabInfo {
		private final String tag;
		private final Class<?> clazz;
		private final Bundle args;
		/**
		 * Found by tag in addTab when the fragment manager already holds one, otherwise created on
		 * first selection in onTabChanged.
		 */
		private Fragment fragment;
		/**
		 * Refreshed on each selection from the TabHost's current tab view; animateTabSwitch reads
		 * its left edge.
		 */
		private View tabView;

		TabInfo(String tag, Class<?> clazz, Bundle args) {
			this.tag = tag;
			this.clazz = clazz;
			this.args = args;
		}
	}

	/**
	 * 为Tab创建空的内容View，实际内容由Fragment显示
	 */
	static class DummyTabContentFactory implements TabHost.TabContentFactory {

		private final Context context;

		public DummyTabContentFactory(Context context) {
			this.context = context;
		}

		@Override
		public View createTabContent(String tag) {
			// Zero minimum size keeps the placeholder from taking room, since the visible content
			// lives in the fragment container.
			View v = new View(context);
			v.setMinimumWidth(0);
			v.setMinimumHeight(0);
			return v;
		}
	}

	private final TabHost tabHost;
	private final int containerId;
	/**
	 * Keyed by tab tag; adding a tag again replaces the earlier entry.
	 */
	private final HashMap<String, TabInfo> tabInfos = new HashMap<String, TabInfo>();
	/**
	 * The host activity; it also serves as the Context for tab content and
	 * Fragment.instantiate.
	 */
	private final FragmentActivity activity;
	/**
	 * Tab whose fragment is currently attached; null until the first selection.
	 */
	TabInfo currentTab;
	/**
	 * 启用Animation效果
	 */
	private boolean animated = false;

	/**
	 * 构造函数，注册TabHost的监听器
	 * 
	 * @param activity
	 *            宿主Activity
	 * @param tabHost
	 * @param containerId
	 *            Fragment容器的ID
	 */
	public FragmentTabSwitcher(FragmentActivity activity, TabHost tabHost,
			int containerId) {
		this.activity = activity;
		this.tabHost = tabHost;
		this.containerId = containerId;
		this.tabHost.setOnTabChangedListener(this);
	}

	/**
	 * 添加一个Tab
	 * 
	 * @param tabSpec
	 * @param clazz
	 * @param args
	 */
	public void addTab(TabHost.TabSpec tabSpec, Class<?> clazz, Bundle args) {
		// Every tab gets an empty view as its content, so the TabHost shows nothing of its own
		// beneath the tabs.
		tabSpec.setContent(new DummyTabContentFactory(activity));
		String tag = tabSpec.getTag();
		TabInfo info = new TabInfo(tag, clazz, args);

		// A fragment the manager already holds under this tag is reused instead of being created
		// again; detaching it keeps it hidden until its tab is selected.
		info.fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
		// 已存在且未Detach的Fragment先Detach
		if (info.fragment != null && !info.fragment.isDetached()) {
			FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
			transaction.detach(info.fragment);
			transaction.commit();
		}
		// The map entry must exist before tabHost.addTab, because adding the first tab makes the
		// TabHost select it and fire onTabChanged, which looks the tag up here.
		tabInfos.put(tag, info);
		tabHost.addTab(tabSpec);
	}

	/**
	 * 监听Tab切换事件
	 */
	@Override
	public void onTabChanged(String tabId) {
		TabInfo newTab = tabInfos.get(tabId);
		// Captured before animating, because animateTabSwitch measures this view's position.
		newTab.tabView = tabHost.getCurrentTabView();

		animateTabSwitch(newTab);

		// Selecting the tab that is already current runs no transaction.
		if (currentTab != newTab) {
			FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
			if (currentTab != null && currentTab.fragment != null) {
				transaction.detach(currentTab.fragment);
			}
			if (newTab != null) {
				if (newTab.fragment == null) {
					// Adding the new fragment under the tab tag lets a later addTab find it by
					// that tag.
					newTab.fragment = Fragment.instantiate(activity, newTab.clazz.getName(), newTab.args);
					transaction.add(containerId, newTab.fragment, newTab.tag);
				} else {
					// Attaching a detached fragment brings its view back into the container.
					transaction.attach(newTab.fragment);
				}
			}
			this.currentTab = newTab;
			transaction.commit();
			// Runs the commit at once rather than on the manager's next pass, so the new fragment
			// is in place when this method returns.
			activity.getSupportFragmentManager().executePendingTransactions();
		}
	}

	/**
	 * 切换时的动画效果
	 * 
	 * @param newTab
	 */
	private void animateTabSwitch(TabInfo newTab) {
		if (animated && newTab != null && currentTab != null) {
			if (newTab == currentTab) {
				return;
			}
			// Example: an old tab at left 0 and a new tab at left 200 slide the old tab's view 200
			// pixels to the right over 300 ms.
			float oldPos = currentTab.tabView.getLeft();
			float srcPos = newTab.tabView.getLeft();

			Animation translateAnimation = new TranslateAnimation(0, srcPos
					- oldPos, 0, 0);
			translateAnimation.setDuration(300);
			// Fill-after is not set, so the view returns to its own position when the slide ends.
			translateAnimation.setFillBefore(true);
			currentTab.tabView.startAnimation(translateAnimation);
		}
	}
}
