/*
 * Declares the Dagger graph for the order-comment screen, which combines AppComponent with
 * CommentOrderActivityModule.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.commponent;

import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.ActivityScope;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CommentOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyOrderInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.module.CommentOrderActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter.CommentOrderActivityPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CommentOrderActivityModule.class)
public interface CommentOrderActivityComponent {
    /**
     * Injects CommentOrderActivity and returns it, despite the parameter being named
     * MyOrderActivity.
     */
    CommentOrderActivity inject(CommentOrderActivity MyOrderActivity);

    // 提供Presenter
    CommentOrderActivityPresenter presenter();

    /**
     * Exposes a MyOrderInteractor rather than a comment-specific interactor type.
     */
    MyOrderInteractor getMyOrderInteractor();
}
