/*
 * Debounces search typing for the ask screen. Each edit stores the text in the activity's keyword
 * field, cancels any pending search task on the input view and posts it again.
 */
package com.calvinor.dm.daying.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * 搜索问题
 *
 */
class AskSearchWatcher implements TextWatcher {

    final AskAcitvity activity;

    AskSearchWatcher(AskAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The delay is taken from the previous keyword, before the line below overwrites it. The
        // first edit, made while the keyword is still empty, searches at once. Later edits wait
        // SEARCH_DELAY, so a burst of typing runs one search.
        int delayMillis = TextUtils.isEmpty(activity.keyword) ? 0 : AskAcitvity.SEARCH_DELAY;
        activity.keyword = s.toString();
        activity.inputText.removeCallbacks(activity.searchTask);
        activity.inputText.postDelayed(activity.searchTask, delayMillis);// 1下蓄力一下
    }
}
