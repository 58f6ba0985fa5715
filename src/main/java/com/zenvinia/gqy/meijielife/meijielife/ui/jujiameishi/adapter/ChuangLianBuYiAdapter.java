/*
 * Shows a list of CurtainBean.DataBean rows in an AdapterView, one item_chuanglian row per bean.
 * Each row shows a name, an appraisal, a shortened address with a formatted distance, service
 * hours, a bonus marker for recommended entries and a head image loaded by Glide. Rows are reused
 * through a ViewHolder kept in the row's tag. Taps on the order button, the contact button and the
 * row root hand the bean to the AddItemClickListener, if one is set. The list is held by reference
 * and the adapter never calls notifyDataSetChanged itself, so the caller must do that after
 * setDataBeanList.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.CurtainBean;
import com.zenvinia.gqy.meijielife.meijielife.util.CutString;
import com.zenvinia.gqy.meijielife.meijielife.view.LabelsView;

import java.util.List;

/*
* 窗帘布艺
* */
public class ChuangLianBuYiAdapter extends BaseAdapter {

    /**
     * Null until set. getCount reports zero rows then, but getItem and getView index into the list
     * directly.
     */
    List<CurtainBean.DataBean> dataBeanList;
    private Context mContext;
    private AddItemClickListener listener;

    public ChuangLianBuYiAdapter(Context context) {
        mContext = context;
    }

    public AddItemClickListener getListener() {
        return listener;
    }

    public void setListener(AddItemClickListener listener) {
        this.listener = listener;
    }

    public List<CurtainBean.DataBean> getDataBeanList() {
        return dataBeanList;
    }

    public void setDataBeanList(List<CurtainBean.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int getCount() {
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the list is reordered or
        // replaced.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row is inflated with no parent, so the root layout parameters in item_chuanglian
        // are not applied.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_chuanglian, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Without a shop name the row shows the surname plus "师傅" when sex is "0" and "阿姨"
        // otherwise, e.g. surname 王 with sex "0" gives "王师傅"; getSex() must not be null on this
        // path.
        if (TextUtils.isEmpty(dataBeanList.get(position).getShopname())) {
            holder.tvName.setText(dataBeanList.get(position).getSurname() + (dataBeanList.get(position).getSex().equals("0") ? "师傅" : "阿姨"));
        } else {
            holder.tvName.setText(dataBeanList.get(position).getShopname());
        }
        holder.tvDescribe.setText(dataBeanList.get(position).getAppraise());
        String juli;
        // Worked cases for the distance text: 2500 gives 2.5 > 1, so "2.5公里"; 1000 gives exactly
        // 1.0, which is not > 1, so it falls through to "1000米"; 350 gives "350米"; 50 gives
        // "<100米".
        double m = dataBeanList.get(position).getJuli() * 1.0;
        if (m / 1000.0 > 1.0) {
            juli = String.format("%.1f公里", m / 1000.0);
        } else if (m < 100) {
            juli = "<100米";
        } else {
            juli = (int) m + "米";
        }

        // Visibility is set in both branches because a reused row may still show the previous
        // bean's state.
        if (dataBeanList.get(position).getRecommend() > 0) {
            holder.tvBonus.setVisibility(View.VISIBLE);
        } else {
            holder.tvBonus.setVisibility(View.GONE);
        }
        // For example, an address plus 2500 becomes "[<shortened address> 2.5公里]".
        holder.textDistance.setText("[" + CutString.subString(dataBeanList.get(position).getAddress())
                + " " + juli + "]");
        holder.serviceTimeTv.setText("服务时间：" + dataBeanList.get(position).getStarttime() + "～" + dataBeanList.get(position)
                .getEndtime());
        // The default head image is shown while loading and when the URL is null, and the original
        // downloaded data is kept in the disk cache.
        Glide.with(mContext).load(dataBeanList.get(position).getHeadurl())
                .placeholder(R.drawable.ic_default_mjlfhead)
                .fallback(R.drawable.ic_default_mjlfhead)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(holder.imghead);

        // The handlers are rebuilt on every bind so a reused row reports its current position. The
        // listener is read at tap time, so one set after the rows are drawn still gets the clicks.
        holder.tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onReservationOrder(dataBeanList.get(position));
                }
            }
        });
        holder.tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCallTo(dataBeanList.get(position));
                }
            }
        });
        holder.activityRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(dataBeanList.get(position));
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.imghead)
        ImageView imghead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.textDistance)
        TextView textDistance;
        @BindView(R.id.service_time_tv)
        TextView serviceTimeTv;
        @BindView(R.id.labels)
        LabelsView labels;
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_contact)
        TextView tvContact;
        @BindView(R.id.activityRoot)
        LinearLayout activityRoot;
        @BindView(R.id.tv_describe)
        TextView tvDescribe;
        @BindView(R.id.tv_bonus)
        TextView tvBonus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface AddItemClickListener {
        void onCallTo(CurtainBean.DataBean dataBean);

        void onComment(CurtainBean.DataBean dataBean);

        void onItemClick(CurtainBean.DataBean dataBean);

        void onReservationOrder(CurtainBean.DataBean dataBean);
    }
}
