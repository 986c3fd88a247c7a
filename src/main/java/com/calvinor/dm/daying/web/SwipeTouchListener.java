/*
 * Watches touches on a fragment's web view and posts a menu-open event over EventBus, keeping the
 * press position on the fragment between events.
 */
package com.calvinor.dm.daying.web;

import android.view.MotionEvent;
import android.view.View;

import com.calvinor.dm.daying.bean.EventBusMessage;

import de.greenrobot.event.EventBus;

/**
 * 网页无法横向滚动时，向右滑动超过阈值则发送EventBusMessage.OPEN_LEFT_MENU
 * 
 */
class SwipeTouchListener implements View.OnTouchListener {
	final BaseWebFragment fragment;

	SwipeTouchListener(BaseWebFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		 if (!fragment.webView.getWebView().canScrollHor(1)
		 && !fragment.webView.getWebView().canScrollHor(-1)) {
		 switch (event.getAction() & MotionEvent.ACTION_MASK) {
		 case MotionEvent.ACTION_DOWN:
		 fragment.touchDownX=event.getX();
		 fragment.touchDownY=event.getY();
		 break;
		 case MotionEvent.ACTION_UP:
		 float touchUpX=event.getX();
		 // Example: if the threshold works out to 300 px, a press at x=50 and a release at x=400
		 // give 350 and post the event. Vertical movement is ignored.
		 if(touchUpX-fragment.touchDownX>BaseWebFragment.swipeThreshold){
			 EventBus.getDefault().post(new EventBusMessage(EventBusMessage.OPEN_LEFT_MENU));
		 }
		
		 }
		 }
		// Returning false leaves every touch for the web view to handle as usual.
		return false;
	}
}
