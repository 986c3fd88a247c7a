/*
 * Packs a failure message and its callback into a Runnable; running it calls onFailure with that
 * message, so the report can be posted and delivered later.
 */
package com.calvinor.dm.libs.http2;

class StringFailureTask implements Runnable {
	final HttpExecutor owner;
	private final String result;
	private final RequestManager.RequestCallback callback;

	StringFailureTask(HttpExecutor owner, RequestManager.RequestCallback callback, String result) {
		super();
		this.owner = owner;
		this.callback = callback;
		this.result = result;
	}

	/**
	 * Hands the string to onFailure.
	 */
	@Override
	public void run() {
		callback.onFailure(result);
	}
}
