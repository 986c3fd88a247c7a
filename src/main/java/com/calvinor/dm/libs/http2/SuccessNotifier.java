/*
 * Hands a successfully parsed cached object to the callback's onLoaded on the handler thread;
 * CachedJsonLoader posts it before the completion notice, so onLoaded comes before onFinish.
 */
package com.calvinor.dm.libs.http2;

class SuccessNotifier implements Runnable {
    final CachedJsonLoader request;
    private final ImageLoader.LoadCallback callback;
    private final Object result;

    SuccessNotifier(CachedJsonLoader request, ImageLoader.LoadCallback callback, Object result) {
        this.request = request;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.onLoaded(result);
    }
}
