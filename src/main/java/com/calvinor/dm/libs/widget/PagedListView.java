/*
 * A pull-refresh list that loads data page by page and keeps the last page bean, so it knows which
 * page comes next. Data arrives through the request callbacks it creates: a refresh replaces the
 * adapter's contents through setData, a load-more adds to them through appendData, and a failure
 * calls initDefaults. Each of these paths posts a runnable that ends the refresh state 50 ms
 * later. Cached data passed to setCacheData is shown only until the first setData. A
 * ListBeanAdapter must be set before any data arrives, because every data path writes through it.
 */
package com.calvinor.dm.libs.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import com.calvinor.dm.libs.adapter.AnimatedAdapter;
import com.calvinor.dm.libs.bean.BaseListBean;
import com.calvinor.dm.libs.bean.PageBean;
import com.calvinor.dm.libs.http2.RequestManager;
import com.calvinor.dm.libs.base.ListBeanAdapter;
import com.calvinor.dm.libs.base.PullRefreshListView;
import com.nhaarman.listviewanimations.swinginadapters.AnimationAdapter;

/**
 * 支持分页加载列表
 */
public class PagedListView<T1 extends BaseListBean<T2>, T2> extends PullRefreshListView {
	/**
	 * Set by both setAdapter and setAdapterAnimation; the adapter must be a ListBeanAdapter, or
	 * the cast throws.
	 */
	private ListBeanAdapter<T1, T2> adapter;
	// 用于保存当前加载的页信息
	private BaseListBean<T2>        currentBean;
	/**
	 * Public, and cleared from outside by ListViewListenerBridge after the first refresh.
	 */
	public boolean                  firstLoad = true;
	/**
	 * Becomes true at the first setData and stays true; after that, setCacheData does nothing.
	 */
	public boolean                  dataSet   = false;

	public PagedListView(Context context) {
		super(context);
		initView();
	}

	public PagedListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		this.setFadingEdgeLength(0);
		this.setCacheColorHint(0);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			setOverScrollMode(View.OVER_SCROLL_NEVER);
		setScrollingCacheEnabled(false);
		setDivider(null);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		this.adapter = (ListBeanAdapter<T1, T2>)adapter;
		super.setAdapter(adapter);
	}

	/**
	 * 设置Adapter动画
	 * 
	 * @param adapter
	 */
	public void setAdapterAnimation(BaseAdapter adapter) {
		this.adapter = (ListBeanAdapter<T1, T2>)adapter;
		// The list shows the animated wrapper, while this.adapter keeps the wrapped adapter, so
		// data calls go straight to it.
		AnimationAdapter animationAdapter = new AnimatedAdapter(adapter);
		animationAdapter.setAbsListView(this);
		super.setAdapter(animationAdapter);
	}

	/**
	 * Page number of the last loaded bean, or 1 before any bean has been loaded.
	 */
	private int getcurPageNum() {
		if (currentBean != null) {
			return currentBean.currPage;
		}
		return 1;
	}

	/**
	 * 获得下一个页码
	 * 
	 * @return
	 */
	final int getNextPageNum() {
		// Example: after page 3 is loaded this returns 4; before any bean it returns 1.
		if (currentBean != null) {
			return currentBean.currPage + 1;
		}
		return 1;
	}

	/**
	 * 设置数据请求回调
	 * 
	 * @param listViewListener
	 */
	public void setListViewListener(final PagedListListener listViewListener) {
		// The bridge wraps the paged listener, so the base list's refresh events reach it with the
		// isInit flag and the next page number.
		PullRefreshListView.RefreshListener refreshListener = new ListViewListenerBridge(this,listViewListener);
		setListViewListener(refreshListener);
	}

	/**
	 * 设置缓存数据
	 * 
	 * @param dataBean
	 */
	public void setCacheData(T1 dataBean) {
		// 如果是第一次加载直接显示数据
		if (!dataSet) {
			// Cached data also turns load-more off, so paging waits for fresh data from setData.
			currentBean = dataBean;
			this.setCanLoadMore(false);
			adapter.setDataAndHasMore(dataBean);
		}
	}

	/**
	 * 加载列表数据,覆盖以前的所有数据
	 * 
	 * @param dataBean
	 */
	public void setData(T1 dataBean) {
		dataSet = true;
		currentBean = dataBean;
		// Posted with a delay, so stopRefresh runs after the adapter has been updated below.
		postDelayed(new ResetRunnable(this), 50);
		// 是否还有下一页
		this.setLoadMore(dataBean);
		// Replaces the adapter's whole list, unlike appendData, which adds to it.
		adapter.setData(dataBean);
	}

	/**
	 * 加载数据
	 * 
	 * @param dataBean
	 */
	public void appendData(T1 dataBean) {
		// Moving currentBean to the appended page makes the next load-more ask for the page after
		// it.
		currentBean = dataBean;
		postDelayed(new ShowDataRunnable(this), 50);
		this.setLoadMore(dataBean);
		adapter.appendData(dataBean);
	}

	/**
	 * 设置LoadMore
	 * 
	 * @param pageBean
	 */
	private void setLoadMore(PageBean pageBean) {
		// Example: currPage 2 with totalPage 5 turns load-more on; 5 of 5 turns it off.
		if (pageBean.currPage < pageBean.totalPage) {
			this.setCanLoadMore(true);
		} else {
			this.setCanLoadMore(false);
		}
	}

	/**
	 * 加载失败时恢复列表状态
	 */
	public void initDefaults() {
		// Uses the same 50 ms delay as the success paths, so the refresh state ends the same way
		// after a failure.
		postDelayed(new LoadErrorRunnable(this), 50);
		//加载失败状态下，不显示more
		this.setCanLoadMore(false);
	}

	public RequestManager.RequestCallback<T1> newRefreshCallback(
	        @SuppressWarnings("unused") Class<T1> cls) {
		// The class argument is never read; it only fixes T1 for the returned callback's type.
		return new RefreshCallback(this);
	}

	public RequestManager.RequestCallback<T1> newLoadMoreCallback(
	        @SuppressWarnings("unused") Class<T1> cls) {
		return new LoadMoreCallback(this);
	}

	public interface PagedListListener {
		/**
		 * 下拉刷新
		 * 
		 * @param isInit 是否初始化数据
		 */
		void onRefresh(boolean isInit);

		/**
		 * 自动加载更多
		 * 
		 * @param page
		 */
		void onLoadMore(int page);
	}
}
