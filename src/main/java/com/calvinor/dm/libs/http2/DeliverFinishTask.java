/*
 * Main-thread runnable that CacheLoadTask posts last, after the hit or miss task, to call the
 * callback's onFinish.
 */
package com.calvinor.dm.libs.http2;

class DeliverFinishTask implements Runnable {

	final CacheLoadTask parent;

	private final ImageLoader.LoadCallback callback;

	DeliverFinishTask(CacheLoadTask parent, ImageLoader.LoadCallback callback) {
		super();
		this.parent = parent;
		this.callback = callback;
	}

	@Override
	public void run() {
		callback.onFinish();
	}
}
