/*
 * Binds SettingActivity's views for ButterKnife. Each id is looked up in the source and stored in
 * the activity's field, and clickable views get a debouncing listener that forwards to the
 * activity's single onClick. Views that receive a listener are also kept in an InnerUnbinder,
 * which bind returns. Calling unbind on it once removes those listeners and nulls the activity
 * fields; a second call throws. findRequiredView fails on any id the inflated layout lacks, so the
 * layout must hold every id used here.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded in it as
    // soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is only used in the failure message when the id is missing. It names
    // both the field and the method that need this view.
    view = finder.findRequiredView(source, R.id.back_setting, "field 'backSetting' and method 'onClick'");
    target.backSetting = finder.castView(view, R.id.back_setting, "field 'backSetting'");
    unbinder.backSettingView = view;
    // All listeners call the same target.onClick, which tells the views apart by id. The
    // debouncing base class drops a repeat click that arrives while one is still being handled, so
    // a double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_change_pwd, "field 'rlChangePwd' and method 'onClick'");
    target.rlChangePwd = finder.castView(view, R.id.rl_change_pwd, "field 'rlChangePwd'");
    unbinder.rlChangePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_gesture, "field 'rlGesture' and method 'onClick'");
    target.rlGesture = finder.castView(view, R.id.rl_gesture, "field 'rlGesture'");
    unbinder.rlGestureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_to_update, "field 'rlToUpdate' and method 'onClick'");
    target.rlToUpdate = finder.castView(view, R.id.rl_to_update, "field 'rlToUpdate'");
    unbinder.rlToUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onClick'");
    target.tvLogout = finder.castView(view, R.id.tv_logout, "field 'tvLogout'");
    unbinder.tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.service, "field 'Service' and method 'onClick'");
    target.Service = finder.castView(view, R.id.service, "field 'Service'");
    unbinder.serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here through tv_bind_phone are field-only with no listener, so the unbinder
    // keeps no reference to them and only nulls the activity field.
    view = finder.findRequiredView(source, R.id.textVersion, "field 'textVersion'");
    target.textVersion = finder.castView(view, R.id.textVersion, "field 'textVersion'");
    view = finder.findRequiredView(source, R.id.tv_service_tel, "field 'tvServiceTel'");
    target.tvServiceTel = finder.castView(view, R.id.tv_service_tel, "field 'tvServiceTel'");
    view = finder.findRequiredView(source, R.id.iv_bottom_pic, "field 'ivBottomPic'");
    target.ivBottomPic = finder.castView(view, R.id.iv_bottom_pic, "field 'ivBottomPic'");
    view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.tv_address_manger, "field 'tvAddressManger'");
    target.tvAddressManger = finder.castView(view, R.id.tv_address_manger, "field 'tvAddressManger'");
    view = finder.findRequiredView(source, R.id.tv_surname, "field 'tvSurname'");
    target.tvSurname = finder.castView(view, R.id.tv_surname, "field 'tvSurname'");
    view = finder.findRequiredView(source, R.id.tv_industry, "field 'tvIndustry'");
    target.tvIndustry = finder.castView(view, R.id.tv_industry, "field 'tvIndustry'");
    view = finder.findRequiredView(source, R.id.tv_bind_phone, "field 'tvBindPhone'");
    target.tvBindPhone = finder.castView(view, R.id.tv_bind_phone, "field 'tvBindPhone'");
    // The ids from here on are listener-only: the activity has no field for them, so the only
    // reference kept is in the unbinder, which later clears the listener.
    view = finder.findRequiredView(source, R.id.rl_loginout, "method 'onClick'");
    unbinder.rlLoginoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_address_manger, "method 'onClick'");
    unbinder.rlAddressMangerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_surname, "method 'onClick'");
    unbinder.rlSurnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_bind_phone, "method 'onClick'");
    unbinder.rlBindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_industry, "method 'onClick'");
    unbinder.rlIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_header, "method 'onClick'");
    unbinder.rlHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory, so a subclass of this binder can supply its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus every view that had a listener attached, because listener-only views
   * have no activity field to reach them through.
   */
  protected static class InnerUnbinder<T extends SettingActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null means the bindings are already
     * cleared.
     */
    private T target;

    View backSettingView;

    View rlChangePwdView;

    View rlGestureView;

    View rlToUpdateView;

    View tvLogoutView;

    View serviceView;

    View rlLoginoutView;

    View rlAddressMangerView;

    View rlSurnameView;

    View rlBindPhoneView;

    View rlIndustryView;

    View rlHeaderView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a double unbind. Without it the protected unbind would run on a null target
      // and throw a less clear NullPointerException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the field and listener reset has finished, so if that reset throws, the
      // state still counts as bound.
      target = null;
    }

    /**
     * Listeners are removed before fields are nulled, so a click cannot reach the activity after
     * its fields are gone. Field-only views need no listener reset.
     */
    protected void unbind(T target) {
      backSettingView.setOnClickListener(null);
      target.backSetting = null;
      rlChangePwdView.setOnClickListener(null);
      target.rlChangePwd = null;
      rlGestureView.setOnClickListener(null);
      target.rlGesture = null;
      rlToUpdateView.setOnClickListener(null);
      target.rlToUpdate = null;
      tvLogoutView.setOnClickListener(null);
      target.tvLogout = null;
      serviceView.setOnClickListener(null);
      target.Service = null;
      target.textVersion = null;
      target.tvServiceTel = null;
      target.ivBottomPic = null;
      target.ivHeader = null;
      target.tvAddressManger = null;
      target.tvSurname = null;
      target.tvIndustry = null;
      target.tvBindPhone = null;
      rlLoginoutView.setOnClickListener(null);
      rlAddressMangerView.setOnClickListener(null);
      rlSurnameView.setOnClickListener(null);
      rlBindPhoneView.setOnClickListener(null);
      rlIndustryView.setOnClickListener(null);
      rlHeaderView.setOnClickListener(null);
    }
  }
}
