/*
 * Fills a list with one row per NoSubmitWorkData entry, showing a name, a round head image and a
 * read-state label. getView inflates item_nosubmitwork only when no row is recycled, caches its
 * child views in a ViewHolder stored as the row's tag, then rebinds every field from the item at
 * that position. The status given to the constructor decides, for the whole list, whether the
 * read-state label appears. The list is held by reference, so callers change it and then call
 * notifyDataSetChanged.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.NoSubmitWorkData;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

import java.util.List;

/**
 * 未交作业列表
 */
public class NoSubmitWorkAdapter extends BaseAdapter {
    private Context mContext;
    private List<NoSubmitWorkData> mList;
    /**
     * Fixed at construction; only the value 1 makes the read-state label visible, and it applies
     * to every row alike.
     */
    private int status;
    private OnItemClickListener<NoSubmitWorkData> onItemClickListener;

    public NoSubmitWorkAdapter(Context context, List<NoSubmitWorkData> list, int status) {
        this.mContext = context;
        this.mList = list;
        this.status = status;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an item when rows above it are
        // added or removed.
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no row is being recycled, so a new one is inflated and its
        // holder is attached as the tag for later reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_nosubmitwork, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final NoSubmitWorkData item = (NoSubmitWorkData) getItem(position);
        // Any positive isreaded counts as read; zero or a negative value gives the unread text in
        // the orange colour. Both branches set text and colour because a recycled row still
        // carries the previous item's values.
        if (item.isreaded > 0) {
            holder.tvIsread.setText("家长已读");
            holder.tvIsread.setTextColor(Color.parseColor("#999999"));
        } else {
            holder.tvIsread.setText("家长未读");
            holder.tvIsread.setTextColor(Color.parseColor("#ff6633"));
        }
        // Visibility is set in both branches for the same reason: a reused row would otherwise
        // keep whatever state it had before.
        if (status == 1) {
            holder.tvIsread.setVisibility(View.VISIBLE);
        }else {
            holder.tvIsread.setVisibility(View.GONE);
        }
        holder.tvName.setText(item.name);
        // A null or empty head loads a bundled drawable instead, so a recycled row never keeps the
        // previous person's picture.
        if(TextUtils.isEmpty(item.head)||item.head.equals("")){
            Glide.with(mContext).load(R.drawable.third_kaisuo).into(holder.ivHead);
        }else {
            Glide.with(mContext).load(item.head).into(holder.ivHead);
        }
        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener<NoSubmitWorkData> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Looked up once per inflated row so later binds skip findViewById.
     */
    class ViewHolder {
        View itemView;
        TextView tvName;
        RoundImageView ivHead;
        TextView tvIsread;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvIsread = (TextView) itemView.findViewById(R.id.tv_isread);
            ivHead=(RoundImageView)itemView.findViewById(R.id.iv_header);
        }
    }
}
