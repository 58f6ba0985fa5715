/*
 * Wires the company registration screen's views to their fields and clicks by resource id. bind
 * looks up each required view in the source, casts it, and stores it on the target activity. Three
 * views also get debounced click listeners that all call the activity's onViewClicked. bind
 * returns an InnerUnbinder that holds the target and those three views; calling its unbind nulls
 * the fields and detaches the listeners, and it may be called only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class CompanyElectricalWashRegisterActivity$$ViewBinder<T extends CompanyElectricalWashRegisterActivity>
        implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the source, and the description string
    // names the missing binding in that error; castView then converts the view to the target
    // field's type.
    view = finder.findRequiredView(source, R.id.textTitle, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.textTitle, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.et_company_name, "field 'etCompanyName'");
    target.etCompanyName = finder.castView(view, R.id.et_company_name, "field 'etCompanyName'");
    view = finder.findRequiredView(source, R.id.editWorkTellphone, "field 'editWorkTellphone'");
    target.editWorkTellphone = finder.castView(view, R.id.editWorkTellphone, "field 'editWorkTellphone'");
    view = finder.findRequiredView(source, R.id.editWorkTellphone1, "field 'editWorkTellphone1'");
    target.editWorkTellphone1 = finder.castView(view, R.id.editWorkTellphone1, "field 'editWorkTellphone1'");
    // This view is both stored in a field and given a click handler, which is why its description
    // names both bindings.
    view = finder.findRequiredView(source, R.id.tv_service_time, "field 'tvServiceTime' and method 'onViewClicked'");
    target.tvServiceTime = finder.castView(view, R.id.tv_service_time, "field 'tvServiceTime'");
    // Kept on the unbinder so unbind can remove this listener later.
    unbinder.tvServiceTimeView = view;
    // The debouncing listener drops a click that arrives too soon after the previous one. All
    // three listeners forward the clicked view to onViewClicked, which tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.editDescribe, "field 'editDescribe'");
    target.editDescribe = finder.castView(view, R.id.editDescribe, "field 'editDescribe'");
    view = finder.findRequiredView(source, R.id.textComplete, "field 'textComplete'");
    target.textComplete = finder.castView(view, R.id.textComplete, "field 'textComplete'");
    view = finder.findRequiredView(source, R.id.recyclerviewCompetency, "field 'recyclerviewCompetency'");
    target.recyclerviewCompetency = finder.castView(view, R.id.recyclerviewCompetency, "field 'recyclerviewCompetency'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.gv_operator, "field 'gvOperator'");
    target.gvOperator = finder.castView(view, R.id.gv_operator, "field 'gvOperator'");
    view = finder.findRequiredView(source, R.id.ll_operators, "field 'llOperators'");
    target.llOperators = finder.castView(view, R.id.ll_operators, "field 'llOperators'");
    view = finder.findRequiredView(source, R.id.tv_operator_name, "field 'tvOperatorName'");
    target.tvOperatorName = finder.castView(view, R.id.tv_operator_name, "field 'tvOperatorName'");
    // Bound only for its click; the activity has no field for this view.
    view = finder.findRequiredView(source, R.id.llayoutcomplete, "method 'onViewClicked'");
    unbinder.llayoutcompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgback, "method 'onViewClicked'");
    unbinder.imgbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller must keep this unbinder to release the bindings later.
    return unbinder;
  }

  /**
   * Protected factory for the unbinder, so a subclass of this binder can return its own
   * InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target plus the three views that carry listeners, since those listeners must
   * be removed explicitly on unbind.
   */
  protected static class InnerUnbinder<T extends CompanyElectricalWashRegisterActivity> implements Unbinder {
    private T target;

    View tvServiceTimeView;

    View llayoutcompleteView;

    View imgbackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call fails here instead of clearing
      // an activity twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind set and clears the three click listeners, in the same order as
     * bind.
     */
    protected void unbind(T target) {
      target.textTitle = null;
      target.etCompanyName = null;
      target.editWorkTellphone = null;
      target.editWorkTellphone1 = null;
      tvServiceTimeView.setOnClickListener(null);
      target.tvServiceTime = null;
      target.editDescribe = null;
      target.textComplete = null;
      target.recyclerviewCompetency = null;
      target.etAddress = null;
      target.gvOperator = null;
      target.llOperators = null;
      target.tvOperatorName = null;
      llayoutcompleteView.setOnClickListener(null);
      imgbackView.setOnClickListener(null);
    }
  }
}
