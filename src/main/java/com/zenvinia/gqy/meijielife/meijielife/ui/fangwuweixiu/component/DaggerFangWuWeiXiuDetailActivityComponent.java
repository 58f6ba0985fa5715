/*
 * Builds the object graph for the house-repair detail screen from a module and an AppComponent,
 * and hands out its presenter, its interactor and field injection. The Builder collects both
 * inputs and build() checks them. The private constructor then runs initialize(), which chains the
 * factories: the activity provider feeds the presenter factory, and the AppComponent-backed
 * ApiService factory feeds the interactor factory. Both of those feed the members injector. All
 * providers are fields set once in initialize() and only read afterwards by the three interface
 * methods.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity.FangWuWeiXiuDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity.FangWuWeiXiuDetailActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.module.FangWuWeiXiuDetailActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.module.FangWuWeiXiuDetailActivityModule_ProvideFangWuWeiXiuDetailActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.module.FangWuWeiXiuDetailActivityModule_ProvideFangWuWeiXiuDetailActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.module.FangWuWeiXiuDetailActivityModule_ProvideFangWuWeiXiuDetailInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.presenter.FangWuWeiXiuDetailActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for the house-repair detail screen. Nothing here is scoped, so every presenter() or
 * getHomeInteractor() call and every inject builds a fresh object; the activity itself comes from
 * the module it was built with.
 */
public final class DaggerFangWuWeiXiuDetailActivityComponent implements FangWuWeiXiuDetailActivityComponent {
    private Provider<FangWuWeiXiuDetailActivity> provideFangWuWeiXiuDetailActivityProvider;

    private Provider<FangWuWeiXiuDetailActivityPresenter> provideFangWuWeiXiuDetailActivityPresenterProvider;

    private Provider<ApiService> getServiceProvider;

    private Provider<LifeAndServiceInteractor> provideFangWuWeiXiuDetailInteractorProvider;

    private MembersInjector<FangWuWeiXiuDetailActivity> fangWuWeiXiuDetailActivityMembersInjector;

    /**
     * Reached only through Builder.build(), which has already refused a missing module or
     * AppComponent, so initialize() reads both builder fields without checks.
     */
    private DaggerFangWuWeiXiuDetailActivityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Each provider is created before the factory that takes it as an argument.
        this.provideFangWuWeiXiuDetailActivityProvider =
                FangWuWeiXiuDetailActivityModule_ProvideFangWuWeiXiuDetailActivityFactory.create(builder.fangWuWeiXiuDetailActivityModule);

        this.provideFangWuWeiXiuDetailActivityPresenterProvider =
                FangWuWeiXiuDetailActivityModule_ProvideFangWuWeiXiuDetailActivityPresenterFactory.create(
                        builder.fangWuWeiXiuDetailActivityModule, provideFangWuWeiXiuDetailActivityProvider);

        // ApiService comes from the parent AppComponent on each get().
        this.getServiceProvider = new Factory<ApiService>() {
            // Copied once when initialize() runs, so later setter calls on the same Builder do not
            // reach this factory.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ApiService get() {
                // If AppComponent.getService() returns null, checkNotNull throws a
                // NullPointerException carrying this message instead of passing null on to the
                // interactor.
                return Preconditions.checkNotNull(
                        appComponent.getService(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.provideFangWuWeiXiuDetailInteractorProvider =
                FangWuWeiXiuDetailActivityModule_ProvideFangWuWeiXiuDetailInteractorFactory.create(
                        builder.fangWuWeiXiuDetailActivityModule, getServiceProvider);

        this.fangWuWeiXiuDetailActivityMembersInjector =
                FangWuWeiXiuDetailActivity_MembersInjector.create(
                        provideFangWuWeiXiuDetailActivityPresenterProvider, provideFangWuWeiXiuDetailInteractorProvider);
    }

    @Override
    public FangWuWeiXiuDetailActivity inject(FangWuWeiXiuDetailActivity activity) {
        // The injector writes new presenter and interactor objects into the activity's fields;
        // returning the same activity lets the caller keep using it in one expression.
        fangWuWeiXiuDetailActivityMembersInjector.injectMembers(activity);
        return activity;
    }

    @Override
    public FangWuWeiXiuDetailActivityPresenter presenter() {
        // Each call builds a new presenter around the module's activity, so it is a different
        // object from the one inject() put into the activity's presenter field.
        return provideFangWuWeiXiuDetailActivityPresenterProvider.get();
    }

    @Override
    public LifeAndServiceInteractor getHomeInteractor() {
        // Each call asks AppComponent for the ApiService and wraps it in a new
        // LifeAndServiceInteractorImpl, distinct from the injected interactor.
        return provideFangWuWeiXiuDetailInteractorProvider.get();
    }

    public static final class Builder {
        private FangWuWeiXiuDetailActivityModule fangWuWeiXiuDetailActivityModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both the module and the AppComponent are required; a missing one fails here.
         */
        public FangWuWeiXiuDetailActivityComponent build() {
            if (fangWuWeiXiuDetailActivityModule == null) {
                throw new IllegalStateException(FangWuWeiXiuDetailActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFangWuWeiXiuDetailActivityComponent(this);
        }

        public Builder fangWuWeiXiuDetailActivityModule(FangWuWeiXiuDetailActivityModule fangWuWeiXiuDetailActivityModule) {
            // checkNotNull throws a NullPointerException right here on a null argument, so the
            // IllegalStateException in build() only covers a setter that was never called; a
            // second call replaces the first value.
            this.fangWuWeiXiuDetailActivityModule = Preconditions.checkNotNull(fangWuWeiXiuDetailActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
