/*
 * Finds each widget the activity needs in the inflated source, casts it to the field's type and
 * assigns it to the target. The address, service-time and time-length views forward clicks to
 * target.onClick through debouncing listeners. bind returns the InnerUnbinder made by
 * createUnbinder, which records those three views. unbind detaches their listeners, nulls each
 * bound field and releases the target. It may run once per bind, and a repeat call throws
 * IllegalStateException.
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
 * Field assignment follows the layout: header, first panel with personal and address fields,
 * second panel with tools and service time, third panel with images, then the operator views.
 */
public class CarryGoodsActivity$$ViewBinder<T extends CarryGoodsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder exists from the start so that each listener-bearing view can be stored on it at
    // the moment it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If rlayoutRoot or any later id is missing from source, findRequiredView throws with its
    // description string, so bind never finishes with a half-filled target.
    view = finder.findRequiredView(source, R.id.rlayoutRoot, "field 'rlayoutRoot'");
    // castView fails with the same description when the found view is not assignable to the
    // field's type.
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
    // This view is looked up both for the textAddress field and as a click source, which is why
    // the description mentions onClick.
    view = finder.findRequiredView(source, R.id.textAddress, "field 'textAddress' and method 'onClick'");
    target.textAddress = finder.castView(view, R.id.textAddress, "field 'textAddress'");
    // Recorded so unbind can clear the listener on the view itself.
    unbinder.textAddressView = view;
    // Repeated taps arriving before the first click is processed are ignored by the debouncing
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners in bind route to the single target.onClick, which must branch on the
        // id of p0.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.editDetailAddress, "field 'editDetailAddress'");
    target.editDetailAddress = finder.castView(view, R.id.editDetailAddress, "field 'editDetailAddress'");
    view = finder.findRequiredView(source, R.id.llayoutSecond, "field 'llayoutSecond'");
    target.llayoutSecond = finder.castView(view, R.id.llayoutSecond, "field 'llayoutSecond'");
    view = finder.findRequiredView(source, R.id.scrollFirst2, "field 'scrollFirst2'");
    target.scrollFirst2 = finder.castView(view, R.id.scrollFirst2, "field 'scrollFirst2'");
    view = finder.findRequiredView(source, R.id.editToolsInstruction, "field 'editToolsInstruction'");
    target.editToolsInstruction = finder.castView(view, R.id.editToolsInstruction, "field 'editToolsInstruction'");
    view = finder.findRequiredView(source, R.id.recyclerviewTools, "field 'recyclerviewTools'");
    target.recyclerviewTools = finder.castView(view, R.id.recyclerviewTools, "field 'recyclerviewTools'");
    // The service-time view is both a field and a click source.
    view = finder.findRequiredView(source, R.id.textServiceTime, "field 'textServiceTime' and method 'onClick'");
    target.textServiceTime = finder.castView(view, R.id.textServiceTime, "field 'textServiceTime'");
    // Stored for the listener removal performed in unbind.
    unbinder.textServiceTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llayoutThird, "field 'llayoutThird'");
    target.llayoutThird = finder.castView(view, R.id.llayoutThird, "field 'llayoutThird'");
    view = finder.findRequiredView(source, R.id.scrollFirst3, "field 'scrollFirst3'");
    target.scrollFirst3 = finder.castView(view, R.id.scrollFirst3, "field 'scrollFirst3'");
    view = finder.findRequiredView(source, R.id.recyclerviewHeadImg, "field 'recyclerviewHeadImg'");
    target.recyclerviewHeadImg = finder.castView(view, R.id.recyclerviewHeadImg, "field 'recyclerviewHeadImg'");
    view = finder.findRequiredView(source, R.id.recyclerviewWorkImg, "field 'recyclerviewWorkImg'");
    target.recyclerviewWorkImg = finder.castView(view, R.id.recyclerviewWorkImg, "field 'recyclerviewWorkImg'");
    view = finder.findRequiredView(source, R.id.recyclerviewIDImg, "field 'recyclerviewIDImg'");
    target.recyclerviewIDImg = finder.castView(view, R.id.recyclerviewIDImg, "field 'recyclerviewIDImg'");
    view = finder.findRequiredView(source, R.id.textComplete, "field 'textComplete'");
    target.textComplete = finder.castView(view, R.id.textComplete, "field 'textComplete'");
    // The id tv_time_length is stored in the field tvTimeLength. Error messages for this lookup
    // use the field name.
    view = finder.findRequiredView(source, R.id.tv_time_length, "field 'tvTimeLength' and method 'onClick'");
    target.tvTimeLength = finder.castView(view, R.id.tv_time_length, "field 'tvTimeLength'");
    // Third and last view whose listener unbind must remove.
    unbinder.tvTimeLengthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gv_operator, "field 'gvOperator'");
    target.mGvOperator = finder.castView(view, R.id.gv_operator, "field 'gvOperator'");
    view = finder.findRequiredView(source, R.id.ll_operators, "field 'llOperators'");
    target.llOperators = finder.castView(view, R.id.ll_operators, "field 'llOperators'");
    view = finder.findRequiredView(source, R.id.tv_operator_name, "field 'tvOperatorName'");
    target.tvOperatorName = finder.castView(view, R.id.tv_operator_name, "field 'tvOperatorName'");
    // The unbinder now holds all three clickable views and the target, ready for one unbind call.
    return unbinder;
  }

  /**
   * Subclasses can override this to return an extended unbinder without changing bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target until unbind. A null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends CarryGoodsActivity> implements Unbinder {
    /**
     * The three view fields are filled during bind and read without null checks in unbind.
     */
    View textAddressView;

    View textServiceTimeView;

    View tvTimeLengthView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against clearing twice, because after the first call target is null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Releasing the target lets the activity be garbage collected and arms the guard above.
      target = null;
    }

    /**
     * Each clickable view loses its listener just before its field is nulled, so no later click
     * can call onClick on a cleared activity.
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
      textAddressView.setOnClickListener(null);
      target.textAddress = null;
      target.editDetailAddress = null;
      target.llayoutSecond = null;
      target.scrollFirst2 = null;
      target.editToolsInstruction = null;
      target.recyclerviewTools = null;
      // Detaches the service-time listener before the field goes null.
      textServiceTimeView.setOnClickListener(null);
      target.textServiceTime = null;
      target.llayoutThird = null;
      target.scrollFirst3 = null;
      target.recyclerviewHeadImg = null;
      target.recyclerviewWorkImg = null;
      target.recyclerviewIDImg = null;
      target.textComplete = null;
      // Final listener removal, for the time-length view.
      tvTimeLengthView.setOnClickListener(null);
      target.tvTimeLength = null;
      target.mGvOperator = null;
      target.llOperators = null;
      target.tvOperatorName = null;
    }
  }
}
