/*
 * Binds views from the layout into the fields of a LiftAssistantActivity and returns an
 * InnerUnbinder that can undo the binding. bind looks up each required view by id, casts it to the
 * field's type and assigns it to the target. The back view also gets a click listener that
 * forwards to target.onClick. The unbinder keeps its own reference to that back view, so unbind
 * can still detach the listener after the target's fields are nulled.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class LiftAssistantActivity$$ViewBinder<T extends LiftAssistantActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and method, so a failed lookup reports which binding
    // was missing.
    view = finder.findRequiredView(source, R.id.back_life, "field 'mBackLife' and method 'onClick'");
    target.mBackLife = finder.castView(view, R.id.back_life, "field 'mBackLife'");
    // Kept here because unbind later nulls target.mBackLife, and this reference is then the only
    // way to reach the view and clear its listener.
    unbinder.backLifeView = view;
    // Rapid repeated taps are collapsed by the debouncing listener, so the back action is not run
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_community, "field 'tvCommunity'");
    target.tvCommunity = finder.castView(view, R.id.tv_community, "field 'tvCommunity'");
    view = finder.findRequiredView(source, R.id.tv_zip_code, "field 'tvZIPCode'");
    target.tvZIPCode = finder.castView(view, R.id.tv_zip_code, "field 'tvZIPCode'");
    view = finder.findRequiredView(source, R.id.elv_base, "field 'elvBase'");
    target.elvBase = finder.castView(view, R.id.elv_base, "field 'elvBase'");
    view = finder.findRequiredView(source, R.id.elv_paper, "field 'elvPaper'");
    target.elvPaper = finder.castView(view, R.id.elv_paper, "field 'elvPaper'");
    view = finder.findRequiredView(source, R.id.elv_edulist, "field 'elvEduList'");
    target.elvEduList = finder.castView(view, R.id.elv_edulist, "field 'elvEduList'");
    view = finder.findRequiredView(source, R.id.elv_resou, "field 'elvResou'");
    target.elvResou = finder.castView(view, R.id.elv_resou, "field 'elvResou'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an InnerUnbinder subclass that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends LiftAssistantActivity> implements Unbinder {
    private T target;

    View backLifeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final and one-shot: the target is nulled after the first call, so a second call throws
     * instead of touching cleared fields.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The listener is removed before the fields are nulled so the view no longer calls into an
     * activity whose fields are gone.
     */
    protected void unbind(T target) {
      backLifeView.setOnClickListener(null);
      target.mBackLife = null;
      target.tvCommunity = null;
      target.tvZIPCode = null;
      target.elvBase = null;
      target.elvPaper = null;
      target.elvEduList = null;
      target.elvResou = null;
    }
  }
}
