/*
 * Lists worker candidates, each row showing a title and a check image, and allows at most one
 * selection. The selection lives in selectedlist, which getData returns. Tapping a row's head area
 * toggles that worker: choosing one replaces any earlier choice, and tapping the chosen one again
 * clears it. Every tap redraws the whole list, and getView then sets each check image from
 * selection membership.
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
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.EconomyData;

import java.util.ArrayList;
import java.util.List;

/**
 * 只能选一个人，所以单选
 * */
public class ThirdWorkerAdapter extends BaseAdapter {
    private Context mContext;

    List<EconomyData> dataBeanList;

    /**
     * Holds zero or one item, and membership goes by EconomyData.equals. setDataBeanList leaves it
     * untouched, so a selection survives a list swap.
     */
    private List<EconomyData> selectedlist=new ArrayList<>();

    public ThirdWorkerAdapter(Context mContext, List<EconomyData> dataBeanList) {
        this.mContext = mContext;
        this.dataBeanList = dataBeanList;
    }


    public void setDataBeanList(List<EconomyData> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int getCount() {
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    /**
     * Returns the live selection list, not a copy, so the caller sees later taps.
     */
    public List<EconomyData> getData() {
        return selectedlist;
    }


    @Override
    public Object getItem(int i) {
        return dataBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public EconomyData getItemData(int position) {
        return dataBeanList.get(position);
    }

    @Override
    public View getView(final int i, View convertView, final ViewGroup group) {
        // Captured as final so the click listener toggles the item this row was bound to.
        final EconomyData combo = getItemData(i);
        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.apply_reason_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // The title is the surname, plus 师傅 when sex turns into the string "0" and 阿姨 otherwise.
        // For example, 李 with sex 1 gives 李阿姨.
        String name = dataBeanList.get(i).surname + (String.valueOf(dataBeanList.get(i).sex).equals("0") ? "师傅" : "阿姨");
        holder.tvReason.setText(name);

        holder.llHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace: with A selected, tapping B clears A and adds B, and tapping B again
                // removes it, leaving nothing selected.
                if (selectedlist.contains(combo)) {
                    selectedlist.remove(combo);
                } else {
                    selectedlist.clear();
                    selectedlist.add(combo);
                }
                // A full redraw is needed because the previously selected row's image has to
                // change as well as the tapped one.
                notifyDataSetChanged();
            }
        });


        // Both images are set explicitly so a recycled row never keeps the check state of its
        // previous item.
        if (selectedlist.contains(combo)) {
            holder.ivCheck.setImageResource(R.drawable.check_tree);
        } else {
            holder.ivCheck.setImageResource(R.drawable.uncheck_tree);
        }


        return convertView;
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
