/*
 * Shows a RecyclerView list of Column entries, each with a cover image and a name, and reports
 * taps to a listener. The flag given at construction decides where every cover comes from. A flag
 * of 0 uses the drawable resource in coverRes; any other value has Glide load the newcoverRes
 * string into the image. Column also carries an Intent that the adapter does not use itself: the
 * click listener receives the whole Column, and callers read the Intent through getIntent.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;

import java.util.List;

public class ColumnAdapter extends RecyclerView.Adapter<ColumnAdapter.ViewHolder> {
    private List<Column> mList;
    private Context mContext;
    private OnItemClickListener<Column> onItemClickListener;
    private int flag;

    public ColumnAdapter(Context context, List<Column> list, int flag) {
        mContext = context;
        mList = list;
        this.flag = flag;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shop_column, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder's live adapter position replaces the one passed in. A position outside the
        // list, such as NO_POSITION (-1), leaves the row unbound.
        position = holder.getAdapterPosition();
        if (position < 0 || position >= mList.size()) {
            return;
        }
        // Captured for the click listener, so the callback receives the position as it was at this
        // bind.
        final int finalPosition = position;
        final Column column = mList.get(position);
        if(flag==0){
            holder.cover.setImageResource(column.coverRes);
        }else{
            Glide.with(mContext).load(column.newcoverRes).into(holder.cover);
        }
        holder.name.setText(column.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(v, finalPosition, column);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 设置点击事件
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener<Column> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            cover = (ImageView) itemView.findViewById(R.id.cover);
            name = (TextView) itemView.findViewById(R.id.name);
        }
    }

    /**
     * The adapter can read Column's private fields directly because Column is nested inside it.
     */
    public static class Column {
        @DrawableRes
        private int coverRes;
        private Intent intent;
        private String name;
        private String newcoverRes;

        public Column(@DrawableRes int coverRes, String name, Intent intent, String newcoverRes) {
            this.coverRes = coverRes;
            this.name = name;
            this.intent = intent;
            this.newcoverRes = newcoverRes;
        }

        public Intent getIntent() {
            return intent;
        }
    }
}
