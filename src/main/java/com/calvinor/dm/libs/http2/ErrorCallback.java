/*
 * Volley error listener that turns a VolleyError into a readable message through NetworkErrors,
 * using the application context. It then passes the message, with the original RequestParams, to
 * HttpExecutor.deliverFailure.
 */
package com.calvinor.dm.libs.http2;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calvinor.dm.libs.base.AppConfig;

class ErrorCallback implements Response.ErrorListener {

	final HttpExecutor owner;

	private final RequestManager.RequestCallback callback;

	private final RequestParams request;

	ErrorCallback(HttpExecutor owner, RequestManager.RequestCallback callback,
			RequestParams request) {
		this.owner = owner;
		this.callback = callback;
		this.request = request;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		String errMessage = NetworkErrors
				.getErrorMessage(error, AppConfig.appContext);
		owner.deliverFailure(callback, request, errMessage);
	}

}
