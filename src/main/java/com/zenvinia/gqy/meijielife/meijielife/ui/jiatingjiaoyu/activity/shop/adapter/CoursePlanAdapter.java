/*
 * Lists CourseChoose plans in a RecyclerView, each row a title plus buttons whose taps go to up to
 * three separate listeners. The edit flag, fixed at construction, picks the row layout. Edit rows
 * wire a second button, action2, to the action listener; non-edit rows relabel and restyle the
 * main action button according to whether the plan has a schedule. A teacher value of 1 hides the
 * more button, and every button reports the bind-time position and item to its listener.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.CourseChoose;

import java.util.List;

public class CoursePlanAdapter extends RecyclerView.Adapter<CoursePlanAdapter.ViewHolder> {
    private List<CourseChoose> mList;
    private Context mContext;
    private OnItemClickListener<CourseChoose> onItemClickListener;
    /**
     * Receives taps on action2, which is wired only when edit is true.
     */
    private OnItemClickListener<CourseChoose> onItemActionListener;
    /**
     * Receives taps on tvMore, and tvMore is also the view passed to this listener.
     */
    private OnItemClickListener<CourseChoose> onItemMoreListener;
    private boolean edit;
    private int teacher;

    public CoursePlanAdapter(Context context, List<CourseChoose> list, boolean edit, int teacher) {
        mContext = context;
        mList = list;
        this.edit = edit;
        this.teacher=teacher;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts need the title, action and tv_more ids, because onBindViewHolder uses them
        // in every mode. action2 is used only with the edit layout.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(edit ? R.layout.item_course_plan_edit : R.layout.item_course_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The live adapter position replaces the one passed in, and out-of-range positions such as
        // NO_POSITION (-1) leave the row unbound.
        position = holder.getAdapterPosition();
        if (position < 0 || position >= mList.size()) {
            return;
        }
        final int finalPosition = position;
        final CourseChoose item = mList.get(position);
        holder.title.setText(Utils.checkString(item.name));
        // In both edit and non-edit mode, the main action button, not the whole row, reports to
        // onItemClickListener.
        holder.action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(v, finalPosition, item);
                }
            }
        });
        if(teacher==1){
            holder.tvMore.setVisibility(View.GONE);
        }
        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                if(onItemMoreListener != null){
                    onItemMoreListener.onClick(holder.tvMore,finalPosition,item);
                }
            }
        });
        if (edit) {
            holder.action2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemActionListener != null) {
                        onItemActionListener.onClick(v, finalPosition, item);
                    }
                }
            });
        } else {
            // Example: schedule 2 shows 查看课程情况 on a grey background with #707070 text, while
            // schedule 0 or less shows 修改课程时间 in white text on blue.
            if (item.schedule > 0) { //有课程表的显示【查看课程情况】
                holder.action.setText("查看课程情况");
                holder.action.setBackgroundResource(R.drawable.shape_bg_rect_gray);
                holder.action.setTextColor(Color.parseColor("#707070"));
            } else {
                holder.action.setText("修改课程时间");
                holder.action.setBackgroundResource(R.drawable.shape_bg_rect_blue);
                holder.action.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener<CourseChoose> listener) {
        onItemClickListener = listener;
    }

    public void setOnItemActionListener(OnItemClickListener<CourseChoose> listener) {
        onItemActionListener = listener;
    }
    public void setOnItemMoreListener(OnItemClickListener<CourseChoose> listener){
        onItemMoreListener=listener;
    }
    public interface OnItemClickLitener{
        void onMore(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView action;
        TextView action2;
        TextView tvMore;

        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            action = (TextView) itemView.findViewById(R.id.action);
            action2 = (TextView) itemView.findViewById(R.id.action2);
            tvMore=(TextView)itemView.findViewById(R.id.tv_more);
        }
    }
}
