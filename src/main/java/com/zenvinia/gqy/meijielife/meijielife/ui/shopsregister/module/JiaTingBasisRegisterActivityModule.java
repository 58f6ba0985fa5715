/*
 * Dagger module for JiaTingBasisRegisterActivity. It exposes the activity passed to its
 * constructor, builds JiaTingBasisRegisterActivityPresenter from the activity binding, and builds
 * ShopRegisterInteractor from an ApiService supplied elsewhere in the graph. The activity and
 * presenter bindings carry @ActivityScope; the interactor binding carries no scope.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.JiaTingBasisRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.JiaTingBasisRegisterActivityPresenter;

import dagger.Provides;

@dagger.Module
public class JiaTingBasisRegisterActivityModule {

    /**
     * Set only by the constructor. A null stored here later fails the non-null check when the
     * activity binding is resolved.
     */
    private JiaTingBasisRegisterActivity jiaTingBasisRegisterActivity;

    public JiaTingBasisRegisterActivityModule(JiaTingBasisRegisterActivity jiaTingBasisRegisterActivity) {

        this.jiaTingBasisRegisterActivity = jiaTingBasisRegisterActivity;

    }

    @ActivityScope
    @Provides
    JiaTingBasisRegisterActivity provideJiaTingBasisRegister() {
        return this.jiaTingBasisRegisterActivity;
    }

    @ActivityScope
    @Provides
    JiaTingBasisRegisterActivityPresenter provideJiaTingBasisRegisterPresenter(JiaTingBasisRegisterActivity jiaTingBasisRegisterActivity) {
        return new JiaTingBasisRegisterActivityPresenter(jiaTingBasisRegisterActivity);
    }

    /**
     * Creates a new ShopRegisterInteractorImpl on every call.
     */
    @Provides
    public ShopRegisterInteractor provideLoginInteractor(ApiService myApi) {
        return new ShopRegisterInteractorImpl(myApi);
    }
}
