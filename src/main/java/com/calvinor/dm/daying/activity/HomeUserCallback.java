/*
 * Receives the result of a user request for the home activity. On success it stores the user on
 * the activity and displays it. On failure it marks the shared UserSession as not logged in and
 * only logs the error.
 */
package com.calvinor.dm.daying.activity;

import com.calvinor.dm.daying.api.UserSession;
import com.calvinor.dm.daying.bean.User;
import com.calvinor.dm.libs.http2.RequestManager;
import com.calvinor.dm.libs.utils.common.LogUtils;

class HomeUserCallback extends RequestManager.RequestCallback<User> {

    final HomeAcitvity activity;

    HomeUserCallback(HomeAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(User user) {
        activity.user = user;
        activity.showUser(user);
    }

    @Override
    public void onFailure(String error) {
        UserSession.getInstance().loggedIn = false;
        LogUtils.log(error);
    }
}
