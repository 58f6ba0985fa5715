/*
 * Supplies Dagger with the MyFabu screen's objects: the MyFabuActivity given at construction, a
 * presenter built from that activity, and an interactor that wraps the injected ApiService. The
 * presenter method depends on the activity binding, which returns the instance stored here.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyFabuActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyFabuInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyFabuInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.MyFabuActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MyFabuActivityModule {
    /**
     * Set once by the constructor.
     */
    private MyFabuActivity myFabuActivity;
    public MyFabuActivityModule(MyFabuActivity myFabuActivity){
        this.myFabuActivity=myFabuActivity;
    }
    @ActivityScope
    @Provides
    MyFabuActivity provideMyFabuActivity(){
        return myFabuActivity;
    }
    @ActivityScope
    @Provides
    MyFabuActivityPresenter provideMyFabuActivityPresenter(MyFabuActivity myFabuActivity){
        return new MyFabuActivityPresenter(myFabuActivity);
    }
    /**
     * No scope annotation, so each request yields a new MyFabuInteractorImpl.
     */
    @Provides
    public MyFabuInteractor provideMyFabuInteractor(ApiService myApi){
        return new MyFabuInteractorImpl(myApi);
    }
}
