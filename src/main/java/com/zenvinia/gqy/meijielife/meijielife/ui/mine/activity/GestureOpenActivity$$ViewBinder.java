/*
 * Generated ButterKnife binder for GestureOpenActivity: bind looks up the back button, the toggle
 * image and the change-password row, stores each in the target's field, and sends all three views'
 * clicks to the target's onClick. The returned InnerUnbinder keeps the three views so unbind can
 * remove their listeners and null the fields.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class GestureOpenActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.GestureOpenActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before the lookups so each clickable view can be stored on it as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Fails during bind if this id is missing from the layout.
    view = finder.findRequiredView(source, R.id.back_gesture, "field 'backGesture' and method 'onClick'");
    target.backGesture = finder.castView(view, R.id.back_gesture, "field 'backGesture'");
    unbinder.backView = view;
    // Debounced, so a second click arriving while one is being dispatched is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_open_gesture, "field 'ivOpenGesture' and method 'onClick'");
    target.ivOpenGesture = finder.castView(view, R.id.iv_open_gesture, "field 'ivOpenGesture'");
    unbinder.ivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_change_gesture_pwd, "field 'rlChangeGesturePwd' and method 'onClick'");
    target.rlChangeGesturePwd = finder.castView(view, R.id.rl_change_gesture_pwd, "field 'rlChangeGesturePwd'");
    unbinder.changeView = view;
    // All three listeners call the same onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.GestureOpenActivity> implements Unbinder {
    private T target;

    View backView;

    View ivView;

    View changeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, since the first one nulls target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed before its field is cleared, so no click reaches the released
     * activity.
     */
    protected void unbind(T target) {
      backView.setOnClickListener(null);
      target.backGesture = null;
      ivView.setOnClickListener(null);
      target.ivOpenGesture = null;
      changeView.setOnClickListener(null);
      target.rlChangeGesturePwd = null;
    }
  }
}
