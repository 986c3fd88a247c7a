package com.calvinor.dm.libs.http2;

class DeliverMissTask implements Runnable {

	final CacheLoadTask parent;

	private final ImageLoader.LoadCallback callback;

	DeliverMissTask(CacheLoadTask parent, ImageLoader.LoadCallback callback) {
		super();
		this.parent = parent;
		this.callback = callback;
	}

	/**
	 * Posted only when the cache has no entry for the key.
	 */
	@Override
	public void run() {
		callback.onCacheMiss();
	}
}
