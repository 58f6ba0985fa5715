/*
 * Implements CommentOrderActivityComponent by hand-wiring Dagger providers. A caller supplies a
 * CommentOrderActivityModule and an AppComponent to the Builder, and build() then runs
 * initialize(). The module's CommentOrderActivity feeds the presenter factory, and AppComponent's
 * ApiService feeds a MyOrderInteractor. Both providers are then handed to the members injector
 * behind inject(). The activity and presenter are memoized for one component, while the interactor
 * comes from its factory on each request.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CommentOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CommentOrderActivity_MembersInjector;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyOrderInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.CommentOrderActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.CommentOrderActivityModule_ProvideCommentOrderActivityFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.CommentOrderActivityModule_ProvideMyOrderActivityPresenterFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.CommentOrderActivityModule_ProvideMyOrderInteractorFactory;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.CommentOrderActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommentOrderActivityComponent implements CommentOrderActivityComponent {
    /**
     * Memoizes the module's activity binding so the presenter is always built against the same
     * activity.
     */
    private Provider<CommentOrderActivity> provideCommentOrderActivityProvider;

    /**
     * Holds the CommentOrderActivityPresenter despite its MyOrder name; it is cached, so inject()
     * and presenter() share one presenter.
     */
    private Provider<CommentOrderActivityPresenter> provideMyOrderActivityPresenterProvider;

    /**
     * Pulls ApiService from AppComponent on every get().
     */
    private Provider<ApiService> getServiceProvider;

    /**
     * Has no DoubleCheck, so each get() runs the module factory again.
     */
    private Provider<MyOrderInteractor> provideMyOrderInteractorProvider;

    /**
     * Sets the presenter and MyOrderInteractor fields on a CommentOrderActivity.
     */
    private MembersInjector<CommentOrderActivity> commentOrderActivityMembersInjector;

    /**
     * Only Builder.build() calls this constructor, after both inputs are checked; the assert
     * applies only with assertions enabled.
     */
    private DaggerCommentOrderActivityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.provideCommentOrderActivityProvider =
                DoubleCheck.provider(
                        CommentOrderActivityModule_ProvideCommentOrderActivityFactory.create(
                                builder.commentOrderActivityModule));

        this.provideMyOrderActivityPresenterProvider =
                DoubleCheck.provider(
                        CommentOrderActivityModule_ProvideMyOrderActivityPresenterFactory.create(
                                builder.commentOrderActivityModule,
                                this.provideCommentOrderActivityProvider));

        // The anonymous Factory fixes the AppComponent when it is created, so it no longer depends
        // on the Builder's state.
        this.getServiceProvider =
                new Factory<ApiService>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ApiService get() {
                        // Throws NullPointerException with this message if getService() returns
                        // null, so the interactor factory never receives null.
                        return Preconditions.checkNotNull(
                                appComponent.getService(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.provideMyOrderInteractorProvider =
                CommentOrderActivityModule_ProvideMyOrderInteractorFactory.create(
                        builder.commentOrderActivityModule, getServiceProvider);

        // Built last, since it needs both the presenter and interactor providers.
        this.commentOrderActivityMembersInjector =
                CommentOrderActivity_MembersInjector.create(
                        provideMyOrderActivityPresenterProvider, provideMyOrderInteractorProvider);
    }

    @Override
    public CommentOrderActivity inject(CommentOrderActivity MyOrderActivity) {
        // Injects through the members injector, then returns the same activity object it received.
        commentOrderActivityMembersInjector.injectMembers(MyOrderActivity);
        return MyOrderActivity;
    }

    @Override
    public CommentOrderActivityPresenter presenter() {
        // Creates the presenter on the first call and returns that cached object afterwards.
        return provideMyOrderActivityPresenterProvider.get();
    }

    @Override
    public MyOrderInteractor getMyOrderInteractor() {
        // Returns whatever the unscoped factory yields, which may differ from the interactor
        // injected into the activity.
        return provideMyOrderInteractorProvider.get();
    }

    /**
     * Stores both required inputs; the setters reject null at once, and the last value set is the
     * one kept.
     */
    public static final class Builder {
        private CommentOrderActivityModule commentOrderActivityModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the module before the AppComponent. Each call produces an independent component
         * with its own caches, all sharing one module object.
         */
        public CommentOrderActivityComponent build() {
            if (commentOrderActivityModule == null) {
                throw new IllegalStateException(
                        CommentOrderActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCommentOrderActivityComponent(this);
        }

        public Builder commentOrderActivityModule(CommentOrderActivityModule commentOrderActivityModule) {
            this.commentOrderActivityModule = Preconditions.checkNotNull(commentOrderActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
