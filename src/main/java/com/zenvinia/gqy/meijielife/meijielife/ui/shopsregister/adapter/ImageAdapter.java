/*
 * Binds each picked picture's string to a cell and lets Glide load it with a placeholder, a
 * cross-fade and a centre crop. Taps are reported to the listener registered through
 * setmOnItemClickLitener.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.ListRowAdapter;

import java.util.List;

/**
 * Grid of the pictures picked for upload (paths or urls); a tap on a picture hands it to the
 * listener, which opens the viewer.
 */
public class ImageAdapter extends ListRowAdapter<String> {

    /**
     * Null until it is set; taps are ignored until then.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClickForView(View view, int position);
    }

    public void setmOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public ImageAdapter(Context context, List<String> list) {
        super(context, R.layout.image, list);
    }

    @Override
    protected void bind(View row, final int position, String url) {
        ImageView image = (ImageView) row.findViewById(R.id.image);
        // Glide accepts the string as either a file path or a url, so both local and uploaded
        // pictures show.
        Glide.with(mContext).load(url)
                .placeholder(R.mipmap.imageselector_photo)
                .crossFade().centerCrop()
                .into(image);
        // Passes on the position captured at bind time. The view passed is the tapped ImageView,
        // not the whole row.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClickForView(v, position);
                }
            }
        });
    }
}
