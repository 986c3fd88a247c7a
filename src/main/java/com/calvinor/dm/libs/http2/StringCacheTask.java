package com.calvinor.dm.libs.http2;

import android.os.AsyncTask;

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
        com.a.a.b_2.a_2 result = new com.a.a.b_2.a_2();
        result.a = params[1].getBytes();
        ImageLoader.getRequestCache().a(params[0], result);
        return null;
    }

    protected void onResult(String s) {
    }
}
