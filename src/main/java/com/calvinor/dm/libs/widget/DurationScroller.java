/*
 * A Scroller that runs every scroll for one fixed, settable time, whatever time the caller asks
 * for. Both startScroll overloads pass the stored duration to the five-argument base call.
 */
package com.calvinor.dm.libs.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 自定义scroller时间
 */
public class DurationScroller extends Scroller {

    /**
     * Milliseconds used for every scroll started here; 1500 until setDuration changes it.
     */
    private int duration = 1500;
     public DurationScroller(Context context) {   
        super(context);   
    }   
     public DurationScroller(Context context, Interpolator interpolator) {   
        super(context, interpolator);   
    }   
    // 忽略传入的时间，始终使用自定义的duration
    @Override   
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {   
        super.startScroll(startX, startY, dx, dy, this.duration);  
    }   
     @Override   
     public void startScroll(int startX, int startY, int dx, int dy) {   
         super.startScroll(startX, startY, dx, dy, duration);   
     }  


    public void setDuration(int time) {   
        duration = time;   
    }   
}
