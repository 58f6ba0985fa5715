/*
 * Turns a list of BaoMuBean.DataBean entries into list rows showing name, company or working
 * hours, bonus and discount badges, address with distance, and an avatar loaded by Glide. getView
 * reuses rows through a ViewHolder stored as the row's tag, and it sets every visibility on both
 * branches so that a reused row does not keep the previous entry's state. Taps on three areas of a
 * row go to the AddItemClickListener set by setListener, together with the type passed to the
 * constructor and the row's entry. While no listener is set, these taps do nothing.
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

import java.util.List;

public class ElectricalWashAdapter extends BaseAdapter {
    private Context mContext;
    private List<BaoMuBean.DataBean> data;
    /**
     * Not used for drawing; it is only handed back unchanged in each listener callback.
     */
    private int type;

    public ElectricalWashAdapter(Context context, List<BaoMuBean.DataBean> list, int type) {
        this.mContext = context;
        this.data = list;
        this.type = type;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so it changes whenever entries before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        final BaoMuBean.DataBean item = data.get(position);
        if (convertView == null) {
            // A freshly inflated row gets its ViewHolder stored as the tag, so a later reuse skips
            // the view lookups.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_new_carrygoods_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // With no shop name, the title is the surname plus "师傅" when sex is "0" and "阿姨" for any
        // other value, e.g. a surname of 王 with sex "1" gives "王阿姨".
        if (!TextUtils.isEmpty(item.getShopname())) {
            holder.textShopName.setText(item.getShopname());
        } else {
            holder.textShopName.setText(item.getSurname() + "" + (item.getSex().equals("0") ? "师傅" : "阿姨"));
        }
        // A positive company_id shows the company block with the company's name and time;
        // otherwise the time is built as start-end from the entry's own hours.
        if (item.getCompany_id() > 0) {
            holder.llCompany.setVisibility(View.VISIBLE);
            holder.tvCompanyName.setText(item.getLifeCompany().name);
            holder.textTime.setText(item.getLifeCompany().time);
            holder.tvDescribe.setText(item.getAppraise());
        } else {
            holder.llCompany.setVisibility(View.GONE);
            holder.textTime.setText(item.getStarttime() + "-" + item.getEndtime());
            holder.tvDescribe.setText(item.getAppraise());
        }
        // The bonus badge appears only for entries without a company (company_id ≤ 0) whose
        // recommend value is positive.
        if (item.getCompany_id() > 0) {
            holder.tvBonus.setVisibility(View.GONE);
        } else {
            if (item.getRecommend() > 0) {
                holder.tvBonus.setVisibility(View.VISIBLE);
            } else {
                holder.tvBonus.setVisibility(View.GONE);
            }

        }
        // Discount strip shows when hasAttention is positive.
        if (item.getHasAttention() > 0) {
            holder.llDiscount.setVisibility(View.VISIBLE);
        } else {
            holder.llDiscount.setVisibility(View.GONE);
        }
        String distaceText = "";
        // The distance is treated as meters; above 1000 it is shown in kilometres with one
        // decimal, e.g. 1500 becomes 1.5 and "1.5公里". Exactly 1000 fails the > 1 test and shows
        // "1000米". Values under 100 show "<100米", and values in between are truncated to whole
        // meters, e.g. 456 gives "456米".
        double mjlfDis = 1.0 * item.getJuli();
        if (mjlfDis / 1000 > 1) {
            distaceText = String.format("%.1f公里", mjlfDis / 1000);
        } else {
            if (mjlfDis < 100) {
                distaceText = "<100米";
            } else {
                distaceText = (int) (mjlfDis) + "米";
            }
        }
        // Produces text such as "[address 1.5公里]".
        holder.textDistance.setText("[" + item.getAddress() + " " + distaceText + "]");
        // The placeholder shows while loading, and the fallback shows when the head URL is null;
        // centerCrop fills the square avatar.
        Glide.with(mContext)
                .load(item.getHeadurl())
                .placeholder(R.drawable.ic_default_mjlfhead)
                .fallback(R.drawable.ic_default_mjlfhead)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)  //在本地也要缓存图片
                .into(holder.imghead);

        // New listeners are attached on every getView, replacing the ones from the row's previous
        // entry, so each tap reports the entry now shown.
        holder.tvOrder.setOnClickListener(new View.OnClickListener() { // 预约
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReservationOrder(type, item);
                }
            }
        });

        holder.tvContact.setOnClickListener(new View.OnClickListener() { // 联系
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCallTo(type, item);
                }
            }
        });

        holder.llayoutItem.setOnClickListener(new View.OnClickListener() { // 详情
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes uid and company_id separately so the receiver can choose between a
                    // person and a company without unpacking the entry.
                    listener.onItemClick(type, item.getUid(), item.company_id, item);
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
        @BindView(R.id.tv_contact)
        TextView tvContact;
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_bonus)
        TextView tvBonus;
        @BindView(R.id.tv_describe)
        TextView tvDescribe;
        @BindView(R.id.ll_discount)
        LinearLayout llDiscount;
        @BindView(R.id.ll_company)
        LinearLayout llCompany;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Stays null until setListener is called, and every click handler checks for null before use.
     */
    private AddItemClickListener listener;

    public void setListener(AddItemClickListener listener) {
        this.listener = listener;
    }

    public interface AddItemClickListener { // 点击接口
        void onReservationOrder(int type, BaoMuBean.DataBean b); // 预约

        void onCallTo(int type, BaoMuBean.DataBean b); // 联系Ta

        void onItemClick(int type, int uid, int companyId, BaoMuBean.DataBean b); // 详情

        void onComment(int type, BaoMuBean.DataBean observer);
    }

}
