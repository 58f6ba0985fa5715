/*
 * Feeds an AdapterView with service providers from BaoMuBean.DataBean records, inflating
 * layout_carrygoods_item rows and reusing them through a ViewHolder stored as the row's tag.
 * getView fills each row with the time range, description, name, distance, recommendation badge
 * and avatar, and rewires three click targets on every bind. Clicks go to the single
 * AddItemClickListener set by setListener, together with the type value fixed at construction, so
 * one listener can tell several adapters apart.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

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
import com.zenvinia.gqy.meijielife.meijielife.model.BaoMuBean;
import com.zenvinia.gqy.meijielife.meijielife.view.LabelsView;

import java.util.List;

public class CarrygoodsAdapter extends BaseAdapter {
    private Context mContext;
    private List<BaoMuBean.DataBean> data;
    /**
     * Passed back unchanged as the first argument of every listener callback.
     */
    private int type;

    public CarrygoodsAdapter(Context mContext, List<BaoMuBean.DataBean> data, int type) {
        this.mContext = mContext;
        this.data = data;
        this.type = type;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getView and getItem, which read data directly, are
        // then never asked for a position.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Held in a final local so the click listeners created below capture this row's record;
        // each rebind replaces those listeners with ones for the new record.
        final BaoMuBean.DataBean dataBean = data.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_carrygoods_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Labels are hidden on every bind, so a recycled row never shows them.
        holder.labels.setVisibility(View.GONE);
        holder.textTime.setText(dataBean.getStarttime() + "-" + dataBean.getEndtime());

        if (!TextUtils.isEmpty(dataBean.getAppraise())) {
            holder.tvDescribe.setText(dataBean.getAppraise());
            holder.tvDescribe.setVisibility(View.VISIBLE);
        } else {
            holder.tvDescribe.setText(dataBean.getAppraise());
            holder.tvDescribe.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dataBean.getShopname())) {
            holder.textShopName.setText(dataBean.getShopname());
        } else {
            // With no shop name, the title becomes the surname plus one of two suffixes, picked by
            // whether sex equals "0"; getSex must then be non-null.
            holder.textShopName.setText(dataBean.getSurname() + (dataBean.getSex().equals("0") ? "师傅" : "阿姨"));
        }

        //设置数据并且判断距离低于100的不显示小数点

        String juliDis = "";
        //距离
        double juli = dataBean.getJuli() * 1.0;
        // Distance is in metres. 2500 gives 2.5公里, exactly 1000 is not above 1 km and falls
        // through to 1000米, 350 gives 350米, and 50 gives <100米.
        if ((juli / 1000.0) > 1) {
            juliDis = String.format("%.1f公里", juli / 1000.0);
        } else if (juli < 100) {
            juliDis = "<100米";
        } else {

            juliDis = (int) juli + "米";
        }
        // Any positive recommend value shows the bonus badge; zero or less hides it, which also
        // resets recycled rows.
        if (dataBean.getRecommend() > 0) {
            holder.tvBonus.setVisibility(View.VISIBLE);
        } else {
            holder.tvBonus.setVisibility(View.GONE);
        }
        holder.textDistance.setText("["+dataBean.getAddress() + " " + juliDis + "]");
        // The placeholder shows while the image loads and the fallback shows when the URL is null;
        // both use the default head image.
        Glide.with(mContext).load(dataBean.getHeadurl())
                .placeholder(R.drawable.ic_default_mjlfhead)
                .fallback(R.drawable.ic_default_mjlfhead)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(holder.imghead);

        // Listeners are set on every bind and check listener at click time, so setListener may be
        // called before or after rows exist, and a null listener simply ignores taps.
        holder.tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener){
                    listener.onReservationOrder(type,dataBean);                }
            }
        });

        holder.tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener){
                    listener.onCallTo(type,dataBean);
                }
            }
        });

        holder.llayoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener){
                    listener.onItemClick(type,position);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.llayoutItem)
        LinearLayout llayoutItem;
        @BindView(R.id.imghead)
        ImageView imghead;
        @BindView(R.id.textDistance)
        TextView textDistance;
        @BindView(R.id.textShopName)
        TextView textShopName;
        @BindView(R.id.textTime)
        TextView textTime;
        @BindView(R.id.tv_describe)
        TextView tvDescribe;
        @BindView(R.id.tv_contact)
        TextView tvContact;
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_bonus)
        TextView tvBonus;
        @BindView(R.id.labels)
        LabelsView labels;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface AddItemClickListener {
        //一键预约
        void onReservationOrder(int type, BaoMuBean.DataBean data);

        void onItemClick(int type,int position);

        //联系Ta
        void onCallTo(int type, BaoMuBean.DataBean data);

        //评论
        void onComment(int type, BaoMuBean.DataBean data);
    }

    private AddItemClickListener listener;

    public void setListener(AddItemClickListener listener) {
        this.listener = listener;
    }
}
