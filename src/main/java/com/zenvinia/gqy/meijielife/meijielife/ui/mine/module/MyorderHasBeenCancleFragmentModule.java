/*
 * Holds the MyorderHasBeenCancleFragment given to its constructor and offers it to Dagger, plus a
 * presenter built around that fragment and a MyOrderInteractor built from an ApiService.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyOrderInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyOrderInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.MyorderHasBeenCancleFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.MyorderHasBeenCancleFragmentPresenter;

import dagger.Provides;

@dagger.Module
public class MyorderHasBeenCancleFragmentModule {
    private MyorderHasBeenCancleFragment myorderHasBeenCancleFragment;

    public MyorderHasBeenCancleFragmentModule(MyorderHasBeenCancleFragment myorderHasBeenCancleFragment){
        this.myorderHasBeenCancleFragment=myorderHasBeenCancleFragment;
    }

    /**
     * Fragment bindings carry ActivityScope here, so a component of that scope keeps one fragment
     * and one presenter, and the presenter receives the same stored fragment.
     */
    @ActivityScope
    @Provides
    MyorderHasBeenCancleFragment provideMyorderHasBeenCancleFragment() {
        return this.myorderHasBeenCancleFragment;
    }

    @ActivityScope
    @Provides
    MyorderHasBeenCancleFragmentPresenter provideMyorderHasBeenCancleFragmentPresenter(MyorderHasBeenCancleFragment myorderHasBeenCancleFragment){
        return new MyorderHasBeenCancleFragmentPresenter(myorderHasBeenCancleFragment);
    }

    /**
     * Same construction as in MyOrderActivityModule; unscoped, so each request yields a new
     * MyOrderInteractorImpl.
     */
    @Provides
    public MyOrderInteractor provideMyOrderInteractor(ApiService myApi) {
        return new MyOrderInteractorImpl(myApi);
    }
}
