/*
 * Shows a list of image URLs as square thumbnails and opens ImageGalleryActivity at the image that
 * was tapped. The cell size is computed once in the constructor, which requires the context to be
 * an Activity. Each bind sizes the cell, loads the URL with Glide and a placeholder, and hands the
 * whole list plus the position to the gallery.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.util.DeviceUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.ImageGalleryActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 类 名：图片列表适配器
 */
public class InterestImgListAdapter extends RecyclerView.Adapter<InterestImgListAdapter.ViewHolder> {

    private Context context;
    private List<String> data;
    private LayoutInflater inflater;
    private int width;

    public InterestImgListAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
        // Three cells share the screen width minus 20dp. For example, if getWidth returns 1080 and
        // dp2px returns 60, each cell is (1080 - 60) / 3 = 340px; the integer division drops any
        // remainder.
        width = (DeviceUtil.getWidth((Activity) context) - DeviceUtil.dp2px(context, 20.0F)) / 3;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_interestdetail_imagelist_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Width and height are both set to width so every cell is square, whatever size the image
        // has.
        params.width = width;
        params.height = width;
        holder.llayout.setLayoutParams(params);
        Glide.with(context).load(data.get(position)).placeholder(R.mipmap.imageselector_photo).into(holder.img);

        holder.llayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ImageGalleryActivity.class);
                // The cast requires data to really be an ArrayList; any other List type throws
                // ClassCastException when the cell is tapped.
                intent.putStringArrayListExtra("images", (ArrayList<String>) data);
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no items instead of failing.
        return data == null ? 0 : data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llayout;
        ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);

            llayout = (LinearLayout) itemView.findViewById(R.id.llayout);
            img = (ImageView) itemView.findViewById(R.id.img);
        }
    }
}
