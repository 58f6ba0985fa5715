/*
 * Wires the four views of an UrgentPriceChartAdapter row holder. bind looks up each required view
 * by id in the source, casts it and stores it on the target, then returns an unbinder.
 * findRequiredView and castView receive the field name, so a missing or wrongly typed view
 * produces a message naming that field. The unbinder works once: unbind nulls the four fields and
 * drops its target, and a second call throws IllegalStateException.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class UrgentPriceChartAdapter$ViewHolder$$ViewBinder<T extends UrgentPriceChartAdapter.ViewHolder> implements ViewBinder<T> {

  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_time, "field 'et_time'");
    target.et_time = (EditText) finder.castView(view, R.id.et_time, "field 'et_time'");
    view = finder.findRequiredView(source, R.id.et_price, "field 'et_price'");
    target.et_price = (EditText) finder.castView(view, R.id.et_price, "field 'et_price'");
    view = finder.findRequiredView(source, R.id.rl_delete, "field 'rl_delete'");
    target.rl_delete = (RelativeLayout) finder.castView(view, R.id.rl_delete, "field 'rl_delete'");
    view = finder.findRequiredView(source, R.id.img_delete, "field 'img_delete'");
    target.img_delete = (ImageView) finder.castView(view, R.id.img_delete, "field 'img_delete'");
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass can return an unbinder that also clears its own extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends UrgentPriceChartAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.et_time = null;
      target.et_price = null;
      target.rl_delete = null;
      target.img_delete = null;
    }
  }
}
