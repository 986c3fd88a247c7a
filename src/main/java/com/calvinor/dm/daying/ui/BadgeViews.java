/*
 * Attaches a red BadgeView to a target view and shows it at once, either as a small dot or with
 * text. Both methods read the red color as a string resource and feed it to Color.parseColor, so
 * that resource must hold a color string parseColor accepts.
 */
package com.calvinor.dm.daying.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import com.readystatesoftware.viewbadger.BadgeView;
import com.calvinor.dm.daying.R;
import com.calvinor.dm.libs.utils.common.ResUtils;

/**
 * 给View创建上Badge
 */
public class BadgeViews {

  /**
   * 创建一个红色的dot Badge
   * @param context
   * @param view
   * @return
   */
  public static BadgeView createBadge(Context context, View view) {
    BadgeView badge = new BadgeView(context, view);
    badge.setBadgeBackgroundColor(Color.parseColor(ResUtils.getString(R.color.red_tip)));
    // No text is set, so the 7sp size only shapes the empty dot.
    badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
    badge.show();

    return badge;
  }

  /**
   * 创建一个红色带文字的Badge
   * @param context
   * @param view
   * @param text
   * @return
   */
  public static BadgeView createBadgeWithText(Context context, View view, String text) {
    BadgeView badge = new BadgeView(context, view);
    badge.setBadgeBackgroundColor(Color.parseColor(ResUtils.getString(R.color.red_tip)));
    // Larger than the dot's 7sp because this badge carries text.
    badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
    badge.setText(text);
    // Shown before returning; the caller can hide it or change its text through the returned
    // badge.
    badge.show();

    return badge;
  }
}
