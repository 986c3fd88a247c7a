package com.lidroid.xutils.http;

/**
 * Stand-in for xUtils' response holder.
 */
public class ResponseInfo<T> {

	public final T result;

	public ResponseInfo(T result) {
		this.result = result;
	}
}
