/*
 * Binds the register activity's layout views to its fields. bind looks up each required view by id
 * in source, casts it to the field's type and assigns it to the target. It also attaches a
 * debounced click listener on the address view that forwards to target.onClick. The returned
 * InnerUnbinder keeps the target and that address view, so a later unbind can remove the listener
 * and null every field. unbind works only once.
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
 * Generic over subclasses of the activity so one binder serves the class and anything extending
 * it; Butter Knife finds it by the $$ViewBinder name suffix.
 */
public class LvzhiRegisterActivity$$ViewBinder<T extends LvzhiRegisterActivity> implements ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error built from the quoted description when the id
   * is absent from source, so a layout missing any of these views stops binding at that point. Any
   * fields assigned before the failure stay set.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rlayoutRoot, "field 'rlayoutRoot'");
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
    // The description names both the field and the click method because this one view serves both,
    // and a failed lookup reports both uses.
    view = finder.findRequiredView(source, R.id.text_Address, "field 'text_Address' and method 'onClick'");
    target.text_Address = finder.castView(view, R.id.text_Address, "field 'text_Address'");
    // Kept on the unbinder because unbind has to clear this listener after the target's field has
    // been nulled.
    unbinder.textAddressView = view;
    // DebouncingOnClickListener drops a second click that arrives before the re-enable it posts to
    // the main thread has run, so a double tap opens the address picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.editDetailAddress, "field 'editDetailAddress'");
    target.editDetailAddress = finder.castView(view, R.id.editDetailAddress, "field 'editDetailAddress'");
    view = finder.findRequiredView(source, R.id.edit_charge, "field 'edit_charge'");
    target.edit_charge = finder.castView(view, R.id.edit_charge, "field 'edit_charge'");
    view = finder.findRequiredView(source, R.id.llayoutSecond, "field 'llayoutSecond'");
    target.llayoutSecond = finder.castView(view, R.id.llayoutSecond, "field 'llayoutSecond'");
    view = finder.findRequiredView(source, R.id.scrollFirst2, "field 'scrollFirst2'");
    target.scrollFirst2 = finder.castView(view, R.id.scrollFirst2, "field 'scrollFirst2'");
    view = finder.findRequiredView(source, R.id.editDescribe, "field 'editDescribe'");
    target.editDescribe = finder.castView(view, R.id.editDescribe, "field 'editDescribe'");
    view = finder.findRequiredView(source, R.id.llayoutThird, "field 'llayoutThird'");
    target.llayoutThird = finder.castView(view, R.id.llayoutThird, "field 'llayoutThird'");
    view = finder.findRequiredView(source, R.id.recyclerviewHeadImg, "field 'recyclerviewHeadImg'");
    target.recyclerviewHeadImg = finder.castView(view, R.id.recyclerviewHeadImg, "field 'recyclerviewHeadImg'");
    view = finder.findRequiredView(source, R.id.recyclerviewIDImg, "field 'recyclerviewIDImg'");
    target.recyclerviewIDImg = finder.castView(view, R.id.recyclerviewIDImg, "field 'recyclerviewIDImg'");
    view = finder.findRequiredView(source, R.id.textComplete, "field 'textComplete'");
    target.textComplete = finder.castView(view, R.id.textComplete, "field 'textComplete'");
    view = finder.findRequiredView(source, R.id.scrollFirst3, "field 'scrollFirst3'");
    target.scrollFirst3 = finder.castView(view, R.id.scrollFirst3, "field 'scrollFirst3'");
    view = finder.findRequiredView(source, R.id.gv_operator, "field 'gvOperator'");
    target.gvOperator = finder.castView(view, R.id.gv_operator, "field 'gvOperator'");
    view = finder.findRequiredView(source, R.id.ll_operators, "field 'llOperators'");
    target.llOperators = finder.castView(view, R.id.ll_operators, "field 'llOperators'");
    view = finder.findRequiredView(source, R.id.tv_operator_name, "field 'tvOperatorName'");
    target.tvOperatorName = finder.castView(view, R.id.tv_operator_name, "field 'tvOperatorName'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own unbinder that also clears fields declared in
   * a subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the only references needed to undo bind: the target whose fields get nulled and the one
   * view that got a listener.
   */
  protected static class InnerUnbinder<T extends LvzhiRegisterActivity> implements Unbinder {
    private T target;

    /**
     * Set during bind and read only by unbind(T) to detach the click listener.
     */
    View textAddressView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final and one-shot: target is set to null after the first call, so a second call throws
     * instead of unbinding twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Runs before target is nulled by unbind(); a subclass override should call this so the
     * listener removal and field clearing still happen.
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
      // Clears the click listener before the field is dropped so the view no longer holds a
      // listener that references the activity.
      textAddressView.setOnClickListener(null);
      target.text_Address = null;
      target.editDetailAddress = null;
      target.edit_charge = null;
      target.llayoutSecond = null;
      target.scrollFirst2 = null;
      target.editDescribe = null;
      target.llayoutThird = null;
      target.recyclerviewHeadImg = null;
      target.recyclerviewIDImg = null;
      target.textComplete = null;
      target.scrollFirst3 = null;
      target.gvOperator = null;
      target.llOperators = null;
      target.tvOperatorName = null;
    }
  }
}
