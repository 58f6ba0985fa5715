/*
 * Wires the activity's layout views into its fields and sends clicks on three of them to its
 * onViewClicked handler, then undoes that wiring on request. bind looks up each required view by
 * id and casts it into the matching target field. For each clickable view it also stores the view
 * in an InnerUnbinder and attaches a debouncing listener. The returned unbinder is meant to be
 * used once: its unbind clears those listeners, nulls every bound field and refuses a second call.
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

public class AddManagePeopleActivity$$ViewBinder<T extends AddManagePeopleActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as it is
    // found; createUnbinder lets a subclass supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description if the id is missing from source, so every
    // view listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback' and method 'onViewClicked'");
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    unbinder.imgbackView = view;
    // The listener passes the clicked view on to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textTitle, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.textTitle, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    unbinder.tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.editSurname, "field 'editSurname'");
    target.editSurname = finder.castView(view, R.id.editSurname, "field 'editSurname'");
    view = finder.findRequiredView(source, R.id.editName, "field 'editName'");
    target.editName = finder.castView(view, R.id.editName, "field 'editName'");
    view = finder.findRequiredView(source, R.id.editWorkTellphone, "field 'editWorkTellphone'");
    target.editWorkTellphone = finder.castView(view, R.id.editWorkTellphone, "field 'editWorkTellphone'");
    view = finder.findRequiredView(source, R.id.textComplete, "field 'textComplete' and method 'onViewClicked'");
    target.textComplete = finder.castView(view, R.id.textComplete, "field 'textComplete'");
    unbinder.textCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlayoutRoot, "field 'rlayoutRoot'");
    target.rlayoutRoot = finder.castView(view, R.id.rlayoutRoot, "field 'rlayoutRoot'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AddManagePeopleActivity> implements Unbinder {
    private T target;

    /**
     * Only views that got a click listener are kept, because unbind needs them to detach it; the
     * other views are reached through the target's fields.
     */
    View imgbackView;

    View tvEditView;

    View textCompleteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is cleared after unbind(target), a second call throws here instead of
      // touching fields that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      imgbackView.setOnClickListener(null);
      target.imgback = null;
      target.textTitle = null;
      tvEditView.setOnClickListener(null);
      target.tvEdit = null;
      target.head = null;
      target.editSurname = null;
      target.editName = null;
      target.editWorkTellphone = null;
      textCompleteView.setOnClickListener(null);
      target.textComplete = null;
      target.rlayoutRoot = null;
    }
  }
}
