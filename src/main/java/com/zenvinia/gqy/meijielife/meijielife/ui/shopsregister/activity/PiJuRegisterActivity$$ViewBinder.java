/*
 * Binds PiJuRegisterActivity's view fields to views from its layout and routes four clickable
 * views to the activity's single onClick. bind looks up each id through the Finder, casts the view
 * into the matching target field, and for the four clickable views also keeps the View in an
 * InnerUnbinder. Those stored views let unbind remove the listeners later. The returned Unbinder
 * must be called once when the views are no longer needed: it clears the listeners and nulls every
 * bound field, and a second call throws.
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
 * The bound type may be PiJuRegisterActivity or any subclass, since fields and onClick are reached
 * through T.
 */
public class PiJuRegisterActivity$$ViewBinder<T extends PiJuRegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded in it as
    // soon as it is found.
    InnerUnbinder unbinder = createUnbinder(target);
    // One local is reused for every lookup; it only carries a view from findRequiredView to
    // castView and, for clickable ids, to the listener setup.
    View view;
    // findRequiredView fails if the id is not present in source, using the quoted description to
    // name the missing field, so a layout without any of these ids aborts the whole bind.
    view = finder.findRequiredView(source, R.id.rlayoutRoot, "field 'rlayoutRoot'");
    // castView converts the found view to the field's declared type and reports the same
    // description if the view is of a different class.
    target.rlayoutRoot = finder.castView(view, R.id.rlayoutRoot, "field 'rlayoutRoot'");
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback'");
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    view = finder.findRequiredView(source, R.id.textTitle, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.textTitle, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.llayoutcomplete, "field 'llayoutcomplete'");
    target.llayoutcomplete = finder.castView(view, R.id.llayoutcomplete, "field 'llayoutcomplete'");
    view = finder.findRequiredView(source, R.id.llayoutFirst, "field 'llayoutFirst'");
    target.llayoutFirst = finder.castView(view, R.id.llayoutFirst, "field 'llayoutFirst'");
    view = finder.findRequiredView(source, R.id.scrollFirst1, "field 'scrollFirst1'");
    target.scrollFirst1 = finder.castView(view, R.id.scrollFirst1, "field 'scrollFirst1'");
    view = finder.findRequiredView(source, R.id.editSurname, "field 'editSurname'");
    target.editSurname = finder.castView(view, R.id.editSurname, "field 'editSurname'");
    view = finder.findRequiredView(source, R.id.editName, "field 'editName'");
    target.editName = finder.castView(view, R.id.editName, "field 'editName'");
    view = finder.findRequiredView(source, R.id.radioGroupSex, "field 'radioGroupSex'");
    target.radioGroupSex = finder.castView(view, R.id.radioGroupSex, "field 'radioGroupSex'");
    view = finder.findRequiredView(source, R.id.editWorkTellphone, "field 'editWorkTellphone'");
    target.editWorkTellphone = finder.castView(view, R.id.editWorkTellphone, "field 'editWorkTellphone'");
    view = finder.findRequiredView(source, R.id.edit_store_name, "field 'edit_store_name'");
    target.edit_store_name = finder.castView(view, R.id.edit_store_name, "field 'edit_store_name'");
    // The description names both the field and onClick because this one view fills a field and
    // also gets a click listener.
    view = finder.findRequiredView(source, R.id.text_Address, "field 'text_Address' and method 'onClick'");
    target.text_Address = finder.castView(view, R.id.text_Address, "field 'text_Address'");
    // The view is kept in the unbinder as well as in the target field, so its listener can still
    // be removed after the field is nulled.
    unbinder.textAddressView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before it re-enables
    // itself, then calls doClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views forward to the same target.onClick, so that method must tell
        // them apart from the view it receives, for example by its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.editDetailAddress, "field 'editDetailAddress'");
    target.editDetailAddress = finder.castView(view, R.id.editDetailAddress, "field 'editDetailAddress'");
    // Second clickable view; same pattern as text_Address: field, stored view in the unbinder,
    // debounced listener.
    view = finder.findRequiredView(source, R.id.text_xiaoqu, "field 'text_xiaoqu' and method 'onClick'");
    target.text_xiaoqu = finder.castView(view, R.id.text_xiaoqu, "field 'text_xiaoqu'");
    unbinder.textXiaoquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_charge, "field 'edit_charge'");
    target.edit_charge = finder.castView(view, R.id.edit_charge, "field 'edit_charge'");
    view = finder.findRequiredView(source, R.id.llayoutSecond, "field 'llayoutSecond'");
    target.llayoutSecond = finder.castView(view, R.id.llayoutSecond, "field 'llayoutSecond'");
    view = finder.findRequiredView(source, R.id.scrollFirst2, "field 'scrollFirst2'");
    target.scrollFirst2 = finder.castView(view, R.id.scrollFirst2, "field 'scrollFirst2'");
    view = finder.findRequiredView(source, R.id.ll_repaire, "field 'll_repaire'");
    target.ll_repaire = finder.castView(view, R.id.ll_repaire, "field 'll_repaire'");
    // Third clickable view, bound the same way; its stored copy is textSelectWorkTimeView.
    view = finder.findRequiredView(source, R.id.text_select_work_time, "field 'text_select_work_time' and method 'onClick'");
    target.text_select_work_time = finder.castView(view, R.id.text_select_work_time, "field 'text_select_work_time'");
    unbinder.textSelectWorkTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_range, "field 'text_range'");
    target.text_range = finder.castView(view, R.id.text_range, "field 'text_range'");
    view = finder.findRequiredView(source, R.id.radioGroupTele, "field 'radioGroupTele'");
    target.radioGroupTele = finder.castView(view, R.id.radioGroupTele, "field 'radioGroupTele'");
    view = finder.findRequiredView(source, R.id.radioGroupRepair, "field 'radioGroupRepair'");
    target.radioGroupRepair = finder.castView(view, R.id.radioGroupRepair, "field 'radioGroupRepair'");
    view = finder.findRequiredView(source, R.id.edit_repairtime, "field 'edit_repairtime'");
    target.edit_repairtime = finder.castView(view, R.id.edit_repairtime, "field 'edit_repairtime'");
    view = finder.findRequiredView(source, R.id.editDescribe, "field 'editDescribe'");
    target.editDescribe = finder.castView(view, R.id.editDescribe, "field 'editDescribe'");
    view = finder.findRequiredView(source, R.id.llayoutThird, "field 'llayoutThird'");
    target.llayoutThird = finder.castView(view, R.id.llayoutThird, "field 'llayoutThird'");
    view = finder.findRequiredView(source, R.id.ll_zhige, "field 'll_zhige'");
    target.ll_zhige = finder.castView(view, R.id.ll_zhige, "field 'll_zhige'");
    // Four RecyclerView fields in a row; only the views are bound here, adapters and layout
    // managers are not set.
    view = finder.findRequiredView(source, R.id.recyclerviewHeadImg, "field 'recyclerviewHeadImg'");
    target.recyclerviewHeadImg = finder.castView(view, R.id.recyclerviewHeadImg, "field 'recyclerviewHeadImg'");
    view = finder.findRequiredView(source, R.id.recyclerviewWorkImg, "field 'recyclerviewWorkImg'");
    target.recyclerviewWorkImg = finder.castView(view, R.id.recyclerviewWorkImg, "field 'recyclerviewWorkImg'");
    view = finder.findRequiredView(source, R.id.recyclerviewIDImg, "field 'recyclerviewIDImg'");
    target.recyclerviewIDImg = finder.castView(view, R.id.recyclerviewIDImg, "field 'recyclerviewIDImg'");
    view = finder.findRequiredView(source, R.id.recyclerview_price, "field 'recyclerview_price'");
    target.recyclerview_price = finder.castView(view, R.id.recyclerview_price, "field 'recyclerview_price'");
    view = finder.findRequiredView(source, R.id.textComplete, "field 'textComplete'");
    target.textComplete = finder.castView(view, R.id.textComplete, "field 'textComplete'");
    view = finder.findRequiredView(source, R.id.scrollFirst3, "field 'scrollFirst3'");
    target.scrollFirst3 = finder.castView(view, R.id.scrollFirst3, "field 'scrollFirst3'");
    // The id is tv_time_length while the field and description use tvTimeLength, so error messages
    // name the field, not the id.
    view = finder.findRequiredView(source, R.id.tv_time_length, "field 'tvTimeLength' and method 'onClick'");
    target.tvTimeLength = finder.castView(view, R.id.tv_time_length, "field 'tvTimeLength'");
    unbinder.tvTimeLengthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gv_operator, "field 'gvOperator'");
    target.gvOperator = finder.castView(view, R.id.gv_operator, "field 'gvOperator'");
    view = finder.findRequiredView(source, R.id.ll_operators, "field 'llOperators'");
    target.llOperators = finder.castView(view, R.id.ll_operators, "field 'llOperators'");
    view = finder.findRequiredView(source, R.id.tv_operator_name, "field 'tvOperatorName'");
    target.tvOperatorName = finder.castView(view, R.id.tv_operator_name, "field 'tvOperatorName'");
    // The caller holds the only handle that can undo these bindings; losing it leaves the
    // listeners attached.
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subclass that clears extra
   * fields in unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Records the target and the four clickable views so unbinding can undo exactly what bind set.
   */
  protected static class InnerUnbinder<T extends PiJuRegisterActivity> implements Unbinder {
    /**
     * Non-null until unbind runs; null marks the bindings as already cleared.
     */
    private T target;

    /**
     * Set only by bind for the four clickable ids; unbind(T) dereferences them without a null
     * check, so it needs a completed bind.
     */
    View textAddressView;

    View textXiaoquView;

    View textSelectWorkTimeView;

    View tvTimeLengthView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields and listeners are cleared first; the target reference is dropped afterwards so the
      // work above always has a target.
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed just before nulling the matching field; the stored views themselves
     * are left set in this unbinder.
     */
    protected void unbind(T target) {
      target.rlayoutRoot = null;
      target.imgback = null;
      target.textTitle = null;
      target.llayoutcomplete = null;
      target.llayoutFirst = null;
      target.scrollFirst1 = null;
      target.editSurname = null;
      target.editName = null;
      target.radioGroupSex = null;
      target.editWorkTellphone = null;
      target.edit_store_name = null;
      // Removing the listener drops the anonymous listener that refers to the target, so the view
      // no longer keeps the activity reachable.
      textAddressView.setOnClickListener(null);
      target.text_Address = null;
      target.editDetailAddress = null;
      textXiaoquView.setOnClickListener(null);
      target.text_xiaoqu = null;
      target.edit_charge = null;
      target.llayoutSecond = null;
      target.scrollFirst2 = null;
      target.ll_repaire = null;
      textSelectWorkTimeView.setOnClickListener(null);
      target.text_select_work_time = null;
      target.text_range = null;
      target.radioGroupTele = null;
      target.radioGroupRepair = null;
      target.edit_repairtime = null;
      target.editDescribe = null;
      target.llayoutThird = null;
      target.ll_zhige = null;
      target.recyclerviewHeadImg = null;
      target.recyclerviewWorkImg = null;
      target.recyclerviewIDImg = null;
      target.recyclerview_price = null;
      target.textComplete = null;
      target.scrollFirst3 = null;
      // Last of the four stored views; if a new clickable binding is added in bind, a matching
      // listener reset belongs here.
      tvTimeLengthView.setOnClickListener(null);
      target.tvTimeLength = null;
      target.gvOperator = null;
      target.llOperators = null;
      target.tvOperatorName = null;
    }
  }
}
