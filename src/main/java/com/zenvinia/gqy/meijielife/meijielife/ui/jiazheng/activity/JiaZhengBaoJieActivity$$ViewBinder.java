/*
 * Binds the activity's views and click handlers. bind looks up each required view by id in the
 * source, casts it into the matching target field, and gives the back and share views a debouncing
 * click listener that forwards to target.onViewClicked. findRequiredView fails at bind time if an
 * id is absent, and the description string names the field or method in that error. The returned
 * unbinder keeps the two clickable views so that unbind can null the fields and detach both
 * listeners later.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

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

public class JiaZhengBaoJieActivity$$ViewBinder<T extends JiaZhengBaoJieActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.lv_jiazheng_baomu, "field 'lvJiazhengBaomu'");
    target.lvJiazhengBaomu = finder.castView(view, R.id.lv_jiazheng_baomu, "field 'lvJiazhengBaomu'");
    view = finder.findRequiredView(source, R.id.springview_baomu, "field 'springviewBaomu'");
    target.springviewBaomu = finder.castView(view, R.id.springview_baomu, "field 'springviewBaomu'");
    view = finder.findRequiredView(source, R.id.iv_bottom_pic, "field 'ivBottomPic'");
    target.ivBottomPic = finder.castView(view, R.id.iv_bottom_pic, "field 'ivBottomPic'");
    view = finder.findRequiredView(source, R.id.iv_tieshi, "field 'iv_tieshi'");
    target.iv_tieshi = finder.castView(view, R.id.iv_tieshi, "field 'iv_tieshi'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The back view is not stored on the activity, so the unbinder holds it in order to remove its
    // listener on unbind.
    view = finder.findRequiredView(source, R.id.imgback, "method 'onViewClicked'");
    unbinder.imgbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    unbinder.ivShareView = view;
    // The share view gets its own listener instance. Both listeners call the same onViewClicked,
    // which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    return unbinder;
  }

  /**
   * The factory method is protected so that a subclass binder can return its own InnerUnbinder
   * subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends JiaZhengBaoJieActivity> implements Unbinder {
    private T target;

    View imgbackView;
    View ivShareView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call fails here instead of clearing
      // the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lvJiazhengBaomu = null;
      target.springviewBaomu = null;
      target.ivBottomPic = null;
      target.iv_tieshi = null;
      target.tvTitle = null;
      imgbackView.setOnClickListener(null);
      ivShareView.setOnClickListener(null);
    }
  }
}
