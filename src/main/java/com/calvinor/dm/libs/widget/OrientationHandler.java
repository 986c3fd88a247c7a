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
		case 1:
			// 1 and 2 must match MSG_ORIENTATION_CHANGED and ORIENTATION_PORTRAIT; any other arg1
			// is treated as landscape.
			if (msg.arg1 == 2) {
				host.notifyPortrait();
			} else {
				host.notifyLandscape();
			}
			break;
		}
		super.handleMessage(msg);
	}
}
