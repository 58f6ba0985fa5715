/*
 * Reuses ReservationOrderPresenter unchanged for the appliance-repair detail screen, with the
 * detail activity as its view; all behaviour comes from the superclass.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.presenter;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.activity.JiaYongWeiXiuDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter.ReservationOrderPresenter;

/**
 * Presenter of the appliance-repair detail screen: it books the shown provider (reservationOrder).
 */
public class JiaYongWeiXiuDetailActivityPresenter extends ReservationOrderPresenter {

    public JiaYongWeiXiuDetailActivityPresenter(JiaYongWeiXiuDetailActivity jiaYongWeiXiuDetailActivity) {
        super(jiaYongWeiXiuDetailActivity);
    }
}
