/*
 * Renders each BaoJieBean.DataBean as a list row showing avatar, name, appraisal text, a
 * recommendation badge, an optional price and a bracketed address-plus-distance line. It also
 * wires three click handlers per row. getView either reuses a recycled row and its tagged
 * ViewHolder or inflates a new one, then fills every view from the bean at that position. The list
 * is supplied through setDataBeanList and read again when a click happens, so replacing it changes
 * which bean a later click delivers. Order, call and row clicks all go to one
 * AddItemClickListener, and while none is set, clicks do nothing.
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
import com.zenvinia.gqy.meijielife.meijielife.model.BaoJieBean;
import com.zenvinia.gqy.meijielife.meijielife.util.CutString;

import java.util.List;

public class BaoJieAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * This field may be null until setDataBeanList is called; getCount then reports 0, so the list
     * view asks for no rows.
     */
    List<BaoJieBean.DataBean> dataBeanList;
    private AddItemClickListener listener;//监听者

    public BaoJieAdapter(Context mContext)
    {
        this.mContext=mContext;

    }

    public List<BaoJieBean.DataBean> getDataBeanList() {
        return dataBeanList;
    }

    public void setDataBeanList(List<BaoJieBean.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    public AddItemClickListener getListener() {
        return listener;
    }

    public void setListener(AddItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return dataBeanList==null?0:dataBeanList.size();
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
        final ViewHolder holder;
        // A recycled row already carries its ViewHolder in its tag, so only a fresh row pays for
        // inflation and view lookup.
        if (convertView==null)
        {
            convertView= LayoutInflater.from(mContext).inflate(R.layout.item_jiazheng_baojie,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else
        {
            holder=(ViewHolder)convertView.getTag();
        }


        // placeholder is shown while the image loads and fallback when the url is null; SOURCE
        // caches the downloaded original rather than the cropped result.
        Glide.with(mContext)
                .load(dataBeanList.get(position).getHeadurl())//头像图片地址，
                .placeholder(R.drawable.ic_default_mjlfhead)//设置占位图
                .fallback(R.drawable.ic_default_mjlfhead)
                .centerCrop()//会对图片进行缩放
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(holder.ivPic);//目标ImageView
        holder.tvName.setText(dataBeanList.get(position).getShopname());
        holder.tvDescribe.setText(dataBeanList.get(position).getAppraise());
        // Visibility is set in both branches because a recycled row may still show the previous
        // item's badge or price state.
        if(dataBeanList.get(position).getRecommend()>0){
            holder.tvBonus.setVisibility(View.VISIBLE);
        }else{
            holder.tvBonus.setVisibility(View.GONE);
        }
        // A null or empty price hides the price block with INVISIBLE, which keeps its space in the
        // layout, while the bonus badge uses GONE and gives its space up.
        if(!TextUtils.isEmpty(dataBeanList.get(position).getPrice())){
            holder.ll_price.setVisibility(View.VISIBLE);
            holder.tv_price.setText(dataBeanList.get(position).getPrice());
        }else{
            holder.ll_price.setVisibility(View.INVISIBLE);
        }
        String juli;
        double juliD=1.0*dataBeanList.get(position).getJuli();
        // The value is first converted to double. For 2360, 2.36 is above 1, giving "2.4公里";
        // exactly 1000 is not above 1 and falls through to "1000米"; 350 gives "350米"; 60 gives
        // "<100米". String.format uses the default locale, so the decimal mark can differ by
        // device.
        if(juliD/1000 > 1){
            juli = String.format("%.1f公里", juliD / 1000);
        }else{
            if(juliD<100){
                juli="<100米";
            }else{
                juli= (int)juliD+"米";
            }
        }
        // The address goes through CutString.subString before the distance is appended inside
        // brackets, for example "[<address part> 350米]".
        holder.textDistance.setText("["+ CutString.subString(dataBeanList.get(position).getAddress())+" "+juli+"]");


        // Listeners are replaced on every bind, so the captured position always matches the item
        // the recycled row now shows.
        holder.tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null)
                {
                    listener.onReservationOrder(dataBeanList.get(position));
                }

            }
        });

        //给联系方式按钮添加监听
        holder.tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null)
                {
                    listener.onCallTo(dataBeanList.get(position));
                }

            }
        });

        // A tap on the row root reports only the position, not the bean, so the receiver must
        // resolve the item itself.
        holder.activityRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onItemClick(position);
                }
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_contact)
        TextView tvContact;
        @BindView(R.id.imghead)
        ImageView ivPic;//头像
        @BindView(R.id.textShopName)
        TextView tvName;//姓名
        @BindView(R.id.tv_price)
        TextView tv_price;//价格
        @BindView(R.id.textDistance)
        TextView textDistance;//距离
        @BindView(R.id.tv_describe)
        TextView tvDescribe;//简介
        @BindView(R.id.tv_bonus)
        TextView tvBonus;//推荐

        @BindView(R.id.activityRoot)
        LinearLayout activityRoot;//根布局

        @BindView(R.id.ll_price)
        LinearLayout ll_price;//价格布局
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The order and call callbacks receive the bean for the row, while onItemClick receives only
     * its index.
     */
    public  interface AddItemClickListener {
        void onReservationOrder(BaoJieBean.DataBean dataBean);//处理事件的方法
        void onComment(BaoJieBean.DataBean dataBean);//处理事件的方法
        void onCallTo(BaoJieBean.DataBean dataBean);
        void onItemClick(int position);//ListView的点击事件
    }
}
