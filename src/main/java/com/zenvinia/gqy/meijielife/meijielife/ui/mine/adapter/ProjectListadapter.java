/*
 * Shows a list of DetailBigMoneyData entries as rows, each with a reward amount, a title and one
 * of two status icons. getView reuses rows through a tagged ViewHolder and shows ivRight or
 * ivFinish depending on allow_change. For changeable entries it builds a styled title in which the
 * reward text is enlarged and drawn with a red-and-white rounded background span. Clicking a row's
 * title area passes that row's element to the listener set through setListener, and with no
 * listener set, clicks do nothing. setDataBeanList swaps the backing list, and getCount treats a
 * null list as empty.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.tools.RoundBackgroundColorSpan;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.tool.ExpandTextView;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.DetailBigMoneyData;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class ProjectListadapter extends BaseAdapter {
    private Context mContext;
    private List<DetailBigMoneyData> detailBigMoneyDataList;
    private ProjectListadapter.AddItemClickListener listener;

    /**
     * Only replaces the reference, so the list redraws only after the caller calls
     * notifyDataSetChanged.
     */
    public void setDataBeanList(List<DetailBigMoneyData> dataBeanList) {
        this.detailBigMoneyDataList = dataBeanList;
    }

    public ProjectListadapter(Context context, List<DetailBigMoneyData> detailBigMoneyDataList){
        this.mContext = context;
        this.detailBigMoneyDataList = detailBigMoneyDataList;
    }
    @Override
    public int getCount(){
        return detailBigMoneyDataList  == null ? 0 : detailBigMoneyDataList .size();
    }

    public ProjectListadapter.AddItemClickListener getListener() {
        return listener;
    }

    public void setListener(ProjectListadapter.AddItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Object getItem(int position) {
        return detailBigMoneyDataList.get(position);
    }

    @Override
    public long getItemId(int position){
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent){
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_project_list,null);
            holder = new ProjectListadapter.ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ProjectListadapter.ViewHolder) convertView.getTag();
        }
        holder.tvMoney.setText("奖励金"+detailBigMoneyDataList.get(position).minmoney);
        // An allow_change of 1 shows ivRight and hides ivFinish. Any other value does the reverse
        // and also selects the plain-title branch further down.
        if( detailBigMoneyDataList.get(position).allow_change == 1){
            holder.ivRight.setVisibility(View.VISIBLE);
            holder.ivFinish.setVisibility(View.GONE);

        }else {
            holder. ivRight.setVisibility(View.GONE);
            holder.ivFinish.setVisibility(View.VISIBLE);
        }
        String money = "奖励金"+ detailBigMoneyDataList.get(position).minmoney+"元";
        String title = detailBigMoneyDataList.get(position).shopname+"    "+money;
        String title1 = detailBigMoneyDataList.get(position).shopname+"\n"+money;
        String title2 = "";
        detailBigMoneyDataList.get(position).shopname.length();
        try {
            title2 = (new String( detailBigMoneyDataList.get(position).shopname.getBytes("GB2312"), "ISO-8859-1"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        int numnew = title2.length();

        int r = 0;
        if (numnew%18>20){
            r = 1;
        }
        // The span covers exactly the money text. For shopname "Cafe" and minmoney 5, money is
        // "奖励金5元" (5 chars) and title is "Cafe    奖励金5元", so bstart is 8 and bend is 13.
        int bstart =title.indexOf(money);
        int bend =bstart + money.length();
        SpannableStringBuilder style= new SpannableStringBuilder(title);
        // Size 30 is in pixels, since this constructor takes no dip flag.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(30);
        style.setSpan(absoluteSizeSpan,bstart,bend, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        style.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#FD0505"), Color.parseColor("#FFFFFF")),bstart,bend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The two-line title gets the same styling, with money starting after the newline: for
        // "Cafe", bstart1 is 5 and bend1 is 10.
        int bstart1 =title1.indexOf(money);
        int bend1 =bstart1 + money.length();
        SpannableStringBuilder style1= new SpannableStringBuilder(title1);
        style1.setSpan(absoluteSizeSpan,bstart1,bend1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        style1.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#FD0505"), Color.parseColor("#FFFFFF")),bstart1,bend1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Entries that cannot be changed show only the shop name, without the reward text or
        // styling.
        if (detailBigMoneyDataList.get(position).allow_change != 1){
            holder.tvTitle.setText( detailBigMoneyDataList.get(position).shopname);
        }else {
            if (r == 1){
                holder.tvTitle.setText(style1);
            }else {
                holder.tvTitle.setText(style);
            }
        }


        // A new listener is set on every bind, replacing the one from the row's previous position.
        // It reads the list at click time, so it sees a list swapped in by setDataBeanList.
        holder.rlTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onItemClick(detailBigMoneyDataList.get(position));

                }
            }
        });
        return convertView;
    }
    static class ViewHolder {
        @BindView(R.id.iv_finish)
        ImageView ivFinish;
        @BindView(R.id.iv_right)
        ImageView ivRight;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.rl_title)
        RelativeLayout rlTitle;
        @BindView(R.id.txt_content)
        ExpandTextView txtContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }

    public interface AddItemClickListener {
        void onItemClick(DetailBigMoneyData item);
    }
}
