/*
 * Binds the activity's views by id and wires the close button's click for the FangWiWeiXiuActivity
 * below. bind looks up each required view in the source, casts it into the matching target field,
 * and puts a debouncing listener on the close view that calls the target's onClick. It returns an
 * InnerUnbinder that keeps the close view, so its listener can be removed later. unbind may run
 * once: it nulls every bound field, clears that listener and drops the target.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class FangWiWeiXiuActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity.FangWiWeiXiuActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.lv_jiazheng_baomu, "field 'lvJiazhengBaomu'");
    target.lvJiazhengBaomu = finder.castView(view, R.id.lv_jiazheng_baomu, "field 'lvJiazhengBaomu'");
    view = finder.findRequiredView(source, R.id.iv_adv_bg, "field 'ivAdvBg'");
    target.ivAdvBg = finder.castView(view, R.id.iv_adv_bg, "field 'ivAdvBg'");
    // The message names both the field and the click method because this one view feeds both
    // bindings.
    view = finder.findRequiredView(source, R.id.iv_closed, "field 'ivClosed' and method 'onClick'");
    target.ivClosed = finder.castView(view, R.id.iv_closed, "field 'ivClosed'");
    // The view is stored on the unbinder so unbind can clear its listener through this reference
    // rather than through the target field.
    unbinder.ivClosedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.fl_adv_root, "field 'flAdvRoot'");
    target.flAdvRoot = finder.castView(view, R.id.fl_adv_root, "field 'flAdvRoot'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that clears more bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity.FangWiWeiXiuActivity> implements Unbinder {
    private T target;

    View ivClosedView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws instead of touching fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lvJiazhengBaomu = null;
      target.ivAdvBg = null;
      ivClosedView.setOnClickListener(null);
      target.ivClosed = null;
      target.flAdvRoot = null;
    }
  }
}
