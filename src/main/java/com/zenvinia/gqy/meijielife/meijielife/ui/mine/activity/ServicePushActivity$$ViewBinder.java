/*
 * Wires ServicePushActivity's layout views into its fields and sends clicks on four of them to its
 * single onClick method. bind looks up each view from the source, casts it to the field's type and
 * stores it on the target. It returns an InnerUnbinder that remembers the clickable views. A later
 * unbind detaches those listeners and nulls every field, and it may run only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.RefreshListView;

public class ServicePushActivity$$ViewBinder<T extends ServicePushActivity> implements ViewBinder<T> {

  /**
   * Every view here is required, so findRequiredView fails with the quoted description if the id
   * is missing from the layout. The one local view variable is reused for each lookup, so each
   * listener is attached right after its own lookup.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    unbinder.backView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. All four clickable views share
    // target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_area, "field 'rlArea' and method 'onClick'");
    target.rlArea = finder.castView(view, R.id.rl_area, "field 'rlArea'");
    unbinder.rlAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.rl_number, "field 'rlNumber' and method 'onClick'");
    target.rlNumber = finder.castView(view, R.id.rl_number, "field 'rlNumber'");
    unbinder.rlNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_numbers is cast to EditText to match the field's declared type, so castView fails if the
    // layout holds a different widget under that id.
    view = finder.findRequiredView(source, R.id.tv_numbers, "field 'tvNumbers'");
    target.tvNumbers = finder.castView(view, R.id.tv_numbers, "field 'tvNumbers'");
    view = finder.findRequiredView(source, R.id.et_days, "field 'etDays'");
    target.etDays = finder.castView(view, R.id.et_days, "field 'etDays'");
    view = finder.findRequiredView(source, R.id.tv_sfbz, "field 'tvBz'");
    target.tvBz = finder.castView(view, R.id.tv_sfbz, "field 'tvBz'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_pay_now, "field 'tvPayNow' and method 'onClick'");
    target.tvPayNow = finder.castView(view, R.id.tv_pay_now, "field 'tvPayNow'");
    unbinder.tvPayNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gs, "field 'gs'");
    target.gs = finder.castView(view, R.id.gs, "field 'gs'");
    view = finder.findRequiredView(source, R.id.mlv_service_push, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.mlv_service_push, "field 'mListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the target and the four views that received listeners, so unbind can clear those
   * listeners without looking the views up again.
   */
  protected static class InnerUnbinder<T extends ServicePushActivity> implements Unbinder {
    private T target;

    View backView;

    View rlAreaView;

    View rlNumberView;

    View tvPayNowView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target means the bindings are already cleared, so a second unbind throws instead of
      // touching stale views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed before the fields are nulled so the views stop calling back into the
     * activity. Only the four views with listeners need that step.
     */
    protected void unbind(T target) {
      backView.setOnClickListener(null);
      target.back = null;
      rlAreaView.setOnClickListener(null);
      target.rlArea = null;
      target.tvArea = null;
      rlNumberView.setOnClickListener(null);
      target.rlNumber = null;
      target.tvNumbers = null;
      target.etDays = null;
      target.tvBz = null;
      target.tvMoney = null;
      tvPayNowView.setOnClickListener(null);
      target.tvPayNow = null;
      target.gs = null;
      target.mListView = null;
    }
  }
}
