/*
 * Builds and holds the object graph for the settings screen. The Builder needs both a
 * SettingModule and an AppComponent before build(). initialize then wires the providers in
 * dependency order: first the activity, then the presenter that needs it, then a service lookup
 * through the AppComponent, and last the interactor that needs that service. inject fills a
 * SettingActivity from the presenter and interactor providers. presenter() and
 * getAccountModifyInteractor() return results from those same providers, so an injected activity
 * and a direct call share one presenter.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.SettingActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.SettingActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.AccountModifyNewInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.SettingModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.SettingModule_ProvideAccountModifyInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.SettingModule_ProvideSettingActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.SettingModule_ProvideSettingActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.SettingActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Settings graph: one activity and one presenter per component, and a new interactor and
 * ApiService lookup on each request.
 */
public final class DaggerSettingComponent implements SettingComponent {
    /**
     * Wrapped in DoubleCheck, so the module is asked once and the same activity is returned for as
     * long as this component lives.
     */
    private Provider<SettingActivity> provideSettingActivityProvider;

    private Provider<SettingActivityPresenter> provideSettingActivityPresenterProvider;

    /**
     * Not cached, so each get() asks the AppComponent again.
     */
    private Provider<ApiService> getServiceProvider;

    /**
     * Has no DoubleCheck, so two injections, or an injection plus getAccountModifyInteractor(),
     * each get the module's result separately unless the module itself returns a shared object.
     */
    private Provider<AccountModifyNewInteractor> provideAccountModifyInteractorProvider;

    private MembersInjector<SettingActivity> settingActivityMembersInjector;

    private DaggerSettingComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Must be set up before the presenter provider below, because that provider takes it as
        // its input.
        this.provideSettingActivityProvider =
                DoubleCheck.provider(
                        SettingModule_ProvideSettingActivityFactory.create(builder.settingModule));

        // DoubleCheck makes every presenter() call and every injection share one presenter
        // instance, built from the one cached activity.
        this.provideSettingActivityPresenterProvider =
                DoubleCheck.provider(
                        SettingModule_ProvideSettingActivityPresenterFactory.create(
                                builder.settingModule, this.provideSettingActivityProvider));

        this.getServiceProvider =
                new Factory<ApiService>() {
                    // Captures the AppComponent while initialize runs, so the Builder is not read
                    // again after build().
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ApiService get() {
                        // If the AppComponent returns null, this throws NullPointerException at
                        // the request, rather than passing null on to the interactor.
                        return Preconditions.checkNotNull(
                                appComponent.getService(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.provideAccountModifyInteractorProvider =
                SettingModule_ProvideAccountModifyInteractorFactory.create(
                        builder.settingModule, getServiceProvider);

        this.settingActivityMembersInjector =
                SettingActivity_MembersInjector.create(
                        provideSettingActivityPresenterProvider, provideAccountModifyInteractorProvider);
    }

    @Override
    public SettingActivity inject(SettingActivity activity) {
        // Returns the same activity it filled, so the caller can use the result directly.
        settingActivityMembersInjector.injectMembers(activity);
        return activity;
    }

    @Override
    public SettingActivityPresenter presenter() {
        return provideSettingActivityPresenterProvider.get();
    }

    @Override
    public AccountModifyNewInteractor getAccountModifyInteractor() {
        return provideAccountModifyInteractorProvider.get();
    }

    public static final class Builder {
        private SettingModule settingModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public SettingComponent build() {
            // Both checks run in build(), so a forgotten setter fails here with
            // IllegalStateException rather than later inside a provider.
            if (settingModule == null) {
                throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSettingComponent(this);
        }

        public Builder settingModule(SettingModule settingModule) {
            // Rejects null at once, so build() can only fail for a setter that was never called.
            this.settingModule = Preconditions.checkNotNull(settingModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
