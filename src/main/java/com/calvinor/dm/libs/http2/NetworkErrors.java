package com.calvinor.dm.libs.http2;

import android.content.Context;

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
        if (error instanceof com.a.a.v) {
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
        return error instanceof com.a.a.j || error instanceof com.a.a.l;
    }


    private static boolean isServerError(Object error) {
        return error instanceof com.a.a.u || error instanceof com.a.a.a_2;
    }

    private static String getServerErrorMessage(Object error, Context context) {
        String errorMsg;
        com.a.a.k response = ((com.a.a.w) error).a;
        if (response != null) {
            switch (response.a) {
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
