/*
 * Inherits all four order calls and the subscribe helper unchanged; in the code shown its only
 * role is to implement HasBeenCompleteInteractor with them.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;

import javax.inject.Inject;

/**
 * The same four order calls as CancelOrderInteractorImpl.
 */
public class HasBeenCompleteInteractorImpl extends CancelOrderInteractorImpl implements HasBeenCompleteInteractor {

    @Inject
    public HasBeenCompleteInteractorImpl(ApiService myApi) {
        super(myApi);
    }
}
