/*
 * Wraps an existing BaseAdapter in the library's alpha fade-in adapter. Rows and data still come
 * from the wrapped adapter.
 */
package com.calvinor.dm.libs.adapter;

import android.widget.BaseAdapter;

import com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter;

/**
 * 列表项渐显的动画Adapter, 数据由被包装的adapter提供
 */
public class AnimatedAdapter extends AlphaInAnimationAdapter {

	public AnimatedAdapter(BaseAdapter adapter) {
		super(adapter);
	}
}
