/*
 * Takes the raw response string of a network request and hands it, with the caller's listener,
 * expected type and cache flag, to a JsonParseTask on a newly started thread.
 */
package com.calvinor.dm.libs.http2;

import com.android.volley.Response;

class CacheResponseListener implements Response.Listener<String> {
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
    public void onResponse(String response) {
        // Moves parsing off the thread Volley delivers on; each response starts its own thread.
        new Thread(new JsonParseTask(this,params,response,responseType,listener,shouldCache)).start();
    }
}
