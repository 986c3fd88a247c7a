/*
 * Opens the ask screen by starting AskAcitvity with an explicit intent built from the given
 * context.
 */
package com.calvinor.dm.daying.session;

import android.content.Context;
import android.content.Intent;

import com.calvinor.dm.daying.activity.AskAcitvity;

/**
 * 提问的打开
 */
public class AskLauncher {

	/**
	 * 打开提问界面
	 * 
	 * @param context
	 *            基础上下文
	 */
	public static void openAskActivity(Context context) {
		// The intent sets no FLAG_ACTIVITY_NEW_TASK, so callers should pass an Activity context.
		context.startActivity(new Intent(context, AskAcitvity.class));
	}
}
