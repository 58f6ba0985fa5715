/*
 * Connects a PulishCouponFragment to its layout by looking up nine views into its fields. Four
 * views get click listeners that all forward to the fragment's single onClick, which tells them
 * apart by id. The submit view is wired only for clicks and is kept in no field. The returned
 * unbinder holds the four clicked views so it can detach their listeners, and it nulls the nine
 * fields. It may be used once only.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class PulishCouponFragment$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.PulishCouponFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_Conditions, "field 'tvConditions'");
    target.tvConditions = finder.castView(view, R.id.tv_Conditions, "field 'tvConditions'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    // The description names both the field and the method, so the error raised for a missing view
    // reports both uses.
    view = finder.findRequiredView(source, R.id.tv_reduce, "field 'tvReduce' and method 'onClick'");
    target.tvReduce = finder.castView(view, R.id.tv_reduce, "field 'tvReduce'");
    // The view is kept on the unbinder because the fragment field is nulled at unbind, yet the
    // listener still has to be removed then.
    unbinder.reduceView = view;
    // The debouncing listener skips a click that arrives right after another, so a quick double
    // tap does not run onClick twice. For example, a double tap on submit sends only one publish
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    unbinder.addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_price, "field 'et_price'");
    target.et_price = finder.castView(view, R.id.et_price, "field 'et_price'");
    view = finder.findRequiredView(source, R.id.et_discount, "field 'et_discount'");
    target.et_discount = finder.castView(view, R.id.et_discount, "field 'et_discount'");
    view = finder.findRequiredView(source, R.id.ll_select_time, "field 'll_select_time' and method 'onClick'");
    target.ll_select_time = finder.castView(view, R.id.ll_select_time, "field 'll_select_time'");
    unbinder.selectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit view needs no field: only its click is bound, so unbind only clears its listener.
    view = finder.findRequiredView(source, R.id.ll_submit, "method 'onClick'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is protected, so a subclass binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.PulishCouponFragment> implements Unbinder {
    private T target;

    /**
     * These four views are kept only so unbind can clear their listeners.
     */
    View reduceView;

    View addView;

    View selectTimeView;

    View submitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the first call makes any second call fail here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvPrice = null;
      target.tvConditions = null;
      target.tvTime = null;
      target.tvCount = null;
      target.tvReduce = null;
      target.tvAdd = null;
      target.et_price = null;
      target.et_discount = null;
      target.ll_select_time = null;

      // Each listener captures target. Removing the listeners drops the views' references to the
      // fragment, so the fragment is no longer held after unbind.
      reduceView.setOnClickListener(null);
      addView.setOnClickListener(null);
      selectTimeView.setOnClickListener(null);
      submitView.setOnClickListener(null);
    }
  }
}
