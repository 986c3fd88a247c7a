/*
 * Subclasses UmengService unchanged, so every behavior comes from the Umeng library.
 */
package com.calvinor.dm.daying.push;

import com.umeng.message.UmengService;

public class PushService extends UmengService {
	
}
