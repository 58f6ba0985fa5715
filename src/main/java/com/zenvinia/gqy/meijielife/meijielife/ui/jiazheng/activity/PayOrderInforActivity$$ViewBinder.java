/*
 * Wires PayOrderInforActivity's annotated view fields and its click handler to the inflated
 * layout. bind looks up each required view by resource id in source, casts it into the matching
 * field on target, and gives four clickable views a debouncing listener that forwards to
 * target.onClick. The returned InnerUnbinder keeps those four views so that unbind can later
 * detach their listeners and null every field. bind must run after the layout is set, and each
 * binding can be unbound only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

/**
 * Binds exactly the fields the activity declares; a field renamed or retyped there must match the
 * cast and assignment made here.
 */
public class PayOrderInforActivity$$ViewBinder<T extends PayOrderInforActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as that
    // view is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails, using the quoted description, when the id is absent from source, so
    // every id looked up here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback' and method 'onClick'");
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    unbinder.imgbackView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap reaches
    // target.onClick once. All four listeners call the same onClick, which tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click binding are only found and cast. Nothing is kept for them in the
    // unbinder, because only listeners need detaching.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.rlayoutHead, "field 'rlayoutHead'");
    target.rlayoutHead = finder.castView(view, R.id.rlayoutHead, "field 'rlayoutHead'");
    view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact'");
    target.tvContact = finder.castView(view, R.id.tv_contact, "field 'tvContact'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_way, "field 'tvWay'");
    target.tvWay = finder.castView(view, R.id.tv_way, "field 'tvWay'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.ll_contact_infor, "field 'llContactInfor' and method 'onClick'");
    target.llContactInfor = finder.castView(view, R.id.ll_contact_infor, "field 'llContactInfor'");
    unbinder.llContactInforView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.recycl, "field 'recycl'");
    target.recycl = finder.castView(view, R.id.recycl, "field 'recycl'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.ll_select_cloth_type, "field 'llSelectClothType' and method 'onClick'");
    target.llSelectClothType = finder.castView(view, R.id.ll_select_cloth_type, "field 'llSelectClothType'");
    unbinder.llSelectClothTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_charge, "field 'tvCharge'");
    target.tvCharge = finder.castView(view, R.id.tv_charge, "field 'tvCharge'");
    view = finder.findRequiredView(source, R.id.tv_wash_count, "field 'tvWashCount'");
    target.tvWashCount = finder.castView(view, R.id.tv_wash_count, "field 'tvWashCount'");
    view = finder.findRequiredView(source, R.id.tv_urgent_count, "field 'tvUrgentCount'");
    target.tvUrgentCount = finder.castView(view, R.id.tv_urgent_count, "field 'tvUrgentCount'");
    view = finder.findRequiredView(source, R.id.tv_all_money, "field 'tvAllMoney'");
    target.tvAllMoney = finder.castView(view, R.id.tv_all_money, "field 'tvAllMoney'");
    view = finder.findRequiredView(source, R.id.tv_door_cash, "field 'tvDoorCash'");
    target.tvDoorCash = finder.castView(view, R.id.tv_door_cash, "field 'tvDoorCash'");
    view = finder.findRequiredView(source, R.id.tv_conpon, "field 'tvConpon'");
    target.tvConpon = finder.castView(view, R.id.tv_conpon, "field 'tvConpon'");
    view = finder.findRequiredView(source, R.id.btn1, "field 'btn1'");
    target.btn1 = finder.castView(view, R.id.btn1, "field 'btn1'");
    view = finder.findRequiredView(source, R.id.btn2, "field 'btn2'");
    target.btn2 = finder.castView(view, R.id.btn2, "field 'btn2'");
    view = finder.findRequiredView(source, R.id.tv_pay_money, "field 'tvPayMoney'");
    target.tvPayMoney = finder.castView(view, R.id.tv_pay_money, "field 'tvPayMoney'");
    view = finder.findRequiredView(source, R.id.btn3, "field 'btn3' and method 'onClick'");
    target.btn3 = finder.castView(view, R.id.btn3, "field 'btn3'");
    unbinder.btn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_second_door_service, "field 'll_second_door_service'");
    target.ll_second_door_service = finder.castView(view, R.id.ll_second_door_service, "field 'll_second_door_service'");
    view = finder.findRequiredView(source, R.id.ll_door_severice, "field 'll_door_severice'");
    target.ll_door_severice = finder.castView(view, R.id.ll_door_severice, "field 'll_door_severice'");
    view = finder.findRequiredView(source, R.id.ll_secon_coupon, "field 'll_secon_coupon'");
    target.ll_secon_coupon = finder.castView(view, R.id.ll_secon_coupon, "field 'll_secon_coupon'");
    view = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.bottom = finder.castView(view, R.id.bottom, "field 'bottom'");
    // The caller owns this unbinder. Until unbind is called, the four listeners stay attached and
    // keep a reference to target.
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can return its own InnerUnbinder subtype. The raw
   * construction is an unchecked conversion to InnerUnbinder<T>.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound target and the clickable views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends PayOrderInforActivity> implements Unbinder {
    private T target;

    /**
     * Filled by bind. These four slots are the only views whose listeners unbind clears.
     */
    View imgbackView;

    View llContactInforView;

    View llSelectClothTypeView;

    View btn3View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag. It is nulled after the first unbind, so a second call
      // throws instead of touching already cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears each listener just before nulling its field, in the same order bind set them, so the
     * activity ends holding no view references. A subclass may override this and call through.
     */
    protected void unbind(T target) {
      imgbackView.setOnClickListener(null);
      target.imgback = null;
      target.title = null;
      target.rlayoutHead = null;
      target.tvContact = null;
      target.tvPhone = null;
      target.tvWay = null;
      target.tv_address = null;
      llContactInforView.setOnClickListener(null);
      target.llContactInfor = null;
      target.tvShopName = null;
      target.recycl = null;
      target.tvType = null;
      llSelectClothTypeView.setOnClickListener(null);
      target.llSelectClothType = null;
      target.tvCharge = null;
      target.tvWashCount = null;
      target.tvUrgentCount = null;
      target.tvAllMoney = null;
      target.tvDoorCash = null;
      target.tvConpon = null;
      target.btn1 = null;
      target.btn2 = null;
      target.tvPayMoney = null;
      btn3View.setOnClickListener(null);
      target.btn3 = null;
      target.ll_second_door_service = null;
      target.ll_door_severice = null;
      target.ll_secon_coupon = null;
      target.bottom = null;
    }
  }
}
