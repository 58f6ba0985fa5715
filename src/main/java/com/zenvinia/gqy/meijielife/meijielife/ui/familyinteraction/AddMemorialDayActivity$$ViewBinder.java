/*
 * Binds the activity's views by id into the matching target fields and sends clicks on seven of
 * those views to the target's single onViewClicked handler. bind does every lookup and listener
 * install in one pass. It returns an InnerUnbinder that remembers the clickable views. Calling
 * unbind on that object removes those listeners and nulls every bound field. It may run once only;
 * a second call throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction;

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
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

/**
 * The type parameter is bounded by AddMemorialDayActivity, so a subclass of the activity can reuse
 * this binder with its own target type.
 */
public class AddMemorialDayActivity$$ViewBinder<T extends AddMemorialDayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as that
    // view is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.img_left, "field 'mImgLeft' and method 'onViewClicked'");
    target.mImgLeft = finder.castView(view, R.id.img_left, "field 'mImgLeft'");
    // The view is kept here so unbind can clear the listener from the view itself, because the
    // target field is nulled at the same point.
    unbinder.viewImgLeft = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get a field but no listener and no unbinder entry.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.img_bg, "field 'mImgBg'");
    target.mImgBg = finder.castView(view, R.id.img_bg, "field 'mImgBg'");
    view = finder.findRequiredView(source, R.id.rl_bg_setting, "field 'mRlBgSetting' and method 'onViewClicked'");
    target.mRlBgSetting = finder.castView(view, R.id.rl_bg_setting, "field 'mRlBgSetting'");
    unbinder.viewRlBgSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_remind_time_setting, "field 'mRlRemindTimeSetting' and method 'onViewClicked'");
    target.mRlRemindTimeSetting = finder.castView(view, R.id.rl_remind_time_setting, "field 'mRlRemindTimeSetting'");
    unbinder.viewRlRemindTimeSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_finish, "field 'mBtnFinish' and method 'onViewClicked'");
    target.mBtnFinish = finder.castView(view, R.id.btn_finish, "field 'mBtnFinish'");
    unbinder.viewBtnFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gregorian_calendar, "field 'mTvGregorianCalendar' and method 'onViewClicked'");
    target.mTvGregorianCalendar = finder.castView(view, R.id.tv_gregorian_calendar, "field 'mTvGregorianCalendar'");
    unbinder.viewTvGregorianCalendar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_lunar_calendar, "field 'mTvLunarCalendar' and method 'onViewClicked'");
    target.mTvLunarCalendar = finder.castView(view, R.id.tv_lunar_calendar, "field 'mTvLunarCalendar'");
    unbinder.viewTvLunarCalendar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
    unbinder.viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_content, "field 'mEdtContent'");
    target.mEdtContent = finder.castView(view, R.id.edt_content, "field 'mEdtContent'");
    view = finder.findRequiredView(source, R.id.tv_limit_num, "field 'mTvLimitNum'");
    target.mTvLimitNum = finder.castView(view, R.id.tv_limit_num, "field 'mTvLimitNum'");
    return unbinder;
  }

  /**
   * This hook can be overridden so a subclass binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends AddMemorialDayActivity> implements Unbinder {
    /**
     * Set to null after the first unbind; that null is what marks the bindings as cleared.
     */
    private T target;

    /**
     * These hold the views that got a click listener, because the target's fields are nulled
     * during unbind.
     */
    View viewImgLeft;

    View viewRlBgSetting;

    View viewRlRemindTimeSetting;

    View viewBtnFinish;

    View viewTvGregorianCalendar;

    View viewTvLunarCalendar;

    View viewTvRight;

    /**
     * Only the target is set here; bind fills in the view fields right after creation.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, which would otherwise pass a null target to unbind(T).
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing runs before target is dropped because unbind(T) writes through the target
      // reference.
      unbind(target);
      target = null;
    }

    /**
     * Each click listener is removed before its field is nulled, so the views no longer reach the
     * activity through the anonymous listeners that captured it.
     */
    protected void unbind(T target) {
      viewImgLeft.setOnClickListener(null);
      target.mImgLeft = null;
      target.mTvTitle = null;
      target.mImgBg = null;
      viewRlBgSetting.setOnClickListener(null);
      target.mRlBgSetting = null;
      viewRlRemindTimeSetting.setOnClickListener(null);
      target.mRlRemindTimeSetting = null;
      viewBtnFinish.setOnClickListener(null);
      target.mBtnFinish = null;
      viewTvGregorianCalendar.setOnClickListener(null);
      target.mTvGregorianCalendar = null;
      viewTvLunarCalendar.setOnClickListener(null);
      target.mTvLunarCalendar = null;
      viewTvRight.setOnClickListener(null);
      target.mTvRight = null;
      target.mEdtContent = null;
      target.mTvLimitNum = null;
    }
  }
}
