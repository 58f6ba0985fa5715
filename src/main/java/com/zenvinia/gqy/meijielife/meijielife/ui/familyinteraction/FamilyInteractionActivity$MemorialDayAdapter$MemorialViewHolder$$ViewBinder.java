/*
 * Fills a memorial-day row holder's three fields from the views of its row; source is the row view
 * given to MemorialViewHolder. It attaches no listeners, so its unbinder only nulls the fields,
 * and it can do so only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

public class FamilyInteractionActivity$MemorialDayAdapter$MemorialViewHolder$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.FamilyInteractionActivity.MemorialDayAdapter.MemorialViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The imgAvatar field is bound to the img_avatar_ft id, so the row layout must contain that
    // id; the same id is also bound in the activity's own layout.
    view = finder.findRequiredView(source, R.id.img_avatar_ft, "field 'imgAvatar'");
    target.imgAvatar = finder.castView(view, R.id.img_avatar_ft, "field 'imgAvatar'");
    view = finder.findRequiredView(source, R.id.tv_memorialday_day_name, "field 'memorialDayName'");
    target.memorialDayName = finder.castView(view, R.id.tv_memorialday_day_name, "field 'memorialDayName'");
    view = finder.findRequiredView(source, R.id.tv_memorialday_left_day, "field 'leftDay'");
    target.leftDay = finder.castView(view, R.id.tv_memorialday_left_day, "field 'leftDay'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.FamilyInteractionActivity.MemorialDayAdapter.MemorialViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, since target is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.imgAvatar = null;
      target.memorialDayName = null;
      target.leftDay = null;
    }
  }
}
