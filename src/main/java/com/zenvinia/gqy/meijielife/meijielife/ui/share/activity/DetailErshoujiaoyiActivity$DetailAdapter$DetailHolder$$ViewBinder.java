/*
 * Binds the sixteen views of one listing header row to a DetailHolder: each ID is looked up in
 * source, cast when the field is narrower than View, and stored on the holder. No listeners are
 * attached here; the adapter sets the like and phone click handlers when it binds data. The
 * returned InnerUnbinder nulls all sixteen fields once, and a second unbind() throws
 * IllegalStateException.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.loopview.LoopViewPager;

public class DetailErshoujiaoyiActivity$DetailAdapter$DetailHolder$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.DetailErshoujiaoyiActivity.DetailAdapter.DetailHolder> implements ViewBinder<T> {
  /**
   * source is the row's item view passed to ButterKnife.bind in the holder's constructor. Every ID
   * below must exist in that layout, or the finder fails with the quoted field description.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is built first so that it holds the target, even though it stores no views
    // itself.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.loop_pager, "field 'loopPager'");
    target.loopPager = (LoopViewPager) finder.castView(view, R.id.loop_pager, "field 'loopPager'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = (TextView) finder.castView(view, R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.old_new_text, "field 'oldNewText'");
    target.oldNewText = (TextView) finder.castView(view, R.id.old_new_text, "field 'oldNewText'");
    view = finder.findRequiredView(source, R.id.price_text, "field 'priceText'");
    target.priceText = (TextView) finder.castView(view, R.id.price_text, "field 'priceText'");
    view = finder.findRequiredView(source, R.id.exchange_time_text, "field 'exchangeTimeText'");
    target.exchangeTimeText = (TextView) finder.castView(view, R.id.exchange_time_text, "field 'exchangeTimeText'");
    view = finder.findRequiredView(source, R.id.housing_estate_text, "field 'housingEstateText'");
    target.housingEstateText = (TextView) finder.castView(view, R.id.housing_estate_text, "field 'housingEstateText'");
    view = finder.findRequiredView(source, R.id.name_text, "field 'nameText'");
    target.nameText = (TextView) finder.castView(view, R.id.name_text, "field 'nameText'");
    view = finder.findRequiredView(source, R.id.time_text, "field 'timeText'");
    target.timeText = (TextView) finder.castView(view, R.id.time_text, "field 'timeText'");
    view = finder.findRequiredView(source, R.id.detail_text, "field 'detailText'");
    target.detailText = (TextView) finder.castView(view, R.id.detail_text, "field 'detailText'");
    // likeBtn, messageBtn and phoneBtn are plain View fields, so they are stored without a cast.
    view = finder.findRequiredView(source, R.id.like_btn, "field 'likeBtn'");
    target.likeBtn = view;
    view = finder.findRequiredView(source, R.id.like_icon, "field 'likeIcon'");
    target.likeIcon = (ImageView) finder.castView(view, R.id.like_icon, "field 'likeIcon'");
    view = finder.findRequiredView(source, R.id.like_count, "field 'likeCount'");
    target.likeCount = (TextView) finder.castView(view, R.id.like_count, "field 'likeCount'");
    view = finder.findRequiredView(source, R.id.message_btn, "field 'messageBtn'");
    target.messageBtn = view;
    view = finder.findRequiredView(source, R.id.message_count, "field 'messageCount'");
    target.messageCount = (TextView) finder.castView(view, R.id.message_count, "field 'messageCount'");
    view = finder.findRequiredView(source, R.id.new_msg_tip, "field 'newMsgtip'");
    target.newMsgtip = (TextView) finder.castView(view, R.id.new_msg_tip, "field 'newMsgtip'");
    view = finder.findRequiredView(source, R.id.phone_btn, "field 'phoneBtn'");
    target.phoneBtn = view;
    return unbinder;
  }

  /**
   * Being protected, this can be overridden to return a different InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.DetailErshoujiaoyiActivity.DetailAdapter.DetailHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clears the fields once through unbind(T) and then drops target. The null check makes a
     * repeated call throw instead of running again.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Sets each bound field back to null in the order it was bound. No listeners need removing,
     * because this binder sets none.
     */
    protected void unbind(T target) {
      target.loopPager = null;
      target.titleText = null;
      target.oldNewText = null;
      target.priceText = null;
      target.exchangeTimeText = null;
      target.housingEstateText = null;
      target.nameText = null;
      target.timeText = null;
      target.detailText = null;
      target.likeBtn = null;
      target.likeIcon = null;
      target.likeCount = null;
      target.messageBtn = null;
      target.messageCount = null;
      target.newMsgtip = null;
      target.phoneBtn = null;
    }
  }
}
