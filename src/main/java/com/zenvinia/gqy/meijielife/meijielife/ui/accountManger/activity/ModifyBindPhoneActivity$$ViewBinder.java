/*
 * Connects the views of the bind-phone screen to fields of ModifyBindPhoneActivity and sends their
 * clicks to its onClick method. bind looks up each id in source and casts the view into the
 * matching field. For clickable ids it also attaches a listener and records the view in an
 * InnerUnbinder. The returned unbinder later removes those listeners and nulls every field, so
 * bind must run before unbind, and unbind may run only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class ModifyBindPhoneActivity$$ViewBinder<T extends ModifyBindPhoneActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if source has no view with this id, and castView throws if the view
    // cannot be cast to the field's type; the quoted text names the field and method in that
    // error.
    view = finder.findRequiredView(source, R.id.back_bind_phone, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back_bind_phone, "field 'back'");
    // The view is kept in the unbinder as well as in target.back because unbind nulls the field
    // but still needs the view to clear its listener.
    unbinder.backView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier debounced click has
    // finished posting, so a fast double tap reaches onClick once; every clickable view here
    // forwards to the same target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gainVerifyCode, "field 'tvGainVerifyCode' and method 'onClick'");
    target.tvGainVerifyCode = finder.castView(view, R.id.tv_gainVerifyCode, "field 'tvGainVerifyCode'");
    unbinder.tvGainVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Text fields get no listener, so no view reference is stored for them and unbind only nulls
    // their fields.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.img_del, "field 'imgDel' and method 'onClick'");
    target.imgDel = finder.castView(view, R.id.img_del, "field 'imgDel'");
    unbinder.imgDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_verifyCode, "field 'etVerifyCode'");
    target.etVerifyCode = finder.castView(view, R.id.et_verifyCode, "field 'etVerifyCode'");
    view = finder.findRequiredView(source, R.id.iv_del_verifycode, "field 'ivDelVerifycode' and method 'onClick'");
    target.ivDelVerifycode = finder.castView(view, R.id.iv_del_verifycode, "field 'ivDelVerifycode'");
    unbinder.ivDelVerifycodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.img_see, "field 'imgSee' and method 'onClick'");
    target.imgSee = finder.castView(view, R.id.img_see, "field 'imgSee'");
    unbinder.imgSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_del_pws, "field 'imgDelPws' and method 'onClick'");
    target.imgDelPws = finder.castView(view, R.id.img_del_pws, "field 'imgDelPws'");
    unbinder.imgDelPwsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ensure, "field 'tvEnsure' and method 'onClick'");
    target.tvEnsure = finder.castView(view, R.id.tv_ensure, "field 'tvEnsure'");
    unbinder.tvEnsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected hook so a subclass of this binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ModifyBindPhoneActivity> implements Unbinder {
    /**
     * Non-null between bind and the first unbind; null afterwards marks the bindings as cleared.
     */
    private T target;

    View backView;

    View tvGainVerifyCodeView;

    View imgDelView;

    View ivDelVerifycodeView;

    View imgSeeView;

    View imgDelPwsView;

    View tvEnsureView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the cleared check always runs: a second call throws IllegalStateException instead
     * of touching already-null fields, and target is dropped only after the per-field cleanup has
     * run.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each clickable view has its listener set to null before its field is cleared, so the views
     * no longer hold a listener that reaches the activity.
     */
    protected void unbind(T target) {
      backView.setOnClickListener(null);
      target.back = null;

      tvGainVerifyCodeView.setOnClickListener(null);
      target.tvGainVerifyCode = null;

      target.etPhone = null;

      imgDelView.setOnClickListener(null);
      target.imgDel = null;

      target.etVerifyCode = null;

      ivDelVerifycodeView.setOnClickListener(null);
      target.ivDelVerifycode = null;

      target.etPassword = null;

      imgSeeView.setOnClickListener(null);
      target.imgSee = null;

      imgDelPwsView.setOnClickListener(null);
      target.imgDelPws = null;

      tvEnsureView.setOnClickListener(null);
      target.tvEnsure = null;
    }
  }
}
