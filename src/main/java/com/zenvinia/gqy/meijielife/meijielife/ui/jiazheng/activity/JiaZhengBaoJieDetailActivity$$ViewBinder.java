/*
 * Binds the views of the detail screen's layout to the activity's fields and routes clicks on btn1
 * and btn2 to the activity's onClick. bind first creates the unbinder, then finds each required
 * view in source, casts it and assigns it to the matching field. The two button views are kept on
 * the unbinder rather than on the activity. unbind later clears every field and both listeners,
 * and it may run only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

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

/**
 * Binder for JiaZhengBaoJieDetailActivity and its subclasses; each bind call returns a new
 * unbinder tied to that target.
 */
public class JiaZhengBaoJieDetailActivity$$ViewBinder<T extends JiaZhengBaoJieDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so the button views can be stored on it as they are found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string only names the binding in the error raised when the view is absent or
    // has the wrong type.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.textShopName, "field 'textShopName'");
    target.textShopName = finder.castView(view, R.id.textShopName, "field 'textShopName'");
    view = finder.findRequiredView(source, R.id.textaddress, "field 'textaddress'");
    target.textaddress = finder.castView(view, R.id.textaddress, "field 'textaddress'");
    view = finder.findRequiredView(source, R.id.textDistance, "field 'textDistance'");
    target.textDistance = finder.castView(view, R.id.textDistance, "field 'textDistance'");
    view = finder.findRequiredView(source, R.id.textTools, "field 'textTools'");
    target.textTools = finder.castView(view, R.id.textTools, "field 'textTools'");
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback'");
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    view = finder.findRequiredView(source, R.id.gv_zige, "field 'gvZige'");
    target.gvZige = finder.castView(view, R.id.gv_zige, "field 'gvZige'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tv_comment'");
    target.tv_comment = finder.castView(view, R.id.tv_comment, "field 'tv_comment'");
    view = finder.findRequiredView(source, R.id.lv_liuyan, "field 'lvLiuyan'");
    target.lvLiuyan = finder.castView(view, R.id.lv_liuyan, "field 'lvLiuyan'");
    view = finder.findRequiredView(source, R.id.ll_zige, "field 'll_zige'");
    target.ll_zige = finder.castView(view, R.id.ll_zige, "field 'll_zige'");
    view = finder.findRequiredView(source, R.id.ll_service, "field 'll_service'");
    target.ll_service = finder.castView(view, R.id.ll_service, "field 'll_service'");
    view = finder.findRequiredView(source, R.id.ll_describe, "field 'll_describe'");
    target.ll_describe = finder.castView(view, R.id.ll_describe, "field 'll_describe'");
    view = finder.findRequiredView(source, R.id.llayoutComment, "field 'llayoutComment'");
    target.llayoutComment = finder.castView(view, R.id.llayoutComment, "field 'llayoutComment'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'll_address'");
    target.ll_address = finder.castView(view, R.id.ll_address, "field 'll_address'");
    view = finder.findRequiredView(source, R.id.ll_price, "field 'll_price'");
    target.ll_price = finder.castView(view, R.id.ll_price, "field 'll_price'");
    // The button has no field on the activity, so the view is kept on the unbinder; unbind needs
    // it to remove the listener.
    view = finder.findRequiredView(source, R.id.btn1, "method 'onClick'");
    unbinder.btn1 = view;
    // Both buttons get a debouncing listener, which filters rapid repeat clicks before passing the
    // click on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn2, "method 'onClick'");
    unbinder.btn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory, so a subclass of this binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends JiaZhengBaoJieDetailActivity> implements Unbinder {
    /**
     * Set to null after the first unbind; that null is what marks the bindings as cleared.
     */
    private T target;

    View btn1;

    View btn2;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind on the same instance fails here instead of touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same fields that bind assigned, so the views are no longer reachable through the
     * activity.
     */
    protected void unbind(T target) {
      target.banner = null;
      target.textShopName = null;
      target.textaddress = null;
      target.textDistance = null;
      target.textTools = null;
      target.imgback = null;
      target.gvZige = null;
      target.tv_comment = null;
      target.lvLiuyan = null;
      target.ll_zige = null;
      target.ll_service = null;
      target.ll_describe = null;
      target.llayoutComment = null;
      target.ll_address = null;
      target.ll_price = null;

      // Removing the listeners drops the anonymous listeners, which hold a reference to target.
      btn1.setOnClickListener(null);
      btn2.setOnClickListener(null);
    }
  }
}
