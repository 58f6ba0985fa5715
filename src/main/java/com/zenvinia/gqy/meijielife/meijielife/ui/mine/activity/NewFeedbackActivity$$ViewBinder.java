/*
 * Binds the feedback screen's views to the activity. bind looks up each required view by id, casts
 * it into the matching activity field, and routes clicks on imgback and llayoutcomplete to the
 * activity's onClick through a debouncing listener. The returned InnerUnbinder keeps the target
 * and both clickable views, so unbind can clear the fields and detach the two listeners. Because
 * target is set to null after the first unbind, a second call throws IllegalStateException.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

public class NewFeedbackActivity$$ViewBinder<T extends NewFeedbackActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup so it can record each clickable view as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_feedback_detail, "field 'etFeedbackDetail'");
    target.etFeedbackDetail = finder.castView(view, R.id.et_feedback_detail, "field 'etFeedbackDetail'");
    view = finder.findRequiredView(source, R.id.rv_feedback_pic, "field 'rvFeedbackPic'");
    target.rvFeedbackPic = finder.castView(view, R.id.rv_feedback_pic, "field 'rvFeedbackPic'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field and method in that error.
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback' and method 'onClick'");
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    // The view is stored on the unbinder as well as the target field, so its click listener can
    // still be removed after the field is cleared.
    unbinder.imgbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_view, "field 'lvView'");
    target.lvView = finder.castView(view, R.id.lv_view, "field 'lvView'");
    view = finder.findRequiredView(source, R.id.textComplete, "field 'textComplete'");
    target.textComplete = finder.castView(view, R.id.textComplete, "field 'textComplete'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
    // llayoutcomplete has no field on the target, so its click binding is reachable only through
    // the view the unbinder holds.
    view = finder.findRequiredView(source, R.id.llayoutcomplete, "method 'onClick'");
    unbinder.llayoutcompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NewFeedbackActivity> implements Unbinder {
    private T target;

    View imgbackView;

    View llayoutcompleteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is the only marker of whether bindings were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Fields are nulled in the order they were bound, and listeners are removed from the views the
     * unbinder stored.
     */
    protected void unbind(T target) {
      target.etFeedbackDetail = null;
      target.rvFeedbackPic = null;
      target.tvTitle = null;
      imgbackView.setOnClickListener(null);
      target.imgback = null;
      target.lvView = null;
      target.textComplete = null;
      target.tvTip = null;
      llayoutcompleteView.setOnClickListener(null);
    }
  }
}
