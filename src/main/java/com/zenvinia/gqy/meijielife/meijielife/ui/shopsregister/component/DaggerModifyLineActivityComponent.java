/*
 * Wires ModifyLineActivity to its presenter and to a ShopRegisterInteractor, using a
 * ModifyLineActivityModule and a parent AppComponent that the Builder requires. Construction runs
 * initialize once. initialize links the providers in dependency order: the module's activity goes
 * into the presenter factory, and an ApiService taken from the parent goes into the interactor
 * factory. Callers either inject an activity or ask for the presenter or interactor directly. Only
 * the activity and presenter are cached per component instance.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.ModifyLineActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.ModifyLineActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.ModifyLineActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.ModifyLineActivityModule_ProvideLoginInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.ModifyLineActivityModule_ProvideModifyLineFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module.ModifyLineActivityModule_ProvideModifyLinePresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter.ModifyLineActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerModifyLineActivityComponent implements ModifyLineActivityComponent {
    /**
     * DoubleCheck makes the module's activity a per-component single instance; the presenter
     * factory receives this provider, not the activity itself.
     */
    private Provider<ModifyLineActivity> provideModifyLineProvider;
    private Provider<ModifyLineActivityPresenter> provideModifyLinePresenterProvider;
    /**
     * Plain Factory with no caching: each get() goes back to the parent's getService().
     */
    private Provider<ApiService> getServiceProvider;
    private Provider<ShopRegisterInteractor> provideLoginInteractorProvider;
    private MembersInjector<ModifyLineActivity> modifyLineActivityMembersInjector;

    /**
     * build() is the only caller and has already checked both inputs, so the assert never fires on
     * that path.
     */
    private DaggerModifyLineActivityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Each assignment uses fields set above it, so reordering these statements would hand a null
     * provider to a factory create call.
     */
    private void initialize(final Builder builder) {

        this.provideModifyLineProvider = DoubleCheck.provider(ModifyLineActivityModule_ProvideModifyLineFactory.create(builder.modifyLineActivityModule));

        this.provideModifyLinePresenterProvider = DoubleCheck.provider(ModifyLineActivityModule_ProvideModifyLinePresenterFactory.create(builder.modifyLineActivityModule, provideModifyLineProvider));

        this.getServiceProvider = new Factory<ApiService>() {
            // Captured when the Factory is created; setting a different AppComponent on the
            // Builder afterwards does not affect this component.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ApiService get() {
                // Turns a null ApiService from the parent into an immediate NullPointerException
                // with this message.
                return Preconditions.checkNotNull(
                        appComponent.getService(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Left uncached, so every request for the interactor runs the module's provide method
        // again with a freshly requested ApiService.
        this.provideLoginInteractorProvider = ModifyLineActivityModule_ProvideLoginInteractorFactory.create(builder.modifyLineActivityModule, getServiceProvider);

        // Built from the presenter and interactor providers; the injector calls them each time it
        // injects.
        this.modifyLineActivityMembersInjector = ModifyLineActivity_MembersInjector.create(provideModifyLinePresenterProvider, provideLoginInteractorProvider);
    }

    @Override
    public ModifyLineActivity inject(ModifyLineActivity activity) {
        // The activity passed in is also the return value; repeated calls give the same presenter
        // but call the interactor provider again.
        modifyLineActivityMembersInjector.injectMembers(activity);

        return activity;
    }

    @Override
    public ModifyLineActivityPresenter presenter() {
        // Backed by DoubleCheck, so every call on this component returns the presenter created
        // first.
        return provideModifyLinePresenterProvider.get();
    }

    @Override
    public ShopRegisterInteractor getShopRegisterInteractor() {
        // Not cached, unlike presenter(): each call goes through the module's provide method
        // again.
        return provideLoginInteractorProvider.get();
    }


    public static final class Builder {
        private ModifyLineActivityModule modifyLineActivityModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the module before the AppComponent, so if neither was set the exception names the
         * module. Calling build() twice gives two components with separate caches.
         */
        public ModifyLineActivityComponent build() {
            if (modifyLineActivityModule == null) {
                throw new IllegalStateException(ModifyLineActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerModifyLineActivityComponent(this);
        }

        public Builder modifyLineActivityModule(ModifyLineActivityModule modifyLineActivityModule) {
            // Null is rejected with a NullPointerException here, so build() only ever sees null
            // when the setter was never called.
            this.modifyLineActivityModule = Preconditions.checkNotNull(modifyLineActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
