/*
 * Binds the seven view fields of a CommentCompanyAdapter row holder, including the round avatar
 * image, to views looked up by id in the row, and returns an unbinder that nulls the same seven
 * fields. Every lookup is required, so the row layout must contain each id bound here. The
 * unbinder keeps the target until unbind is called, and a second call throws
 * IllegalStateException.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

public class CommentCompanyAdapter$ViewHolder$$ViewBinder<T extends CommentCompanyAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    // castView casts the found view to the field's declared type, so the view at this id must be a
    // RoundImageView and the others must be TextView or a subclass of it.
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
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CommentCompanyAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind sets; a field added to one method must be added to the
     * other, or its view stays referenced after unbind.
     */
    protected void unbind(T target) {
      target.ivPic = null;
      target.tvName = null;
      target.tvPlot = null;
      target.tvHuifuTime = null;
      target.tvComment = null;
      target.tvAddComment = null;
      target.tv_view = null;
    }
  }
}
