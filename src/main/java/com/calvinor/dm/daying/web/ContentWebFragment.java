/*
 * Base for the site's content screens. Links to questions, people and articles open in a separate
 * details screen. Listing pages show the right button, which leads to asking or to login. Page
 * titles are shown without the site suffix.
 */
package com.calvinor.dm.daying.web;

import android.view.View;
import android.webkit.WebView;

import com.calvinor.dm.daying.activity.DetailsWebAcitvity;
import com.calvinor.dm.daying.base.AppConstants;

public class ContentWebFragment extends BaseWebFragment {

	
	@Override
	protected boolean shouldOverrideUrl(WebView webView, String url) {
		// Example: a tapped link containing /question/ opens DetailsWebAcitvity and returns true,
		// so this web view does not navigate itself.
		if(url.contains("/question/")||url.contains("/people/")||url.contains("/article/")){
			DetailsWebAcitvity.start(getActivity(), "", url);
			return true;
		}else{
			if(url.equals("http://www.qa-site.example/?/m/")
					||url.contains("/explore/")||url.contains("/topic_square/")
					||url.contains("/topic/")||url.contains("/draft/")||url.contains("/focus/")||url.contains("/invite/")){
				rightButton.setVisibility(View.VISIBLE);
			}else{
				rightButton.setVisibility(View.GONE);
			}
			return super.shouldOverrideUrl(webView, url);
		}
	}
	@Override
	protected void onTitleReceived(WebView webView, String title) {
		String shownTitle="";
		// On the bundled error page the title is cleared instead of shown.
		if(!this.webView.url.contains(AppConstants.ERROR_PAGE_URL)){
			shownTitle=title.replace(AppConstants.TITLE_SUFFIX, "");
		}
			titleView.setText(shownTitle);
	}
	
	@Override
	protected void initListeners() {
		super.initListeners();
		rightButton.setOnClickListener(new LoginGateClickListener(this));
	}
	@Override
	protected void onPageFinished(WebView view, String url) {
		if(url.equals(AppConstants.BASE_URL+"?/m/")){
			rightButton.setVisibility(View.VISIBLE);
		}
		super.onPageFinished(view, url);
	}
	@Override
	protected void onUrlLoaded(String url) {

	}
}
