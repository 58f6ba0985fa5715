/*
 * Binds ModifyNikenameActivity's five views to its fields by id and sends clicks on the back and
 * confirm views to the activity's onClick; the name field gets no listener. bind needs the content
 * view already set. The returned InnerUnbinder keeps the two clickable views so it can remove
 * their listeners before nulling the fields, and it can be used only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class ModifyNikenameActivity$$ViewBinder<T extends ModifyNikenameActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ModifyNikenameActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every lookup is required: an id missing from the layout makes findRequiredView throw,
    // leaving later fields unbound.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back_change_nickname, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back_change_nickname, "field 'back'");
    // Kept because view is reused for the next lookup, and unbind needs this exact view to remove
    // its listener.
    unbinder.backChangeNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ensure, "field 'tvEnsure' and method 'onClick'");
    target.tvEnsure = finder.castView(view, R.id.tv_ensure, "field 'tvEnsure'");
    unbinder.ensureView = view;
    // Clicks that arrive before the previous one has been handled are dropped; the activity
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.et_nikename, "field 'etNikename'");
    target.etNikename = finder.castView(view, R.id.et_nikename, "field 'etNikename'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ModifyNikenameActivity> implements Unbinder {
    private T target;

    View backChangeNicknameView;

    View ensureView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, since the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared through the stored views, not through the fields, so nulling a field
     * first would not stop its listener from being removed.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      backChangeNicknameView.setOnClickListener(null);
      target.back = null;
      ensureView.setOnClickListener(null);
      target.tvEnsure = null;
      target.rlTitle = null;
      target.etNikename = null;
    }
  }
}
