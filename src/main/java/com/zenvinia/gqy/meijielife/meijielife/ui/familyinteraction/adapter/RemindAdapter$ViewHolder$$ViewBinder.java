/*
 * Looks up the three views a RemindAdapter row holder uses by their ids, casts each to its field
 * type and stores it on the holder, then returns an unbinder that later nulls those same fields.
 * Bind must run before the holder's fields are read, and the returned unbinder can be released
 * only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class RemindAdapter$ViewHolder$$ViewBinder<T extends RemindAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first so it holds the same target that the lookups below write to.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_who, "field 'mTvWho'");
    target.mTvWho = finder.castView(view, R.id.tv_who, "field 'mTvWho'");
    view = finder.findRequiredView(source, R.id.img_check, "field 'mImgCheck'");
    target.mImgCheck = finder.castView(view, R.id.img_check, "field 'mImgCheck'");
    view = finder.findRequiredView(source, R.id.rl_root, "field 'mRlRoot'");
    target.mRlRoot = finder.castView(view, R.id.rl_root, "field 'mRlRoot'");
    return unbinder;
  }

  /**
   * Being protected and overridable lets a subclass return its own InnerUnbinder that clears extra
   * fields through unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RemindAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first call target is null, so a second unbind fails here instead of touching a
      // holder that is already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the three fields bind assigned, so the holder drops its references to the
     * row's views.
     */
    protected void unbind(T target) {
      target.mTvWho = null;
      target.mImgCheck = null;
      target.mRlRoot = null;
    }
  }
}
