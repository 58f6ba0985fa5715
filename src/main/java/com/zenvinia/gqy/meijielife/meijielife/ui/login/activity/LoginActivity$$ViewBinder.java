/*
 * Connects LoginActivity's annotated view fields and its click handler to the inflated layout, and
 * later undoes that connection. bind looks up nine views by resource id and casts each into the
 * matching target field. For seven of them it also installs a debouncing listener that forwards to
 * target.onClick, and it records those seven views in the InnerUnbinder it returns. Calling unbind
 * on that object detaches the listeners through the stored views and nulls the target's fields; a
 * second call is rejected.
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

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any view is bound so each clickable view can be recorded in
    // it as it is found; createUnbinder is protected, so a subclass can supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so a
    // layout missing any of these ids stops binding at that id; the single view variable is reused
    // for every lookup.
    view = finder.findRequiredView(source, R.id.et_login_username, "field 'etLoginUsername'");
    target.etLoginUsername = finder.castView(view, R.id.et_login_username, "field 'etLoginUsername'");
    view = finder.findRequiredView(source, R.id.et_login_password, "field 'etLoginPassword'");
    target.etLoginPassword = finder.castView(view, R.id.et_login_password, "field 'etLoginPassword'");
    // Clickable views are also kept in the unbinder because unbind nulls the target's fields and
    // still needs a reference to each view to remove its listener.
    view = finder.findRequiredView(source, R.id.user_login, "field 'userLogin' and method 'onClick'");
    target.userLogin = finder.castView(view, R.id.user_login, "field 'userLogin'");
    unbinder.userLoginView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, then
    // passes the clicked view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_findPwd, "field 'tvFindPwd' and method 'onClick'");
    target.tvFindPwd = finder.castView(view, R.id.tv_findPwd, "field 'tvFindPwd'");
    unbinder.tvFindPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shoushi, "field 'tvShoushi' and method 'onClick'");
    target.tvShoushi = finder.castView(view, R.id.tv_shoushi, "field 'tvShoushi'");
    unbinder.tvShoushiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
    unbinder.tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_problem, "field 'tvProblem' and method 'onClick'");
    target.tvProblem = finder.castView(view, R.id.tv_problem, "field 'tvProblem'");
    unbinder.tvProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieYi' and method 'onClick'");
    target.tvXieYi = finder.castView(view, R.id.tv_xieyi, "field 'tvXieYi'");
    unbinder.tvXieYiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.back_login, "field 'backLogin' and method 'onClick'");
    target.backLogin = finder.castView(view, R.id.back_login, "field 'backLogin'");
    unbinder.backLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target until unbind; the seven View fields mirror the clickable views so their
   * listeners can still be detached after the activity's own fields are cleared.
   */
  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    View userLoginView;

    View tvFindPwdView;

    View tvShoushiView;

    View tvRegisterView;

    View tvProblemView;

    View tvXieYiView;

    View backLoginView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: null means unbind has already run, so a second call
      // throws instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.etLoginUsername = null;
      target.etLoginPassword = null;
      // Each listener is removed before its field is nulled, so the anonymous listeners, which
      // hold target, are no longer attached to the views.
      userLoginView.setOnClickListener(null);
      target.userLogin = null;
      tvFindPwdView.setOnClickListener(null);
      target.tvFindPwd = null;
      tvShoushiView.setOnClickListener(null);
      target.tvShoushi = null;
      tvRegisterView.setOnClickListener(null);
      target.tvRegister = null;
      tvProblemView.setOnClickListener(null);
      target.tvProblem = null;
      tvXieYiView.setOnClickListener(null);
      target.tvXieYi = null;
      backLoginView.setOnClickListener(null);
      target.backLogin = null;
    }
  }
}
