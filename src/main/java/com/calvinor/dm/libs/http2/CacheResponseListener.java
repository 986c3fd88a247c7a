package com.calvinor.dm.libs.http2;

class CacheResponseListener implements com.a.a.r.b_2<String> {
    final HttpExecutor owner;
    private final RequestParams params;
    private final Class responseType;
    private final RequestManager.RequestCallback listener;
    private final boolean shouldCache;

    CacheResponseListener(HttpExecutor owner, RequestParams params, Class responseType, RequestManager.RequestCallback listener, boolean shouldCache) {
        this.owner = owner;
        this.params = params;
        this.responseType = responseType;
        this.listener = listener;
        this.shouldCache = shouldCache;
    }

    @Override
    public void a(String response) {
        new Thread(new JsonParseTask(this,params,response,responseType,listener,shouldCache)).start();
    }
}
