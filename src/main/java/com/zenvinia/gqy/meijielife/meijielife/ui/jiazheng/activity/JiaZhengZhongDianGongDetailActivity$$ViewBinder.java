/*
 * Binds the detail activity's views and two buttons to the inflated layout, and returns an object
 * that undoes that binding. bind finds each id in source through the finder, casts it to the
 * field's type and stores it on the target. btn1 and btn2 get click listeners that forward to the
 * target's onClick, and both button views are kept in the unbinder. Calling unbind on the returned
 * object nulls every bound field and removes both listeners, and it may be called only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.support.v7.widget.RecyclerView;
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
import com.zenvinia.gqy.meijielife.meijielife.view.MyGrideView;
import com.zenvinia.gqy.meijielife.meijielife.view.RefreshListView;
import com.youth.banner.Banner;

public class JiaZhengZhongDianGongDetailActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengZhongDianGongDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each button view can be recorded in it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the field if the id is absent from source, and
    // castView fails the same way if the view is not of the field's type; the quoted text is used
    // only in that message.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = (Banner) finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.textShopName, "field 'textShopName'");
    target.textShopName = (TextView) finder.castView(view, R.id.textShopName, "field 'textShopName'");
    view = finder.findRequiredView(source, R.id.textaddress, "field 'textaddress'");
    target.textaddress = (TextView) finder.castView(view, R.id.textaddress, "field 'textaddress'");
    view = finder.findRequiredView(source, R.id.textDistance, "field 'textDistance'");
    target.textDistance = (TextView) finder.castView(view, R.id.textDistance, "field 'textDistance'");
    view = finder.findRequiredView(source, R.id.textTools, "field 'textTools'");
    target.textTools = (TextView) finder.castView(view, R.id.textTools, "field 'textTools'");
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback'");
    target.imgback = (ImageView) finder.castView(view, R.id.imgback, "field 'imgback'");
    view = finder.findRequiredView(source, R.id.gv_zige, "field 'gvZige'");
    target.gvZige = (MyGrideView) finder.castView(view, R.id.gv_zige, "field 'gvZige'");
    view = finder.findRequiredView(source, R.id.gv_idcard, "field 'gv_idcard'");
    target.gv_idcard = (GridView) finder.castView(view, R.id.gv_idcard, "field 'gv_idcard'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tv_comment'");
    target.tv_comment = (TextView) finder.castView(view, R.id.tv_comment, "field 'tv_comment'");
    view = finder.findRequiredView(source, R.id.lv_liuyan, "field 'lvLiuyan'");
    target.lvLiuyan = (RefreshListView) finder.castView(view, R.id.lv_liuyan, "field 'lvLiuyan'");
    view = finder.findRequiredView(source, R.id.ll_techeng, "field 'll_techeng'");
    target.ll_techeng = (LinearLayout) finder.castView(view, R.id.ll_techeng, "field 'll_techeng'");
    view = finder.findRequiredView(source, R.id.ll_kouwei, "field 'll_kouwei'");
    target.ll_kouwei = (LinearLayout) finder.castView(view, R.id.ll_kouwei, "field 'll_kouwei'");
    view = finder.findRequiredView(source, R.id.ll_zige, "field 'll_zige'");
    target.ll_zige = (LinearLayout) finder.castView(view, R.id.ll_zige, "field 'll_zige'");
    view = finder.findRequiredView(source, R.id.llayoutComment, "field 'llayoutComment'");
    target.llayoutComment = (LinearLayout) finder.castView(view, R.id.llayoutComment, "field 'llayoutComment'");
    view = finder.findRequiredView(source, R.id.idcard_ll, "field 'idcard_ll'");
    target.idcard_ll = (LinearLayout) finder.castView(view, R.id.idcard_ll, "field 'idcard_ll'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'll_address'");
    target.ll_address = (LinearLayout) finder.castView(view, R.id.ll_address, "field 'll_address'");
    view = finder.findRequiredView(source, R.id.rcyc_biaoqian, "field 'rcyc_biaoqian'");
    target.rcyc_biaoqian = (RecyclerView) finder.castView(view, R.id.rcyc_biaoqian, "field 'rcyc_biaoqian'");
    // The button only needs its click, so no target field is set; the view is stored in the
    // unbinder so its listener can be removed later.
    view = finder.findRequiredView(source, R.id.btn1, "method 'onClick'");
    unbinder.btn1 = view;
    // ButterKnife's debouncing listener drops quick repeat clicks, then forwards to the activity's
    // onClick, which tells btn1 from btn2 by the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
   * Protected, so a subclass binder can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengZhongDianGongDetailActivity> implements Unbinder {
    /**
     * Becomes null once unbind has run, which makes it the already-unbound flag.
     */
    private T target;

    View btn1;

    View btn2;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws here because the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(target) returns, so an exception inside it leaves target set.
      target = null;
    }

    /**
     * Nulls the same seventeen fields that bind set, so the activity holds no view references
     * after unbinding.
     */
    protected void unbind(T target) {
      target.banner = null;
      target.textShopName = null;
      target.textaddress = null;
      target.textDistance = null;
      target.textTools = null;
      target.imgback = null;
      target.gvZige = null;
      target.gv_idcard = null;
      target.tv_comment = null;
      target.lvLiuyan = null;
      target.ll_techeng = null;
      target.ll_kouwei = null;
      target.ll_zige = null;
      target.llayoutComment = null;
      target.idcard_ll = null;
      target.ll_address = null;
      target.rcyc_biaoqian = null;

      // Removing the listeners drops the anonymous objects that capture the target; this needs
      // both buttons to have been stored by bind.
      btn1.setOnClickListener(null);
      btn2.setOnClickListener(null);
    }
  }
}
