/*
 * Fills a list of worker cards from a BaoMuBean.DataBean list handed in through setDataBeanList
 * after construction. getView reuses a recycled row's holder and loads the head image with Glide.
 * It then builds the name, distance, salary, bonus badge and label row from the entry and wires
 * three click targets to an AddItemClickListener. Clicks report back only through that listener,
 * and each click is dropped while no listener is set.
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

public class ZhongDianGongAdapter extends BaseAdapter {


    private Context mContext;
    /**
     * Null until setDataBeanList is called; getCount then reports 0, but getItem and getView index
     * it directly.
     */
    List<BaoMuBean.DataBean> dataBeanList;


    /**
     * Scratch list shared by every row; initBiaoQian clears and refills it on each getView call.
     */
    private ArrayList<String> biaoqianList = new ArrayList<>();

    public List<BaoMuBean.DataBean> getDataBeanList() {
        return dataBeanList;
    }

    public void setDataBeanList(List<BaoMuBean.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    public ZhongDianGongAdapter(Context context) {
        this.mContext = context;
    }
    private AddItemClickListener listener;

    public AddItemClickListener getListener() {
        return listener;
    }

    public void setListener(AddItemClickListener listener) {
        this.listener = listener;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_jiazheng_zhongdiangong, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
         // The default head drawable shows while loading and when the URL is null; centerCrop
         // fills the view, and the cropped result is cached on disk.
         Glide.with(mContext)
                 .load(dataBeanList.get(position).getHeadurl())
                 .placeholder(R.drawable.ic_default_mjlfhead)
                 .fallback(R.drawable.ic_default_mjlfhead)
                 .centerCrop()
                 .diskCacheStrategy(DiskCacheStrategy.RESULT)
                 .into(holder.ivPic);
         // A sex value of "0" appends 师傅 to the surname; any other value appends 阿姨.
         holder.tvName.setText(dataBeanList.get(position).getSurname()+(dataBeanList.get(position).getSex().equals("0")?"师傅":"阿姨"));
         holder.tvDescribe.setText(dataBeanList.get(position).getAppraise());

        // distance is in metres
        double distance = dataBeanList.get(position).getJuli() * 1.0;
        String juli;
        // Over 1000 metres shows kilometres to one decimal, so 2500 gives 2.5公里; exactly 1000 is
        // not over 1 and falls through to 1000米, 350 gives 350米, and anything under 100 gives
        // <100米.
        if (distance / 1000 > 1) {
            juli = String.format("%.1f公里", distance / 1000);
        } else {
            if (distance < 100) {
                juli = "<100米";
            } else {
                juli = (int) distance + "米";
            }
        }
         holder.textDistance.setText("[" + CutString.subString(dataBeanList.get(position).getAddress()) + " " + juli + "]");
         initBiaoQian(holder,position);

        // An empty price or the literal 面议 both show the negotiable text, so an empty price does
        // not leave the label ending at the colon.
        if(TextUtils.equals("", dataBeanList.get(position).getPrice())||TextUtils.equals("面议", dataBeanList.get(position).getPrice())){

            holder.salary_tv.setText("期望工资：面议");

        }else {
            holder.salary_tv.setText("期望工资：" + dataBeanList.get(position).getPrice());
        }

        // The bonus badge is hidden with GONE rather than INVISIBLE, so it takes no space on cards
        // with a zero or negative recommend value.
        if(dataBeanList.get(position).getRecommend()>0){
            holder.tvBonus.setVisibility(View.VISIBLE);
        }else {
            holder.tvBonus.setVisibility(View.GONE);
        }

        // Listeners capture the position of this bind; a recycled row gets new listeners on its
        // next getView call, which replace these.
        holder.tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onReservationOrder(dataBeanList.get(position));

                }

            }
        });
        holder.tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onCallTo(dataBeanList.get(position));

                }
            }
        });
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

    /**
     * Builds up to three labels in order: the birthday value suffixed with 岁, 籍贯 plus jiguan, and
     * 学历 plus record. It then hands the shared list to the row's LabelsView.
     */
    private void initBiaoQian(ViewHolder holder,int position) {
        biaoqianList.clear();
        if (!TextUtils.isEmpty(dataBeanList.get(position).getBirthday()+"")) {
            biaoqianList.add(dataBeanList.get(position).getBirthday()+"岁");
        }
        if (!TextUtils.isEmpty(dataBeanList.get(position).getJiguan()+"")) {
            biaoqianList.add("籍贯"+dataBeanList.get(position).getJiguan());
        }
        if (!TextUtils.isEmpty(dataBeanList.get(position).getRecord()+"")) {
            biaoqianList.add("学历"+dataBeanList.get(position).getRecord());
        }
        holder.labelsView.setLabels(biaoqianList);
    }
    static class ViewHolder {
        @BindView(R.id.imghead)
        ImageView ivPic;
        @BindView(R.id.textShopName)
        TextView tvName;
        @BindView(R.id.tv_describe)
        TextView tvDescribe;
        @BindView(R.id.tv_contact)
        TextView tvContact;
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.textDistance)
        TextView textDistance;
        @BindView(R.id.salary_tv)
        TextView salary_tv;
        @BindView(R.id.tv_bonus)
        TextView tvBonus;
        @BindView(R.id.activityRoot)
        LinearLayout activityRoot;
        @BindView(R.id.labels)
        LabelsView labelsView;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * onItemClick receives the row position, while the order and call callbacks receive the row's
     * DataBean.
     */
    public interface AddItemClickListener {
        void onItemClick(int position);
        void onComment(BaoMuBean.DataBean bean);
        void onReservationOrder(BaoMuBean.DataBean dataBeanList);
        void onCallTo(BaoMuBean.DataBean dataBeanList);
    }
}
