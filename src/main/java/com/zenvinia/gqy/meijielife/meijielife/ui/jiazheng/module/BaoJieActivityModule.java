/*
 * Dagger module whose three providers chain together: the stored activity feeds the presenter
 * provider, and the interactor provider wraps an ApiService from elsewhere in the graph. The
 * generated factories call these methods.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengBaoJieActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter.BaoJieActivityPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module for the cleaning list screen; one instance is built per activity and hands that
 * same activity back to every binding that needs it.
 */
@Module
public class BaoJieActivityModule {
    /**
     * Set only by the constructor and never changed, so the same activity is returned for as long
     * as the module lives.
     */
    private JiaZhengBaoJieActivity baoJieActivity;

    /**
     * The activity is stored once here, so all presenters built from this module share it.
     */
    public BaoJieActivityModule(JiaZhengBaoJieActivity baoJieActivity) {
        this.baoJieActivity = baoJieActivity;
    }

    /**
     * Package-private like the presenter provider; the generated factories in this package call it
     * directly.
     */
    @Provides
    JiaZhengBaoJieActivity provideBaoJieActivity() {
        return baoJieActivity;
    }

    /**
     * Creates a new presenter on each call, since the method has no scope annotation.
     */
    @Provides
    BaoJieActivityPresenter provideBaoJieActivityPresenter(JiaZhengBaoJieActivity baoJieActivity) {
        return new BaoJieActivityPresenter(baoJieActivity);
    }

    /**
     * Needs an ApiService binding from some other module or component in the graph.
     */
    @Provides
    public LifeAndServiceInteractor provideBaoJieInteractor(ApiService myApi) {
        // Builds a new interactor on every request, since nothing scopes it; each one holds the
        // service it was given.
        return new LifeAndServiceInteractorImpl(myApi);
    }


}
