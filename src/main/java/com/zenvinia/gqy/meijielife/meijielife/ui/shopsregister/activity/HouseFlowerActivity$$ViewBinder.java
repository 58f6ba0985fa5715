/*
 * Attaches the views of a HouseFlowerActivity layout to its fields through ButterKnife and returns
 * an Unbinder that reverses it. bind looks up each listed id in the source, casts the view to its
 * field's type and stores it on the target, failing with the quoted description on a missing or
 * mistyped view. Only textAddress gets a click listener, forwarding to the activity's onClick.
 * InnerUnbinder keeps that view so unbind can detach the listener before nulling every bound
 * field, and it refuses a second unbind.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

/**
 * Bound by T so subclasses of the activity reuse this binder; the target's fields must not be
 * private for these assignments to compile.
 */
public class HouseFlowerActivity$$ViewBinder<T extends HouseFlowerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so the clickable view can be recorded on it during the lookups below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair looks the view up, throwing with the description if absent, then casts it to the
    // field's type.
    view = finder.findRequiredView(source, R.id.rlayoutRoot, "field 'rlayoutRoot'");
    target.rlayoutRoot = finder.castView(view, R.id.rlayoutRoot, "field 'rlayoutRoot'");
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback'");
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    view = finder.findRequiredView(source, R.id.textTitle, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.textTitle, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.llayoutcomplete, "field 'llayoutcomplete'");
    target.llayoutcomplete = finder.castView(view, R.id.llayoutcomplete, "field 'llayoutcomplete'");
    view = finder.findRequiredView(source, R.id.scrollFirst1, "field 'scrollFirst1'");
    target.scrollFirst1 = finder.castView(view, R.id.scrollFirst1, "field 'scrollFirst1'");
    view = finder.findRequiredView(source, R.id.llayoutFirst, "field 'llayoutFirst'");
    target.llayoutFirst = finder.castView(view, R.id.llayoutFirst, "field 'llayoutFirst'");
    view = finder.findRequiredView(source, R.id.editSurname, "field 'editSurname'");
    target.editSurname = finder.castView(view, R.id.editSurname, "field 'editSurname'");
    view = finder.findRequiredView(source, R.id.editName, "field 'editName'");
    target.editName = finder.castView(view, R.id.editName, "field 'editName'");
    // Resource id radioGroupSex maps to field radioSex; errors quote the field name.
    view = finder.findRequiredView(source, R.id.radioGroupSex, "field 'radioSex'");
    target.radioSex = finder.castView(view, R.id.radioGroupSex, "field 'radioSex'");
    view = finder.findRequiredView(source, R.id.editShopName, "field 'editShopName'");
    target.editShopName = finder.castView(view, R.id.editShopName, "field 'editShopName'");
    view = finder.findRequiredView(source, R.id.editWorkTellphone, "field 'editWorkTellphone'");
    target.editWorkTellphone = finder.castView(view, R.id.editWorkTellphone, "field 'editWorkTellphone'");
    view = finder.findRequiredView(source, R.id.textAddress, "field 'textAddress' and method 'onClick'");
    target.textAddress = finder.castView(view, R.id.textAddress, "field 'textAddress'");
    // Recorded so unbind can later clear the listener set on the next line.
    unbinder.textAddressView = view;
    // The debouncing listener suppresses a click arriving too soon after an accepted one, so fast
    // repeated taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's onClick receives the clicked view itself.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.editDetailAddress, "field 'editDetailAddress'");
    target.editDetailAddress = finder.castView(view, R.id.editDetailAddress, "field 'editDetailAddress'");
    // A view this activity binds in its second section alongside the address fields.
    view = finder.findRequiredView(source, R.id.editDeliverGoods, "field 'editDeliverGoods'");
    target.editDeliverGoods = finder.castView(view, R.id.editDeliverGoods, "field 'editDeliverGoods'");
    view = finder.findRequiredView(source, R.id.scrollFirst2, "field 'scrollFirst2'");
    target.scrollFirst2 = finder.castView(view, R.id.scrollFirst2, "field 'scrollFirst2'");
    view = finder.findRequiredView(source, R.id.llayoutSecond, "field 'llayoutSecond'");
    target.llayoutSecond = finder.castView(view, R.id.llayoutSecond, "field 'llayoutSecond'");
    view = finder.findRequiredView(source, R.id.editDescribe, "field 'editDescribe'");
    target.editDescribe = finder.castView(view, R.id.editDescribe, "field 'editDescribe'");
    view = finder.findRequiredView(source, R.id.scrollFirst3, "field 'scrollFirst3'");
    target.scrollFirst3 = finder.castView(view, R.id.scrollFirst3, "field 'scrollFirst3'");
    view = finder.findRequiredView(source, R.id.llayoutThird, "field 'llayoutThird'");
    target.llayoutThird = finder.castView(view, R.id.llayoutThird, "field 'llayoutThird'");
    // Three recycler views are looked up only; bind attaches nothing to them.
    view = finder.findRequiredView(source, R.id.recyclerviewHeadImg, "field 'recyclerviewHeadImg'");
    target.recyclerviewHeadImg = finder.castView(view, R.id.recyclerviewHeadImg, "field 'recyclerviewHeadImg'");
    view = finder.findRequiredView(source, R.id.recyclerviewWorkImg, "field 'recyclerviewWorkImg'");
    target.recyclerviewWorkImg = finder.castView(view, R.id.recyclerviewWorkImg, "field 'recyclerviewWorkImg'");
    view = finder.findRequiredView(source, R.id.recyclerviewIDImg, "field 'recyclerviewIDImg'");
    target.recyclerviewIDImg = finder.castView(view, R.id.recyclerviewIDImg, "field 'recyclerviewIDImg'");
    view = finder.findRequiredView(source, R.id.textComplete, "field 'textComplete'");
    target.textComplete = finder.castView(view, R.id.textComplete, "field 'textComplete'");
    view = finder.findRequiredView(source, R.id.gv_operator, "field 'gvOperator'");
    target.gvOperator = finder.castView(view, R.id.gv_operator, "field 'gvOperator'");
    view = finder.findRequiredView(source, R.id.ll_operators, "field 'llOperators'");
    target.llOperators = finder.castView(view, R.id.ll_operators, "field 'llOperators'");
    view = finder.findRequiredView(source, R.id.tv_operator_name, "field 'tvOperatorName'");
    target.tvOperatorName = finder.castView(view, R.id.tv_operator_name, "field 'tvOperatorName'");
    // The caller must keep this unbinder and call unbind once to release the views.
    return unbinder;
  }

  /**
   * Overridable so a subclass binder can supply an unbinder that also clears its extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HouseFlowerActivity> implements Unbinder {
    /**
     * Non-null until the first unbind; null marks the bindings as cleared.
     */
    private T target;

    /**
     * The only view whose listener must be removed, since it is the only one given one.
     */
    View textAddressView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws here before any field is touched.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target after clearing means the unbinder no longer keeps the activity
      // reachable.
      target = null;
    }

    /**
     * Clears fields in the same order bind set them, detaching the listener right before clearing
     * textAddress.
     */
    protected void unbind(T target) {
      target.rlayoutRoot = null;
      target.imgback = null;
      target.textTitle = null;
      target.llayoutcomplete = null;
      target.scrollFirst1 = null;
      target.llayoutFirst = null;
      target.editSurname = null;
      target.editName = null;
      target.radioSex = null;
      target.editShopName = null;
      target.editWorkTellphone = null;
      // Without this the anonymous listener would still reference the activity through the view.
      textAddressView.setOnClickListener(null);
      target.textAddress = null;
      target.editDetailAddress = null;
      target.editDeliverGoods = null;
      target.scrollFirst2 = null;
      target.llayoutSecond = null;
      target.editDescribe = null;
      target.scrollFirst3 = null;
      target.llayoutThird = null;
      target.recyclerviewHeadImg = null;
      target.recyclerviewWorkImg = null;
      target.recyclerviewIDImg = null;
      target.textComplete = null;
      target.gvOperator = null;
      target.llOperators = null;
      target.tvOperatorName = null;
    }
  }
}
