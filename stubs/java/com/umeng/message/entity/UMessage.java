package com.umeng.message.entity;

import java.util.Map;

/**
 * Stand-in for a push message: its text, the custom action and its extra values.
 */
public class UMessage {

	public String text;

	public String custom;

	public Map<String, String> extra;
}
