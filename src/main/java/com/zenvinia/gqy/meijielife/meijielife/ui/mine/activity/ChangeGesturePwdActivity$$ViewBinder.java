/*
 * Wires ChangeGesturePwdActivity's view fields and click handlers from a view source. bind looks
 * up each required view by id, casts it into the matching target field, and gives the
 * verify-login-password text and the back icon a debouncing click listener that forwards to
 * target.onClick. The returned InnerUnbinder keeps those two clickable views so that unbind can
 * detach their listeners and null every field, and unbind can run only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.widget.wheelview.LocusPassWordView;

public class ChangeGesturePwdActivity$$ViewBinder<T extends ChangeGesturePwdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is a protected step so a subclass can supply its own InnerUnbinder, and the
    // unbinder has to exist before the lookups because the clickable views are stored in it.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.mPassWordView, "field 'mPassWordView'");
    target.mPassWordView = finder.castView(view, R.id.mPassWordView, "field 'mPassWordView'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
    // The description names both the field and the click method so that a missing view reports
    // both uses; findRequiredView fails instead of returning null for an absent id.
    view = finder.findRequiredView(source, R.id.tv_verify_loginPwd, "field 'tvVerifyLoginPwd' and method 'onClick'");
    target.tvVerifyLoginPwd = finder.castView(view, R.id.tv_verify_loginPwd, "field 'tvVerifyLoginPwd'");
    // Kept so unbind can clear this view's listener even though the target field itself is nulled.
    unbinder.verifyLoginPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_gesture, "field 'tvTitleGesture'");
    target.tvTitleGesture = finder.castView(view, R.id.tv_title_gesture, "field 'tvTitleGesture'");
    view = finder.findRequiredView(source, R.id.back_gesture_change, "field 'backGestureChange' and method 'onClick'");
    target.backGestureChange = finder.castView(view, R.id.back_gesture_change, "field 'backGestureChange'");
    unbinder.backGestureChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ChangeGesturePwdActivity> implements Unbinder {
    private T target;

    View verifyLoginPwdView;

    View backGestureChangeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mPassWordView = null;
      target.tvHint = null;
      // Listeners are removed through the views kept in the unbinder, not through the target
      // fields, which this same method nulls.
      verifyLoginPwdView.setOnClickListener(null);
      target.tvVerifyLoginPwd = null;
      target.tvTitleGesture = null;
      backGestureChangeView.setOnClickListener(null);
      target.backGestureChange = null;
    }
  }
}
