/*
 * Provides MyFabuActivity with its presenter and interactor. After the builder checks that a
 * module and an app component are set, initialize links the activity, presenter, service and
 * interactor providers in dependency order and then builds a members injector from the presenter
 * and interactor providers. The activity and presenter are cached per component; the service and
 * interactor are obtained anew on each get().
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyFabuActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyFabuActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyFabuInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.MyFabuActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.MyFabuActivityModule_ProvideMyFabuActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.MyFabuActivityModule_ProvideMyFabuActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.MyFabuActivityModule_ProvideMyFabuInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.MyFabuActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyFabuActivityCommponent implements MyFabuActivityCommponent {
  private Provider<MyFabuActivity> provideMyFabuActivityProvider;

  private Provider<MyFabuActivityPresenter> provideMyFabuActivityPresenterProvider;

  private Provider<ApiService> getServiceProvider;

  private Provider<MyFabuInteractor> provideMyFabuInteractorProvider;

  private MembersInjector<MyFabuActivity> myFabuActivityMembersInjector;

  private DaggerMyFabuActivityCommponent(Builder builder) {
    // Checked only under assertions. build() supplies itself, so builder is non-null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Cached via DoubleCheck. It must exist before the presenter provider, which is created with
    // it.
    this.provideMyFabuActivityProvider =
        DoubleCheck.provider(
            MyFabuActivityModule_ProvideMyFabuActivityFactory.create(builder.myFabuActivityModule));

    // One presenter per component: the first get() builds it, and presenter() and the injector
    // both see that same object afterwards.
    this.provideMyFabuActivityPresenterProvider =
        DoubleCheck.provider(
            MyFabuActivityModule_ProvideMyFabuActivityPresenterFactory.create(
                builder.myFabuActivityModule, provideMyFabuActivityProvider));

    // Not cached: each get() reaches into the app component again. A null service triggers a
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

    // Two getMyFabuInteractor() calls mean two trips to the module factory, because this provider
    // is not memoized.
    this.provideMyFabuInteractorProvider =
        MyFabuActivityModule_ProvideMyFabuInteractorFactory.create(
            builder.myFabuActivityModule, getServiceProvider);

    // Kept last because both providers it captures are assigned in the steps above.
    this.myFabuActivityMembersInjector =
        MyFabuActivity_MembersInjector.create(
            provideMyFabuActivityPresenterProvider, provideMyFabuInteractorProvider);
  }

  @Override
  public MyFabuActivity inject(MyFabuActivity myFabuActivity) {
    // Fields come from the providers captured in initialize, and the activity passed in is
    // returned.
    myFabuActivityMembersInjector.injectMembers(myFabuActivity);
    return myFabuActivity;
  }

  @Override
  public MyFabuActivityPresenter presenter() {
    return provideMyFabuActivityPresenterProvider.get();
  }

  @Override
  public MyFabuInteractor getMyFabuInteractor() {
    return provideMyFabuInteractorProvider.get();
  }

  public static final class Builder {
    private MyFabuActivityModule myFabuActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public MyFabuActivityCommponent build() {
      // The module is validated before the app component. Either gap throws IllegalStateException
      // with the class name.
      if (myFabuActivityModule == null) {
        throw new IllegalStateException(
            MyFabuActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyFabuActivityCommponent(this);
    }

    public Builder myFabuActivityModule(MyFabuActivityModule myFabuActivityModule) {
      // Null fails here immediately. Calling the setter twice keeps the second module.
      this.myFabuActivityModule = Preconditions.checkNotNull(myFabuActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once. The app component set last is the one initialize captures.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
