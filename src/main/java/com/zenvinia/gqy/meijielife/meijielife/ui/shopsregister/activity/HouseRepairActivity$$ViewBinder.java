/*
 * Binds the views of the house-repair registration screen onto fields of a HouseRepairActivity and
 * wires three of them to its onClick method. It returns an unbinder that undoes both. bind looks
 * up each view by resource id in source, checks it against the field's type and stores it on
 * target. The three clickable views are also recorded in InnerUnbinder so their listeners can be
 * removed later. unbind may run once per bind and clears fields and listeners in the same order
 * bind set them.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

/**
 * T is bounded by HouseRepairActivity so the binder can write that activity's package-visible view
 * fields directly, and a subclass of the activity can reuse this binder.
 */
public class HouseRepairActivity$$ViewBinder<T extends HouseRepairActivity> implements ViewBinder<T> {
  /**
   * source is whatever the Finder searches, for example the activity or a root view. Each
   * findRequiredView throws, naming the quoted field, when its id is absent, so the layout must
   * contain every id listed here or binding stops partway with earlier fields already set.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder exists before any lookup so each clickable view can be recorded on it as soon
    // as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // view1 is reused for every lookup, and the quoted description only feeds the error message.
    View view1 = finder.findRequiredView(source, R.id.rlayoutRoot, "field 'rlayoutRoot'");
    // castView checks the found view against the field's declared type, so a layout element of the
    // wrong class fails here rather than at first use.
    target.rlayoutRoot = finder.castView(view1, R.id.rlayoutRoot, "field 'rlayoutRoot'");
    view1 = finder.findRequiredView(source, R.id.imgback, "field 'imgback'");
    target.imgback = finder.castView(view1, R.id.imgback, "field 'imgback'");
    view1 = finder.findRequiredView(source, R.id.textTitle, "field 'textTitle'");
    target.textTitle = finder.castView(view1, R.id.textTitle, "field 'textTitle'");
    view1 = finder.findRequiredView(source, R.id.llayoutcomplete, "field 'llayoutcomplete'");
    target.llayoutcomplete = finder.castView(view1, R.id.llayoutcomplete, "field 'llayoutcomplete'");
    view1 = finder.findRequiredView(source, R.id.llayoutFirst, "field 'llayoutFirst'");
    target.llayoutFirst = finder.castView(view1, R.id.llayoutFirst, "field 'llayoutFirst'");
    view1 = finder.findRequiredView(source, R.id.scrollFirst1, "field 'scrollFirst1'");
    target.scrollFirst1 = finder.castView(view1, R.id.scrollFirst1, "field 'scrollFirst1'");
    view1 = finder.findRequiredView(source, R.id.editSurname, "field 'editSurname'");
    target.editSurname = finder.castView(view1, R.id.editSurname, "field 'editSurname'");
    view1 = finder.findRequiredView(source, R.id.editName, "field 'editName'");
    target.editName = finder.castView(view1, R.id.editName, "field 'editName'");
    // The layout id radioGroupSex lands in the field radioSex, and the description names the
    // field, not the id.
    view1 = finder.findRequiredView(source, R.id.radioGroupSex, "field 'radioSex'");
    target.radioSex = finder.castView(view1, R.id.radioGroupSex, "field 'radioSex'");
    view1 = finder.findRequiredView(source, R.id.editShopName, "field 'editShopName'");
    target.editShopName = finder.castView(view1, R.id.editShopName, "field 'editShopName'");
    view1 = finder.findRequiredView(source, R.id.editWorkTellphone, "field 'editWorkTellphone'");
    target.editWorkTellphone = finder.castView(view1, R.id.editWorkTellphone, "field 'editWorkTellphone'");
    // The description also names the method because this view gets a click listener as well as a
    // field.
    view1 = finder.findRequiredView(source, R.id.textAddress, "field 'textAddress' and method 'onClick'");
    target.textAddress = finder.castView(view1, R.id.textAddress, "field 'textAddress'");
    // The view is kept on the unbinder, not read back from target, so unbind can still reach it to
    // detach the listener after the field is nulled.
    unbinder.textAddressView = view1;
    // The debouncing listener drops a repeat click that arrives before the main thread re-enables
    // clicking, so one tap calls onClick once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share this one onClick and pass the clicked view through unchanged,
        // so onClick must tell them apart by that view.
        target.onClick(p0);
      }
    });
    view1 = finder.findRequiredView(source, R.id.editDetailAddress, "field 'editDetailAddress'");
    target.editDetailAddress = finder.castView(view1, R.id.editDetailAddress, "field 'editDetailAddress'");
    view1 = finder.findRequiredView(source, R.id.scrollFirst2, "field 'scrollFirst2'");
    target.scrollFirst2 = finder.castView(view1, R.id.scrollFirst2, "field 'scrollFirst2'");
    view1 = finder.findRequiredView(source, R.id.llayoutSecond, "field 'llayoutSecond'");
    target.llayoutSecond = finder.castView(view1, R.id.llayoutSecond, "field 'llayoutSecond'");
    view1 = finder.findRequiredView(source, R.id.radioProvider, "field 'radioProvider'");
    target.radioProvider = finder.castView(view1, R.id.radioProvider, "field 'radioProvider'");
    view1 = finder.findRequiredView(source, R.id.editBaoxiuTerm, "field 'editBaoxiuTerm'");
    target.editBaoxiuTerm = finder.castView(view1, R.id.editBaoxiuTerm, "field 'editBaoxiuTerm'");
    view1 = finder.findRequiredView(source, R.id.llayoutBaoxiuterm, "field 'llayoutBaoxiuterm'");
    target.llayoutBaoxiuterm = finder.castView(view1, R.id.llayoutBaoxiuterm, "field 'llayoutBaoxiuterm'");
    view1 = finder.findRequiredView(source, R.id.recyclerviewRepairScope, "field 'recyclerviewRepairScope'");
    target.recyclerviewRepairScope = finder.castView(view1, R.id.recyclerviewRepairScope, "field 'recyclerviewRepairScope'");
    view1 = finder.findRequiredView(source, R.id.editDescribe, "field 'editDescribe'");
    target.editDescribe = finder.castView(view1, R.id.editDescribe, "field 'editDescribe'");
    view1 = finder.findRequiredView(source, R.id.scrollFirst3, "field 'scrollFirst3'");
    target.scrollFirst3 = finder.castView(view1, R.id.scrollFirst3, "field 'scrollFirst3'");
    view1 = finder.findRequiredView(source, R.id.llayoutThird, "field 'llayoutThird'");
    target.llayoutThird = finder.castView(view1, R.id.llayoutThird, "field 'llayoutThird'");
    view1 = finder.findRequiredView(source, R.id.recyclerviewHeadImg, "field 'recyclerviewHeadImg'");
    target.recyclerviewHeadImg = finder.castView(view1, R.id.recyclerviewHeadImg, "field 'recyclerviewHeadImg'");
    view1 = finder.findRequiredView(source, R.id.recyclerviewWorkImg, "field 'recyclerviewWorkImg'");
    target.recyclerviewWorkImg = finder.castView(view1, R.id.recyclerviewWorkImg, "field 'recyclerviewWorkImg'");
    view1 = finder.findRequiredView(source, R.id.recyclerviewIDImg, "field 'recyclerviewIDImg'");
    target.recyclerviewIDImg = finder.castView(view1, R.id.recyclerviewIDImg, "field 'recyclerviewIDImg'");
    view1 = finder.findRequiredView(source, R.id.recyclerviewCompetency, "field 'recyclerviewCompetency'");
    target.recyclerviewCompetency = finder.castView(view1, R.id.recyclerviewCompetency, "field 'recyclerviewCompetency'");
    view1 = finder.findRequiredView(source, R.id.textComplete, "field 'textComplete'");
    target.textComplete = finder.castView(view1, R.id.textComplete, "field 'textComplete'");
    // tv_time_length follows the same pattern as textAddress: it gets a field, a recorded view and
    // the shared onClick.
    view1 = finder.findRequiredView(source, R.id.tv_time_length, "field 'tvTimeLength' and method 'onClick'");
    target.tvTimeLength = finder.castView(view1, R.id.tv_time_length, "field 'tvTimeLength'");
    unbinder.tvTimeLengthView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view1 = finder.findRequiredView(source, R.id.rv_special_timelength, "field 'rvSpecialTimelength'");
    target.rvSpecialTimelength = finder.castView(view1, R.id.rv_special_timelength, "field 'rvSpecialTimelength'");
    // iv_add_continue is the third and last clickable view and uses the same shared onClick.
    view1 = finder.findRequiredView(source, R.id.iv_add_continue, "field 'ivAddContinue' and method 'onClick'");
    target.ivAddContinue = finder.castView(view1, R.id.iv_add_continue, "field 'ivAddContinue'");
    unbinder.ivAddContinueView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view1 = finder.findRequiredView(source, R.id.gv_operator, "field 'gvOperator'");
    target.gvOperator = finder.castView(view1, R.id.gv_operator, "field 'gvOperator'");
    view1 = finder.findRequiredView(source, R.id.ll_operators, "field 'llOperators'");
    target.llOperators = finder.castView(view1, R.id.ll_operators, "field 'llOperators'");
    view1 = finder.findRequiredView(source, R.id.tv_operator_name, "field 'tvOperatorName'");
    target.tvOperatorName = finder.castView(view1, R.id.tv_operator_name, "field 'tvOperatorName'");
    // The returned unbinder keeps a reference to target until unbind is called.
    return unbinder;
  }

  /**
   * This method is protected so a subclass binder can return its own InnerUnbinder subclass that
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the listener-bearing views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends HouseRepairActivity> implements Unbinder {
    /**
     * Set to null once unbind has run, and that null is what marks the bindings as cleared.
     */
    private T target;

