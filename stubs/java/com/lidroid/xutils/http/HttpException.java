package com.lidroid.xutils.http;

/**
 * Stand-in for xUtils' HTTP failure.
 */
public class HttpException extends Exception {

	public HttpException(String msg) {
		super(msg);
	}
}
