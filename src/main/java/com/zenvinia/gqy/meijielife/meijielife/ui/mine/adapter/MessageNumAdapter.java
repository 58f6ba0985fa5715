/*
 * Lists MessageNumData price tiers in item_message_num rows; each row shows the tier's sms_count
 * and sms_value with fixed unit suffixes.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.ListRowAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.MessageNumData;

import java.util.List;

/**
 * 短信充值价格表：每行显示条数档位和每条的单价
 */
public class MessageNumAdapter extends ListRowAdapter<MessageNumData> {

    public MessageNumAdapter(Context context, List<MessageNumData> list) {
        super(context, R.layout.item_message_num, list);
    }

    /**
     * For sms_count 1000 and sms_value 0.05 the row reads "1000条以上" and "0.05元/条". The values are
     * joined as they are, with no rounding.
     */
    @Override
    protected void bind(View row, int position, MessageNumData data) {
        ((TextView) row.findViewById(R.id.tv_count)).setText(data.sms_count + "条以上");
        ((TextView) row.findViewById(R.id.tv_money)).setText(data.sms_value + "元/条");
    }
}
