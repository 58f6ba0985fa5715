/*
 * Wires RegisterActivity's layout views into its fields and sends their clicks to its single
 * onClick method, then returns an unbinder that undoes both. bind looks up each required view in
 * source through the Finder and casts it into the matching target field. For each clickable view
 * it also stores the raw View in the unbinder and attaches a DebouncingOnClickListener that
 * forwards to target.onClick. InnerUnbinder keeps those views so unbind can detach the listeners
 * and null every field. It must run only once, after bind has filled it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.register.activity;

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

/**
 * Generic over T, so any subclass of RegisterActivity binds through this same code; the returned
 * unbinder is only usable after bind has completed.
 */
public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as its
    // listener is attached; subclasses can supply their own unbinder through createUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView is the required lookup, so a layout without this id stops binding with an
    // error that uses the description string naming the field and the method.
    view = finder.findRequiredView(source, R.id.tv_gainVerifyCode, "field 'tvGainVerifyCode' and method 'onClick'");
    target.tvGainVerifyCode = finder.castView(view, R.id.tv_gainVerifyCode, "field 'tvGainVerifyCode'");
    // The View is kept in the unbinder rather than read back from the field, because unbind nulls
    // the field and still needs the view to remove its listener.
    unbinder.tvGainVerifyCodeView = view;
    // The debouncing listener suppresses further clicks until the pending one has been dispatched,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields with no click method only get a lookup and a cast; nothing is stored in the unbinder
    // for them because there is no listener to remove.
    view = finder.findRequiredView(source, R.id.et_phoneNum, "field 'etPhoneNum'");
    target.etPhoneNum = finder.castView(view, R.id.et_phoneNum, "field 'etPhoneNum'");
    view = finder.findRequiredView(source, R.id.et_verifyCode, "field 'etVerifyCode'");
    target.etVerifyCode = finder.castView(view, R.id.et_verifyCode, "field 'etVerifyCode'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
    // img_del gets no listener here; RegisterActivity attaches its own in setUpEvent.
    view = finder.findRequiredView(source, R.id.img_del, "field 'img_del'");
    target.img_del = finder.castView(view, R.id.img_del, "field 'img_del'");
    view = finder.findRequiredView(source, R.id.et_xing_re, "field 'etXingRe'");
    target.etXingRe = finder.castView(view, R.id.et_xing_re, "field 'etXingRe'");
    view = finder.findRequiredView(source, R.id.tv_industry, "field 'tvIndustry' and method 'onClick'");
    target.tvIndustry = finder.castView(view, R.id.tv_industry, "field 'tvIndustry'");
    unbinder.tvIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_verifyCodeByFriend, "field 'etVerifyCodeByFriend'");
    target.etVerifyCodeByFriend = finder.castView(view, R.id.et_verifyCodeByFriend, "field 'etVerifyCodeByFriend'");
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
    unbinder.tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onClick'");
    target.tvXieyi = finder.castView(view, R.id.tv_xieyi, "field 'tvXieyi'");
    unbinder.tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_problem, "field 'tvProblem' and method 'onClick'");
    target.tvProblem = finder.castView(view, R.id.tv_problem, "field 'tvProblem'");
    unbinder.tvProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back_register, "field 'back_register' and method 'onClick'");
    target.back_register = finder.castView(view, R.id.back_register, "field 'back_register'");
    unbinder.backRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clicks on rlIndustry also go to onClick, whose switch has no case for this id, so they end
    // in its default branch.
    view = finder.findRequiredView(source, R.id.rl_industry, "field 'rlIndustry' and method 'onClick'");
    target.rlIndustry = finder.castView(view, R.id.rl_industry, "field 'rlIndustry'");
    unbinder.rlIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlRegisterAddress is bound as a field only; taps that open the address picker come through
    // tvRegisterAddress below.
    view = finder.findRequiredView(source, R.id.rl_register_address, "field 'rlRegisterAddress'");
    target.rlRegisterAddress = finder.castView(view, R.id.rl_register_address, "field 'rlRegisterAddress'");
    view = finder.findRequiredView(source, R.id.tv_register_address, "field 'tvRegisterAddress' and method 'onClick'");
    target.tvRegisterAddress = finder.castView(view, R.id.tv_register_address, "field 'tvRegisterAddress'");
    unbinder.tvRegisterAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Hook for subclasses to return an InnerUnbinder subtype that clears extra bindings of their
   * own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the clickable views until unbind; the package-visible view fields are
   * written directly by bind.
   */
  protected static class InnerUnbinder<T extends RegisterActivity> implements Unbinder {
    /**
     * Set to null by the first unbind, which is how a second call is detected.
     */
    private T target;

    View tvGainVerifyCodeView;

    View tvIndustryView;

    View tvRegisterView;

    View tvXieyiView;

    View tvProblemView;

    View backRegisterView;

    View rlIndustryView;

    View tvRegisterAddressView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of doing nothing, since target has already been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears fields in the same order bind filled them; removing each listener through its stored
     * view drops the anonymous listeners that captured target, so the views stop referring to the
     * activity.
     */
    protected void unbind(T target) {
      tvGainVerifyCodeView.setOnClickListener(null);
      target.tvGainVerifyCode = null;
      target.etPhoneNum = null;
      target.etVerifyCode = null;
      target.etPwd = null;
      target.img_del = null;
      target.etXingRe = null;
      tvIndustryView.setOnClickListener(null);
      target.tvIndustry = null;
      target.etVerifyCodeByFriend = null;
      tvRegisterView.setOnClickListener(null);
      target.tvRegister = null;
      tvXieyiView.setOnClickListener(null);
      target.tvXieyi = null;
      tvProblemView.setOnClickListener(null);
      target.tvProblem = null;
      backRegisterView.setOnClickListener(null);
      target.back_register = null;
      rlIndustryView.setOnClickListener(null);
      target.rlIndustry = null;
      target.rlRegisterAddress = null;
      tvRegisterAddressView.setOnClickListener(null);
      target.tvRegisterAddress = null;
    }
  }
}
