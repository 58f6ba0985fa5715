/*
 * Supplies MyMessageActivity with a presenter and an interactor of type MyFabuInteractor, which is
 * produced by MyMessageActivityModule. Both of the builder's inputs are required. initialize links
 * the activity, presenter, service and interactor providers in the order their dependencies
 * demand, then a members injector over the presenter and interactor providers. The presenter is
 * cached per component, and every interactor request returns to the module factory.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyMessageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyMessageActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyFabuInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.MyMessageActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.MyMessageActivityModule_ProvideMyFabuInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.MyMessageActivityModule_ProvideMyMessageActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.MyMessageActivityModule_ProvideMyMessageActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.MyMessageActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyMessageActivityCommponent implements MyMessageActivityCommponent {
  private Provider<MyMessageActivity> provideMyMessageActivityProvider;

  private Provider<MyMessageActivityPresenter> provideMyMessageActivityPresenterProvider;

  private Provider<ApiService> getServiceProvider;

  private Provider<MyFabuInteractor> provideMyFabuInteractorProvider;

  private MembersInjector<MyMessageActivity> myMessageActivityMembersInjector;

  private DaggerMyMessageActivityCommponent(Builder builder) {
    // Evaluated only when assertions are enabled. build() always passes the builder itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck caches the module's result after the first get(). This provider must be set
    // before the presenter provider, which takes it.
    this.provideMyMessageActivityProvider =
        DoubleCheck.provider(
            MyMessageActivityModule_ProvideMyMessageActivityFactory.create(
                builder.myMessageActivityModule));

    // Memoized, so the injector and presenter() share one presenter. For example, inject followed
    // by presenter() creates it only once.
    this.provideMyMessageActivityPresenterProvider =
        DoubleCheck.provider(
            MyMessageActivityModule_ProvideMyMessageActivityPresenterFactory.create(
                builder.myMessageActivityModule, provideMyMessageActivityProvider));

    // Each get() fetches the service from the app component again. A null return becomes a
    // NullPointerException with the message below.
    this.getServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The interactor type is MyFabuInteractor, but it is created by MyMessageActivityModule. It is
    // not cached, so each get() calls that module's factory again.
    this.provideMyFabuInteractorProvider =
        MyMessageActivityModule_ProvideMyFabuInteractorFactory.create(
            builder.myMessageActivityModule, getServiceProvider);

    // Placed last since it captures both the presenter and interactor providers assigned above.
    this.myMessageActivityMembersInjector =
        MyMessageActivity_MembersInjector.create(
            provideMyMessageActivityPresenterProvider, provideMyFabuInteractorProvider);
  }

  @Override
  public MyMessageActivity inject(MyMessageActivity myMessageActivity) {
    // The injector built in initialize fills the activity's fields, and the same object is
    // returned.
    myMessageActivityMembersInjector.injectMembers(myMessageActivity);
    return myMessageActivity;
  }

  @Override
  public MyMessageActivityPresenter presenter() {
    return provideMyMessageActivityPresenterProvider.get();
  }

  /**
   * Hands out a new result from the uncached provider on each call, not the instance given to the
   * activity.
   */
  @Override
  public MyFabuInteractor getMyFabuInteractor() {
    return provideMyFabuInteractorProvider.get();
  }

  public static final class Builder {
    private MyMessageActivityModule myMessageActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public MyMessageActivityCommponent build() {
      // Throws IllegalStateException naming the first missing input, checking the module before
      // the app component.
      if (myMessageActivityModule == null) {
        throw new IllegalStateException(
            MyMessageActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyMessageActivityCommponent(this);
    }

    public Builder myMessageActivityModule(MyMessageActivityModule myMessageActivityModule) {
      // Null is refused immediately. A repeated call replaces the stored module.
      this.myMessageActivityModule = Preconditions.checkNotNull(myMessageActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
