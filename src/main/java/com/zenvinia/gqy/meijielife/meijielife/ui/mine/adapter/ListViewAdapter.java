package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.AreaInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The district list of ChoiseAreaActivity: one row per district with a check mark on the chosen
 * one. A tap reports the district code and the row to the listener. The adapter keeps its own
 * list; add() appends the districts the caller has loaded.
 */
public class ListViewAdapter extends BaseAdapter {
    private Context mContext;
    private List<AreaInfo> list = new ArrayList<>();
    private int selectID = -1;
    private OnMyCheckChangedListener mCheckChange;

    public ListViewAdapter(Context context, List<AreaInfo> list) {
        this.mContext = context;
        if (list != null) {
            this.list.addAll(list);
        }
    }

    public void add(List<AreaInfo> infos) {
        if (infos != null) {
            list.addAll(infos);
        }
    }

    public void setSelectID(int selectID) {
        this.selectID = selectID;
    }

    public void setOncheckChanged(OnMyCheckChangedListener listener) {
        this.mCheckChange = listener;
    }

    @Override
    public int getCount() {
        return list.size();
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choise_area, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.tv_area_name);
            holder.check = (CheckBox) convertView.findViewById(R.id.cb_area_check);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final AreaInfo info = list.get(position);
        holder.name.setText(info.getDistrict());
        holder.check.setChecked(info.isIscheck() || info.getDistrict_code() == selectID);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCheckChange != null) {
                    mCheckChange.setSelectID(info.getDistrict_code(), position);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        TextView name;
        CheckBox check;
    }

    public interface OnMyCheckChangedListener {
        void setSelectID(int i, int position);
    }
}
