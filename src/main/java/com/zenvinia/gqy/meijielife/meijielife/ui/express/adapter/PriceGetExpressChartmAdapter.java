/*
 * Shows rows of weight-range prices from a VisitPrice list in an AdapterView. Each row shows
 * "start~end" weights, with a trailing ".0" dropped, and the price text. Recycled rows reuse a
 * ButterKnife-bound ViewHolder stored in the view's tag. The list reference from the constructor
 * is kept as given, so later changes to that list are seen by getCount and getView.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.bean.VisitPrice;

import java.util.List;

public class PriceGetExpressChartmAdapter extends BaseAdapter {
    private Context mContext;
    private List<VisitPrice> mClassTypeData;
    /**
     * This field is overwritten on every getView call, so it only points at the holder of the row
     * drawn most recently.
     */
    public ViewHolder holder = null;
    private static ViewHolder tempHolder = null;

    public PriceGetExpressChartmAdapter(Context context, List<VisitPrice> classTypeData) {
        this.mContext = context;
        this.mClassTypeData = classTypeData;
    }


    @Override
    public int getCount() {
        Log.e("PriceChartAdapter", "changdu" + mClassTypeData.size());
        return mClassTypeData.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, not the VisitPrice at that index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A null convertView means there is no recycled row. The code inflates one and stores its
        // holder as the tag, so later reuse skips the id lookups.
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            convertView = layoutInflater.inflate(R.layout.get_express_chart_adapter_m, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        // Drop a trailing ".0" so whole weights are shown without decimals
        String weightstart;
        // String.valueOf of a double always has a dot, so weightStartParts[1] exists; for 1.0 the parts are "1"
        // and "0", giving "1". Exponent forms such as 1.0E7 split into "1" and "0E7" and are shown
        // whole.
        String[] weightStartParts = String.valueOf(mClassTypeData.get(position).weight_start).split("\\.");
        if(weightStartParts[1].equals("0")){
            weightstart=weightStartParts[0];
        }else{
            weightstart= String.valueOf(mClassTypeData.get(position).weight_start);

        }

        String weightend;
        // weight_end gets the same trim as weight_start. For 2.5 the second part is "5", so the
        // full "2.5" is kept.
        String[] weightEndParts = String.valueOf(mClassTypeData.get(position).weight_end).split("\\.");
        if(weightEndParts[1].equals("0")){
            weightend=weightEndParts[0];
        }else{
            weightend= String.valueOf(mClassTypeData.get(position).weight_end);

        }


        // Example: weight_start 1.0 and weight_end 2.5 become "1" and "2.5", so the row shows
        // "1~2.5".
        holder.tvWeight.setText(weightstart
                + "~" + weightend);
        holder.tvPrice.setText(mClassTypeData.get(position).price);



        return convertView;
    }








    /**
     * The constructor calls ButterKnife.bind, which fills both TextViews from the row view through
     * the generated ViewBinder.
     */
    static class ViewHolder {
        @BindView(R.id.tv_weight)
        TextView tvWeight;
        @BindView(R.id.tv_price)
        TextView tvPrice;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }


}
