/*
 * Binds LvZhiupLoadImageActivity's four view fields to views found by resource id and wires a
 * debounced click on the upload layout to the activity's onClick. bind fills the fields in order
 * and returns an InnerUnbinder that keeps the clickable view, so unbind can later detach its
 * listener and null every field. The unbinder works only once, because it drops its target after
 * the first call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class LvZhiupLoadImageActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.LvZhiupLoadImageActivity> implements ViewBinder<T> {
  /** INTERNAL. */
  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.LvZhiupLoadImageActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Target is set to null after the first unbind, so a repeated call fails here instead of
      // clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Uses the view saved at bind time, because target.layoutUpphone is cleared on the next line
      // and the listener must come off the same view it was set on.
      layoutUpphoneView.setOnClickListener(null);
      target.layoutUpphone = null;
      target.gvUpphone = null;
      target.textSortSubmit = null;
      target.springView = null;
    }

    View layoutUpphoneView;
  }

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the description
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.layout_upphone, "field 'layoutUpphone' and method 'onClick'");
    target.layoutUpphone = view;
    // Saved on the unbinder so unbind can remove this listener later.
    unbinder.layoutUpphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gv_upphone, "field 'gvUpphone'");
    // castView converts the found view to the field's declared type, DragSortGridView here, and
    // uses the id and description when reporting a mismatch.
    target.gvUpphone = finder.castView(view, R.id.gv_upphone, "field 'gvUpphone'");
    view = finder.findRequiredView(source, R.id.textSortSubmit, "field 'textSortSubmit'");
    target.textSortSubmit = finder.castView(view, R.id.textSortSubmit, "field 'textSortSubmit'");
    view = finder.findRequiredView(source, R.id.springview, "field 'springView'");
    target.springView = finder.castView(view, R.id.springview, "field 'springView'");
    return unbinder;
  }

  /**
   * A subclass can override this to return an unbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }
}
