/*
 * Encodes a bitmap to bytes on an AsyncTask background thread and stores it in the shared request
 * cache under a string key. Subclasses can override onResult, which runs on the UI thread
 * afterwards.
 */
package com.calvinor.dm.libs.http2;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.android.volley.Cache;

import com.calvinor.dm.libs.utils.common.BitmapUtils;

class BitmapCacheTask extends AsyncTask<Object,Integer,String>{
    @Override
    protected String doInBackground(Object... params) {
        return cacheBitmap(params);
    }

    @Override
    protected void onPostExecute(String s) {
        onResult(s);
    }

    /**
     * Expects params[0] to be the String key and params[1] the Bitmap. Returns null, so onResult
     * always receives null.
     */
    protected String cacheBitmap(Object... params) {
        Cache.Entry result = new Cache.Entry();
        result.data = BitmapUtils.toByteArray((Bitmap) params[1]);
        ImageLoader.getRequestCache().put((String) params[0], result);
        return null;
    }

    protected void onResult(String s) {
    }
}
