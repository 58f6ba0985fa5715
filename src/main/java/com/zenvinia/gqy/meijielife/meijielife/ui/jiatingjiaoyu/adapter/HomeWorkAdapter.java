/*
 * Binds a student's homework assignments to list rows with a title that includes the plan name, a
 * date, the content and unread markers. Which action buttons show depends on whether a reply was
 * submitted, whether a teacher comment exists and whether the teacher has read the reply. Five
 * optional listeners, for the row, submit, detail, comment and edit, each receive the position and
 * the item. The delete flag, fixed at construction, only changes whether the delete icon is
 * visible, and no listener for that icon is set here. Row holders are reused through the view tag.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.HomeWorkWithComment;

import java.util.List;
import java.util.Locale;

public class HomeWorkAdapter extends BaseAdapter {
    private List<HomeWorkWithComment> mList;
    private Context mContext;

    private OnItemClickListener<HomeWorkWithComment> onItemClickListener;
    private OnItemClickListener<HomeWorkWithComment> onItemSubmitListener;
    private OnItemClickListener<HomeWorkWithComment> onItemDetailListener;
    private OnItemClickListener<HomeWorkWithComment> onItemCommentListener;
    private OnItemClickListener<HomeWorkWithComment> onItemEditListener;
    /**
     * Any non-zero value shows the delete icon, not just 1.
     */
    private int delete;//0是不可删除，1是可删除
    public HomeWorkAdapter(Context context, List<HomeWorkWithComment> list,int delete) {
        mContext = context;
        mList = list;
        this.delete = delete;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setOnItemClickListener(OnItemClickListener<HomeWorkWithComment> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemSubmitListener(OnItemClickListener<HomeWorkWithComment> onItemSubmitListener) {
        this.onItemSubmitListener = onItemSubmitListener;
    }

    public void setOnItemDetailListener(OnItemClickListener<HomeWorkWithComment> onItemDetailListener) {
        this.onItemDetailListener = onItemDetailListener;
    }

    public void setOnItemCommentListener(OnItemClickListener<HomeWorkWithComment> onItemCommentListener) {
        this.onItemCommentListener = onItemCommentListener;
    }

    public void setOnItemEditListener(OnItemClickListener<HomeWorkWithComment> onItemEditListener) {
        this.onItemEditListener = onItemEditListener;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_homework_student, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }
        else {
            // A reused holder keeps whatever state the last bind left, which is why every
            // visibility below is set in both branches.
            vh = (ViewHolder) convertView.getTag();
        }

        final HomeWorkWithComment item = (HomeWorkWithComment) getItem(position);
        if (delete==0){
            vh.ivDelete.setVisibility(View.GONE);
        }else {
            vh.ivDelete.setVisibility(View.VISIBLE);
        }
        // For example, plan_name "Math" and title "Ch 3" give "【Math】 Ch 3".
        vh.title.setText(String.format(Locale.getDefault(), "【%s】 %s", item.plan_name, item.title));
        vh.date.setText(Utils.transDate(item.createtime,"yyyy-MM-ddE HH:mm"));
        vh.content.setText(item.content);
        // The dot shows while isreaded is zero or negative.
        vh.red_dot.setVisibility(item.isreaded > 0 ? View.GONE : View.VISIBLE);

        // reply and comments must be non-null. An id above zero means the reply or comment exists.
        boolean hasWork = item.reply.id > 0;
        boolean hasComment = item.comments.id > 0;

        // Submit and detail are exclusive: submit shows until a reply exists, and detail shows
        // after that.
        vh.submit.setVisibility(hasWork ? View.GONE : View.VISIBLE);
        vh.detail.setVisibility(hasWork ? View.VISIBLE : View.GONE);
        vh.teacher_comment.setVisibility(hasComment ? View.VISIBLE : View.GONE);
        //是否提交作业
        if (!hasWork){
            vh.tvEdit.setVisibility(View.GONE);
        }else {
            //是否被老师点评
            if (hasComment){
                vh.tvEdit.setVisibility(View.GONE);
            }else{
                //是否被老师阅读
                if (item.reply.isreaded>0){
                    vh.tvEdit.setVisibility(View.GONE);
                }else {
                    vh.tvEdit.setVisibility(View.VISIBLE);
                }
            }
        }
        // This dot hides only when isreaded equals exactly 1, so a value of 2 still shows it. The
        // first dot, by contrast, hides on any value above zero.
        if (hasComment) vh.red_dot_2.setVisibility(item.comments.isreaded == 1 ? View.GONE : View.VISIBLE);
        else vh.red_dot_2.setVisibility(View.GONE);
        // Handlers are replaced on each bind so a recycled row reports its current position and
        // item.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(view, position, item);
                }
            }
        });
        vh.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemSubmitListener != null) {
                    onItemSubmitListener.onClick(view, position, item);
                }
            }
        });

        vh.detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemDetailListener != null) {
                    onItemDetailListener.onClick(view, position, item);
                }
            }
        });

        vh.teacher_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemCommentListener != null) {
                    onItemCommentListener.onClick(view, position, item);
                }
            }
        });

        vh.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemEditListener != null) {
                    onItemEditListener.onClick(view, position, item);
                }
            }
        });

        return convertView;
    }

    class ViewHolder {
        View itemView;
        TextView title;
        TextView date;
        TextView content;
        View red_dot;
        View red_dot_2;
        View submit;
        View detail;
        View teacher_comment;
        ImageView ivDelete;
        View tvEdit;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            title = (TextView) itemView.findViewById(R.id.title);
            date = (TextView) itemView.findViewById(R.id.date);
            content = (TextView)itemView.findViewById(R.id.content);
            red_dot = itemView.findViewById(R.id.red_dot);
            red_dot_2 = itemView.findViewById(R.id.red_dot_2);
            submit = itemView.findViewById(R.id.submit);
            detail = itemView.findViewById(R.id.detail);
            teacher_comment = itemView.findViewById(R.id.teacher_comment);
            ivDelete = itemView.findViewById(R.id.iv_delete);
            tvEdit = itemView.findViewById(R.id.tv_edit);
        }
    }
}
