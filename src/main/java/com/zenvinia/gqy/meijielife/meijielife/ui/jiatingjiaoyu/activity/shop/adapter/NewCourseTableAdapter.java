package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;

import java.util.List;

/**
 * The lessons being planned, one time text each ("第1节课" …); edit shows the editable time row,
 * otherwise the plain one. A tap on a row asks for its detail (onDetail).
 */
public class NewCourseTableAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> mList;
    private boolean edit;
    private LayoutInflater mLayoutInflater;
    private OnItemClickLitener onItemClickLitener;

    public NewCourseTableAdapter(Context context, List<String> list, boolean edit) {
        mContext = context;
        mList = list;
        this.edit = edit;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public String getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.adapter_course_table_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.title.setText("第" + (position + 1) + "节课");
        holder.rlEdit.setVisibility(edit ? View.VISIBLE : View.GONE);
        holder.rlSituation.setVisibility(edit ? View.GONE : View.VISIBLE);
        (edit ? holder.timeEdit : holder.timeSituation).setText(getItem(position));
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickLitener != null) {
                    onItemClickLitener.onDetail(position);
                }
            }
        });
        return convertView;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onDetail(int position);
    }

    static class ViewHolder {
        TextView title;
        TextView timeSituation;
        RelativeLayout rlSituation;
        TextView timeEdit;
        RelativeLayout rlEdit;
        LinearLayout root;

        ViewHolder(View view) {
            title = (TextView) view.findViewById(R.id.tv_title);
            timeSituation = (TextView) view.findViewById(R.id.tv_time_situation);
            rlSituation = (RelativeLayout) view.findViewById(R.id.rl_situation);
            timeEdit = (TextView) view.findViewById(R.id.tv_time_edit);
            rlEdit = (RelativeLayout) view.findViewById(R.id.rl_edit);
            root = (LinearLayout) view.findViewById(R.id.ll_root);
        }
    }
}
