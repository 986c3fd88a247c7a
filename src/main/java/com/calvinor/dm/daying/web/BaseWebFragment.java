/*
 * Base screen for web pages: it inflates a title bar and a wrapped web view, lets subclasses set
 * the title and starting page in initData, and then wires the listeners. Web view events reach the
 * hook methods through PageWebViewClient. SwipeTouchListener turns a right swipe on a page that
 * can't scroll sideways into a menu-open event. The back key first tries to step back inside the
 * web view.
 */
package com.calvinor.dm.daying.web;

import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.calvinor.dm.daying.R;
import com.calvinor.dm.daying.widget.DaYingWebView;
import com.calvinor.dm.libs.base.BaseFragment;
import com.calvinor.dm.libs.utils.common.AndroidUtils;
import com.calvinor.dm.libs.utils.common.DensityUtils;
import com.calvinor.dm.libs.utils.common.ViewInflater;
import com.calvinor.dm.libs.widget.upload_webview.UploadFileWebView;
import com.calvinor.dm.daying.session.LoginCookieSync;

public class BaseWebFragment extends BaseFragment{
	@ViewInject(R.id.txt_title)
	protected TextView titleView;
	@ViewInject(R.id.btn_left)
	protected TextView leftButton;
	@ViewInject(R.id.btn_right)
	protected TextView rightButton;
	@ViewInject(R.id.progressBarWebView)
	public DaYingWebView webView;

	/**
	 * Where the last touch went down, written by SwipeTouchListener on press and read on release
	 * to measure the swipe.
	 */
	float touchDownX=0;
	float touchDownY=0;
	/**
	 * Minimum rightward travel for a swipe to open the menu, 100 dp in pixels, computed once when
	 * the class loads.
	 */
	final static int swipeThreshold = DensityUtils.dp2px(100);


	protected void initListeners() {
		 leftButton.setOnClickListener(new ToggleMenuClickListener(this));
		 
		 webView.setDaYingWebViewListener(new PageWebViewClient(this));
		 webView.getWebView().setOnTouchListener(new SwipeTouchListener(this));
	}
	protected void onUrlLoaded(String url){
		
	}
	protected void onPageFinished(WebView view,String url) {
		
	}
	protected boolean shouldOverrideUrl(WebView view, String url) {
		return false;
	}
	protected void onTitleReceived(WebView view,String title) {
		
	}

	protected void initViews() {
		rootView = ViewInflater.inflate(getActivity(), R.layout.web_layout);
		titleView  = (TextView) rootView.findViewById(R.id.txt_title);
		leftButton= (TextView) rootView.findViewById(R.id.btn_left);
		rightButton = (TextView) rootView.findViewById(R.id.btn_right);
		webView=(DaYingWebView) rootView.findViewById(R.id.progressBarWebView);
		
		// Enlarges the tap area of both title-bar buttons by 20 dp so they are easier to hit.
		int dimen=DensityUtils.dp2px(20);
		AndroidUtils.expandTouchArea(leftButton,dimen);
		AndroidUtils.expandTouchArea(rightButton,dimen);
	}

	protected void initData() {

	}
	public void setTitle(String title){
		titleView.setText(title);
	}
	public void loadUrl(String url){
		webView.loadUrl(url);
	}

	@Override
	protected void initView() {
		// Order matters: subclasses' initData uses the views, and the listeners need both the
		// views and the loaded state.
		initViews();
		initData();
		initListeners();
	}

	@Override
	public void onResume() {
		if(webView!=null){
			webView.getWebView().requestFocusFromTouch();
		}
		super.onResume();
	}

	@Override
	public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
		UploadFileWebView uploadWebView = webView.getWebView();
		
		if ((keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN)
				&& LoginCookieSync.goBackInWebView(uploadWebView)){
			return true;
		}else
		return super.handleKeyEvent(keyCode, keyEvent);
	}
}
