/*
 * Wires the views of a FamilyRepairActivity layout into the activity's fields and routes clicks on
 * six of them to the activity's onClick. bind looks up each id through the Finder and casts it
 * into the matching field. For the clickable views it also records the view on an InnerUnbinder
 * and attaches a debouncing listener. The returned unbinder is the only handle for undoing this:
 * its unbind nulls every field bound here and detaches the six listeners, and it may be called
 * once per bind.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

/**
 * T is bounded by FamilyRepairActivity, so every field assigned below exists on any target,
 * including a subclass of that activity.
 */
public class FamilyRepairActivity$$ViewBinder<T extends FamilyRepairActivity> implements ViewBinder<T> {
  /**
   * source is what the Finder searches for ids, so the same target can be bound against a
   * different root. Every lookup is required, so a layout missing any id listed here makes bind
   * fail part-way. Fields set before the failure stay set, and no unbinder is returned.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the click views can be recorded on it as they are bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text only names the field in the error raised when the view is missing or has the
    // wrong type; it has no effect on which view is found.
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
    // The id radioGroupSex lands in the field radioSex, and the message names the field, so a
    // failure here reports 'radioSex' rather than the id.
    view = finder.findRequiredView(source, R.id.radioGroupSex, "field 'radioSex'");
    target.radioSex = finder.castView(view, R.id.radioGroupSex, "field 'radioSex'");
    view = finder.findRequiredView(source, R.id.editShopName, "field 'editShopName'");
    target.editShopName = finder.castView(view, R.id.editShopName, "field 'editShopName'");
    view = finder.findRequiredView(source, R.id.editWorkTellphone, "field 'editWorkTellphone'");
    target.editWorkTellphone = finder.castView(view, R.id.editWorkTellphone, "field 'editWorkTellphone'");
    // For a view that is both a field and a click source, the message names both, so a failure
    // shows which bindings needed the view.
    view = finder.findRequiredView(source, R.id.textAddress, "field 'textAddress' and method 'onClick'");
    target.textAddress = finder.castView(view, R.id.textAddress, "field 'textAddress'");
    // Keeping the view on the unbinder lets unbind remove the listener from this exact view
    // without reading it back from the target's field.
    unbinder.textAddressView = view;
    // The debouncing listener suppresses a second click delivered in quick succession. Every
    // clickable view here shares the single target.onClick, which has to tell them apart by the
    // view it receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // target is captured from bind's final parameter, so this listener keeps the activity
        // reachable until unbind detaches it.
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.editDetailAddress, "field 'editDetailAddress'");
    target.editDetailAddress = finder.castView(view, R.id.editDetailAddress, "field 'editDetailAddress'");
    view = finder.findRequiredView(source, R.id.textFreeVillage, "field 'textFreeVillage' and method 'onClick'");
    target.textFreeVillage = finder.castView(view, R.id.textFreeVillage, "field 'textFreeVillage'");
    unbinder.textFreeVillageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.editUnFreeStandard, "field 'editUnFreeStandard'");
    target.editUnFreeStandard = finder.castView(view, R.id.editUnFreeStandard, "field 'editUnFreeStandard'");
    view = finder.findRequiredView(source, R.id.scrollFirst2, "field 'scrollFirst2'");
    target.scrollFirst2 = finder.castView(view, R.id.scrollFirst2, "field 'scrollFirst2'");
    view = finder.findRequiredView(source, R.id.llayoutSecond, "field 'llayoutSecond'");
    target.llayoutSecond = finder.castView(view, R.id.llayoutSecond, "field 'llayoutSecond'");
    view = finder.findRequiredView(source, R.id.textBrandSelect, "field 'textBrandSelect' and method 'onClick'");
    target.textBrandSelect = finder.castView(view, R.id.textBrandSelect, "field 'textBrandSelect'");
    unbinder.textBrandSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.radioProvider, "field 'radioProvider'");
    target.radioProvider = finder.castView(view, R.id.radioProvider, "field 'radioProvider'");
    view = finder.findRequiredView(source, R.id.radioProviderFree, "field 'radioProviderFree'");
    target.radioProviderFree = finder.castView(view, R.id.radioProviderFree, "field 'radioProviderFree'");
    view = finder.findRequiredView(source, R.id.editBaoxiuTerm, "field 'editBaoxiuTerm'");
    target.editBaoxiuTerm = finder.castView(view, R.id.editBaoxiuTerm, "field 'editBaoxiuTerm'");
    view = finder.findRequiredView(source, R.id.llayoutBaoxiuterm, "field 'llayoutBaoxiuterm'");
    target.llayoutBaoxiuterm = finder.castView(view, R.id.llayoutBaoxiuterm, "field 'llayoutBaoxiuterm'");
    view = finder.findRequiredView(source, R.id.textServiceTime, "field 'textServiceTime' and method 'onClick'");
    target.textServiceTime = finder.castView(view, R.id.textServiceTime, "field 'textServiceTime'");
    unbinder.textServiceTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerviewRepairScope, "field 'recyclerviewRepairScope'");
    target.recyclerviewRepairScope = finder.castView(view, R.id.recyclerviewRepairScope, "field 'recyclerviewRepairScope'");
    view = finder.findRequiredView(source, R.id.recyclerviewBrand, "field 'recyclerviewBrand'");
    target.recyclerviewBrand = finder.castView(view, R.id.recyclerviewBrand, "field 'recyclerviewBrand'");
    view = finder.findRequiredView(source, R.id.editDescribe, "field 'editDescribe'");
    target.editDescribe = finder.castView(view, R.id.editDescribe, "field 'editDescribe'");
    view = finder.findRequiredView(source, R.id.scrollFirst3, "field 'scrollFirst3'");
    target.scrollFirst3 = finder.castView(view, R.id.scrollFirst3, "field 'scrollFirst3'");
    view = finder.findRequiredView(source, R.id.llayoutThird, "field 'llayoutThird'");
    target.llayoutThird = finder.castView(view, R.id.llayoutThird, "field 'llayoutThird'");
    view = finder.findRequiredView(source, R.id.recyclerviewHeadImg, "field 'recyclerviewHeadImg'");
    target.recyclerviewHeadImg = finder.castView(view, R.id.recyclerviewHeadImg, "field 'recyclerviewHeadImg'");
    view = finder.findRequiredView(source, R.id.recyclerviewWorkImg, "field 'recyclerviewWorkImg'");
    target.recyclerviewWorkImg = finder.castView(view, R.id.recyclerviewWorkImg, "field 'recyclerviewWorkImg'");
    view = finder.findRequiredView(source, R.id.recyclerviewIDImg, "field 'recyclerviewIDImg'");
    target.recyclerviewIDImg = finder.castView(view, R.id.recyclerviewIDImg, "field 'recyclerviewIDImg'");
    view = finder.findRequiredView(source, R.id.recyclerviewCompetency, "field 'recyclerviewCompetency'");
    target.recyclerviewCompetency = finder.castView(view, R.id.recyclerviewCompetency, "field 'recyclerviewCompetency'");
    view = finder.findRequiredView(source, R.id.textComplete, "field 'textComplete'");
    target.textComplete = finder.castView(view, R.id.textComplete, "field 'textComplete'");
    // The id uses underscores (tv_time_length) while the field is tvTimeLength. The pairing is
    // fixed only here, so renaming either side means changing these lines.
    view = finder.findRequiredView(source, R.id.tv_time_length, "field 'tvTimeLength' and method 'onClick'");
    target.tvTimeLength = finder.castView(view, R.id.tv_time_length, "field 'tvTimeLength'");
    unbinder.tvTimeLengthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_special_timelength, "field 'rvSpecialTimelength'");
    target.rvSpecialTimelength = finder.castView(view, R.id.rv_special_timelength, "field 'rvSpecialTimelength'");
    view = finder.findRequiredView(source, R.id.iv_add_continue, "field 'ivAddContinue' and method 'onClick'");
    target.ivAddContinue = finder.castView(view, R.id.iv_add_continue, "field 'ivAddContinue'");
    unbinder.ivAddContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.gv_operator, "field 'gvOperator'");
    target.gvOperator = finder.castView(view, R.id.gv_operator, "field 'gvOperator'");
    view = finder.findRequiredView(source, R.id.ll_operators, "field 'llOperators'");
    target.llOperators = finder.castView(view, R.id.ll_operators, "field 'llOperators'");
    view = finder.findRequiredView(source, R.id.tv_operator_name, "field 'tvOperatorName'");
    target.tvOperatorName = finder.castView(view, R.id.tv_operator_name, "field 'tvOperatorName'");
    // Reached only after every lookup succeeded; the caller keeps this and calls unbind when the
    // views go away.
    return unbinder;
  }

  /**
   * Overridable factory: a binder for a subclass activity can return a subclass of InnerUnbinder
   * whose unbind(T) clears extra fields and then calls super.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the six click views between bind and unbind, and it is the only object
   * that can detach those listeners.
   */
  protected static class InnerUnbinder<T extends FamilyRepairActivity> implements Unbinder {
    /**
     * Set to null by unbind, which also serves as the marker that the bindings were already
     * cleared.
     */
    private T target;

