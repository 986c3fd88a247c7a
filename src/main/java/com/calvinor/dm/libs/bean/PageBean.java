/*
 * Adds the current and total page numbers to BaseBean's status fields.
 */
package com.calvinor.dm.libs.bean;

/**
 * 分页信息
 */
public class PageBean extends BaseBean {

	public int currPage;

	public int totalPage;
}
