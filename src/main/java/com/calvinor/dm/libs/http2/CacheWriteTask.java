/*
 * Runnable that saves a raw response string to the disk cache under request.describeWithParams().
 * JsonParseTask posts it to the main handler after a successful result that should be cached.
 */
package com.calvinor.dm.libs.http2;

class CacheWriteTask implements Runnable {
	final JsonParseTask parent;

	private final RequestParams request;

	private final String response;

	CacheWriteTask(JsonParseTask parent, RequestParams request, String response) {
		super();
		this.parent = parent;
		this.request = request;
		this.response = response;
	}

	@Override
	public void run() {
		ImageLoader.saveString(request.describeWithParams(),
				response);
	}
}
