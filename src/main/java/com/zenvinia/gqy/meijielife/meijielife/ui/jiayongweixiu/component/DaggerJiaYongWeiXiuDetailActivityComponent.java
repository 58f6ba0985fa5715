package com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.activity.JiaYongWeiXiuDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.activity.JiaYongWeiXiuDetailActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.module.JiaYongWeiXiuDetailActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.module.JiaYongWeiXiuDetailActivityModule_ProvideJiaYongWeiXiuDetailActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.module.JiaYongWeiXiuDetailActivityModule_ProvideJiaYongWeiXiuDetailActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.module.JiaYongWeiXiuDetailActivityModule_ProvideJiaYongWeiXiuDetailInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.presenter.JiaYongWeiXiuDetailActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for the appliance-repair detail screen. Nothing here is scoped, so every presenter() or
 * getHomeInteractor() call and every inject builds a fresh object; the activity itself comes from
 * the module it was built with.
 */
public final class DaggerJiaYongWeiXiuDetailActivityComponent implements JiaYongWeiXiuDetailActivityComponent {
    private Provider<JiaYongWeiXiuDetailActivity> provideJiaYongWeiXiuDetailActivityProvider;

    private Provider<JiaYongWeiXiuDetailActivityPresenter> provideJiaYongWeiXiuDetailActivityPresenterProvider;

    private Provider<ApiService> getServiceProvider;

    private Provider<LifeAndServiceInteractor> provideJiaYongWeiXiuDetailInteractorProvider;

    private MembersInjector<JiaYongWeiXiuDetailActivity> jiaYongWeiXiuDetailActivityMembersInjector;

    private DaggerJiaYongWeiXiuDetailActivityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Each provider is created before the factory that takes it as an argument.
        this.provideJiaYongWeiXiuDetailActivityProvider =
                JiaYongWeiXiuDetailActivityModule_ProvideJiaYongWeiXiuDetailActivityFactory.create(builder.jiaYongWeiXiuDetailActivityModule);

        this.provideJiaYongWeiXiuDetailActivityPresenterProvider =
                JiaYongWeiXiuDetailActivityModule_ProvideJiaYongWeiXiuDetailActivityPresenterFactory.create(
                        builder.jiaYongWeiXiuDetailActivityModule, provideJiaYongWeiXiuDetailActivityProvider);

        // ApiService comes from the parent AppComponent on each get().
        this.getServiceProvider = new Factory<ApiService>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ApiService get() {
                return Preconditions.checkNotNull(
                        appComponent.getService(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.provideJiaYongWeiXiuDetailInteractorProvider =
                JiaYongWeiXiuDetailActivityModule_ProvideJiaYongWeiXiuDetailInteractorFactory.create(
                        builder.jiaYongWeiXiuDetailActivityModule, getServiceProvider);

        this.jiaYongWeiXiuDetailActivityMembersInjector =
                JiaYongWeiXiuDetailActivity_MembersInjector.create(
                        provideJiaYongWeiXiuDetailActivityPresenterProvider, provideJiaYongWeiXiuDetailInteractorProvider);
    }

    @Override
    public JiaYongWeiXiuDetailActivity inject(JiaYongWeiXiuDetailActivity activity) {
        jiaYongWeiXiuDetailActivityMembersInjector.injectMembers(activity);
        return activity;
    }

    @Override
    public JiaYongWeiXiuDetailActivityPresenter presenter() {
        return provideJiaYongWeiXiuDetailActivityPresenterProvider.get();
    }

    @Override
    public LifeAndServiceInteractor getHomeInteractor() {
        return provideJiaYongWeiXiuDetailInteractorProvider.get();
    }

    public static final class Builder {
        private JiaYongWeiXiuDetailActivityModule jiaYongWeiXiuDetailActivityModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both the module and the AppComponent are required; a missing one fails here.
         */
        public JiaYongWeiXiuDetailActivityComponent build() {
            if (jiaYongWeiXiuDetailActivityModule == null) {
                throw new IllegalStateException(JiaYongWeiXiuDetailActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerJiaYongWeiXiuDetailActivityComponent(this);
        }

        public Builder jiaYongWeiXiuDetailActivityModule(JiaYongWeiXiuDetailActivityModule jiaYongWeiXiuDetailActivityModule) {
            this.jiaYongWeiXiuDetailActivityModule = Preconditions.checkNotNull(jiaYongWeiXiuDetailActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
