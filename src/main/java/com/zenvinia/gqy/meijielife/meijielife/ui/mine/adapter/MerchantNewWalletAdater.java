/*
 * Feeds a list view with wallet records, one row per WalletDataBean. getCount caps the rows at
 * five while isAll is 0, and at the full list size for any other value. getView reuses or inflates
 * a row and fills it from the record at that position: the creation time, title, amount with a
 * yuan suffix, and two remark texts. It also shows or hides the pending views by record type and
 * colors the amount by its sign. The list is the reference given to the constructor, held without
 * a copy.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.WalletDataBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MerchantNewWalletAdater extends BaseAdapter {

    private Context mContext;
    /**
     * 0 shows at most five items, any other value shows all
     */
    int isAll;


    public int getIsAll() {
        return isAll;
    }

    public void setIsAll(int isAll) {
        this.isAll = isAll;
    }

    List<WalletDataBean> dataBeanList;

    public MerchantNewWalletAdater(Context mContext, List<WalletDataBean> dataBeanList) {
        this.mContext = mContext;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int getCount() {
        // Since isAll defaults to 0, a new adapter shows at most five rows. For example, with 8
        // records, isAll 0 gives 5 and isAll 1 gives 8, while 3 records give 3 either way.
        int len = (getIsAll() == 0) ?
                (dataBeanList.size() > 5 ? 5 : dataBeanList.size())
                : dataBeanList.size();
        return len;
    }

    @Override
    public Object getItem(int i) {
        // getItem indexes the full list and does not apply the five-row cap. The list view only
        // asks for positions below getCount.
        return dataBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A recycled row already carries its holder as a tag, so views are looked up only when a
        // row is first inflated.
        if (view == null){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_merchant_new_wallet, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else
            holder = (ViewHolder) view.getTag();
        // The formatter uses the device's default time zone, so the same record can show different
        // times on differently configured devices.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // createtime is treated as seconds and scaled to milliseconds, and the long result
        // survives the String round trip unchanged. For example, createtime 60 becomes 60000 ms,
        // which is one minute after the epoch.
        String times = sdf.format(new Date(Long.parseLong(String.valueOf(dataBeanList.get(i).createtime*1000L))));
       holder.tvTime.setText(times);
        holder.tvTitle.setText(dataBeanList.get(i).remark);
        holder.tvMoney.setText(dataBeanList.get(i).money + "元");
        holder.tvRemark.setText(dataBeanList.get(i).remark_red);
        holder.tvRemark2.setText(dataBeanList.get(i).remark2);
        // Types 2 and 3 show the remark and waiting views, and every other type hides them. Both
        // branches set visibility, so a recycled row never keeps the previous record's state.
        if (dataBeanList.get(i).type == 2 || dataBeanList.get(i).type == 3) {
            holder.tvRemark.setVisibility(View.VISIBLE);
            holder.tvWaitGet.setVisibility(View.VISIBLE);
        } else {
            holder.tvRemark.setVisibility(View.GONE);
            holder.tvWaitGet.setVisibility(View.GONE);
        }
        // A negative amount uses text_home_normal, while zero or a positive amount uses bg_app.
        if (dataBeanList.get(i).money < 0) {
            holder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.text_home_normal));
        } else {
            holder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.bg_app));
        }
        return view;
    }

    /**
     * The constructor hands the fields to ButterKnife, which fills them through the companion
     * ViewBinder.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_remark2)
        TextView tvRemark2;
        @BindView(R.id.tv_wait_get)
        TextView tvWaitGet;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
