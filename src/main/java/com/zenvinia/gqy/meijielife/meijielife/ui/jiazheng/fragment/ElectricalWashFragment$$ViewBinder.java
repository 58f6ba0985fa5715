/*
 * Binds and releases the four view fields of ElectricalWashFragment. bind looks each one up by
 * resource id in the source, casts it to the field's type and stores it on the target, then
 * returns an unbinder that holds the target. Unbinding nulls the same four fields and drops the
 * target, so a second unbind call fails.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;

public class ElectricalWashFragment$$ViewBinder<T extends ElectricalWashFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup, and subclasses can replace it through the protected
    // createUnbinder.
    InnerUnbinder<T> binding = createUnbinder(target);
    View view;
    // findRequiredView is used for every field, so a layout lacking any of these ids fails here,
    // with the quoted field name in the message.
    view = (View) finder.findRequiredView(source, R.id.springview_baomu, "field 'springviewbaomu'");
    target.springviewbaomu = (SpringView) finder.castView(view, R.id.springview_baomu, "field 'springviewbaomu'");
    view = (View) finder.findRequiredView(source, R.id.lv_jiazheng_baomu, "field 'lvjiazhengbaomu'");
    target.lvjiazhengbaomu = (ListView) finder.castView(view, R.id.lv_jiazheng_baomu, "field 'lvjiazhengbaomu'");
    view = (View) finder.findRequiredView(source, R.id.iv_bottom_pic, "field 'ivbottompic'");
    target.ivbottompic = (ImageView) finder.castView(view, R.id.iv_bottom_pic, "field 'ivbottompic'");
    view = (View) finder.findRequiredView(source, R.id.iv_tieshi, "field 'iv_tieshi'");
    target.iv_tieshi = (ImageView) finder.castView(view, R.id.iv_tieshi, "field 'iv_tieshi'");
    return binding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ElectricalWashFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Clearing target after the first unbind makes a repeated call throw instead of silently
      // nulling the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.springviewbaomu = null;
      target.lvjiazhengbaomu = null;
      target.ivbottompic = null;
      target.iv_tieshi = null;
    }
  }
}
