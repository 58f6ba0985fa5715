/*
 * Binds and clears the view fields of a BusinessHuifuAdapter.ViewHolder for ButterKnife. bind
 * looks up each of the eight ids in the source with findRequiredView, which throws if an id is
 * missing. It then casts each view to its field's type, stores it, and returns an InnerUnbinder
 * that remembers the holder. Calling unbind nulls all eight fields. A second call throws because
 * the target has already been cleared.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

public class BusinessHuifuAdapter$ViewHolder$$ViewBinder<T extends BusinessHuifuAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup but is returned only if every lookup and cast
    // succeeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    // castView takes its type from the assigned field, so the view with id iv_pic must be a
    // RoundImageView or the cast fails.
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_huifuTime, "field 'tvHuifuTime'");
    target.tvHuifuTime = finder.castView(view, R.id.tv_huifuTime, "field 'tvHuifuTime'");
    view = finder.findRequiredView(source, R.id.tv_huifu, "field 'tvHuifu'");
    target.tvHuifu = finder.castView(view, R.id.tv_huifu, "field 'tvHuifu'");
    view = finder.findRequiredView(source, R.id.tv_comment_name, "field 'tvCommentName'");
    target.tvCommentName = finder.castView(view, R.id.tv_comment_name, "field 'tvCommentName'");
    view = finder.findRequiredView(source, R.id.tv_comment_content, "field 'tvCommentContent'");
    target.tvCommentContent = finder.castView(view, R.id.tv_comment_content, "field 'tvCommentContent'");
    view = finder.findRequiredView(source, R.id.ll_huifuContent, "field 'llHuifuContent'");
    target.llHuifuContent = finder.castView(view, R.id.ll_huifuContent, "field 'llHuifuContent'");
    view = finder.findRequiredView(source, R.id.tv_comment_content_reply, "field 'tvCommentContentReply'");
    target.tvCommentContentReply = finder.castView(view, R.id.tv_comment_content_reply, "field 'tvCommentContentReply'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that also clears their own extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends BusinessHuifuAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: null means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference also stops the unbinder from keeping the holder and its views
      // reachable.
      target = null;
    }

    protected void unbind(T target) {
      target.ivPic = null;
      target.tvName = null;
      target.tvHuifuTime = null;
      target.tvHuifu = null;
      target.tvCommentName = null;
      target.tvCommentContent = null;
      target.llHuifuContent = null;
      target.tvCommentContentReply = null;
    }
  }
}
