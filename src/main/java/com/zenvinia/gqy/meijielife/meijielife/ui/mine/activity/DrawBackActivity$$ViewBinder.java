/*
 * Binds the views of a DrawBackActivity to its fields by resource id, and sends clicks on three of
 * them (back image, reason row, confirm text) to the activity's one onClick method. bind looks up
 * each view as required, casts it into the target field, and keeps each clickable view on the
 * returned unbinder. The unbinder later uses those stored views to remove the listeners and to
 * null every bound field. It works once; a second unbind call throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class DrawBackActivity$$ViewBinder<T extends DrawBackActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it while binding
    // proceeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback' and method 'onClick'");
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    // The view is kept here so unbind can remove its listener without another lookup.
    unbinder.imgbackView = view;
    // Each click goes to the activity's shared onClick, which picks the action by switching on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.rlayoutHead, "field 'rlayoutHead'");
    target.rlayoutHead = finder.castView(view, R.id.rlayoutHead, "field 'rlayoutHead'");
    view = finder.findRequiredView(source, R.id.tv_shopname, "field 'tvShopname'");
    target.tvShopname = finder.castView(view, R.id.tv_shopname, "field 'tvShopname'");
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_money, "field 'tvWithdrawMoney'");
    target.tvWithdrawMoney = finder.castView(view, R.id.tv_withdraw_money, "field 'tvWithdrawMoney'");
    view = finder.findRequiredView(source, R.id.ll_select_point, "field 'llSelectPoint' and method 'onClick'");
    target.llSelectPoint = finder.castView(view, R.id.ll_select_point, "field 'llSelectPoint'");
    unbinder.llSelectPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_point, "field 'tvSelectPoint'");
    target.tvSelectPoint = finder.castView(view, R.id.tv_select_point, "field 'tvSelectPoint'");
    view = finder.findRequiredView(source, R.id.textComplete, "field 'textComplete' and method 'onClick'");
    target.textComplete = finder.castView(view, R.id.textComplete, "field 'textComplete'");
    unbinder.textCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    return unbinder;
  }

  /**
   * Protected so a subclass can supply a different unbinder around the same target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity and its clickable views until unbind clears them; target becomes null
   * once cleared.
   */
  protected static class InnerUnbinder<T extends DrawBackActivity> implements Unbinder {
    private T target;

    View imgbackView;

    View llSelectPointView;

    View textCompleteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a repeat call fails instead of touching cleared
      // fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Listeners are detached from the stored views before the matching fields are nulled, in the
     * same order the views were bound.
     */
    protected void unbind(T target) {
      imgbackView.setOnClickListener(null);
      target.imgback = null;
      target.title = null;
      target.rlayoutHead = null;
      target.tvShopname = null;
      target.lv = null;
      target.tvWithdrawMoney = null;
      llSelectPointView.setOnClickListener(null);
      target.llSelectPoint = null;
      target.tvSelectPoint = null;
      textCompleteView.setOnClickListener(null);
      target.textComplete = null;
      target.llContent = null;
    }
  }
}
