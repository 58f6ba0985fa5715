/*
 * Dagger module for one comment-order screen. It keeps the activity it is constructed with and
 * hands that activity out. It wraps the activity in a comment-order presenter, and it builds an
 * order interactor around an ApiService from the graph.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CommentOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyOrderInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyOrderInteractorImpl;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.CommentOrderActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CommentOrderActivityModule {
    private CommentOrderActivity commentOrderActivity;

    public CommentOrderActivityModule(CommentOrderActivity commentOrderActivity) {
        this.commentOrderActivity = commentOrderActivity;
    }

    @ActivityScope
    @Provides
    CommentOrderActivity provideCommentOrderActivity() {
        return commentOrderActivity;
    }

    /**
     * Scoped, so a matching component shares one presenter built from the activity above.
     */
    @ActivityScope
    @Provides
    CommentOrderActivityPresenter provideMyOrderActivityPresenter(CommentOrderActivity commentOrderActivity) {
        return new CommentOrderActivityPresenter(commentOrderActivity);
    }

    /**
     * Unscoped, so every request gets a new interactor around the supplied service.
     */
    @Provides
    public MyOrderInteractor provideMyOrderInteractor(ApiService myApi) {
        return new MyOrderInteractorImpl(myApi);
    }
}
