/*
 * Connects the AddBirthdayActivity's views to its fields by resource id and routes clicks on seven
 * of them to the activity's onViewClicked. bind looks up each required view in source, casts it
 * into the matching target field, and attaches a debouncing click listener where one is needed.
 * bind returns an InnerUnbinder that keeps each clickable view. A single later unbind call
 * detaches those listeners and sets every bound field back to null.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

/**
 * Binder for T; bind must run before the activity reads any of its view fields, and the returned
 * Unbinder is the only handle that undoes it.
 */
public class AddBirthdayActivity$$ViewBinder<T extends AddBirthdayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Made first so each clickable view can be recorded on it as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup; only the clickable ones are also copied onto the
    // unbinder.
    View view;
    // The description string only labels the error raised when source lacks this id, so a layout
    // missing the view fails here rather than later on a null field.
    view = finder.findRequiredView(source, R.id.img_left, "field 'mImgLeft' and method 'onViewClicked'");
    target.mImgLeft = finder.castView(view, R.id.img_left, "field 'mImgLeft'");
    // Kept so unbind can clear this view's listener without going through the target field, which
    // it nulls.
    unbinder.imgLeftView = view;
    // The debouncing listener drops rapid repeat taps; each one hands the real view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    // Title, list, background image and the three layouts below the list are bound without
    // listeners, so nothing of theirs is stored on the unbinder.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.img_bg, "field 'mImgBg'");
    target.mImgBg = finder.castView(view, R.id.img_bg, "field 'mImgBg'");
    view = finder.findRequiredView(source, R.id.rl_bg_setting, "field 'mRlBgSetting' and method 'onViewClicked'");
    target.mRlBgSetting = finder.castView(view, R.id.rl_bg_setting, "field 'mRlBgSetting'");
    unbinder.rlBgSettingView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_remind_time_setting, "field 'mRlRemindTimeSetting' and method 'onViewClicked'");
    target.mRlRemindTimeSetting = finder.castView(view, R.id.rl_remind_time_setting, "field 'mRlRemindTimeSetting'");
    unbinder.rlRemindTimeSettingView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_finish, "field 'mBtnFinish' and method 'onViewClicked'");
    target.mBtnFinish = finder.castView(view, R.id.btn_finish, "field 'mBtnFinish'");
    unbinder.btnFinishView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_gregorian_calendar, "field 'mTvGregorianCalendar' and method 'onViewClicked'");
    target.mTvGregorianCalendar = finder.castView(view, R.id.tv_gregorian_calendar, "field 'mTvGregorianCalendar'");
    unbinder.tvGregorianCalendarView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_lunar_calendar, "field 'mTvLunarCalendar' and method 'onViewClicked'");
    target.mTvLunarCalendar = finder.castView(view, R.id.tv_lunar_calendar, "field 'mTvLunarCalendar'");
    unbinder.tvLunarCalendarView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
    unbinder.tvRightView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    // The caller must hold this to release the bindings later.
    return unbinder;
  }

  /**
   * Hook for a subclass to supply its own InnerUnbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the listener-bearing views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends AddBirthdayActivity> implements Unbinder {
    /**
     * Becomes null after the first unbind and serves as the already-cleared flag.
     */
    private T target;

    View imgLeftView;

    View rlBgSettingView;

    View rlRemindTimeSettingView;

    View btnFinishView;

    View tvGregorianCalendarView;

    View tvLunarCalendarView;

    View tvRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails here instead of clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the per-field work has finished.
      target = null;
    }

    /**
     * Pairs each listener removal with the nulling of its field, so no click can reach
     * onViewClicked after the fields are gone.
     */
    protected void unbind(T target) {
      imgLeftView.setOnClickListener(null);
      target.mImgLeft = null;
      target.mTvTitle = null;
      target.mRecyclerView = null;
      target.mImgBg = null;
      rlBgSettingView.setOnClickListener(null);
      target.mRlBgSetting = null;
      rlRemindTimeSettingView.setOnClickListener(null);
      target.mRlRemindTimeSetting = null;
      btnFinishView.setOnClickListener(null);
      target.mBtnFinish = null;
      tvGregorianCalendarView.setOnClickListener(null);
      target.mTvGregorianCalendar = null;
      tvLunarCalendarView.setOnClickListener(null);
      target.mTvLunarCalendar = null;
      tvRightView.setOnClickListener(null);
      target.mTvRight = null;
    }
  }
}
