package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.MessageNumData;

import java.util.List;

/**
 * 短信充值价格表：每行显示条数档位和每条的单价
 */
public class MessageNumAdapter extends BaseAdapter {

    private Context context;
    private List<MessageNumData> list;

    public MessageNumAdapter(Context context, List<MessageNumData> list) {
        this.context = context;
        this.list = list;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_message_num, null);
            viewCache.count = (TextView) convertView.findViewById(R.id.tv_count);
            viewCache.value = (TextView) convertView.findViewById(R.id.tv_money);
            convertView.setTag(viewCache);
        } else {
            viewCache = (ViewCache) convertView.getTag();
        }
        MessageNumData data = list.get(position);
        viewCache.count.setText(data.sms_count + "条以上");
        viewCache.value.setText(data.sms_value + "元/条");
        return convertView;
    }

    class ViewCache {
        TextView count, value;
    }
}
