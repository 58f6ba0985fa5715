/*
 * Wires the eight view fields of a comment-row holder to views found by id in the row, and returns
 * an unbinder that clears them again. bind looks up each view as required, casts it to the field's
 * type and assigns it. The unbinder keeps the same target and nulls the same fields, so the two
 * lists must stay in step when a field is added or removed.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

public class NewCommentCompanyAdapter$ViewHolder$$ViewBinder<T extends NewCommentCompanyAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and only stores the target, so creating it first
    // does not depend on the fields being set.
    Unbinder unbinder = createUnbinder(target);
    View view;
    // Each lookup passes a description of the field, which the finder uses to report a missing or
    // wrongly typed view.
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_plot, "field 'tvPlot'");
    target.tvPlot = finder.castView(view, R.id.tv_plot, "field 'tvPlot'");
    view = finder.findRequiredView(source, R.id.tv_huifuTime, "field 'tvHuifuTime'");
    target.tvHuifuTime = finder.castView(view, R.id.tv_huifuTime, "field 'tvHuifuTime'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    view = finder.findRequiredView(source, R.id.tv_add_comment, "field 'tvAddComment'");
    target.tvAddComment = finder.castView(view, R.id.tv_add_comment, "field 'tvAddComment'");
    view = finder.findRequiredView(source, R.id.tv_view, "field 'tv_view'");
    target.tv_view = finder.castView(view, R.id.tv_view, "field 'tv_view'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NewCommentCompanyAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the first one sets target to null after clearing the
      // fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Drops the holder's references to the row's views; being protected, a subclass can override
     * it to clear more.
     */
    protected void unbind(T target) {
      target.ivPic = null;
      target.tvName = null;
      target.tvPlot = null;
      target.tvHuifuTime = null;
      target.tvComment = null;
      target.tvAddComment = null;
      target.tv_view = null;
      target.tvTitle = null;
    }
  }
}
