package com.calvinor.dm.libs.http2;

class DeliverMissTask implements Runnable {

	final Runnable parent;

	private final ImageLoader.LoadCallback callback;

	DeliverMissTask(Runnable parent, ImageLoader.LoadCallback callback) {
		super();
		this.parent = parent;
		this.callback = callback;
	}

	/**
	 * Posted when the cache has no entry for the key, or (CachedJsonLoader) when it can't be read.
	 */
	@Override
	public void run() {
		callback.onCacheMiss();
	}
}
