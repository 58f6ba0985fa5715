/*
 * Shows the homework list in a ListView. Each row holds the title, content, creation time, unread
 * dot and the counts of students who did or did not submit. Rows reuse their convertView through a
 * tag-stored ViewHolder. Each getView resets every visibility and listener, so a recycled row
 * carries nothing over from its last item. Row taps go to the generic OnItemClickListener, while
 * taps on the delete icon and the not-submitted count go to the separate OnItemClickLitener.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.HomeWorkWithComment;

import java.util.List;
import java.util.Locale;

/**
 * 最新作业适配器
 */

public class StuHomeWorkAdapter extends BaseAdapter {
    private Context mContext;
    private List<HomeWorkWithComment> mList;
    private OnItemClickListener<HomeWorkWithComment> onItemClickListener;
    /**
     * Called directly, without a null check, by the delete and not-submitted handlers, so set it
     * before those views can be tapped.
     */
    private OnItemClickLitener mOnItemClickLitener ;
    /**
     * A value of 1 shows the delete icon on every row, and any other value hides it.
     */
    private int delete;

    public StuHomeWorkAdapter(Context mContext, List<HomeWorkWithComment> mList,int delete) {
        this.mContext = mContext;
        this.mList = mList;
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

    @Override
    @SuppressLint("InflateParams")
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The row is inflated without a parent, so the root's layout parameters from the XML
            // are not applied; the lint warning for this is suppressed above.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_new_work, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The icon visibility is set on every bind, not only on first inflation, so a recycled row
        // follows the current flag.
        if (delete == 1){
            holder.ivDelete.setVisibility(View.VISIBLE);
        }else {
            holder.ivDelete.setVisibility(View.GONE);
        }
        final HomeWorkWithComment item = (HomeWorkWithComment) getItem(position);
        // nr_num and r_num are joined to fixed labels for the not-submitted and submitted counts.
        holder.tvNosibmit.setText("未提交作业" + item.nr_num + "人");
        holder.detail.setText("已提交作业" + item.r_num + "人");
        holder.title.setText(String.format(Locale.getDefault(), "【作业内容】%s", item.title));
        // isreaded of 0 hides the dot, and any other value shows it.
        holder.red_dot.setVisibility(item.isreaded == 0 ? View.GONE : View.VISIBLE);
        // The pattern puts the weekday (E) straight after the date, with no space, and then the
        // 24-hour time.
        holder.date.setText(Utils.transDate(item.createtime, "yyyy-MM-ddE HH:mm"));
        holder.content.setText(item.content);
        // The listeners are attached again on every bind so that each one captures the current
        // position and item, not those of the row's earlier use.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(v, position, item);
                }
            }
        });
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position is reported, so the caller removes the entry from its own list
                // and then notifies the adapter.
                mOnItemClickLitener.onDelete(position);
            }
        });
        holder.tvNosibmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onNoSubmit(item);
            }
        });

        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener<HomeWorkWithComment> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void  setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener){
        this.mOnItemClickLitener =  mOnItemClickLitener;
    }
    class ViewHolder {
        View itemView, red_dot, submit, teacher_comment;
        TextView title, date, content, detail;
        ImageView ivDelete;
        TextView tvNosibmit;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            title = (TextView) itemView.findViewById(R.id.title);
            tvNosibmit = itemView.findViewById(R.id.tv_nosubmit);
            date = (TextView) itemView.findViewById(R.id.date);
            content = (TextView) itemView.findViewById(R.id.content);
            red_dot = itemView.findViewById(R.id.red_dot);
            submit = itemView.findViewById(R.id.submit);
            detail = (TextView) itemView.findViewById(R.id.detail);
            teacher_comment = itemView.findViewById(R.id.teacher_comment);
            ivDelete = itemView.findViewById(R.id.iv_delete);
            // The submit button and the teacher comment area exist in this layout but are hidden
            // once per holder and never shown by this adapter.
            submit.setVisibility(View.GONE);
            teacher_comment.setVisibility(View.GONE);
        }
    }

    /**
     * Separate from OnItemClickListener. onDelete gets the row position and onNoSubmit gets the
     * whole item.
     */
    public interface OnItemClickLitener {
        void onDelete(int position);
        void onNoSubmit(HomeWorkWithComment item);
    }
}
