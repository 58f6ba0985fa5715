/*
 * Binds the views and click handlers of SolarEnergyRepairActivity from its layout and returns an
 * Unbinder that clears them again. bind looks up each required view by id and casts it into the
 * matching target field. It attaches debounced click listeners to the back and share views, and
 * both send the click to target.onViewClicked. InnerUnbinder keeps those two views so that unbind
 * can detach their listeners after it nulls the fields.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;

public class SolarEnergyRepairActivity$$ViewBinder<T extends SolarEnergyRepairActivity> implements ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a missing id fails here with the quoted field or method
   * description instead of leaving a null field for later code to trip over.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.springview_baomu, "field 'springviewbaomu'");
    target.springviewbaomu = finder.castView(view, R.id.springview_baomu, "field 'springviewbaomu'");
    view = finder.findRequiredView(source, R.id.lv_jiazheng_baomu, "field 'lvjiazhengbaomu'");
    target.lvjiazhengbaomu = finder.castView(view, R.id.lv_jiazheng_baomu, "field 'lvjiazhengbaomu'");
    view = finder.findRequiredView(source, R.id.iv_bottom_pic, "field 'ivbottompic'");
    target.ivbottompic = finder.castView(view, R.id.iv_bottom_pic, "field 'ivbottompic'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_tieshi, "field 'iv_tieshi'");
    target.iv_tieshi = finder.castView(view, R.id.iv_tieshi, "field 'iv_tieshi'");
    // Only the clickable views are kept on the unbinder, because unbind must reach them to remove
    // their listeners; the other views can be reached through the target's fields.
    view = finder.findRequiredView(source, R.id.imgback, "method 'onViewClicked'");
    unbinder.imgbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    unbinder.shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SolarEnergyRepairActivity> implements Unbinder {
    private T target;

    View imgbackView;

    View shareView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call fails here and the bindings are
      // released only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.springviewbaomu = null;
      target.lvjiazhengbaomu = null;
      target.ivbottompic = null;
      target.tvTitle = null;
      target.iv_tieshi = null;
      imgbackView.setOnClickListener(null);
      shareView.setOnClickListener(null);
    }
  }
}
