package com.umeng.analytics;

/**
 * Stand-in for the analytics SDK's settings: the channel the app reports under.
 */
public class AnalyticsConfig {

	private static String channel;

	public static void setChannel(String channel) {
		AnalyticsConfig.channel = channel;
	}

	public static String getChannel() {
		return channel;
	}
}
