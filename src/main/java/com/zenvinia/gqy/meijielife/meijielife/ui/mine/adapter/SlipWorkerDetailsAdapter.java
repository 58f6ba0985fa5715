/*
 * Binds each Transfer of an order's transfer list into a company_info_item row. The company name
 * is hidden, the status label depends on the row's place in the list, the head image loads through
 * Glide, and the name is the surname plus a suffix.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.ListRowAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.Transfer;

import java.util.List;

/**
 * 转单记录（商家/师傅端）：每一位接过此单的师傅，最后一位为转单师傅，之前的为服务停止
 */
public class SlipWorkerDetailsAdapter extends ListRowAdapter<Transfer> {

    public SlipWorkerDetailsAdapter(Context mContext, List<Transfer> transferList) {
        super(mContext, R.layout.company_info_item, transferList);
    }

    @Override
    protected void bind(View row, int position, Transfer transfer) {
        row.findViewById(R.id.tv_company_name).setVisibility(View.GONE);
        TextView tvServiceStatus = (TextView) row.findViewById(R.id.tv_service_status);
        // A single entry gets no label. Otherwise the last row reads 转单师傅 and every earlier row
        // reads 服务停止, so three entries give 服务停止 on rows 0 and 1 and 转单师傅 on row 2.
        if (list.size() == 1) {
            tvServiceStatus.setVisibility(View.GONE);
        } else if (position == list.size() - 1) {
            tvServiceStatus.setVisibility(View.VISIBLE);
            tvServiceStatus.setText("转单师傅");
            tvServiceStatus.setTextColor(Color.parseColor("#ff6633"));
        } else {
            tvServiceStatus.setVisibility(View.VISIBLE);
            tvServiceStatus.setText("服务停止");
            tvServiceStatus.setTextColor(Color.parseColor("#333333"));
        }
        // The head image loads with the adapter's context. In the next line, the suffix is 师傅 only
        // when msex's string form is exactly "0"; any other value gives 阿姨.
        Glide.with(mContext).load(transfer.headurl).into((ImageView) row.findViewById(R.id.iv_worker_head));
        ((TextView) row.findViewById(R.id.tv_worker_name)).setText(transfer.surname + (String.valueOf(transfer.msex).equals("0") ? "师傅" : "阿姨"));
    }
}
