package com.umeng.socialize.controller;

/**
 * Stand-in for the share SDK's service kinds.
 */
public enum RequestType {
	SOCIAL
}
