/*
 * Provides the presenter and ShopRegisterInteractor for NurseRegisterActivity from a
 * NurseRegisterActivityModule and a parent AppComponent, both of which the Builder requires.
 * initialize links the module's activity into the presenter factory and the parent's ApiService
 * into the interactor factory. Unlike the injecting components, inject here sets nothing on the
 * activity, so callers reach the presenter and interactor only through presenter() and
 * getShopRegisterInteractorInteractor(). The presenter is cached per component and the interactor
 * is not.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.NurseRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.NurseRegisterActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.NurseRegisterActivityModule_ProvideLoginInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.NurseRegisterActivityModule_ProvideNurseRegisterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.NurseRegisterActivityModule_ProvideNurseRegisterPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.NurseRegisterActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNurseRegisterActivityComponent implements NurseRegisterActivityComponent {
    /**
     * Cached with DoubleCheck; the first get() asks the module for the activity and every later
     * call returns that same object to the presenter factory.
     */
    private Provider<NurseRegisterActivity> provideNurseRegisterProvider;
    private Provider<NurseRegisterActivityPresenter> provideNurseRegisterPresenterProvider;
    /**
     * Each get() calls the parent's getService() again because no cache wraps this Factory.
     */
    private Provider<ApiService> getServiceProvider;
    private Provider<ShopRegisterInteractor> provideLoginInteractorProvider;

    /**
     * Reached only through build(), which has already validated both inputs; the assert is checked
     * only when assertions are enabled.
     */
    private DaggerNurseRegisterActivityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * The presenter factory needs the activity provider and the interactor factory needs
     * getServiceProvider, so each must stay below the field it reads or it would receive null.
     */
    private void initialize(final Builder builder) {

        this.provideNurseRegisterProvider = DoubleCheck.provider(NurseRegisterActivityModule_ProvideNurseRegisterFactory.create(builder.nurseRegisterActivityModule));

        this.provideNurseRegisterPresenterProvider = DoubleCheck.provider(NurseRegisterActivityModule_ProvideNurseRegisterPresenterFactory.create(builder.nurseRegisterActivityModule, provideNurseRegisterProvider));

        this.getServiceProvider = new Factory<ApiService>() {
            // Held from the moment the Factory is created, so the component keeps the AppComponent
            // it was built with.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ApiService get() {
                // A null ApiService from the parent stops here as a NullPointerException with this
                // message.
                return Preconditions.checkNotNull(
                        appComponent.getService(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Uncached: every get() runs the module's provide method again with a fresh ApiService.
        this.provideLoginInteractorProvider = NurseRegisterActivityModule_ProvideLoginInteractorFactory.create(builder.nurseRegisterActivityModule, getServiceProvider);
    }

    @Override
    public NurseRegisterActivity inject(NurseRegisterActivity activity) {
        // The no-op injector writes no fields, so the activity comes back exactly as it went in,
        // and the providers above are not used on this path.
        MembersInjectors.<NurseRegisterActivity>noOp().injectMembers(activity);

        return activity;
    }

    @Override
    public NurseRegisterActivityPresenter presenter() {
        // Always the same presenter for this component instance, since the provider is wrapped in
        // DoubleCheck.
        return provideNurseRegisterPresenterProvider.get();
    }

    @Override
    public ShopRegisterInteractor getShopRegisterInteractorInteractor() {
        // Each call goes through the uncached interactor provider again.
        return provideLoginInteractorProvider.get();
    }


    public static final class Builder {
        private NurseRegisterActivityModule nurseRegisterActivityModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is validated before the AppComponent, so the exception names the module when
         * both are absent; each call creates a component with its own caches.
         */
        public NurseRegisterActivityComponent build() {
            if (nurseRegisterActivityModule == null) {
                throw new IllegalStateException(NurseRegisterActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNurseRegisterActivityComponent(this);
        }

        public Builder nurseRegisterActivityModule(NurseRegisterActivityModule nurseRegisterActivityModule) {
            // Rejects null with a NullPointerException before it can be stored.
            this.nurseRegisterActivityModule = Preconditions.checkNotNull(nurseRegisterActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Null is refused here too, so build() sees null only if the setter was skipped.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
