package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.DuanTuLineListBean;

import java.util.List;

/**
 * The merchant's short-trip lines (短途线路) in ModifyLineActivity: each row shows the line's
 * scenic area with an edit and a delete button that report the row to the listener.
 */
public class ModifyLineAdapter extends BaseAdapter {

    private Context mContext;
    private List<DuanTuLineListBean.DataBean> list;
    private OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener {
        void onDeleteClick(View view, int position);

        void onEditClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public ModifyLineAdapter(Context context, List<DuanTuLineListBean.DataBean> list) {
        this.mContext = context;
        this.list = list;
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_modify_line, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvLineName.setText(list.get(position).getScenic_area());
        viewHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onEditClick(v, position);
                }
            }
        });
        viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onDeleteClick(v, position);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        TextView tvLineName;
        TextView tvEdit;
        TextView tvDelete;

        ViewHolder(View view) {
            tvLineName = (TextView) view.findViewById(R.id.tv_line_name);
            tvEdit = (TextView) view.findViewById(R.id.tv_line_edit);
            tvDelete = (TextView) view.findViewById(R.id.tv_line_delete);
        }
    }
}
