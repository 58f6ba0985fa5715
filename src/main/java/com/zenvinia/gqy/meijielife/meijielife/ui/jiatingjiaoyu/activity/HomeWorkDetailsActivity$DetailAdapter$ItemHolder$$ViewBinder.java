/*
 * Binds the views of ItemHolder, the holder for a comment row, with ButterKnife. bind looks up the
 * eight required ids in the row view, casts each one to TextView or ImageView, and stores it in
 * the holder. It then returns an unbinder that keeps the holder. That unbinder's unbind nulls
 * those fields once; a second call throws IllegalStateException.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class HomeWorkDetailsActivity$DetailAdapter$ItemHolder$$ViewBinder<T extends HomeWorkDetailsActivity.DetailAdapter.ItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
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
    // R.id.content is also used by the detail row; each holder resolves it only inside its own row
    // view, so the two do not clash.
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = (TextView) finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.reply_btn, "field 'replyBtn'");
    target.replyBtn = (TextView) finder.castView(view, R.id.reply_btn, "field 'replyBtn'");
    view = finder.findRequiredView(source, R.id.reply_content, "field 'replyContent'");
    target.replyContent = (TextView) finder.castView(view, R.id.reply_content, "field 'replyContent'");
    view = finder.findRequiredView(source, R.id.reply_username, "field 'replyUsername'");
    target.replyUsername = (TextView) finder.castView(view, R.id.reply_username, "field 'replyUsername'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HomeWorkDetailsActivity.DetailAdapter.ItemHolder> implements Unbinder {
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
     * Clears exactly the eight fields set in bind.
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
