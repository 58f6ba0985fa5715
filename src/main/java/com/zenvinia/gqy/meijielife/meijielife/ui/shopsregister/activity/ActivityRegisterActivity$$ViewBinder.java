/*
 * Connects an ActivityRegisterActivity to its layout. bind looks up each required view by id in
 * the source, casts it and stores it in the matching field of the target. It also makes a tap on
 * the submit view call the target's onClick. The returned unbinder reverses this: it nulls those
 * fields and removes the click listener, and it may be used only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class ActivityRegisterActivity$$ViewBinder<T extends ActivityRegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before the lookups so that the submit view can be recorded on it as soon as the
    // submit view is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the source.
    // castView then converts the view to the declared field type.
    view = finder.findRequiredView(source, R.id.tv_pictext, "field 'tvPictext'");
    target.tvPictext = finder.castView(view, R.id.tv_pictext, "field 'tvPictext'");
    view = finder.findRequiredView(source, R.id.rv_IDCard, "field 'rvIDCard'");
    target.rvIDCard = finder.castView(view, R.id.rv_IDCard, "field 'rvIDCard'");
    view = finder.findRequiredView(source, R.id.tv_nametext, "field 'tvNametext'");
    target.tvNametext = finder.castView(view, R.id.tv_nametext, "field 'tvNametext'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_price, "field 'etPrice'");
    target.etPrice = finder.castView(view, R.id.et_price, "field 'etPrice'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.et_detail, "field 'etDetail'");
    target.etDetail = finder.castView(view, R.id.et_detail, "field 'etDetail'");
    view = finder.findRequiredView(source, R.id.et_notice, "field 'etNotice'");
    target.etNotice = finder.castView(view, R.id.et_notice, "field 'etNotice'");
    view = finder.findRequiredView(source, R.id.tv_tiaojiantext, "field 'tvTiaojiantext'");
    target.tvTiaojiantext = finder.castView(view, R.id.tv_tiaojiantext, "field 'tvTiaojiantext'");
    view = finder.findRequiredView(source, R.id.et_tiaojian, "field 'etTiaojian'");
    target.etTiaojian = finder.castView(view, R.id.et_tiaojian, "field 'etTiaojian'");
    // The description names both the field and the method, so a missing view is reported for both
    // bindings.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    // Kept on the unbinder because target.tvSubmit is nulled during unbind, yet the listener must
    // still be removed from this view.
    unbinder.submitView = view;
    // The debouncing listener ignores rapid repeated taps, so a quick double tap does not call
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      } });
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ActivityRegisterActivity> implements Unbinder {
    private T target;

    View submitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the reference has already been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvPictext = null;
      target.rvIDCard = null;
      target.tvNametext = null;
      target.etName = null;
      target.etPrice = null;
      target.tvAddress = null;
      target.etDetail = null;
      target.etNotice = null;
      target.tvTiaojiantext = null;
      target.etTiaojian = null;
      // Removing the listener stops the view from keeping the activity alive through the anonymous
      // listener that calls target.onClick.
      submitView.setOnClickListener(null);
      target.tvSubmit = null;
    }
  }
}
