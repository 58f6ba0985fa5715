/*
 * Binds the activity's annotated view fields and click handlers to views found in an inflated
 * layout, and returns an unbinder that reverses this. bind() looks up each required view by id,
 * casts it into the matching target field, and attaches a debounced click listener to the back and
 * share views that forwards to onViewClicked. The unbinder keeps those two clickable views so it
 * can detach their listeners later. It nulls the fields and listeners exactly once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.activity;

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

public class HuanBaoHuiShouActivity$$ViewBinder<T extends HuanBaoHuiShouActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so the clickable views found below can be stored on it as they
    // are wired.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.lv_jiazheng_baomu, "field 'lvJiazhengBaomu'");
    target.lvJiazhengBaomu = finder.castView(view, R.id.lv_jiazheng_baomu, "field 'lvJiazhengBaomu'"
    );
    view = finder.findRequiredView(source, R.id.springview_baomu, "field 'springviewBaomu'");
    target.springviewBaomu = finder.castView(view, R.id.springview_baomu, "field 'springviewBaomu'"
    );
    view = finder.findRequiredView(source, R.id.iv_bottom_pic, "field 'ivBottomPic'");
    target.ivBottomPic = finder.castView(view, R.id.iv_bottom_pic, "field 'ivBottomPic'");
    view = finder.findRequiredView(source, R.id.iv_tieshi, "field 'iv_tieshi'");
    target.iv_tieshi = finder.castView(view, R.id.iv_tieshi, "field 'iv_tieshi'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The back view is kept on the unbinder only because it has a listener; plain field views need
    // no such reference to be undone.
    view = finder.findRequiredView(source, R.id.imgback, "method 'onViewClicked'");
    unbinder.imgbackView = view;
    // Both click views route to the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    unbinder.ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HuanBaoHuiShouActivity> implements Unbinder {
    private T target;

    View imgbackView;

    View ivShareView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clearing target makes a second unbind throw instead of nulling an already released activity
     * again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Fields are reset first, then both stored views lose their listeners so they no longer call
     * into the finished activity.
     */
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
