/*
 * Binds seven views of the chat screen into the fragment's fields. Clicks on four of them (the
 * send text, the input field, the picture and the switch text) go to the fragment's single
 * onClick(View). The returned InnerUnbinder keeps those four clickable views so unbind can detach
 * their listeners before it nulls every bound field. It works once; a second unbind throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class XiaoquchafangFragment$$ViewBinder<T extends XiaoquchafangFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each description names the field, and the click method where one is wired, so a missing id
    // reports what needed it.
    view = finder.findRequiredView(source, R.id.tv_fasong, "field 'tvFasong' and method 'onClick'");
    target.tvFasong = finder.castView(view, R.id.tv_fasong, "field 'tvFasong'");
    unbinder.tvFasongView = view;
    // p0 is the clicked view; onClick switches on its id to pick the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The input field also gets a click listener, so tapping it runs the onClick branch that shows
    // the cursor and calls the listener's onHide.
    view = finder.findRequiredView(source, R.id.et_share_chat, "field 'etShareChat' and method 'onClick'");
    target.etShareChat = finder.castView(view, R.id.et_share_chat, "field 'etShareChat'");
    unbinder.etShareChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onClick'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    unbinder.ivPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlFasong, lvShareChat and activityRoot get no click handler, so unbind only nulls them.
    view = finder.findRequiredView(source, R.id.rl_fasong, "field 'rlFasong'");
    target.rlFasong = finder.castView(view, R.id.rl_fasong, "field 'rlFasong'");
    view = finder.findRequiredView(source, R.id.lv_share_chat, "field 'lvShareChat'");
    target.lvShareChat = finder.castView(view, R.id.lv_share_chat, "field 'lvShareChat'");
    view = finder.findRequiredView(source, R.id.tv_qiehuan, "field 'tvQiehuan' and method 'onClick'");
    target.tvQiehuan = finder.castView(view, R.id.tv_qiehuan, "field 'tvQiehuan'");
    unbinder.tvQiehuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activityRoot, "field 'activityRoot'");
    target.activityRoot = finder.castView(view, R.id.activityRoot, "field 'activityRoot'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends XiaoquchafangFragment> implements Unbinder {
    private T target;

    /**
     * Four view references, one per view with a click handler, kept so unbind can clear those
     * listeners.
     */
    View tvFasongView;

    View etShareChatView;

    View ivPicView;

    View tvQiehuanView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeated call becomes an
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is cleared before its field is nulled. Subclasses may override this, but
     * unbind() is final, so the once-only guard always wraps it.
     */
    protected void unbind(T target) {
      tvFasongView.setOnClickListener(null);
      target.tvFasong = null;
      etShareChatView.setOnClickListener(null);
      target.etShareChat = null;
      ivPicView.setOnClickListener(null);
      target.ivPic = null;
      target.rlFasong = null;
      target.lvShareChat = null;
      tvQiehuanView.setOnClickListener(null);
      target.tvQiehuan = null;
      target.activityRoot = null;
    }
  }
}
