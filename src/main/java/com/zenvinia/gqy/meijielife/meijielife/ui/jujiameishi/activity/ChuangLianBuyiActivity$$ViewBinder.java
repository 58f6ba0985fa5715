/*
 * Wires ChuangLianBuyiActivity's view fields and its two click handlers to views found in a
 * source, and returns an unbinder that later undoes that wiring. bind looks up each required view
 * through the Finder and casts it into the target's field. For the back and share views it
 * installs a debouncing listener that forwards to target.onViewClicked. Those two views are kept
 * on the InnerUnbinder so their listeners can be detached. Unbinding works once only: it nulls the
 * fields, removes both listeners and drops the target.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity;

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

public class ChuangLianBuyiActivity$$ViewBinder<T extends ChuangLianBuyiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A required lookup fails instead of returning null when the id is missing, and the quoted
    // text names the member in that error; castView then checks the view's type.
    view = finder.findRequiredView(source, R.id.lv_jiazheng_baomu, "field 'lvJiazhengBaomu'");
    target.lvJiazhengBaomu = (ListView) finder.castView(view, R.id.lv_jiazheng_baomu, "field 'lvJiazhengBaomu'");
    view = finder.findRequiredView(source, R.id.springview_baomu, "field 'springview'");
    target.springview = (SpringView) finder.castView(view, R.id.springview_baomu, "field 'springview'");
    view = finder.findRequiredView(source, R.id.iv_bottom_pic, "field 'ivBottomPic'");
    target.ivBottomPic = (ImageView) finder.castView(view, R.id.iv_bottom_pic, "field 'ivBottomPic'");
    view = finder.findRequiredView(source, R.id.iv_tieshi, "field 'iv_tieshi'");
    target.iv_tieshi = (ImageView) finder.castView(view, R.id.iv_tieshi, "field 'iv_tieshi'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.imgback, "method 'onViewClicked'");
    // Held on the unbinder because the target has no field for this view; without it unbind could
    // not remove the listener.
    unbinder.view2131886358 = view;
    // The debouncing listener drops a second click that arrives while the first is still being
    // dispatched, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    unbinder.view2131886531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view fields stay set on the target until the caller uses this unbinder.
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ChuangLianBuyiActivity> implements Unbinder {
    private T target;

    View view2131886358;

    View view2131886531;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that was already used, so a second call throws instead of
      // touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lvJiazhengBaomu = null;
      target.springview = null;
      target.ivBottomPic = null;
      target.iv_tieshi = null;
      target.tvTitle = null;
      // Removing the listeners drops the anonymous classes that capture the target.
      view2131886358.setOnClickListener(null);
      view2131886531.setOnClickListener(null);
    }
  }
}
