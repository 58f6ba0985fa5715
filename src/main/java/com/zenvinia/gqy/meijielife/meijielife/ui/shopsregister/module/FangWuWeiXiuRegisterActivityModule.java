/*
 * Supplies the FangWuWeiXiuRegisterActivity bindings. The activity passed to the constructor is
 * returned as the scoped activity binding. The presenter is built from that binding, and the
 * interactor wraps an ApiService taken from the dependency graph.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.FangWuWeiXiuRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.FangWuWeiXiuRegisterActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class FangWuWeiXiuRegisterActivityModule {
    private FangWuWeiXiuRegisterActivity fangWuWeiXiuRegisterActivity;
    public FangWuWeiXiuRegisterActivityModule(FangWuWeiXiuRegisterActivity fangWuWeiXiuRegisterActivity) {
        this.fangWuWeiXiuRegisterActivity = fangWuWeiXiuRegisterActivity;
    }
    /**
     * Scoped, so every request within one component gets the stored activity, and the presenter
     * binding below receives that same object.
     */
    @ActivityScope
    @Provides
    FangWuWeiXiuRegisterActivity provideFangWuWeiXiuRegister() {
        return fangWuWeiXiuRegisterActivity;
    }
    @ActivityScope
    @Provides
    FangWuWeiXiuRegisterActivityPresenter provideFangWuWeiXiuRegisterPresenter(FangWuWeiXiuRegisterActivity fangWuWeiXiuRegisterActivity) {
        return new FangWuWeiXiuRegisterActivityPresenter(fangWuWeiXiuRegisterActivity);
    }
    /**
     * Unscoped: each request constructs a new ShopRegisterInteractorImpl, so two injection points
     * get two instances.
     */
    @Provides public ShopRegisterInteractor provideLoginInteractor(ApiService myApi){
        return new ShopRegisterInteractorImpl(myApi);
    }

}
