/*
 * Connects HappyMemoriesDetailActivity's eight view fields to the views with matching IDs in the
 * source, and sends clicks on the back image, the right-hand text and the voice icon to the
 * activity's onViewClicked. bind finds each required view and casts it into its field. For each of
 * the three clickable views it also stores the view on the unbinder and attaches a debouncing
 * click listener. The unbinder it returns later removes those three listeners and nulls every
 * field; it works once, and a second unbind throws.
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

public class HappyMemoriesDetailActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.HappyMemoriesDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field, so a layout without this ID fails here with an error
    // that says which field could not be bound.
    view = finder.findRequiredView(source, R.id.img_bg, "field 'mImgBg'");
    target.mImgBg = finder.castView(view, R.id.img_bg, "field 'mImgBg'");
    view = finder.findRequiredView(source, R.id.img_left, "field 'mImgLeft' and method 'onViewClicked'");
    target.mImgLeft = finder.castView(view, R.id.img_left, "field 'mImgLeft'");
    // Keeping the view here lets unbind detach the listener after the target field has already
    // been set to null.
    unbinder.imgLeftView = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, so a quick double tap cannot, for example, open two delete dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
    unbinder.tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_word, "field 'mTvWord'");
    target.mTvWord = finder.castView(view, R.id.tv_word, "field 'mTvWord'");
    view = finder.findRequiredView(source, R.id.rl_view_offset, "field 'mRlViewOffset'");
    target.mRlViewOffset = finder.castView(view, R.id.rl_view_offset, "field 'mRlViewOffset'");
    view = finder.findRequiredView(source, R.id.img_voice, "field 'mImgVoice' and method 'onViewClicked'");
    target.mImgVoice = finder.castView(view, R.id.img_voice, "field 'mImgVoice'");
    unbinder.imgVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_photo, "field 'mImgPhoto'");
    target.mImgPhoto = finder.castView(view, R.id.img_photo, "field 'mImgPhoto'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass can return its own InnerUnbinder with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.HappyMemoriesDetailActivity> implements Unbinder {
    private T target;

    View imgLeftView;

    View tvRightView;

    View imgVoiceView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run; a repeated call fails loudly.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target reference marks this unbinder as used and releases the activity.
      target = null;
    }

    /**
     * Detaches the three click listeners and nulls all eight fields that bind set.
     */
    protected void unbind(T target) {
      target.mImgBg = null;
      imgLeftView.setOnClickListener(null);
      target.mImgLeft = null;
      target.mTvTitle = null;
      tvRightView.setOnClickListener(null);
      target.mTvRight = null;
      target.mTvWord = null;
      target.mRlViewOffset = null;
      imgVoiceView.setOnClickListener(null);
      target.mImgVoice = null;
      target.mImgPhoto = null;
    }
  }
}
