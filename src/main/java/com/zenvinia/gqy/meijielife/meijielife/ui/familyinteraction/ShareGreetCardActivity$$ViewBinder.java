/*
 * Wires the greeting-card share screen's views into ShareGreetCardActivity. bind looks up each
 * required view by id, casts it into the matching field on the target, and gives the back icon and
 * the two share buttons a click listener that routes to target.onViewClicked. It returns an
 * InnerUnbinder that keeps those three clickable views, so that unbind can detach their listeners
 * and then null every bound field, once per bind.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class ShareGreetCardActivity$$ViewBinder<T extends ShareGreetCardActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and method that depend on this id; ButterKnife puts
    // it in the error raised when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.img_left, "field 'mImgLeft' and method 'onViewClicked'");
    target.mImgLeft = finder.castView(view, R.id.img_left, "field 'mImgLeft'");
    unbinder.imgLeftView = view;
    // A debouncing listener ignores further clicks until the main thread has re-enabled it after
    // the previous one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.rl_root, "field 'mRlRoot'");
    target.mRlRoot = finder.castView(view, R.id.rl_root, "field 'mRlRoot'");
    view = finder.findRequiredView(source, R.id.edt_title, "field 'mEdtTitle'");
    target.mEdtTitle = finder.castView(view, R.id.edt_title, "field 'mEdtTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.img_bg, "field 'mImgBg'");
    target.mImgBg = finder.castView(view, R.id.img_bg, "field 'mImgBg'");
    view = finder.findRequiredView(source, R.id.tv_we_chat, "field 'mTvWeChat' and method 'onViewClicked'");
    target.mTvWeChat = finder.castView(view, R.id.tv_we_chat, "field 'mTvWeChat'");
    unbinder.weChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_friend_circle, "field 'mTvFriendCircle' and method 'onViewClicked'");
    target.mTvFriendCircle = finder.castView(view, R.id.tv_friend_circle, "field 'mTvFriendCircle'");
    unbinder.friendCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_top, "field 'mLlTop'");
    target.mLlTop = finder.castView(view, R.id.ll_top, "field 'mLlTop'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'");
    target.mLlBottom = finder.castView(view, R.id.ll_bottom, "field 'mLlBottom'");
    return unbinder;
  }

  /**
   * A subclass binder can override this hook to return its own InnerUnbinder that clears extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the target until unbind, plus the three views that were given click listeners in bind,
   * so those listeners can be detached even though the target's fields get nulled.
   */
  protected static class InnerUnbinder<T extends ShareGreetCardActivity> implements Unbinder {
    private T target;

    View imgLeftView;

    View weChatView;

    View friendCircleView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of touching
      // cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target reference releases the activity and marks these bindings as cleared.
      target = null;
    }

    protected void unbind(T target) {
      // Each listener is removed before its field is nulled, because the listener captures the
      // target and would otherwise keep it reachable from the view.
      imgLeftView.setOnClickListener(null);
      target.mImgLeft = null;
      target.mTvTitle = null;
      target.mRlRoot = null;
      target.mEdtTitle = null;
      target.mTvContent = null;
      target.mImgBg = null;
      weChatView.setOnClickListener(null);
      target.mTvWeChat = null;
      friendCircleView.setOnClickListener(null);
      target.mTvFriendCircle = null;
      target.mLlTop = null;
      target.mRecyclerView = null;
      target.mLlBottom = null;
    }
  }
}
