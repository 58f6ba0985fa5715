/*
 * Holds the MyMessageActivity passed to its constructor and offers it to Dagger, along with a
 * presenter built around that same activity and a MyFabuInteractor built from an ApiService.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyMessageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyFabuInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyFabuInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.MyMessageActivityPresenter;

import dagger.Provides;

@dagger.Module
public class MyMessageActivityModule {
    private MyMessageActivity myMessageActivity;

    public MyMessageActivityModule(MyMessageActivity myMessageActivity){
        this.myMessageActivity=myMessageActivity;
    }

    /**
     * Under the activity scope Dagger keeps one result per scoped component, so the presenter
     * below receives this same stored activity.
     */
    @ActivityScope
    @Provides
    MyMessageActivity provideMyMessageActivity() {
        return this.myMessageActivity;
    }

    @ActivityScope
    @Provides
    MyMessageActivityPresenter provideMyMessageActivityPresenter(MyMessageActivity myMessageActivity){
        return new MyMessageActivityPresenter(myMessageActivity);
    }

    /**
     * Unscoped, so each request creates a new MyFabuInteractorImpl.
     */
    @Provides
    public MyFabuInteractor provideMyFabuInteractor(ApiService myApi) {
        return new MyFabuInteractorImpl(myApi);
    }
}
