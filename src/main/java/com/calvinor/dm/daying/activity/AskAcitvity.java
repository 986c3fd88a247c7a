/*
 * Provides the question-asking screen: a text field whose keyword drives a search for matching
 * questions shown in a list, a cancel button that closes the screen, and an add button that opens
 * a question page for the typed text. SearchRunnable reads the keyword field when it runs, and its
 * callback sends results back through showResults.
 */
package com.calvinor.dm.daying.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.calvinor.dm.daying.R;
import com.calvinor.dm.daying.adapter.SearchResultAdapter;
import com.calvinor.dm.daying.bean.SearchQuessionResult;
import com.calvinor.dm.libs.activity.BaseActivity;

@ContentView(R.layout.ask_layout)
public class AskAcitvity extends BaseActivity {
	private static final String QUESTION_URL_PREFIX = "http://app.example/?/m/publish/loadquestion-";
	static final int SEARCH_DELAY = 1000;
	@ViewInject(R.id.img_cancel)
	private ImageView cancelButton;
	@ViewInject(R.id.txt_addQuession)
	private TextView addButton;
	@ViewInject(R.id.edt_ask)
	TextView inputText;
	@ViewInject(R.id.list_quession)
	ListView listView;
	private SearchResultAdapter adapter;
	/**
	 * Starts empty rather than null, so a fresh screen counts as under SearchRunnable's
	 * two-character minimum and the list stays hidden.
	 */
	String keyword = "";
	/**
	 * A single task instance reads whatever keyword holds at the moment it runs, not when it was
	 * created.
	 */
	Runnable searchTask = new SearchRunnable(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection fills the @ViewInject fields and must run before the next two calls, which use
		// inputText, cancelButton and addButton.
		injectViews();
		requestInputFocus();
		bindListeners();
	}
	
	private void injectViews() {
		ViewUtils.inject(this);
	}
	
	private void requestInputFocus() {
		// Posting to the view's queue delays the keyboard toggle until the current onCreate work
		// has finished.
		inputText.post(new ShowKeyboardRunnable(this));
	}
	
	private void bindListeners() {
		cancelButton.setOnClickListener(new CloseClickListener(this));
		addButton.setOnClickListener(new AskSubmitListener(this));
		inputText.addTextChangedListener(new AskSearchWatcher(this));
	}
	
	void showResults(SearchQuessionResult result) {
		// The adapter is created on the first result and reused after that, so later searches
		// replace its list in place instead of setting a new adapter on the ListView.
		if (adapter == null){
			adapter = new SearchResultAdapter(result.list);
			listView.setAdapter(adapter);
		} else {
			adapter.setResults(result.list);
		}
	}
}
