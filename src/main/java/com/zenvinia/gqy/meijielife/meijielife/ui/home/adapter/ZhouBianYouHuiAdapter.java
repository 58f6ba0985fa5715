package com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.NewNearByCheapBean;

import java.util.List;

/**
 * 周边优惠 list: one row per deal with its picture, name and text; a tap on the picture is passed
 * to the OnPictureClickListener with the row's position. The list is kept by reference (setImageID):
 * fill it, then call notifyDataSetChanged.
 */
public class ZhouBianYouHuiAdapter extends BaseAdapter {
    private Context mContext;
    private List<NewNearByCheapBean> list;
    private OnPictureClickListener onPictureClickListener;

    public interface OnPictureClickListener {
        void onClick(int position);
    }

    public ZhouBianYouHuiAdapter(Context context) {
        this.mContext = context;
    }

    public void setImageID(List<NewNearByCheapBean> list) {
        this.list = list;
    }

    public void setOnPictureClickListener(OnPictureClickListener onPictureClickListener) {
        this.onPictureClickListener = onPictureClickListener;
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_zhoubianyouhui, parent, false);
            holder = new ViewHolder();
            holder.ivPicture = (ImageView) convertView.findViewById(R.id.iv_picture);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NewNearByCheapBean item = list.get(position);
        holder.tvName.setText(item.getName());
        holder.tvContent.setText(item.getContent());
        Glide.with(mContext).load(item.getPicurl()).into(holder.ivPicture);
        holder.ivPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPictureClickListener != null) {
                    onPictureClickListener.onClick(position);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        ImageView ivPicture;
        TextView tvName;
        TextView tvContent;
    }
}
