/*
 * Looks up the booking list, title and no-data views in the given source by id, casts them into
 * the activity's fields, and wires the back image's click to the activity's onViewClicked. The
 * returned unbinder holds the target and the clicked view, so unbinding can null the fields and
 * drop the listener. It may be used only once.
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

public class NewChannelBookingRoomActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.NewChannelBookingRoomActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rv_booking_room, "field 'rvBookingRoom'");
    target.rvBookingRoom = finder.castView(view, R.id.rv_booking_room, "field 'rvBookingRoom'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.ll_nodata, "field 'llNodata'");
    target.llNodata = finder.castView(view, R.id.ll_nodata, "field 'llNodata'");
    view = finder.findRequiredView(source, R.id.imgback, "method 'onViewClicked'");
    // The target has no field for this view, so the unbinder keeps it in order to clear its
    // listener later.
    unbinder.imgbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.NewChannelBookingRoomActivity> implements Unbinder {
    private T target;

    View imgbackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first unbind makes any second call fail here instead of touching
      // stale fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rvBookingRoom = null;
      target.title = null;
      target.llNodata = null;

      // Removing the listener stops later clicks from calling back into the activity.
      imgbackView.setOnClickListener(null);
    }
  }
}
