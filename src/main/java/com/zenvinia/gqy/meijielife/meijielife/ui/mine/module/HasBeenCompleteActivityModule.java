/*
 * Binds the objects for the HasBeenComplete screen: the HasBeenCompleteActivity given to the
 * constructor, a presenter constructed around that activity, and an interactor that wraps the
 * injected ApiService. The presenter method's parameter is satisfied by the activity binding above
 * it, so both depend on the instance captured here.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.HasBeenCompleteActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.HasBeenCompleteInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.HasBeenCompleteInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.HasBeenCompleteActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class HasBeenCompleteActivityModule {
    /**
     * Held for the module's lifetime and returned unchanged; a null here would be rejected by the
     * factory's null check.
     */
    private HasBeenCompleteActivity hasBeenCompleteActivity;
    public HasBeenCompleteActivityModule(HasBeenCompleteActivity hasBeenCompleteActivity){
        this.hasBeenCompleteActivity=hasBeenCompleteActivity;
    }
    @ActivityScope
    @Provides
    HasBeenCompleteActivity provideHasBeenCompleteActivity(){
        return hasBeenCompleteActivity;
    }
    @ActivityScope
    @Provides
    HasBeenCompleteActivityPresenter provideHasBeenCompleteActivityPresenter(HasBeenCompleteActivity hasBeenCompleteActivity){
        return new HasBeenCompleteActivityPresenter(hasBeenCompleteActivity);
    }
    @Provides
    public HasBeenCompleteInteractor provideHasBeenCompleteInteractor(ApiService myApi) {
        return new HasBeenCompleteInteractorImpl(myApi);
    }
}
