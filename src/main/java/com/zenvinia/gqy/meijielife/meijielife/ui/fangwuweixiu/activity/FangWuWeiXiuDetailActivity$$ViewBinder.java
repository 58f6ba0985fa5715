/*
 * Binds the detail screen's views to the fields of a FangWuWeiXiuDetailActivity and can clear them
 * again. bind looks up each required view by id in the source, casts it to the field's type and
 * stores it on the target. It then hooks the two buttons to target.onClick through debouncing
 * listeners. The returned InnerUnbinder keeps the target and both button views, so its unbind can
 * null every bound field and detach both listeners. It can succeed once per bind.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity;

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
import com.zenvinia.gqy.meijielife.meijielife.view.LabelsView;
import com.zenvinia.gqy.meijielife.meijielife.view.RefreshListView;
import com.youth.banner.Banner;

public class FangWuWeiXiuDetailActivity$$ViewBinder<T extends FangWuWeiXiuDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every lookup here is required: findRequiredView fails with the quoted field or method
    // description when the id is missing. So every id must exist in the layout that was set before
    // binding.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.textShopName, "field 'textShopName'");
    target.textShopName = finder.castView(view, R.id.textShopName, "field 'textShopName'");
    view = finder.findRequiredView(source, R.id.llayoutZige, "field 'llayoutZige'");
    target.llayoutZige = finder.castView(view, R.id.llayoutZige, "field 'llayoutZige'");
    view = finder.findRequiredView(source, R.id.textaddress, "field 'textaddress'");
    target.textaddress = finder.castView(view, R.id.textaddress, "field 'textaddress'");
    view = finder.findRequiredView(source, R.id.textDistance, "field 'textDistance'");
    target.textDistance = finder.castView(view, R.id.textDistance, "field 'textDistance'");
    view = finder.findRequiredView(source, R.id.textDescribe, "field 'textDescribe'");
    target.textDescribe = finder.castView(view, R.id.textDescribe, "field 'textDescribe'");
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback'");
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    view = finder.findRequiredView(source, R.id.gv_zige, "field 'gvZige'");
    target.gvZige = finder.castView(view, R.id.gv_zige, "field 'gvZige'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tv_comment'");
    target.tv_comment = finder.castView(view, R.id.tv_comment, "field 'tv_comment'");
    view = finder.findRequiredView(source, R.id.lv_liuyan, "field 'lvLiuyan'");
    target.lvLiuyan = finder.castView(view, R.id.lv_liuyan, "field 'lvLiuyan'");
    view = finder.findRequiredView(source, R.id.llayoutComment, "field 'llayoutComment'");
    target.llayoutComment = finder.castView(view, R.id.llayoutComment, "field 'llayoutComment'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'll_address'");
    target.ll_address = finder.castView(view, R.id.ll_address, "field 'll_address'");
    view = finder.findRequiredView(source, R.id.labels, "field 'labelsView'");
    target.labelsView = finder.castView(view, R.id.labels, "field 'labelsView'");
    view = finder.findRequiredView(source, R.id.btn1, "method 'onClick'");
    // The button view is kept on the unbinder because no activity field holds it, and unbind needs
    // it to remove the listener.
    unbinder.btn1View = view;
    // Both buttons share one target method, and onClick tells them apart by the view's id.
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
   * Protected factory, so a subclassed binder can return an InnerUnbinder subclass that clears
   * more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FangWuWeiXiuDetailActivity> implements Unbinder {
    private T target;

    View btn1View;

    View btn2View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Target is nulled after the first unbind, so a second call fails here instead of touching a
      // released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Reverses bind: every field set there is nulled and both button listeners are set to null, so
     * the views no longer reach the activity.
     */
    protected void unbind(T target) {
      target.banner = null;
      target.textShopName = null;
      target.llayoutZige = null;
      target.textaddress = null;
      target.textDistance = null;
      target.textDescribe = null;
      target.imgback = null;
      target.gvZige = null;
      target.tv_comment = null;
      target.lvLiuyan = null;
      target.llayoutComment = null;
      target.ll_address = null;
      target.labelsView = null;

      btn1View.setOnClickListener(null);
      btn2View.setOnClickListener(null);
    }
  }
}
