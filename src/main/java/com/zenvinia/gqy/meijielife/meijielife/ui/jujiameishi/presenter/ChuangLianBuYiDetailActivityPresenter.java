/*
 * Presenter for ChuangLianBuYiDetailActivity that adds no behaviour of its own; the constructor
 * passes the activity up to ReservationOrderPresenter, which carries all the logic.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.presenter;

import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.ChuangLianBuYiDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter.ReservationOrderPresenter;

/**
 * Presenter of the curtain detail screen: it books the shown provider (reservationOrder).
 */
public class ChuangLianBuYiDetailActivityPresenter extends ReservationOrderPresenter {

    public ChuangLianBuYiDetailActivityPresenter(ChuangLianBuYiDetailActivity chuangLianBuYiDetailActivity) {
        super(chuangLianBuYiDetailActivity);
    }
}
