/*
 * Wires the seven view fields of PriceChartAdapter.ViewHolder to views in a row layout and returns
 * an unbinder that clears them again. bind looks up each id in the source view, casts it to the
 * field's widget type and stores it on the target. The id et_remarks feeds the field tvRemarks, so
 * the field name and the id differ there. The returned InnerUnbinder keeps the target until unbind
 * is called once, which nulls the same seven fields.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class PriceChartAdapter$ViewHolder$$ViewBinder<T extends PriceChartAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails rather than returning null when the id is absent from the source; the
    // quoted field name is only text for that failure message, and castView then checks the view
    // against the field's declared widget type.
    view = finder.findRequiredView(source, R.id.tv_classification, "field 'tvClassification'");
    target.tvClassification = (TextView) finder.castView(view, R.id.tv_classification, "field 'tvClassification'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tv_unit'");
    target.tv_unit = (TextView) finder.castView(view, R.id.tv_unit, "field 'tv_unit'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = (EditText) finder.castView(view, R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.et_price, "field 'et_price'");
    target.et_price = (EditText) finder.castView(view, R.id.et_price, "field 'et_price'");
    view = finder.findRequiredView(source, R.id.et_remarks, "field 'tvRemarks'");
    target.tvRemarks = (EditText) finder.castView(view, R.id.et_remarks, "field 'tvRemarks'");
    view = finder.findRequiredView(source, R.id.img_delete, "field 'img_delete'");
    target.img_delete = (ImageView) finder.castView(view, R.id.img_delete, "field 'img_delete'");
    view = finder.findRequiredView(source, R.id.rl_delete, "field 'rl_delete'");
    target.rl_delete = (RelativeLayout) finder.castView(view, R.id.rl_delete, "field 'rl_delete'");
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass can supply its own InnerUnbinder, for example one that clears
   * extra fields in its unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PriceChartAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind the target is null, so a second call throws here instead of
      // clearing the fields twice; each binding can be released only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvClassification = null;
      target.tv_unit = null;
      target.et_name = null;
      target.et_price = null;
      target.tvRemarks = null;
      target.img_delete = null;
      target.rl_delete = null;
    }
  }
}
