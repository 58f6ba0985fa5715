/*
 * Connects a ChannelBookingRoomActivity to its layout. bind looks up the booking list, the title
 * and the empty-state container by ID, stores each in the target's field, and sends debounced
 * clicks on the back view to onViewClicked. The InnerUnbinder it returns keeps the target and the
 * back view, so that unbind can null those fields and remove the listener. It works once: unbind
 * sets target to null, so a second call throws IllegalStateException.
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

public class ChannelBookingRoomActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ChannelBookingRoomActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the ID is absent from source, so every ID bound here must exist
    // in the layout that was set before binding.
    view = finder.findRequiredView(source, R.id.rv_booking_room, "field 'rvBookingRoom'");
    target.rvBookingRoom = finder.castView(view, R.id.rv_booking_room, "field 'rvBookingRoom'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.ll_nodata, "field 'llNodata'");
    target.llNodata = finder.castView(view, R.id.ll_nodata, "field 'llNodata'");
    view = finder.findRequiredView(source, R.id.imgback, "method 'onViewClicked'");
    unbinder.imgbackView = view;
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

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ChannelBookingRoomActivity> implements Unbinder {
    private T target;

    /**
     * The back view has no field on the target, so it is kept here as the only way to reach it
     * when the click listener is removed.
     */
    View imgbackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rvBookingRoom = null;
      target.title = null;
      target.llNodata = null;

      // Removing the listener stops a click that arrives after unbind from calling onViewClicked
      // on an activity whose fields are now null.
      imgbackView.setOnClickListener(null);
    }
  }
}
