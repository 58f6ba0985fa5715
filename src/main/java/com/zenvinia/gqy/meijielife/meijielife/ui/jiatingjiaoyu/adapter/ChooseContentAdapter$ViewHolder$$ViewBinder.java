/*
 * Connects a ChooseContentAdapter.ViewHolder to its row layout through ButterKnife. bind looks up
 * the name text, the root layout and the check image by id and casts each one into the holder's
 * field. It returns an Unbinder that later nulls those same fields. findRequiredView fails the
 * bind when an id is missing, so the row layout must contain all three views.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class ChooseContentAdapter$ViewHolder$$ViewBinder<T extends ChooseContentAdapter.ViewHolder> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that it holds the target it will later clear.
    // createUnbinder is protected so a subclass can supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.activityRoot, "field 'activityRoot'");
    target.activityRoot = finder.castView(view, R.id.activityRoot, "field 'activityRoot'");
    view = finder.findRequiredView(source, R.id.iv_check, "field 'ivCheck'");
    target.ivCheck = finder.castView(view, R.id.iv_check, "field 'ivCheck'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ChooseContentAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target doubles as the already-unbound flag: a second unbind call finds it null and throws
      // instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the three fields set in bind, so a newly bound field has to be added in both
     * places.
     */
    protected void unbind(T target) {
      target.tvName = null;
      target.activityRoot = null;
      target.ivCheck = null;
    }
  }
}
