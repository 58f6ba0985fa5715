/*
 * Builds the presenter on request: get first resolves the activity through its Provider, then
 * passes it to the module's presenter method and null-checks the result. No instance is kept, so
 * two get calls give two presenters over whatever activity the Provider returns at that moment.
 * create is the static entry point that pairs a module with that Provider.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.activity.JiaYongWeiXiuDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.presenter.JiaYongWeiXiuDetailActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the presenter; the activity comes from a Provider, so it is resolved on each get.
 */
public final class JiaYongWeiXiuDetailActivityModule_ProvideJiaYongWeiXiuDetailActivityPresenterFactory implements Factory<JiaYongWeiXiuDetailActivityPresenter> {
    private final JiaYongWeiXiuDetailActivityModule module;
    private final Provider<JiaYongWeiXiuDetailActivity> jiaYongWeiXiuDetailActivityProvider;

    public JiaYongWeiXiuDetailActivityModule_ProvideJiaYongWeiXiuDetailActivityPresenterFactory(JiaYongWeiXiuDetailActivityModule module, Provider<JiaYongWeiXiuDetailActivity> jiaYongWeiXiuDetailActivityProvider) {
        // Both asserts run only with assertions enabled; without them a null argument surfaces
        // later, inside get.
        assert module != null;
        this.module = module;
        assert jiaYongWeiXiuDetailActivityProvider != null;
        this.jiaYongWeiXiuDetailActivityProvider = jiaYongWeiXiuDetailActivityProvider;
    }

    @Override
    public JiaYongWeiXiuDetailActivityPresenter get() {
        // The activity Provider is called first, and its result is the presenter's only input.
        return Preconditions.checkNotNull(
                module.provideJiaYongWeiXiuDetailActivityPresenter(jiaYongWeiXiuDetailActivityProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<JiaYongWeiXiuDetailActivityPresenter> create(JiaYongWeiXiuDetailActivityModule module, Provider<JiaYongWeiXiuDetailActivity> jiaYongWeiXiuDetailActivityProvider) {
        return new JiaYongWeiXiuDetailActivityModule_ProvideJiaYongWeiXiuDetailActivityPresenterFactory(module, jiaYongWeiXiuDetailActivityProvider);
    }
}
