/*
 * Holds one KaiSuoDetailActivity and exposes three bindings for a Dagger component: the activity,
 * a KaiSuoDetailActivityPresenter constructed with that activity, and a
 * LifeAndServiceInteractorImpl constructed with an ApiService. Since the presenter method takes
 * the activity as a parameter, the component supplies it from provideKaiSuoDetailActivity rather
 * than reading the field directly.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.KaiSuoDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter.KaiSuoDetailActivityPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module for the locksmith detail screen; one instance is built per activity and hands that
 * same activity back to every binding that needs it.
 */
@Module
public class KaiSuoDetailActivityModule {
    /**
     * Assigned only by the constructor; a null is not rejected here but by the activity factory's
     * checkNotNull on get().
     */
    private KaiSuoDetailActivity kaiSuoDetailActivity;

    /**
     * The activity is stored once here, so all presenters built from this module share it.
     */
    public KaiSuoDetailActivityModule(KaiSuoDetailActivity kaiSuoDetailActivity) {
        this.kaiSuoDetailActivity = kaiSuoDetailActivity;
    }

    /**
     * Hands back the stored reference, so all consumers share one activity.
     */
    @Provides
    KaiSuoDetailActivity provideKaiSuoDetailActivity() {
        return kaiSuoDetailActivity;
    }

    /**
     * Creates a new presenter on each call, since the method has no scope annotation.
     */
    @Provides
    KaiSuoDetailActivityPresenter provideKaiSuoDetailActivityPresenter(KaiSuoDetailActivity kaiSuoDetailActivity) {
        return new KaiSuoDetailActivityPresenter(kaiSuoDetailActivity);
    }

    /**
     * Needs an ApiService binding from some other module or component in the graph.
     */
    @Provides
    public LifeAndServiceInteractor provideKaiSuoDetailInteractor(ApiService myApi) {
        return new LifeAndServiceInteractorImpl(myApi);
    }


}
