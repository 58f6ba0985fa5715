/*
 * Assembles the presenter and ShopRegisterInteractor used by NurseNextRegisterActivity from a
 * NurseNextRegisterActivityModule and a parent AppComponent. Builder.build() rejects a missing
 * input before the private constructor runs initialize. initialize chains the providers: the
 * module supplies an activity that is cached and fed to the presenter factory, and the parent's
 * ApiService is fed to the interactor factory. inject writes both into the activity through a
 * MembersInjector, and presenter() and getShopRegisterInteractor() expose them directly. The
 * presenter stays the same for the component's life, while the interactor is requested again on
 * each use.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.NurseNextRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.NurseNextRegisterActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.NurseNextRegisterActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.NurseNextRegisterActivityModule_ProvideLoginInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.NurseNextRegisterActivityModule_ProvideNurseNextRegisterActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.NurseNextRegisterActivityModule_ProvideNurseNextRegisterActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.NurseNextRegisterActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerNurseNextRegisterActivityComponent implements NurseNextRegisterActivityComponent {
    /**
     * DoubleCheck keeps the first activity the module returns and hands back that object on every
     * later get(); the presenter provider depends on it.
     */
    private Provider<NurseNextRegisterActivity> provideNurseNextRegisterActivityProvider;
    private Provider<NurseNextRegisterActivityPresenter> provideNurseNextRegisterActivityPresenterProvider;
    /**
     * Delegates to the parent AppComponent each time; nothing is cached, so a different ApiService
     * from the parent would be seen on the next get().
     */
    private Provider<ApiService> getServiceProvider;
    private Provider<ShopRegisterInteractor> provideLoginInteractorProvider;
    private MembersInjector<NurseNextRegisterActivity> nurseNextRegisterActivityMembersInjector;

    /**
     * Called only from build(); the assert applies only when assertions are enabled and guards a
     * case that path cannot produce.
     */
    private DaggerNurseNextRegisterActivityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * The sequence follows the dependencies: the activity provider before the presenter provider,
     * and getServiceProvider before the interactor provider. Swapping either pair would pass null
     * into a factory.
     */
    private void initialize(final Builder builder) {

        this.provideNurseNextRegisterActivityProvider = DoubleCheck.provider(NurseNextRegisterActivityModule_ProvideNurseNextRegisterActivityFactory.create(builder.nurseNextRegisterActivityModule));

        this.provideNurseNextRegisterActivityPresenterProvider = DoubleCheck.provider(NurseNextRegisterActivityModule_ProvideNurseNextRegisterActivityPresenterFactory.create(builder.nurseNextRegisterActivityModule, provideNurseNextRegisterActivityProvider));

        this.getServiceProvider = new Factory<ApiService>() {
            // Copied when the Factory is created, which ties this component to the AppComponent
            // set at build time, whatever happens to the Builder afterwards.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ApiService get() {
                // Throws a NullPointerException with this message if the parent returns null, so
                // the interactor never receives a null ApiService.
                return Preconditions.checkNotNull(
                        appComponent.getService(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Without DoubleCheck, every get() on this provider runs the module's provide method again
        // using a newly fetched ApiService.
        this.provideLoginInteractorProvider = NurseNextRegisterActivityModule_ProvideLoginInteractorFactory.create(builder.nurseNextRegisterActivityModule, getServiceProvider);

        // The injector receives providers, so values are resolved when injectMembers runs, not
        // here.
        this.nurseNextRegisterActivityMembersInjector = NurseNextRegisterActivity_MembersInjector.create(provideNurseNextRegisterActivityPresenterProvider, provideLoginInteractorProvider);
    }

    @Override
    public NurseNextRegisterActivity inject(NurseNextRegisterActivity activity) {
        // Writes into the given activity and returns it; a second call writes the same presenter
        // but asks the interactor provider again.
        nurseNextRegisterActivityMembersInjector.injectMembers(activity);

        return activity;
    }

    @Override
    public NurseNextRegisterActivityPresenter presenter() {
        // Returns the cached presenter; two components built from one Builder each hold their own.
        return provideNurseNextRegisterActivityPresenterProvider.get();
    }

    @Override
    public ShopRegisterInteractor getShopRegisterInteractor() {
        // Each call runs the uncached interactor provider again, unlike presenter().
        return provideLoginInteractorProvider.get();
    }


    public static final class Builder {
        private NurseNextRegisterActivityModule nurseNextRegisterActivityModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Fails fast with IllegalStateException; the module check comes first, so with both
         * missing only the module is named. Repeated calls share inputs but not caches.
         */
        public NurseNextRegisterActivityComponent build() {
            if (nurseNextRegisterActivityModule == null) {
                throw new IllegalStateException(NurseNextRegisterActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNurseNextRegisterActivityComponent(this);
        }

        public Builder nurseNextRegisterActivityModule(NurseNextRegisterActivityModule nurseNextRegisterActivityModule) {
            // A null argument throws NullPointerException at once instead of being stored.
            this.nurseNextRegisterActivityModule = Preconditions.checkNotNull(nurseNextRegisterActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Same rule as the module setter: null is refused with a NullPointerException.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
