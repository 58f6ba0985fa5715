/*
 * Shows names in item_shops_classify rows with an optional icon per row. Names come in through
 * setNames and icons through setDrawables, and icons are matched to names by position.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.ListRowAdapter;

import java.util.Arrays;

/**
 * Right-hand list of the merchant registration picker: the sub-types of the chosen category.
 * setDrawables(icons, 1) shows the icon of each row (icons[position]); with any other type the
 * rows show the name only (the category has no icons of its own).
 */
public class ShopsClassifyAdapter extends ListRowAdapter<String> {
    private Integer[] drawables;
    /**
     * Starts at 1, so icons show as soon as a non-null array is set.
     */
    private int type = 1;

    public ShopsClassifyAdapter(Context context) {
        super(context, R.layout.item_shops_classify, null);
    }

    public void setNames(String[] names) {
        // The array is wrapped as a list and appended through add.
        add(Arrays.asList(names));
    }

    public void setDrawables(Integer[] drawables, int type) {
        this.drawables = drawables;
        this.type = type;
    }

    @Override
    protected void bind(View row, int position, String name) {
        ImageView ivClassify = (ImageView) row.findViewById(R.id.iv_classify);
        ((TextView) row.findViewById(R.id.tv_classify)).setText(name);
        // A row shows an icon only with type 1, a non-null array and a position inside that array.
        // With five names and three icons, rows 3 and 4 hide the icon.
        if (type == 1 && drawables != null && position < drawables.length) {
            ivClassify.setImageResource(drawables[position]);
            ivClassify.setVisibility(View.VISIBLE);
        } else {
            ivClassify.setVisibility(View.GONE);
        }
    }
}
