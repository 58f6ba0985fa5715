/*
 * Connects the detail screen's views for Butter Knife. bind finds each required view by id in
 * source, casts it to the type of the matching field and stores it on the target activity. It also
 * wires six clickable views to the activity's single onClick through debouncing listeners. The
 * returned InnerUnbinder keeps those six clickable views so that unbind can detach their
 * listeners, and it nulls every field that bind filled. bind runs before unbind, and unbind can
 * run only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * T is bounded by the activity type so that bind can assign the activity's package-visible view
 * fields directly.
 */
public class XiYiDetailActivity$$ViewBinder<T extends XiYiDetailActivity> implements ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an exception when the id is not present under source, so
   * the layout must contain every id listed here.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // its listener is set.
    XiYiDetailActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = (Banner) finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.textShopName, "field 'textShopName'");
    target.textShopName = (TextView) finder.castView(view, R.id.textShopName, "field 'textShopName'");
    view = finder.findRequiredView(source, R.id.textaddress, "field 'textaddress'");
    target.textaddress = (TextView) finder.castView(view, R.id.textaddress, "field 'textaddress'");
    view = finder.findRequiredView(source, R.id.businiess_describe, "field 'businiess_describe'");
    target.businiess_describe = (TextView) finder.castView(view, R.id.businiess_describe, "field 'businiess_describe'");
    view = finder.findRequiredView(source, R.id.list_chart, "field 'listChart'");
    target.listChart = (MyListView) finder.castView(view, R.id.list_chart, "field 'listChart'");
    view = finder.findRequiredView(source, R.id.textDistance, "field 'textDistance'");
    target.textDistance = (TextView) finder.castView(view, R.id.textDistance, "field 'textDistance'");
    view = finder.findRequiredView(source, R.id.textTools, "field 'textTools'");
    target.textTools = (TextView) finder.castView(view, R.id.textTools, "field 'textTools'");
    // The description names both the field and the click method, so an error for a missing view
    // reports both uses of this id.
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback' and method 'onClick'");
    target.imgback = (ImageView) finder.castView(view, R.id.imgback, "field 'imgback'");
    // The view is kept on the unbinder because unbind removes the listener through this reference
    // before it nulls the activity's field.
    unbinder.imgbackView = view;
    // A debouncing listener ignores clicks that arrive before it re-enables itself on a later
    // main-thread pass, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view is routed to the same onClick, which branches on the clicked view's
        // id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onClick'");
    target.btn1 = (TextView) finder.castView(view, R.id.btn1, "field 'btn1'");
    unbinder.btn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
    target.llLabel = (LinearLayout) finder.castView(view, R.id.ll_label, "field 'llLabel'");
    view = finder.findRequiredView(source, R.id.gv_idcard, "field 'gv_idcard'");
    target.gv_idcard = (GridView) finder.castView(view, R.id.gv_idcard, "field 'gv_idcard'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tv_comment'");
    target.tv_comment = (TextView) finder.castView(view, R.id.tv_comment, "field 'tv_comment'");
    view = finder.findRequiredView(source, R.id.view_blank, "field 'view_blank'");
    // The field is declared as a plain View, so no cast is needed.
    target.view_blank = view;
    view = finder.findRequiredView(source, R.id.lv_liuyan, "field 'lvLiuyan'");
    target.lvLiuyan = (RefreshListView) finder.castView(view, R.id.lv_liuyan, "field 'lvLiuyan'");
    view = finder.findRequiredView(source, R.id.ll_door_severice, "field 'll_door_severice'");
    target.ll_door_severice = (LinearLayout) finder.castView(view, R.id.ll_door_severice, "field 'll_door_severice'");
    view = finder.findRequiredView(source, R.id.ll_price, "field 'll_price'");
    target.ll_price = (LinearLayout) finder.castView(view, R.id.ll_price, "field 'll_price'");
    view = finder.findRequiredView(source, R.id.llayoutComment, "field 'llayoutComment'");
    target.llayoutComment = (LinearLayout) finder.castView(view, R.id.llayoutComment, "field 'llayoutComment'");
    view = finder.findRequiredView(source, R.id.idcard_ll, "field 'idcard_ll'");
    target.idcard_ll = (LinearLayout) finder.castView(view, R.id.idcard_ll, "field 'idcard_ll'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'll_address'");
    target.ll_address = (LinearLayout) finder.castView(view, R.id.ll_address, "field 'll_address'");
    view = finder.findRequiredView(source, R.id.rcyc_biaoqian, "field 'rcyc_biaoqian'");
    target.rcyc_biaoqian = (RecyclerView) finder.castView(view, R.id.rcyc_biaoqian, "field 'rcyc_biaoqian'");
    view = finder.findRequiredView(source, R.id.image_xiyilan, "field 'image_xiyilan' and method 'onClick'");
    target.image_xiyilan = (ImageView) finder.castView(view, R.id.image_xiyilan, "field 'image_xiyilan'");
    unbinder.imageXiyilanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_coupon, "field 'iv_coupon' and method 'onClick'");
    target.iv_coupon = (ImageView) finder.castView(view, R.id.iv_coupon, "field 'iv_coupon'");
    unbinder.ivCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_empty, "field 'imgEmpty'");
    target.imgEmpty = (ImageView) finder.castView(view, R.id.img_empty, "field 'imgEmpty'");
    view = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.bottom = (LinearLayout) finder.castView(view, R.id.bottom, "field 'bottom'");
    view = finder.findRequiredView(source, R.id.ll_comment, "field 'llComment'");
    target.llComment = (LinearLayout) finder.castView(view, R.id.ll_comment, "field 'llComment'");
    view = finder.findRequiredView(source, R.id.v_comment, "field 'vComment'");
    target.vComment = view;
    // btn2 has only a click binding and no field on the activity, so the unbinder's reference is
    // the only handle for removing its listener.
    view = finder.findRequiredView(source, R.id.btn2, "method 'onClick'");
    unbinder.btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_share is bound in the same way as btn2: it has a click binding and no field.
    view = finder.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    unbinder.ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is an overridable factory, so a subclass of this binder can return a subclass of
   * InnerUnbinder that clears further bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until it is unbound, together with the six views whose listeners must be
   * removed.
   */
  protected static class InnerUnbinder<T extends XiYiDetailActivity> implements Unbinder {
    private T target;

    View imgbackView;

    View btn1View;

    View imageXiyilanView;

    View ivCouponView;

    View btn2View;

    View ivShareView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target means the bindings have already been cleared, so a second call throws
      // instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the reference releases the activity and arms the check above against a second
      // unbind.
      target = null;
    }

    /**
     * Listeners are cleared before the matching fields are nulled, and every field that bind
     * assigns is nulled here; any view added to bind needs a matching line in this method.
     */
    protected void unbind(T target) {
      target.banner = null;
      target.textShopName = null;
      target.textaddress = null;
      target.businiess_describe = null;
      target.listChart = null;
      target.textDistance = null;
      target.textTools = null;
      imgbackView.setOnClickListener(null);
      target.imgback = null;
      btn1View.setOnClickListener(null);
      target.btn1 = null;
      target.llLabel = null;
      target.gv_idcard = null;
      target.tv_comment = null;
      target.view_blank = null;
      target.lvLiuyan = null;
      target.ll_door_severice = null;
      target.ll_price = null;
      target.llayoutComment = null;
      target.idcard_ll = null;
      target.ll_address = null;
      target.rcyc_biaoqian = null;
      imageXiyilanView.setOnClickListener(null);
      target.image_xiyilan = null;
      ivCouponView.setOnClickListener(null);
      target.iv_coupon = null;
      target.imgEmpty = null;
      target.bottom = null;
      target.llComment = null;
      target.vComment = null;
      btn2View.setOnClickListener(null);
      ivShareView.setOnClickListener(null);
    }
  }
}
