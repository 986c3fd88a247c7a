/*
 * Singleton that does the app's HTTP work through one Volley RequestQueue: JSON POST requests and
 * image loads into ImageViews. A JSON request with shouldCache first goes through
 * ImageLoader.loadObject with a CacheCallback, which later calls performRequest unless the cached
 * result was final. performRequest sends a CookieRequest whose CacheResponseListener parses on a
 * worker thread and whose ErrorCallback reports errors; deliverResult and deliverFailure post
 * outcomes to mainHandler. Cached image loads check bitmapCache, then ImageLoader.loadBitmap;
 * uncached ones go straight to Volley's ImageLoader, which fills the same bitmapCache.
 */
package com.calvinor.dm.libs.http2;

import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.calvinor.dm.libs.utils.common.LogUtils;
import com.calvinor.dm.libs.base.AppConfig;

/**
 * 通用请求
 */
public class HttpExecutor extends RequestManager {

    /**
     * 单例对象
     */
    private static HttpExecutor instance;

    /**
     * Created once in the private constructor, so all requests sent through this singleton share
     * one queue.
     */
    private RequestQueue requestQueue = null;

    /**
     * Created lazily by getImageLoader and backed by bitmapCache, so bitmaps it fetches land where
     * loadImage looks them up.
     */
    private com.android.volley.toolbox.ImageLoader imageLoader = null;

    /**
     * Both caches get the same capacity; bitmapCache is the one given to Volley's ImageLoader and
     * read by loadImage.
     */
    BitmapLruCache bitmapCache = new BitmapLruCache(cacheSize);
    BitmapLruCache spareCache = new BitmapLruCache(cacheSize);

    /**
     * Assigned only in getInstance, so deliverResult and deliverFailure need getInstance to have
     * run first.
     */
    static Handler mainHandler = null;

    /**
     * One eighth of the memory class, converted from megabytes to bytes: a memory class of 192
     * gives 1024*1024*192/8 = 25,165,824. Being static, it is computed when the class loads,
     * before the instance fields that use it, and AppConfig.appContext must already be set by
     * then.
     */
    private static final int cacheSize = 1024 * 1024 * ((ActivityManager) AppConfig.appContext.getSystemService("activity")).getMemoryClass() / 8;

    /**
     * 构造函数
     */
    private HttpExecutor() {
        requestQueue = Volley.newRequestQueue(AppConfig.appContext);
    }

    private com.android.volley.toolbox.ImageLoader getImageLoader() {
        if (imageLoader == null) {
            imageLoader = new com.android.volley.toolbox.ImageLoader(getRequestQueue(), bitmapCache);
        }
        return imageLoader;
    }

