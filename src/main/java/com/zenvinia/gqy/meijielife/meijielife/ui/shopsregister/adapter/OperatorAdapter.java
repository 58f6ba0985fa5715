package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.bean.OperatorBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the operators (运营人员) a merchant can choose at registration. A tap picks that
 * operator (a second tap clears it); getData returns the chosen one, as a list of at most one.
 */
public class OperatorAdapter extends BaseAdapter {

    private List<OperatorBean> list;
    private Context mContext;
    private int selectId = -1;

    public OperatorAdapter(List<OperatorBean> list, Context context) {
        this.list = list;
        this.mContext = context;
    }

    /**
     * The operators picked by the user (empty when none is picked).
     */
    public List<OperatorBean> getData() {
        List<OperatorBean> data = new ArrayList<>();
        if (selectId >= 0 && selectId < list.size()) {
            data.add(list.get(selectId));
        }
        return data;
    }

    @Override
    public void notifyDataSetChanged() {
        // A reloaded list drops a choice that no longer points at an operator.
        if (selectId >= list.size()) {
            selectId = -1;
        }
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shopregister_operator, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvOperator.setText(list.get(position).username);
        viewHolder.tvOperator.setSelected(selectId == position);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectId = selectId == position ? -1 : position;
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    static class ViewHolder {
        TextView tvOperator;

        ViewHolder(View view) {
            tvOperator = (TextView) view.findViewById(R.id.tv_operator);
        }
    }
}
