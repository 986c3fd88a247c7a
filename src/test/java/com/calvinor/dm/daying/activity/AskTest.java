package com.calvinor.dm.daying.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;

import com.calvinor.dm.daying.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static com.calvinor.dm.daying.TestSupport.server;
import static com.calvinor.dm.daying.TestSupport.settle;
import static com.calvinor.dm.daying.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AskTest {

	private AskAcitvity ask;

	private ListView list;

	@Before
	public void openAsk() throws Exception {
		// Makes sure the proxy runs before the activity starts any request.
		server();
		ask = Robolectric.buildActivity(AskAcitvity.class).setup().get();
		list = (ListView) ask.findViewById(R.id.list_quession);
	}

	@Test
	public void typingSearchesOnceTheTextSettlesAndFillsTheList() throws Exception {
		// Runs the posted work that shows the soft keyboard.
		shadowOf(Looper.getMainLooper()).idle();
		InputMethodManager keyboard = (InputMethodManager) ask.getSystemService(Context.INPUT_METHOD_SERVICE);
		assertTrue(shadowOf(keyboard).isSoftInputVisible());

		type("基");
		// A single character is not searched; the list stays hidden.
		assertEquals(View.GONE, list.getVisibility());
		type("基金");
		// Each edit restarts the wait: 500 ms after 基金 and 990 ms after 基金赎回 both pass with no
		// search shown.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		type("基金赎回");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(990));
		// settle runs tasks without moving the clock, so a search that is early but already queued
		// would show here.
		settle();
		assertEquals(View.GONE, list.getVisibility());
		// waitFor moves the clock on, letting the delayed search run and fill the list.
		waitFor(() -> list.getVisibility() == View.VISIBLE);
		assertEquals(1, list.getAdapter().getCount());

		// Measuring and laying out makes the ListView create row views; without this getChildAt(0)
		// is null.
		list.measure(0, 0);
		list.layout(0, 0, 480, 800);
		list.getChildAt(0).performClick();
		Intent details = shadowOf(ask).getNextStartedActivity();
		assertEquals(DetailsWebAcitvity.class.getName(), details.getComponent().getClassName());
		assertEquals("http://app.example/?/m/question/105", details.getStringExtra("url"));
		assertEquals("基金赎回要多久到账", details.getStringExtra("title"));

		// A query with no match hides the list again.
		type("没有这样的问题");
		waitFor(() -> list.getVisibility() == View.GONE);
		type("基金");
		waitFor(() -> list.getVisibility() == View.VISIBLE);
		type("基");
		// After one character, a full second passes and the list stays hidden.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertEquals(View.GONE, list.getVisibility());
	}

	@Test
	public void addOpensThePublishPageAndCancelCloses() {
		((TextView) ask.findViewById(R.id.edt_ask)).setText(" 如何 理财 ");
		ask.findViewById(R.id.txt_addQuession).performClick();
		Intent publish = shadowOf(ask).getNextStartedActivity();
		assertEquals("http://app.example/?/m/publish/loadquestion-%E5%A6%82%E4%BD%95+%E7%90%86%E8%B4%A2",
				publish.getStringExtra("url"));
		ask.findViewById(R.id.img_cancel).performClick();
		assertTrue(ask.isFinishing());
	}

	/**
	 * setText fires the text watchers; idle runs what is due now without moving the clock.
	 */
	private void type(String text) {
		((TextView) ask.findViewById(R.id.edt_ask)).setText(text);
		shadowOf(Looper.getMainLooper()).idle();
	}
}
