/*
 * One page of results: status and paging fields are inherited, and the items are kept in list,
 * which starts empty.
 */
package com.calvinor.dm.libs.bean;

import java.util.ArrayList;

/**
 * 一页列表数据
 */
public class BaseListBean<T> extends PageBean {

	public ArrayList<T> list = new ArrayList<T>();
}
