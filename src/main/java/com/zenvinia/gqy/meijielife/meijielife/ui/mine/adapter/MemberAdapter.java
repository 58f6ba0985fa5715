/*
 * Lists members in a ListView, where each row shows the member's avatar, housing estate, phone
 * number tail, the date part of its attention time and its mtype_name. Rows are recycled through a
 * view holder stored in each row's tag. Avatars are loaded asynchronously by Glide into the round
 * image view. timestampToDate turns the stored seconds value into a formatted string, which
 * getView then trims to the date.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.MemberData;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MemberAdapter extends BaseAdapter {
    /**
     * This empty list is replaced by the constructor argument, which may be null, and getCount
     * treats null as zero rows.
     */
    List<MemberData> dataBeanList = new ArrayList<>();
    private Context mContext;


    public MemberAdapter(Context context, List<MemberData> dataBeanList) {
        mContext = context;
        this.dataBeanList = dataBeanList;
    }

    public void setDataBeanList(List<MemberData> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }


    @Override
    public int getCount() {
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.member_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        /**
         * @method 加载头像
         */
        if (!TextUtils.isEmpty(dataBeanList.get(position).user.head)) {
            // Glide is asked to load only when a head value is present, and the center-cropped
            // result is what gets cached on disk.
            Glide.with(mContext)
                    .load(dataBeanList.get(position).user.head)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(holder.ivhead);
        }
        holder.tvVilliage.setText("居住小区:" + dataBeanList.get(position).user.ahousingestate);
        if (!TextUtils.isEmpty(dataBeanList.get(position).user.tel)) {
            // The characters at indexes 7 to 10 are shown, which for an 11-digit number are its
            // last four digits.
            holder.tvPhonenum.setText("手机尾号:" + dataBeanList.get(position).user.tel.substring(7, 11));
        }
        // The formatted value is yyyy-MM-dd HH:mm:ss, so substring(0, 10) keeps only the
        // yyyy-MM-dd part.
        holder.tvAttentionTime.setText("关注时间:" + timestampToDate(dataBeanList.get(position).attention_time).substring(0, 10));
        holder.tvAttentionService.setText(dataBeanList.get(position).mtype_name);
        return convertView;
    }


    /**
     * Treats time as seconds since the epoch, multiplies it by 1000 for the millisecond Date
     * constructor, and formats it in the device's default time zone.
     */
    public static String timestampToDate(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//要转换的时间格式
        long timeLong = Long.valueOf(time);
        String date = sdf.format(new Date(timeLong * 1000));
        return date;
    }


    static class ViewHolder {
        @BindView(R.id.iv_header)
        RoundImageView ivhead;
        @BindView(R.id.tv_villiage)
        TextView tvVilliage;
        @BindView(R.id.tv_phonenum)
        TextView tvPhonenum;
        @BindView(R.id.tv_attention_time)
        TextView tvAttentionTime;
        @BindView(R.id.tv_attention_service)
        TextView tvAttentionService;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
