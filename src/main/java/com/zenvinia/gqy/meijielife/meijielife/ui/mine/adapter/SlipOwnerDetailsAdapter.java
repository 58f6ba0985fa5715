/*
 * Lists transfer records for one order. Every row shows the same company name, with one worker's
 * photo and title. The constructor takes the context, the list and the company name, and
 * setDataBeanList later swaps the list. getView reuses rows through the holder stored in the view
 * tag. It chooses the status text from the list size and the row position: the last record is the
 * transfer worker and earlier ones are stopped.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.EconomyData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.Transfer;

import java.util.List;

/**
 * 转单记录的列表适配器，最后一项为转单师傅
 **/
public class SlipOwnerDetailsAdapter extends BaseAdapter {
    private Context mContext;

    private AddItemClickListener listener;

    private String company_name;

    private List<Transfer> transferList;

    public SlipOwnerDetailsAdapter(Context mContext, List<Transfer> transferList, String company_name) {
        this.mContext = mContext;
        this.company_name = company_name;
        this.transferList = transferList;
    }

    /**
     * Only the reference is replaced; the caller must still ask the list view to refresh.
     */
    public void setDataBeanList(List<Transfer> economyDataList) {
        this.transferList = economyDataList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested and getView never reads the null
        // list.
        return transferList == null ? 0 : transferList.size();
    }

    public AddItemClickListener getListener() {
        return listener;
    }

    public void setListener(AddItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Object getItem(int i) {
        // getItem expects a non-null list and an index inside it.
        return transferList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row is inflated and bound; a recycled row already carries its holder in the
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.company_info_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A lone record hides the status text. Otherwise the last position is labelled 转单师傅 and
        // all earlier ones 服务停止. For example, with three records, positions 0 and 1 take the last
        // branch and position 2 takes the middle one.
        if (transferList.size() == 1) {
            holder.tvCompanyName.setText(company_name);
            holder.tvServiceStatus.setVisibility(View.GONE);
            Glide.with(mContext).load(transferList.get(position).headurl).into(holder.ivWorkerHead);
            // The title is the surname, then 师傅 when msex turns into the string "0" and 阿姨
            // otherwise, then 清洗. For example, surname 王 with msex 0 gives 王师傅清洗.
            String name = transferList.get(position).surname + (String.valueOf(transferList.get(position).msex).equals("0") ? "师傅" : "阿姨") + "清洗";
            holder.tvWorkerName.setText(name);

        } else if (position == transferList.size() - 1) {
            holder.tvCompanyName.setText(company_name);
            holder.tvServiceStatus.setText("转单师傅");
            // Each multi-record branch sets its own text color, so a recycled row does not keep
            // the color from its previous position.
            holder.tvServiceStatus.setTextColor(Color.parseColor("#ff6633"));
            Glide.with(mContext).load(transferList.get(position).headurl).into(holder.ivWorkerHead);
            String name = transferList.get(position).surname + (String.valueOf(transferList.get(position).msex).equals("0") ? "师傅" : "阿姨") + "清洗";
            holder.tvWorkerName.setText(name);

        } else {
            holder.tvCompanyName.setText(company_name);
            holder.tvServiceStatus.setText("服务停止");
            holder.tvServiceStatus.setTextColor(Color.parseColor("#333333"));
            Glide.with(mContext).load(transferList.get(position).headurl).into(holder.ivWorkerHead);
            String name = transferList.get(position).surname + (String.valueOf(transferList.get(position).msex).equals("0") ? "师傅" : "阿姨") + "清洗";
            holder.tvWorkerName.setText(name);

        }
        return convertView;
    }

    public interface AddItemClickListener {
        void onItemClick(EconomyData item);
    }

    /**
     * Fields are filled by ButterKnife.bind from the row's ids once per inflated row, then read in
     * getView.
     */
    static class ViewHolder {
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_service_status)
        TextView tvServiceStatus;
        @BindView(R.id.iv_worker_head)
        ImageView ivWorkerHead;
        @BindView(R.id.tv_worker_name)
        TextView tvWorkerName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
