/*
 * Binds each picture of one album to a grid cell. The check box mirrors bean.isSelect, and the
 * image loads from the file path with a placeholder. A click on the box reports the adapter's
 * list, the cell's position, the box and its new state to the listener, which decides whether the
 * choice stands.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.imageselector;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.ListRowAdapter;

import java.io.File;
import java.util.List;

/**
 * Grid of the pictures of one album in the picker (ShowImageActivity): each cell shows the
 * picture with a check box; ticking or unticking reports the cell to the listener, which applies
 * the selection limit.
 */
public class ChildAdapter extends ListRowAdapter<ImageSelectBean> {

    public interface OnImgStatusChangeListener {
        void onImgStatusChange(List<ImageSelectBean> list, int position, CheckBox mCheckBox, boolean isCheck);
    }

    private GridView mGridView;
    private OnImgStatusChangeListener onImgStatusChangeListener;
    private int maxSelect;

    public ChildAdapter(Context context, List<ImageSelectBean> list, GridView mGridView,
                        OnImgStatusChangeListener onImgStatusChangeListener, int maxSelect) {
        super(context, R.layout.item_image_selector_child, list);
        this.mGridView = mGridView;
        this.onImgStatusChangeListener = onImgStatusChangeListener;
        this.maxSelect = maxSelect;
    }

    @Override
    protected void bind(View row, final int position, ImageSelectBean bean) {
        final CheckBox mCheckBox = (CheckBox) row.findViewById(R.id.child_checkbox);
        // Drops the listener bound for the cell's earlier position before the box is reset for
        // this one.
        mCheckBox.setOnClickListener(null);
        // The adapter never writes isSelect; the listener must keep it in step, or a cell scrolled
        // back into view shows its old state.
        mCheckBox.setChecked(bean.isSelect);
        mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onImgStatusChangeListener != null) {
                    // CheckBox toggles before it calls its click listener, so isChecked() is the
                    // state just chosen; the listener may set it back.
                    onImgStatusChangeListener.onImgStatusChange(list, position, mCheckBox, mCheckBox.isChecked());
                }
            }
        });
        Glide.with(mContext).load(new File(bean.path))
                .placeholder(R.mipmap.imageselector_photo)
                .centerCrop()
                .into((ImageView) row.findViewById(R.id.child_image));
    }
}
