/*
 * Fills each recipient row of a sent-message detail list from a HadSendDetailInfo, writing its
 * name and phone into the two text views of item_had_send_detail. The rows have no click handling
 * of their own.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.ListRowAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.HadSendDetailInfo;

import java.util.List;

/**
 * 已发短信详情：接收人列表，每行显示姓名和号码
 */
public class HadSendDetailAdapter extends ListRowAdapter<HadSendDetailInfo> {

    public HadSendDetailAdapter(Context context, List<HadSendDetailInfo> list) {
        super(context, R.layout.item_had_send_detail, list);
    }

    /**
     * Both fields are set on every bind, so no value is left over from an earlier item.
     */
    @Override
    protected void bind(View row, int position, HadSendDetailInfo info) {
        ((TextView) row.findViewById(R.id.tv_name)).setText(info.getName());
        ((TextView) row.findViewById(R.id.tv_phone)).setText(info.getPhone());
    }
}
