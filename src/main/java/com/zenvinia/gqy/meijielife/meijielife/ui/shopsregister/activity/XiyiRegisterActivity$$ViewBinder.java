/*
 * Fills the registration activity's view fields from a layout source and wires four of those views
 * to the activity's click handler. bind finds each required view by resource id, casts it to the
 * field's type and assigns it to the target. It also creates the returned unbinder first, so the
 * four clickable views can be recorded on it as binding goes on. The calls must come in order:
 * bind once, then unbind once on the returned object. unbind clears the listeners and fields, and
 * a second unbind throws because the target reference has already been dropped.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
 * The type bound T lets a binder built for this activity also accept a subclass of it, and every
 * field the subclass inherits is assigned the same way.
 */
public class XiyiRegisterActivity$$ViewBinder<T extends XiyiRegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder exists before any view is looked up because the clickable views are saved on it
    // in the middle of binding rather than at the end.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required, so a layout missing one of these ids makes bind fail. The
    // description string then names the field in the error, and castView does the same when the
    // view's type does not match the field.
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
    // The description names both the field and the onClick method because this one view serves
    // both purposes.
    view = finder.findRequiredView(source, R.id.text_Address, "field 'text_Address' and method 'onClick'");
    target.text_Address = finder.castView(view, R.id.text_Address, "field 'text_Address'");
    // The view is kept on the unbinder so unbind can reach it to remove the listener, even though
    // the activity's own field for it is set to null.
    unbinder.textAddressView = view;
    // The debouncing listener drops a click that arrives while a previous debounced click is still
    // being handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same onClick with the clicked view, so the activity
        // must tell them apart by that view, for example by its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.editDetailAddress, "field 'editDetailAddress'");
    target.editDetailAddress = finder.castView(view, R.id.editDetailAddress, "field 'editDetailAddress'");
    view = finder.findRequiredView(source, R.id.text_xiaoqu, "field 'text_xiaoqu' and method 'onClick'");
    target.text_xiaoqu = finder.castView(view, R.id.text_xiaoqu, "field 'text_xiaoqu'");
    // Saved for the same listener removal as the address view.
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
    // Third of the four views that share the onClick handler.
    view = finder.findRequiredView(source, R.id.text_select_work_time, "field 'text_select_work_time' and method 'onClick'");
    target.text_select_work_time = finder.castView(view, R.id.text_select_work_time, "field 'text_select_work_time'");
    unbinder.textSelectWorkTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radioGroupTele, "field 'radioGroupTele'");
    target.radioGroupTele = finder.castView(view, R.id.radioGroupTele, "field 'radioGroupTele'");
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
    view = finder.findRequiredView(source, R.id.recyclerview_zige, "field 'recyclerview_zige'");
    target.recyclerview_zige = finder.castView(view, R.id.recyclerview_zige, "field 'recyclerview_zige'");
    view = finder.findRequiredView(source, R.id.recyclerview_price, "field 'recyclerview_price'");
    target.recyclerview_price = finder.castView(view, R.id.recyclerview_price, "field 'recyclerview_price'");
    view = finder.findRequiredView(source, R.id.textComplete, "field 'textComplete'");
    target.textComplete = finder.castView(view, R.id.textComplete, "field 'textComplete'");
    view = finder.findRequiredView(source, R.id.scrollFirst3, "field 'scrollFirst3'");
    target.scrollFirst3 = finder.castView(view, R.id.scrollFirst3, "field 'scrollFirst3'");
    // Radio buttons are bound on their own here, in addition to their groups, so the activity can
    // check or read a single option directly.
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.radioMale, "field 'radioMale'");
    target.radioMale = finder.castView(view, R.id.radioMale, "field 'radioMale'");
    view = finder.findRequiredView(source, R.id.radioFemale, "field 'radioFemale'");
    target.radioFemale = finder.castView(view, R.id.radioFemale, "field 'radioFemale'");
    // The resource id radio_Pick differs from the field name radioPick, and the description string
    // uses the field name, so errors name the field.
    view = finder.findRequiredView(source, R.id.radio_Pick, "field 'radioPick'");
    target.radioPick = finder.castView(view, R.id.radio_Pick, "field 'radioPick'");
    view = finder.findRequiredView(source, R.id.radio_noPick, "field 'radioNoPick'");
    target.radioNoPick = finder.castView(view, R.id.radio_noPick, "field 'radioNoPick'");
    view = finder.findRequiredView(source, R.id.radioGroupPickup, "field 'radioGroupPickup'");
    target.radioGroupPickup = finder.castView(view, R.id.radioGroupPickup, "field 'radioGroupPickup'");
    view = finder.findRequiredView(source, R.id.ll_free, "field 'llFree'");
    target.llFree = finder.castView(view, R.id.ll_free, "field 'llFree'");
    // Fourth and last clickable view. It follows the same steps: assign the field, save the view
    // on the unbinder, and attach a debounced listener.
    view = finder.findRequiredView(source, R.id.text_unfree_xiaoqu, "field 'textUnfreeXiaoqu' and method 'onClick'");
    target.textUnfreeXiaoqu = finder.castView(view, R.id.text_unfree_xiaoqu, "field 'textUnfreeXiaoqu'");
    unbinder.textUnfreeXiaoquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_unfree, "field 'llUnfree'");
    target.llUnfree = finder.castView(view, R.id.ll_unfree, "field 'llUnfree'");
    view = finder.findRequiredView(source, R.id.llayoutFirst, "field 'llayoutFirst'");
    target.llayoutFirst = finder.castView(view, R.id.llayoutFirst, "field 'llayoutFirst'");
    view = finder.findRequiredView(source, R.id.ll_work_time, "field 'llWorkTime'");
    target.llWorkTime = finder.castView(view, R.id.ll_work_time, "field 'llWorkTime'");
    view = finder.findRequiredView(source, R.id.radio_tele, "field 'radioTele'");
    target.radioTele = finder.castView(view, R.id.radio_tele, "field 'radioTele'");
    view = finder.findRequiredView(source, R.id.radio_noTele, "field 'radioNoTele'");
    target.radioNoTele = finder.castView(view, R.id.radio_noTele, "field 'radioNoTele'");
    view = finder.findRequiredView(source, R.id.gv_operator, "field 'gvOperator'");
    target.gvOperator = finder.castView(view, R.id.gv_operator, "field 'gvOperator'");
    view = finder.findRequiredView(source, R.id.ll_operators, "field 'llOperators'");
    target.llOperators = finder.castView(view, R.id.ll_operators, "field 'llOperators'");
    view = finder.findRequiredView(source, R.id.tv_operator_name, "field 'tvOperatorName'");
    target.tvOperatorName = finder.castView(view, R.id.tv_operator_name, "field 'tvOperatorName'");
    // The returned unbinder holds the target and the four clickable views until unbind is called.
    return unbinder;
  }

  /**
   * Protected so a binder for a subclass can supply its own unbinder that clears extra fields. The
   * base version just wraps the target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Owns the only reference this binding keeps to the activity, and drops it after the first
   * unbind.
   */
  protected static class InnerUnbinder<T extends XiyiRegisterActivity> implements Unbinder {
    private T target;

    /**
     * Package-private and set directly by bind, so it is null until bind reaches the matching
     * view.
     */
    View textAddressView;

    View textXiaoquView;

    View textSelectWorkTimeView;

    View textUnfreeXiaoquView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a repeated call throws instead of clearing
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared before the reference is dropped, because clearing needs the target.
      unbind(target);
      target = null;
    }

    /**
     * Protected so a subclass unbinder can clear more fields. It clears exactly the fields bind
     * set, in the same order.
     */
    protected void unbind(T target) {
      target.rlayoutRoot = null;
      target.imgback = null;
      target.textTitle = null;
      target.llayoutcomplete = null;
      target.scrollFirst1 = null;
      target.editSurname = null;
      target.editName = null;
      target.radioGroupSex = null;
      target.editWorkTellphone = null;
      target.edit_store_name = null;
      // The listener is removed through the saved view before the activity field is nulled, so the
      // detached view no longer calls into the activity.
      textAddressView.setOnClickListener(null);
      target.text_Address = null;
      target.editDetailAddress = null;
      textXiaoquView.setOnClickListener(null);
      target.text_xiaoqu = null;
      target.edit_charge = null;
      target.llayoutSecond = null;
      target.scrollFirst2 = null;
      textSelectWorkTimeView.setOnClickListener(null);
      target.text_select_work_time = null;
      target.radioGroupTele = null;
      target.editDescribe = null;
      target.llayoutThird = null;
      target.recyclerviewHeadImg = null;
      target.recyclerviewWorkImg = null;
      target.recyclerviewIDImg = null;
      target.recyclerview_zige = null;
      target.recyclerview_price = null;
      target.textComplete = null;
      target.scrollFirst3 = null;
      target.head = null;
      target.radioMale = null;
      target.radioFemale = null;
      target.radioPick = null;
      target.radioNoPick = null;
      target.radioGroupPickup = null;
      target.llFree = null;
      // Last of the four listener removals, matching the last clickable view bound.
      textUnfreeXiaoquView.setOnClickListener(null);
      target.textUnfreeXiaoqu = null;
      target.llUnfree = null;
      target.llayoutFirst = null;
      target.llWorkTime = null;
      target.radioTele = null;
      target.radioNoTele = null;
      target.gvOperator = null;
      target.llOperators = null;
      // After this every bound field on the activity is null, so activity code that touches these
      // views after unbinding gets a NullPointerException.
      target.tvOperatorName = null;
    }
  }
}
