/*
 * Keeps a RecycleViewDivider in the widget package that adds nothing and passes context and
 * orientation straight to the view-package class it extends.
 */
package com.zenvinia.gqy.meijielife.meijielife.widget;

import android.content.Context;

/**
 * Divider line between RecyclerView rows, the same as
 * {@link com.zenvinia.gqy.meijielife.meijielife.view.RecycleViewDivider}.
 */
public class RecycleViewDivider extends com.zenvinia.gqy.meijielife.meijielife.view.RecycleViewDivider {

    public RecycleViewDivider(Context context, int orientation) {
        super(context, orientation);
    }
}
