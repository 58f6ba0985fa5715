/*
 * Wires the surname editing activity with Dagger. build() requires both the activity module and
 * the application component, then initialize creates the providers once in the order they depend
 * on each other. The presenter comes from a cached activity provider and is cached itself, and the
 * AccountModifyInteractor binding uses the application component's ApiService. inject hands the
 * presenter and interactor to the activity's members injector.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.ModifySurnameActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.ModifySurnameActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.ModifySurnameActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.ModifySurnameActivityModule_ProvideLoginInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.ModifySurnameActivityModule_ProvideModifySurnameActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.ModifySurnameActivityModule_ProvideModifySurnameFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.ModifySurnameActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerModifySurnameActivityComponent implements ModifySurnameActivityComponent {
  private Provider<ModifySurnameActivity> provideModifySurnameProvider;

  private Provider<ModifySurnameActivityPresenter> provideModifySurnameActivityPresenterProvider;

  private Provider<ApiService> getServiceProvider;

  private Provider<AccountModifyInteractor> provideLoginInteractorProvider;

  private MembersInjector<ModifySurnameActivity> modifySurnameActivityMembersInjector;

  private DaggerModifySurnameActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck stores the first activity the module factory returns and reuses it for this
    // component.
    this.provideModifySurnameProvider =
        DoubleCheck.provider(
            ModifySurnameActivityModule_ProvideModifySurnameFactory.create(
                builder.modifySurnameActivityModule));

    // Must follow the activity provider assignment, since it reads that field. Caching means
    // presenter() and the injected presenter are the same object.
    this.provideModifySurnameActivityPresenterProvider =
        DoubleCheck.provider(
            ModifySurnameActivityModule_ProvideModifySurnameActivityPresenterFactory.create(
                builder.modifySurnameActivityModule, provideModifySurnameProvider));

    // Looks up the ApiService through the application component on every get(), and a null lookup
    // is turned into a NullPointerException with the message below.
    this.getServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Built without DoubleCheck, so no instance is kept here. Each get() reaches the module
    // factory with the shared service provider.
    this.provideLoginInteractorProvider =
        ModifySurnameActivityModule_ProvideLoginInteractorFactory.create(
            builder.modifySurnameActivityModule, getServiceProvider);

    this.modifySurnameActivityMembersInjector =
        ModifySurnameActivity_MembersInjector.create(
            provideModifySurnameActivityPresenterProvider, provideLoginInteractorProvider);
  }

  @Override
  public ModifySurnameActivity inject(ModifySurnameActivity activity) {
    // Injects into the supplied activity and returns that same reference so callers can keep using
    // it.
    modifySurnameActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public ModifySurnameActivityPresenter presenter() {
    return provideModifySurnameActivityPresenterProvider.get();
  }

  @Override
  public AccountModifyInteractor getAccountModifyInteractor() {
    return provideLoginInteractorProvider.get();
  }

  public static final class Builder {
    private ModifySurnameActivityModule modifySurnameActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Refuses to build unless both parts were set, throwing an IllegalStateException that names
     * whichever is missing first.
     */
    public ModifySurnameActivityComponent build() {
      if (modifySurnameActivityModule == null) {
        throw new IllegalStateException(
            ModifySurnameActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifySurnameActivityComponent(this);
    }

    public Builder modifySurnameActivityModule(
        ModifySurnameActivityModule modifySurnameActivityModule) {
      // A null module throws a NullPointerException right away, and a later call replaces the
      // stored module.
      this.modifySurnameActivityModule = Preconditions.checkNotNull(modifySurnameActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
