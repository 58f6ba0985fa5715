/*
 * Shows LifeHelpDetailBean items as a list of checkable rows and keeps a list of the items the
 * user has selected. Tapping a row adds its bean to selectedlist, or removes it if already there.
 * The tap then redraws every row so the check icons follow, calls the optional
 * AddItemClickListener with the bean and calls the OnItemClickLitener with the position. getData
 * returns that same live selection list, not a copy.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.bean.LifeHelpDetailBean;

import java.util.ArrayList;
import java.util.List;

public class FeedbackAdaper extends BaseAdapter {
    private List<LifeHelpDetailBean> dataBeanList;
    private Context mContext;
    private AddItemClickListener listener;
    /**
     * contains and remove match beans through their equals. setDataBeanList does not clear this
     * list, so selections made under an earlier data list stay here.
     */
    private List<LifeHelpDetailBean> selectedlist = new ArrayList<>();

    public FeedbackAdaper(Context mContext, List<LifeHelpDetailBean> dataBeanList) {
        this.mContext = mContext;
        this.dataBeanList = dataBeanList;
    }

    /**
     * Only swaps the reference. The caller must call notifyDataSetChanged before the new items
     * appear.
     */
    public void setDataBeanList(List<LifeHelpDetailBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    public LifeHelpDetailBean getItemData(int position) {
        return dataBeanList.get(position);
    }

    /**
     * 返回选择的结果
     *
     * @return
     */
    public List<LifeHelpDetailBean> getData() {
        return selectedlist;
    }

    @Override
    public int getCount() {
        // A null data list counts as zero rows, so the view can be shown before any data arrives.
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    public AddItemClickListener getListener() {
        return listener;
    }

    public void setListener(AddItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Object getItem(int position) {
        return dataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        final LifeHelpDetailBean combo = getItemData(position);
        // A new row is inflated only when there is no recycled view. Otherwise the holder stored
        // in the view's tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_feedback, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Name and content are joined with no separator.
        holder.tvTitle.setText(dataBeanList.get(position).name+dataBeanList.get(position).content);

        holder.activityRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedlist.contains(combo)) {
                    selectedlist.remove(combo);
                } else {
                    selectedlist.add(combo);
                }
                // The redraw runs before the callbacks, so the check icons already reflect the
                // toggle. mOnItemClickLitener is called without a null check, so it must be set
                // before any tap.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemClick(dataBeanList.get(position));
                }
                mOnItemClickLitener.onLison(position);
            }
        });

        // The icon is set from the selection on every bind, so a recycled row never shows an
        // earlier row's check state.
        if (selectedlist.contains(combo)) {
            holder.ivCheck.setImageResource(R.drawable.check_tree);
        } else {
            holder.ivCheck.setImageResource(R.drawable.uncheck_tree);
        }


        return convertView;
    }
    public interface OnItemClickLitener {
        void onLison(int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    static class ViewHolder {
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.activityRoot)
        RelativeLayout activityRoot;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface AddItemClickListener {
        void onItemClick(LifeHelpDetailBean item);
    }
}
