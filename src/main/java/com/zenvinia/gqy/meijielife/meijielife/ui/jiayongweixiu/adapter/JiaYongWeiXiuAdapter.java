/*
 * Fills a list of repair service providers, one row per JiaYongWeiXiuBean.DataBean, and forwards
 * taps on a row's controls to a listener. getView inflates item_jiayong_item only when no recycled
 * row is offered and keeps the ButterKnife-bound ViewHolder in the row's tag. It then writes the
 * avatar, name, distance, service hours, bonus badge and labels from the bean at that position.
 * Labels are rebuilt in the one shared biaoqianList on every call. The data list and listener are
 * set from outside, and each tap callback passes the constructor's type along with the bean.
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

public class JiaYongWeiXiuAdapter extends BaseAdapter {

    /**
     * Scratch list used by every row: initBiaoQian clears and refills it for each row before
     * passing it to that row's LabelsView.
     */
    private ArrayList<String> biaoqianList = new ArrayList<>();
    private List<JiaYongWeiXiuBean.DataBean> dataBeanList;
    private Context mContext;
    private AddItemClickListener listener;
    /**
     * Passed unchanged as the first argument of every listener callback this adapter makes.
     */
    private int type;

    public JiaYongWeiXiuAdapter(Context context,int type) {
        this.mContext = context;
        this.type = type;
    }

    public AddItemClickListener getListener() {
        return listener;
    }

    public void setListener(AddItemClickListener listener) {
        this.listener = listener;
    }

    public List<JiaYongWeiXiuBean.DataBean> getDataBeanList() {
        return dataBeanList;
    }

    public void setDataBeanList(List<JiaYongWeiXiuBean.DataBean> dataBeanList) {
        // The list is stored by reference. After changing it, the caller must call
        // notifyDataSetChanged for the list view to redraw.
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached to a list view before any
        // data arrives.
        return dataBeanList==null ? 0 :dataBeanList.size();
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
        // convertView is null only when there is no recycled row to reuse. In that case the layout
        // is inflated and its holder is stored as the tag; otherwise the holder is read back from
        // the tag. Every field is overwritten below because a reused row may still show another
        // bean's data.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_jiayong_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //加载头像
        Glide.with(mContext).load(dataBeanList.get(position).getHeadurl())
                .placeholder(R.drawable.ic_default_mjlfhead)
                .fallback(R.drawable.ic_default_mjlfhead)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(holder.ivPic);

        //如果为商户就显示商户名，否则显示姓氏＋师傅或阿姨
        if (!TextUtils.isEmpty(dataBeanList.get(position).getShopname())) {
            // A non-empty shop name takes priority. Otherwise the name is the surname plus a title
            // chosen by getSex: "0" gives 师傅 and any other value gives 阿姨.
            holder.tvName.setText(dataBeanList.get(position).getShopname());
        } else {
            holder.tvName.setText(dataBeanList.get(position).getSurname() + ((dataBeanList.get(position).getSex().equals("0"))?"师傅":"阿姨"));
        }
        holder.tvDescribe.setText(dataBeanList.get(position).getAppraise());

        //计算距离
        String juli;
        // Distance is treated as metres. Above 1000 it becomes kilometres with one decimal, e.g.
        // 2500 gives 2.5公里. Below 100 it shows <100米. Otherwise it is whole metres, e.g. 350.7
        // gives 350米. Exactly 1000 gives 1.0, which is not above 1, so it shows 1000米.
        double distance = dataBeanList.get(position).getJuli() * 1.0;
        if ((distance / 1000.0) > 1) {
            //公里单位取一位小数点
            juli = String.format("%.1f公里", (distance / 1000.0));
        } else if (distance < 100) {
            juli = "<100米";
        } else {
            //米取整型数
            juli = (int) distance + "米";
        }

        // The address is passed through CutString.subString and joined with the distance text
        // inside brackets, e.g. [address 2.5公里].
        holder.textDistance.setText("["+ CutString.subString(dataBeanList.get(position).getAddress()) + " " + juli+"]");

        //如果推荐积分大于0显示红包标识，否则隐藏
        if(dataBeanList.get(position).getRecommend()>0.0f){
            // Both branches set visibility, so a recycled row never keeps the badge from the bean
            // it showed before.
            holder.tvBonus.setVisibility(View.VISIBLE);
        }else{
            holder.tvBonus.setVisibility(View.GONE);
        }
        //初始化标签
        initBiaoQian(holder, position);

        String freeHome = dataBeanList.get(position).getFreeHome();
        holder.service_time_tv.setText("服务时间："+dataBeanList.get(position).getStarttime()+"～"+dataBeanList.get(position).getEndtime());
        //填充完数据绑定点击事件
        holder.tv_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler reads the bean at the captured position when it is tapped, not when
                // it is bound, and does nothing if no listener has been set.
                if (listener != null) {
                    listener.onReservationOrder(type,dataBeanList.get(position));
                }
            }
        });
        holder.tv_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCallTo(type,dataBeanList.get(position));
                }
            }
        });
        holder.activityRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(type,dataBeanList.get(position));
                }
            }
        });

        return convertView;
    }

    //标签方法
    private void initBiaoQian(ViewHolder holder, int position) {
        // Clearing first matters because the list is shared by all rows; without it, labels from
        // earlier rows would pile up.
        biaoqianList.clear();
        if (dataBeanList.get(position).getFreeConsultation()==1) {
            biaoqianList.add("免费电话咨询");
        }
        // getFreeHome is split on commas, and the free home visit label is added at most once,
        // when any entry equals getAhousingestate. For example, "A,B" with estate "B" matches on
        // the second entry and the loop stops there.
        if (!TextUtils.isEmpty(dataBeanList.get(position).getFreeHome())) {
            String[] split = dataBeanList.get(position).getFreeHome().split(",");
            for (int i=0;i<split.length;i++){
                if(split[i].equals(dataBeanList.get(position).getAhousingestate())){
                    biaoqianList.add("本小区免费上门");
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(dataBeanList.get(position).getBrand_name())) {
            biaoqianList.add(dataBeanList.get(position).getBrand_name() + "特约维修");
        }
        if (dataBeanList.get(position).getRepair() == 1) {
            biaoqianList.add("提供保修");
        }
        // Labels keep a fixed order: free phone consultation, free visit in this estate, brand
        // repair, warranty. When none apply, an empty list is passed, which replaces the labels
        // left from a recycled row.
        holder.labelsView.setLabels(biaoqianList);
    }

    /**
     * Tap callbacks, each given the adapter's type and the tapped bean; getView calls
     * onReservationOrder, onCallTo and onItemClick.
     */
    public interface AddItemClickListener{
        void onReservationOrder(int type,JiaYongWeiXiuBean.DataBean dataBean);
        void onCallTo(int type,JiaYongWeiXiuBean.DataBean dataBean);
        void onComment(int type,JiaYongWeiXiuBean.DataBean dataBean);
        void onItemClick(int type,JiaYongWeiXiuBean.DataBean dataBean);
    }

    //ViewHolder类(用ButterKnife绑定)
    static class ViewHolder {
        @BindView(R.id.imghead)
        ImageView ivPic;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.textDistance)
        TextView textDistance;
        @BindView(R.id.service_time_tv)
        TextView service_time_tv;
        @BindView(R.id.tv_describe)
        TextView tvDescribe;
        @BindView(R.id.tv_contact)
        TextView tv_contact;
        @BindView(R.id.tv_order)
        TextView tv_order;

        @BindView(R.id.tv_bonus)
        TextView tvBonus;
        @BindView(R.id.activityRoot)
        LinearLayout activityRoot;
        @BindView(R.id.labels)
        LabelsView labelsView;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
