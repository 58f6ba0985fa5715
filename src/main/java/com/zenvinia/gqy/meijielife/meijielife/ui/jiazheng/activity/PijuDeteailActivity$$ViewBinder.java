/*
 * Binds each view field of PijuDeteailActivity and connects the btn1 and btn2 clicks to its
 * onViewClicked method. bind looks up every view by id in the source and casts it to the field's
 * type. It returns an InnerUnbinder that keeps the two clickable views. Calling unbind on it
 * clears their listeners and nulls the bound fields. A second unbind throws instead of clearing
 * again.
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

public class PijuDeteailActivity$$ViewBinder<T extends PijuDeteailActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from the source, so every id below must exist in
   * the layout the activity set before binding. The quoted text names the field or method in that
   * error.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.textShopName, "field 'textShopName'");
    target.textShopName = finder.castView(view, R.id.textShopName, "field 'textShopName'");
    view = finder.findRequiredView(source, R.id.textaddress, "field 'textaddress'");
    target.textaddress = finder.castView(view, R.id.textaddress, "field 'textaddress'");
    view = finder.findRequiredView(source, R.id.businiess_describe, "field 'businiess_describe'");
    target.businiess_describe = finder.castView(view, R.id.businiess_describe, "field 'businiess_describe'");
    view = finder.findRequiredView(source, R.id.list_chart, "field 'listChart'");
    target.listChart = finder.castView(view, R.id.list_chart, "field 'listChart'");
    view = finder.findRequiredView(source, R.id.textDistance, "field 'textDistance'");
    target.textDistance = finder.castView(view, R.id.textDistance, "field 'textDistance'");
    view = finder.findRequiredView(source, R.id.textTools, "field 'textTools'");
    target.textTools = finder.castView(view, R.id.textTools, "field 'textTools'");
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback'");
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    // btn1 is both a bound field and a click target. Its view is stored in the unbinder so its
    // listener can be removed later.
    view = finder.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onViewClicked'");
    target.btn1 = finder.castView(view, R.id.btn1, "field 'btn1'");
    unbinder.btn1View = view;
    // DebouncingOnClickListener suppresses clicks that follow a dispatched click in quick
    // succession, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gv_idcard, "field 'gv_idcard'");
    target.gv_idcard = finder.castView(view, R.id.gv_idcard, "field 'gv_idcard'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tv_comment'");
    target.tv_comment = finder.castView(view, R.id.tv_comment, "field 'tv_comment'");
    view = finder.findRequiredView(source, R.id.lv_liuyan, "field 'lvLiuyan'");
    target.lvLiuyan = finder.castView(view, R.id.lv_liuyan, "field 'lvLiuyan'");
    view = finder.findRequiredView(source, R.id.ll_door_severice, "field 'll_door_severice'");
    target.ll_door_severice = finder.castView(view, R.id.ll_door_severice, "field 'll_door_severice'");
    view = finder.findRequiredView(source, R.id.ll_price, "field 'll_price'");
    target.ll_price = finder.castView(view, R.id.ll_price, "field 'll_price'");
    view = finder.findRequiredView(source, R.id.llayoutComment, "field 'llayoutComment'");
    target.llayoutComment = finder.castView(view, R.id.llayoutComment, "field 'llayoutComment'");
    view = finder.findRequiredView(source, R.id.idcard_ll, "field 'idcard_ll'");
    target.idcard_ll = finder.castView(view, R.id.idcard_ll, "field 'idcard_ll'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'll_address'");
    target.ll_address = finder.castView(view, R.id.ll_address, "field 'll_address'");
    view = finder.findRequiredView(source, R.id.rcyc_biaoqian, "field 'rcyc_biaoqian'");
    target.rcyc_biaoqian = finder.castView(view, R.id.rcyc_biaoqian, "field 'rcyc_biaoqian'");
    view = finder.findRequiredView(source, R.id.image_xiyilan, "field 'image_xiyilan'");
    target.image_xiyilan = finder.castView(view, R.id.image_xiyilan, "field 'image_xiyilan'");
    view = finder.findRequiredView(source, R.id.iv_coupon, "field 'iv_coupon'");
    target.iv_coupon = finder.castView(view, R.id.iv_coupon, "field 'iv_coupon'");
    view = finder.findRequiredView(source, R.id.img_empty, "field 'imgEmpty'");
    target.imgEmpty = finder.castView(view, R.id.img_empty, "field 'imgEmpty'");
    view = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.bottom = finder.castView(view, R.id.bottom, "field 'bottom'");
    // btn2 has no field, only a click binding. The unbinder's btn2View is therefore the only
    // reference that lets unbind clear its listener.
    view = finder.findRequiredView(source, R.id.btn2, "method 'onViewClicked'");
    unbinder.btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is an overridable hook, so a subclass can return an unbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until the first unbind. It also keeps the two views whose click listeners
   * must be detached.
   */
  protected static class InnerUnbinder<T extends PijuDeteailActivity> implements Unbinder {
    private T target;

    View btn1View;

    View btn2View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is null only after a previous unbind, so a repeated call fails here instead of
      // touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling target releases the activity and marks the bindings as cleared for the check
      // above.
      target = null;
    }

    protected void unbind(T target) {
      target.banner = null;
      target.textShopName = null;
      target.textaddress = null;
      target.businiess_describe = null;
      target.listChart = null;
      target.textDistance = null;
      target.textTools = null;
      target.imgback = null;
      // The listener is removed from the stored view before the field is nulled, so the view no
      // longer calls back into the activity.
      btn1View.setOnClickListener(null);
      target.btn1 = null;
      target.gv_idcard = null;
      target.tv_comment = null;
      target.lvLiuyan = null;
      target.ll_door_severice = null;
      target.ll_price = null;
      target.llayoutComment = null;
      target.idcard_ll = null;
      target.ll_address = null;
      target.rcyc_biaoqian = null;
      target.image_xiyilan = null;
      target.iv_coupon = null;
      target.imgEmpty = null;
      target.bottom = null;

      btn2View.setOnClickListener(null);
    }
  }
}
