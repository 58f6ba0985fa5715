/*
 * Connects the activity's views to the views in its layout by resource ID. It also routes clicks
 * on three views to the activity's onViewClicked, and returns an unbinder that can undo all of
 * this. The bind call stores in the unbinder each view that got a click listener, so that unbind
 * can detach those listeners later. Unbind may run only once per bind, because a second call
 * throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

/**
 * Binds views for a RecommendOrderActivity or a subclass of it. The binding process calls bind
 * with the finder and the object whose view tree is searched.
 */
public class RecommendOrderActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.RecommendOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each view given a click listener below can be recorded
    // in it.
    RecommendOrderActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the description string if the ID is absent from
    // the layout. castView fails in the same way if the view's type does not match the field.
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = (TextView) finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (MyListView) finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tv_nodata, "field 'tvNodata'");
    target.tvNodata = (TextView) finder.castView(view, R.id.tv_nodata, "field 'tvNodata'");
    // tv_ok is both a field and a click target, so its description names both uses.
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = (TextView) finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    unbinder.tvOkView = view;
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_topmoney, "field 'rlTopmoney'");
    target.rlTopmoney = (RelativeLayout) finder.castView(view, R.id.rl_topmoney, "field 'rlTopmoney'");
    view = finder.findRequiredView(source, R.id.ll_shop, "field 'llShop'");
    target.llShop = (LinearLayout) finder.castView(view, R.id.ll_shop, "field 'llShop'");
    view = finder.findRequiredView(source, R.id.mlv_explain, "field 'mlvExplain'");
    target.mlvExplain = (MyListView) finder.castView(view, R.id.mlv_explain, "field 'mlvExplain'");
    // imgback and tv_modify have no field on the activity; they are kept only in the unbinder so
    // that their listeners can be removed.
    view = finder.findRequiredView(source, R.id.imgback, "method 'onViewClicked'");
    unbinder.imgbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_modify, "method 'onViewClicked'");
    unbinder.tvModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory for the unbinder; subclasses can return a subclass that clears additional
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.RecommendOrderActivity> implements Unbinder {
    private T target;

    View tvOkView;

    View imgbackView;

    View tvModifyView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every bound field and detaches the three listeners, whose anonymous classes hold the
     * target; after this the views no longer reference the activity.
     */
    protected void unbind(T target) {
      target.tvMoney = null;
      target.listview = null;
      target.tvNodata = null;
      tvOkView.setOnClickListener(null);
      target.tvOk = null;
      target.rlTopmoney = null;
      target.llShop = null;
      target.mlvExplain = null;
      imgbackView.setOnClickListener(null);
      tvModifyView.setOnClickListener(null);
    }
  }
}
