/*
 * Reads the cached JSON string for one key and parses it with Gson into the requested type. It
 * reports back by posting to ImageLoader.mainHandler: a success notice only for a BaseBean whose
 * isSuccess() is true, a miss notice after any exception (which also removes the entry), and a
 * completion notice last in every case.
 */
package com.calvinor.dm.libs.http2;

import com.android.volley.Cache;
import com.google.gson.Gson;
import com.calvinor.dm.libs.bean.BaseBean;

class CachedJsonLoader implements Runnable {
    private final String         cacheKey;
    private final Class          responseType;
    private final ImageLoader.LoadCallback   callback;

    CachedJsonLoader(String cacheKey, Class responseType, ImageLoader.LoadCallback callback) {
        this.cacheKey = cacheKey;
        this.responseType = responseType;
        this.callback = callback;
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        try {
            Cache.Entry result = ImageLoader.getRequestCache().get(cacheKey);
            if (result != null) {
                // Decodes with the platform default charset, matching the getBytes call in
                // StringCacheTask.
                String json = new String(result.data);
                Gson gson = new Gson();
                Object object = gson.fromJson(json, responseType);
                if (object instanceof BaseBean && ((BaseBean) object).isSuccess())
                    ImageLoader.mainHandler.post(new SuccessNotifier(this, callback, object));
            }
        } catch (Exception e) {
            ImageLoader.getRequestCache().remove(cacheKey);
            ImageLoader.mainHandler.post(new DeliverMissTask(this, callback));
        }

        // Posted to the same handler after any success or miss notice, so onFinish runs after
        // onLoaded; CacheCallback relies on this order.
        ImageLoader.mainHandler.post(new CompletionNotifier(this, callback));
    }
}
