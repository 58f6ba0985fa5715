/*
 * Binds the account screen's layout views into the activity's fields by resource id, and sends
 * clicks on seven of them to the activity's single onClick. bind looks up each required view in
 * source through the Finder and casts it to the field's type. For every clickable view it also
 * stores that view in the returned InnerUnbinder and attaches a DebouncingOnClickListener. The
 * unbinder keeps those views so unbind can detach their listeners and then null all the target's
 * fields. Unbinding works once; a second call throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class AccountMangerActivity$$ViewBinder<T extends AccountMangerActivity>
        implements ViewBinder<T> {
  /**
   * findRequiredView fails when an id is not in source, and the description string names the field
   * and method for that error. The local view is reused for each lookup, so every cast and every
   * unbinder assignment must come right after its own lookup.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // createUnbinder is protected so a subclass can return its own InnerUnbinder subclass; it
    // receives the same target whose fields are filled below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back_account, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back_account, "field 'back'");
    // The view is kept in the unbinder as well as in target.back because unbind nulls target.back
    // but still needs the view to remove its listener.
    unbinder.backAccountView = view;
    // Butter Knife's debouncing listener drops a click that comes while an earlier one is still
    // pending. All seven listeners forward to the same target.onClick, which chooses the action by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    // line is declared as a plain View, so it is assigned without castView.
    target.line = view;
    view = finder.findRequiredView(source, R.id.into, "field 'into'");
    target.into = finder.castView(view, R.id.into, "field 'into'");
    view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.rl_header, "field 'rlHeader' and method 'onClick'");
    target.rlHeader = finder.castView(view, R.id.rl_header, "field 'rlHeader'");
    unbinder.rlHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_nickname, "field 'rlNickname' and method 'onClick'");
    target.rlNickname = finder.castView(view, R.id.rl_nickname, "field 'rlNickname'");
    unbinder.rlNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_surname, "field 'rlSurname' and method 'onClick'");
    target.rlSurname = finder.castView(view, R.id.rl_surname, "field 'rlSurname'");
    unbinder.rlSurnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_industry, "field 'rlIndustry' and method 'onClick'");
    target.rlIndustry = finder.castView(view, R.id.rl_industry, "field 'rlIndustry'");
    unbinder.rlIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_address_manger, "field 'rlAddressManger' and method 'onClick'");
    target.rlAddressManger = finder.castView(view, R.id.rl_address_manger, "field 'rlAddressManger'");
    unbinder.rlAddressMangerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_bind_phone, "field 'rlBindPhone' and method 'onClick'");
    target.rlBindPhone = finder.castView(view, R.id.rl_bind_phone, "field 'rlBindPhone'");
    unbinder.rlBindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_nikename, "field 'tvNikename'");
    target.tvNikename = finder.castView(view, R.id.tv_nikename, "field 'tvNikename'");
    view = finder.findRequiredView(source, R.id.tv_surname, "field 'tvSurname'");
    target.tvSurname = finder.castView(view, R.id.tv_surname, "field 'tvSurname'");
    view = finder.findRequiredView(source, R.id.tv_industry, "field 'tvIndustry'");
    target.tvIndustry = finder.castView(view, R.id.tv_industry, "field 'tvIndustry'");
    view = finder.findRequiredView(source, R.id.tv_address_manger, "field 'tvAddressManger'");
    target.tvAddressManger = finder.castView(view, R.id.tv_address_manger, "field 'tvAddressManger'");
    view = finder.findRequiredView(source, R.id.tv_bind_phone, "field 'tvBindPhone'");
    target.tvBindPhone = finder.castView(view, R.id.tv_bind_phone, "field 'tvBindPhone'");
    view = finder.findRequiredView(source, R.id.iv_bottom_pic, "field 'ivBottomPic'");
    target.ivBottomPic = finder.castView(view, R.id.iv_bottom_pic, "field 'ivBottomPic'");
    // The caller must keep this unbinder and call unbind when the views go away; it is the only
    // holder of the clickable views.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * target is set until the first unbind and is then cleared, which also marks the bindings as
   * released. Each View field holds one view that got a click listener in bind.
   */
  protected static class InnerUnbinder<T extends AccountMangerActivity> implements Unbinder {
    private T target;

    View backAccountView;

    View rlHeaderView;

    View rlNicknameView;

    View rlSurnameView;

    View rlIndustryView;

    View rlAddressMangerView;

    View rlBindPhoneView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Being final, this once-only guard cannot be skipped by a subclass. The target is nulled only
     * after unbind(target) returns, so that method still sees it.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed through the stored view rather than through the target field, which
     * is nulled next. The listeners capture target, so detaching them drops the views' reference
     * to the activity.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      backAccountView.setOnClickListener(null);
      target.back = null;
      target.rlTitle = null;
      target.line = null;
      target.into = null;
      target.ivHeader = null;
      rlHeaderView.setOnClickListener(null);
      target.rlHeader = null;
      rlNicknameView.setOnClickListener(null);
      target.rlNickname = null;
      rlSurnameView.setOnClickListener(null);
      target.rlSurname = null;
      rlIndustryView.setOnClickListener(null);
      target.rlIndustry = null;
      rlAddressMangerView.setOnClickListener(null);
      target.rlAddressManger = null;
      rlBindPhoneView.setOnClickListener(null);
      target.rlBindPhone = null;
      target.tvNikename = null;
      target.tvSurname = null;
      target.tvIndustry = null;
      target.tvAddressManger = null;
      target.tvBindPhone = null;
      target.ivBottomPic = null;
    }
  }
}
