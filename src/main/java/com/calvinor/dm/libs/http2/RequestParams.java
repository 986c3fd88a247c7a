/*
 * Holds the fields of one POST request in a single string map (keys c and a, plus param and header
 * once set), along with flags that the cached-JSON path reads and writes. describe and
 * describeWithParams render it for logs, and describeWithParams is also the cache key in
 * HttpExecutor.request.
 */
package com.calvinor.dm.libs.http2;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RequestParams {
    private static final String KEY_C = "c";
    private static final String KEY_A = "a";

    /**
     * getHeaders returns this map itself, so any change made through it alters this request's
     * fields.
     */
    private HashMap<String, String> params = new HashMap<String, String>();

    /**
     * fromCache is read by CacheCallback, which sets handled when a cached result is final so the
     * network call is skipped.
     */
    public boolean fromCache = false;
    public boolean handled = false;
    /**
     * Part of the cache key, so a different value keeps two otherwise equal requests apart in the
     * cache.
     */
    public String cacheSign = "";
    public String url = "";
    public String tag="";

    public RequestParams(String c, String a) {
        this.params.put(KEY_C, c);
        this.params.put(KEY_A, a);
    }
    public void setParam(String param){
        this.params.put("param", param);
    }

    public String getParam(){
        return this.params.get("param");
    }

    /**
     * 设置参数
     */
    public void setParam(JSONObject param) {
        this.params.put("param", param.toString());
    }

    public void setHeader(JSONObject header){
        this.params.put("header", header.toString());
    }

    /**
     * Leaves c and a unset, so describe() prints "c: null, a: null" followed by the url.
     */
    public RequestParams(String url) {
        this.url = url;
    }


    /**
     * 获取请求描述
     */
    public String describe() {
        String s = "c: " + params.get(KEY_C) + ", " + "a: " + params.get(KEY_A);
        if (!TextUtils.isEmpty(this.url)) {
            s += " url:" + this.url;
        }
        return s;
    }

    /**
     * 获取头部
     */
    public Map<String, String> getHeaders() {
        return params;
    }

    @Override
    public String toString() {
        return params.toString();
    }

    /**
     * 获取带参数的描述
     */
    public String describeWithParams() {
        return describe() + " param: " + getParam() +" CacheSign: " + this.cacheSign;
    }

    public void setTag(String tag){
        this.tag=tag;
    }

}
