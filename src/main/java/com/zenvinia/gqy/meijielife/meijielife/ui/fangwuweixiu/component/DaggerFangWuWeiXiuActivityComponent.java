/*
 * Assembles the objects behind FangWuWeiXiuActivity: a Builder collects a
 * FangWuWeiXiuActivityModule and an AppComponent, and initialize chains Dagger providers from
 * them. The presenter provider draws on the activity provider, and the interactor provider draws
 * on an ApiService provider backed by AppComponent. The members injector takes both of those
 * providers. The inject, presenter and getHomeInteractor methods all delegate to the providers
 * built once in initialize.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity.FangWuWeiXiuActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity.FangWuWeiXiuActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.module.FangWuWeiXiuActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.module.FangWuWeiXiuActivityModule_ProvideFangWuWeiXiuActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.module.FangWuWeiXiuActivityModule_ProvideFangWuWeiXiuActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.module.FangWuWeiXiuActivityModule_ProvideFangWuWeiXiuInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.presenter.FangWuWeiXiuActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFangWuWeiXiuActivityComponent
        implements FangWuWeiXiuActivityComponent {
    private Provider<ApiService> getServiceProvider;

    private Provider<FangWuWeiXiuActivity> provideFangWuWeiXiuActivityProvider;

    private Provider<FangWuWeiXiuActivityPresenter> provideFangWuWeiXiuActivityPresenterProvider;

    private Provider<LifeAndServiceInteractor> provideFangWuWeiXiuInteractorProvider;

    /**
     * Private so that only Builder.build, after it has checked that both inputs are present, can
     * create an instance.
     */
    private DaggerFangWuWeiXiuActivityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is created after the providers it receives as arguments. Moving the members
     * injector above the presenter or interactor provider would hand it null providers.
     */
    private void initialize(final Builder builder) {

        this.provideFangWuWeiXiuActivityProvider =
                FangWuWeiXiuActivityModule_ProvideFangWuWeiXiuActivityFactory.create(
                        builder.fangWuWeiXiuActivityModule);

        this.provideFangWuWeiXiuActivityPresenterProvider =
                FangWuWeiXiuActivityModule_ProvideFangWuWeiXiuActivityPresenterFactory.create(
                        builder.fangWuWeiXiuActivityModule, provideFangWuWeiXiuActivityProvider);

        this.getServiceProvider =
                new Factory<ApiService>() {
                    // The AppComponent reference is captured once, but getService is called again
                    // on every get, and a null result raises NullPointerException with the message
                    // below.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ApiService get() {
                        return Preconditions.checkNotNull(
                                appComponent.getService(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.provideFangWuWeiXiuInteractorProvider =
                FangWuWeiXiuActivityModule_ProvideFangWuWeiXiuInteractorFactory.create(
                        builder.fangWuWeiXiuActivityModule, getServiceProvider);

        // The field assigned here is declared further down; the order of declaration is irrelevant
        // because initialize runs from the constructor after all fields exist.
        this.fangWuWeiXiuActivityMembersInjector =
                FangWuWeiXiuActivity_MembersInjector.create(
                        provideFangWuWeiXiuActivityPresenterProvider, provideFangWuWeiXiuInteractorProvider);
    }

    private MembersInjector<FangWuWeiXiuActivity> fangWuWeiXiuActivityMembersInjector;

    @Override
    public FangWuWeiXiuActivity inject(FangWuWeiXiuActivity FangWUweixiuActivity) {
        fangWuWeiXiuActivityMembersInjector.injectMembers(FangWUweixiuActivity);
        return FangWUweixiuActivity;
    }

    @Override
    public FangWuWeiXiuActivityPresenter presenter() {
        return provideFangWuWeiXiuActivityPresenterProvider.get();
    }

    @Override
    public LifeAndServiceInteractor getHomeInteractor() {
        return provideFangWuWeiXiuInteractorProvider.get();
    }

    public static final class Builder {
        private FangWuWeiXiuActivityModule fangWuWeiXiuActivityModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both inputs are required. For example, calling build with only appComponent set throws
         * IllegalStateException naming FangWuWeiXiuActivityModule.
         */
        public FangWuWeiXiuActivityComponent build() {
            if (fangWuWeiXiuActivityModule == null) {
                throw new IllegalStateException(FangWuWeiXiuActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFangWuWeiXiuActivityComponent(this);
        }

        /**
         * A null argument fails here with NullPointerException rather than later in build; the
         * builder is returned so that calls can be chained.
         */
        public Builder fangWuWeiXiuActivityModule(FangWuWeiXiuActivityModule fangWuWeiXiuActivityModule) {
            this.fangWuWeiXiuActivityModule = Preconditions.checkNotNull(fangWuWeiXiuActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
