/*
 * Feeds one list-row layout from one of three bean lists, chosen by the from code given at
 * construction: 602 uses the XingQuHuoDongListBean list, 603 the DuanTuYouListBean list, and any
 * other value the LeisureTimeBean list. getCount, getItem and the row click handler all make this
 * same choice. Only the matching list needs to be set, and it must be set before the adapter is
 * shown, because getCount reads its size. getView reuses rows through a ViewHolder kept in the
 * view's tag, fills the texts and image for the chosen list, and sends row taps to the matching
 * listener callback.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.DuanTuYouListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LeisureTimeBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XingQuHuoDongListBean;

import java.util.List;

public class DuanTuYouAdapter extends BaseAdapter {
    private List<LeisureTimeBean.DataBean> dataBeenList;
    private List<XingQuHuoDongListBean.DataBean> dataBeanList;
    private List<DuanTuYouListBean.DataBean> dataBeen;
    /**
     * Source selector: 602 and 603 pick their own lists; every other value, 601 included, falls
     * back to dataBeenList in getCount and getItem.
     */
    private int from;
    private Context mContext;
    /**
     * Must be set before any row is tapped, since the click handlers call it directly.
     */
    AddItemClickListener listener;

    public AddItemClickListener getListener() {
        return listener;
    }

    public void setListener(AddItemClickListener listener) {
        this.listener = listener;
    }

    public DuanTuYouAdapter(Context mContext, int from) {
        this.mContext = mContext;
        this.from = from;
    }

    public List<LeisureTimeBean.DataBean> getDataBeenList() {
        return dataBeenList;
    }

    public void setDataBeenList(List<LeisureTimeBean.DataBean> dataBeenList) {
        this.dataBeenList = dataBeenList;
    }

    public void setDataBeanList(List<XingQuHuoDongListBean.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    public void setDataBeen(List<DuanTuYouListBean.DataBean> dataBeen) {
        this.dataBeen = dataBeen;
    }

    @Override
    public int getCount() {
        // Example: from=603 with three DuanTuYou beans gives 3, and from=601 returns
        // dataBeenList.size().
        return from == 602 ? dataBeanList.size() :
                from == 603 ? dataBeen.size() : dataBeenList.size();
    }

    @Override
    public Object getItem(int position) {
        return from == 602 ? dataBeanList.get(position) :
                from == 603 ? dataBeen.get(position) : dataBeenList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a slot, not a particular bean.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A null convertView means there is no row to reuse, so one is inflated and its ViewHolder
        // is stored in the tag. Otherwise the tag is reused, so ButterKnife looks up the views
        // only once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_xiuxian_duantuyou, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The parts shared by all modes are reset first, because a recycled row may come from any
        // earlier position: the pager and count bar are hidden and the single image is shown.
        holder.llCount.setVisibility(View.GONE);
        holder.vpGoodsPic.setVisibility(View.GONE);
        holder.ivGoodsPic.setVisibility(View.VISIBLE);
        // Values other than 601, 602 and 603 match no case, so the row keeps whatever texts and
        // image it already had.
        switch (from) {
            case 601:
                // In modes 601 and 602 the trip-mode and group-price views are hidden; tvFangshi
                // carries the price instead.
                holder.tvChuxingFangshi.setVisibility(View.GONE);
                holder.tvGengtuanNum.setVisibility(View.GONE);
                holder.tvName.setText(dataBeenList.get(position).getSname());
                holder.tvAddressJindian.setVisibility(View.GONE);
                holder.tvAddressJindian.setText(dataBeenList.get(position).getAddress());
                holder.tvFangshi.setText(dataBeenList.get(position).getPrice());
                holder.tvAddress.setText(dataBeenList.get(position).getBrief());
                Glide.with(mContext).load(dataBeenList.get(position).getRurl()).centerCrop().crossFade().centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.ivGoodsPic);
                break;
            case 602:
                holder.tvChuxingFangshi.setVisibility(View.GONE);
                holder.tvGengtuanNum.setVisibility(View.GONE);
                holder.tvName.setText(dataBeanList.get(position).getName());
                holder.tvAddressJindian.setVisibility(View.GONE);
                holder.tvAddressJindian.setText(dataBeanList.get(position).getAddress());
                holder.tvFangshi.setText(dataBeanList.get(position).getAprice());
                holder.tvAddress.setText(dataBeanList.get(position).getSummary());
                Glide.with(mContext).load(dataBeanList.get(position).getPicurl()).centerCrop().crossFade().centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.ivGoodsPic);
                break;
            case 603:
                // Trip mode 1 shows the group-tour label; every other value shows the self-drive
                // label.
                holder.tvChuxingFangshi.setText(dataBeen.get(position).getTrip_mode() == 1 ? "跟团" : "自驾");
                holder.tvName.setText(dataBeen.get(position).getScenic_area());
                holder.tvAddressJindian.setVisibility(View.GONE);
                holder.tvAddressJindian.setText(dataBeen.get(position).getAddress());
                holder.tvGengtuanNum.setText(dataBeen.get(position).getS_price());
                holder.tvAddress.setText(dataBeen.get(position).getSummary());
                Glide.with(mContext).load(dataBeen.get(position).getPicurl()).centerCrop().crossFade().centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.ivGoodsPic);
                break;
        }
        // A new listener is attached on every bind so that it captures this call's position; it
        // reads the list when tapped, so it reports whatever bean is at that position then.
        if (from == 602) {
            holder.rlActivityRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickXingQu(dataBeanList.get(position));
                }
            });
        } else if (from == 603) {
            holder.rlActivityRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickDuanTu(dataBeen.get(position));
                }
            });

        } else {
            holder.rlActivityRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(dataBeenList.get(position));
                }
            });
        }
        return convertView;
    }

    /**
     * Holds the row's views, bound by ButterKnife once when the row is inflated and then reused
     * through the tag.
     */
    static class ViewHolder {
        @BindView(R.id.iv_goodsPic)
        ImageView ivGoodsPic;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_fangshi)
        TextView tvFangshi;
        @BindView(R.id.tv_chuxingFangshi)
        TextView tvChuxingFangshi;
        @BindView(R.id.tv_gengtuanNum)
        TextView tvGengtuanNum;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_addressJindian)
        TextView tvAddressJindian;
        @BindView(R.id.vp_goodsPic)
        ViewPager vpGoodsPic;
        @BindView(R.id.ll_count)
        LinearLayout llCount;
        @BindView(R.id.activityRoot)
        RelativeLayout rlActivityRoot;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * One callback per data source; getView wires only the one that matches from, so each row tap
     * triggers exactly one of these.
     */
    public interface AddItemClickListener {
        void onItemClick(LeisureTimeBean.DataBean dataBeen);

        void onItemClickDuanTu(DuanTuYouListBean.DataBean dataBeen);

        void onItemClickXingQu(XingQuHuoDongListBean.DataBean dataBeen);
    }
}
