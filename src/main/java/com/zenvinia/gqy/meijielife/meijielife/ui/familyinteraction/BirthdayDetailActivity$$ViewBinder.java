/*
 * Connects BirthdayDetailActivity's view fields to the views in its content layout and routes
 * clicks on four of them to its onViewClicked. bind looks up each view in source by id and casts
 * it into the matching field. For each clickable view it also records the view in an
 * InnerUnbinder, so the listener can be removed later. The returned Unbinder undoes all of this;
 * it must be called after bind, and only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class BirthdayDetailActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.BirthdayDetailActivity> implements ViewBinder<T> {
  /**
   * The third argument of each lookup and cast is the description used in the exception message
   * when the id is absent from source or the view has the wrong type. A required view missing from
   * the layout therefore fails here, not later as a null field.
   */
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.img_bg, "field 'mImgBg'");
    target.mImgBg = finder.castView(view, R.id.img_bg, "field 'mImgBg'");
    view = finder.findRequiredView(source, R.id.img_left, "field 'mImgLeft' and method 'onViewClicked'");
    target.mImgLeft = finder.castView(view, R.id.img_left, "field 'mImgLeft'");
    unbinder.imgLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive in rapid succession, so a double tap on
    // the back arrow or the more button calls onViewClicked once. target is final so this
    // anonymous listener can reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.img_right, "field 'mImgRight' and method 'onViewClicked'");
    target.mImgRight = finder.castView(view, R.id.img_right, "field 'mImgRight'");
    unbinder.imgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.tv_left_day, "field 'mTvLeftDay'");
    target.mTvLeftDay = finder.castView(view, R.id.tv_left_day, "field 'mTvLeftDay'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_send_gift, "field 'mTvSendGift' and method 'onViewClicked'");
    target.mTvSendGift = finder.castView(view, R.id.tv_send_gift, "field 'mTvSendGift'");
    unbinder.tvSendGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_make_card, "field 'mTvMakeCard' and method 'onViewClicked'");
    target.mTvMakeCard = finder.castView(view, R.id.tv_make_card, "field 'mTvMakeCard'");
    unbinder.tvMakeCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_view_offset, "field 'mRlViewOffset'");
    target.mRlViewOffset = finder.castView(view, R.id.rl_view_offset, "field 'mRlViewOffset'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own InnerUnbinder that holds extra views.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.BirthdayDetailActivity> implements Unbinder {
    private T target;

    /**
     * These views are kept only so unbind can detach their click listeners; the target fields that
     * hold them are cleared separately.
     */
    View imgLeftView;

    View imgRightView;

    View tvSendGiftView;

    View tvMakeCardView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: the nested unbind uses it first and then it is nulled,
      // so a second call throws instead of touching a detached activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mImgBg = null;

      imgLeftView.setOnClickListener(null);
      target.mImgLeft = null;

      imgRightView.setOnClickListener(null);
      target.mImgRight = null;

      target.mTvDate = null;
      target.mTvLeftDay = null;
      target.mTvName = null;

      tvSendGiftView.setOnClickListener(null);
      target.mTvSendGift = null;

      tvMakeCardView.setOnClickListener(null);
      target.mTvMakeCard = null;

      target.mRlViewOffset = null;
    }
  }
}
