/*
 * Binds the views of ElectricalWashRegisterActivity. bind looks up each required view by resource
 * id in source and casts it into the matching activity field. For four views (address, service
 * time, add-continue, time length) it also installs a debounced click listener that forwards to
 * the activity's single onClick. bind returns an InnerUnbinder that keeps the target and those
 * four views. Its unbind clears every field and removes the listeners, so bind must run before any
 * field is read and unbind may run only once.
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

public class ElectricalWashRegisterActivity$$ViewBinder<T extends ElectricalWashRegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be stored in it as it is bound; the
    // filled unbinder is what bind returns.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from source, and castView throws when the
    // view's class doesn't fit the field's type; the quoted description names the field in that
    // error. Binding stops at the first failure, leaving later fields unset.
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
    view = finder.findRequiredView(source, R.id.radioGroupSex, "field 'radioGroupSex'");
    target.radioGroupSex = finder.castView(view, R.id.radioGroupSex, "field 'radioGroupSex'");
    view = finder.findRequiredView(source, R.id.editWorkTellphone, "field 'editWorkTellphone'");
    target.editWorkTellphone = finder.castView(view, R.id.editWorkTellphone, "field 'editWorkTellphone'");
    // The description also names the method because this view gets a listener too; its raw View is
    // kept in the unbinder so unbind can later clear that listener.
    view = finder.findRequiredView(source, R.id.textAddress, "field 'textAddress' and method 'onClick'");
    target.textAddress = finder.castView(view, R.id.textAddress, "field 'textAddress'");
    unbinder.textAddressView = view;
    // DebouncingOnClickListener drops a click arriving before the previous one has been handled,
    // so a quick double tap reaches onClick once; onClick receives the clicked view and is shared
    // by all four listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.editDetailAddress, "field 'editDetailAddress'");
    target.editDetailAddress = finder.castView(view, R.id.editDetailAddress, "field 'editDetailAddress'");
    view = finder.findRequiredView(source, R.id.scrollFirst2, "field 'scrollFirst2'");
    target.scrollFirst2 = finder.castView(view, R.id.scrollFirst2, "field 'scrollFirst2'");
    view = finder.findRequiredView(source, R.id.llayoutSecond, "field 'llayoutSecond'");
    target.llayoutSecond = finder.castView(view, R.id.llayoutSecond, "field 'llayoutSecond'");
    // Same pattern as textAddress: the field is set, the view is kept in the unbinder, and a
    // debounced listener is attached.
    view = finder.findRequiredView(source, R.id.textServiceTime, "field 'textServiceTime' and method 'onClick'");
    target.textServiceTime = finder.castView(view, R.id.textServiceTime, "field 'textServiceTime'");
    unbinder.textServiceTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the reference is set for RecyclerView and GridView fields; no adapter, layout manager
    // or listener is attached here.
    view = finder.findRequiredView(source, R.id.recyclerviewRepairScope, "field 'recyclerviewRepairScope'");
    target.recyclerviewRepairScope = finder.castView(view, R.id.recyclerviewRepairScope, "field 'recyclerviewRepairScope'");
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
    view = finder.findRequiredView(source, R.id.textComplete, "field 'textComplete'");
    target.textComplete = finder.castView(view, R.id.textComplete, "field 'textComplete'");
    view = finder.findRequiredView(source, R.id.rv_special_timelength, "field 'rvSpecialTimelength'");
    target.rvSpecialTimelength = finder.castView(view, R.id.rv_special_timelength, "field 'rvSpecialTimelength'");
    // ivAddContinue and tvTimeLength are the last two clickable views; each is stored in the
    // unbinder before its listener is set, matching the order unbind relies on.
    view = finder.findRequiredView(source, R.id.iv_add_continue, "field 'ivAddContinue' and method 'onClick'");
    target.ivAddContinue = finder.castView(view, R.id.iv_add_continue, "field 'ivAddContinue'");
    unbinder.ivAddContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // From here until unbind, every listed activity field refers to a live view.
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subclass that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds target only until unbind. The four View fields are package-visible so bind can fill them
   * directly without setters.
   */
  protected static class InnerUnbinder<T extends ElectricalWashRegisterActivity> implements Unbinder {
    private T target;

    View textAddressView;

    View textServiceTimeView;

    View ivAddContinueView;

    View tvTimeLengthView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of running again, because the first one nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing runs before target is nulled, because unbind(T) needs the instance.
      unbind(target);
      target = null;
    }

    /**
     * Fields are cleared in binding order. For each of the four clickable views, the listener is
     * removed from the stored View before the field is nulled, so no listener still holds the
     * activity after unbinding.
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
      target.editWorkTellphone = null;
      textAddressView.setOnClickListener(null);
      target.textAddress = null;
      target.editDetailAddress = null;
      target.scrollFirst2 = null;
      target.llayoutSecond = null;
      textServiceTimeView.setOnClickListener(null);
      target.textServiceTime = null;
      target.recyclerviewRepairScope = null;
      target.editDescribe = null;
      target.scrollFirst3 = null;
      target.llayoutThird = null;
      target.recyclerviewHeadImg = null;
      target.recyclerviewWorkImg = null;
      target.recyclerviewIDImg = null;
      target.textComplete = null;
      target.rvSpecialTimelength = null;
      ivAddContinueView.setOnClickListener(null);
      target.ivAddContinue = null;
      tvTimeLengthView.setOnClickListener(null);
      target.tvTimeLength = null;
      target.gvOperator = null;
      target.llOperators = null;
      target.tvOperatorName = null;
    }
  }
}
