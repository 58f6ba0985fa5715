/*
 * Fills the four view fields of a GiftAdapter.ViewHolder, including the round image view, from a
 * source view and returns an Unbinder that clears them. bind finds each id, casts the view to the
 * field's type and assigns it. createUnbinder is the hook that supplies the Unbinder, and its
 * unbind may run only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.widget.RoundImageView;

public class GiftAdapter$ViewHolder$$ViewBinder<T extends GiftAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.img_img, "field 'mImgImg'");
    // castView fails with the quoted field name if img_img in the layout is not a RoundImageView.
    target.mImgImg = (RoundImageView) finder.castView(view, R.id.img_img, "field 'mImgImg'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = (TextView) finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.rl_root, "field 'mRlRoot'");
    target.mRlRoot = (RelativeLayout) finder.castView(view, R.id.rl_root, "field 'mRlRoot'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends GiftAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind again after target was nulled throws instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the four fields that bind filled, so the holder no longer holds its views.
     */
    protected void unbind(T target) {
      target.mImgImg = null;
      target.mTvName = null;
      target.mTvPrice = null;
      target.mRlRoot = null;
    }
  }
}
