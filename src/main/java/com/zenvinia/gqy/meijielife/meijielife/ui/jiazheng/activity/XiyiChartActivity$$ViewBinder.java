/*
 * Connects an XiyiChartActivity to its layout. bind looks up each required view by id, casts it
 * into the matching target field, and gives the four clickable views a debouncing listener that
 * forwards to the activity's onClick. The returned InnerUnbinder keeps those clickable views so
 * unbind can clear their listeners and null the target's fields. Unbinding works once; a second
 * call finds target already null and throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

public class XiyiChartActivity$$ViewBinder<T extends XiyiChartActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored in it as soon as it
    // is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the string names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_bianji, "field 'tv_bianji'");
    target.tv_bianji = finder.castView(view, R.id.tv_bianji, "field 'tv_bianji'");
    view = finder.findRequiredView(source, R.id.rlayoutHead, "field 'rlayoutHead'");
    target.rlayoutHead = finder.castView(view, R.id.rlayoutHead, "field 'rlayoutHead'");
    view = finder.findRequiredView(source, R.id.lv_chart, "field 'lvChart'");
    target.lvChart = finder.castView(view, R.id.lv_chart, "field 'lvChart'");
    view = finder.findRequiredView(source, R.id.rl_bianji, "field 'rl_bianji' and method 'onClick'");
    target.rl_bianji = finder.castView(view, R.id.rl_bianji, "field 'rl_bianji'");
    // Kept so unbind can remove this listener later; the rl_bianji field itself is nulled
    // separately.
    unbinder.rlBianjiView = view;
    // DebouncingOnClickListener filters rapid repeated taps before calling doClick, which sends
    // every click to the activity's single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    target.llEmpty = finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback' and method 'onClick'");
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    unbinder.imgbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.check_all, "field 'checkAll'");
    target.checkAll = finder.castView(view, R.id.check_all, "field 'checkAll'");
    view = finder.findRequiredView(source, R.id.btn2, "field 'btn2'");
    target.btn2 = finder.castView(view, R.id.btn2, "field 'btn2'");
    view = finder.findRequiredView(source, R.id.btn3, "field 'btn3' and method 'onClick'");
    target.btn3 = finder.castView(view, R.id.btn3, "field 'btn3'");
    unbinder.btn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.bottom = finder.castView(view, R.id.bottom, "field 'bottom'");
    // rl_check_all gets a click handler but no target field, so only its view is kept in the
    // unbinder.
    view = finder.findRequiredView(source, R.id.rl_check_all, "method 'onClick'");
    unbinder.rlCheckAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends XiyiChartActivity> implements Unbinder {
    private T target;

    View rlBianjiView;

    View imgbackView;

    View btn3View;

    View rlCheckAllView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call is rejected rather than repeated.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared through the stored views, while the target's fields are nulled
     * alongside. rl_check_all has no field, so only its listener is removed.
     */
    protected void unbind(T target) {
      target.title = null;
      target.tv_bianji = null;
      target.rlayoutHead = null;
      target.lvChart = null;
      rlBianjiView.setOnClickListener(null);
      target.rl_bianji = null;
      target.llEmpty = null;
      imgbackView.setOnClickListener(null);
      target.imgback = null;
      target.checkAll = null;
      target.btn2 = null;
      btn3View.setOnClickListener(null);
      target.btn3 = null;
      target.bottom = null;
      rlCheckAllView.setOnClickListener(null);
    }
  }
}
