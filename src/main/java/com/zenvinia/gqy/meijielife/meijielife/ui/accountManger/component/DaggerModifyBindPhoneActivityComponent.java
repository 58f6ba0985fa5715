/*
 * Wires the phone-rebinding activity with Dagger. A Builder collects the activity module and the
 * application component, and build() passes them to a private constructor, which creates every
 * provider once in initialize. The presenter is built from a cached activity provider. Both
 * interactors draw their ApiService from the application component. The members injector combines
 * the presenter and the two interactors, so callers build the component and then call inject,
 * while the getters read the same providers.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.ModifyBindPhoneActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.ModifyBindPhoneActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.ModifyBindPhoneActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.ModifyBindPhoneActivityModule_ProvideAccountModifyInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.ModifyBindPhoneActivityModule_ProvideModifyBindPhoneFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.ModifyBindPhoneActivityModule_ProvideModifyBindPhonePresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.ModifyBindPhoneActivityModule_ProvideRegisterInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.ModifyBindPhoneActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.api.RegisterInteractor;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerModifyBindPhoneActivityComponent implements ModifyBindPhoneActivityComponent {
  private Provider<ModifyBindPhoneActivity> provideModifyBindPhoneProvider;

  private Provider<ModifyBindPhoneActivityPresenter> provideModifyBindPhonePresenterProvider;

  private Provider<ApiService> getServiceProvider;

  private Provider<AccountModifyInteractor> provideAccountModifyInteractorProvider;

  private Provider<RegisterInteractor> provideRegisterInteractorProvider;

  private MembersInjector<ModifyBindPhoneActivity> modifyBindPhoneActivityMembersInjector;

  private DaggerModifyBindPhoneActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first value this factory returns, so every later get() on this
    // component yields the same activity object.
    this.provideModifyBindPhoneProvider =
        DoubleCheck.provider(
            ModifyBindPhoneActivityModule_ProvideModifyBindPhoneFactory.create(
                builder.modifyBindPhoneActivityModule));

    // This must run after the activity provider is assigned, because that field is read here; in
    // the other order it would receive null. Since DoubleCheck caches the result, presenter() and
    // inject share one presenter per component.
    this.provideModifyBindPhonePresenterProvider =
        DoubleCheck.provider(
            ModifyBindPhoneActivityModule_ProvideModifyBindPhonePresenterFactory.create(
                builder.modifyBindPhoneActivityModule, provideModifyBindPhoneProvider));

    // Asks the application component for the ApiService on every get() rather than caching it. A
    // null result fails with a NullPointerException carrying the message below instead of passing
    // null on.
    this.getServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Not wrapped in DoubleCheck, so nothing here caches the interactor: each get() goes back to
    // the module factory. The register interactor below works the same way.
    this.provideAccountModifyInteractorProvider =
        ModifyBindPhoneActivityModule_ProvideAccountModifyInteractorFactory.create(
            builder.modifyBindPhoneActivityModule, getServiceProvider);

    this.provideRegisterInteractorProvider =
        ModifyBindPhoneActivityModule_ProvideRegisterInteractorFactory.create(
            builder.modifyBindPhoneActivityModule, getServiceProvider);

    this.modifyBindPhoneActivityMembersInjector =
        ModifyBindPhoneActivity_MembersInjector.create(
            provideModifyBindPhonePresenterProvider,
            provideAccountModifyInteractorProvider,
            provideRegisterInteractorProvider);
  }

  @Override
  public ModifyBindPhoneActivity inject(ModifyBindPhoneActivity activity) {
    // The activity passed in is never fed into a provider, so the presenter's activity always
    // comes from the module's own binding.
    modifyBindPhoneActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public ModifyBindPhoneActivityPresenter presenter() {
    return provideModifyBindPhonePresenterProvider.get();
  }

  @Override
  public AccountModifyInteractor getAccountModifyInteractor() {
    return provideAccountModifyInteractorProvider.get();
  }

  @Override
  public RegisterInteractor getRegisterInteractor() {
    return provideRegisterInteractorProvider.get();
  }

  public static final class Builder {
    private ModifyBindPhoneActivityModule modifyBindPhoneActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both parts are required. A missing module or application component fails here with an
     * IllegalStateException naming its class, instead of surfacing later as a null inside
     * initialize.
     */
    public ModifyBindPhoneActivityComponent build() {
      if (modifyBindPhoneActivityModule == null) {
        throw new IllegalStateException(
            ModifyBindPhoneActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifyBindPhoneActivityComponent(this);
    }

    public Builder modifyBindPhoneActivityModule(
        ModifyBindPhoneActivityModule modifyBindPhoneActivityModule) {
      // A null argument fails at once with a NullPointerException. Calling the setter again
      // replaces the module set earlier.
      this.modifyBindPhoneActivityModule =
          Preconditions.checkNotNull(modifyBindPhoneActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
