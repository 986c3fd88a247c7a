/*
 * Runnable holding one stored result; running it calls the callback's onSuccess with that result.
 */
package com.calvinor.dm.libs.http2;

class ObjectSuccessTask implements Runnable {
	
	final HttpExecutor owner;

	private final Object result;

	private final RequestManager.RequestCallback callback;

	ObjectSuccessTask(HttpExecutor owner, RequestManager.RequestCallback callback, Object result) {
		super();
		this.owner = owner;
		this.callback = callback;
		this.result = result;
	}

	@Override
	public void run() {
		callback.onSuccess(result);
	}
}
