/*
 * Wires a PostTradeActivity to its presenter and interactor through Dagger providers built from a
 * PostTradeActivityModule and an AppComponent. The Builder collects both inputs and build()
 * rejects a missing one. The constructor then runs initialize once to chain the providers: the
 * activity feeds the presenter, the AppComponent's ApiService feeds the interactor, and both feed
 * the members injector. Presenter results are cached per component instance, so inject() and
 * presenter() see one presenter, while the interactor provider calls the module factory on every
 * request.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.PostTradeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.PostTradeActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.PostTradeInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.PostTradeActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.PostTradeActivityModule_ProvidePostTradeActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.PostTradeActivityModule_ProvidePostTradeActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.PostTradeActivityModule_ProvidePostTradeInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.PostTradeActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerPostTradeActivityCommponent implements PostTradeActivityCommponent {
  private Provider<PostTradeActivity> providePostTradeActivityProvider;

  private Provider<PostTradeActivityPresenter> providePostTradeActivityPresenterProvider;

  private Provider<ApiService> getServiceProvider;

  private Provider<PostTradeInteractor> providePostTradeInteractorProvider;

  private MembersInjector<PostTradeActivity> postTradeActivityMembersInjector;

  private DaggerPostTradeActivityCommponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each provider is passed into the next create call. Moving a
   * line above the field it reads would hand null to that factory.
   */
  private void initialize(final Builder builder) {

    this.providePostTradeActivityProvider =
        DoubleCheck.provider(
            PostTradeActivityModule_ProvidePostTradeActivityFactory.create(
                builder.postTradeActivityModule));

    // DoubleCheck keeps the first result, so presenter() and every activity injected by this
    // component share one presenter built from the cached activity.
    this.providePostTradeActivityPresenterProvider =
        DoubleCheck.provider(
            PostTradeActivityModule_ProvidePostTradeActivityPresenterFactory.create(
                builder.postTradeActivityModule, providePostTradeActivityProvider));

    // Reads ApiService from the AppComponent on each get(). A null result becomes a
    // NullPointerException with this message instead of being passed on.
    this.getServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // This provider is not wrapped in DoubleCheck, so each get() calls the module factory again.
    // Whether that yields a fresh interactor depends on the module.
    this.providePostTradeInteractorProvider =
        PostTradeActivityModule_ProvidePostTradeInteractorFactory.create(
            builder.postTradeActivityModule, getServiceProvider);

    this.postTradeActivityMembersInjector =
        PostTradeActivity_MembersInjector.create(
            providePostTradeActivityPresenterProvider, providePostTradeInteractorProvider);
  }

  @Override
  public PostTradeActivity inject(PostTradeActivity postTradeActivity) {
    // Fills the activity's injected members from the presenter and interactor providers, then
    // returns the same instance.
    postTradeActivityMembersInjector.injectMembers(postTradeActivity);
    return postTradeActivity;
  }

  @Override
  public PostTradeActivityPresenter presenter() {
    return providePostTradeActivityPresenterProvider.get();
  }

  @Override
  public PostTradeInteractor getPostTradeInteractor() {
    return providePostTradeInteractorProvider.get();
  }

  public static final class Builder {
    private PostTradeActivityModule postTradeActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming the missing input. The module is checked
     * before the AppComponent, so if both are unset the message names the module.
     */
    public PostTradeActivityCommponent build() {
      if (postTradeActivityModule == null) {
        throw new IllegalStateException(
            PostTradeActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPostTradeActivityCommponent(this);
    }

    public Builder postTradeActivityModule(PostTradeActivityModule postTradeActivityModule) {
      // Null is rejected with a NullPointerException, and a second call replaces the earlier
      // module.
      this.postTradeActivityModule = Preconditions.checkNotNull(postTradeActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
