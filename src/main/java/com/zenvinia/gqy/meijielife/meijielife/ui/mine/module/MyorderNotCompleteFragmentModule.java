/*
 * Declares how the not-complete order fragment, its presenter and a MyOrderInteractor are supplied
 * to the injection graph. The fragment given to the constructor is the only instance this module
 * hands out. The presenter method takes its fragment from the graph rather than from the field,
 * and the interactor wraps whatever ApiService the graph provides.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyOrderInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyOrderInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.MyorderNotCompleteFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.MyorderNotCompleteFragmentPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MyorderNotCompleteFragmentModule {
    /**
     * Held for the module's lifetime and returned unchanged by provideMyorderNotCompleteFragment.
     * A null here makes that factory's get() throw.
     */
    private MyorderNotCompleteFragment myorderNotCompleteFragment;

    public MyorderNotCompleteFragmentModule(MyorderNotCompleteFragment myorderNotCompleteFragment) {

        this.myorderNotCompleteFragment = myorderNotCompleteFragment;

    }

    @Provides
    @ActivityScope
    MyorderNotCompleteFragment provideMyorderNotCompleteFragment() {

        return myorderNotCompleteFragment;
    }


    /**
     * Constructs a new presenter on each call, bound to the fragment passed in.
     */
    @Provides
    @ActivityScope
    MyorderNotCompleteFragmentPresenter provideMyorderNotCompleteFragmentPresenter(MyorderNotCompleteFragment myorderNotCompleteFragment) {

        return new MyorderNotCompleteFragmentPresenter(myorderNotCompleteFragment);
    }

    /**
     * Unlike the two methods above, this one has no scope annotation. Each call wraps the given
     * ApiService in a new MyOrderInteractorImpl.
     */
    @Provides
    public MyOrderInteractor provideMyOrderInteractor(ApiService myApi) {
        return new MyOrderInteractorImpl(myApi);
    }
}
