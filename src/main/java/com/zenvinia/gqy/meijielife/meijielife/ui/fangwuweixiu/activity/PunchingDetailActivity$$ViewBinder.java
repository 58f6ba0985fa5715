/*
 * Binds PunchingDetailActivity's annotated view fields to views found through a Finder, and wires
 * seven views' clicks to the activity's single onClick(View). bind looks up every view in a fixed
 * order and casts it to its field's type. For each view that has a click handler, bind records
 * that view on an InnerUnbinder, and bind returns that unbinder. Calling unbind on it later nulls
 * the activity's view fields and detaches those listeners. It can be called once only.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.RefreshListView;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;
import com.youth.banner.Banner;

/**
 * Binder for PunchingDetailActivity and its subclasses; T lets a subclass binder reuse this one
 * with a more specific target type.
 */
public class PunchingDetailActivity$$ViewBinder<T extends PunchingDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be stored on it
    // while it is being wired.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from source; the quoted description names the
    // field or method in that failure, and castView uses it the same way when the view's type does
    // not match the field.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.textShopName, "field 'textShopName'");
    target.textShopName = finder.castView(view, R.id.textShopName, "field 'textShopName'");
    view = finder.findRequiredView(source, R.id.textProviderRepair, "field 'textProviderRepair'");
    target.textProviderRepair = finder.castView(view, R.id.textProviderRepair, "field 'textProviderRepair'");
    view = finder.findRequiredView(source, R.id.textaddress, "field 'textaddress'");
    target.textaddress = finder.castView(view, R.id.textaddress, "field 'textaddress'");
    view = finder.findRequiredView(source, R.id.textDistance, "field 'textDistance'");
    target.textDistance = finder.castView(view, R.id.textDistance, "field 'textDistance'");
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback'");
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    view = finder.findRequiredView(source, R.id.textDescribe, "field 'textDescribe'");
    target.textDescribe = finder.castView(view, R.id.textDescribe, "field 'textDescribe'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tv_comment'");
    target.tv_comment = finder.castView(view, R.id.tv_comment, "field 'tv_comment'");
    view = finder.findRequiredView(source, R.id.lv_liuyan, "field 'lvLiuyan'");
    target.lvLiuyan = finder.castView(view, R.id.lv_liuyan, "field 'lvLiuyan'");
    // btn2 is both a bound field and a click source, so its description names both.
    view = finder.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'onClick'");
    target.btn2 = finder.castView(view, R.id.btn2, "field 'btn2'");
    // The view is kept on the unbinder as well as the target, so unbind can still reach it to
    // clear its listener after the field is nulled.
    unbinder.btn2View = view;
    // DebouncingOnClickListener drops a click that arrives straight after another; each of the
    // seven wired views forwards to the same target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llayoutComment, "field 'llayoutComment'");
    target.llayoutComment = finder.castView(view, R.id.llayoutComment, "field 'llayoutComment'");
    view = finder.findRequiredView(source, R.id.iv_attention, "field 'ivAttention' and method 'onClick'");
    target.ivAttention = finder.castView(view, R.id.iv_attention, "field 'ivAttention'");
    unbinder.ivAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.list_chart, "field 'listChart'");
    target.listChart = finder.castView(view, R.id.list_chart, "field 'listChart'");
    view = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.bottom = finder.castView(view, R.id.bottom, "field 'bottom'");
    view = finder.findRequiredView(source, R.id.ll_tel, "field 'llTel'");
    target.llTel = finder.castView(view, R.id.ll_tel, "field 'llTel'");
    view = finder.findRequiredView(source, R.id.idcard_ll, "field 'idcardLl'");
    target.idcardLl = finder.castView(view, R.id.idcard_ll, "field 'idcardLl'");
    view = finder.findRequiredView(source, R.id.ll_comment, "field 'llComment'");
    target.llComment = finder.castView(view, R.id.ll_comment, "field 'llComment'");
    // vComment is declared as a plain View, so the found view is assigned without castView.
    view = finder.findRequiredView(source, R.id.v_comment, "field 'vComment'");
    target.vComment = view;
    view = finder.findRequiredView(source, R.id.tv_recommend_money, "field 'tvRecommendMoney'");
    target.tvRecommendMoney = finder.castView(view, R.id.tv_recommend_money, "field 'tvRecommendMoney'");
    view = finder.findRequiredView(source, R.id.rl_qrcode, "field 'rlQrcode' and method 'onClick'");
    target.rlQrcode = finder.castView(view, R.id.rl_qrcode, "field 'rlQrcode'");
    unbinder.rlQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A method-only binding: the activity has no field for this view, so the unbinder holds the
    // only reference to it.
    view = finder.findRequiredView(source, R.id.ll_telask, "method 'onClick'");
    unbinder.llTelaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    unbinder.ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tel, "method 'onClick'");
    unbinder.tvTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_recommend_expain, "method 'onClick'");
    unbinder.tvRecommendExpainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller keeps this unbinder to release the bindings; nothing else references it.
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return its own InnerUnbinder subclass with more
   * views to release.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the seven click-wired views needed to undo bind.
   */
  protected static class InnerUnbinder<T extends PunchingDetailActivity> implements Unbinder {
    /**
     * Set to null after the first unbind, which is how a second call is detected.
     */
    private T target;

    View btn2View;

    View ivAttentionView;

    View rlQrcodeView;

    View llTelaskView;

    View ivShareView;

    View tvTelView;

    View tvRecommendExpainView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the once-only guard cannot be bypassed; a second call throws IllegalStateException
     * instead of touching a released activity.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Release work split out so a subclass can extend it; it clears fields in the order bind set
     * them and removes the listener from each stored view.
     */
    protected void unbind(T target) {
      target.banner = null;
      target.textShopName = null;
      target.textProviderRepair = null;
      target.textaddress = null;
      target.textDistance = null;
      target.imgback = null;
      target.textDescribe = null;
      target.tv_comment = null;
      target.lvLiuyan = null;
      btn2View.setOnClickListener(null);
      target.btn2 = null;
      target.llayoutComment = null;
      ivAttentionView.setOnClickListener(null);
      target.ivAttention = null;
      target.tvTips = null;
      target.listChart = null;
      target.bottom = null;
      target.llTel = null;
      target.idcardLl = null;
      target.llComment = null;
      target.vComment = null;
      target.tvRecommendMoney = null;
      rlQrcodeView.setOnClickListener(null);
      target.rlQrcode = null;
      // These four views have no target field, so clearing the listener is the only release step.
      llTelaskView.setOnClickListener(null);
      ivShareView.setOnClickListener(null);
      tvTelView.setOnClickListener(null);
      tvRecommendExpainView.setOnClickListener(null);
    }
  }
}
