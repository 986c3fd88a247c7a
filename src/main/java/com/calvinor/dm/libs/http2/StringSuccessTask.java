package com.calvinor.dm.libs.http2;

class StringSuccessTask implements Runnable {
	final HttpExecutor owner;
	private final String result;
	private final RequestManager.RequestCallback callback;

	StringSuccessTask(HttpExecutor owner, RequestManager.RequestCallback callback, String result) {
		super();
		this.owner = owner;
		this.callback = callback;
		this.result = result;
	}

	/**
	 * The string goes to onFailure. This task never calls onSuccess.
	 */
	@Override
	public void run() {
		callback.onFailure(result);
	}
}
