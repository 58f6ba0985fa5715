/*
 * Gives ReservationOrderInteractor an injectable implementation. Every behaviour, and the stored
 * ApiService, comes from CancelOrderInteractorImpl.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;

import javax.inject.Inject;

/**
 * The reservation calls are CancelOrderInteractorImpl's queryShopOrder and updateOrderState.
 */
public class ReservationOrderInteractorImpl extends CancelOrderInteractorImpl implements ReservationOrderInteractor {

    /**
     * The injector supplies the service, which is passed straight to the superclass.
     */
    @Inject
    public ReservationOrderInteractorImpl(ApiService myApi) {
        super(myApi);
    }
}
