/*
 * Binds a BookingRoomActivity's layout views into its fields and connects the back image's click
 * to onViewClicked. bind looks up each view by id, casts it and stores it on the target. It
 * returns an InnerUnbinder that keeps the clickable view so that unbind can later null those
 * fields and detach the listener.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class BookingRoomActivity$$ViewBinder<T extends BookingRoomActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is not in source, so every listed view must exist in the
    // inflated layout; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.rv_booking_room, "field 'rvBookingRoom'");
    target.rvBookingRoom = finder.castView(view, R.id.rv_booking_room, "field 'rvBookingRoom'");
    view = finder.findRequiredView(source, R.id.ll_nodata, "field 'llNodata'");
    target.llNodata = finder.castView(view, R.id.ll_nodata, "field 'llNodata'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.imgback, "method 'onViewClicked'");
    // The clicked view is kept on the unbinder because the activity has no field for it, and
    // unbind needs it to remove the listener.
    unbinder.imgbackView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one is handled,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends BookingRoomActivity> implements Unbinder {
    private T target;

    View imgbackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first call makes unbind one-shot; a second call throws instead
      // of touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Overridable step that releases the three view fields and the back listener so the views no
     * longer reference the activity.
     */
    protected void unbind(T target) {
      target.rvBookingRoom = null;
      target.llNodata = null;
      target.tvTitle = null;
      imgbackView.setOnClickListener(null);
    }
  }
}
