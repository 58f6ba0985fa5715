/*
 * Holds one JiaZhengBaomuActivity and offers three bindings to a Dagger component: the activity
 * itself, a BaomuActivityPresenter built around that activity, and a LifeAndServiceInteractorImpl
 * built around an ApiService. The presenter binding takes the activity as a parameter, so the
 * component feeds it from provideBaomuActivity.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengBaomuActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter.BaomuActivityPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module for the nanny list screen; one instance is built per activity and hands that
 * same activity back to every binding that needs it.
 */
@Module
public class BaomuActivityModule {
    /**
     * Set only in the constructor; a null here is not caught until a factory's checkNotNull sees
     * it.
     */
    private JiaZhengBaomuActivity baomuActivity;

    /**
     * The activity is stored once here, so all presenters built from this module share it.
     */
    public BaomuActivityModule(JiaZhengBaomuActivity baomuActivity) {
        this.baomuActivity = baomuActivity;
    }

    /**
     * Returns the stored reference each time, so every consumer gets the same activity object.
     */
    @Provides
    JiaZhengBaomuActivity provideBaomuActivity() {
        return baomuActivity;
    }

    /**
     * Creates a new presenter on each call, since the method has no scope annotation.
     */
    @Provides
    BaomuActivityPresenter provideBaomuActivityPresenter(JiaZhengBaomuActivity baomuActivity) {
        return new BaomuActivityPresenter(baomuActivity);
    }

    /**
     * Needs an ApiService binding from some other module or component in the graph.
     */
    @Provides
    public LifeAndServiceInteractor provideBaomuInteractor(ApiService myApi) {
        return new LifeAndServiceInteractorImpl(myApi);
    }


}
