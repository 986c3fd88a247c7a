/*
 * Shows a question page in a web view and lets the page's JavaScript open a share dialog. onCreate
 * reads the url and title extras, inflates the layout and finds the views, loads the page, then
 * binds the buttons. That order matters because setupWebView and bindListeners use views found in
 * initViews. The share_obj JavaScript object decodes its arguments and hands them to
 * ShareDialogTask on the UI thread. The back key goes back inside the web view first. Activity
 * results go either to the web view's upload handler or to the sharing service's SSO handler.
 */
package com.calvinor.dm.daying.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.calvinor.dm.daying.R;
import com.calvinor.dm.daying.session.LoginCookieSync;
import com.calvinor.dm.daying.widget.DaYingWebView;
import com.calvinor.dm.libs.activity.BaseActivity;
import com.calvinor.dm.libs.utils.common.AndroidUtils;
import com.calvinor.dm.libs.utils.common.DensityUtils;
import com.calvinor.dm.libs.widget.upload_webview.MyWebChromeClient;
import com.calvinor.dm.libs.widget.upload_webview.UploadFileWebView;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class QuestionDetailsActivity extends BaseActivity {

    /**
     * Intent extra keys read in loadIntentExtras: the page URL to load and the text set on the
     * title bar.
     */
    public static final String URL_KEY = "url";
    public static final String TITLE_KEY = "title";

    @ViewInject(R.id.txt_title)
    protected TextView titleView;

    @ViewInject(R.id.btn_left)
    protected TextView leftButton;

    @ViewInject(R.id.btn_right)
    protected TextView rightButton;

    @ViewInject(R.id.progressBarWebView)
    protected DaYingWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadIntentExtras();
        initViews();
        setupWebView();
        bindListeners();
    }

    /**
     * url and title start as empty strings and become null in loadIntentExtras when an extra is
     * missing. The TextUtils.isEmpty checks in setupWebView cover both cases.
     */
    protected String url = "";
    private String title = "";
    protected String pageTitle = "";

    private void loadIntentExtras() {
        Intent intent = getIntent();
        url = intent.getStringExtra(URL_KEY);
        title = intent.getStringExtra(TITLE_KEY);
    }

    private void initViews() {
        setContentView(R.layout.quession_details);
        // The views are looked up explicitly after setContentView, so these fields are filled even
        // though they also carry ViewInject annotations.
        titleView = (TextView) findViewById(R.id.txt_title);
        leftButton = (TextView) findViewById(R.id.btn_left);
        rightButton = (TextView) findViewById(R.id.btn_right);
        webView = (DaYingWebView) findViewById(R.id.progressBarWebView);
        // 20dp converted to pixels for the screen density (for example 40px at density 2). Both
        // title-bar buttons have their touch areas expanded by this amount.
        int dimen = DensityUtils.dp2px(20.0F);
        AndroidUtils.expandTouchArea(leftButton, dimen);
        AndroidUtils.expandTouchArea(rightButton, dimen);
    }

    protected void setupWebView() {
        // The interface is registered before loadUrl so the page's scripts can reach share_obj
        // from the first load.
        webView.getWebView().addJavascriptInterface(new ShareJsInterface(), "share_obj");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    private void showShareDialog(String url, String content, String title) {
        // JavaScript calls arrive on the WebView's bridge thread; the dialog is shown on the main
        // thread.
        runOnUiThread(new ShareDialogTask(this, url, content, title));
    }

    /**
     * Exposed to JavaScript as share_obj.share_wx with zero to three arguments. Title and tag
     * arguments are URL-decoded as UTF-8, and the URL argument is passed on unchanged.
     */
    public class ShareJsInterface {

        @JavascriptInterface
        public void share_wx() {
            // With no arguments, the dialog receives three empty strings.
            showShareDialog("", "", "");
        }

        @JavascriptInterface
        public void share_wx(String question_title) {
            // If decoding throws, the stack trace is printed and the undecoded text is passed on.
            try {
                question_title = URLDecoder.decode(question_title, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            showShareDialog(question_title, "", "");
        }

        @JavascriptInterface
        public void share_wx(String question_title, String question_url) {
            try {
                question_title = URLDecoder.decode(question_title, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            showShareDialog(question_title, question_url, "");
        }

        @JavascriptInterface
        public void share_wx(String question_title, String question_url, String question_tag) {
            try {
                question_title = URLDecoder.decode(question_title, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Decoded in its own try so that a failure with the tag does not undo the already
            // decoded title, and the reverse.
            try {
                question_tag = URLDecoder.decode(question_tag, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            showShareDialog(question_title, question_url, question_tag);
        }

    }

    protected void bindListeners() {
        // Both listeners get this activity; the left button is wired for going back and the right
        // one for sharing.
        leftButton.setOnClickListener(new BackClickListener(this));
        rightButton.setOnClickListener(new ShareClickListener(this));
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        UploadFileWebView webview = webView.getWebView();
        // Only a back key press (ACTION_DOWN) is consumed, and only when goBackInWebView reports
        // that it handled it. Otherwise the activity's normal key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && LoginCookieSync.goBackInWebView(webview)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sharing service whose SSO handlers receive the activity results not meant for the file
     * chooser.
     */
    UMSocialService shareService;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // File-chooser results go to the web view's pending upload handler, if one exists. Any
        // other request code is offered to the matching SSO handler, if there is one.
        if (requestCode == MyWebChromeClient.FILE_CHOOSER_REQUEST_CODE) {
            if (webView.getWebView().mUploadHandler != null) {
                webView.getWebView().mUploadHandler.onResult(resultCode, data);
            }
        } else {
            UMSsoHandler handler = shareService.getConfig().getSsoHandler(requestCode);
            if (handler != null) {
                handler.authorizeCallBack(requestCode, resultCode, data);
            }
        }
        // The superclass is called afterwards whichever branch ran, so it always sees the result
        // too.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
