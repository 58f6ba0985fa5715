/*
 * Dagger component for the recycling detail activity: the Builder collects the screen's module and
 * the app-wide AppComponent, initialize chains their providers, and inject, presenter and
 * getHomeInteractor draw from that chain. The activity provider feeds the presenter factory,
 * AppComponent's ApiService feeds the interactor factory, and both factories feed the members
 * injector. All wiring happens once, in the private constructor, so an instance can be obtained
 * only through the Builder.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.componenet;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.activity.HuanBaoHuiShouDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.activity.HuanBaoHuiShouDetailActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.module.HuanBaoHuiShouDetailActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.module.HuanBaoHuiShouDetailActivityModule_ProvideHuanBaoHuiShouDetailActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.module.HuanBaoHuiShouDetailActivityModule_ProvideHuanBaoHuiShouDetailActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.module.HuanBaoHuiShouDetailActivityModule_ProvideHuanBaoHuiShouInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.presenter.HuanBaoHuiShouDetailActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for the recycling detail screen. Nothing here is scoped, so every presenter() or
 * getHomeInteractor() call and every inject builds a fresh object; the activity itself comes from
 * the module it was built with.
 */
public final class DaggerHuanBaoHuiShouDetailActivityComponent implements HuanBaoHuiShouDetailActivityComponent {
    /**
     * The provider chain is set once by initialize and only read afterwards; each of these fields
     * is used by the ones declared after it.
     */
    private Provider<HuanBaoHuiShouDetailActivity> provideHuanBaoHuiShouDetailActivityProvider;

    private Provider<HuanBaoHuiShouDetailActivityPresenter> provideHuanBaoHuiShouDetailActivityPresenterProvider;

    private Provider<ApiService> getServiceProvider;

    private Provider<LifeAndServiceInteractor> provideHuanBaoHuiShouInteractorProvider;

    /**
     * Writes the presenter and interactor into an activity; inject uses it.
     */
    private MembersInjector<HuanBaoHuiShouDetailActivity> huanBaoHuiShouDetailActivityMembersInjector;

    private DaggerHuanBaoHuiShouDetailActivityComponent(Builder builder) {
        // Checked only when assertions are enabled; build() already refuses a missing module or
        // AppComponent.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Each provider is created before the factory that takes it as an argument.
        this.provideHuanBaoHuiShouDetailActivityProvider =
                HuanBaoHuiShouDetailActivityModule_ProvideHuanBaoHuiShouDetailActivityFactory.create(builder.huanBaoHuiShouDetailActivityModule);

        // Apart from the module, the presenter factory's only input is the activity provider set
        // just above.
        this.provideHuanBaoHuiShouDetailActivityPresenterProvider =
                HuanBaoHuiShouDetailActivityModule_ProvideHuanBaoHuiShouDetailActivityPresenterFactory.create(
                        builder.huanBaoHuiShouDetailActivityModule, provideHuanBaoHuiShouDetailActivityProvider);

        // ApiService comes from the parent AppComponent on each get().
        this.getServiceProvider = new Factory<ApiService>() {
            // The AppComponent reference is captured once, when initialize runs, so later changes
            // to the Builder do not reach this provider.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ApiService get() {
                // If AppComponent returns a null ApiService, each get() throws
                // NullPointerException with this message; the failure comes on that call, not when
                // the component is built.
                return Preconditions.checkNotNull(
                        appComponent.getService(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Takes getServiceProvider, so it has to come after it, and its ApiService therefore
        // always comes from the parent AppComponent.
        this.provideHuanBaoHuiShouInteractorProvider =
                HuanBaoHuiShouDetailActivityModule_ProvideHuanBaoHuiShouInteractorFactory.create(
                        builder.huanBaoHuiShouDetailActivityModule, getServiceProvider);

        // Last step, because the injector needs both the presenter provider and the interactor
        // provider.
        this.huanBaoHuiShouDetailActivityMembersInjector =
                HuanBaoHuiShouDetailActivity_MembersInjector.create(
                        provideHuanBaoHuiShouDetailActivityPresenterProvider, provideHuanBaoHuiShouInteractorProvider);
    }

    @Override
    public HuanBaoHuiShouDetailActivity inject(HuanBaoHuiShouDetailActivity activity) {
        // Returns the same activity it was given, so a caller can inject and use the result in one
        // expression.
        huanBaoHuiShouDetailActivityMembersInjector.injectMembers(activity);
        return activity;
    }

    @Override
    public HuanBaoHuiShouDetailActivityPresenter presenter() {
        return provideHuanBaoHuiShouDetailActivityPresenterProvider.get();
    }

    @Override
    public LifeAndServiceInteractor getHomeInteractor() {
        return provideHuanBaoHuiShouInteractorProvider.get();
    }

    public static final class Builder {
        private HuanBaoHuiShouDetailActivityModule huanBaoHuiShouDetailActivityModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both the module and the AppComponent are required; a missing one fails here.
         */
        public HuanBaoHuiShouDetailActivityComponent build() {
            // The module is checked first, so when both are missing the message names the module.
            if (huanBaoHuiShouDetailActivityModule == null) {
                throw new IllegalStateException(HuanBaoHuiShouDetailActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHuanBaoHuiShouDetailActivityComponent(this);
        }

        public Builder huanBaoHuiShouDetailActivityModule(HuanBaoHuiShouDetailActivityModule huanBaoHuiShouDetailActivityModule) {
            // The setters reject null at once with NullPointerException, so a null passed here
            // fails in the setter, while a setter never called fails in build().
            this.huanBaoHuiShouDetailActivityModule = Preconditions.checkNotNull(huanBaoHuiShouDetailActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
