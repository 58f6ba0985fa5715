/*
 * Lists cooperation points with their place and price, plus a checkbox showing whether each point
 * is chosen. A point counts as chosen when the shared chosen list holds an entry whose
 * collection_id equals the point's id and whose type is 2. Tapping a row's content toggles that
 * entry, removing it or appending a new one, and then redraws the list so every checkbox reflects
 * the change. The chosen list is the caller's own reference and is edited in place, so the caller
 * sees the selection directly.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.ChoosedPointBean;
import com.zenvinia.gqy.meijielife.meijielife.model.CooperateBean;

import java.util.List;

public class MjCooperateListAdapter extends BaseAdapter {
    private List<CooperateBean.DataBean> mAddPointData;
    List<ChoosedPointBean.DataBean> mChoosedPointData;
    private Context mContext;
    /**
     * This field is overwritten on each getView call and reflects only the row drawn last.
     */
    ViewHolder holder = null;

    public MjCooperateListAdapter(List<CooperateBean.DataBean> mAddPointData, List<ChoosedPointBean.DataBean> mChoosedPointData, Context mContext) {
        this.mAddPointData = mAddPointData;
        this.mChoosedPointData = mChoosedPointData;
        this.mContext = mContext;

    }

    @Override
    public int getCount() {
        Log.d("AddPointAdapter", "getCount: " + mAddPointData.size());
        return mAddPointData.size();
    }

    @Override
    public Object getItem(int i) {
        // getItem returns the position itself rather than the data bean.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.mj_cooperate_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null or empty place clears the text, so a recycled row never shows the previous
        // point's address. The price check below works the same way.
        if (!TextUtils.isEmpty(mAddPointData.get(position).getPlace())) {
            holder.tvAddress.setText(mAddPointData.get(position).getPlace());
        } else {
            holder.tvAddress.setText("");
        }

        if (!TextUtils.isEmpty(mAddPointData.get(position).getPrice())) {
            holder.tv_charge.setText(mAddPointData.get(position).getPrice());
        } else {
            holder.tv_charge.setText("");
        }
        final CooperateBean.DataBean bean = mAddPointData.get(position);
        // The check state is derived from the chosen list on every draw and is not kept in the
        // row.
        if (getosition(bean.getId()) != -1) {
            holder.check.setChecked(true);
        } else {
            holder.check.setChecked(false);
        }
        holder.llayout_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The lookup runs again at tap time, because the chosen list may have changed
                // since the row was drawn. For example, with chosen [(7,2)] and bean id 7, index 0
                // is removed. Tapping again returns -1 and appends an entry built from id 7 and
                // type 2.
                int position = getosition(bean.getId());
                if (position != -1) {
                    mChoosedPointData.remove(position);
                } else {
                    ChoosedPointBean.DataBean cbean = new ChoosedPointBean.DataBean(bean.getId(), 2);
                    mChoosedPointData.add(cbean);
                }

                // A full redraw updates the checkbox of the tapped row and of any row that shares
                // the list.
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    /**
     * Scans linearly and returns the index of the first entry matching both id and type 2, or -1.
     * For example, [(7,1),(7,2)] with id 7 gives 1, because the type-1 entry is skipped.
     */
    private int getosition(int id) {
        int position = -1;
        for (int i = 0; i < mChoosedPointData.size(); i++) {
            if (mChoosedPointData.get(i).getCollection_id() == id && mChoosedPointData.get(i).getType() == 2) {
                position = i;
                return position;
            }
        }
        return position;
    }

    /**
     * ButterKnife fills these four fields through the companion ViewBinder when the row is first
     * inflated.
     */
    static class ViewHolder {
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_charge)
        TextView tv_charge;
        @BindView(R.id.check)
        CheckBox check;
        @BindView(R.id.llayout_content)
        LinearLayout llayout_content;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
