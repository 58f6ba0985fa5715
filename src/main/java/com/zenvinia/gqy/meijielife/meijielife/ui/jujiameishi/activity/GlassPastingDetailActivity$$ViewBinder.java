/*
 * Binds GlassPastingDetailActivity's annotated view fields and its two button click handlers to
 * views found in source, and returns an unbinder that later clears them. bind looks up each
 * required view by id, casts it to the field's type and stores it on the target. For btn1 and btn2
 * it also keeps the view in the unbinder so the listener can be removed on unbind. Both buttons go
 * to the single target.onClick, which tells them apart by view id.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.RefreshListView;
import com.youth.banner.Banner;

public class GlassPastingDetailActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.GlassPastingDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so each id here
    // must exist in the layout the activity inflates before binding.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    // castView converts to the declared field type, here Banner; a view of another class under
    // this id fails at this cast.
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.textShopName, "field 'textShopName'");
    target.textShopName = finder.castView(view, R.id.textShopName, "field 'textShopName'");
    view = finder.findRequiredView(source, R.id.llayoutZige, "field 'llayoutZige'");
    target.llayoutZige = finder.castView(view, R.id.llayoutZige, "field 'llayoutZige'");
    view = finder.findRequiredView(source, R.id.textServiceTime, "field 'textServiceTime'");
    target.textServiceTime = finder.castView(view, R.id.textServiceTime, "field 'textServiceTime'");
    view = finder.findRequiredView(source, R.id.textaddress, "field 'textaddress'");
    target.textaddress = finder.castView(view, R.id.textaddress, "field 'textaddress'");
    view = finder.findRequiredView(source, R.id.textDistance, "field 'textDistance'");
    target.textDistance = finder.castView(view, R.id.textDistance, "field 'textDistance'");
    view = finder.findRequiredView(source, R.id.textDescribe, "field 'textDescribe'");
    target.textDescribe = finder.castView(view, R.id.textDescribe, "field 'textDescribe'");
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback'");
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    view = finder.findRequiredView(source, R.id.textProviderRepair, "field 'textProviderRepair'");
    target.textProviderRepair = finder.castView(view, R.id.textProviderRepair, "field 'textProviderRepair'");
    view = finder.findRequiredView(source, R.id.gv_zige, "field 'gvZige'");
    target.gvZige = finder.castView(view, R.id.gv_zige, "field 'gvZige'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tv_comment'");
    target.tv_comment = finder.castView(view, R.id.tv_comment, "field 'tv_comment'");
    view = finder.findRequiredView(source, R.id.llayoutComment, "field 'llayoutComment'");
    target.llayoutComment = finder.castView(view, R.id.llayoutComment, "field 'llayoutComment'");
    view = finder.findRequiredView(source, R.id.lv_liuyan, "field 'lvLiuyan'");
    target.lvLiuyan = finder.castView(view, R.id.lv_liuyan, "field 'lvLiuyan'");
    // The description names a method rather than a field because this view is used only for its
    // click listener and is not stored on the target.
    view = finder.findRequiredView(source, R.id.btn1, "method 'onClick'");
    unbinder.btn1View = view;
    // DebouncingOnClickListener drops further clicks that arrive before it resets, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn2, "method 'onClick'");
    unbinder.btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can supply its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the two button views between bind and unbind; target also serves as the
   * already-unbound flag.
   */
  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.GlassPastingDetailActivity> implements Unbinder {
    private T target;

    View btn1View;

    View btn2View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is nulled after the first call, a second unbind throws instead of touching
      // a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.banner = null;
      target.textShopName = null;
      target.llayoutZige = null;
      target.textServiceTime = null;
      target.textaddress = null;
      target.textDistance = null;
      target.textDescribe = null;
      target.imgback = null;
      target.textProviderRepair = null;
      target.gvZige = null;
      target.tv_comment = null;
      target.llayoutComment = null;
      target.lvLiuyan = null;
      // Listeners are cleared on the stored views because the target has no fields for btn1 and
      // btn2.
      btn1View.setOnClickListener(null);
      btn2View.setOnClickListener(null);
    }
  }
}
