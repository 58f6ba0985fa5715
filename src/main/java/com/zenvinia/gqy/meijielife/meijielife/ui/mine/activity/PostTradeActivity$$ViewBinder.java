/*
 * Binds the post-trade screen's widgets to the activity's fields and sends taps on the back,
 * submit and delete buttons to the activity's single onClick handler. bind looks up each required
 * view by id, casts it and assigns it to the target. It records the three clickable views on an
 * InnerUnbinder so their listeners can be removed later. Calling unbind once nulls every bound
 * field and detaches those listeners, and a second call throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class PostTradeActivity$$ViewBinder<T extends PostTradeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // that view is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from the inflated layout; the description
    // string names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_goodsname, "field 'etGoodsName'");
    target.etGoodsName = finder.castView(view, R.id.et_goodsname, "field 'etGoodsName'");
    view = finder.findRequiredView(source, R.id.et_price, "field 'etPrice'");
    target.etPrice = finder.castView(view, R.id.et_price, "field 'etPrice'");
    view = finder.findRequiredView(source, R.id.et_location, "field 'etLocation'");
    target.etLocation = finder.castView(view, R.id.et_location, "field 'etLocation'");
    view = finder.findRequiredView(source, R.id.llayoutWeiZhi, "field 'llayoutWeiZhi'");
    target.llayoutWeiZhi = finder.castView(view, R.id.llayoutWeiZhi, "field 'llayoutWeiZhi'");
    view = finder.findRequiredView(source, R.id.et_function, "field 'etFinction'");
    target.etFinction = finder.castView(view, R.id.et_function, "field 'etFinction'");
    view = finder.findRequiredView(source, R.id.textFunction, "field 'textFunction'");
    target.textFunction = finder.castView(view, R.id.textFunction, "field 'textFunction'");
    view = finder.findRequiredView(source, R.id.gv_goodsimg, "field 'gvGoodsImg'");
    target.gvGoodsImg = finder.castView(view, R.id.gv_goodsimg, "field 'gvGoodsImg'");
    view = finder.findRequiredView(source, R.id.bt_sub, "field 'btSub' and method 'onClick'");
    target.btSub = finder.castView(view, R.id.bt_sub, "field 'btSub'");
    unbinder.btSubView = view;
    // DebouncingOnClickListener drops rapid repeat taps before it forwards the click to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_del, "field 'bt_del' and method 'onClick'");
    target.bt_del = finder.castView(view, R.id.bt_del, "field 'bt_del'");
    unbinder.btDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.viewspace, "field 'viewspace'");
    // viewspace is declared as a plain View, so it is assigned without a cast.
    target.viewspace = view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PostTradeActivity> implements Unbinder {
    private T target;

    View btSubView;

    View btDelView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first unbind, so a second call throws here instead of touching
      // a target that was already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.etGoodsName = null;
      target.etPrice = null;
      target.etLocation = null;
      target.llayoutWeiZhi = null;
      target.etFinction = null;
      target.textFunction = null;
      target.gvGoodsImg = null;
      target.btSub = null;
      target.bt_del = null;
      target.viewspace = null;
      target.ivBack = null;

      // Listeners are removed through the views stored on the unbinder, because the target's
      // fields were set to null just above.
      btSubView.setOnClickListener(null);
      btDelView.setOnClickListener(null);
      ivBackView.setOnClickListener(null);
    }
  }
}
