/*
 * Binds the KaisuoRegisterActivity registration form to its layout. bind looks up 38 required
 * views by id and assigns each one to a field of the activity. Three of them, text_Address,
 * text_select_work_time and tvTimeLength, also get debouncing click listeners that forward to the
 * activity's single onClick, and these views are saved on the returned InnerUnbinder. unbind then
 * removes those three listeners and nulls all 38 fields, and it may run only once per bind.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class KaisuoRegisterActivity$$ViewBinder<T extends KaisuoRegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder exists before any lookup so each clickable view can be recorded on it as soon
    // as it is bound.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // If an id is absent, findRequiredView throws and binding stops, and the fields bound before
    // it stay set. The quoted description names the field in the error message.
    view = finder.findRequiredView(source, R.id.rlayoutRoot, "field 'rlayoutRoot'");
    // castView casts the view to the field's declared type; a mismatch also fails with the quoted
    // field description.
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
    // This is the first of the three views that both fill a field and take a click listener; its
    // description names both.
    view = finder.findRequiredView(source, R.id.text_Address, "field 'text_Address' and method 'onClick'");
    target.text_Address = finder.castView(view, R.id.text_Address, "field 'text_Address'");
    // The view is kept on the unbinder so unbind can detach the listener without reading the
    // activity field.
    unbinder.textAddressView = view;
    // The debouncing listener ignores further clicks until the previous one has been handled on
    // the main thread. This keeps a fast double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same onClick, which has to tell them apart by view
        // id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.editDetailAddress, "field 'editDetailAddress'");
    target.editDetailAddress = finder.castView(view, R.id.editDetailAddress, "field 'editDetailAddress'");
    view = finder.findRequiredView(source, R.id.llayoutSecond, "field 'llayoutSecond'");
    target.llayoutSecond = finder.castView(view, R.id.llayoutSecond, "field 'llayoutSecond'");
    view = finder.findRequiredView(source, R.id.scrollFirst2, "field 'scrollFirst2'");
    target.scrollFirst2 = finder.castView(view, R.id.scrollFirst2, "field 'scrollFirst2'");
    view = finder.findRequiredView(source, R.id.ll_repaire, "field 'll_repaire'");
    target.ll_repaire = finder.castView(view, R.id.ll_repaire, "field 'll_repaire'");
    // This is the second clickable view; it is handled the same way as text_Address.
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
    // Both radio buttons and their group radioGroup110 are bound. The activity can therefore read
    // either the group's checked id or each button on its own.
    view = finder.findRequiredView(source, R.id.radio_110, "field 'radio110'");
    target.radio110 = finder.castView(view, R.id.radio_110, "field 'radio110'");
    view = finder.findRequiredView(source, R.id.radio_no110, "field 'radioNo110'");
    target.radioNo110 = finder.castView(view, R.id.radio_no110, "field 'radioNo110'");
    view = finder.findRequiredView(source, R.id.radioGroup110, "field 'radioGroup110'");
    target.radioGroup110 = finder.castView(view, R.id.radioGroup110, "field 'radioGroup110'");
    view = finder.findRequiredView(source, R.id.edit_110, "field 'edit110'");
    target.edit110 = finder.castView(view, R.id.edit_110, "field 'edit110'");
    view = finder.findRequiredView(source, R.id.ll_110, "field 'll110'");
    target.ll110 = finder.castView(view, R.id.ll_110, "field 'll110'");
    // This is the third and last clickable view; its listener is saved on the unbinder as
    // tvTimeLengthView.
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
    // The returned unbinder is the only way to clear these bindings. Every field listed here is
    // non-null at this point, because each lookup is required.
    return unbinder;
  }

  /**
   * This protected hook lets a subclass binder return an InnerUnbinder subclass that also clears
   * its own extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the activity together with the three views that carry listeners, which is all unbind
   * needs to undo bind.
   */
  protected static class InnerUnbinder<T extends KaisuoRegisterActivity> implements Unbinder {
    private T target;

    /**
     * These three fields are set only in bind and are never cleared, even by unbind.
     */
    View textAddressView;

    View textSelectWorkTimeView;

    View tvTimeLengthView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind sets target to null after the first call, so a repeated unbind fails here and does
      // not clear fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls all 38 fields in the same order bind set them. Each of the three listeners is removed
     * just before its field is cleared.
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
      // The listener is removed through the view saved at bind time, not through
      // target.text_Address, which is cleared on the next line.
      textAddressView.setOnClickListener(null);
      target.text_Address = null;
      target.editDetailAddress = null;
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
      target.recyclerviewHeadImg = null;
      target.recyclerviewWorkImg = null;
      target.recyclerviewIDImg = null;
      target.recyclerview_price = null;
      target.textComplete = null;
      target.scrollFirst3 = null;
      target.radio110 = null;
      target.radioNo110 = null;
      target.radioGroup110 = null;
      target.edit110 = null;
      target.ll110 = null;
      tvTimeLengthView.setOnClickListener(null);
      target.tvTimeLength = null;
      target.gvOperator = null;
      target.llOperators = null;
      target.tvOperatorName = null;
    }
  }
}
