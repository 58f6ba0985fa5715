/*
 * Supplies NurseRegisterImageActivity with its presenter and a ShopRegisterInteractor, built from
 * a NurseRegisterImageActivityModule and a parent AppComponent. The Builder refuses null inputs
 * and build() refuses missing ones, then the private constructor runs initialize exactly once.
 * initialize creates the providers in dependency order: the module's activity is cached and passed
 * to the presenter factory, and an ApiService from the parent is passed to the interactor factory.
 * inject fills an activity through a MembersInjector, and presenter() and
 * getShopRegisterInteractor() return the same objects directly. The presenter is cached for the
 * component's life, but the interactor provider runs again on every request.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.NurseRegisterImageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.NurseRegisterImageActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.NurseRegisterImageActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.NurseRegisterImageActivityModule_ProvideLoginInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.NurseRegisterImageActivityModule_ProvideNurseRegisterImageActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.NurseRegisterImageActivityModule_ProvideNurseRegisterImageActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.NurseRegisterImageActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerNurseRegisterImageActivityComponent implements NurseRegisterImageActivityComponent {
    /**
     * DoubleCheck returns the activity from the module's first call on every later get(), so the
     * presenter factory always sees one activity per component.
     */
    private Provider<NurseRegisterImageActivity> provideNurseRegisterImageActivityProvider;
    private Provider<NurseRegisterImageActivityPresenter> provideNurseRegisterImageActivityPresenterProvider;
    /**
     * Pass-through to the parent AppComponent with no cache; the parent is asked again on every
     * get().
     */
    private Provider<ApiService> getServiceProvider;
    private Provider<ShopRegisterInteractor> provideLoginInteractorProvider;
    private MembersInjector<NurseRegisterImageActivity> nurseRegisterImageActivityMembersInjector;

    /**
     * build() is the only caller and has already checked both inputs; the assert is evaluated only
     * with assertions enabled.
     */
    private DaggerNurseRegisterImageActivityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Each line reads a provider set on an earlier line, so the activity provider must precede the
     * presenter provider and getServiceProvider must precede the interactor provider, or a factory
     * would receive null.
     */
    private void initialize(final Builder builder) {

        this.provideNurseRegisterImageActivityProvider = DoubleCheck.provider(NurseRegisterImageActivityModule_ProvideNurseRegisterImageActivityFactory.create(builder.nurseRegisterImageActivityModule));

        this.provideNurseRegisterImageActivityPresenterProvider = DoubleCheck.provider(NurseRegisterImageActivityModule_ProvideNurseRegisterImageActivityPresenterFactory.create(builder.nurseRegisterImageActivityModule, provideNurseRegisterImageActivityProvider));

        this.getServiceProvider = new Factory<ApiService>() {
            // Fixed when this Factory is created, so the component keeps talking to the
            // AppComponent it was built with even if the Builder is changed later.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ApiService get() {
                // If the parent hands back null, this throws a NullPointerException with the
                // message below rather than letting the interactor receive null.
                return Preconditions.checkNotNull(
                        appComponent.getService(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // No DoubleCheck here, so each get() calls the module's provide method again with a newly
        // fetched ApiService.
        this.provideLoginInteractorProvider = NurseRegisterImageActivityModule_ProvideLoginInteractorFactory.create(builder.nurseRegisterImageActivityModule, getServiceProvider);

        // Holds the two providers and resolves them only when injectMembers is called, not when
        // the component is built.
        this.nurseRegisterImageActivityMembersInjector = NurseRegisterImageActivity_MembersInjector.create(provideNurseRegisterImageActivityPresenterProvider, provideLoginInteractorProvider);
    }

    @Override
    public NurseRegisterImageActivity inject(NurseRegisterImageActivity activity) {
        // The activity is filled in place and returned for chaining; injecting again writes the
        // cached presenter and a newly requested interactor.
        nurseRegisterImageActivityMembersInjector.injectMembers(activity);

        return activity;
    }

    @Override
    public NurseRegisterImageActivityPresenter presenter() {
        // DoubleCheck makes every call on this component return the first presenter created;
        // another component from the same Builder creates its own.
        return provideNurseRegisterImageActivityPresenterProvider.get();
    }

    @Override
    public ShopRegisterInteractor getShopRegisterInteractor() {
        // Not cached, so each call runs the module's provide method again.
        return provideLoginInteractorProvider.get();
    }


    public static final class Builder {
        private NurseRegisterImageActivityModule nurseRegisterImageActivityModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Fails with IllegalStateException when an input was never set, checking the module first.
         * Calling it again gives a new component that shares the inputs but not the cached
         * activity or presenter.
         */
        public NurseRegisterImageActivityComponent build() {
            if (nurseRegisterImageActivityModule == null) {
                throw new IllegalStateException(NurseRegisterImageActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNurseRegisterImageActivityComponent(this);
        }

        public Builder nurseRegisterImageActivityModule(NurseRegisterImageActivityModule nurseRegisterImageActivityModule) {
            // Null is rejected with a NullPointerException immediately, not deferred to build().
            this.nurseRegisterImageActivityModule = Preconditions.checkNotNull(nurseRegisterImageActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Also rejects null, so the AppComponent that getServiceProvider captures is never
            // null.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
