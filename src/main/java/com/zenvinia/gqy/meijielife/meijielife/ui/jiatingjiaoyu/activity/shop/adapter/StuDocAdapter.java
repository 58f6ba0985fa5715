/*
 * Shows a list of student groups, where each row has a header (expand indicator, name, student
 * count) and a nested RecyclerView of that group's students. Every parent holder owns its own
 * student list and a StudentAdapter built on that list. Binding refills that list from the StuDoc
 * and refreshes the inner adapter. Header taps go to the item listener and student taps to the
 * child listener. The expanded state is only read from each StuDoc, so whatever changes expand
 * must also notify this adapter for the rows to redraw.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.StuDoc;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Student;

import java.util.ArrayList;
import java.util.List;

/**
 * 学生档案适配器
 */

public class StuDocAdapter extends RecyclerView.Adapter<StuDocAdapter.ViewHolder> {
    private Context mContext;
    private List<StuDoc> mList;
    /**
     * Receives header taps with the parent position and the StuDoc.
     */
    private OnItemClickListener<StuDoc> onItemClickListener;
    /**
     * Receives taps on students inside any group, with the index inside that group's list.
     */
    private OnItemClickListener<Student> onChildClickListener;

    public StuDocAdapter(Context mContext, List<StuDoc> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_student_document, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int index) {
        // The holder's adapter position is used instead of the index argument. While a change is
        // still pending it can be -1, and this guard skips the bind.
        final int position = holder.getAdapterPosition();
        if (position < 0 || position >= mList.size()) return;
        final StuDoc item = mList.get(position);
        // The arrow is rotated by 90 degrees when the group is open and left at 0 when it is
        // closed.
        holder.indicator.setRotation(item.expand ? 90 : 0);
        holder.title.setText(item.name);
        holder.count.setText(String.valueOf(item.student.size()));
        // The holder's list is the same object the inner StudentAdapter was built with, so it is
        // refilled in place and not replaced. notifyDataSetChanged then redraws the nested rows,
        // so a recycled holder never shows the previous group's students.
        holder.students.clear();
        if (!item.student.isEmpty()) {
            holder.students.addAll(item.student);
        }
        holder.adapter.notifyDataSetChanged();
        holder.children.setVisibility(item.expand ? View.VISIBLE : View.GONE);
        // Tapping the header only reports the tap. Changing item.expand is left to the listener.
        holder.title_parent.setOnClickListener(new View.OnClickListener() {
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

    public void setOnItemClickListener(OnItemClickListener<StuDoc> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnChildClickListener(OnItemClickListener<Student> onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View indicator, title_parent;
        TextView title, count;
        RecyclerView children;
        List<Student> students = new ArrayList<>();
        StudentAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            indicator = itemView.findViewById(R.id.indicator);
            title_parent = itemView.findViewById(R.id.title_parent);
            title = (TextView) itemView.findViewById(R.id.title);
            count = (TextView) itemView.findViewById(R.id.count);
            children = (RecyclerView) itemView.findViewById(R.id.children);
            // The nested list is laid out at full height inside the parent row and does not scroll
            // on its own.
            children.setNestedScrollingEnabled(false);
            children.setItemAnimator(new DefaultItemAnimator());
            children.setHasFixedSize(true);
            children.setLayoutManager(new LinearLayoutManager(mContext));
            adapter = new StudentAdapter(mContext, students);
            children.setAdapter(adapter);
            // The outer field is read at tap time, so setOnChildClickListener works even when it
            // is called after holders exist.
            adapter.setOnItemClickListener(new OnItemClickListener<Student>() {
                @Override
                public void onClick(View view, int index, Student item) {
                    if (onChildClickListener != null) {
                        onChildClickListener.onClick(view, index, item);
                    }
                }
            });
        }
    }
}
