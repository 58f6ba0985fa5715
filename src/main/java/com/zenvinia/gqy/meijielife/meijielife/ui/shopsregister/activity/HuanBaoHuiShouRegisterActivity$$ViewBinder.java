/*
 * Binds the views of the HuanBaoHuiShouRegisterActivity registration form onto that activity's
 * fields and attaches its onClick method to four views. It returns an unbinder that reverses the
 * work. Each id is looked up in source, type-checked and assigned in turn, and the four clickable
 * views are also remembered in InnerUnbinder so their listeners can be detached. The first missing
 * or mistyped view stops binding with an exception, and unbind may be called only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

/**
 * Bounded by HuanBaoHuiShouRegisterActivity so the binder can assign that activity's
 * package-visible fields. Subclasses of the activity bind through it too.
 */
public class HuanBaoHuiShouRegisterActivity$$ViewBinder<T extends HuanBaoHuiShouRegisterActivity> implements ViewBinder<T> {
  /**
   * Lookups run in a fixed order, so a failure leaves every earlier field already assigned on
   * target.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so clickable views can be stored on it as they are found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The quoted text names the field for error messages only and has no effect on which view is
    // found.
    View view1 = finder.findRequiredView(source, R.id.rlayoutRoot, "field 'rlayoutRoot'");
    target.rlayoutRoot = finder.castView(view1, R.id.rlayoutRoot, "field 'rlayoutRoot'");
    view1 = finder.findRequiredView(source, R.id.imgback, "field 'imgback'");
    target.imgback = finder.castView(view1, R.id.imgback, "field 'imgback'");
    view1 = finder.findRequiredView(source, R.id.textTitle, "field 'textTitle'");
    target.textTitle = finder.castView(view1, R.id.textTitle, "field 'textTitle'");
    view1 = finder.findRequiredView(source, R.id.llayoutcomplete, "field 'llayoutcomplete'");
    target.llayoutcomplete = finder.castView(view1, R.id.llayoutcomplete, "field 'llayoutcomplete'");
    view1 = finder.findRequiredView(source, R.id.scrollFirst1, "field 'scrollFirst1'");
    target.scrollFirst1 = finder.castView(view1, R.id.scrollFirst1, "field 'scrollFirst1'");
    view1 = finder.findRequiredView(source, R.id.llayoutFirst, "field 'llayoutFirst'");
    target.llayoutFirst = finder.castView(view1, R.id.llayoutFirst, "field 'llayoutFirst'");
    view1 = finder.findRequiredView(source, R.id.editSurname, "field 'editSurname'");
    target.editSurname = finder.castView(view1, R.id.editSurname, "field 'editSurname'");
    view1 = finder.findRequiredView(source, R.id.editName, "field 'editName'");
    target.editName = finder.castView(view1, R.id.editName, "field 'editName'");
    // Unlike the house-repair form, the radioGroupSex id maps to a field of the same name here.
    view1 = finder.findRequiredView(source, R.id.radioGroupSex, "field 'radioGroupSex'");
    target.radioGroupSex = finder.castView(view1, R.id.radioGroupSex, "field 'radioGroupSex'");
    // The id and field edit_shopname keep the underscore spelling as declared.
    view1 = finder.findRequiredView(source, R.id.edit_shopname, "field 'edit_shopname'");
    target.edit_shopname = finder.castView(view1, R.id.edit_shopname, "field 'edit_shopname'");
    view1 = finder.findRequiredView(source, R.id.editWorkTellphone, "field 'editWorkTellphone'");
    target.editWorkTellphone = finder.castView(view1, R.id.editWorkTellphone, "field 'editWorkTellphone'");
    view1 = finder.findRequiredView(source, R.id.textAddress, "field 'textAddress' and method 'onClick'");
    target.textAddress = finder.castView(view1, R.id.textAddress, "field 'textAddress'");
    // Recorded here because unbind nulls target.textAddress, and the listener must still be
    // removable afterwards.
    unbinder.textAddressView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view1 = finder.findRequiredView(source, R.id.editDetailAddress, "field 'editDetailAddress'");
    target.editDetailAddress = finder.castView(view1, R.id.editDetailAddress, "field 'editDetailAddress'");
    // text_select_xiaoqu is the extra clickable view this form has beyond the house-repair one,
    // and it shares the same onClick.
    view1 = finder.findRequiredView(source, R.id.text_select_xiaoqu, "field 'text_select_xiaoqu' and method 'onClick'");
    target.text_select_xiaoqu = finder.castView(view1, R.id.text_select_xiaoqu, "field 'text_select_xiaoqu'");
    // The unbinder field is spelled textSelectXiaoquView, not after the underscore name, and only
    // unbind reads it.
    unbinder.textSelectXiaoquView = view1;
    // The debouncing listener swallows a second tap made before the main thread re-enables clicks.
    // The view is passed to onClick, which must branch on it.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view1 = finder.findRequiredView(source, R.id.scrollFirst2, "field 'scrollFirst2'");
    target.scrollFirst2 = finder.castView(view1, R.id.scrollFirst2, "field 'scrollFirst2'");
    view1 = finder.findRequiredView(source, R.id.llayoutSecond, "field 'llayoutSecond'");
    target.llayoutSecond = finder.castView(view1, R.id.llayoutSecond, "field 'llayoutSecond'");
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
    // This form binds recyclerviewzige where the house-repair form binds recyclerviewCompetency.
    view1 = finder.findRequiredView(source, R.id.recyclerviewzige, "field 'recyclerviewzige'");
    target.recyclerviewzige = finder.castView(view1, R.id.recyclerviewzige, "field 'recyclerviewzige'");
    view1 = finder.findRequiredView(source, R.id.textComplete, "field 'textComplete'");
    target.textComplete = finder.castView(view1, R.id.textComplete, "field 'textComplete'");
    // tv_time_length is the third of the four clickable views.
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
    // iv_add_continue is the fourth clickable view, and its listener is removed last in unbind.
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
    // target stays referenced by the returned unbinder until unbind runs.
    return unbinder;
  }

  /**
   * A subclass binder can override this to return an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps target and the four listener-bearing views alive from bind until unbind.
   */
  protected static class InnerUnbinder<T extends HuanBaoHuiShouRegisterActivity> implements Unbinder {
    /**
     * Nulled after the first unbind, and later calls detect that null.
     */
    private T target;

    View textAddressView;

    /**
     * Set only by bind, and used by unbind to remove the text_select_xiaoqu listener.
     */
    View textSelectXiaoquView;

    View tvTimeLengthView;

    View ivAddContinueView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // target is dropped only after the field clearing returns, so if clearing throws, target
      // stays set.
      target = null;
    }

    /**
     * Undoes bind in the same order, so keep it in step when bind gains or loses a view. Listeners
     * come off the recorded views before their fields are nulled.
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
      target.radioGroupSex = null;
      target.edit_shopname = null;
      target.editWorkTellphone = null;
      textAddressView.setOnClickListener(null);
      target.textAddress = null;
      target.editDetailAddress = null;
      // Removing the listener ends the anonymous class's hold on target through this view.
      textSelectXiaoquView.setOnClickListener(null);
      target.text_select_xiaoqu = null;
      target.scrollFirst2 = null;
      target.llayoutSecond = null;
      target.recyclerviewRepairScope = null;
      target.editDescribe = null;
      target.scrollFirst3 = null;
      target.llayoutThird = null;
      target.recyclerviewHeadImg = null;
      target.recyclerviewWorkImg = null;
      target.recyclerviewIDImg = null;
      target.recyclerviewzige = null;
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
