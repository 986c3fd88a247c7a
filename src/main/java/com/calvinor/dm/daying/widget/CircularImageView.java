/*
 * An ImageView that sends only setImageBitmap through BitmapHelper.cropToCircle, using the view's
 * context; every other image setter reaches ImageView untouched.
 */
package com.calvinor.dm.daying.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.calvinor.dm.daying.ui.BitmapHelper;

public class CircularImageView extends ImageView {

    public CircularImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
    
    @Override
    public void setImageBitmap(Bitmap image) {
        super.setImageBitmap(BitmapHelper.cropToCircle(getContext(), image));
    }
}
