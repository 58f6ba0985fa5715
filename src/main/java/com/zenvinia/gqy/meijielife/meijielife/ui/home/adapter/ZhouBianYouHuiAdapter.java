/*
 * List adapter for nearby deals: ListRowAdapter handles the rows and bind fills in the name, text
 * and picture. Picture taps are forwarded, with the row position, to a listener set from outside.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.ListRowAdapter;
import com.zenvinia.gqy.meijielife.meijielife.model.NewNearByCheapBean;

import java.util.List;

/**
 * 周边优惠 list: one row per deal with its picture, name and text; a tap on the picture is passed
 * to the OnPictureClickListener with the row's position. The list is kept by reference (setImageID):
 * fill it, then call notifyDataSetChanged.
 */
public class ZhouBianYouHuiAdapter extends ListRowAdapter<NewNearByCheapBean> {
    /**
     * Stays null until setOnPictureClickListener is called, and picture taps are ignored while it
     * is null.
     */
    private OnPictureClickListener onPictureClickListener;

    public interface OnPictureClickListener {
        void onClick(int position);
    }

    public ZhouBianYouHuiAdapter(Context context) {
        // No list is given at construction; rows are supplied later through setImageID.
        super(context, R.layout.item_zhoubianyouhui, null);
    }

    public void setImageID(List<NewNearByCheapBean> list) {
        add(list);
    }

    public void setOnPictureClickListener(OnPictureClickListener onPictureClickListener) {
        this.onPictureClickListener = onPictureClickListener;
    }

    @Override
    protected void bind(View row, final int position, NewNearByCheapBean item) {
        ImageView ivPicture = (ImageView) row.findViewById(R.id.iv_picture);
        ((TextView) row.findViewById(R.id.tv_name)).setText(item.getName());
        ((TextView) row.findViewById(R.id.tv_content)).setText(item.getContent());
        // Glide loads the picture in the background and ties the request to the view, so the image
        // request left on a recycled row is replaced by this one.
        Glide.with(mContext).load(item.getPicurl()).into(ivPicture);
        // A new click listener is set on each bind, so a reused row reports the position it shows
        // now, not an earlier one.
        ivPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPictureClickListener != null) {
                    onPictureClickListener.onClick(position);
                }
            }
        });
    }
}
