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

import com.calvinor.dm.libs.common.utils.LogUtils;
import com.calvinor.dm.libs.base.AppConfig;

/**
 * 通用请求
 */
public class HttpExecutor extends RequestManager {

    /**
     * 单例对象
     */
    private static HttpExecutor instance;

    private com.a.a.p requestQueue = null;

    private com.a.a.a.l imageLoader = null;

    BitmapLruCache bitmapCache = new BitmapLruCache(cacheSize);
    BitmapLruCache spareCache = new BitmapLruCache(cacheSize);

    static Handler mainHandler = null;

    private static final int cacheSize = 1024 * 1024 * ((ActivityManager) AppConfig.appContext.getSystemService("activity")).getMemoryClass() / 8;

    /**
     * 构造函数
     */
    private HttpExecutor() {
        requestQueue = com.a.a.a.ab.a(AppConfig.appContext);
    }

    private com.a.a.a.l getImageLoader() {
        if (imageLoader == null) {
            imageLoader = new com.a.a.a.l(getRequestQueue(), bitmapCache);
        }
        return imageLoader;
    }

    public BitmapLruCache getMemoryCache() {
        return bitmapCache;
    }

    public com.a.a.p getRequestQueue() {
        return requestQueue;
    }

    @Override
    public <T> void request(final RequestCallback<T> listener, RequestParams params, Class<T> responseType, Object tag, final boolean shouldCache) {
        params.setHeader(createSystemParams());
        if (shouldCache) {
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

        final ImageRequest imageRequest = new ImageRequest();
        if (shouldCache) {
            final String key = buildCacheKey(url, maxWidth, maxHeight);

            Bitmap bitmap = bitmapCache.a(key);
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
                return imageRequest;
            }

            ViewImageCallback perload = new ViewImageCallback(this,imageRequest,key,imageView,lazyLoading,url,defResId,errorResId,maxWidth,maxHeight);

            ImageLoader.loadBitmap(key, perload);
            return imageRequest;
        } else {
            loadIntoView(imageView,url,defResId,errorResId,maxWidth,maxHeight,lazyLoading,imageRequest);
            return imageRequest;
        }
    }


    final <T> void performRequest(final RequestCallback<T> listener, RequestParams params, Class<T> responseType, Object tag, final boolean shouldCache) {
        String requestUrl = HttpManager.baseUrl;
        if (!TextUtils.isEmpty(params.url)) {
            requestUrl = params.url;
        }
        com.a.a.a.aa request = new CookieRequest(this, 1, requestUrl, new CacheResponseListener(this, params, responseType, listener, shouldCache), new ErrorCallback(this, listener, params), params);
        request.a(true);
        LogUtils.d("开始请求,接口名: " + params.describe() + "\n参数: " + params.getParam());
        if (tag != null) {
            request.a(tag);
        }
        requestQueue.a(request);
    }


    final <T> void deliverResult(RequestCallback<T> listener, T result) {
        mainHandler.post(new ObjectSuccessTask(this,listener, result));
    }


    private <T> void deliverResponse(RequestCallback<T> listener, RequestParams params, String response) {
        LogUtils.log("返回结果,接口名: " + params.describe() + "\n参数: " + params.getParam() + "\n结果: " + response);
        mainHandler.post(new StringSuccessTask(this,listener,response));
    }

    /**
     * 获取单例对象
     */
    public static HttpExecutor getInstance() {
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
            requestQueue.a(tag);
        }
    }


    public class ImageRequest implements Cancelable {

        private com.a.a.a.l.c loaderHandle;

        boolean canceled = false;

        public ImageRequest() {

        }

        public ImageRequest(com.a.a.a.l.c loaderHandle) {
            this.loaderHandle = loaderHandle;
        }

        public void attach(com.a.a.a.l.c loaderHandle) {
        }

        @Override
        public void cancel() {
            if (this.loaderHandle != null) {
                this.loaderHandle.a();
            }
            canceled = true;
        }

        public boolean isCanceled() {
            return canceled;
        }
    }

    private void loadIntoView(ImageView imageView, String queryUrl, int defResId, int errorResId, int maxWidth, int maxHeight, boolean lazyLoading, ImageRequest imageRequest) {

        if (!imageRequest.canceled) {

            ImageResponseListener listener = new ImageResponseListener(this,errorResId,imageRequest,imageView,queryUrl,maxWidth,maxHeight,defResId);

            com.a.a.a.l.c loaderHandle = getImageLoader().a(queryUrl, listener, maxWidth, maxHeight);

            imageRequest.attach(loaderHandle);

        }
    }

    private String buildCacheKey(String queryUrl, int maxWidth, int maxHeight) {
        String spec = "#W" + maxWidth + "#H" + maxHeight;
        StringBuilder builder = new StringBuilder(queryUrl.length() + 12);
        builder.append(spec).append(queryUrl);
        return builder.toString();
    }
}
