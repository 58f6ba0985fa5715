/*
 * Factory for FabuXianzhizuyongActivityPresenter. Each get() first asks its provider for a
 * FabuXianzhizuyongActivity, then passes it to provideFabuXianzhizuyongActivityPresenter and
 * throws if the result is null. The factory holds no presenter itself, so each get() asks the
 * provider again and the module constructs a new presenter.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuXianzhizuyongActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter.FabuXianzhizuyongActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FabuXianzhizuyongActivityModule_ProvideFabuXianzhizuyongActivityPresenterFactory implements Factory<FabuXianzhizuyongActivityPresenter> {
    private final FabuXianzhizuyongActivityModule module;
    private final Provider<FabuXianzhizuyongActivity> fabuXianzhizuyongActivityProvider;

    public FabuXianzhizuyongActivityModule_ProvideFabuXianzhizuyongActivityPresenterFactory(FabuXianzhizuyongActivityModule module, Provider<FabuXianzhizuyongActivity> fabuXianzhizuyongActivityProvider) {
        // These asserts run only with assertions enabled; when they are off, a null argument is
        // stored and surfaces later as a NullPointerException.
        assert module != null;
        this.module = module;
        assert fabuXianzhizuyongActivityProvider != null;
        this.fabuXianzhizuyongActivityProvider = fabuXianzhizuyongActivityProvider;
    }

    @Override
    public FabuXianzhizuyongActivityPresenter get() {
        return Preconditions.checkNotNull(this.module.provideFabuXianzhizuyongActivityPresenter(this.fabuXianzhizuyongActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator equivalent to the constructor.
     */
    public static Factory<FabuXianzhizuyongActivityPresenter> create(FabuXianzhizuyongActivityModule module, Provider<FabuXianzhizuyongActivity> fabuXianzhizuyongActivityProvider) {
        return new FabuXianzhizuyongActivityModule_ProvideFabuXianzhizuyongActivityPresenterFactory(module, fabuXianzhizuyongActivityProvider);
    }
}
