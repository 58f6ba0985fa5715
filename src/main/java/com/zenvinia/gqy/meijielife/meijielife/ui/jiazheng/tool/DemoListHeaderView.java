/*
 * Builds the header row of a price chart list. It inflates the kaisuo_price_chart_head layout into
 * itself, keeps the six text views found in it by id, and lets a caller recolour all six at once
 * with setTextColor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.tool;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class DemoListHeaderView extends LinearLayout {
    private static final String TAG = "DemoListHeaderView";
    private Context context;

    private TextView tv_price,tv_day,tv_night,tv_attention_price,tv_attention_day,tv_attention_night;

    public DemoListHeaderView(Context context) {
        super(context);
        this.context = context;
        // The layout is inflated with a null parent and then added, so the layout params declared
        // on its root element are not applied.
        View v = LayoutInflater.from(context).inflate(R.layout.kaisuo_price_chart_head, null);
        addView(v);

        tv_price= (TextView) v.findViewById(R.id.tv_price);
        tv_day= (TextView) v.findViewById(R.id.tv_day);
        tv_night= (TextView) v.findViewById(R.id.tv_night);

        tv_attention_price= (TextView) v.findViewById(R.id.tv_attention_price);
        tv_attention_day= (TextView) v.findViewById(R.id.tv_attention_day);
        tv_attention_night= (TextView) v.findViewById(R.id.tv_attention_night);
    }


    /**
     * Each view parses textColor through Color.parseColor, so "#FF0000" turns all six red. A
     * string it cannot parse throws IllegalArgumentException on the first call, before any view
     * has changed.
     */
    public void setTextColor(String textColor){
        tv_price.setTextColor(Color.parseColor(textColor));
        tv_day.setTextColor(Color.parseColor(textColor));
        tv_night.setTextColor(Color.parseColor(textColor));

        tv_attention_price.setTextColor(Color.parseColor(textColor));
        tv_attention_day.setTextColor(Color.parseColor(textColor));
        tv_attention_night.setTextColor(Color.parseColor(textColor));

    }

}
