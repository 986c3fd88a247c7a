/*
 * Holds a static init method whose body is empty.
 */
package com.calvinor.dm.libs.http2;

public class ImageLoaderInit {
	
	public static void init() {
	}
	
}
