/*
 * Binds the four views of the messages screen onto the activity's fields by resource id and
 * connects the back button to the activity's click handler. Each view is looked up as required and
 * cast to its field's type. The returned unbinder keeps the back view so its listener can be
 * removed later, then clears the four fields. Unbinding is allowed once; a second call throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class MyMessageActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyMessageActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back_msg, "field 'backMsg' and method 'onClick'");
    target.backMsg = finder.castView(view, R.id.back_msg, "field 'backMsg'");
    // Kept so that unbind can detach the click listener from the back button.
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's onClick takes no arguments, so the clicked view is not passed on.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rv_myMessage, "field 'rvMyMessage'");
    target.rvMyMessage = finder.castView(view, R.id.rv_myMessage, "field 'rvMyMessage'");
    view = finder.findRequiredView(source, R.id.tv_mymessage_title, "field 'tvMymessageTitle'");
    target.tvMymessageTitle = finder.castView(view, R.id.tv_mymessage_title, "field 'tvMymessageTitle'");
    view = finder.findRequiredView(source, R.id.iv_bottom_pic, "field 'ivBottomPic'");
    target.ivBottomPic = finder.castView(view, R.id.iv_bottom_pic, "field 'ivBottomPic'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyMessageActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings as already cleared, so a second unbind fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is removed before the fields are nulled, so a late click cannot reach a
      // cleared activity.
      backView.setOnClickListener(null);
      target.backMsg = null;
      target.rvMyMessage = null;
      target.tvMymessageTitle = null;
      target.ivBottomPic = null;
    }
  }
}
