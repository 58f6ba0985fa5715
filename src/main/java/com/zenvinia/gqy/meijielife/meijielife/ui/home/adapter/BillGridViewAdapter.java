/*
 * Feeds a grid of recharge options. add swaps in the backing list, and setSeclection records one
 * highlighted position. getView reuses rows through a ViewHolder and styles the selected cell with
 * white text on the selected background, while every other cell gets orange text. Neither add nor
 * setSeclection redraws anything, so the caller must call notifyDataSetChanged afterwards.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.BillGridViewInfo;

import java.util.ArrayList;
import java.util.List;

public class BillGridViewAdapter extends BaseAdapter{

    private List<BillGridViewInfo> list ;
    private Context context;
    /**
     * -1 matches no position, since positions start at 0, so no cell is highlighted until
     * setSeclection is called.
     */
    private int clickTemp = -1;
    public BillGridViewAdapter(Context context,List<BillGridViewInfo> list){
        this.context = context;
        list = new ArrayList<>();
    }
    //刷新适配数据
    public void add(List<BillGridViewInfo> listInfos){
        // The reference is stored as given, so later changes the caller makes to that list show up
        // at the next redraw.
        this.list = listInfos;
    }
    //刷新点击的图层
    public void setSeclection(int position) {
        clickTemp = position;
    }
    @Override
    public int getCount() {
        // While no list has been set, the grid shows zero cells.
        return list != null ? list.size():0;
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A recycled row already carries its ViewHolder in its tag, so the findViewById calls run
        // only for newly inflated rows.
        if(view == null){
            viewHolder = new ViewHolder();
            view = View.inflate(context, R.layout.item_recharge_gridview,null);
            viewHolder.price = (TextView)view.findViewById(R.id.tv_jg);
            viewHolder.pay = (TextView)view.findViewById(R.id.tv_sj);
            viewHolder.sb = (TextView)view.findViewById(R.id.tv_money_xyh);
            viewHolder.yuan = (TextView)view.findViewById(R.id.tv_yuan);
            viewHolder.sjz = (TextView)view.findViewById(R.id.tv_sjz);
            viewHolder.background = (RelativeLayout)view.findViewById(R.id.rl_background);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)view.getTag();
        }

        // The tv_money_xyh text is hidden on every row.
        viewHolder.sb.setVisibility(View.GONE);
        viewHolder.price.setText(list.get(i).getAdvicePrice());
        viewHolder.pay.setText(list.get(i).getInPrice());

        // Both branches set the background and all four colors, because a recycled row keeps
        // whatever style its last position had. After setSeclection(3) and a refresh, cell 3 turns
        // white and the cell selected before goes back to orange.
        if (clickTemp == i){
            viewHolder.background.setBackgroundResource(R.drawable.bg_kuang_xq_xz_sx);
            viewHolder.yuan.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.price.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.pay.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.sjz.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            viewHolder.background.setBackgroundResource(R.drawable.bg_kuang_xq_xz);
            viewHolder.yuan.setTextColor(context.getResources().getColor(R.color.orange));
            viewHolder.price.setTextColor(context.getResources().getColor(R.color.orange));
            viewHolder.pay.setTextColor(context.getResources().getColor(R.color.orange));
            viewHolder.sjz.setTextColor(context.getResources().getColor(R.color.orange));
        }
        return view;
    }

    static class ViewHolder{
        private TextView price,pay,sb,yuan,sjz;
        private RelativeLayout background;
    }
}
