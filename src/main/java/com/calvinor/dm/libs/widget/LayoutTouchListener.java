/*
 * A touch listener for the layout's web view that asks it to take focus on press, and again on a
 * release close to the press point. It stores the press position on the layout, compares the
 * release against layout.touchSlop, and never consumes the event.
 */
package com.calvinor.dm.libs.widget;

import android.view.MotionEvent;
import android.view.View;

class LayoutTouchListener implements View.OnTouchListener {
    final WebViewLayout layout;

    LayoutTouchListener(WebViewLayout layout){
        this.layout = layout;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                layout.touchDownX = event.getRawX();
                layout.touchDownY = event.getRawY();
                layout.webView.requestFocusFromTouch();
                break;
            case MotionEvent.ACTION_UP:
                float touchUpX = event.getRawX();
                float touchUpY = event.getRawY();
                // Example: with touchSlop 20, a press at (100, 100) and a release at (110, 115)
                // count as a tap, but a release at (130, 100) does not.
                if (Math.abs(touchUpX - layout.touchDownX) < layout.touchSlop && Math.abs(touchUpY - layout.touchDownY) < layout.touchSlop) {
                    layout.webView.requestFocusFromTouch();
                }
                break;
            default:
                break;
        }
        // Returning false leaves the event to the web view's own handling, so scrolling and clicks
        // still work.
        return false;
    }
}
