/*
 * List adapter for question search results. It holds the list it is given and, for each row, binds
 * the name text and a click listener that opens that result.
 */
package com.calvinor.dm.daying.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.calvinor.dm.daying.R;
import com.calvinor.dm.daying.bean.SearchQuessionResult;
import com.calvinor.dm.libs.utils.common.ViewInflater;

import java.util.ArrayList;

public class SearchResultAdapter extends BaseAdapter {
	/**
	 * The constructor and setResults replace this reference, so the adapter shares the caller's
	 * list instead of owning a copy.
	 */
	private ArrayList<SearchQuessionResult.Result> results = new ArrayList<SearchQuessionResult.Result>();
	
	public SearchResultAdapter() {
	}
	
	public SearchResultAdapter(ArrayList<SearchQuessionResult.Result> list){
		results = list;
	}
	
	@Override
	public int getCount() {
		return results.size();
	}
	
	public void setResults(ArrayList<SearchQuessionResult.Result> results) {
		this.results = results;
		// Notifying makes the ListView ask for getCount and getView again using the new list.
		notifyDataSetChanged();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A row is inflated only when the ListView has no recycled view to give. A recycled view
		// carries its ViewHolder in the tag, so injection is not repeated.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = ViewInflater.inflate(parent.getContext(), R.layout.item_quession_result);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		SearchQuessionResult.Result item = results.get(position);
		holder.nameView.setText(item.name);
		
		// A new listener is set on every bind, because a recycled row must open its current item,
		// not the item it was first built for.
		convertView.setOnClickListener(new ResultClickListener(this, parent, item));
		
		return convertView;
	}
	
	private final class ViewHolder {
		@ViewInject(R.id.txt_name)
		TextView nameView;
	}
}
