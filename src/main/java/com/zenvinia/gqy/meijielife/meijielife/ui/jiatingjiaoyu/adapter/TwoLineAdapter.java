/*
 * A RecyclerView adapter base for rows that show a title and a content line. Subclasses choose the
 * two texts for an item. The adapter inflates one row layout per holder, binds the texts, and
 * forwards a row click with its position and item to an optional listener. The list passed in is
 * kept, not copied, so changes to it show after the adapter is notified.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;

import java.util.List;

/**
 * Child rows of a list (item_student_child): a title and a content line each; a tap is passed to
 * the listener.
 */
public abstract class TwoLineAdapter<T> extends RecyclerView.Adapter<TwoLineAdapter.ViewHolder> {

    private Context mContext;
    private List<T> mList;
    private OnItemClickListener<T> onItemClickListener;

    protected TwoLineAdapter(Context context, List<T> list) {
        mContext = context;
        mList = list;
    }

    protected abstract String titleOf(T item);

    protected abstract String contentOf(T item);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_student_child, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int index) {
        // Uses getAdapterPosition rather than index; it can be -1 (NO_POSITION) while an update is
        // pending, which the guard below skips.
        final int position = holder.getAdapterPosition();
        if (position < 0 || position >= mList.size()) {
            return;
        }
        final T item = mList.get(position);
        holder.title.setText(Utils.checkString(titleOf(item)));
        // Unlike the title, the content is not passed through checkString, so each subclass
        // prepares its own text, as PlanCAdapter does.
        holder.content.setText(contentOf(item));
        // Position and item are captured at bind time, so a click reports those values until the
        // row is bound again.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so setting it after binding still works, and
                // with none set clicks are ignored.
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

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView content;

        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            content = (TextView) itemView.findViewById(R.id.content);
        }
    }
}
