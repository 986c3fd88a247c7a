/*
 * Serializable bean for the user info response, holding name, uid, avatar file, email and a notice
 * count that defaults to 0.
 */
package com.calvinor.dm.daying.bean;

import com.calvinor.dm.libs.bean.BaseBean;

import java.io.Serializable;

/**
 * 用户
 */
public class User extends BaseBean implements Serializable {
	private static final long serialVersionUID = 1L;
	public String user_name;
	public String uid;
	public String avatar_file;
	public String email;
	/** 通知数量,没有返回前置0 */
	public int noticeNum = 0;
}
