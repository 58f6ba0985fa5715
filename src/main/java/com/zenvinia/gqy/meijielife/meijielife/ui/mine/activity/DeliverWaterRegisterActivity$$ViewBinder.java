/*
 * Connects a DeliverWaterRegisterActivity to the views of its inflated layout. bind looks up each
 * required view by resource id, casts it to the field's type and stores it on the activity. It
 * also routes clicks on the two clickable text views to the activity's onClick through a
 * debouncing listener. bind returns an InnerUnbinder that keeps the activity and those two views,
 * so a later unbind can detach the click listeners and set every bound field back to null; a
 * second unbind throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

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
 * T lets a subclass of the activity reuse these bindings; the binder writes straight into the
 * activity's fields, so they must be visible from this package.
 */
public class DeliverWaterRegisterActivity$$ViewBinder<T extends DeliverWaterRegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so the click-bound views can be recorded on it as
    // they are found, and createUnbinder lets a subclass binder supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is not present in source, and the string only names the
    // field (and method) in that message; castView then converts the view to the field's declared
    // type.
    view = finder.findRequiredView(source, R.id.rlayoutRoot, "field \'rlayoutRoot\'");
    target.rlayoutRoot = finder.castView(view, R.id.rlayoutRoot, "field \'rlayoutRoot\'");
    view = finder.findRequiredView(source, R.id.imgback, "field \'imgback\'");
    target.imgback = finder.castView(view, R.id.imgback, "field \'imgback\'");
    view = finder.findRequiredView(source, R.id.textTitle, "field \'textTitle\'");
    target.textTitle = finder.castView(view, R.id.textTitle, "field \'textTitle\'");
    view = finder.findRequiredView(source, R.id.et_shopname, "field \'et_shopname\'");
    target.et_shopname = finder.castView(view, R.id.et_shopname, "field \'et_shopname\'");
    view = finder.findRequiredView(source, R.id.llayoutcomplete, "field \'llayoutcomplete\'");
    target.llayoutcomplete = finder.castView(view, R.id.llayoutcomplete, "field \'llayoutcomplete\'");
    view = finder.findRequiredView(source, R.id.llayoutFirst, "field \'llayoutFirst\'");
    target.llayoutFirst = finder.castView(view, R.id.llayoutFirst, "field \'llayoutFirst\'");
    view = finder.findRequiredView(source, R.id.scrollFirst1, "field \'scrollFirst1\'");
    target.scrollFirst1 = finder.castView(view, R.id.scrollFirst1, "field \'scrollFirst1\'");
    view = finder.findRequiredView(source, R.id.editSurname, "field \'editSurname\'");
    target.editSurname = finder.castView(view, R.id.editSurname, "field \'editSurname\'");
    view = finder.findRequiredView(source, R.id.editName, "field \'editName\'");
    target.editName = finder.castView(view, R.id.editName, "field \'editName\'");
    view = finder.findRequiredView(source, R.id.radioGroupSex, "field \'radioGroupSex\'");
    target.radioGroupSex = finder.castView(view, R.id.radioGroupSex, "field \'radioGroupSex\'");
    view = finder.findRequiredView(source, R.id.editWorkTellphone, "field \'editWorkTellphone\'");
    target.editWorkTellphone = finder.castView(view, R.id.editWorkTellphone, "field \'editWorkTellphone\'");
    // This view backs both a field and the onClick method, so its description names both, and the
    // raw view is kept on the unbinder so its listener can be removed later.
    view = finder.findRequiredView(source, R.id.textAddress, "field \'textAddress\' and method \'onClick\'");
    target.textAddress = finder.castView(view, R.id.textAddress, "field \'textAddress\'");
    unbinder.textAddressView = view;
    // The debouncing listener drops a click that arrives right after one it has just handled, so a
    // quick double tap reaches onClick once; onClick gets the clicked view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.editDetailAddress, "field \'editDetailAddress\'");
    target.editDetailAddress = finder.castView(view, R.id.editDetailAddress, "field \'editDetailAddress\'");
    view = finder.findRequiredView(source, R.id.llayoutSecond, "field \'llayoutSecond\'");
    target.llayoutSecond = finder.castView(view, R.id.llayoutSecond, "field \'llayoutSecond\'");
    view = finder.findRequiredView(source, R.id.scrollFirst2, "field \'scrollFirst2\'");
    target.scrollFirst2 = finder.castView(view, R.id.scrollFirst2, "field \'scrollFirst2\'");
    // Same pattern as textAddress: both views feed the single onClick method, and the view passed
    // in is what separates the two.
    view = finder.findRequiredView(source, R.id.textServiceTime, "field \'textServiceTime\' and method \'onClick\'");
    target.textServiceTime = finder.castView(view, R.id.textServiceTime, "field \'textServiceTime\'");
    unbinder.textServiceTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.editDescribe, "field \'editDescribe\'");
    target.editDescribe = finder.castView(view, R.id.editDescribe, "field \'editDescribe\'");
    view = finder.findRequiredView(source, R.id.llayoutThird, "field \'llayoutThird\'");
    target.llayoutThird = finder.castView(view, R.id.llayoutThird, "field \'llayoutThird\'");
    view = finder.findRequiredView(source, R.id.scrollFirst3, "field \'scrollFirst3\'");
    target.scrollFirst3 = finder.castView(view, R.id.scrollFirst3, "field \'scrollFirst3\'");
    view = finder.findRequiredView(source, R.id.recyclerviewHeadImg, "field \'recyclerviewHeadImg\'");
    target.recyclerviewHeadImg = finder.castView(view, R.id.recyclerviewHeadImg, "field \'recyclerviewHeadImg\'");
    view = finder.findRequiredView(source, R.id.recyclerviewWorkImg, "field \'recyclerviewWorkImg\'");
    target.recyclerviewWorkImg = finder.castView(view, R.id.recyclerviewWorkImg, "field \'recyclerviewWorkImg\'");
    view = finder.findRequiredView(source, R.id.recyclerviewIDImg, "field \'recyclerviewIDImg\'");
    target.recyclerviewIDImg = finder.castView(view, R.id.recyclerviewIDImg, "field \'recyclerviewIDImg\'");
    // The layout id and the field name differ here (grid_image, gridImage); the message uses the
    // field name, so a missing view is reported by field.
    view = finder.findRequiredView(source, R.id.grid_image, "field \'gridImage\'");
    target.gridImage = finder.castView(view, R.id.grid_image, "field \'gridImage\'");
    view = finder.findRequiredView(source, R.id.textComplete, "field \'textComplete\'");
    target.textComplete = finder.castView(view, R.id.textComplete, "field \'textComplete\'");
    view = finder.findRequiredView(source, R.id.rv_work, "field \'rvWork\'");
    target.rvWork = finder.castView(view, R.id.rv_work, "field \'rvWork\'");
    view = finder.findRequiredView(source, R.id.recyclerviewRepairScope, "field \'recyclerviewRepairScope\'");
    target.recyclerviewRepairScope = finder.castView(view, R.id.recyclerviewRepairScope, "field \'recyclerviewRepairScope\'");
    view = finder.findRequiredView(source, R.id.ll_teach, "field \'llTeach\'");
    target.llTeach = finder.castView(view, R.id.ll_teach, "field \'llTeach\'");
    view = finder.findRequiredView(source, R.id.gv_operator, "field \'gvOperator\'");
    target.gvOperator = finder.castView(view, R.id.gv_operator, "field \'gvOperator\'");
    view = finder.findRequiredView(source, R.id.ll_operators, "field \'llOperators\'");
    target.llOperators = finder.castView(view, R.id.ll_operators, "field \'llOperators\'");
    view = finder.findRequiredView(source, R.id.tv_operator_name, "field \'tvOperatorName\'");
    target.tvOperatorName = finder.castView(view, R.id.tv_operator_name, "field \'tvOperatorName\'");
    // At this point every field is set; a missing id throws before this and leaves the activity
    // only partly bound.
    return unbinder;
  }

  /**
   * A subclass binder can override this to return an InnerUnbinder subclass that also clears its
   * own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the activity until unbind runs; a null target marks bindings already cleared.
   */
  protected static class InnerUnbinder<T extends DeliverWaterRegisterActivity> implements Unbinder {
    private T target;

    /**
     * Kept on the unbinder because the click listener lives on the view itself, not on the
     * activity field.
     */
    View textAddressView;

    View textServiceTimeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Setting target to null after the first call makes any repeated call fail here instead of
      // clearing an activity twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored views rather than through the activity's fields, so
     * their removal does not depend on those fields still being set.
     */
    protected void unbind(T target) {
      target.rlayoutRoot = null;
      target.imgback = null;
      target.textTitle = null;
      target.et_shopname = null;
      target.llayoutcomplete = null;
      target.llayoutFirst = null;
      target.scrollFirst1 = null;
      target.editSurname = null;
      target.editName = null;
      target.radioGroupSex = null;
      target.editWorkTellphone = null;
      // Removing the listener drops the anonymous listener's captured reference to the activity,
      // which the view would otherwise keep alive.
      textAddressView.setOnClickListener(null);
      target.textAddress = null;
      target.editDetailAddress = null;
      target.llayoutSecond = null;
      target.scrollFirst2 = null;
      textServiceTimeView.setOnClickListener(null);
      target.textServiceTime = null;
      target.editDescribe = null;
      target.llayoutThird = null;
      target.scrollFirst3 = null;
      target.recyclerviewHeadImg = null;
      target.recyclerviewWorkImg = null;
      target.recyclerviewIDImg = null;
      target.gridImage = null;
      target.textComplete = null;
      target.rvWork = null;
      target.recyclerviewRepairScope = null;
      target.llTeach = null;
      target.gvOperator = null;
      target.llOperators = null;
      target.tvOperatorName = null;
    }
  }
}
