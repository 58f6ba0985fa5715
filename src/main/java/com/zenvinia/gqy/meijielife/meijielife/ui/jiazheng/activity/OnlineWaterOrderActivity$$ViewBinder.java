/*
 * Looks up each view of the OnlineWaterOrderActivity layout by id and casts it into the matching
 * field of the target. It also gives the five clickable views click listeners, all routed to
 * target.onViewClicked. The returned InnerUnbinder keeps those five views, so unbind() can later
 * remove their listeners and null every field that bind filled. bind must run after the layout is
 * in place, because every lookup is required, and each unbinder may be unbound only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

/**
 * Binds one activity instance per call; the type bound T lets a subclass of the activity reuse the
 * same lookups.
 */
public class OnlineWaterOrderActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.OnlineWaterOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found, before its listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws instead of returning null when the id is absent from the layout, so
    // a missing view stops binding here; the description string only feeds that error message.
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback' and method 'onViewClicked'");
    // castView converts the found View to the type of the field it is assigned to, failing if the
    // view is of another type.
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    // The view is also kept on the unbinder, so its listener can be removed later without reading
    // it back from the target's field.
    unbinder.view2131886358 = view;
    // The debouncing listener calls doClick in place of onClick and drops clicks that follow too
    // closely, so a rapid double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share this one handler; onViewClicked tells them apart by the id of
        // p0.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.rlayoutHead, "field 'rlayoutHead'");
    target.rlayoutHead = finder.castView(view, R.id.rlayoutHead, "field 'rlayoutHead'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    // ll_address is both a field and a click source, so it follows the same record-then-listen
    // pattern as imgback.
    view = finder.findRequiredView(source, R.id.ll_address, "field 'll_address' and method 'onViewClicked'");
    target.ll_address = finder.castView(view, R.id.ll_address, "field 'll_address'");
    unbinder.view2131886609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_select_cloth_type, "field 'llSelectClothType'");
    target.llSelectClothType = finder.castView(view, R.id.ll_select_cloth_type, "field 'llSelectClothType'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.img_pr, "field 'imgPr'");
    target.imgPr = finder.castView(view, R.id.img_pr, "field 'imgPr'");
    view = finder.findRequiredView(source, R.id.tv_pro_title, "field 'tvProTitle'");
    target.tvProTitle = finder.castView(view, R.id.tv_pro_title, "field 'tvProTitle'");
    view = finder.findRequiredView(source, R.id.tv_pro_price, "field 'tvProPrice'");
    target.tvProPrice = finder.castView(view, R.id.tv_pro_price, "field 'tvProPrice'");
    // tvReduce, and tvAdd further down, change the quantity through onViewClicked; both are
    // recorded so their listeners can be removed.
    view = finder.findRequiredView(source, R.id.tv_reduce, "field 'tvReduce' and method 'onViewClicked'");
    target.tvReduce = finder.castView(view, R.id.tv_reduce, "field 'tvReduce'");
    unbinder.view2131887312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    unbinder.view2131886639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_door_price, "field 'tvDoorPrice'");
    target.tvDoorPrice = finder.castView(view, R.id.tv_door_price, "field 'tvDoorPrice'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
    target.etRemark = finder.castView(view, R.id.et_remark, "field 'etRemark'");
    view = finder.findRequiredView(source, R.id.tv_whole_count, "field 'tvWholeCount'");
    target.tvWholeCount = finder.castView(view, R.id.tv_whole_count, "field 'tvWholeCount'");
    view = finder.findRequiredView(source, R.id.tv_heji, "field 'tv_heji'");
    target.tv_heji = finder.castView(view, R.id.tv_heji, "field 'tv_heji'");
    view = finder.findRequiredView(source, R.id.tv_all_money, "field 'tvAllMoney'");
    target.tvAllMoney = finder.castView(view, R.id.tv_all_money, "field 'tvAllMoney'");
    view = finder.findRequiredView(source, R.id.img_empty, "field 'imgEmpty'");
    target.imgEmpty = finder.castView(view, R.id.img_empty, "field 'imgEmpty'");
    view = finder.findRequiredView(source, R.id.tv_pay_money, "field 'tvPayMoney'");
    target.tvPayMoney = finder.castView(view, R.id.tv_pay_money, "field 'tvPayMoney'");
    // btn3 is the last clickable view; its click leads to form validation and order submission in
    // the activity.
    view = finder.findRequiredView(source, R.id.btn3, "field 'btn3' and method 'onViewClicked'");
    target.btn3 = finder.castView(view, R.id.btn3, "field 'btn3'");
    unbinder.view2131887326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.bottom = finder.castView(view, R.id.bottom, "field 'bottom'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    // The caller must keep this unbinder to call unbind() when the views are no longer valid.
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return its own InnerUnbinder that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the five clickable views until unbind() runs; after that the target
   * reference is dropped and this object cannot be used again.
   */
  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.OnlineWaterOrderActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind(); null afterwards marks the bindings as
     * cleared.
     */
    private T target;

    /**
     * This and the four view fields below hold the views behind imgback, ll_address, tvReduce,
     * tvAdd and btn3, in bind order.
     */
    View view2131886358;

    View view2131886609;

    View view2131887312;

    View view2131886639;

    View view2131887326;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails here instead of clearing fields on a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared before target is nulled, because unbind(T) needs the target to reach
      // them.
      unbind(target);
      target = null;
    }

    /**
     * Detaches each stored listener and nulls every bound field, so the released views and the
     * anonymous listeners, which capture target, no longer reference the activity.
     */
    protected void unbind(T target) {
      view2131886358.setOnClickListener(null);
      target.imgback = null;
      target.title = null;
      target.rlayoutHead = null;
      target.etName = null;
      view2131886609.setOnClickListener(null);
      target.ll_address = null;
      target.llSelectClothType = null;
      target.etPhone = null;
      target.tvType = null;
      target.etAddress = null;
      target.imgPr = null;
      target.tvProTitle = null;
      target.tvProPrice = null;
      view2131887312.setOnClickListener(null);
      target.tvReduce = null;
      target.tvCount = null;
      view2131886639.setOnClickListener(null);
      target.tvAdd = null;
      target.tvDoorPrice = null;
      target.etRemark = null;
      target.tvWholeCount = null;
      target.tv_heji = null;
      target.tvAllMoney = null;
      target.imgEmpty = null;
      target.tvPayMoney = null;
      view2131887326.setOnClickListener(null);
      target.btn3 = null;
      target.bottom = null;
      target.llContent = null;
    }
  }
}
