/*
 * Binds BannerActivity's roll_view_pager view into its mRollViewPager field and returns an
 * unbinder that clears that field again. bind must run after the layout is set, since the view is
 * looked up through the Finder. createUnbinder lets a subclass supply its own unbinder.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jude.rollviewpager.RollPagerView;
import com.zenvinia.gqy.meijielife.meijielife.R;

public class BannerActivity$$ViewBinder<T extends BannerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.roll_view_pager, "field 'mRollViewPager'");
    target.mRollViewPager = (RollPagerView) finder.castView(view, R.id.roll_view_pager, "field 'mRollViewPager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BannerActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works only once. The target is nulled after its field is cleared, so a second
      // call throws instead of touching a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mRollViewPager = null;
    }
  }
}
