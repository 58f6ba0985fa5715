/*
 * Supplies bindings for AddressManageActivity: the activity given to the constructor, a presenter
 * built around it, and an AddressMangerInteractor backed by ApiService. No provider here carries a
 * scope, so each injection request builds a new presenter and interactor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.AddressManageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AddressMangerInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AddressMangerInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.AddressManageActivityPresenter;

import dagger.Provides;

@dagger.Module
public class AddressManageActivityModule {

    /**
     * Stores the AddressManageActivity; the unscoped provideAddressManage returns this exact
     * reference.
     */
    private AddressManageActivity accountMangerActivity;
    public AddressManageActivityModule(AddressManageActivity addressManageActivity)
    {
        this.accountMangerActivity = addressManageActivity;
    }


    @Provides
    AddressManageActivity provideAddressManage(){
        return accountMangerActivity;
    }

    /**
     * Two injection points would receive two separate presenters, because this method is unscoped.
     */
    @Provides
    AddressManageActivityPresenter provideAddressManagePresenter(AddressManageActivity accountMangerActivity)
    {
        return new AddressManageActivityPresenter(accountMangerActivity);
    }

    @Provides
    public AddressMangerInteractor provideAddressMangerInteractor(ApiService myApi) {
        return new AddressMangerInteractorImpl(myApi);
    }

}
