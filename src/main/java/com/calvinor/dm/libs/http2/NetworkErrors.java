/*
 * Turns a Volley error into a localized message string from the app's resources. Timeouts are
 * checked first, then server-side failures, whose HTTP status picks the message, then connectivity
 * failures. Anything else, including objects that are not Volley errors, gets the generic
 * http_error text.
 */
package com.calvinor.dm.libs.http2;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.calvinor.dm.libs.Resources;

/**
 * 网络异常
 */
public class NetworkErrors {
    /**
     * 获取错误信息
     */
    public static String getErrorMessage(Object error, Context context) {
        String errorMsg;
        if (error instanceof TimeoutError) {
            errorMsg = context.getResources().getString(Resources.StringRes.http_error_conn_timeout);
        } else if (isServerError(error)) {
            errorMsg = getServerErrorMessage(error, context);
        } else if (isNetworkError(error)) {
            errorMsg = context.getResources().getString(Resources.StringRes.http_no_available_network);
        } else {
            errorMsg = context.getResources().getString(Resources.StringRes.http_error);
        }
        return errorMsg;
    }


    private static boolean isNetworkError(Object error) {
        return error instanceof NetworkError || error instanceof NoConnectionError;
    }


    private static boolean isServerError(Object error) {
        // AuthFailureError counts as a server error: a 403 gets the 403 text, while a 401 has no
        // mapping and gets the generic text.
        return error instanceof ServerError || error instanceof AuthFailureError;
    }

    private static String getServerErrorMessage(Object error, Context context) {
        String errorMsg;
        // The cast holds because isServerError passes only ServerError or AuthFailureError, both
        // VolleyError subclasses. networkResponse is null when no response came back.
        NetworkResponse response = ((VolleyError) error).networkResponse;
        if (response != null) {
            // Only 403, 404, 500 and 503 have their own messages; a ServerError with status 502,
            // for example, falls to default and returns http_error.
            switch (response.statusCode) {
                case 403:
                    errorMsg = context.getResources().getString(Resources.StringRes.http_error_403);
                    break;
                case 404:
                    errorMsg = context.getResources().getString(Resources.StringRes.http_error_404);
                    break;
                case 503:
                    errorMsg = context.getResources().getString(Resources.StringRes.http_error_503);
                    break;
                case 500:
                    errorMsg = context.getResources().getString(Resources.StringRes.http_error_500);
                    break;
                default:
                    errorMsg = context.getResources().getString(Resources.StringRes.http_error);
                    break;
            }
        } else {
            errorMsg = context.getResources().getString(Resources.StringRes.http_error);
        }
        return errorMsg;
    }
}
