/*
 * Gives RecommendTextAdapter the cooperation_name of each RecommendOrder, with no numbering.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.RecommendOrder;

import java.util.List;

/**
 * 商家明细：一行一个推荐过来的商家
 */
public class RecommendShopNameAdapter extends RecommendTextAdapter<RecommendOrder> {

    public RecommendShopNameAdapter(Context context, List<RecommendOrder> list) {
        super(context, list);
    }

    @Override
    protected String textOf(int position, RecommendOrder item) {
        // The position is not used; the row shows the name as it stands.
        return item.cooperation_name;
    }
}
