/*
 * Attaches the activity's four views to its fields by resource id, and wires the close image to
 * the activity's onClick. bind looks up each required view and casts it into the matching field.
 * It returns an InnerUnbinder that keeps the close view. Calling unbind later detaches that
 * listener and clears every bound field, and it may be called only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

// Generated code from Butter Knife. Do not modify!
public class JiaZhengYueSaoActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengYueSaoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.lv_jiazheng_baomu, "field 'lvJiazhengBaomu'");
    target.lvJiazhengBaomu = finder.castView(view, R.id.lv_jiazheng_baomu, "field 'lvJiazhengBaomu'");
    view = finder.findRequiredView(source, R.id.iv_adv_bg, "field 'ivAdvBg'");
    target.ivAdvBg = finder.castView(view, R.id.iv_adv_bg, "field 'ivAdvBg'");
    // This one view fills both a field and a click handler, so it is also stored in the unbinder.
    // That lets unbind remove the listener even after the field is cleared.
    view = finder.findRequiredView(source, R.id.iv_closed, "field 'ivClosed' and method 'onClick'");
    target.ivClosed = finder.castView(view, R.id.iv_closed, "field 'ivClosed'");
    unbinder.ivClosedView = view;
    // doClick ignores the clicked View and calls the activity's no-argument onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.fl_adv_root, "field 'flAdvRoot'");
    target.flAdvRoot = finder.castView(view, R.id.fl_adv_root, "field 'flAdvRoot'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengYueSaoActivity> implements Unbinder {
    private T target;

    View ivClosedView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target is nulled after clearing, so a second call reaches the check and throws instead of
     * clearing twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lvJiazhengBaomu = null;
      target.ivAdvBg = null;
      // The listener is removed through the view saved during bind, not through target.ivClosed.
      ivClosedView.setOnClickListener(null);
      target.ivClosed = null;
      target.flAdvRoot = null;
    }
  }
}
