/*
 * Binds the views of DetailHolder, the holder for the detail row, with ButterKnife. bind resolves
 * each required id inside the row view, casts it to the field's type and assigns it. No click
 * handling happens here, because the adapter sets its listeners when it binds the row.
 * createUnbinder lets a subclass supply its own InnerUnbinder. The unbinder keeps the holder until
 * unbind, which nulls each bound field once and throws IllegalStateException if called again.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

public class HomeWorkDetailsActivity$DetailAdapter$DetailHolder$$ViewBinder<T extends HomeWorkDetailsActivity.DetailAdapter.DetailHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id or a view of the wrong type fails here, and the quoted field name appears in
    // the message, so the item layout must contain every id listed in this method.
    view = finder.findRequiredView(source, R.id.riv_head, "field 'rivHead'");
    target.rivHead = (RoundImageView) finder.castView(view, R.id.riv_head, "field 'rivHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.date, "field 'date'");
    target.date = (TextView) finder.castView(view, R.id.date, "field 'date'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = (TextView) finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.images, "field 'images'");
    target.images = (RecyclerView) finder.castView(view, R.id.images, "field 'images'");
    view = finder.findRequiredView(source, R.id.rv_images, "field 'rvImages'");
    target.rvImages = (RecyclerView) finder.castView(view, R.id.rv_images, "field 'rvImages'");
    view = finder.findRequiredView(source, R.id.ll_teacher_comments, "field 'llTeacherComments'");
    target.llTeacherComments = (LinearLayout) finder.castView(view, R.id.ll_teacher_comments, "field 'llTeacherComments'");
    view = finder.findRequiredView(source, R.id.tv_teacher_comments, "field 'tvTeacherComments'");
    target.tvTeacherComments = (TextView) finder.castView(view, R.id.tv_teacher_comments, "field 'tvTeacherComments'");
    // likeBtn, messageBtn, phoneBtn and phoneIcon are declared as plain View in the holder, so
    // they are assigned without a cast.
    view = finder.findRequiredView(source, R.id.like_btn, "field 'likeBtn'");
    target.likeBtn = view;
    view = finder.findRequiredView(source, R.id.like_icon, "field 'likeIcon'");
    target.likeIcon = (ImageView) finder.castView(view, R.id.like_icon, "field 'likeIcon'");
    view = finder.findRequiredView(source, R.id.like_count, "field 'likeCount'");
    target.likeCount = (TextView) finder.castView(view, R.id.like_count, "field 'likeCount'");
    view = finder.findRequiredView(source, R.id.message_btn, "field 'messageBtn'");
    target.messageBtn = view;
    view = finder.findRequiredView(source, R.id.message_count, "field 'messageCount'");
    target.messageCount = (TextView) finder.castView(view, R.id.message_count, "field 'messageCount'");
    view = finder.findRequiredView(source, R.id.new_msg_tip, "field 'newMsgtip'");
    target.newMsgtip = (TextView) finder.castView(view, R.id.new_msg_tip, "field 'newMsgtip'");
    view = finder.findRequiredView(source, R.id.phone_btn, "field 'phoneBtn'");
    target.phoneBtn = view;
    view = finder.findRequiredView(source, R.id.phone_icon, "field 'phoneIcon'");
    target.phoneIcon = view;
    return unbinder;
  }

  /**
   * Protected hook that returns the unbinder that bind fills and returns; overriding it lets a
   * subclass clear extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HomeWorkDetailsActivity.DetailAdapter.DetailHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Mirrors the assignments in bind field for field; a field added to one must be added to the
     * other, or it keeps its view after unbinding.
     */
    protected void unbind(T target) {
      target.rivHead = null;
      target.tvName = null;
      target.date = null;
      target.content = null;
      target.images = null;
      target.rvImages = null;
      target.llTeacherComments = null;
      target.tvTeacherComments = null;
      target.likeBtn = null;
      target.likeIcon = null;
      target.likeCount = null;
      target.messageBtn = null;
      target.messageCount = null;
      target.newMsgtip = null;
      target.phoneBtn = null;
      target.phoneIcon = null;
    }
  }
}
