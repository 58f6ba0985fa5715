/*
 * Binds SelectShopActivity's views by resource id. It assigns the back button, the two selection
 * rows and the two benefit text views to the activity's fields, and routes clicks on the first
 * three to the activity's onClick through debouncing listeners. The returned InnerUnbinder keeps
 * the clickable views so unbind can later detach their listeners and null every bound field, once
 * per binding.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class SelectShopActivity$$ViewBinder<T extends SelectShopActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the description text when the id is absent, so a layout without
    // this id stops binding here.
    view = finder.findRequiredView(source, R.id.back_select_shop, "field 'backSelectShop' and method 'onClick'");
    target.backSelectShop = finder.castView(view, R.id.back_select_shop, "field 'backSelectShop'");
    // Kept so unbind can still clear this listener after the activity's field has been nulled.
    unbinder.backSelectShopView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still being
    // handled, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_select_baomu, "field 'rlSelectBaomu' and method 'onClick'");
    target.rlSelectBaomu = finder.castView(view, R.id.rl_select_baomu, "field 'rlSelectBaomu'");
    unbinder.rlSelectBaomuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_select_zhongdianzhong, "field 'rlSelectZhongdianzhong' and method 'onClick'");
    target.rlSelectZhongdianzhong = finder.castView(view, R.id.rl_select_zhongdianzhong, "field 'rlSelectZhongdianzhong'");
    unbinder.rlSelectZhongdianzhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two text views take no listener, so they are not recorded on the unbinder.
    view = finder.findRequiredView(source, R.id.tv_benefit, "field 'tvBenefit'");
    target.tvBenefit = finder.castView(view, R.id.tv_benefit, "field 'tvBenefit'");
    view = finder.findRequiredView(source, R.id.tv_title_benefit, "field 'tvTitleBenefit'");
    target.tvTitleBenefit = finder.castView(view, R.id.tv_title_benefit, "field 'tvTitleBenefit'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the three clickable views; after unbind the target is null and a second
   * call throws.
   */
  protected static class InnerUnbinder<T extends SelectShopActivity> implements Unbinder {
    private T target;

    View backSelectShopView;

    View rlSelectBaomuView;

    View rlSelectZhongdianzhongView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Makes unbind single-use, because the first call leaves target null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared before their fields are nulled; the text view fields need only
     * nulling.
     */
    protected void unbind(T target) {
      backSelectShopView.setOnClickListener(null);
      target.backSelectShop = null;

      rlSelectBaomuView.setOnClickListener(null);
      target.rlSelectBaomu = null;

      rlSelectZhongdianzhongView.setOnClickListener(null);
      target.rlSelectZhongdianzhong = null;

      target.tvBenefit = null;
      target.tvTitleBenefit = null;
    }
  }
}
