/*
 * Binds the views of CommentOrderActivity's layout to its fields and wires the back, complaint and
 * submit buttons, then returns an unbinder that can clear them later. bind looks up each required
 * view by id in source and casts it into the matching field. For back, tv_tousu and tv_submit it
 * keeps the view in the unbinder and attaches a debouncing listener that forwards the click to
 * target.onClick. The unbinder works once and needs the views saved by bind.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

public class CommentOrderActivity$$ViewBinder<T extends CommentOrderActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is protected, so a subclass binder can override it to supply its own
    // InnerUnbinder.
    CommentOrderActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id throws at bind time, with this description string naming the field in the
    // error.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    unbinder.backView = view;
    // All three click listeners forward to the same onClick, which tells the buttons apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tousu, "field 'tvTousu' and method 'onClick'");
    target.tvTousu = finder.castView(view, R.id.tv_tousu, "field 'tvTousu'");
    unbinder.tvTousuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The header, name, industry, rating bar and editor are bound as fields only, with no
    // listeners to remove later.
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
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected CommentOrderActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new CommentOrderActivity$$ViewBinder.InnerUnbinder(target);
  }

  /**
   * Keeps the target plus the three clickable views, whose listeners it detaches on unbind.
   */
  protected static class InnerUnbinder<T extends CommentOrderActivity> implements Unbinder {
    private T target;

    View backView;

    View tvTousuView;

    View tvSubmitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means bindings were already cleared, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches each listener before nulling the matching field, then nulls the remaining view
     * fields.
     */
    protected void unbind(T target) {
      backView.setOnClickListener(null);
      target.back = null;
      tvTousuView.setOnClickListener(null);
      target.tvTousu = null;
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