    /**
     * Package-visible so bind can fill it directly. It is read only in unbind, to remove the
     * listener.
     */
    View textAddressView;

    View tvTimeLengthView;

    View ivAddContinueView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared through the overridable method first, and target is dropped only after
      // it returns, so an exception inside leaves target set.
      unbind(target);
      target = null;
    }

    /**
     * Mirrors bind field by field, so any field added to bind needs a matching line here. Each
     * listener is removed from its recorded view before the matching field is nulled.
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
      target.radioSex = null;
      target.editShopName = null;
      target.editWorkTellphone = null;
      // Removing the listener drops the anonymous class's captured reference to target.
      textAddressView.setOnClickListener(null);
      target.textAddress = null;
      target.editDetailAddress = null;
      target.scrollFirst2 = null;
      target.llayoutSecond = null;
      target.radioProvider = null;
      target.editBaoxiuTerm = null;
      target.llayoutBaoxiuterm = null;
      target.recyclerviewRepairScope = null;
      target.editDescribe = null;
      target.scrollFirst3 = null;
      target.llayoutThird = null;
      target.recyclerviewHeadImg = null;
      target.recyclerviewWorkImg = null;
      target.recyclerviewIDImg = null;
      target.recyclerviewCompetency = null;
      target.textComplete = null;
      tvTimeLengthView.setOnClickListener(null);
      target.tvTimeLength = null;
      target.rvSpecialTimelength = null;
      ivAddContinueView.setOnClickListener(null);
      target.ivAddContinue = null;
      target.gvOperator = null;
      target.llOperators = null;
      target.tvOperatorName = null;
    }
  }
}
