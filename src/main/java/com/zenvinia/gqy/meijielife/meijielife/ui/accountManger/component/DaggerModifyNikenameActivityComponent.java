/*
 * Wires the nickname editing activity with Dagger. The Builder must hold both the activity module
 * and the application component before build() hands them to initialize, which creates each
 * provider once. The presenter is cached and built from a cached activity provider, and the
 * AccountModifyInteractor binding takes its ApiService from the application component. inject then
 * copies the presenter and interactor into the activity.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.ModifyNikenameActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.ModifyNikenameActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api.AccountModifyInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.ModifyNikenameActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.ModifyNikenameActivityModule_ProvideLoginInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.ModifyNikenameActivityModule_ProvideModifyNikenameFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.module.ModifyNikenameActivityModule_ProvideModifyNikenamePresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.presenter.ModifyNikenameActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerModifyNikenameActivityComponent implements ModifyNikenameActivityComponent {
  private Provider<ModifyNikenameActivity> provideModifyNikenameProvider;

  private Provider<ModifyNikenameActivityPresenter> provideModifyNikenamePresenterProvider;

  private Provider<ApiService> getServiceProvider;

  private Provider<AccountModifyInteractor> provideLoginInteractorProvider;

  private MembersInjector<ModifyNikenameActivity> modifyNikenameActivityMembersInjector;

  private DaggerModifyNikenameActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Wrapped in DoubleCheck, so the module's activity is created at most once per component.
    this.provideModifyNikenameProvider =
        DoubleCheck.provider(
            ModifyNikenameActivityModule_ProvideModifyNikenameFactory.create(
                builder.modifyNikenameActivityModule));

    // Needs the activity provider that is already assigned above, because swapping the order would
    // pass null. The presenter is cached, so every request on this component sees one instance.
    this.provideModifyNikenamePresenterProvider =
        DoubleCheck.provider(
            ModifyNikenameActivityModule_ProvideModifyNikenamePresenterFactory.create(
                builder.modifyNikenameActivityModule, provideModifyNikenameProvider));

    // Delegates to the application component on each call without caching. If getService() returns
    // null, this throws a NullPointerException with the message shown.
    this.getServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Left uncached: each use of getAccountModifyInteractor() or inject asks the module factory
    // again for the interactor.
    this.provideLoginInteractorProvider =
        ModifyNikenameActivityModule_ProvideLoginInteractorFactory.create(
            builder.modifyNikenameActivityModule, getServiceProvider);

    this.modifyNikenameActivityMembersInjector =
        ModifyNikenameActivity_MembersInjector.create(
            provideModifyNikenamePresenterProvider, provideLoginInteractorProvider);
  }

  @Override
  public ModifyNikenameActivity inject(ModifyNikenameActivity activity) {
    // Sets the members on the activity passed in and returns it. That activity is not the one the
    // presenter was built from unless the module returns it.
    modifyNikenameActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public ModifyNikenameActivityPresenter presenter() {
    return provideModifyNikenamePresenterProvider.get();
  }

  @Override
  public AccountModifyInteractor getAccountModifyInteractor() {
    return provideLoginInteractorProvider.get();
  }

  public static final class Builder {
    private ModifyNikenameActivityModule modifyNikenameActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, then the application component. The first one missing causes an
     * IllegalStateException naming its class.
     */
    public ModifyNikenameActivityComponent build() {
      if (modifyNikenameActivityModule == null) {
        throw new IllegalStateException(
            ModifyNikenameActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifyNikenameActivityComponent(this);
    }

    public Builder modifyNikenameActivityModule(
        ModifyNikenameActivityModule modifyNikenameActivityModule) {
      // Null is rejected with a NullPointerException at once, and repeated calls keep only the
      // last module.
      this.modifyNikenameActivityModule = Preconditions.checkNotNull(modifyNikenameActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
