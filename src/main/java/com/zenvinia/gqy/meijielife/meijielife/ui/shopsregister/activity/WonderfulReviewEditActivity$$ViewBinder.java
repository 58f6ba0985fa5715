/*
 * Looks up the five views the review edit screen uses, each by id in `source`, and stores each on
 * the activity under its widget type. It then returns an unbinder that clears the same five
 * fields, so the bind and unbind lists must change together.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class WonderfulReviewEditActivity$$ViewBinder<T extends WonderfulReviewEditActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder holds the target from the start, so clearing works even if the caller drops
    // this binder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView is the required form of the lookup, so a layout without any one of these
    // ids makes binding fail instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.textSubmit, "field 'textSubmit'");
    target.textSubmit = (TextView) finder.castView(view, R.id.textSubmit, "field 'textSubmit'");
    view = finder.findRequiredView(source, R.id.llayoutAddNewWonderfulReview, "field 'llayoutAddNewWonderfulReview'");
    target.llayoutAddNewWonderfulReview = (LinearLayout) finder.castView(view, R.id.llayoutAddNewWonderfulReview, "field 'llayoutAddNewWonderfulReview'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (ListView) finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback'");
    target.imgback = (ImageView) finder.castView(view, R.id.imgback, "field 'imgback'");
    view = finder.findRequiredView(source, R.id.llayoutcomplete, "field 'llayoutcomplete'");
    target.llayoutcomplete = (LinearLayout) finder.castView(view, R.id.llayoutcomplete, "field 'llayoutcomplete'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends WonderfulReviewEditActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first call sets target to null once the fields are
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same fields that bind sets, so the activity stops holding the views after it is
     * torn down.
     */
    protected void unbind(T target) {
      target.textSubmit = null;
      target.llayoutAddNewWonderfulReview = null;
      target.listview = null;
      target.imgback = null;
      target.llayoutcomplete = null;
    }
  }
}
