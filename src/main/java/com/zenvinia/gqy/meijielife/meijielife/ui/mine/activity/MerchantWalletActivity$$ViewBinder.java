/*
 * Copies views from the activity's inflated layout into its fields, looking each one up by id
 * through the Finder and casting it to the field's type. Two views, llayoutcomplete and
 * tv_setting, also get debounced click listeners that forward to the activity's onClick. The
 * InnerUnbinder that bind returns keeps those two views, so that unbinding can detach their
 * listeners and then null every bound field. The unbinder can be used only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;

public class MerchantWalletActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MerchantWalletActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that each click-bearing view can be stored into
    // it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an exception when the id is absent from the source, and the
    // description string is used in that exception's message.
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback'");
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.rlayoutHead, "field 'rlayoutHead'");
    target.rlayoutHead = finder.castView(view, R.id.rlayoutHead, "field 'rlayoutHead'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.lv_wallet, "field 'lvWallet'");
    target.lvWallet = finder.castView(view, R.id.lv_wallet, "field 'lvWallet'");
    view = finder.findRequiredView(source, R.id.springview_wallet, "field 'springviewWallet'");
    target.springviewWallet = finder.castView(view, R.id.springview_wallet, "field 'springviewWallet'");
    // The description names both the field and the method because this view supplies a field and
    // is also the source of onClick.
    view = finder.findRequiredView(source, R.id.llayoutcomplete, "field 'llayoutcomplete' and method 'onClick'");
    target.llayoutcomplete = finder.castView(view, R.id.llayoutcomplete, "field 'llayoutcomplete'");
    // The view is kept in the unbinder and not read back from the target, so unbind can still
    // reach it to remove the listener while it clears the target's fields.
    unbinder.llayoutcompleteView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mingxi, "field 'tvMingxi'");
    target.tvMingxi = finder.castView(view, R.id.tv_mingxi, "field 'tvMingxi'");
    view = finder.findRequiredView(source, R.id.textComplete, "field 'textComplete'");
    target.textComplete = finder.castView(view, R.id.textComplete, "field 'textComplete'");
    view = finder.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onClick'");
    target.tvSetting = finder.castView(view, R.id.tv_setting, "field 'tvSetting'");
    unbinder.tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Returning the unbinder through a protected factory lets a subclass binder supply its own
   * InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MerchantWalletActivity> implements Unbinder {
    private T target;

    View llayoutcompleteView;

    View tvSettingView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is set to null after the first unbind, so a second call throws instead of
      // touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is cleared through the stored view just before the matching field is nulled.
     */
    protected void unbind(T target) {
      target.imgback = null;
      target.title = null;
      target.rlayoutHead = null;
      target.tvMoney = null;
      target.llTop = null;
      target.lvWallet = null;
      target.springviewWallet = null;
      llayoutcompleteView.setOnClickListener(null);
      target.llayoutcomplete = null;
      target.tvMingxi = null;
      target.textComplete = null;
      tvSettingView.setOnClickListener(null);
      target.tvSetting = null;
    }
  }
}
