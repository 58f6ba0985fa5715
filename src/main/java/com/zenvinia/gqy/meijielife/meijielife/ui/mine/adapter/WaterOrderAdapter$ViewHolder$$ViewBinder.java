/*
 * Fills the view fields of a WaterOrderAdapter.ViewHolder from a layout and returns an object that
 * clears them again. bind looks up each required view by its resource id in the source, casts it
 * to the field's type and stores it on the target. It ends by handing back an InnerUnbinder that
 * holds the same target. Calling unbind on that object sets every bound field to null, and it may
 * be called only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

/**
 * The type parameter lets a subclass of WaterOrderAdapter.ViewHolder reuse this binder, since
 * every assignment goes through the fields the base holder declares.
 */
public class WaterOrderAdapter$ViewHolder$$ViewBinder<T extends WaterOrderAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * The descriptions passed with each lookup, such as "field 'tvShopname'", only label the field
   * in the error raised when a required view is absent or has the wrong type. A failure on any one
   * id stops binding, so later fields stay unset.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_shopname, "field 'tvShopname'");
    target.tvShopname = finder.castView(view, R.id.tv_shopname, "field 'tvShopname'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.img_pr, "field 'imgPr'");
    target.imgPr = finder.castView(view, R.id.img_pr, "field 'imgPr'");
    view = finder.findRequiredView(source, R.id.tv_pro_title, "field 'tvProTitle'");
    target.tvProTitle = finder.castView(view, R.id.tv_pro_title, "field 'tvProTitle'");
    view = finder.findRequiredView(source, R.id.tv_pro_price, "field 'tvProPrice'");
    target.tvProPrice = finder.castView(view, R.id.tv_pro_price, "field 'tvProPrice'");
    view = finder.findRequiredView(source, R.id.tv_whole_count, "field 'tvWholeCount'");
    target.tvWholeCount = finder.castView(view, R.id.tv_whole_count, "field 'tvWholeCount'");
    view = finder.findRequiredView(source, R.id.tv_heji, "field 'tvHeji'");
    target.tvHeji = finder.castView(view, R.id.tv_heji, "field 'tvHeji'");
    view = finder.findRequiredView(source, R.id.tv_all_money, "field 'tvAllMoney'");
    target.tvAllMoney = finder.castView(view, R.id.tv_all_money, "field 'tvAllMoney'");
    view = finder.findRequiredView(source, R.id.tv_canncle, "field 'tvCanncle'");
    target.tvCanncle = finder.castView(view, R.id.tv_canncle, "field 'tvCanncle'");
    view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact'");
    target.tvContact = finder.castView(view, R.id.tv_contact, "field 'tvContact'");
    view = finder.findRequiredView(source, R.id.tv_cakan, "field 'tvCakan'");
    target.tvCakan = finder.castView(view, R.id.tv_cakan, "field 'tvCakan'");
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'tvPay'");
    target.tvPay = finder.castView(view, R.id.tv_pay, "field 'tvPay'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    // ll_content is the one container field. It is cast to LinearLayout rather than a text or
    // image view, matching its declared type in the holder.
    view = finder.findRequiredView(source, R.id.ll_content, "field 'll_content'");
    target.ll_content = finder.castView(view, R.id.ll_content, "field 'll_content'");
    return unbinder;
  }

  /**
   * Subclasses can override this to supply their own InnerUnbinder that clears extra fields. bind
   * always obtains its unbinder through this method.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps the bound target so that it can later be cleared. Dropping the reference afterwards also
   * lets the holder be released.
   */
  protected static class InnerUnbinder<T extends WaterOrderAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call finds target already null and fails, so each binding can be undone exactly
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the reference last means a throwing unbind(T) leaves the unbinder able to be
      // retried.
      target = null;
    }

    /**
     * Nulls the same sixteen fields that bind assigned, in the same order. A new bound field needs
     * a matching line here.
     */
    protected void unbind(T target) {
      target.tvShopname = null;
      target.tvStatus = null;
      target.imgPr = null;
      target.tvProTitle = null;
      target.tvProPrice = null;
      target.tvWholeCount = null;
      target.tvHeji = null;
      target.tvAllMoney = null;
      target.tvCanncle = null;
      target.tvContact = null;
      target.tvCakan = null;
      target.tvPay = null;
      target.tvConfirm = null;
      target.tvDelete = null;
      target.tvComment = null;
      target.ll_content = null;
    }
  }
}
