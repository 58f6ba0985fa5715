/*
 * Provides the LvZhiupLoadImage screen's objects to Dagger: the activity supplied at construction,
 * a presenter created from that activity, and an interactor built on the injected ApiService. The
 * presenter binding consumes the activity binding, so both rely on the single instance stored in
 * this module.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.LvZhiupLoadImageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.LvZhiupLoadImageInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.LvZhiupLoadImageInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.LvZhiupLoadImageActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class LvZhiupLoadImageActivityModule {
    /**
     * Set once in the constructor and only read afterward.
     */
    private LvZhiupLoadImageActivity lvZhiupLoadImageActivity;
    public LvZhiupLoadImageActivityModule(LvZhiupLoadImageActivity lvZhiupLoadImageActivity){
        this.lvZhiupLoadImageActivity=lvZhiupLoadImageActivity;
    }
    @ActivityScope
    @Provides
    LvZhiupLoadImageActivity provideLvZhiupLoadImageActivity(){
        return lvZhiupLoadImageActivity;
    }
    @ActivityScope
    @Provides
    LvZhiupLoadImageActivityPresenter provideLvZhiupLoadImageActivityPresenter(LvZhiupLoadImageActivity lvZhiupLoadImageActivity){
        return new LvZhiupLoadImageActivityPresenter(lvZhiupLoadImageActivity);
    }
    /**
     * Unscoped: every request gives a new LvZhiupLoadImageInteractorImpl.
     */
    @Provides
    public LvZhiupLoadImageInteractor provideLvZhiupLoadImageInteractor(ApiService myApi) {
        return new LvZhiupLoadImageInteractorImpl(myApi);
    }
}
