/*
 * Fills item_sms_record rows from SMSRecordInfo. The count and money get fixed Chinese prefixes
 * and suffixes, and DataUtils.getTimeData turns createtime into the time text.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.ListRowAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.SMSRecordInfo;
import com.zenvinia.gqy.meijielife.meijielife.util.DataUtils;

import java.util.List;

/**
 * 充值记录列表：每行显示充值条数、金额和充值时间
 */
public class SMSRecordAdapter extends ListRowAdapter<SMSRecordInfo> {

    public SMSRecordAdapter(Context context, List<SMSRecordInfo> list) {
        super(context, R.layout.item_sms_record, list);
    }

    /**
     * A record with count 500 and money 25 shows "充值500条" and "25元"; the time text is whatever
     * DataUtils.getTimeData returns for createtime.
     */
    @Override
    protected void bind(View row, int position, SMSRecordInfo info) {
        ((TextView) row.findViewById(R.id.tv_count)).setText("充值" + info.getCount() + "条");
        ((TextView) row.findViewById(R.id.tv_money)).setText(info.getMoney() + "元");
        ((TextView) row.findViewById(R.id.tv_time)).setText(DataUtils.getTimeData(info.getCreatetime()));
    }
}
