/*
 * Builds the object graph for HuanBaoHuiShouActivity from a HuanBaoHuiShouActivityModule and an
 * AppComponent. The Builder collects both, build() checks that both are set, and the constructor
 * runs initialize(). initialize() chains factories so the presenter is made from the module's
 * activity and the interactor from the ApiService that AppComponent returns. inject(), presenter()
 * and getHomeInteractor() then only pull from these providers, and none of them caches, so every
 * call creates a new presenter or interactor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.componenet;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.activity.HuanBaoHuiShouActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.activity.HuanBaoHuiShouActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.module.HuanBaoHuiShouActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.module.HuanBaoHuiShouActivityModule_ProvidHomeInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.module.HuanBaoHuiShouActivityModule_ProvideHuanBaoHuiShouActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.module.HuanBaoHuiShouActivityModule_ProvideHuanBaoHuiShouActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.presenter.HuanBaoHuiShouActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerHuanBaoHuiShouActivityComponent implements HuanBaoHuiShouActivityComponent {

    /**
     * Bridges AppComponent.getService() into the graph; providHomeInteractorProvider draws its
     * ApiService from here.
     */
    private Provider<ApiService> getServiceProvider;
    private MembersInjector<HuanBaoHuiShouActivity> huanBaoHuiShouActivityMembersInjector;
    private Provider<HuanBaoHuiShouActivity> provideHuanBaoHuiShouActivityProvider;
    private Provider<HuanBaoHuiShouActivityPresenter> provideHuanBaoHuiShouActivityPresenterProvider;
    private Provider<LifeAndServiceInteractor> providHomeInteractorProvider;

    private DaggerHuanBaoHuiShouActivityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each create() call receives the current value of a provider field, so a
     * provider must be assigned before the line that passes it on. Swapping the first two
     * assignments would hand a null activity provider to the presenter factory.
     */
    private void initialize(Builder builder) {

        this.provideHuanBaoHuiShouActivityProvider =
                HuanBaoHuiShouActivityModule_ProvideHuanBaoHuiShouActivityFactory.create(
                        builder.huanBaoHuiShouActivityModule);

        this.provideHuanBaoHuiShouActivityPresenterProvider =
                HuanBaoHuiShouActivityModule_ProvideHuanBaoHuiShouActivityPresenterFactory.create(
                        builder.huanBaoHuiShouActivityModule, provideHuanBaoHuiShouActivityProvider);

        // Captures builder.appComponent once, but calls getService() on every get(), so a null
        // service fails at lookup time with a NullPointerException carrying the message below, not
        // during build().
        this.getServiceProvider = new Factory<ApiService>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ApiService get() {
                return Preconditions.checkNotNull(
                        appComponent.getService(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.providHomeInteractorProvider =
                HuanBaoHuiShouActivityModule_ProvidHomeInteractorFactory.create(
                        builder.huanBaoHuiShouActivityModule, getServiceProvider);

        this.huanBaoHuiShouActivityMembersInjector =
                HuanBaoHuiShouActivity_MembersInjector.create(
                        provideHuanBaoHuiShouActivityPresenterProvider, providHomeInteractorProvider);
    }

    /**
     * Fills the activity's injected members with a new presenter and a new interactor, then
     * returns the same instance that was passed in.
     */
    @Override
    public HuanBaoHuiShouActivity inject(HuanBaoHuiShouActivity huanbaohuishouActivity) {
        huanBaoHuiShouActivityMembersInjector.injectMembers(huanbaohuishouActivity);
        return huanbaohuishouActivity;
    }

    @Override
    public HuanBaoHuiShouActivityPresenter presenter() {
        return provideHuanBaoHuiShouActivityPresenterProvider.get();
    }

    @Override
    public LifeAndServiceInteractor getHomeInteractor() {
        return providHomeInteractorProvider.get();
    }

    /**
     * Both setters reject null at once, so build() can only fail when a setter was never called.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private HuanBaoHuiShouActivityModule huanBaoHuiShouActivityModule;

        private Builder() {}

        /**
         * The module is checked before the AppComponent, so if neither was set the exception names
         * the module.
         */
        public HuanBaoHuiShouActivityComponent build() {
            if (huanBaoHuiShouActivityModule == null) {
                throw new IllegalStateException(
                        HuanBaoHuiShouActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHuanBaoHuiShouActivityComponent(this);
        }

        public Builder huanBaoHuiShouActivityModule(HuanBaoHuiShouActivityModule huanBaoHuiShouActivityModule) {
            this.huanBaoHuiShouActivityModule = Preconditions.checkNotNull(huanBaoHuiShouActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
