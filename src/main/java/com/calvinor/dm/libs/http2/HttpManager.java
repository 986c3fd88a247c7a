/*
 * Singleton facade the app calls for HTTP work. JSON requests, image display and cancellation go
 * to the HttpExecutor singleton, while file downloads go to DefaultRequestManager. It also holds
 * the default endpoint that requests fall back to.
 */
package com.calvinor.dm.libs.http2;

import android.widget.ImageView;

import java.io.File;

/**
 * 网络管理
 */
public class HttpManager {
    private static HttpManager instance = null;

    /**
     * Read by HttpExecutor.performRequest for each request whose RequestParams.url is empty;
     * because it is static, a change applies to all later requests.
     */
    public static String baseUrl = "https://203.0.113.10:84/api.php";

    /**
     * 设置请求地址
     */
    public void setBaseUrl(String baseUrl) {
        // An instance method that writes the static field, so it affects every caller, not just
        // this instance.
        HttpManager.baseUrl = baseUrl;
    }

    public static HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    /**
     * 发出请求
     */
    public <T> void request(RequestManager.RequestCallback<T> listener, RequestParams params, Class<T> responseType, Object tag) {
        // Defaults to no cached-JSON lookup.
        request(listener, params, responseType, tag, false);
    }

    /**
     * 发出请求
     */
    public <T> void request(RequestManager.RequestCallback<T> listener, RequestParams params, Class<T> responseType, Object tag, boolean shouldCache) {
        HttpExecutor.getInstance().request(listener, params, responseType, tag, shouldCache);
    }

    /**
     * 下载文件
     */
    public void download(RequestManager.RequestCallback<File> listener, String url, String target, Object tag) {
        DefaultRequestManager.getInstance().download(listener, url, target, tag);
    }

    public RequestManager.Cancelable loadImage(ImageView imageView, String url, int defResId, int errorResId, boolean lazyLoading) {
        // Goes through display, which passes shouldCache true, so the memory cache is checked
        // first.
        return HttpExecutor.getInstance().display(imageView, url, defResId, errorResId, lazyLoading) ;
    }


    public RequestManager.Cancelable loadImage(ImageView imageView, String url, int defResId, int errorResId,int maxWidth, int maxHeight, boolean lazyLoading) {
        return HttpExecutor.getInstance().display(imageView, url, defResId, errorResId,maxWidth,maxHeight, lazyLoading);
    }
    /**
     *  取消请求
     * @param tag 请求标签
     */
    public void cancel(Object tag) {
        HttpExecutor.getInstance().cancel(tag);
    }
}
