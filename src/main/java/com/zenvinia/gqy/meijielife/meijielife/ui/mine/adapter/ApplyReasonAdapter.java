/*
 * Lists apply reasons as rows with a check icon and lets the user pick at most one by tapping a
 * row's header. The pick lives in selectedlist and is matched through contains and remove, so
 * entries compare by equals. Each tap changes selectedlist and calls notifyDataSetChanged, so
 * every visible row redraws its icon from selectedlist in getView; getData hands the selection to
 * the caller.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ApplyReasonData;

import java.util.ArrayList;
import java.util.List;

public class ApplyReasonAdapter extends BaseAdapter {

    List<ApplyReasonData> dataBeanList;
    /**
     * Holds zero or one entry; setDataBeanList does not clear it.
     */
    private List<ApplyReasonData> selectedlist = new ArrayList<>();

    private Context mContext;

    public ApplyReasonAdapter(Context context, List<ApplyReasonData> dataBeanList) {
        this.mContext = context;
        this.dataBeanList = dataBeanList;
    }

    /**
     * Does not refresh the list; the caller must call notifyDataSetChanged for new rows to appear.
     */
    public void setDataBeanList(List<ApplyReasonData> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int getCount() {

        // A null list yields zero rows, so getView is never asked for a position.
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    /**
     * Returns selectedlist itself, so the caller sees later taps and any change it makes alters
     * the adapter's selection.
     */
    public List<ApplyReasonData> getData() {
        return selectedlist;
    }

    @Override
    public Object getItem(int position) {
        return dataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public ApplyReasonData getItemData(int position) {
        return dataBeanList.get(position);
    }

    @Override
    public View getView(final int position, final View convertView, ViewGroup parent) {
        View view = convertView;
        final ApplyReasonData combo = getItemData(position);
        ViewHolder holder;
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.apply_reason_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvReason.setText(dataBeanList.get(position).content);
        // The listener is set again on each getView so a recycled row captures the combo it now
        // shows.
        holder.llHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the picked entry unselects it; tapping another replaces the pick.
                // Example: [A], tap B gives [B]; tap B again gives [].
                if (selectedlist.contains(combo)) {
                    selectedlist.remove(combo);
                } else {
                    selectedlist.clear();
                    selectedlist.add(combo);
                }

                notifyDataSetChanged();
            }
        });

        // Both branches set the icon because a recycled row keeps the previous entry's image.
        if (selectedlist.contains(combo)) {
            holder.ivCheck.setImageResource(R.drawable.check_tree);
        } else {
            holder.ivCheck.setImageResource(R.drawable.uncheck_tree);
        }

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.tv_reason)
        TextView tvReason;
        @BindView(R.id.ll_head)
        LinearLayout llHead;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
