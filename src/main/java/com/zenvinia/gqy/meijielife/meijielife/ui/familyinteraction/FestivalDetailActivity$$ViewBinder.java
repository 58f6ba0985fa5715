/*
 * Binds the festival detail screen's views to the activity's fields and sends clicks on four of
 * them to the activity's single click handler. bind finds each required view by id in source and
 * casts it to the field's type. For each clickable view it also keeps the view in the returned
 * unbinder and attaches a debouncing listener. The InnerUnbinder later removes those listeners and
 * nulls every bound field, and it accepts exactly one unbind call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

/**
 * Generic over the activity type, so a subclass of FestivalDetailActivity can reuse this binder
 * and its fields.
 */
public class FestivalDetailActivity$$ViewBinder<T extends FestivalDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each clickable view can be recorded in it as it is found; subclasses can
    // override createUnbinder to supply their own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.img_bg, "field 'mImgBg'");
    target.mImgBg = finder.castView(view, R.id.img_bg, "field 'mImgBg'");
    // The description names both the field and the method, so the error raised for a missing view
    // points at both uses.
    view = finder.findRequiredView(source, R.id.img_left, "field 'mImgLeft' and method 'onViewClicked'");
    target.mImgLeft = finder.castView(view, R.id.img_left, "field 'mImgLeft'");
    // Kept so unbind can clear this view's click listener without looking the view up again.
    unbinder.imgLeftView = view;
    // The debouncing listener drops rapid repeat clicks and forwards the rest to onViewClicked;
    // target is final so the anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_right, "field 'mImgRight' and method 'onViewClicked'");
    target.mImgRight = finder.castView(view, R.id.img_right, "field 'mImgRight'");
    unbinder.imgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The date, days-left and name views are display-only, so no listener is set and the unbinder
    // keeps no reference to them.
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.tv_left_day, "field 'mTvLeftDay'");
    target.mTvLeftDay = finder.castView(view, R.id.tv_left_day, "field 'mTvLeftDay'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_send_gift, "field 'mTvSendGift' and method 'onViewClicked'");
    target.mTvSendGift = finder.castView(view, R.id.tv_send_gift, "field 'mTvSendGift'");
    unbinder.sendGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_make_card, "field 'mTvMakeCard' and method 'onViewClicked'");
    target.mTvMakeCard = finder.castView(view, R.id.tv_make_card, "field 'mTvMakeCard'");
    unbinder.makeCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller keeps this unbinder to release the bindings later.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the four clickable views; the target field is non-null until the first
   * unbind.
   */
  protected static class InnerUnbinder<T extends FestivalDetailActivity> implements Unbinder {
    private T target;

    View imgLeftView;

    View imgRightView;

    View sendGiftView;

    View makeCardView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws instead of touching views that were
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the fields are nulled, which is what makes the guard above work.
      target = null;
    }

    /**
     * Each listener removal is paired with its field clear; the four stored views are set only by
     * a finished bind, so this relies on bind having completed.
     */
    protected void unbind(T target) {
      target.mImgBg = null;
      
      imgLeftView.setOnClickListener(null);
      target.mImgLeft = null;
      
      imgRightView.setOnClickListener(null);
      target.mImgRight = null;
      
      target.mTvDate = null;
      
      target.mTvLeftDay = null;
      
      target.mTvName = null;
      
      sendGiftView.setOnClickListener(null);
      target.mTvSendGift = null;
      
      makeCardView.setOnClickListener(null);
      target.mTvMakeCard = null;
      
    }
  }
}
