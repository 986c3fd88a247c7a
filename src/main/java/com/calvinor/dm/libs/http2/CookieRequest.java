package com.calvinor.dm.libs.http2;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

class CookieRequest extends com.a.a.a.aa {
	
	private final RequestParams params;

	final HttpExecutor owner;

	CookieRequest(HttpExecutor owner, int method, String url,
			com.a.a.r.b_2 listener,
			com.a.a.r.a_2 errorListener, RequestParams params) {
		super(method, url, listener, errorListener);
		this.owner = owner;
		this.params = params;
	}

	@Override
	protected Map<String, String> o() throws com.a.a.a_2 {
		return params.getHeaders();
	}

	/**
	 * Appends params.toString() to e(), so requests that differ only in their parameters get
	 * different values.
	 */
	@Override
	public String f() {
		return e() + params.toString();
	}

	/**
	 * A non-empty tag replaces every inherited header with a single cookie header. Otherwise the
	 * base headers are used unchanged.
	 */
	@Override
	public Map<String, String> j() throws com.a.a.a_2 {
		Map<String, String> httpHeaders = null;
		if (!TextUtils.isEmpty(params.tag)) {
			httpHeaders = new HashMap<String, String>();
			httpHeaders.put("cookie", params.tag);
		} else {
			httpHeaders = super.j();
		}
		return httpHeaders;
	}

}
