/*
 * Binds OtherCommentActivity's view fields and click handlers to views found in a source, and
 * returns an unbinder that undoes it. bind looks up each required view by id, casts it into the
 * matching field on the target, and registers debouncing click listeners on the back image and the
 * add view, both routed to onViewClicked. The two clickable views are kept on the InnerUnbinder so
 * their listeners can be removed later; unbind works once and throws on any later call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class OtherCommentActivity$$ViewBinder<T extends OtherCommentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so the clickable views can be recorded on it as they are
    // found.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source; the description string names
    // the field or method in that failure message.
    view = finder.findRequiredView(source, R.id.et_time, "field 'etTime'");
    target.etTime = finder.castView(view, R.id.et_time, "field 'etTime'");
    view = finder.findRequiredView(source, R.id.ll_time2, "field 'llTime2'");
    target.llTime2 = finder.castView(view, R.id.ll_time2, "field 'llTime2'");
    view = finder.findRequiredView(source, R.id.ratingbar, "field 'ratingbar'");
    target.ratingbar = finder.castView(view, R.id.ratingbar, "field 'ratingbar'");
    view = finder.findRequiredView(source, R.id.et_comment_detail, "field 'etCommentDetail'");
    target.etCommentDetail = finder.castView(view, R.id.et_comment_detail, "field 'etCommentDetail'");
    view = finder.findRequiredView(source, R.id.rg_time, "field 'rgTime'");
    target.rgTime = finder.castView(view, R.id.rg_time, "field 'rgTime'");
    view = finder.findRequiredView(source, R.id.rg_quality, "field 'rgQuality'");
    target.rgQuality = finder.castView(view, R.id.rg_quality, "field 'rgQuality'");
    view = finder.findRequiredView(source, R.id.rg_attitude, "field 'rgAttitude'");
    target.rgAttitude = finder.castView(view, R.id.rg_attitude, "field 'rgAttitude'");
    view = finder.findRequiredView(source, R.id.imgviewback, "method 'onViewClicked'");
    unbinder.imgviewbackView = view;
    // DebouncingOnClickListener filters clicks arriving in quick succession before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    unbinder.tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends OtherCommentActivity> implements Unbinder {
    private T target;

    View imgviewbackView;

    View tvAddView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws because target was cleared by the first, so callers must unbind
      // exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.etTime = null;
      target.llTime2 = null;
      target.ratingbar = null;
      target.etCommentDetail = null;
      target.rgTime = null;
      target.rgQuality = null;
      target.rgAttitude = null;

      // Listeners are cleared through the views stored on the unbinder, since the target holds no
      // fields for these two views.
      imgviewbackView.setOnClickListener(null);
      tvAddView.setOnClickListener(null);
    }
  }
}
