/*
 * Wires the find-password screen: the builder takes a FindPwdActivityModule and an AppComponent,
 * initialize turns them into a chain of providers, and inject hands the presenter, the
 * find-password interactor and the register interactor to the activity through its members
 * injector. The activity and the presenter are cached once per component instance, while the
 * ApiService and both interactors are fetched anew on each request. Build one component per
 * activity and call inject before the activity uses those fields.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.login.component;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.activity.FindPwdActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.activity.FindPwdActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.api.FindPwdActivityInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.module.FindPwdActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.module.FindPwdActivityModule_ProvideFindPwdActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.module.FindPwdActivityModule_ProvideFindPwdActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.module.FindPwdActivityModule_ProvideFindPwdInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.module.FindPwdActivityModule_ProvideRegisterInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.presenter.FindPwdActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.api.RegisterInteractor;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFindPwdActivityComponent implements FindPwdActivityComponent {
  /**
   * Wrapped in DoubleCheck, so the first instance from the module is kept and returned on every
   * later get() of this component.
   */
  private Provider<FindPwdActivity> provideFindPwdActivityProvider;

  private Provider<FindPwdActivityPresenter> provideFindPwdActivityPresenterProvider;

  private Provider<ApiService> getServiceProvider;

  private Provider<FindPwdActivityInteractor> provideFindPwdInteractorProvider;

  private Provider<RegisterInteractor> provideRegisterInteractorProvider;

  private MembersInjector<FindPwdActivity> findPwdActivityMembersInjector;

  private DaggerFindPwdActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the presenter provider is built from the activity provider, both interactor
   * providers from getServiceProvider, and the members injector from all three, so moving an
   * assignment below its use would pass a null provider.
   */
  private void initialize(final Builder builder) {

    this.provideFindPwdActivityProvider =
        DoubleCheck.provider(
            FindPwdActivityModule_ProvideFindPwdActivityFactory.create(
                builder.findPwdActivityModule));

    this.provideFindPwdActivityPresenterProvider =
        DoubleCheck.provider(
            FindPwdActivityModule_ProvideFindPwdActivityPresenterFactory.create(
                builder.findPwdActivityModule, provideFindPwdActivityProvider));

    this.getServiceProvider =
        new Factory<ApiService>() {
          // The AppComponent is captured once here; the ApiService itself is asked for on every
          // get().
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // A null service from AppComponent ends in a NullPointerException with this message
            // instead of reaching an interactor.
            return Preconditions.checkNotNull(
                appComponent.getService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Not wrapped in DoubleCheck, so each get() goes back to the module factory.
    this.provideFindPwdInteractorProvider =
        FindPwdActivityModule_ProvideFindPwdInteractorFactory.create(
            builder.findPwdActivityModule, getServiceProvider);

    this.provideRegisterInteractorProvider =
        FindPwdActivityModule_ProvideRegisterInteractorFactory.create(
            builder.findPwdActivityModule, getServiceProvider);

    this.findPwdActivityMembersInjector =
        FindPwdActivity_MembersInjector.create(
            provideFindPwdActivityPresenterProvider,
            provideFindPwdInteractorProvider,
            provideRegisterInteractorProvider);
  }

  @Override
  public FindPwdActivity inject(FindPwdActivity findPwdActivity) {
    // Fills the activity's injected fields; the same object is returned so calls can be chained.
    findPwdActivityMembersInjector.injectMembers(findPwdActivity);
    return findPwdActivity;
  }

  @Override
  public FindPwdActivityPresenter presenter() {
    // This is the same presenter that inject gave the activity, because this provider is cached.
    return provideFindPwdActivityPresenterProvider.get();
  }

  @Override
  public FindPwdActivityInteractor getFindPwdInteractor() {
    return provideFindPwdInteractorProvider.get();
  }

  @Override
  public RegisterInteractor getRegisterInteractor() {
    return provideRegisterInteractorProvider.get();
  }

  public static final class Builder {
    private FindPwdActivityModule findPwdActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public FindPwdActivityComponent build() {
      // Both dependencies must be set before build; a missing one fails here with
      // IllegalStateException rather than later during injection.
      if (findPwdActivityModule == null) {
        throw new IllegalStateException(
            FindPwdActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFindPwdActivityComponent(this);
    }

    public Builder findPwdActivityModule(FindPwdActivityModule findPwdActivityModule) {
      // A null argument is rejected at once with a NullPointerException.
      this.findPwdActivityModule = Preconditions.checkNotNull(findPwdActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
