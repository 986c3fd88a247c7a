/*
 * Stores a string in the shared request cache on an AsyncTask background thread: params[0] is the
 * key and params[1] the value. onResult can be overridden and gets null on the UI thread.
 */
package com.calvinor.dm.libs.http2;

import android.os.AsyncTask;

import com.android.volley.Cache;

class StringCacheTask extends AsyncTask<String,Integer,String>{
    @Override
    protected String doInBackground(String... params) {
        return cacheString(params);
    }

    @Override
    protected void onPostExecute(String s) {
        onResult(s);
    }

    protected String cacheString(String... params) {
        Cache.Entry result = new Cache.Entry();
        result.data = params[1].getBytes();
        ImageLoader.getRequestCache().put(params[0], result);
        return null;
    }

    protected void onResult(String s) {
    }
}
