/*
 * A list adapter for PolyhuiGoodData items. Each row shows the award in tvMoney, and its title
 * depends on invalid. When invalid is 1, the title is the name followed by a highlighted award
 * label; otherwise it is just the name. Rows recycle a ButterKnife-bound ViewHolder stored in the
 * tag. A tap on the title area passes the row's data object to the AddItemClickListener, if one is
 * set.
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
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.PolyhuiGoodData;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class HouseServiceListadapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference and replaceable through setDataBeanList, which does not refresh the list
     * by itself.
     */
    private List<PolyhuiGoodData> polyhuiGoodDataList;

    public void setDataBeanList(List<PolyhuiGoodData> polyhuiGoodDataList) {
        this.polyhuiGoodDataList = polyhuiGoodDataList;
    }

    public HouseServiceListadapter(Context mContext, List<PolyhuiGoodData> polyhuiGoodDataList) {
        this.mContext = mContext;
        this.polyhuiGoodDataList = polyhuiGoodDataList;
    }

    @Override
    public int getCount() {

        // A null list counts as empty, but getItem and getView index it without that check.
        return polyhuiGoodDataList == null ? 0 : polyhuiGoodDataList.size();
    }

    private AddItemClickListener listener;

    public AddItemClickListener getListener() {
        return listener;
    }

    public void setListener(AddItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Object getItem(int position) {
        return this.polyhuiGoodDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when nothing is available to recycle, and the holder binds
        // its views once through ButterKnife.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_project_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvMoney.setText("奖励金" + polyhuiGoodDataList.get(position).award);

        boolean ismoney;


        // invalid == 1 shows ivRight and the styled award title. Any other value shows ivFinish
        // and the plain name.
        if (polyhuiGoodDataList.get(position).invalid == 1) {
            holder.ivRight.setVisibility(View.VISIBLE);
            holder.ivFinish.setVisibility(View.GONE);
            ismoney = true;
        } else {
            holder.ivRight.setVisibility(View.GONE);
            holder.ivFinish.setVisibility(View.VISIBLE);
            ismoney = false;
        }


        // With name "Tea" and award 5, money is "奖励金5元", title puts four spaces between them, and
        // title1 puts a line break between them instead.
        String money = "奖励金" + polyhuiGoodDataList.get(position).award + "元";
        String title = polyhuiGoodDataList.get(position).name + "    " + money;
        String title1 = polyhuiGoodDataList.get(position).name + "\n" + money;

        String newString = "";
        try {
            // Encoding to GB2312 and decoding as ISO-8859-1 turns each encoded byte into one char,
            // so numnew is the name's byte count. For example, two Chinese characters give 4. If
            // the encoding is unavailable, newString stays empty and numnew is 0.
            newString = new String(polyhuiGoodDataList.get(position).name.getBytes("GB2312"), "ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        int numnew = newString.length(); //实际显示长度

        boolean flag=false;

        //判断是否超出一行
        if (numnew % 18 > 20) {
            flag = true;
        }


        // The span covers exactly the money text, starting where indexOf first finds it in the
        // title.
        int bstart = title.indexOf(money);
        int bend = bstart + money.length();

        SpannableStringBuilder style = new SpannableStringBuilder(title);
        // The single-argument AbsoluteSizeSpan takes its size in pixels, so the award text is 30
        // px whatever the screen density.
        style.setSpan(new AbsoluteSizeSpan(30), bstart, bend, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        RoundBackgroundColorSpan colorSpan = new RoundBackgroundColorSpan(Color.parseColor("#FD0505"), Color.parseColor("#FFFFFF"));
        style.setSpan(colorSpan, bstart, bend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int bstart1 = title1.indexOf(money);
        int bend1 = bstart1 + money.length();

        SpannableStringBuilder style1 = new SpannableStringBuilder(title1);
        style1.setSpan(new AbsoluteSizeSpan(30), bstart1, bend1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        RoundBackgroundColorSpan colorSpan1 = new RoundBackgroundColorSpan(Color.parseColor("#FD0505"), Color.parseColor("#FFFFFF"));
        style1.setSpan(colorSpan1, bstart1, bend1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // Rows without the award badge show only the plain name, and the styled strings built
        // above go unused for them.
        if(!ismoney) {
            holder.tvTitle.setText(polyhuiGoodDataList.get(position).name);
        }else{
            if(flag)
                holder.tvTitle.setText(style1);
            else
                holder.tvTitle.setText(style);
        }


        // The listener is replaced on each bind, so a recycled row reports the item at its current
        // position.
        holder.rlTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(polyhuiGoodDataList.get(position));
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
            // ButterKnife fills the annotated fields from the row view. A missing or mistyped id
            // fails here when the holder is created.
            ButterKnife.bind(this, view);
        }
    }


    public interface AddItemClickListener {
        void onItemClick(PolyhuiGoodData polyhuiGoodData);
    }


}
