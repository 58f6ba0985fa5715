/*
 * Callback that receives the clicked view, the row position and that row's item.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter;

import android.view.View;

public interface OnItemClickListener<T> {
    void onClick(View view, int pos, T item);
}
