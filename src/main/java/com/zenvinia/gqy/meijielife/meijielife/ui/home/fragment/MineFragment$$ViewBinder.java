/*
 * Connects a MineFragment to its inflated layout through ButterKnife's ViewBinder contract. bind
 * looks up each required id in source, casts it into the matching field on the target and, for
 * clickable ids, attaches a listener that forwards to the target's onClick or onViewClicked. Each
 * view that gets a listener is also kept on the InnerUnbinder that bind returns, so a later unbind
 * can detach those listeners and null the target's fields. The target's bound fields hold nothing
 * until bind has run.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.fragment;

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

public class MineFragment$$ViewBinder<T extends MineFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // its listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from
    // source, so a layout missing any of these ids stops binding at that point; castView likewise
    // names the field when the view has the wrong type.
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onClick'");
    target.tvSetting = finder.castView(view, R.id.tv_setting, "field 'tvSetting'");
    // Kept so that unbind can remove this listener later; views without listeners are not kept
    // here, because nulling their field on the target is enough.
    unbinder.view2131887207 = view;
    // Each listener captures the final target and calls back into it from doClick;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, before a
    // task it posts after the first click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.tv_loginRegister, "field 'tvLoginRegister' and method 'onClick'");
    target.tvLoginRegister = finder.castView(view, R.id.tv_loginRegister, "field 'tvLoginRegister'");
    unbinder.view2131888324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_accountManager, "field 'tvAccountManager' and method 'onClick'");
    target.tvAccountManager = finder.castView(view, R.id.tv_accountManager, "field 'tvAccountManager'");
    unbinder.view2131888325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tou, "field 'tou'");
    target.tou = finder.castView(view, R.id.tou, "field 'tou'");
    view = finder.findRequiredView(source, R.id.iv_shanghu, "field 'ivShanghu' and method 'onClick'");
    target.ivShanghu = finder.castView(view, R.id.iv_shanghu, "field 'ivShanghu'");
    unbinder.view2131888342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shanghu, "field 'tvShanghu' and method 'onClick'");
    target.tvShanghu = finder.castView(view, R.id.tv_shanghu, "field 'tvShanghu'");
    unbinder.view2131888343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_shanghu, "field 'rlShanghu'");
    target.rlShanghu = finder.castView(view, R.id.rl_shanghu, "field 'rlShanghu'");
    view = finder.findRequiredView(source, R.id.tv_nanny, "field 'tvNanny' and method 'onClick'");
    target.tvNanny = finder.castView(view, R.id.tv_nanny, "field 'tvNanny'");
    unbinder.view2131888345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_nanny, "field 'ivNanny'");
    target.ivNanny = finder.castView(view, R.id.iv_nanny, "field 'ivNanny'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.iv_new_project, "field 'ivNewProject'");
    target.ivNewProject = finder.castView(view, R.id.iv_new_project, "field 'ivNewProject'");
    // These row ids bind only a click handler, so nothing is written to a field on the target; the
    // view is stored only so its listener can be removed.
    view = finder.findRequiredView(source, R.id.rl_my_release, "method 'onViewClicked'");
    unbinder.view2131888327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_order, "method 'onViewClicked'");
    unbinder.view2131888329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_message, "method 'onViewClicked'");
    unbinder.view2131888331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_wallet, "method 'onViewClicked'");
    unbinder.view2131888333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_coupon, "method 'onViewClicked'");
    unbinder.view2131888335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_feedback, "method 'onViewClicked'");
    unbinder.view2131888337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_tel, "method 'onViewClicked'");
    unbinder.view2131888346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_qqhd, "method 'onViewClicked'");
    unbinder.view2131888339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Listeners stay attached until the caller invokes unbind on this object.
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return its own InnerUnbinder subclass with extra
   * fields to clear.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus every view that was given a listener in bind, one field per clickable
   * id, so both can be released together.
   */
  protected static class InnerUnbinder<T extends MineFragment> implements Unbinder {
    /**
     * Set to null by the first unbind; that null marks the bindings as cleared.
     */
    private T target;

    View view2131887207;

    View view2131888324;

    View view2131888325;

    View view2131888342;

    View view2131888343;

    View view2131888345;

    View view2131888327;

    View view2131888329;

    View view2131888331;

    View view2131888333;

    View view2131888335;

    View view2131888337;

    View view2131888346;

    View view2131888339;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws here instead of touching a fragment whose bindings are already
      // gone.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields and listeners are cleared before target is dropped, because the overload needs the
      // target to reach its fields.
      unbind(target);
      target = null;
    }

    /**
     * Reverses bind for each id: the listener is removed where one was set, and the target's field
     * is nulled.
     */
    protected void unbind(T target) {
      target.textTitle = null;
      view2131887207.setOnClickListener(null);
      target.tvSetting = null;
      target.ivHeader = null;
      view2131888324.setOnClickListener(null);
      target.tvLoginRegister = null;
      view2131888325.setOnClickListener(null);
      target.tvAccountManager = null;
      target.tou = null;
      view2131888342.setOnClickListener(null);
      target.ivShanghu = null;
      view2131888343.setOnClickListener(null);
      target.tvShanghu = null;
      target.rlShanghu = null;
      view2131888345.setOnClickListener(null);
      target.tvNanny = null;
      target.ivNanny = null;
      target.tvNum = null;
      target.ivNewProject = null;
      view2131888327.setOnClickListener(null);
      view2131888329.setOnClickListener(null);
      view2131888331.setOnClickListener(null);
      view2131888333.setOnClickListener(null);
      view2131888335.setOnClickListener(null);
      view2131888337.setOnClickListener(null);
      view2131888346.setOnClickListener(null);
      view2131888339.setOnClickListener(null);
    }
  }
}
