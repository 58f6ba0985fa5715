/*
 * Lets ButterKnife fill and clear the three views of SendPriceAdapter's row holder: the rounded
 * express image, the express name text and the LinearLayout that serves as the row root. bind
 * looks up each id in the source view, casts it into the matching holder field and returns an
 * unbinder. unbind nulls all three fields and drops the holder reference, and a second unbind
 * throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

public class SendPriceAdapter$ViewHolder$$ViewBinder<T extends SendPriceAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required: a row layout that lacks one of these ids stops binding with an
    // error that names the field. The cast must also match the field's declared type.
    view = finder.findRequiredView(source, R.id.riv_express_img, "field 'rivExpressImg'");
    target.rivExpressImg = finder.castView(view, R.id.riv_express_img, "field 'rivExpressImg'");
    view = finder.findRequiredView(source, R.id.tv_express_name, "field 'tvExpressName'");
    target.tvExpressName = finder.castView(view, R.id.tv_express_name, "field 'tvExpressName'");
    view = finder.findRequiredView(source, R.id.activityRoot, "field 'activityRoot'");
    // activityRoot is the view that SendPriceAdapter gives its row click listener to, so it must
    // be bound for clicks to work.
    target.activityRoot = finder.castView(view, R.id.activityRoot, "field 'activityRoot'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SendPriceAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled after the first unbind, so this check makes a repeated call fail loudly.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rivExpressImg = null;
      target.tvExpressName = null;
      target.activityRoot = null;
    }
  }
}
