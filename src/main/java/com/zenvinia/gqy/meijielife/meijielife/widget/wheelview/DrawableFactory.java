/*
 * Picks a wheel background by skin: Common and Holo get their own drawables using wheelSize and
 * diffusePixels; any other skin gets a plain WheelDrawable.
 */
package com.zenvinia.gqy.meijielife.meijielife.widget.wheelview;

import android.graphics.drawable.Drawable;

public class DrawableFactory {
    public static Drawable createDrawable(WheelView.Skin skin, int width, int height, WheelView.WheelViewStyle style, int wheelSize,
                                          int diffusePixels) {
        return skin.equals(WheelView.Skin.Common) ? new CommonDrawable(width, height, style, wheelSize, diffusePixels) : skin
                .equals(WheelView.Skin.Holo) ? new HoloDrawable(width, height, style, wheelSize, diffusePixels)
                : new WheelDrawable(width, height, style);
    }
}
