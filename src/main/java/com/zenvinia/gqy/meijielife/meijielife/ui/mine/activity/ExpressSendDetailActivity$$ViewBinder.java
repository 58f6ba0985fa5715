/*
 * Binds the express-order detail screen's layout views into the activity's fields and wires click
 * handling, then undoes both on request. bind looks up each required view by id through the
 * Finder, casts it and stores it in the target's field; for the six clickable views it also
 * records the view in an InnerUnbinder and attaches a DebouncingOnClickListener that forwards to
 * target.onViewClicked. The returned InnerUnbinder keeps the target until unbind, which detaches
 * those listeners and nulls the bound fields. A second unbind call throws IllegalStateException
 * because the first one clears the stored target.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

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
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

/**
 * Implements Butter Knife's ViewBinder for the activity type T; each field assignment here needs a
 * matching non-private field on ExpressSendDetailActivity.
 */
public class ExpressSendDetailActivity$$ViewBinder<T extends ExpressSendDetailActivity> implements ViewBinder<T> {
  /**
   * The description strings passed to the Finder name the field, and the method where one exists,
   * so a missing or wrongly typed view produces a message pointing at that binding.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded in it
    // as soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.imgviewback, "field 'imgviewback' and method 'onViewClicked'");
    target.imgviewback = finder.castView(view, R.id.imgviewback, "field 'imgviewback'");
    // Keeping the view here lets unbind remove the listener even though it also nulls
    // target.imgviewback.
    unbinder.imgviewbackView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are stored only on the target; the unbinder keeps no reference
    // to them.
    view = finder.findRequiredView(source, R.id.rlayoutHead, "field 'rlayoutHead'");
    target.rlayoutHead = finder.castView(view, R.id.rlayoutHead, "field 'rlayoutHead'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime'");
    target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    view = finder.findRequiredView(source, R.id.tv_tel, "field 'tvTel'");
    target.tvTel = finder.castView(view, R.id.tv_tel, "field 'tvTel'");
    view = finder.findRequiredView(source, R.id.ll_tel, "field 'llTel'");
    target.llTel = finder.castView(view, R.id.ll_tel, "field 'llTel'");
    view = finder.findRequiredView(source, R.id.list_chart, "field 'listChart'");
    target.listChart = finder.castView(view, R.id.list_chart, "field 'listChart'");
    view = finder.findRequiredView(source, R.id.ll_list, "field 'llList'");
    target.llList = finder.castView(view, R.id.ll_list, "field 'llList'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.ll_order_num, "field 'llOrderNum'");
    target.llOrderNum = finder.castView(view, R.id.ll_order_num, "field 'llOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_order_time1, "field 'tvOrderTime1'");
    target.tvOrderTime1 = finder.castView(view, R.id.tv_order_time1, "field 'tvOrderTime1'");
    view = finder.findRequiredView(source, R.id.ll_time1, "field 'llTime1'");
    target.llTime1 = finder.castView(view, R.id.ll_time1, "field 'llTime1'");
    // Every action button below is routed to the same onViewClicked, which tells them apart by
    // view id.
    view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
    target.tvContact = finder.castView(view, R.id.tv_contact, "field 'tvContact'");
    unbinder.tvContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_has_give, "field 'tvHasGive' and method 'onViewClicked'");
    target.tvHasGive = finder.castView(view, R.id.tv_has_give, "field 'tvHasGive'");
    unbinder.tvHasGiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    unbinder.tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = finder.castView(view, R.id.tv_finish, "field 'tvFinish'");
    unbinder.tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    unbinder.tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shopname, "field 'tvShopname'");
    target.tvShopname = finder.castView(view, R.id.tv_shopname, "field 'tvShopname'");
    view = finder.findRequiredView(source, R.id.ll_shopname, "field 'llShopname'");
    target.llShopname = finder.castView(view, R.id.ll_shopname, "field 'llShopname'");
    view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tvEndtime'");
    target.tvEndtime = finder.castView(view, R.id.tv_endtime, "field 'tvEndtime'");
    view = finder.findRequiredView(source, R.id.ll_endtime, "field 'llEndtime'");
    target.llEndtime = finder.castView(view, R.id.ll_endtime, "field 'llEndtime'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the clickable views between bind and unbind; a null target marks the
   * bindings as already released.
   */
  protected static class InnerUnbinder<T extends ExpressSendDetailActivity> implements Unbinder {
    private T target;

    View imgviewbackView;

    View tvContactView;

    View tvHasGiveView;

    View tvDeleteView;

    View tvFinishView;

    View tvCancelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * final so the guard and the clearing of target always wrap the overridable unbind(T).
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the target after the work means a later call hits the guard instead of touching
      // views again.
      target = null;
    }

    /**
     * Listeners are removed through the saved view references, not the target's fields, and each
     * removal comes before its field is nulled; the non-clickable fields are simply set to null.
     */
    protected void unbind(T target) {
      imgviewbackView.setOnClickListener(null);
      target.imgviewback = null;
      target.rlayoutHead = null;
      target.tvTime = null;
      target.llTime = null;
      target.tvAddress = null;
      target.llAddress = null;
      target.tvTel = null;
      target.llTel = null;
      target.listChart = null;
      target.llList = null;
      target.tvOrder = null;
      target.llOrderNum = null;
      target.tvOrderTime1 = null;
      target.llTime1 = null;
      tvContactView.setOnClickListener(null);
      target.tvContact = null;
      tvHasGiveView.setOnClickListener(null);
      target.tvHasGive = null;
      tvDeleteView.setOnClickListener(null);
      target.tvDelete = null;
      tvFinishView.setOnClickListener(null);
      target.tvFinish = null;
      tvCancelView.setOnClickListener(null);
      target.tvCancel = null;
      target.tvShopname = null;
      target.llShopname = null;
      target.tvEndtime = null;
      target.llEndtime = null;
    }
  }
}
