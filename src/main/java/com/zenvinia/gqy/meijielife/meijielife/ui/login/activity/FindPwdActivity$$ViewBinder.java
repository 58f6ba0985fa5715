/*
 * Wires FindPwdActivity's views to its fields and to its click handler through Butter Knife. bind
 * looks up each required view in source by id and casts it into the matching target field. For
 * each clickable view it also stores the view in an InnerUnbinder and attaches a debouncing
 * listener that forwards to target.onClick. The returned unbinder later undoes exactly those
 * assignments, so both lists must stay in step when a view is added or removed.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

/**
 * The bound T lets any FindPwdActivity subclass be passed as target, since only fields declared on
 * FindPwdActivity are touched.
 */
public class FindPwdActivity$$ViewBinder<T extends FindPwdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded the moment it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted description names
    // the field and method in that error. Binding therefore stops at the first missing view rather
    // than leaving a null field behind.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    unbinder.backView = view;
    // Each listener ignores a click that arrives while an earlier debounced click is still
    // pending, then hands the view to onClick, which switches on its id.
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
    // Text fields get no listener and no unbinder slot; only their target field is set here and
    // later cleared.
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
    view = finder.findRequiredView(source, R.id.et_ensure_pwd, "field 'etEnsurePwd'");
    target.etEnsurePwd = finder.castView(view, R.id.et_ensure_pwd, "field 'etEnsurePwd'");
    view = finder.findRequiredView(source, R.id.iv_ensure_pwd, "field 'ivEnsurePwd' and method 'onClick'");
    target.ivEnsurePwd = finder.castView(view, R.id.iv_ensure_pwd, "field 'ivEnsurePwd'");
    unbinder.ivEnsurePwdView = view;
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
    // The caller must keep this and call unbind exactly once when the views go away.
    return unbinder;
  }

  /**
   * Overridable hook so a subclass binder can return its own InnerUnbinder that also clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps its own references to the clickable views so their listeners can still be removed after
   * the target's fields are nulled.
   */
  protected static class InnerUnbinder<T extends FindPwdActivity> implements Unbinder {
    private T target;

    View backView;

    View tvGainVerifyCodeView;

    View imgDelView;

    View ivDelVerifycodeView;

    View imgSeeView;

    View imgDelPwsView;

    View ivEnsurePwdView;

    View tvEnsureView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag, so a second unbind finds it null and throws instead of
      // clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the field reset, which leaves the activity no longer referenced from
      // here.
      target = null;
    }

    /**
     * Removes each listener from the stored view, which drops the anonymous listener's reference
     * to the activity, then nulls the matching field. Text fields have no listener, so they are
     * only nulled.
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

      target.etEnsurePwd = null;

      ivEnsurePwdView.setOnClickListener(null);
      target.ivEnsurePwd = null;

      tvEnsureView.setOnClickListener(null);
      target.tvEnsure = null;
    }
  }
}
