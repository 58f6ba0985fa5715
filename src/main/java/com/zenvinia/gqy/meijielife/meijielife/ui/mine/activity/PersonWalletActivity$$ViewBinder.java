/*
 * Binds the wallet screen's views onto the activity's fields and forwards taps on the two action
 * texts to the activity's onClick. bind looks up each required id in the source, casts it to the
 * field's type and stores it. The InnerUnbinder it returns keeps the two clickable views. Its
 * unbind detaches their listeners and nulls all nine fields. It can run only once, because it
 * clears its own target and a second call throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.tabstrip.PagerSlidingTabStrip;

public class PersonWalletActivity$$ViewBinder<T extends PersonWalletActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted description
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback'");
    // castView converts the found View to the field's declared type, here ImageView, using the
    // same id and description for its error.
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.rlayoutHead, "field 'rlayoutHead'");
    target.rlayoutHead = finder.castView(view, R.id.rlayoutHead, "field 'rlayoutHead'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.textComplete, "field 'textComplete' and method 'onClick'");
    target.textComplete = finder.castView(view, R.id.textComplete, "field 'textComplete'");
    // The view is kept in the unbinder so unbind can remove the click listener through its own
    // reference rather than through the target's field.
    unbinder.textCompleteView = view;
    // ButterKnife's debouncing listener ignores a tap that arrives before the previous one has
    // been handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    // This follows the same pattern as textComplete: field, saved view and debounced forwarding to
    // onClick.
    view = finder.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onClick'");
    target.tvSetting = finder.castView(view, R.id.tv_setting, "field 'tvSetting'");
    unbinder.tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    return unbinder;
  }

  /**
   * This is protected so a subclass binder can return its own InnerUnbinder subclass that clears
   * extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PersonWalletActivity> implements Unbinder {
    /**
     * Cleared to null after the first unbind, which is what the guard in unbind() checks.
     */
    private T target;

    View textCompleteView;

    View tvSettingView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here instead of touching a target whose fields are already
      // null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the saved views before the matching fields are nulled, so
     * neither step depends on the other.
     */
    protected void unbind(T target) {
      target.imgback = null;
      target.title = null;
      target.rlayoutHead = null;
      target.tvMoney = null;
      target.llTop = null;
      textCompleteView.setOnClickListener(null);
      target.textComplete = null;
      tvSettingView.setOnClickListener(null);
      target.tvSetting = null;
      target.tabs = null;
      target.pager = null;
    }
  }
}
