/*
 * Binds XiyiCommentActivity's title bar, shop header, rating bar, comment box and submit button to
 * its fields, and routes clicks on rl_back and tv_submit to the activity's onClick through
 * debouncing listeners. findRequiredView fails if any of these ids is missing from the source view
 * tree. The InnerUnbinder keeps the two clickable views so unbind can detach their listeners and
 * null every bound field. It works once and throws IllegalStateException when called again.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

public class XiyiCommentActivity$$ViewBinder<T extends XiyiCommentActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tv_tousu, "field 'tvTousu'");
    target.tvTousu = finder.castView(view, R.id.tv_tousu, "field 'tvTousu'");
    // rl_back is both a field and a click target. The same view is cast into the field and also
    // stored on the unbinder, which uses it to remove the listener.
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onClick'");
    target.rl_back = finder.castView(view, R.id.rl_back, "field 'rl_back'");
    unbinder.rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    // line is declared as a plain View, so it is assigned directly without castView.
    target.line = view;
    view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.tv_shop_industry, "field 'tvShopIndustry'");
    target.tvShopIndustry = finder.castView(view, R.id.tv_shop_industry, "field 'tvShopIndustry'");
    view = finder.findRequiredView(source, R.id.ratingbar, "field 'ratingbar'");
    target.ratingbar = finder.castView(view, R.id.ratingbar, "field 'ratingbar'");
    view = finder.findRequiredView(source, R.id.et_comment_detail, "field 'etCommentDetail'");
    target.etCommentDetail = finder.castView(view, R.id.et_comment_detail, "field 'etCommentDetail'");
    // Like rl_back, the submit button is both a bound field and a click source, so it is also
    // stored on the unbinder.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind; a null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends XiyiCommentActivity> implements Unbinder {
    private T target;

    View rlBackView;

    View tvSubmitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * final, so subclasses can override only unbind(T). The null check makes a second call fail
     * instead of acting on a cleared target.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the views saved on the unbinder, because the matching target
     * fields are nulled in the same pass.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.back = null;
      target.tvTousu = null;
      rlBackView.setOnClickListener(null);
      target.rl_back = null;
      target.rlTitle = null;
      target.line = null;
      target.ivHeader = null;
      target.tvShopName = null;
      target.tvShopIndustry = null;
      target.ratingbar = null;
      target.etCommentDetail = null;
      tvSubmitView.setOnClickListener(null);
      target.tvSubmit = null;
    }
  }
}
