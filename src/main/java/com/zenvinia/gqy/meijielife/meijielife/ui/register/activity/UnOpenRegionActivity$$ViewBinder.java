/*
 * Binds each view of UnOpenRegionActivity's layout to its field by resource id, and sends clicks
 * from six of those views to the activity's onClick. bind looks up every view, casts it to the
 * field's type and stores it on the target. It also keeps each clickable view in the returned
 * unbinder. A later unbind removes those six listeners and sets every bound field to null.
 * Unbinding works once; a second call throws IllegalStateException.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.register.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

// Generated code from Butter Knife. Do not modify!
public class UnOpenRegionActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.register.activity.UnOpenRegionActivity> implements ViewBinder<T> {
  /**
   * Each findRequiredView fails if source has no view with that id, so the layout and this list of
   * fields must stay in step. The quoted description is the name an error message reports. A new
   * bound field needs a lookup here and a matching null assignment in unbind(T).
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as its listener is attached.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_region, "field 'tvRegion'");
    target.tvRegion = finder.castView(view, R.id.tv_region, "field 'tvRegion'");
    view = finder.findRequiredView(source, R.id.tv_region_content, "field 'tvRegionContent'");
    target.tvRegionContent = finder.castView(view, R.id.tv_region_content, "field 'tvRegionContent'");
    view = finder.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onClick'");
    target.tvSwitch = finder.castView(view, R.id.tv_switch, "field 'tvSwitch'");
    // The raw view is kept separately so unbind can still reach it to detach the listener, even
    // though the field on target is cleared in the same pass.
    unbinder.switchView = view;
    // All six listeners forward to the same target.onClick, which tells the buttons apart by view
    // id. The debouncing base class lets a rapid double tap reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onClick'");
    target.tvApply = finder.castView(view, R.id.tv_apply, "field 'tvApply'");
    unbinder.applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_loginout, "field 'tvLoginout' and method 'onClick'");
    target.tvLoginout = finder.castView(view, R.id.tv_loginout, "field 'tvLoginout'");
    unbinder.loginoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imge_bg, "field 'imgeBg'");
    target.imgeBg = finder.castView(view, R.id.imge_bg, "field 'imgeBg'");
    view = finder.findRequiredView(source, R.id.tv_local, "field 'tvLocal'");
    target.tvLocal = finder.castView(view, R.id.tv_local, "field 'tvLocal'");
    view = finder.findRequiredView(source, R.id.tv_unopen, "field 'tvUnopen'");
    target.tvUnopen = finder.castView(view, R.id.tv_unopen, "field 'tvUnopen'");
    view = finder.findRequiredView(source, R.id.tv_unopen3, "field 'tvUnopen3'");
    target.tvUnopen3 = finder.castView(view, R.id.tv_unopen3, "field 'tvUnopen3'");
    view = finder.findRequiredView(source, R.id.ll_location, "field 'llLocation'");
    target.llLocation = finder.castView(view, R.id.ll_location, "field 'llLocation'");
    view = finder.findRequiredView(source, R.id.tv_shengqing, "field 'tvShengqing'");
    target.tvShengqing = finder.castView(view, R.id.tv_shengqing, "field 'tvShengqing'");
    view = finder.findRequiredView(source, R.id.edit_shenqing, "field 'editShenqing'");
    target.editShenqing = finder.castView(view, R.id.edit_shenqing, "field 'editShenqing'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_location_shenqing, "field 'llLocationShenqing'");
    target.llLocationShenqing = finder.castView(view, R.id.ll_location_shenqing, "field 'llLocationShenqing'");
    view = finder.findRequiredView(source, R.id.tv_switch2, "field 'tvSwitch2' and method 'onClick'");
    target.tvSwitch2 = finder.castView(view, R.id.tv_switch2, "field 'tvSwitch2'");
    unbinder.switch2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_loginout2, "field 'tvLoginout2' and method 'onClick'");
    target.tvLoginout2 = finder.castView(view, R.id.tv_loginout2, "field 'tvLoginout2'");
    unbinder.loginout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.tv_shengqing_sucess, "field 'tvShengqingSucess'");
    target.tvShengqingSucess = finder.castView(view, R.id.tv_shengqing_sucess, "field 'tvShengqingSucess'");
    view = finder.findRequiredView(source, R.id.tv_shengqing_sucess2, "field 'tvShengqingSucess2'");
    target.tvShengqingSucess2 = finder.castView(view, R.id.tv_shengqing_sucess2, "field 'tvShengqingSucess2'");
    view = finder.findRequiredView(source, R.id.ll_location_shenqing_success, "field 'llLocationShenqingSuccess'");
    target.llLocationShenqingSuccess = finder.castView(view, R.id.ll_location_shenqing_success, "field 'llLocationShenqingSuccess'");
    // The unbinder holds the target until unbind is called.
    return unbinder;
  }

  /**
   * A protected factory, so a subclass can supply its own InnerUnbinder subclass with extra
   * cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound activity and the six views that carry click listeners, so the bindings can be
   * undone later.
   */
  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.register.activity.UnOpenRegionActivity> implements Unbinder {
    private T target;

    /**
     * These view fields are set only during bind. unbind(T) dereferences all six, so it relies on
     * a bind that completed.
     */
    View switchView;

    View applyView;

    View loginoutView;

    View submitView;

    View switch2View;

    View loginout2View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings that are already cleared, so a repeated unbind fails loudly
      // instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference releases the activity and arms the check above for any later call.
      target = null;
    }

    /**
     * Each listener is removed just before its field is nulled, following the same order as bind.
     */
    protected void unbind(T target) {
      target.tvRegion = null;
      target.tvRegionContent = null;
      switchView.setOnClickListener(null);
      target.tvSwitch = null;
      applyView.setOnClickListener(null);
      target.tvApply = null;
      loginoutView.setOnClickListener(null);
      target.tvLoginout = null;
      target.imgeBg = null;
      target.tvLocal = null;
      target.tvUnopen = null;
      target.tvUnopen3 = null;
      target.llLocation = null;
      target.tvShengqing = null;
      target.editShenqing = null;
      submitView.setOnClickListener(null);
      target.tvSubmit = null;
      target.llLocationShenqing = null;
      switch2View.setOnClickListener(null);
      target.tvSwitch2 = null;
      loginout2View.setOnClickListener(null);
      target.tvLoginout2 = null;
      target.llBottom = null;
      target.tvShengqingSucess = null;
      target.tvShengqingSucess2 = null;
      target.llLocationShenqingSuccess = null;
    }
  }
}
