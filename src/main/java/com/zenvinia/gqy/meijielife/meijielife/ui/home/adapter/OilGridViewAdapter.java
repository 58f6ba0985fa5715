/*
 * Feeds a grid of recharge amounts and highlights the one cell whose position matches clickTemp.
 * Data arrives through add, which swaps in the list reference, and the selection through
 * setSeclection; neither calls notifyDataSetChanged, so the grid redraws only when that is
 * requested elsewhere. getView reuses cells through a tag-held ViewHolder and restyles every cell
 * on each call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.OilGridViewInfo;

import java.util.ArrayList;
import java.util.List;

public class OilGridViewAdapter extends BaseAdapter {

    private Context context;
    private List<OilGridViewInfo> list;
    /**
     * -1 matches no position, so no cell starts highlighted.
     */
    private int clickTemp = -1;

    /**
     * The list argument is not stored; cells appear only after add supplies a list.
     */
    public OilGridViewAdapter(Context context, List<OilGridViewInfo> list) {
        this.context = context;
        List<OilGridViewInfo> emptyList = new ArrayList<>();
    }

    public void add(List<OilGridViewInfo> list) {
        this.list = list;
    }

    public void setSeclection(int position) {
        clickTemp = position;
    }

    @Override
    public int getCount() {
        // While add has not been called the list is null and the grid reports no cells.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder=new ViewHolder();
            convertView= View.inflate(context, R.layout.item_recharge_gridview, null);
            viewHolder.price = convertView.findViewById(R.id.tv_jg);
            viewHolder.pay = convertView.findViewById(R.id.tv_sj);
            viewHolder.sb = convertView.findViewById(R.id.tv_money_xyh);
            viewHolder.yuan = convertView.findViewById(R.id.tv_yuan);
            viewHolder.sjz = convertView.findViewById(R.id.tv_sjz);
            viewHolder.background = convertView.findViewById(R.id.rl_background);
            convertView.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) convertView.getTag();
        }
        //隐藏多余的金额文本
        viewHolder.sb.setVisibility(View.GONE);
        // An empty price hides the whole cell instead of showing blank text; a non-empty one fills
        // both price fields with the same value.
        if (list.get(position).getInPrice().isEmpty()) {
            convertView.setVisibility(View.GONE);
        }else {
            convertView.setVisibility(View.VISIBLE);
            viewHolder.price.setText(list.get(position).getInPrice());
            viewHolder.pay.setText(list.get(position).getInPrice());
        }
        //选中充值变色
        if (clickTemp == position) {
            // This branch and the else branch both set the background and all four text colours,
            // so a reused cell never keeps the colours of the cell it showed before.
            viewHolder.background.setBackgroundResource(R.drawable.bg_kuang_xq_xz_sx);
            viewHolder.yuan.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.price.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.pay.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.sjz.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            viewHolder.background.setBackgroundResource(R.drawable.bg_kuang_xq_xz);
            viewHolder.yuan.setTextColor(context.getResources().getColor(R.color.orange));
            viewHolder.price.setTextColor(context.getResources().getColor(R.color.orange));
            viewHolder.pay.setTextColor(context.getResources().getColor(R.color.orange));
            viewHolder.sjz.setTextColor(context.getResources().getColor(R.color.orange));
        }

        return convertView;
    }

    /**
     * Stored as the inflated cell's tag so a reused cell hands back its views without new lookups.
     */
    static class ViewHolder {

        private TextView price;
        private TextView sb;
        private TextView pay;
        private  TextView yuan;
        private TextView sjz;
        private RelativeLayout background;
    }

}
