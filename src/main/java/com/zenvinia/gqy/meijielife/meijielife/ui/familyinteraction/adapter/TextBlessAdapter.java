package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.CardBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:文字祝福语列表 Adapter (the ready-made greetings shown under the greeting's input);
 * a tap on a row hands its position to the OnItemClickListener.
 */

public class TextBlessAdapter extends BaseAdapter {

    private LayoutInflater mLayoutInflater;
    private List<CardBean.DataBean.InfoBean> list = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public TextBlessAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    public void setData(List<CardBean.DataBean.InfoBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CardBean.DataBean.InfoBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.adapter_text_bless_item, parent, false);
        }
        TextView tvContent = (TextView) convertView.findViewById(R.id.tv_content);
        tvContent.setText(list.get(position).getContent());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
        return convertView;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
