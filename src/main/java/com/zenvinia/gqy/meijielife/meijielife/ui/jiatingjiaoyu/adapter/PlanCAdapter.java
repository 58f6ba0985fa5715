package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Plan;

import java.util.List;

/**
 * Course tables of a class (child rows of ContentClassAdapter): name and student.
 */
public class PlanCAdapter extends RecyclerView.Adapter<PlanCAdapter.ViewHolder> {

    private Context mContext;
    private List<Plan> mList;
    private OnItemClickListener<Plan> onItemClickListener;

    public PlanCAdapter(Context context, List<Plan> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_student_child, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int index) {
        final int position = holder.getAdapterPosition();
        if (position < 0 || position >= mList.size()) {
            return;
        }
        final Plan item = mList.get(position);
        holder.title.setText(Utils.checkString(item.name));
        holder.content.setText(Utils.checkString(item.student_name));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(v, position, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener<Plan> listener) {
        onItemClickListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView content;

        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            content = (TextView) itemView.findViewById(R.id.content);
        }
    }
}
