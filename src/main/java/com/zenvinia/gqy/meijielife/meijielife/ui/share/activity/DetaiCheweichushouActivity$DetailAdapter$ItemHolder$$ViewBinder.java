/*
 * Fills an ItemHolder with the eight views of one comment row. bind finds each id as a required
 * view within the row, casts it to the field's type and assigns it. No listeners are attached
 * here, because the adapter sets the reply click on every bind. The returned InnerUnbinder keeps
 * the holder until unbind, which nulls all eight fields and refuses a second call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class DetaiCheweichushouActivity$DetailAdapter$ItemHolder$$ViewBinder<T extends DetaiCheweichushouActivity.DetailAdapter.ItemHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.reply_btn, "field 'replyBtn'");
    // replyBtn is typed TextView on the holder, so castView checks that reply_btn in the comment
    // layout is a TextView; a layout using another widget type here fails at bind time.
    target.replyBtn = finder.castView(view, R.id.reply_btn, "field 'replyBtn'");
    view = finder.findRequiredView(source, R.id.reply_content, "field 'replyContent'");
    target.replyContent = finder.castView(view, R.id.reply_content, "field 'replyContent'");
    view = finder.findRequiredView(source, R.id.reply_username, "field 'replyUsername'");
    target.replyUsername = finder.castView(view, R.id.reply_username, "field 'replyUsername'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DetaiCheweichushouActivity.DetailAdapter.ItemHolder>
      implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Setting target to null after clearing makes this unbinder single-use: the next call finds
     * null and throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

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
