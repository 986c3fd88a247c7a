package com.calvinor.dm.libs.base;

import android.widget.BaseAdapter;

import com.calvinor.dm.libs.bean.BaseListBean;

import java.util.ArrayList;

/**
 * Adapter over the items of paged list beans; subclasses build the item views.
 */
public abstract class ListBeanAdapter<T1 extends BaseListBean<T2>, T2> extends BaseAdapter {

	protected ArrayList<T2> list = new ArrayList<T2>();

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public T2 getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * 替换全部数据
	 */
	public void setData(T1 dataBean) {
		list.clear();
		appendData(dataBean);
	}

	/**
	 * 追加一页数据
	 */
	public void appendData(T1 dataBean) {
		list.addAll(dataBean.list);
		notifyDataSetChanged();
	}

	/**
	 * 显示缓存的一页数据, 替换全部数据
	 */
	public void setDataAndHasMore(T1 dataBean) {
		setData(dataBean);
	}
}
