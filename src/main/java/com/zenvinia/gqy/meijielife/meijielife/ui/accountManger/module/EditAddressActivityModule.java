/*
 * Supplies bindings for EditAddressActivity: the activity given at construction and a presenter
 * around it, both ActivityScope and so shared within one component instance. It also supplies an
 * unscoped AddressMangerInteractor, backed by ApiService and rebuilt on every request.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.EditAddressActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AddressMangerInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AddressMangerInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.EditAddressActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;

import dagger.Provides;

@dagger.Module
public class EditAddressActivityModule {

    private EditAddressActivity editAddressActivity;

    /**
     * The stored activity is what provideEditAddress returns, so it must be the live instance
     * being injected.
     */
    public EditAddressActivityModule(EditAddressActivity editAddressActivity) {
        this.editAddressActivity = editAddressActivity;
    }

    @ActivityScope
    @Provides
    EditAddressActivity provideEditAddress() {
        return editAddressActivity;
    }

    @ActivityScope
    @Provides
    EditAddressActivityPresenter provideEditAddressPresenter(EditAddressActivity editAddressActivity) {
        return new EditAddressActivityPresenter(editAddressActivity);
    }


    /**
     * Returns AddressMangerInteractor although it is named provideLoginInteractor; Dagger binds by
     * return type, so only the type matters.
     */
    @Provides
    public AddressMangerInteractor provideLoginInteractor(ApiService myApi) {
        return new AddressMangerInteractorImpl(myApi);
    }
}
