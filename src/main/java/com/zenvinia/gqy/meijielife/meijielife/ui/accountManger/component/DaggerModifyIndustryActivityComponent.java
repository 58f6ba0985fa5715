/*
 * Wires the industry editing activity with Dagger. The Builder must receive the activity module
 * and the application component before build() runs initialize, which creates each provider once
 * in dependency order. The cached presenter depends on a cached activity provider, and the
 * AccountModifyInteractor binding gets its ApiService from the application component. inject fills
 * the activity from the presenter and interactor providers.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.ModifyIndustryActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.ModifyIndustryActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.ModifyIndustryActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.ModifyIndustryActivityModule_ProvideLoginInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.ModifyIndustryActivityModule_ProvideModifyIndustryFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.ModifyIndustryActivityModule_ProvideModifyIndustryPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.ModifyIndustryActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerModifyIndustryActivityComponent implements ModifyIndustryActivityComponent {
  private Provider<ModifyIndustryActivity> provideModifyIndustryProvider;

  private Provider<ModifyIndustryActivityPresenter> provideModifyIndustryPresenterProvider;

  private Provider<ApiService> getServiceProvider;

  private Provider<AccountModifyInteractor> provideLoginInteractorProvider;

  private MembersInjector<ModifyIndustryActivity> modifyIndustryActivityMembersInjector;

  private DaggerModifyIndustryActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck makes this provider return one activity object for the life of this component.
    this.provideModifyIndustryProvider =
        DoubleCheck.provider(
            ModifyIndustryActivityModule_ProvideModifyIndustryFactory.create(
                builder.modifyIndustryActivityModule));

    // Reads the activity provider assigned just above, so the two assignments cannot swap places.
    // Caching keeps presenter() and inject on the same presenter.
    this.provideModifyIndustryPresenterProvider =
        DoubleCheck.provider(
            ModifyIndustryActivityModule_ProvideModifyIndustryPresenterFactory.create(
                builder.modifyIndustryActivityModule, provideModifyIndustryProvider));

    // Each get() calls the application component again. A null ApiService raises a
    // NullPointerException with the message below.
    this.getServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Feeds the AccountModifyInteractor binding. It has no DoubleCheck, so
    // getAccountModifyInteractor() and inject each go through the module factory on every request.
    this.provideLoginInteractorProvider =
        ModifyIndustryActivityModule_ProvideLoginInteractorFactory.create(
            builder.modifyIndustryActivityModule, getServiceProvider);

    this.modifyIndustryActivityMembersInjector =
        ModifyIndustryActivity_MembersInjector.create(
            provideModifyIndustryPresenterProvider, provideLoginInteractorProvider);
  }

  @Override
  public ModifyIndustryActivity inject(ModifyIndustryActivity activity) {
    // Fills the given activity's injected members and returns that same object. The activity
    // argument itself feeds no provider.
    modifyIndustryActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public ModifyIndustryActivityPresenter presenter() {
    return provideModifyIndustryPresenterProvider.get();
  }

  @Override
  public AccountModifyInteractor getAccountModifyInteractor() {
    return provideLoginInteractorProvider.get();
  }

  public static final class Builder {
    private ModifyIndustryActivityModule modifyIndustryActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Either missing part stops construction here with an IllegalStateException naming the class
     * that was not set.
     */
    public ModifyIndustryActivityComponent build() {
      if (modifyIndustryActivityModule == null) {
        throw new IllegalStateException(
            ModifyIndustryActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifyIndustryActivityComponent(this);
    }

    public Builder modifyIndustryActivityModule(
        ModifyIndustryActivityModule modifyIndustryActivityModule) {
      // A null module fails immediately with a NullPointerException, and a second call overwrites
      // the first.
      this.modifyIndustryActivityModule = Preconditions.checkNotNull(modifyIndustryActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
