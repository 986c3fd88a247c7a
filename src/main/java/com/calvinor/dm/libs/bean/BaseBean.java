/*
 * Common status fields of an API response: isSuccess is true only when state equals 1.
 */
package com.calvinor.dm.libs.bean;

/**
 * 接口返回的基本结构: state为1表示成功, 否则state_desc说明原因
 */
public class BaseBean {

	public static final int STATE_SUCCESS = 1;

	public int state;

	public String state_desc;

	public boolean isSuccess() {
		return state == STATE_SUCCESS;
	}
}
