/*
 * Static request builders for the portal's search, user info, version check and tracking
 * endpoints. Each method makes a RequestParams for a fixed URL and may attach a JSON parameter
 * object. It then hands the params to the HttpManager singleton along with the caller's callback,
 * the bean class the response should map to and a tag that identifies the request. checkVersion
 * and reportTrack always pass cacheable false. search and loadUser let the caller decide.
 */
package com.calvinor.dm.daying.api;

import com.calvinor.dm.daying.bean.SearchQuessionResult;
import com.calvinor.dm.daying.bean.User;
import com.calvinor.dm.daying.bean.Version;
import com.calvinor.dm.libs.bean.BaseBean;
import com.calvinor.dm.libs.http2.HttpManager;
import com.calvinor.dm.libs.http2.RequestManager;
import com.calvinor.dm.libs.http2.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务端API
 */
public class DayingApi {
    /** 默认获取数据的限制 */
    private static final int DEFAULT_LIMIT = 20;

    /*** 默认日期格式 （大写格式）**/
    public static final String DATE_PATTERN_UPPER = "YYYYMMDD";

    /*** 默认日期格式 （小写格式）**/
    public static final String DATE_PATTERN = "yyyyMMdd";


    /**
     * 搜索问题
     * 
     * @param callback 回调
     * @param q 查询关键词
     * @param tag 请求的Tag
     */
    public static void search(RequestManager.RequestCallback<SearchQuessionResult> callback, String q, Object tag, boolean cacheable) {
        // The query travels in the JSON parameter object built below, not in this URL.
        String url = "http://portal.example/?/api/search/";

        RequestParams rp = new RequestParams(url);

        JSONObject paramObj = new JSONObject();
        try {
            // The result count is fixed at 5 here and does not come from the caller.
            paramObj.put("limit", 5);
            paramObj.put("q", q);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        rp.setParam(paramObj);

        HttpManager.getInstance().request(callback, rp, SearchQuessionResult.class, tag, cacheable);
    }

    /**
     * 获取用户信息
     * 
     * @param callback
     * @param uid
     * @param tag
     */
    public static void loadUser(RequestManager.RequestCallback<User> callback, String uid, Object tag, boolean cacheable) {
        String url = "http://portal.example/?/api/usrinfo/";
        RequestParams rp = new RequestParams(url);
        // The uid reaches the request only as the params' tag; no JSON parameter object is
        // attached for this endpoint.
        rp.setTag(uid);

        HttpManager.getInstance().request(callback, rp, User.class, tag, cacheable);
    }

    /**
     * 检测版本信息
     * 
     * @param callback
     * @param tag
     */
    public static void checkVersion(RequestManager.RequestCallback<Version> callback, Object tag) {
        String url = "http://portal.example/?/api/version/android/";
        RequestParams rp = new RequestParams(url);

        // Version checks are never cached, so each call asks the server again.
        HttpManager.getInstance().request(callback, rp, Version.class, tag, false);
    }

    /**
     * 统计的API
     * @param callback
     * @param url
     * @param tag
     */
    public static void reportTrack(RequestManager.RequestCallback<BaseBean> callback, String url, Object tag) {
        // The tracked URL is sent as the "url" entry of the parameter object, and the response is
        // read only as a BaseBean.
        RequestParams rp = new RequestParams("http://portal.example/?/api/tj/");
        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put("url", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        rp.setParam(paramObj);

        HttpManager.getInstance().request(callback, rp, BaseBean.class, tag, false);
    }
}
