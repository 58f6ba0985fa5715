package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.SMSRecordInfo;
import com.zenvinia.gqy.meijielife.meijielife.util.DataUtils;

import java.util.List;

/**
 * 充值记录列表：每行显示充值条数、金额和充值时间
 */
public class SMSRecordAdapter extends BaseAdapter {

    private Context context;
    private List<SMSRecordInfo> list;

    public SMSRecordAdapter(Context context, List<SMSRecordInfo> list) {
        this.context = context;
        this.list = list;
    }

    public void add(List<SMSRecordInfo> listInfos) {
        list = listInfos;
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewCache viewCache;
        if (convertView == null) {
            viewCache = new ViewCache();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sms_record, null);
            viewCache.count = (TextView) convertView.findViewById(R.id.tv_count);
            viewCache.money = (TextView) convertView.findViewById(R.id.tv_money);
            viewCache.time = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(viewCache);
        } else {
            viewCache = (ViewCache) convertView.getTag();
        }
        SMSRecordInfo info = list.get(position);
        viewCache.count.setText("充值" + info.getCount() + "条");
        viewCache.money.setText(info.getMoney() + "元");
        viewCache.time.setText(DataUtils.getTimeData(info.getCreatetime()));
        return convertView;
    }

    class ViewCache {
        TextView count, money, time;
    }
}