    public BitmapLruCache getMemoryCache() {
        return bitmapCache;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    @Override
    public <T> void request(final RequestCallback<T> listener, RequestParams params, Class<T> responseType, Object tag, final boolean shouldCache) {
        // Overwrites any earlier header entry with {"system":"android"}; the header is not part of
        // describeWithParams, so it does not change the cache key.
        params.setHeader(createSystemParams());
        if (shouldCache) {
            // Two requests share a cached result only when c, a, url, param and cacheSign all
            // match, since all of them make up describeWithParams().
            ImageLoader.loadObject(params.describeWithParams(), new CacheCallback(this, params, listener, responseType, tag, shouldCache), responseType);
        } else {
            performRequest(listener, params, responseType, tag, shouldCache);
        }
    }

    @Override
    public void download(RequestCallback<File> listener, String url, String target, Object tag) {

    }

    @Override
    public Cancelable display(ImageView imageView, String url, int defResId, int errorResId, boolean lazyLoading) {
        // Sizes of 0 ask Volley's ImageLoader for no downscaling, and display always enables the
        // memory-cache path.
        return loadImage(imageView,url,defResId,errorResId,0,0,lazyLoading,true);
    }

    /**
     * @param shouldCache 是否需要加入缓存
     */
    public Cancelable loadImage(ImageView imageView, String url, int defResId, int errorResId, boolean lazyLoading, boolean shouldCache){
        return loadImage(imageView,url,defResId,errorResId,0,0,lazyLoading,shouldCache);
    }

    @Override
    public Cancelable display(ImageView imageView, String url, int defResId, int errorResId, int maxWidth, int maxHeight, boolean lazyLoading) {
        return loadImage(imageView,url,defResId,errorResId,maxWidth,maxHeight,lazyLoading,true);
    }


    /**
     * @param shouldCache 是否需要加入缓存
     */
    public Cancelable loadImage(ImageView imageView, String url, int defResId, int errorResId, int maxWidth, int maxHeight, boolean lazyLoading,final boolean shouldCache) {

        // Returned on every branch so the caller can cancel. On a memory hit it has no Volley
        // handle, and cancel only sets its flag.
        final ImageRequest imageRequest = new ImageRequest();
        if (shouldCache) {
            // Must match the key Volley's ImageLoader stores bitmaps under, so a bitmap cached by
            // loadIntoView is found here.
            final String key = buildCacheKey(url, maxWidth, maxHeight);

            Bitmap bitmap = bitmapCache.get(key);
            if (bitmap != null) {
                // Synchronous hit: the bitmap is set at once and no default image is shown.
                imageView.setImageBitmap(bitmap);
                return imageRequest;
            }

            ViewImageCallback viewCallback = new ViewImageCallback(this,imageRequest,key,imageView,lazyLoading,url,defResId,errorResId,maxWidth,maxHeight);

            // viewCallback holds the same ImageRequest that is returned, so a cancel by the caller
            // sets the flag that loadIntoView checks.
            ImageLoader.loadBitmap(key, viewCallback);
            return imageRequest;
        } else {
            loadIntoView(imageView,url,defResId,errorResId,maxWidth,maxHeight,lazyLoading,imageRequest);
            return imageRequest;
        }
    }


    final <T> void performRequest(final RequestCallback<T> listener, RequestParams params, Class<T> responseType, Object tag, final boolean shouldCache) {
        // Falls back to HttpManager.baseUrl when params.url is null or empty; TextUtils.isEmpty
        // covers both cases.
        String requestUrl = HttpManager.baseUrl;
        if (!TextUtils.isEmpty(params.url)) {
            requestUrl = params.url;
        }
        // Always a POST; success goes to CacheResponseListener and errors go to ErrorCallback, and
        // both keep the caller's listener.
        StringRequest request = new CookieRequest(this, Request.Method.POST, requestUrl, new CacheResponseListener(this, params, responseType, listener, shouldCache), new ErrorCallback(this, listener, params), params);
        // Turns on Volley's own response caching for every request; the shouldCache argument
        // instead drives the cached-JSON lookup and is passed on to the parse step.
        request.setShouldCache(true);
        LogUtils.debug("开始请求,接口名: " + params.describe() + "\n参数: " + params.getParam());
        // A request sent without a tag cannot be removed by cancel(tag).
        if (tag != null) {
            request.setTag(tag);
        }
        requestQueue.add(request);
    }


    /**
     * Posts to the main looper so the listener runs on the UI thread, whatever thread produced the
     * result.
     */
    final <T> void deliverResult(RequestCallback<T> listener, T result) {
        mainHandler.post(new ObjectSuccessTask(this,listener, result));
    }


    /**
     * Logs the raw response with the request description before posting the failure to the main
     * looper.
     */
    final <T> void deliverFailure(RequestCallback<T> listener, RequestParams params, String response) {
        LogUtils.log("返回结果,接口名: " + params.describe() + "\n参数: " + params.getParam() + "\n结果: " + response);
        mainHandler.post(new StringFailureTask(this,listener,response));
    }

    /**
     * 获取单例对象
     */
    public static HttpExecutor getInstance() {
        // The first call creates the executor and mainHandler together.
        if (instance == null) {
            instance = new HttpExecutor();
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return instance;
    }

    public interface ImageCallback {
        public void onBitmapReady(Bitmap bitmap);

        public void cancel();
    }


    /**
     * Builds the header object {"system":"android"}; a JSONException is only printed, which leaves
     * the object empty.
     */
    private JSONObject createSystemParams() {
        JSONObject params = new JSONObject();
        try {
            params.put("system", "android");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    @Override
    public void cancel(Object tag) {
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }


    /**
     * Cancelable handle returned by loadImage. It holds Volley's ImageContainer once a network
     * load has started, plus a canceled flag that loadIntoView checks.
     */
    public class ImageRequest implements Cancelable {

        private com.android.volley.toolbox.ImageLoader.ImageContainer loaderHandle;

        boolean canceled = false;

        public ImageRequest() {

        }

        public ImageRequest(com.android.volley.toolbox.ImageLoader.ImageContainer loaderHandle) {
            this.loaderHandle = loaderHandle;
        }

        public void attach(com.android.volley.toolbox.ImageLoader.ImageContainer loaderHandle) {
            this.loaderHandle = loaderHandle;
        }

        @Override
        public void cancel() {
            // The handle is null for a memory hit or before a load starts; the flag is still set,
            // so a later loadIntoView call loads nothing.
            if (this.loaderHandle != null) {
                this.loaderHandle.cancelRequest();
            }
            canceled = true;
        }

        public boolean isCanceled() {
            return canceled;
        }
    }

    final void loadIntoView(ImageView imageView, String queryUrl, int defResId, int errorResId, int maxWidth, int maxHeight, boolean lazyLoading, ImageRequest imageRequest) {

        // If the ImageRequest was already cancelled, nothing is loaded and no handle is attached.
        if (!imageRequest.canceled) {

            ImageResponseListener listener = new ImageResponseListener(this,errorResId,imageRequest,imageView,queryUrl,maxWidth,maxHeight,defResId);

            // Volley's ImageLoader may answer from bitmapCache or start a network request; the
            // container it returns is what cancel() later cancels.
            com.android.volley.toolbox.ImageLoader.ImageContainer loaderHandle = getImageLoader().get(queryUrl, listener, maxWidth, maxHeight);

            imageRequest.attach(loaderHandle);

        }
    }

    /**
     * For queryUrl "img/a.png" with 100 and 200, this returns "#W100#H200#S", then the
     * CENTER_INSIDE ordinal, then "img/a.png". The +12 only sets the builder's starting capacity.
     */
    final String buildCacheKey(String queryUrl, int maxWidth, int maxHeight) {
        // The key Volley's ImageLoader.get(url, listener, w, h) stores the bitmap under in bitmapCache.
        String spec = "#W" + maxWidth + "#H" + maxHeight + "#S" + ImageView.ScaleType.CENTER_INSIDE.ordinal();
        StringBuilder builder = new StringBuilder(queryUrl.length() + 12);
        builder.append(spec).append(queryUrl);
        return builder.toString();
    }
}
