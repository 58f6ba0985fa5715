/*
 * Holds the MyorderHasBeenCompletedFragment given to its constructor and offers it to Dagger, plus
 * a presenter around that fragment and a MyOrderInteractor built from an ApiService.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyOrderInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyOrderInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.MyorderHasBeenCompletedFragment;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.MyorderHasBeenCompletedFragmentPresenter;

import dagger.Provides;

@dagger.Module
public class MyorderHasBeenCompletedFragmentModule {
    /**
     * The fragment this module returns; set once in the constructor, never reassigned, and not
     * checked for null until a factory reads it.
     */
    private MyorderHasBeenCompletedFragment myorderHasBeenCompletedFragment;

    public MyorderHasBeenCompletedFragmentModule(MyorderHasBeenCompletedFragment myorderHasBeenCompletedFragment){
        this.myorderHasBeenCompletedFragment=myorderHasBeenCompletedFragment;
    }

    @ActivityScope
    @Provides
    MyorderHasBeenCompletedFragment provideMyorderHasBeenCompletedFragment() {
        return this.myorderHasBeenCompletedFragment;
    }

    /**
     * Scoped like the fragment binding, so one presenter per scoped component; its argument comes
     * from the fragment binding above.
     */
    @ActivityScope
    @Provides
    MyorderHasBeenCompletedFragmentPresenter provideMyorderHasBeenCompletedFragmentPresenter(MyorderHasBeenCompletedFragment myorderHasBeenCompletedFragment){
        return new MyorderHasBeenCompletedFragmentPresenter(myorderHasBeenCompletedFragment);
    }

    /**
     * Unscoped: a new MyOrderInteractorImpl per request.
     */
    @Provides
    public MyOrderInteractor provideMyOrderInteractor(ApiService myApi) {
        return new MyOrderInteractorImpl(myApi);
    }
}
