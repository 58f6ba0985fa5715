/*
 * Binds each view field of the second-hand listing row holder to its child view by resource id,
 * and returns an unbinder that clears those same fields. bind looks up every required view in
 * source and casts it where the field's type is narrower than View, then hands back the
 * InnerUnbinder built by createUnbinder. Calling unbind on that object nulls every field once and
 * refuses any later call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

/**
 * Generic over the holder type, so the same binder serves ItemHolder or any subclass of it.
 */
public class ErshoujiaoyiFragment$LoadRefreshListAdapter$ItemHolder$$ViewBinder<T extends ErshoujiaoyiFragment.LoadRefreshListAdapter.ItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup, so a subclass that overrides createUnbinder decides
    // what is returned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The last argument names the field in the error findRequiredView raises when the id is absent
    // from source, so a layout missing any of these ids fails here at bind time.
    view = finder.findRequiredView(source, R.id.cover_image, "field 'coverImage'");
    target.coverImage = finder.castView(view, R.id.cover_image, "field 'coverImage'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.old_new_text, "field 'oldNewText'");
    target.oldNewText = finder.castView(view, R.id.old_new_text, "field 'oldNewText'");
    view = finder.findRequiredView(source, R.id.price_text, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.price_text, "field 'priceText'");
    view = finder.findRequiredView(source, R.id.housing_estate_text, "field 'housingEstateText'");
    target.housingEstateText = finder.castView(view, R.id.housing_estate_text, "field 'housingEstateText'");
    view = finder.findRequiredView(source, R.id.name_text, "field 'nameText'");
    target.nameText = finder.castView(view, R.id.name_text, "field 'nameText'");
    view = finder.findRequiredView(source, R.id.like_btn, "field 'likeBtn'");
    // likeBtn is typed View, so the found view is assigned without castView; messageBtn,
    // messageIcon, phoneBtn and line are handled the same way.
    target.likeBtn = view;
    view = finder.findRequiredView(source, R.id.like_icon, "field 'likeIcon'");
    target.likeIcon = finder.castView(view, R.id.like_icon, "field 'likeIcon'");
    view = finder.findRequiredView(source, R.id.like_count, "field 'likeCount'");
    target.likeCount = finder.castView(view, R.id.like_count, "field 'likeCount'");
    view = finder.findRequiredView(source, R.id.message_btn, "field 'messageBtn'");
    target.messageBtn = view;
    view = finder.findRequiredView(source, R.id.message_icon, "field 'messageIcon'");
    target.messageIcon = view;
    view = finder.findRequiredView(source, R.id.message_count, "field 'messageCount'");
    target.messageCount = finder.castView(view, R.id.message_count, "field 'messageCount'");
    view = finder.findRequiredView(source, R.id.new_msg_tip, "field 'newMsgtip'");
    target.newMsgtip = finder.castView(view, R.id.new_msg_tip, "field 'newMsgtip'");
    view = finder.findRequiredView(source, R.id.phone_btn, "field 'phoneBtn'");
    target.phoneBtn = view;
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    return unbinder;
  }

  /**
   * Protected hook that lets subclasses supply their own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ErshoujiaoyiFragment.LoadRefreshListAdapter.ItemHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it is null after the first unbind, so a second call
      // throws instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same fifteen fields that bind set, so the holder drops its references to the
     * row's views.
     */
    protected void unbind(T target) {
      target.coverImage = null;
      target.titleText = null;
      target.oldNewText = null;
      target.priceText = null;
      target.housingEstateText = null;
      target.nameText = null;
      target.likeBtn = null;
      target.likeIcon = null;
      target.likeCount = null;
      target.messageBtn = null;
      target.messageIcon = null;
      target.messageCount = null;
      target.newMsgtip = null;
      target.phoneBtn = null;
      target.line = null;
    }
  }
}
