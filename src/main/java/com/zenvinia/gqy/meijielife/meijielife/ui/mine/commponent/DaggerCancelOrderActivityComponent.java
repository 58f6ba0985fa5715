/*
 * Implements CancelOrderActivityComponent by linking Dagger providers by hand. A caller sets a
 * CancelOrderActivityModule and an AppComponent on the Builder, then build() runs initialize(),
 * which wires providers in dependency order. The activity from the module feeds the presenter,
 * AppComponent's ApiService feeds the interactor, and both feed the members injector. The activity
 * and presenter are cached per component instance, while the interactor is fetched from its
 * factory on each request.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CancelOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CancelOrderActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.CancelOrderInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.CancelOrderActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.CancelOrderActivityModule_ProvideCancelOrderActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.CancelOrderActivityModule_ProvideCancelOrderActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.CancelOrderActivityModule_ProvideCancelOrderInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.CancelOrderActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCancelOrderActivityComponent implements CancelOrderActivityComponent {
    /**
     * Wraps the module's activity binding in DoubleCheck so the presenter factory always receives
     * the same activity.
     */
    private Provider<CancelOrderActivity> provideCancelOrderActivityProvider;

    /**
     * Cached per component, so presenter() and the presenter injected by inject() are the same
     * object.
     */
    private Provider<CancelOrderActivityPresenter> provideCancelOrderActivityPresenterProvider;

    /**
     * Bridges AppComponent.getService() into this graph without caching the result.
     */
    private Provider<ApiService> getServiceProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() runs the module factory again, and the injected
     * interactor and getShopOrderInteractor() may return distinct objects.
     */
    private Provider<CancelOrderInteractor> provideCancelOrderInteractorProvider;

    private MembersInjector<CancelOrderActivity> cancelOrderActivityMembersInjector;

    /**
     * Only reachable through Builder.build(), which has already checked both inputs; the assert is
     * evaluated only when JVM assertions are enabled.
     */
    private DaggerCancelOrderActivityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.provideCancelOrderActivityProvider =
                DoubleCheck.provider(
                        CancelOrderActivityModule_ProvideCancelOrderActivityFactory.create(
                                builder.cancelOrderActivityModule));

        this.provideCancelOrderActivityPresenterProvider =
                DoubleCheck.provider(
                        CancelOrderActivityModule_ProvideCancelOrderActivityPresenterFactory.create(
                                builder.cancelOrderActivityModule,
                                this.provideCancelOrderActivityProvider));

        // The anonymous Factory copies builder.appComponent when it is created, so the component
        // keeps that AppComponent even if the Builder is changed afterwards.
        this.getServiceProvider =
                new Factory<ApiService>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ApiService get() {
                        // Calls getService() on every get(), and a null result raises
                        // NullPointerException with this message instead of reaching the
                        // interactor factory.
                        return Preconditions.checkNotNull(
                                appComponent.getService(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.provideCancelOrderInteractorProvider =
                CancelOrderActivityModule_ProvideCancelOrderInteractorFactory.create(
                        builder.cancelOrderActivityModule, getServiceProvider);

        // Assigned last because it needs both the presenter and interactor providers to exist
        // already.
        this.cancelOrderActivityMembersInjector =
                CancelOrderActivity_MembersInjector.create(
                        provideCancelOrderActivityPresenterProvider,
                        provideCancelOrderInteractorProvider);
    }

    @Override
    public CancelOrderActivity inject(CancelOrderActivity cancelOrderActivity) {
        cancelOrderActivityMembersInjector.injectMembers(cancelOrderActivity);
        return cancelOrderActivity;
    }

    @Override
    public CancelOrderActivityPresenter presenter() {
        // The first call creates the presenter, and later calls on this component return that same
        // object.
        return provideCancelOrderActivityPresenterProvider.get();
    }

    @Override
    public CancelOrderInteractor getShopOrderInteractor() {
        return provideCancelOrderInteractorProvider.get();
    }

    /**
     * Collects the two required inputs; each setter rejects null immediately with
     * NullPointerException, and a repeated call keeps the last value.
     */
    public static final class Builder {
        private CancelOrderActivityModule cancelOrderActivityModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so with neither input set the exception names
         * CancelOrderActivityModule. Each call builds a fresh component with its own caches,
         * though all of them share the one module object.
         */
        public CancelOrderActivityComponent build() {
            if (cancelOrderActivityModule == null) {
                throw new IllegalStateException(
                        CancelOrderActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCancelOrderActivityComponent(this);
        }

        public Builder cancelOrderActivityModule(CancelOrderActivityModule cancelOrderActivityModule) {
            this.cancelOrderActivityModule = Preconditions.checkNotNull(cancelOrderActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
