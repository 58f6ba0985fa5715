/*
 * Implements ChangeGesturePwdActivityCommponent by wiring Dagger providers together. The Builder
 * requires a ChangeGesturePwdActivityModule and an AppComponent, and build() then calls
 * initialize() to link them. The module's activity feeds the presenter factory,
 * AppComponent.getService() feeds the AccountModifyInteractor factory, and both providers go into
 * the members injector used by inject(). The activity and presenter are memoized for the life of
 * one component, while the interactor is requested from its factory on every call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ChangeGesturePwdActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ChangeGesturePwdActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.ChangeGesturePwdActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.ChangeGesturePwdActivityModule_ProvideAccountModifyInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.ChangeGesturePwdActivityModule_ProvideChangeGesturePwdActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.ChangeGesturePwdActivityModule_ProvideChangeGesturePwdActivityPresentersFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.ChangeGesturePwdActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangeGesturePwdActivityCommponent implements ChangeGesturePwdActivityCommponent {
    /**
     * DoubleCheck ensures the activity object given to the presenter factory is resolved once per
     * component.
     */
    private Provider<ChangeGesturePwdActivity> provideChangeGesturePwdActivityProvider;

    /**
     * Memoized, so the presenter placed into the activity by inject() is the same one that
     * presenter() returns.
     */
    private Provider<ChangeGesturePwdActivityPresenter> provideChangeGesturePwdActivityPresentersProvider;

    /**
     * Reads the ApiService from AppComponent on each get(), with no caching.
     */
    private Provider<ApiService> getServiceProvider;

    /**
     * Left unscoped, so every get() goes back to the module's provide method, and two lookups are
     * not guaranteed to return the same interactor.
     */
    private Provider<AccountModifyInteractor> provideAccountModifyInteractorProvider;

    /**
     * Sets the presenter and interactor on a ChangeGesturePwdActivity, using the two providers
     * above.
     */
    private MembersInjector<ChangeGesturePwdActivity> changeGesturePwdActivityMembersInjector;

    /**
     * Called only from Builder.build(), after both inputs have been checked; the assert runs only
     * with JVM assertions enabled.
     */
    private DaggerChangeGesturePwdActivityCommponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.provideChangeGesturePwdActivityProvider =
                DoubleCheck.provider(
                        ChangeGesturePwdActivityModule_ProvideChangeGesturePwdActivityFactory.create(
                                builder.changeGesturePwdActivityModule));

        this.provideChangeGesturePwdActivityPresentersProvider =
                DoubleCheck.provider(
                        ChangeGesturePwdActivityModule_ProvideChangeGesturePwdActivityPresentersFactory.create(
                                builder.changeGesturePwdActivityModule,
                                this.provideChangeGesturePwdActivityProvider));

        // The captured AppComponent is fixed when this anonymous Factory is created, so later
        // Builder changes cannot alter it.
        this.getServiceProvider =
                new Factory<ApiService>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ApiService get() {
                        // A null ApiService from AppComponent becomes a NullPointerException
                        // carrying this message, which stops null from reaching the interactor.
                        return Preconditions.checkNotNull(
                                appComponent.getService(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.provideAccountModifyInteractorProvider =
                ChangeGesturePwdActivityModule_ProvideAccountModifyInteractorFactory.create(
                        builder.changeGesturePwdActivityModule, getServiceProvider);

        // Created last because it takes the presenter and interactor providers, both of which must
        // already be set.
        this.changeGesturePwdActivityMembersInjector =
                ChangeGesturePwdActivity_MembersInjector.create(
                        provideChangeGesturePwdActivityPresentersProvider,
                        provideAccountModifyInteractorProvider);
    }

    @Override
    public ChangeGesturePwdActivity inject(ChangeGesturePwdActivity changeGesturePwd) {
        // Delegates to the members injector, which draws one provider value for each injected
        // field.
        changeGesturePwdActivityMembersInjector.injectMembers(changeGesturePwd);
        return changeGesturePwd;
    }
    @Override
    public ChangeGesturePwdActivityPresenter presenter() {
        // The first call triggers creation through the module factory, and later calls return the
        // cached presenter.
        return provideChangeGesturePwdActivityPresentersProvider.get();
    }

    @Override
    public AccountModifyInteractor getAccountModifyInteractor() {
        // Each call yields whatever the unscoped factory produces, not a stored instance.
        return provideAccountModifyInteractorProvider.get();
    }

    /**
     * Holds the two mandatory inputs until build(); setters fail fast on null, and setting a value
     * twice keeps the last one.
     */
    public static final class Builder {
        private ChangeGesturePwdActivityModule changeGesturePwdActivityModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Validates the module before the AppComponent, so when both are missing only the module
         * is reported. Repeated calls give independent components whose caches are separate but
         * which share the same module instance.
         */
        public ChangeGesturePwdActivityCommponent build() {
            if (changeGesturePwdActivityModule == null) {
                throw new IllegalStateException(
                        ChangeGesturePwdActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerChangeGesturePwdActivityCommponent(this);
        }

        public Builder changeGesturePwdActivityModule(ChangeGesturePwdActivityModule changeGesturePwdActivityModule) {
            this.changeGesturePwdActivityModule = Preconditions.checkNotNull(changeGesturePwdActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
