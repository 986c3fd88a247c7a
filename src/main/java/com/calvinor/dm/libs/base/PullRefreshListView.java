/*
 * ListView with pull-to-refresh at the top and load-more at the bottom. init inflates a header and
 * a footer that show hints and spinners. onTouchEvent grows the header's height while the finger
 * drags down at the top of the list, and when the finger is released past refreshHeight it calls
 * RefreshListener.onRefresh. onScroll calls onLoadMore once the last row is on screen. The
 * refreshing and loadingMore flags block repeat requests until the owner calls stopRefresh or
 * setCanLoadMore after its data arrives.
 */
package com.calvinor.dm.libs.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.calvinor.dm.libs.Resources;
import com.calvinor.dm.libs.utils.common.DensityUtils;
import com.calvinor.dm.libs.utils.common.ViewInflater;

/**
 * 下拉刷新, 滑到底部加载更多的ListView. 头部和底部使用xlistview_header和xlistview_footer.
 */
public class PullRefreshListView extends ListView implements AbsListView.OnScrollListener {

	/**
	 * 头部拉开到这个高度(dp)以上时松手就刷新
	 */
	private static final int REFRESH_HEIGHT_DP = 60;

	/**
	 * 手指移动的距离与头部拉开的高度之比
	 */
	private static final float PULL_RATIO = 1.8f;

	public interface RefreshListener {
		void onRefresh();

		void onLoadMore();
	}

	private RefreshListener listener;
	private View headerContent;
	private TextView headerHint;
	private View headerProgress;
	private TextView footerHint;
	private View footerProgress;
	/**
	 * Threshold in pixels, derived once from REFRESH_HEIGHT_DP; at density 2.0, 60 dp gives 120
	 * px.
	 */
	private int refreshHeight;
	/**
	 * -1 means no drag is being tracked, so the next move gets a zero delta instead of a jump.
	 */
	private float lastY = -1;
	private boolean refreshing = false;
	private boolean loadingMore = false;
	/**
	 * Starts false, so load-more stays off until the owner enables it.
	 */
	private boolean canLoadMore = false;

	public PullRefreshListView(Context context) {
		super(context);
		init(context);
	}

	public PullRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		View header = ViewInflater.inflate(context, Resources.LayoutRes.xlistview_header);
		headerContent = header.findViewById(Resources.IdRes.xlistview_header_content);
		headerHint = (TextView) header.findViewById(Resources.IdRes.xlistview_header_hint_textview);
		headerProgress = header.findViewById(Resources.IdRes.xlistview_header_progressbar);
		View footer = ViewInflater.inflate(context, Resources.LayoutRes.xlistview_footer);
		footerHint = (TextView) footer.findViewById(Resources.IdRes.xlistview_footer_hint_textview);
		footerProgress = footer.findViewById(Resources.IdRes.xlistview_footer_progressbar);
		// The header and footer are added as not selectable, so they take no item clicks.
		addHeaderView(header, null, false);
		addFooterView(footer, null, false);
		// dp2px reads AppConfig.appContext, so the application must already be created.
		refreshHeight = DensityUtils.dp2px(REFRESH_HEIGHT_DP);
		// Shows the no-more-data hint and hides the footer spinner until the owner says more pages
		// exist.
		setCanLoadMore(false);
		setOnScrollListener(this);
	}

	public void setListViewListener(RefreshListener listener) {
		this.listener = listener;
	}

	/**
	 * 数据到达或失败后, 是否还能加载更多; 结束正在进行的加载更多
	 */
	public void setCanLoadMore(boolean canLoadMore) {
		// Clearing loadingMore lets onScroll fire again. Call this after each page arrives or
		// fails, or the footer stays on loading and no later page is requested.
		this.canLoadMore = canLoadMore;
		loadingMore = false;
		footerProgress.setVisibility(View.GONE);
		footerHint.setText(canLoadMore ? Resources.StringRes.xlistview_footer_hint_normal
				: Resources.StringRes.xlistview_no_more_data);
	}

	/**
	 * 结束下拉刷新, 收起头部
	 */
	public void stopRefresh() {
		// Clearing refreshing re-enables dragging and the next release-triggered refresh.
		refreshing = false;
		setHeaderHeight(0);
		headerHint.setText(Resources.StringRes.xlistview_header_hint_normal);
		headerProgress.setVisibility(View.GONE);
	}

	private int getHeaderHeight() {
		return headerContent.getLayoutParams().height;
	}

	private void setHeaderHeight(int height) {
		ViewGroup.LayoutParams params = headerContent.getLayoutParams();
		// Clamped at zero, because a negative height would be read as MATCH_PARENT (-1) or
		// WRAP_CONTENT (-2).
		params.height = Math.max(height, 0);
		headerContent.setLayoutParams(params);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			// lastY is negative when no DOWN was seen in this gesture, so the first move yields 0.
			float deltaY = lastY < 0 ? 0 : ev.getRawY() - lastY;
			lastY = ev.getRawY();
			// The header opens only when the list is at the top and no refresh is running, and
			// only if the header is already open or the finger is moving down. Otherwise the list
			// scrolls normally.
			if (!refreshing && getFirstVisiblePosition() == 0 && (getHeaderHeight() > 0 || deltaY > 0)) {
				// Example: a 216 px finger drag adds 120 px (216 / 1.8), just enough to reach a
				// 120 px threshold.
				setHeaderHeight((int) (getHeaderHeight() + deltaY / PULL_RATIO));
				headerHint.setText(getHeaderHeight() >= refreshHeight ? Resources.StringRes.xlistview_header_hint_ready
						: Resources.StringRes.xlistview_header_hint_normal);
				// Consuming the move keeps the list from scrolling while the header is being
				// pulled.
				return true;
			}
			break;
		// UP, CANCEL and every other action value land here and end the drag.
		default:
			lastY = -1;
			// Released at or past the threshold: the header snaps to exactly refreshHeight and
			// onRefresh fires once; refreshing stays set until stopRefresh.
			if (!refreshing && getHeaderHeight() >= refreshHeight) {
				refreshing = true;
				setHeaderHeight(refreshHeight);
				headerHint.setText(Resources.StringRes.xlistview_header_hint_loading);
				headerProgress.setVisibility(View.VISIBLE);
				if (listener != null) {
					listener.onRefresh();
				}
			} else if (!refreshing) {
				// Released short of the threshold, the header collapses. During a refresh it is
				// left open.
				setHeaderHeight(0);
			}
			break;
		}
		// Every event not consumed above still reaches ListView, for clicks, flings and scrolling.
		return super.onTouchEvent(ev);
	}

	/**
	 * totalItemCount counts the header and footer, so the test holds once the footer is on screen;
	 * for example, 5 + 10 >= 15. A list that fits on one screen triggers as soon as canLoadMore is
	 * set.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// 底部进入屏幕时加载下一页
		if (canLoadMore && !loadingMore && !refreshing && firstVisibleItem + visibleItemCount >= totalItemCount) {
			loadingMore = true;
			footerHint.setText(Resources.StringRes.xlistview_header_hint_loading);
			footerProgress.setVisibility(View.VISIBLE);
			if (listener != null) {
				listener.onLoadMore();
			}
		}
	}

	/**
	 * Required by OnScrollListener; scroll state changes are not used.
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
