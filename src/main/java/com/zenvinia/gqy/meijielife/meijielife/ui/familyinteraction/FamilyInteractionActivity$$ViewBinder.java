/*
 * Connects FamilyInteractionActivity's view fields to the views of its layout and routes clicks on
 * three of them to onViewClicked. bind looks up each required view by id in source and casts it
 * into the target field. For each clickable view it also keeps the view in an InnerUnbinder and
 * attaches a listener. The returned unbinder later removes those listeners and nulls every field,
 * and it can be used only once.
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

import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.LineGridView;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

public class FamilyInteractionActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.FamilyInteractionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails, with this description in its message, when the id is absent from
    // source, so every listed id must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = finder.castView(view, R.id.img_left, "field 'imgLeft'");
    // Kept on the unbinder so unbind can clear the listener from the exact view that received it.
    unbinder.viewImgLeft = view;
    // DebouncingOnClickListener drops a repeat click that arrives right after one it has just
    // passed on, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.imgAvatar = finder.castView(view, R.id.img_avatar, "field 'imgAvatar'");
    view = finder.findRequiredView(source, R.id.img_avatar_ft, "field 'imgAvatarFt'");
    target.imgAvatarFt = finder.castView(view, R.id.img_avatar_ft, "field 'imgAvatarFt'");
    view = finder.findRequiredView(source, R.id.gv_festival, "field 'gvFestival'");
    target.gvFestival = finder.castView(view, R.id.gv_festival, "field 'gvFestival'");
    view = finder.findRequiredView(source, R.id.tv_birthday_left_day, "field 'tvBirthdayLeftDay'");
    target.tvBirthdayLeftDay = finder.castView(view, R.id.tv_birthday_left_day, "field 'tvBirthdayLeftDay'");
    view = finder.findRequiredView(source, R.id.tv_memorialday_left_day, "field 'tvMemorialdayLeftDay'");
    target.tvMemorialdayLeftDay = finder.castView(view, R.id.tv_memorialday_left_day, "field 'tvMemorialdayLeftDay'");
    view = finder.findRequiredView(source, R.id.rl_birthday, "field 'mRlBirthday' and method 'onViewClicked'");
    target.mRlBirthday = finder.castView(view, R.id.rl_birthday, "field 'mRlBirthday'");
    unbinder.viewRlBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_memorialday, "field 'mRlMemorialday' and method 'onViewClicked'");
    target.mRlMemorialday = finder.castView(view, R.id.rl_memorialday, "field 'mRlMemorialday'");
    unbinder.viewRlMemorialday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.spring_view, "field 'mSpringView'");
    target.mSpringView = finder.castView(view, R.id.spring_view, "field 'mSpringView'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass can return its own InnerUnbinder that has extra fields to
   * clear.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.FamilyInteractionActivity> implements Unbinder {
    private T target;

    View viewImgLeft;

    View viewRlBirthday;

    View viewRlMemorialday;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is cleared after the first call, a second unbind fails here with
      // IllegalStateException and does not touch the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed from the stored views and every bound field is nulled, so after this
     * the activity holds no references to these views.
     */
    protected void unbind(T target) {
      viewImgLeft.setOnClickListener(null);
      target.imgLeft = null;
      target.tvTitle = null;
      target.imgAvatar = null;
      target.imgAvatarFt = null;
      target.gvFestival = null;
      target.tvBirthdayLeftDay = null;
      target.tvMemorialdayLeftDay = null;
      viewRlBirthday.setOnClickListener(null);
      target.mRlBirthday = null;
      viewRlMemorialday.setOnClickListener(null);
      target.mRlMemorialday = null;
      target.mSpringView = null;
    }
  }
}
