/*
 * Calls the callback's onFinish on the handler thread; CachedJsonLoader posts one after every
 * lookup, hit or not.
 */
package com.calvinor.dm.libs.http2;

class CompletionNotifier implements Runnable {
    final CachedJsonLoader request;
    private final ImageLoader.LoadCallback callback;

    CompletionNotifier(CachedJsonLoader request, ImageLoader.LoadCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onFinish();
    }
}
