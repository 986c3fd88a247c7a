/*
 * Bean for the version check response: a version string and a file field.
 */
package com.calvinor.dm.daying.bean;

import com.calvinor.dm.libs.bean.BaseBean;

/**
 * 版本号
 */
public class Version extends BaseBean {
	public String version;
	public String file;
}
