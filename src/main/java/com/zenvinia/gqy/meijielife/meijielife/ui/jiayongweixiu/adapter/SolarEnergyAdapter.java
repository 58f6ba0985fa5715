/*
 * Fills a list of service providers from a fixed list of JiaYongWeiXiuBean.DataBean given at
 * construction, one row per bean, and forwards taps to a
 * JiaYongWeiXiuAdapter.AddItemClickListener. getView inflates layout_solarenergy_item only for a
 * new row and keeps its ButterKnife-bound ViewHolder in the tag. It then rebuilds the labels,
 * name, description, hours, bonus badge, distance and avatar. Each row's click handlers capture
 * the bean they were bound with, and the labels are built in one shared biaoqianList.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.adapter;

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
import com.zenvinia.gqy.meijielife.meijielife.model.JiaYongWeiXiuBean;
import com.zenvinia.gqy.meijielife.meijielife.util.CutString;
import com.zenvinia.gqy.meijielife.meijielife.view.LabelsView;

import java.util.ArrayList;
import java.util.List;

public class SolarEnergyAdapter extends BaseAdapter {

    private ArrayList<String> biaoqianList = new ArrayList<>();
    /**
     * The listener uses the interface nested in JiaYongWeiXiuAdapter rather than the same-named
     * one declared below, so one implementation can serve both adapters.
     */
    private JiaYongWeiXiuAdapter.AddItemClickListener listener;
    /**
     * Set only by the constructor and kept by reference. Changes must go into the same list and be
     * followed by notifyDataSetChanged.
     */
    private List<JiaYongWeiXiuBean.DataBean> data;
    private Context mContext;
    private int type;
    private String  xiaoName;

    public SolarEnergyAdapter(Context context, List<JiaYongWeiXiuBean.DataBean> data,int type) {
        this.mContext = context;
        this.data = data;
        this.type = type;
    }

    public void setListener(JiaYongWeiXiuAdapter.AddItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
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
        // The bean is read once and captured by the click handlers below, so a tap reports the
        // bean this row was last bound to.
        final JiaYongWeiXiuBean.DataBean dataBean = data.get(position);
        final ViewHolder holder;
        // A new row is inflated and its holder stored as the tag only when none is offered for
        // reuse. A reused row gets every field overwritten below.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_solarenergy_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //初始化标签
        initBiaoQian(holder, position);
        if (!TextUtils.isEmpty(dataBean.getShopname())){
            // A non-empty shop name takes priority. Otherwise the surname is followed by 师傅 when
            // getSex is "0", or by 阿姨 for any other value.
            holder.textShopName.setText(dataBean.getShopname());
        }else {
            holder.textShopName.setText(dataBean.getSurname()+((dataBean.getSex().equals("0"))?"师傅":"阿姨"));
        }

        holder.tvDescribe.setText(dataBean.getAppraise());
        holder.textTime.setText("服务时间:"+dataBean.getStarttime()+"-"+dataBean.getEndtime());
        //如果推荐积分大于0显示红包标识，否则隐藏
        if(dataBean.getRecommend()>0.0f){
            // Setting visibility in both branches stops a recycled row from keeping the previous
            // bean's badge.
            holder.tvBonus.setVisibility(View.VISIBLE);
        }else{
            holder.tvBonus.setVisibility(View.GONE);
        }
        String juli;
        // Distance is in metres: 1500 gives 1.5公里, 80 gives <100米, and 420.9 gives 420米. Exactly
        // 1000 divides to 1, which is not above 1, so it shows 1000米.
        double distance = dataBean.getJuli() * 1.0;
        if ((distance / 1000.0) > 1) {
            //公里单位取一位小数点
            juli = String.format("%.1f公里", (distance / 1000.0));
        } else if (distance < 100) {
            juli = "<100米";
        } else {
            //米取整型数
            juli = (int) distance + "米";
        }
        // The address goes through CutString.subString and is bracketed together with the distance
        // text.
        holder.textDistance.setText("["+ CutString.subString(dataBean.getAddress()) + " " + juli+"]");

        // Glide shows the default head image while loading, and also when the URL is null.
        Glide.with(mContext).load(dataBean.getHeadurl())
                .placeholder(R.drawable.ic_default_mjlfhead)
                .fallback(R.drawable.ic_default_mjlfhead)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(holder.imghead);

        holder.tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler does nothing while no listener is set.
                if (listener != null) {
                    listener.onReservationOrder(type,dataBean);
                }
            }
        });
        holder.tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCallTo(type,dataBean);
                }
            }
        });
        holder.llayoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(type,dataBean);
                }
            }
        });
        return convertView;
    }

    //标签方法
    private void initBiaoQian(ViewHolder holder, int position) {
        // The list is shared across rows, so it must be emptied before each row's labels are
        // added.
        biaoqianList.clear();

        if (data.get(position).getFreeConsultation()==1) {
            biaoqianList.add("免费电话咨询");
        }
        if (!TextUtils.isEmpty(data.get(position).getFreeHome())) {
            String freeHome = data.get(position).getFreeHome();
            // The free home visit label is added once, at the first comma-separated entry equal to
            // getAhousingestate; e.g. "X,Y" with estate "X" matches immediately.
            String[] split = freeHome.split(",");
            for (int i=0;i<split.length;i++){
                if(split[i].equals(data.get(position).getAhousingestate())){
                    biaoqianList.add("本小区免费上门");
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(data.get(position).getBrand_name())) {
            biaoqianList.add(data.get(position).getBrand_name() + "特约维修");
        }
        if (data.get(position).getRepair() == 1) {
            biaoqianList.add("提供保修");
        }
        // Labels keep a fixed order: free consultation, free visit, brand repair, warranty. An
        // empty list still replaces whatever a recycled row showed.
        holder.labelsView.setLabels(biaoqianList);
    }


    /**
     * Holds one row's views; its field names and ids match those set and cleared in
     * SolarEnergyAdapter$ViewHolder$$ViewBinder.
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
        @BindView(R.id.textTime)
        TextView textTime;
        @BindView(R.id.tv_bonus)
        TextView tvBonus;
        @BindView(R.id.labels)
        LabelsView labelsView;
        @BindView(R.id.tv_describe)
        TextView tvDescribe;
        @BindView(R.id.tv_contact)
        TextView tvContact;
        @BindView(R.id.tv_order)
        TextView tvOrder;


        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Declares the same four callbacks as JiaYongWeiXiuAdapter.AddItemClickListener, but
     * setListener accepts that interface, not this one.
     */
    public interface AddItemClickListener{
        void onReservationOrder(int type,JiaYongWeiXiuBean.DataBean dataBean);
        void onCallTo(int type,JiaYongWeiXiuBean.DataBean dataBean);
        void onComment(int type,JiaYongWeiXiuBean.DataBean dataBean);
        void onItemClick(int type,JiaYongWeiXiuBean.DataBean dataBean);
    }
}
