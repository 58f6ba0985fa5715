/*
 * Binds one KaisuoRegisterActivity, passed in at construction, into the object graph. It also
 * builds what depends on that activity: a presenter wrapping it, and a ShopRegisterInteractor over
 * an ApiService. The activity and presenter methods carry ActivityScope; the interactor method has
 * none.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.KaisuoRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.KaisuoRegisterActivityPresenter;

import dagger.Provides;

@dagger.Module
public class KaisuoRegisterActivityModule {

    /**
     * Assigned only by the constructor and returned unchanged by provideKaisuoRegister; a null
     * here makes the matching factory's get() throw.
     */
    private KaisuoRegisterActivity kaisuoRegisterActivity;

    public KaisuoRegisterActivityModule(KaisuoRegisterActivity kaisuoRegisterActivity) {
        this.kaisuoRegisterActivity = kaisuoRegisterActivity;
    }

    @Provides
    @ActivityScope
    KaisuoRegisterActivity provideKaisuoRegister() {
        return kaisuoRegisterActivity;
    }

    @Provides
    @ActivityScope
    KaisuoRegisterActivityPresenter provideKaisuoRegisterPresenter(KaisuoRegisterActivity kaisuoRegisterActivity) {
        return new KaisuoRegisterActivityPresenter(kaisuoRegisterActivity);
    }


    /**
     * Unscoped: a new ShopRegisterInteractorImpl is built on each call.
     */
    @Provides
    public ShopRegisterInteractor provideLoginInteractor(ApiService myApi) {
        return new ShopRegisterInteractorImpl(myApi);
    }
}
