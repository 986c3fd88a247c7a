package com.umeng.socialize.bean;

/**
 * Stand-in for the share SDK's record of a share: the service it came from and what was shared.
 */
public class SocializeEntity {

	public final String descriptor;

	public final String title;

	public final String content;

	public final String targetUrl;

	public SocializeEntity(String descriptor, String title, String content, String targetUrl) {
		this.descriptor = descriptor;
		this.title = title;
		this.content = content;
		this.targetUrl = targetUrl;
	}
}
