/*
 * Builds the objects LvzhiRegisterActivity needs from a LvzhiRegisterActivityModule and a parent
 * AppComponent, then hands out a presenter and a ShopRegisterInteractor, or writes both into an
 * activity. The Builder collects and checks both inputs, and the private constructor runs
 * initialize once. initialize chains the providers so that the module's activity feeds the
 * presenter and the parent's ApiService feeds the interactor. The activity and presenter providers
 * keep their first result for the life of the component, while the ApiService and interactor
 * providers are asked again on every get().
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.LvzhiRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.LvzhiRegisterActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.LvzhiRegisterActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.LvzhiRegisterActivityModule_ProvideLoginInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.LvzhiRegisterActivityModule_ProvideLvzhiRegisterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.LvzhiRegisterActivityModule_ProvideLvzhiRegisterPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.LvzhiRegisterActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerLvzhiRegisterActivityComponent implements LvzhiRegisterActivityComponent {
    /**
     * Wrapped in DoubleCheck, so the module's activity is fetched once and that same object is
     * returned on every later get(); the presenter provider below is built on top of it.
     */
    private Provider<LvzhiRegisterActivity> provideLvzhiRegisterProvider;
    private Provider<LvzhiRegisterActivityPresenter> provideLvzhiRegisterPresenterProvider;
    /**
     * Bridge to the parent AppComponent; it is not cached, so each get() calls getService() again.
     */
    private Provider<ApiService> getServiceProvider;
    private Provider<ShopRegisterInteractor> provideLoginInteractorProvider;
    private MembersInjector<LvzhiRegisterActivity> lvzhiRegisterActivityMembersInjector;

    /**
     * Only reachable through Builder.build(), which has already rejected missing inputs; the
     * assert runs only when assertions are enabled.
     */
    private DaggerLvzhiRegisterActivityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Order matters because each provider is built from providers assigned above it: moving the
     * presenter line above the activity line, or the interactor line above getServiceProvider,
     * would pass null into the create calls.
     */
    private void initialize(final Builder builder) {

        this.provideLvzhiRegisterProvider = DoubleCheck.provider(LvzhiRegisterActivityModule_ProvideLvzhiRegisterFactory.create(builder.lvzhiRegisterActivityModule));

        this.provideLvzhiRegisterPresenterProvider = DoubleCheck.provider(LvzhiRegisterActivityModule_ProvideLvzhiRegisterPresenterFactory.create(builder.lvzhiRegisterActivityModule, provideLvzhiRegisterProvider));

        this.getServiceProvider = new Factory<ApiService>() {
            // Read once when this Factory is made, so later setter calls on the same Builder do
            // not change which AppComponent this component uses.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ApiService get() {
                // If the parent returns a null ApiService, this throws a NullPointerException with
                // the message below instead of passing null on to the interactor.
                return Preconditions.checkNotNull(
                        appComponent.getService(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Not wrapped in DoubleCheck, so every get() runs the module's provide method again with a
        // newly fetched ApiService.
        this.provideLoginInteractorProvider = LvzhiRegisterActivityModule_ProvideLoginInteractorFactory.create(builder.lvzhiRegisterActivityModule, getServiceProvider);

        // The injector holds providers rather than values, so each injection pulls the cached
        // presenter and asks the interactor provider again.
        this.lvzhiRegisterActivityMembersInjector = LvzhiRegisterActivity_MembersInjector.create(provideLvzhiRegisterPresenterProvider, provideLoginInteractorProvider);
    }

    @Override
    public LvzhiRegisterActivity inject(LvzhiRegisterActivity activity) {
        // Returns the same activity it was given so callers can chain; injecting twice writes the
        // same presenter but a newly requested interactor.
        lvzhiRegisterActivityMembersInjector.injectMembers(activity);

        return activity;
    }

    @Override
    public LvzhiRegisterActivityPresenter presenter() {
        // Returns the same presenter on every call to this component; a second component built
        // from the same Builder keeps its own cache and so its own presenter.
        return provideLvzhiRegisterPresenterProvider.get();
    }

    @Override
    public ShopRegisterInteractor getShopRegisterInteractor() {
        return provideLoginInteractorProvider.get();
    }


    public static final class Builder {
        private LvzhiRegisterActivityModule lvzhiRegisterActivityModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so when both inputs are missing the message names the
         * module. Each call makes a new component with separate caches that share the same module
         * and AppComponent.
         */
        public LvzhiRegisterActivityComponent build() {
            if (lvzhiRegisterActivityModule == null) {
                throw new IllegalStateException(LvzhiRegisterActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerLvzhiRegisterActivityComponent(this);
        }

        public Builder lvzhiRegisterActivityModule(LvzhiRegisterActivityModule lvzhiRegisterActivityModule) {
            // A null argument fails here at once with a NullPointerException instead of showing up
            // later in build().
            this.lvzhiRegisterActivityModule = Preconditions.checkNotNull(lvzhiRegisterActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
