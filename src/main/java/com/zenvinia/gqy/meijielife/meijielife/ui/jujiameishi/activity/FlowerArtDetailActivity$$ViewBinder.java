/*
 * Binds the detail activity's views by id onto its fields and sends clicks from three buttons to
 * its single onClick, then returns an unbinder that undoes all of it. bind looks up each id as
 * required and casts it to the field's declared type. It records the three clickable views on the
 * InnerUnbinder so their listeners can be removed later. The unbinder may be used only once: after
 * the first unbind its target is null and a second call throws.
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

public class FlowerArtDetailActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.FlowerArtDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored on it as soon
    // as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is missing from source;
    // castView then converts the found view to the field's type.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.llayoutZige, "field 'llayoutZige'");
    target.llayoutZige = finder.castView(view, R.id.llayoutZige, "field 'llayoutZige'");
    view = finder.findRequiredView(source, R.id.textShopName, "field 'textShopName'");
    target.textShopName = finder.castView(view, R.id.textShopName, "field 'textShopName'");
    view = finder.findRequiredView(source, R.id.textPrice, "field 'textPrice'");
    target.textPrice = finder.castView(view, R.id.textPrice, "field 'textPrice'");
    view = finder.findRequiredView(source, R.id.textaddress, "field 'textaddress'");
    target.textaddress = finder.castView(view, R.id.textaddress, "field 'textaddress'");
    view = finder.findRequiredView(source, R.id.textDistance, "field 'textDistance'");
    target.textDistance = finder.castView(view, R.id.textDistance, "field 'textDistance'");
    view = finder.findRequiredView(source, R.id.textDeliverService, "field 'textDeliverService'");
    target.textDeliverService = finder.castView(view, R.id.textDeliverService, "field 'textDeliverService'");
    view = finder.findRequiredView(source, R.id.textDescribe, "field 'textDescribe'");
    target.textDescribe = finder.castView(view, R.id.textDescribe, "field 'textDescribe'");
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback'");
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    view = finder.findRequiredView(source, R.id.gv_zige, "field 'gvZige'");
    target.gvZige = finder.castView(view, R.id.gv_zige, "field 'gvZige'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tv_comment'");
    target.tv_comment = finder.castView(view, R.id.tv_comment, "field 'tv_comment'");
    view = finder.findRequiredView(source, R.id.llayoutComment, "field 'llayoutComment'");
    target.llayoutComment = finder.castView(view, R.id.llayoutComment, "field 'llayoutComment'");
    view = finder.findRequiredView(source, R.id.lv_liuyan, "field 'lvLiuyan'");
    target.lvLiuyan = finder.castView(view, R.id.lv_liuyan, "field 'lvLiuyan'");
    view = finder.findRequiredView(source, R.id.ll_comment, "field 'llComment'");
    target.llComment = finder.castView(view, R.id.ll_comment, "field 'llComment'");
    view = finder.findRequiredView(source, R.id.v_comment, "field 'vComment'");
    // vComment is declared as a plain View, so it is assigned without a cast.
    target.vComment = view;
    // The description names the method rather than a field, because this view is looked up only to
    // attach the click handler.
    view = finder.findRequiredView(source, R.id.btn1, "method 'onClick'");
    unbinder.btn1View = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners forward to the same target.onClick, which tells the buttons apart by
        // view id.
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
    view = finder.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    unbinder.ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is a protected hook, so a subclass binder can return its own InnerUnbinder subclass with
   * extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity and the views that received listeners, so that unbind can clear both.
   */
  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.FlowerArtDetailActivity> implements Unbinder {
    private T target;

    /**
     * These views are kept only so unbind can remove their click listeners.
     */
    View btn1View;

    View btn2View;

    View ivShareView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a repeated call fails here instead of touching
      // views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target afterwards is what makes the guard above reject a second call.
      target = null;
    }

    /**
     * Nulls every bound field so the activity stops referencing its views. It then detaches the
     * three click listeners, whose anonymous classes still hold the target.
     */
    protected void unbind(T target) {
      target.banner = null;
      target.llayoutZige = null;
      target.textShopName = null;
      target.textPrice = null;
      target.textaddress = null;
      target.textDistance = null;
      target.textDeliverService = null;
      target.textDescribe = null;
      target.imgback = null;
      target.gvZige = null;
      target.tv_comment = null;
      target.llayoutComment = null;
      target.lvLiuyan = null;
      target.llComment = null;
      target.vComment = null;

      btn1View.setOnClickListener(null);
      btn2View.setOnClickListener(null);

      ivShareView.setOnClickListener(null);
    }
  }
}
