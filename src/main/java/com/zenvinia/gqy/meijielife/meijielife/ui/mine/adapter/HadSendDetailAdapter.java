package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.HadSendDetailInfo;

import java.util.List;

/**
 * 已发短信详情：接收人列表，每行显示姓名和号码
 */
public class HadSendDetailAdapter extends BaseAdapter {

    private Context context;
    private List<HadSendDetailInfo> list;

    public HadSendDetailAdapter(Context context, List<HadSendDetailInfo> list) {
        this.context = context;
        this.list = list;
    }

    public void add(List<HadSendDetailInfo> listInfos) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_had_send_detail, null);
            viewCache.name = (TextView) convertView.findViewById(R.id.tv_name);
            viewCache.phone = (TextView) convertView.findViewById(R.id.tv_phone);
            convertView.setTag(viewCache);
        } else {
            viewCache = (ViewCache) convertView.getTag();
        }
        viewCache.name.setText(list.get(position).getName());
        viewCache.phone.setText(list.get(position).getPhone());
        return convertView;
    }

    class ViewCache {
        TextView name, phone;
    }
}
