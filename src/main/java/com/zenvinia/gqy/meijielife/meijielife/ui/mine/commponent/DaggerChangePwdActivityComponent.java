/*
 * Implements ChangePwdActivityComponent by linking Dagger providers in a fixed order. The Builder
 * takes a ChangePwdActivityModule and an AppComponent, and build() validates them and runs
 * initialize(). The activity from the module flows into the presenter, and AppComponent's
 * ApiService flows into the AccountModifyInteractor. Both then reach the activity through the
 * members injector. Activity and presenter values are cached per component, while the interactor
 * is not.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ChangePwdActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ChangePwdActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.ChangePwdActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.ChangePwdActivityModule_ProvideAccountModifyInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.ChangePwdActivityModule_ProvideChangePwdActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.ChangePwdActivityModule_ProvideChangePwdActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.ChangePwdActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangePwdActivityComponent implements ChangePwdActivityComponent {
    /**
     * Cached through DoubleCheck so the presenter factory always sees one activity object.
     */
    private Provider<ChangePwdActivity> provideChangePwdActivityProvider;

    /**
     * Shared by presenter() and inject(), so both hand out the same presenter.
     */
    private Provider<ChangePwdActivityPresenter> provideChangePwdActivityPresenterProvider;

    /**
     * Forwards each request to AppComponent.getService() and keeps nothing.
     */
    private Provider<ApiService> getServiceProvider;

    /**
     * Unscoped, so separate lookups may produce separate interactor objects from the module
     * factory.
     */
    private Provider<AccountModifyInteractor> provideAccountModifyInteractorProvider;

    /**
     * Populates a ChangePwdActivity's presenter and interactor fields.
     */
    private MembersInjector<ChangePwdActivity> changePwdActivityMembersInjector;

    /**
     * Reached only via Builder.build(), which has already rejected missing inputs; the assert has
     * effect only when assertions are enabled.
     */
    private DaggerChangePwdActivityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.provideChangePwdActivityProvider =
                DoubleCheck.provider(
                        ChangePwdActivityModule_ProvideChangePwdActivityFactory.create(
                                builder.changePwdActivityModule));

        this.provideChangePwdActivityPresenterProvider =
                DoubleCheck.provider(
                        ChangePwdActivityModule_ProvideChangePwdActivityPresenterFactory.create(
                                builder.changePwdActivityModule,
                                this.provideChangePwdActivityProvider));

        // Takes the builder's AppComponent once, when the anonymous Factory is constructed.
        this.getServiceProvider =
                new Factory<ApiService>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ApiService get() {
                        // Turns a null service into a NullPointerException with this message,
                        // rather than letting null flow into the interactor factory.
                        return Preconditions.checkNotNull(
                                appComponent.getService(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Combines the module with the ApiService bridge, so each interactor request also calls
        // getService() again.
        this.provideAccountModifyInteractorProvider =
                ChangePwdActivityModule_ProvideAccountModifyInteractorFactory.create(
                        builder.changePwdActivityModule, getServiceProvider);

        this.changePwdActivityMembersInjector =
                ChangePwdActivity_MembersInjector.create(
                        provideChangePwdActivityPresenterProvider, provideAccountModifyInteractorProvider);
    }

    @Override
    public ChangePwdActivity inject(ChangePwdActivity changePwdActivity) {
        // Fills the fields by drawing one value from each provider passed to the members injector.
        changePwdActivityMembersInjector.injectMembers(changePwdActivity);
        return changePwdActivity;
    }

    @Override
    public ChangePwdActivityPresenter presenter() {
        // The first call creates the presenter, and later calls on the same component return it.
        return provideChangePwdActivityPresenterProvider.get();
    }

    @Override
    public AccountModifyInteractor getAccountModifyInteractor() {
        return provideAccountModifyInteractorProvider.get();
    }

    /**
     * Gathers the module and AppComponent; each setter throws NullPointerException on null, and a
     * repeated call overwrites the earlier value.
     */
    public static final class Builder {
        private ChangePwdActivityModule changePwdActivityModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module check comes before the AppComponent check, so it decides which missing input
         * is named first. Each call returns a new component with fresh caches over the same module
         * object.
         */
        public ChangePwdActivityComponent build() {
            if (changePwdActivityModule == null) {
                throw new IllegalStateException(
                        ChangePwdActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerChangePwdActivityComponent(this);
        }

        public Builder changePwdActivityModule(ChangePwdActivityModule changePwdActivityModule) {
            this.changePwdActivityModule = Preconditions.checkNotNull(changePwdActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
