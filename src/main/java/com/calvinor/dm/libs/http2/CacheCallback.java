/*
 * Decides, once a cached JSON lookup ends, whether the network must still be used. onLoaded gets
 * the parsed cached object, then onFinish either stops or calls HttpExecutor.performRequest with
 * the arguments captured at construction. The handled flag on the shared RequestParams carries
 * that decision from onLoaded to onFinish.
 */
package com.calvinor.dm.libs.http2;

import com.calvinor.dm.libs.utils.common.LogUtils;

class CacheCallback extends ImageLoader.LoadCallback {
    final HttpExecutor owner;
    private final RequestParams params;
    private final RequestManager.RequestCallback listener;
    private final Class responseType;
    private final Object requestTag;
    private final boolean shouldCache;

    CacheCallback(HttpExecutor owner, RequestParams params, RequestManager.RequestCallback listener, Class responseType, Object requestTag, boolean shouldCache) {
        this.owner = owner;
        this.params = params;
        this.listener = listener;
        this.responseType = responseType;
        this.requestTag = requestTag;
        this.shouldCache = shouldCache;
    }

    @Override
    public void onLoaded(Object cachedJson) {
        // fromCache true makes the cached object the final answer; false shows it through
        // onPrepared and still refreshes from the network.
        if (params.fromCache) {
            LogUtils.log("使用缓存,接口名: " + params.describe() + "\n参数: " + params.getParam());
            listener.onSuccess(cachedJson);
            params.handled = true;
        } else {
            listener.onPrepared(cachedJson);
        }
    }

    @Override
    public void onFinish() {
        // Also false when nothing was cached or the entry failed to parse, because onLoaded never
        // ran.
        if (!params.handled) {
            owner.performRequest(listener, params, responseType, requestTag, shouldCache);
        }
        super.onFinish();
    }
}
