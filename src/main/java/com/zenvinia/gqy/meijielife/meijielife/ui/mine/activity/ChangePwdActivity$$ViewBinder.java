/*
 * Binds each view of the password-change screen to its field on the activity and wires five of
 * those views to the activity's onClick. bind looks each id up in the source, casts the view to
 * the field's type, and records every clickable view in an InnerUnbinder, which it returns.
 * Calling unbind on that object once removes the click listeners and nulls every bound field. A
 * second call throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

/**
 * The type parameter lets the same binder fill the fields of any ChangePwdActivity subclass.
 */
public class ChangePwdActivity$$ViewBinder<T extends ChangePwdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored on it as soon as it
    // is found.
    ChangePwdActivity$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the source, and its description string
    // names the field and method in that error, so a layout lacking any of these ids stops binding
    // at that point.
    view = finder.findRequiredView(source, R.id.back_change_pwd, "field 'backChangePwd' and method 'onClick'");
    target.backChangePwd = finder.castView(view, R.id.back_change_pwd, "field 'backChangePwd'");
    unbinder.backChangePwdView = view;
    // The debouncing listener suppresses rapid repeat clicks. Each of the five listeners forwards
    // the clicked view to the single onClick, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are only assigned to the field. No reference is kept on the
    // unbinder because no listener has to be removed later.
    view = finder.findRequiredView(source, R.id.et_old_pwd, "field 'etOldPwd'");
    target.etOldPwd = finder.castView(view, R.id.et_old_pwd, "field 'etOldPwd'");
    view = finder.findRequiredView(source, R.id.img_del_old_pwd, "field 'imgDelOldPwd' and method 'onClick'");
    target.imgDelOldPwd = finder.castView(view, R.id.img_del_old_pwd, "field 'imgDelOldPwd'");
    unbinder.imgDelOldPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_new_password, "field 'etNewPassword'");
    target.etNewPassword = finder.castView(view, R.id.et_new_password, "field 'etNewPassword'");
    view = finder.findRequiredView(source, R.id.img_see_new, "field 'imgSeeNew'");
    target.imgSeeNew = finder.castView(view, R.id.img_see_new, "field 'imgSeeNew'");
    view = finder.findRequiredView(source, R.id.img_del_pws, "field 'imgDelPws' and method 'onClick'");
    target.imgDelPws = finder.castView(view, R.id.img_del_pws, "field 'imgDelPws'");
    unbinder.imgDelPwsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_ensure_pwd, "field 'etEnsurePwd'");
    target.etEnsurePwd = finder.castView(view, R.id.et_ensure_pwd, "field 'etEnsurePwd'");
    view = finder.findRequiredView(source, R.id.img_see_ensure, "field 'imgSeeEnsure'");
    target.imgSeeEnsure = finder.castView(view, R.id.img_see_ensure, "field 'imgSeeEnsure'");
    view = finder.findRequiredView(source, R.id.img_del_pws_ensure, "field 'imgDelPwsEnsure' and method 'onClick'");
    target.imgDelPwsEnsure = finder.castView(view, R.id.img_del_pws_ensure, "field 'imgDelPwsEnsure'");
    unbinder.imgDelPwsEnsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_userinfo, "field 'llUserinfo'");
    target.llUserinfo = finder.castView(view, R.id.ll_userinfo, "field 'llUserinfo'");
    view = finder.findRequiredView(source, R.id.tv_ensure, "field 'tvEnsure' and method 'onClick'");
    target.tvEnsure = finder.castView(view, R.id.tv_ensure, "field 'tvEnsure'");
    unbinder.tvEnsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller holds this unbinder and must call unbind on it to release the views.
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return an unbinder that clears extra bindings.
   */
  protected ChangePwdActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new ChangePwdActivity$$ViewBinder.InnerUnbinder(target);
  }

  /**
   * Keeps the target and the five clickable views so their listeners can be removed without
   * looking the ids up again.
   */
  protected static class InnerUnbinder<T extends ChangePwdActivity> implements Unbinder {
    private T target;

    View backChangePwdView;

    View imgDelOldPwdView;

    View imgDelPwsView;

    View imgDelPwsEnsureView;

    View tvEnsureView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a repeated call fails here instead of touching
      // cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling the target after clearing is what makes the guard above trip on the next call.
      this.target = null;
    }

    /**
     * Clears in the same order as bind. Each clickable view loses its listener before its field is
     * nulled, and plain fields are simply nulled.
     */
    protected void unbind(T target) {
      backChangePwdView.setOnClickListener(null);
      target.backChangePwd = null;
      target.etOldPwd = null;
      imgDelOldPwdView.setOnClickListener(null);
      target.imgDelOldPwd = null;
      target.etNewPassword = null;
      target.imgSeeNew = null;
      imgDelPwsView.setOnClickListener(null);
      target.imgDelPws = null;
      target.etEnsurePwd = null;
      target.imgSeeEnsure = null;
      imgDelPwsEnsureView.setOnClickListener(null);
      target.imgDelPwsEnsure = null;
      target.llUserinfo = null;
      tvEnsureView.setOnClickListener(null);
      target.tvEnsure = null;
    }
  }
}
