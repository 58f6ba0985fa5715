/*
 * Binds OtherFestivalDetailActivity's views for ButterKnife. bind finds each required view in the
 * source by resource id, casts it and stores it in the target's field. The back icon, the right
 * header text and the send-gift and make-card texts get a debouncing listener that calls the
 * target's onViewClicked. InnerUnbinder remembers those four views so that unbind can detach their
 * listeners and null every field bind assigned. bind must run first, and unbind may run only once.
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

public class OtherFestivalDetailActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.OtherFestivalDetailActivity> implements ViewBinder<T> {
  /**
   * A missing id or a view of the wrong type makes findRequiredView or castView throw, naming the
   * field in the message, so a layout change breaks binding at once.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created up front so each clickable view can be stored on it as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.img_bg, "field 'mImgBg'");
    target.mImgBg = (ImageView) finder.castView(view, R.id.img_bg, "field 'mImgBg'");
    view = finder.findRequiredView(source, R.id.img_left, "field 'mImgLeft' and method 'onViewClicked'");
    target.mImgLeft = (ImageView) finder.castView(view, R.id.img_left, "field 'mImgLeft'");
    // Saved because unbind clears mImgLeft on the target and still needs the view to drop its
    // listener.
    unbinder.imgLeftView = view;
    // Repeated taps are dropped until the debouncing listener re-enables itself, so one burst of
    // taps gives a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.tv_left_day, "field 'mTvLeftDay'");
    target.mTvLeftDay = (TextView) finder.castView(view, R.id.tv_left_day, "field 'mTvLeftDay'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = (TextView) finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_send_gift, "field 'mTvSendGift' and method 'onViewClicked'");
    target.mTvSendGift = (TextView) finder.castView(view, R.id.tv_send_gift, "field 'mTvSendGift'");
    unbinder.tvSendGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_make_card, "field 'mTvMakeCard' and method 'onViewClicked'");
    target.mTvMakeCard = (TextView) finder.castView(view, R.id.tv_make_card, "field 'mTvMakeCard'");
    unbinder.tvMakeCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The right header is a text view here, bound and wired the same way as the other clickable
    // views.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = (TextView) finder.castView(view, R.id.tv_right, "field 'mTvRight'");
    unbinder.tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_view_offset, "field 'mRlViewOffset'");
    target.mRlViewOffset = (RelativeLayout) finder.castView(view, R.id.rl_view_offset, "field 'mRlViewOffset'");
    return unbinder;
  }

  /**
   * Protected factory so a subclass can return its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.OtherFestivalDetailActivity> implements Unbinder {
    private T target;

    View imgLeftView;

    View tvSendGiftView;

    View tvMakeCardView;

    View tvRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Setting target to null after the first call makes any second call throw.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the saved views, since the target fields are nulled in this
     * same pass.
     */
    protected void unbind(T target) {
      target.mImgBg = null;
      imgLeftView.setOnClickListener(null);
      target.mImgLeft = null;
      target.mTvDate = null;
      target.mTvLeftDay = null;
      target.mTvName = null;
      tvSendGiftView.setOnClickListener(null);
      target.mTvSendGift = null;
      tvMakeCardView.setOnClickListener(null);
      target.mTvMakeCard = null;
      tvRightView.setOnClickListener(null);
      target.mTvRight = null;
      target.mRlViewOffset = null;
    }
  }
}
