/*
 * Fills the nine view fields of a CommentHuifuAdapter row holder by resource id from the row's
 * root view, casting each to its field's type. No listeners are attached here, so the returned
 * InnerUnbinder only has to null those fields. It can do so once; a second unbind throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

public class CommentHuifuAdapter$ViewHolder$$ViewBinder<T extends CommentHuifuAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first and returned at the end, after every field is set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the row layout lacks this id, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    // imgUserComment is a separate avatar inside the nested reply block, distinct from ivPic.
    view = finder.findRequiredView(source, R.id.imgUserComment, "field 'imgUserComment'");
    target.imgUserComment = finder.castView(view, R.id.imgUserComment, "field 'imgUserComment'");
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
   * Overridable, so a subclass can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CommentHuifuAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling target makes the check above reject a repeated call.
      target = null;
    }

    /**
     * Nulls each field that bind set, releasing the row's views from the holder.
     */
    protected void unbind(T target) {
      target.ivPic = null;
      target.imgUserComment = null;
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
