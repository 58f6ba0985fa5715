/*
 * Binds Transfer rows exactly as SlipWorkerDetailsAdapter does; this subclass only passes its
 * arguments on.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;

import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.Transfer;

import java.util.List;

/**
 * 订单卡片里的转单记录：与详情页相同的行，一行一位师傅
 */
public class SlipWorkerAdapter extends SlipWorkerDetailsAdapter {

    public SlipWorkerAdapter(Context context, List<Transfer> transferList) {
        super(context, transferList);
    }
}
