/*
 * Butter Knife binder that looks up five views by id in the source tree, casts them, and stores
 * them in StartActivity's fields. Its InnerUnbinder later nulls those same five fields once, which
 * releases the view references.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.start.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class StartActivity$$ViewBinder<T extends StartActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each findRequiredView call fails when its id is missing from the inflated layout, and the
    // quoted string names the field in the error.
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tv_xinlinjitang, "field 'tvXinlinjitang'");
    target.tvXinlinjitang = finder.castView(view, R.id.tv_xinlinjitang, "field 'tvXinlinjitang'");
    view = finder.findRequiredView(source, R.id.iv_jitao, "field 'ivJitao'");
    target.ivJitao = finder.castView(view, R.id.iv_jitao, "field 'ivJitao'");
    view = finder.findRequiredView(source, R.id.img_bg, "field 'img_bg'");
    target.img_bg = finder.castView(view, R.id.img_bg, "field 'img_bg'");
    view = finder.findRequiredView(source, R.id.img_bgg, "field 'img_bgg'");
    target.img_bgg = finder.castView(view, R.id.img_bgg, "field 'img_bgg'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends StartActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, because the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivIcon = null;
      target.tvXinlinjitang = null;
      target.ivJitao = null;
      target.img_bg = null;
      target.img_bgg = null;
    }
  }
}
