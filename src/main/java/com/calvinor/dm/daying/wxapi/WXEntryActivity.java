/*
 * Subclasses Umeng's WXCallbackActivity without adding or overriding anything.
 */
package com.calvinor.dm.daying.wxapi;

import com.umeng.socialize.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
