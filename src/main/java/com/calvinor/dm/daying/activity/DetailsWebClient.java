/*
 * Links the detail web page's events back to DetailsWebAcitvity. It copies each received page
 * title into the activity's pageTitle and calls the activity's onPageLoaded when a page finishes.
 * After a load error it blanks the title and hides the right button. Navigating to a login URL
 * sends the app back home and closes the activity.
 */
package com.calvinor.dm.daying.activity;

import android.view.View;
import android.webkit.WebView;

import com.calvinor.dm.daying.bean.EventBusMessage;
import com.calvinor.dm.libs.widget.WebViewLayout;

import de.greenrobot.event.EventBus;

class DetailsWebClient extends WebViewLayout.WebViewCallbacks {

    final DetailsWebAcitvity activity;

    DetailsWebClient(DetailsWebAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitleReceived(WebView view, String title) {
        activity.pageTitle = title;
        super.onTitleReceived(view, title);
    }

    @Override
    public boolean shouldOverrideUrl(WebView view, String url) {
        // Any URL containing /login/ posts BACK_TO_HOME and finishes the activity; the
        // superclass result is still returned.
        if (url.contains("/login/")) {
            EventBus.getDefault().post(new EventBusMessage(EventBusMessage.BACK_TO_HOME));
            activity.finish();
        }
        return super.shouldOverrideUrl(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The activity is told before the superclass handles the finished page, so its own work
        // runs first.
        activity.onPageLoaded();
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The superclass handles the error first, so the title and the right button are changed
        // after it and keep this state.
        super.onReceivedError(view, errorCode, description, failingUrl);
        activity.titleView.setText("");
        activity.rightButton.setVisibility(View.GONE);
    }
}
