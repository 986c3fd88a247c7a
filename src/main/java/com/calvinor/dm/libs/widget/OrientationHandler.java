/*
 * A Handler that turns orientation messages from OrientationTabHost into calls to the host's
 * portrait or landscape notification, running on the looper of the thread that created it.
 */
package com.calvinor.dm.libs.widget;

import android.os.Handler;
import android.os.Message;

class OrientationHandler extends Handler {
	final OrientationTabHost host;

	OrientationHandler(final OrientationTabHost orientationTabHost) {
		host = orientationTabHost;
	}

	@Override
	public void handleMessage(final Message msg) {
		switch (msg.what) {
		case OrientationTabHost.MSG_ORIENTATION_CHANGED:
			// Any other arg1 is treated as landscape.
			if (msg.arg1 == OrientationTabHost.ORIENTATION_PORTRAIT) {
				host.notifyPortrait();
			} else {
				host.notifyLandscape();
			}
			break;
		}
		super.handleMessage(msg);
	}
}
