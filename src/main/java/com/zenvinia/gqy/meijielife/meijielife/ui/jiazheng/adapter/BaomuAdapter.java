/*
 * Renders each BaoMuBean.DataBean as a list row showing avatar, a name with a title chosen from
 * the sex field, a tag strip of age, native place and education, live-in status, expected salary,
 * a recommendation badge and address-plus-distance. It takes the list and an int type in its
 * constructor and passes that type to every callback, which lets one listener tell apart events
 * from adapters built with different types. For each row, getView first refills the shared
 * biaoqianList through initBiaoQian, then fills the remaining views and reattaches the click
 * handlers.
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
import com.zenvinia.gqy.meijielife.meijielife.util.CutString;
import com.zenvinia.gqy.meijielife.meijielife.view.LabelsView;

import java.util.ArrayList;
import java.util.List;

public class BaomuAdapter extends BaseAdapter {
    private Context mContext;
    List<BaoMuBean.DataBean> dataBeanList;
    private AddItemClickListener listener;//监听者

    /**
     * This value is never interpreted here; it is only forwarded unchanged to the listener.
     */
    private int type;
    /**
     * A single list is shared by all rows: each getView clears and refills it, so its contents
     * always reflect the most recently bound row.
     */
    private ArrayList<String> biaoqianList=new ArrayList<>();

    public BaomuAdapter(Context mContext,int type,List<BaoMuBean.DataBean> dataBeanList)
    {
        this.mContext=mContext;
        this.type=type;
        this.dataBeanList=dataBeanList;
    }

    public void setDataBeanList(List<BaoMuBean.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int getCount() {
        return dataBeanList==null?0:dataBeanList.size();
    }

    public AddItemClickListener getListener() {
        return listener;
    }

    public void setListener(AddItemClickListener listener) {
        this.listener = listener;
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
        if (convertView==null)
        {
            convertView= LayoutInflater.from(mContext).inflate(R.layout.item_jiazheng_baomu,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else
        {
            holder=(ViewHolder)convertView.getTag();
        }

        // The tag strip is built first from the holder just resolved, before the other views are
        // filled.
        initBiaoQian(holder,position);

        // RESULT caches the cropped, resized image instead of the original download; placeholder
        // covers loading and fallback covers a null url.
        Glide.with(mContext).load(dataBeanList.get(position).getHeadurl())//头像图片地址，
                .placeholder(R.drawable.ic_default_mjlfhead)//设置占位图
                .fallback(R.drawable.ic_default_mjlfhead)
                .centerCrop()//会对图片进行缩放
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(holder.ivPic);//目标ImageView
        // getSex() is dereferenced, so it must not be null; "0" appends 师傅 and any other value
        // appends 阿姨. For example, surname 王 with sex "1" shows 王阿姨.
        holder.tvName.setText(dataBeanList.get(position).getSurname() +
                (dataBeanList.get(position).getSex().equals("0")?"师傅":"阿姨"));
        String juli;
        double juliD=1.0*dataBeanList.get(position).getJuli();
        // Same distance rules as BaoJieAdapter: 2360 becomes 2.4公里, exactly 1000 becomes 1000米,
        // and 60 becomes <100米.
        if(juliD/1000 > 1){
            juli = String.format("%.1f公里", juliD / 1000);
        }else{
            if(juliD<100){
                juli="<100米";
            }else{
                juli= (int)juliD+"米";
            }
        }

        if(dataBeanList.get(position).getRecommend()>0){
            holder.tvBonus.setVisibility(View.VISIBLE);
        }else{
            holder.tvBonus.setVisibility(View.GONE);
        }
        holder.textDistance.setText("["+CutString.subString(dataBeanList.get(position).getAddress())+" "+juli+"]");
        holder.tvDescribe.setText("商家描述:"+dataBeanList.get(position).getAppraise());
        // Only the value 1 counts as live-in; 0 or any other value shows 不住家.
        if(dataBeanList.get(position).getIshome()==1)
        {
            holder.text_home.setText("住家");
        }else {
            holder.text_home.setText("不住家");
        }

        // An empty price and the literal 面议 both show the negotiable text; any other value is
        // appended after the label, so "3000" gives 期望工资：3000.
        if(TextUtils.equals("",dataBeanList.get(position).getPrice()) ||
                TextUtils.equals("面议",dataBeanList.get(position).getPrice())){
            holder.salary_tv.setText("期望工资：面议");
        }else{
            holder.salary_tv.setText("期望工资："+dataBeanList.get(position).getPrice());
        }

        // Handlers are reattached on every bind, so the captured position matches the item the
        // recycled row now shows.
        holder.tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null)
                {
                    listener.onReservationOrder(type,dataBeanList.get(position));
                }

            }
        });

        //给联系方式按钮添加监听
        holder.tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null)
                {
                    listener.onCallTo(type,dataBeanList.get(position));
                }

            }
        });

        holder.activityRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onItemClick(type,position);
                }
            }
        });

        return convertView;
    }

    /**
     * Builds up to three labels in a fixed order: age, then native place, then education. Each
     * check tests the value's string form, so only an empty string skips a label. For example,
     * birthday 35, jiguan 四川 and an empty record give [35岁, 籍贯四川].
     */
    private void initBiaoQian(ViewHolder holder, int position) {
        //初始化标签
        biaoqianList.clear();
        if(!TextUtils.isEmpty(""+dataBeanList.get(position).getBirthday())){
            biaoqianList.add(dataBeanList.get(position).getBirthday()+"岁");
        }
        if(!TextUtils.isEmpty(""+dataBeanList.get(position).getJiguan())){
            biaoqianList.add("籍贯"+dataBeanList.get(position).getJiguan());
        }
        if(!TextUtils.isEmpty(""+dataBeanList.get(position).getRecord())){
            biaoqianList.add("学历"+ dataBeanList.get(position).getRecord());
        }
        holder.labelsView.setLabels(biaoqianList);
    }

    static   class ViewHolder {
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_contact)
        TextView tvContact;

        @BindView(R.id.imghead)
        ImageView ivPic;//头像
        @BindView(R.id.textShopName)
        TextView tvName;//姓名
        @BindView(R.id.salary_tv)
        TextView salary_tv;//价格
        @BindView(R.id.text_home)
        TextView text_home;//是否住家
        @BindView(R.id.labels)
        LabelsView labelsView;//标签
        @BindView(R.id.textDistance)
        TextView textDistance;//距离
        @BindView(R.id.tv_describe)
        TextView tvDescribe;//保姆简介
        @BindView(R.id.tv_bonus)
        TextView tvBonus;//保姆推荐

        @BindView(R.id.activityRoot)
        LinearLayout activityRoot;//根布局

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Every callback carries the adapter's type, and onItemClick passes only the row index
     * alongside it.
     */
    public  interface AddItemClickListener {
        void onReservationOrder(int type,BaoMuBean.DataBean dataBean);//处理事件的方法
        void onComment(int type,BaoMuBean.DataBean dataBean);//处理事件的方法
        void onCallTo(int type,BaoMuBean.DataBean dataBean);
        void onItemClick(int type,int position);//ListView的点击事件
    }
}
