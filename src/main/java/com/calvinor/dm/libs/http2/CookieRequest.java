/*
 * Volley string request whose form parameters, cache key and headers all come from one
 * RequestParams. getParams sends params.getHeaders() as body fields, the cache key is the URL with
 * params.toString() appended, and a non-empty params.tag replaces the default headers with a
 * single cookie header.
 */
package com.calvinor.dm.libs.http2;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class CookieRequest extends StringRequest {
	
	private final RequestParams params;

	final HttpExecutor owner;

	CookieRequest(HttpExecutor owner, int method, String url,
			Response.Listener<String> listener,
			Response.ErrorListener errorListener, RequestParams params) {
		super(method, url, listener, errorListener);
		this.owner = owner;
		this.params = params;
	}

	@Override
	protected Map<String, String> getParams() throws AuthFailureError {
		return params.getHeaders();
	}

	/**
	 * Appends params.toString() to getUrl(), so requests that differ only in their parameters get
	 * different values.
	 */
	@Override
	public String getCacheKey() {
		return getUrl() + params.toString();
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		Map<String, String> httpHeaders = null;
		// When tag is set, only the cookie header is sent; otherwise Volley's default headers, an
		// empty map, are used.
		if (!TextUtils.isEmpty(params.tag)) {
			httpHeaders = new HashMap<String, String>();
			httpHeaders.put("cookie", params.tag);
		} else {
			httpHeaders = super.getHeaders();
		}
		return httpHeaders;
	}

}
