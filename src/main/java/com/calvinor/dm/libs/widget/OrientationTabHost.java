/*
 * A TabHost that reports every size change to its listeners as portrait or landscape, judging only
 * by whether its height grew. onSizeChanged sends a message through a new OrientationHandler,
 * which calls notifyPortrait or notifyLandscape. Listeners therefore hear of the change on a later
 * pass of the looper, not during the size change itself.
 */
package com.calvinor.dm.libs.widget;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.TabHost;

import java.util.ArrayList;

/**
 * 高度变化时通知观察者的TabHost
 */
public class OrientationTabHost extends TabHost {

	/**
	 * Message code checked by OrientationHandler; arg1 carries the orientation.
	 */
	static final int MSG_ORIENTATION_CHANGED = 1;
	/**
	 * Value of arg1 for portrait; onSizeChanged uses 1 for the other case.
	 */
	static final int ORIENTATION_PORTRAIT = 2;
	private static final int MSG_ORIENTATION_CHECK = 1;
	/**
	 * Listeners are notified in the order they were added, and a listener added twice is called
	 * twice.
	 */
	private ArrayList<OrientationListener> listeners = new ArrayList<OrientationListener>();

	public OrientationTabHost(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void addListener(OrientationListener listener) {
		this.listeners.add(listener);
	}

	public void removeListener(OrientationListener listener) {
		this.listeners.remove(listener);
	}

	final void notifyPortrait() {
		for (OrientationListener listener : this.listeners) {
			listener.onPortrait();
		}
	}

	final void notifyLandscape() {
		for (OrientationListener listener : this.listeners) {
			listener.onLandscape();
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (this.listeners.size() > 0) {
			// Height growing is reported as portrait; shrinking or unchanged height is reported as
			// landscape. Width is not consulted.
			int orientation = h > oldh ? ORIENTATION_PORTRAIT : 1;
			Message message = new Message();
			message.what = MSG_ORIENTATION_CHANGED;
			message.arg1 = orientation;
			// A handler built here is bound to the calling thread's looper, so sendMessage only
			// queues the message and delivery waits for a later pass.
			OrientationHandler handler = new OrientationHandler(this);
			handler.sendMessage(message);
		}
	}

	/**
	 * 观察者接口
	 */
	public interface OrientationListener {
		void onPortrait();

		void onLandscape();
	}
}
