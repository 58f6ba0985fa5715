package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.Transfer;

import java.util.List;

/**
 * 转单记录（商家/师傅端）：每一位接过此单的师傅，最后一位为转单师傅，之前的为服务停止
 */
public class SlipWorkerDetailsAdapter extends BaseAdapter {
    private Context mContext;
    private List<Transfer> transferList;

    public SlipWorkerDetailsAdapter(Context mContext, List<Transfer> transferList) {
        this.mContext = mContext;
        this.transferList = transferList;
    }

    @Override
    public int getCount() {
        return transferList == null ? 0 : transferList.size();
    }

    @Override
    public Object getItem(int i) {
        return transferList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.company_info_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Transfer transfer = transferList.get(position);
        holder.tvCompanyName.setVisibility(View.GONE);
        if (transferList.size() == 1) {
            holder.tvServiceStatus.setVisibility(View.GONE);
        } else if (position == transferList.size() - 1) {
            holder.tvServiceStatus.setVisibility(View.VISIBLE);
            holder.tvServiceStatus.setText("转单师傅");
            holder.tvServiceStatus.setTextColor(Color.parseColor("#ff6633"));
        } else {
            holder.tvServiceStatus.setVisibility(View.VISIBLE);
            holder.tvServiceStatus.setText("服务停止");
            holder.tvServiceStatus.setTextColor(Color.parseColor("#333333"));
        }
        Glide.with(mContext).load(transfer.headurl).into(holder.ivWorkerHead);
        holder.tvWorkerName.setText(transfer.surname + (String.valueOf(transfer.msex).equals("0") ? "师傅" : "阿姨"));
        return convertView;
    }

    static class ViewHolder {
        TextView tvCompanyName;
        TextView tvServiceStatus;
        ImageView ivWorkerHead;
        TextView tvWorkerName;

        ViewHolder(View view) {
            tvCompanyName = (TextView) view.findViewById(R.id.tv_company_name);
            tvServiceStatus = (TextView) view.findViewById(R.id.tv_service_status);
            ivWorkerHead = (ImageView) view.findViewById(R.id.iv_worker_head);
            tvWorkerName = (TextView) view.findViewById(R.id.tv_worker_name);
        }
    }
}
