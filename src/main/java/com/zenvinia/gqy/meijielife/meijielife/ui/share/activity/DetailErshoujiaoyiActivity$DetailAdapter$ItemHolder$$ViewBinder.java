/*
 * Binds the eight views of one comment row to an ItemHolder: each ID is found in source, cast to
 * ImageView or TextView, and stored on the holder. The returned InnerUnbinder sets all eight
 * fields back to null and throws IllegalStateException if unbind() is called again.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class DetailErshoujiaoyiActivity$DetailAdapter$ItemHolder$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.DetailErshoujiaoyiActivity.DetailAdapter.ItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.user_icon, "field 'userIcon'");
    target.userIcon = (ImageView) finder.castView(view, R.id.user_icon, "field 'userIcon'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = (TextView) finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.user_housing_estate, "field 'userHousingEstate'");
    target.userHousingEstate = (TextView) finder.castView(view, R.id.user_housing_estate, "field 'userHousingEstate'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = (TextView) finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = (TextView) finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.reply_btn, "field 'replyBtn'");
    // replyBtn is bound as a TextView; the adapter attaches its click listener in
    // onBindViewHolder.
    target.replyBtn = (TextView) finder.castView(view, R.id.reply_btn, "field 'replyBtn'");
    view = finder.findRequiredView(source, R.id.reply_content, "field 'replyContent'");
    target.replyContent = (TextView) finder.castView(view, R.id.reply_content, "field 'replyContent'");
    view = finder.findRequiredView(source, R.id.reply_username, "field 'replyUsername'");
    target.replyUsername = (TextView) finder.castView(view, R.id.reply_username, "field 'replyUsername'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    // This is an overridable hook for supplying a different unbinder.
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.DetailErshoujiaoyiActivity.DetailAdapter.ItemHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so this check is what rejects a second call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only field references are cleared, since this binder sets no listeners.
     */
    protected void unbind(T target) {
      target.userIcon = null;
      target.userName = null;
      target.userHousingEstate = null;
      target.time = null;
      target.content = null;
      target.replyBtn = null;
      target.replyContent = null;
      target.replyUsername = null;
    }
  }
}
