/*
 * Fills list rows for repair providers from FangWuWeiXiuBean.DataBean items and forwards row
 * clicks to an AddItemClickListener. getView inflates item_new_fangwuweixiu only when no recycled
 * view is offered, and keeps a ButterKnife-bound ViewHolder in the view's tag. On every call it
 * resets each text and visibility from the current bean, formats the distance, and loads the
 * avatar through Glide. Each callback receives the adapter's type value unchanged together with
 * the bean at the clicked position. setList must be called before the adapter is attached, because
 * the list stays null until then.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.adapter;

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
import com.zenvinia.gqy.meijielife.meijielife.model.FangWuWeiXiuBean;
import com.zenvinia.gqy.meijielife.meijielife.util.CutString;

import java.util.List;

public class FangWiWeiXiuAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Passed back untouched to every listener callback, so one listener can tell which list raised
     * an event.
     */
    private int type;
    private AddItemClickListener listener;
    private List<FangWuWeiXiuBean.DataBean> dataBeanList;

    public List<FangWuWeiXiuBean.DataBean> getList() {
        return dataBeanList;
    }

    /**
     * Keeps the caller's list reference. The adapter does not notify its view of the change.
     */
    public void setList(List<FangWuWeiXiuBean.DataBean> list) {
        this.dataBeanList = list;
    }

    public FangWiWeiXiuAdapter(Context context, int type) {
        this.mContext = context;
        this.type = type;
    }

    @Override
    public int getCount() {
        // Requires setList to have been called first, because the count is read straight from
        // dataBeanList.
        return dataBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids are not stable when items are inserted or removed.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_new_fangwuweixiu, null);
            viewHolder = new ViewHolder(convertView);
            // The holder is stored in the tag so a recycled row reuses its bound views without
            // another lookup.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        FangWuWeiXiuBean.DataBean beanItem = dataBeanList.get(position);
        // Each visibility below is set in both branches because rows are recycled, and a state
        // left from a previous item would otherwise carry over.
        viewHolder.tvDescribe.setText(beanItem.getAppraise());
        // 是否展示推荐有奖
        if (beanItem.getRecommend() > 0) {
            viewHolder.tvBonus.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvBonus.setVisibility(View.GONE);
        }
        // 店铺名为空时显示姓氏加称呼
        if (TextUtils.isEmpty(beanItem.getShopname())) {
            // Sex "0" appends the first title and any other value appends the second. getSex must
            // not return null here.
            viewHolder.textShopName.setText(beanItem.getSurname() + (beanItem.getSex().equals("0") ? "师傅" : "阿姨"));
        } else {
            viewHolder.textShopName.setText(beanItem.getShopname());
        }
        // 是否展示保修
        if (beanItem.getRepair() == 1) {
            viewHolder.text_weixiu.setVisibility(View.VISIBLE);
            viewHolder.text_weixiu.setText("提供保修");
        } else {
            viewHolder.text_weixiu.setVisibility(View.GONE);
        }
        // Worked values: juli 2360 gives 2.36 km, which exceeds 1, so the text is "2.4公里". Exactly
        // 1000 does not exceed 1, so it falls through to "1000米". A value of 50 gives "<100米", and
        // 450.7 is truncated to "450米".
        double result = beanItem.getJuli() * 1.0;
        String disntance;
        //距离大于1km 显示以km为单位
        if ((result / 1000) > 1) {
            disntance = String.format("%.1f公里", result / 1000);
        } else if (result < 100) {
            disntance = "<100米";
        } else {
            disntance = (int) result + "米";
        }
        // 是否展示优惠
        if (beanItem.getHasAttention() > 0) {
            viewHolder.llDiscount.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llDiscount.setVisibility(View.GONE);
        }
        // The row shows the shortened address and the distance together in brackets, for example
        // "[address 2.4公里]".
        viewHolder.textDistance.setText("[" + CutString.subString(beanItem.getAddress()) + " " + disntance + "]");

        // The placeholder shows while the image loads, and fallback covers a null headurl. The
        // SOURCE strategy caches the downloaded original rather than the resized result.
        Glide.with(mContext).load(beanItem.getHeadurl()).
                placeholder(R.drawable.ic_default_mjlfhead).//占位符 也就是加载中的图片
                        fallback(R.drawable.ic_default_mjlfhead).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(viewHolder.imghead);

        // Listeners are replaced on every bind so they capture this row's position. They read
        // dataBeanList at click time, so they report whatever item is at that index then.
        viewHolder.tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onReservationOrder(type, dataBeanList.get(position));
            }
        });


        viewHolder.tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onCallTo(type, dataBeanList.get(position));
            }
        });

        viewHolder.llayoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClick(type, dataBeanList.get(position));
            }
        });
        return convertView;
    }

    /**
     * All fields are filled by ButterKnife.bind in the constructor, through the matching
     * ViewBinder.
     */
    static class ViewHolder {
        @BindView(R.id.llayoutItem)
        LinearLayout llayoutItem;
        @BindView(R.id.imghead)
        ImageView imghead;
        @BindView(R.id.textDistance)
        TextView textDistance;
        @BindView(R.id.textShopName)
        TextView textShopName;
        @BindView(R.id.text_weixiu)
        TextView text_weixiu;
        @BindView(R.id.tv_contact)
        TextView tvContact;
        @BindView(R.id.tv_bonus)
        TextView tvBonus;
        @BindView(R.id.tv_describe)
        TextView tvDescribe;
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.ll_discount)
        LinearLayout llDiscount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public AddItemClickListener getListener() {
        return listener;
    }

    public void setListener(AddItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Every method receives the adapter's type and the clicked bean. This adapter calls
     * onItemClick, onReservationOrder and onCallTo from its row clicks.
     */
    public interface AddItemClickListener {
        void onItemClick(int type, FangWuWeiXiuBean.DataBean data);

        void onReservationOrder(int type, FangWuWeiXiuBean.DataBean data);

        void onCallTo(int type, FangWuWeiXiuBean.DataBean data);

        void onComment(int type, FangWuWeiXiuBean.DataBean data);
    }
}
