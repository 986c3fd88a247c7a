package com.calvinor.dm.libs.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment whose view is built by initView into rootView.
 */
public abstract class BaseFragment extends Fragment {

	protected View rootView;

	/**
	 * 创建界面, 结果放入rootView
	 */
	protected abstract void initView();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		initView();
		return rootView;
	}

	/**
	 * 处理按键, 返回true表示已处理
	 */
	public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
		return false;
	}
}
