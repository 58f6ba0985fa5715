/*
 * Gives RecommendTextAdapter numbered text for each RecommendProfession item.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.RecommendProfession;

import java.util.List;

/**
 * 推荐说明：一行一条说明
 */
public class RecommendExplainAdapter extends RecommendTextAdapter<RecommendProfession> {

    public RecommendExplainAdapter(Context context, List<RecommendProfession> list) {
        super(context, list);
    }

    @Override
    protected String textOf(int position, RecommendProfession item) {
        // Position 0 with content "abc" gives "1、abc".
        return (position + 1) + "、" + item.content;
    }
}
