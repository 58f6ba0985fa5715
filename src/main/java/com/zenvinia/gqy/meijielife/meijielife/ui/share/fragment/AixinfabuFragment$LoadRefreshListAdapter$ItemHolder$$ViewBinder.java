/*
 * Assigns the item holder's widget fields from views found by resource id in one list row, and
 * gives back an object that clears them again, for ButterKnife. bind asks the Finder for each
 * required view, casts it to the field's declared type (plain View fields are assigned directly),
 * and returns an InnerUnbinder holding the target. Calling unbind on that object nulls every field
 * bind set. It works only once, because a second call finds the target already cleared and throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.MyNewGridView;

/**
 * T is bounded by ItemHolder, so the same binder also serves any subclass of that holder that
 * keeps these fields.
 */
public class AixinfabuFragment$LoadRefreshListAdapter$ItemHolder$$ViewBinder<T extends AixinfabuFragment.LoadRefreshListAdapter.ItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before the lookups. If a required view is missing, findRequiredView
    // fails the whole bind and no unbinder reaches the caller.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description text names the field, so a missing or wrongly typed view is reported against
    // 'userIcon' rather than only by its id.
    view = finder.findRequiredView(source, R.id.user_icon, "field 'userIcon'");
    target.userIcon = finder.castView(view, R.id.user_icon, "field 'userIcon'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.user_housing_estate, "field 'userHousingEstate'");
    target.userHousingEstate = finder.castView(view, R.id.user_housing_estate, "field 'userHousingEstate'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.label, "field 'label'");
    target.label = finder.castView(view, R.id.label, "field 'label'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.foregift_left, "field 'foregiftLeft'");
    target.foregiftLeft = finder.castView(view, R.id.foregift_left, "field 'foregiftLeft'");
    view = finder.findRequiredView(source, R.id.foregift_right, "field 'foregiftRight'");
    target.foregiftRight = finder.castView(view, R.id.foregift_right, "field 'foregiftRight'");
    view = finder.findRequiredView(source, R.id.foregift, "field 'foregift'");
    target.foregift = finder.castView(view, R.id.foregift, "field 'foregift'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.grid_view, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.grid_view, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.like_btn, "field 'likeBtn'");
    // likeBtn, messageBtn, messageIcon, phoneBtn, phoneIcon and line are declared as View, so the
    // found view is stored without a castView check.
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
    view = finder.findRequiredView(source, R.id.phone_icon, "field 'phoneIcon'");
    target.phoneIcon = view;
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    return unbinder;
  }

  /**
   * Kept as a protected factory so a subclass can return its own unbinder that also clears any
   * extra fields it binds.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps a reference to the bound holder until unbind runs; after that the reference is null.
   */
  protected static class InnerUnbinder<T extends AixinfabuFragment.LoadRefreshListAdapter.ItemHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Setting target to null below is what makes this check reject a second unbind call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must clear every field bind assigns; any field left out would keep pointing at the row's
     * views after unbinding.
     */
    protected void unbind(T target) {
      target.userIcon = null;
      target.userName = null;
      target.userHousingEstate = null;
      target.time = null;
      target.label = null;
      target.title = null;
      target.foregiftLeft = null;
      target.foregiftRight = null;
      target.foregift = null;
      target.content = null;
      target.gridView = null;
      target.likeBtn = null;
      target.likeIcon = null;
      target.likeCount = null;
      target.messageBtn = null;
      target.messageIcon = null;
      target.messageCount = null;
      target.newMsgtip = null;
      target.phoneBtn = null;
      target.phoneIcon = null;
      target.line = null;
    }
  }
}
