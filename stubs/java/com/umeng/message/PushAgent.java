package com.umeng.message;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the push channel's agent: keeps the handlers UmengService hands messages to, the
 * message channel, and the alias bound under each alias type.
 */
public class PushAgent {

	private static PushAgent instance;

	private UmengMessageHandler messageHandler = new UmengMessageHandler();

	private UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler();

	private final Map<String, String> aliases = new HashMap<String, String>();

	private boolean enabled;

	private String messageChannel;

	private PushAgent() {
	}

	public static synchronized PushAgent getInstance(Context context) {
		if (instance == null) {
			instance = new PushAgent();
		}
		return instance;
	}

	public void enable() {
		enabled = true;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setMessageChannel(String channel) {
		messageChannel = channel;
	}

	public String getMessageChannel() {
		return messageChannel;
	}

	public void setMessageHandler(UmengMessageHandler handler) {
		messageHandler = handler;
	}

	public UmengMessageHandler getMessageHandler() {
		return messageHandler;
	}

	public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
		clickHandler = handler;
	}

	public UmengNotificationClickHandler getNotificationClickHandler() {
		return clickHandler;
	}

	/**
	 * Binds the alias under its type, replacing the one bound before.
	 */
	public synchronized boolean addAlias(String alias, String type) {
		aliases.put(type, alias);
		return true;
	}

	/**
	 * Removes the alias when it is the one bound under the type.
	 */
	public synchronized boolean removeAlias(String alias, String type) {
		return alias != null && alias.equals(aliases.get(type)) && aliases.remove(type) != null;
	}

	public synchronized String getAlias(String type) {
		return aliases.get(type);
	}
}
