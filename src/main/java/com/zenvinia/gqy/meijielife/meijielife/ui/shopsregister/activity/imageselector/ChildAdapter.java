package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.imageselector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;

import java.io.File;
import java.util.List;

/**
 * Grid of the pictures of one album in the picker (ShowImageActivity): each cell shows the
 * picture with a check box; ticking or unticking reports the cell to the listener, which applies
 * the selection limit.
 */
public class ChildAdapter extends BaseAdapter {

    public interface OnImgStatusChangeListener {
        void onImgStatusChange(List<ImageSelectBean> list, int position, CheckBox mCheckBox, boolean isCheck);
    }

    private Context mContext;
    private List<ImageSelectBean> list;
    private GridView mGridView;
    private OnImgStatusChangeListener onImgStatusChangeListener;
    private int maxSelect;

    public ChildAdapter(Context context, List<ImageSelectBean> list, GridView mGridView,
                        OnImgStatusChangeListener onImgStatusChangeListener, int maxSelect) {
        this.mContext = context;
        this.list = list;
        this.mGridView = mGridView;
        this.onImgStatusChangeListener = onImgStatusChangeListener;
        this.maxSelect = maxSelect;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_image_selector_child, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ImageSelectBean bean = list.get(position);
        viewHolder.mCheckBox.setOnClickListener(null);
        viewHolder.mCheckBox.setChecked(bean.isSelect);
        viewHolder.mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onImgStatusChangeListener != null) {
                    onImgStatusChangeListener.onImgStatusChange(list, position, viewHolder.mCheckBox,
                            viewHolder.mCheckBox.isChecked());
                }
            }
        });
        Glide.with(mContext).load(new File(bean.path))
                .placeholder(R.mipmap.imageselector_photo)
                .centerCrop()
                .into(viewHolder.mImageView);
        return convertView;
    }

    static class ViewHolder {
        ImageView mImageView;
        CheckBox mCheckBox;

        ViewHolder(View view) {
            mImageView = (ImageView) view.findViewById(R.id.child_image);
            mCheckBox = (CheckBox) view.findViewById(R.id.child_checkbox);
        }
    }
}
