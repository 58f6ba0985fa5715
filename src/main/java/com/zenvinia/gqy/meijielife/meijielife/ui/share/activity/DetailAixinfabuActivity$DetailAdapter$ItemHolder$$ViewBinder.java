/*
 * Looks up the eight views of an ItemHolder, which is one comment row in the detail list, and
 * stores them in the holder's fields. Every view is required, so a missing id fails at bind time,
 * and castView gives each field its declared type. The returned InnerUnbinder nulls the same
 * fields once and throws if unbind is called again.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class DetailAixinfabuActivity$DetailAdapter$ItemHolder$$ViewBinder<T extends DetailAixinfabuActivity.DetailAdapter.ItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.user_icon, "field 'userIcon'");
    target.userIcon = finder.castView(view, R.id.user_icon, "field 'userIcon'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.user_housing_estate, "field 'userHousingEstate'");
    target.userHousingEstate = finder.castView(view, R.id.user_housing_estate, "field 'userHousingEstate'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    // replyBtn gets no listener here; the adapter sets one on each bind so the handler captures
    // that row's current position.
    view = finder.findRequiredView(source, R.id.reply_btn, "field 'replyBtn'");
    target.replyBtn = finder.castView(view, R.id.reply_btn, "field 'replyBtn'");
    view = finder.findRequiredView(source, R.id.reply_content, "field 'replyContent'");
    target.replyContent = finder.castView(view, R.id.reply_content, "field 'replyContent'");
    view = finder.findRequiredView(source, R.id.reply_username, "field 'replyUsername'");
    target.replyUsername = finder.castView(view, R.id.reply_username, "field 'replyUsername'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DetailAixinfabuActivity.DetailAdapter.ItemHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared by an earlier unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields assigned in bind, so the holder drops its references to the row's
     * views.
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
