/*
 * Response bean for the search endpoint: a list of hits, each with ids, score, type, link and a
 * nested Detail of counters, all held as strings.
 */
package com.calvinor.dm.daying.bean;

import com.calvinor.dm.libs.bean.BaseBean;

import java.util.ArrayList;

public class SearchQuessionResult extends BaseBean {
	/**
	 * Starts empty rather than null, so looping over it works when no hits are filled in.
	 */
	public ArrayList<Result> list = new ArrayList<Result>();
	/**
	 * Non-static inner class, so each instance needs an enclosing SearchQuessionResult.
	 */
	public class Result {
		public String name;
		public String uid;
		public String search_id;
		public String score;
		public String type;
		public String url;
		public Detail detail = new Detail();
	}
	public class Detail {
		public String focus_count;
		public String answer_count;
		public String best_answer;
		public String comment_count;
		public String agree_count;
	}
}
