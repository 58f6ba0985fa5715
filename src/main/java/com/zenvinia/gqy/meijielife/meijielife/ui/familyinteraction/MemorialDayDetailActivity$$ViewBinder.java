/*
 * Binds MemorialDayDetailActivity's views for ButterKnife. bind looks up each required view in the
 * source by resource id, casts it to its field's type and assigns it to the target. The back icon,
 * the more icon and the send-gift and make-card texts also get a debouncing click listener that
 * forwards to the target's onViewClicked. Those four views are kept in an InnerUnbinder, whose
 * unbind later removes their listeners and nulls every field that bind set. So bind must run
 * first, and unbind may run only once.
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

public class MemorialDayDetailActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.MemorialDayDetailActivity> implements ViewBinder<T> {
  /**
   * findRequiredView and castView throw with the description string in the message when the layout
   * lacks the id or the view has another type. A layout change that drops or retypes one of these
   * views therefore fails at binding instead of leaving a null field.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder exists before any view is bound, so each clickable view can be recorded on it
    // as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.img_bg, "field 'mImgBg'");
    target.mImgBg = (ImageView) finder.castView(view, R.id.img_bg, "field 'mImgBg'");
    view = finder.findRequiredView(source, R.id.img_left, "field 'mImgLeft' and method 'onViewClicked'");
    target.mImgLeft = (ImageView) finder.castView(view, R.id.img_left, "field 'mImgLeft'");
    // Kept on the unbinder because unbind nulls target.mImgLeft but still needs this view to
    // remove its listener.
    unbinder.imgLeftView = view;
    // The debouncing listener drops further clicks until it re-enables itself, so a fast double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All four clickable views share this one handler, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_right, "field 'mImgRight' and method 'onViewClicked'");
    target.mImgRight = (ImageView) finder.castView(view, R.id.img_right, "field 'mImgRight'");
    unbinder.imgRightView = view;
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
    view = finder.findRequiredView(source, R.id.rl_view_offset, "field 'mRlViewOffset'");
    // Only views with a click handler are stored on the unbinder; plain fields like this one need
    // no cleanup beyond being nulled.
    target.mRlViewOffset = (RelativeLayout) finder.castView(view, R.id.rl_view_offset, "field 'mRlViewOffset'");
    return unbinder;
  }

  /**
   * Kept as a separate protected factory so a subclass can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.MemorialDayDetailActivity> implements Unbinder {
    private T target;

    View imgLeftView;

    View imgRightView;

    View tvSendGiftView;

    View tvMakeCardView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulling target after the first call makes a second unbind throw instead of clearing the
     * views again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed through the saved view, because the matching target field is being
     * set to null in the same pass.
     */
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
