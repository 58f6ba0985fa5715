/*
 * Subclass that only forwards two constructors, so all circle clipping comes from the parent's
 * onDraw; it has no three-argument constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.view.dargsortgridview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round picture used for the images of the drag-sort screens; draws like
 * {@link com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView}.
 */
public class RoundImageView extends com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