    /**
     * These six views are set during bind, not in the constructor. unbind dereferences all six,
     * which holds whenever bind returned this unbinder.
     */
    View textAddressView;

    View textFreeVillageView;

    View textBrandSelectView;

    View textServiceTimeView;

    View tvTimeLengthView;

    View ivAddContinueView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws rather than quietly doing nothing, so unbinding twice shows up as an
      // error.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared before target is nulled, so the overridable unbind(T) still receives a
      // live reference.
      unbind(target);
      target = null;
    }

    /**
     * Clears the fields in the same order as bind. For each click view the listener is removed
     * first, through the stored view, and then the field is nulled.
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
      // Removing the listener drops its reference to target, so a view that outlives the activity
      // no longer keeps the activity alive.
      textAddressView.setOnClickListener(null);
      target.textAddress = null;
      target.editDetailAddress = null;
      textFreeVillageView.setOnClickListener(null);
      target.textFreeVillage = null;
      target.editUnFreeStandard = null;
      target.scrollFirst2 = null;
      target.llayoutSecond = null;
      textBrandSelectView.setOnClickListener(null);
      target.textBrandSelect = null;
      target.radioProvider = null;
      target.radioProviderFree = null;
      target.editBaoxiuTerm = null;
      target.llayoutBaoxiuterm = null;
      textServiceTimeView.setOnClickListener(null);
      target.textServiceTime = null;
      target.recyclerviewRepairScope = null;
      target.recyclerviewBrand = null;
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
