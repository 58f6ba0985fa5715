/*
 * Connects the views of an inflated detail screen to the activity's fields and its click handler,
 * and later undoes that connection. bind looks up each required id in source, casts it to the
 * field's declared type and assigns it. For btn1 and btn2 it installs a debouncing listener that
 * forwards to target.onClick, and it keeps those two views in the returned InnerUnbinder. Calling
 * unbind on that object nulls the same fields and detaches both listeners, and it may be called
 * only once.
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

public class JiaZhengBaoMuDetailActivity$$ViewBinder<T extends JiaZhengBaoMuDetailActivity> implements ViewBinder<T> {
  /**
   * Finder abstracts where views are searched, so source may be an activity or a view. A missing
   * id makes findRequiredView throw, and the quoted description names the field the view was meant
   * for.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    // castView converts the view to the type of the assigned field, so a layout id that holds a
    // different widget class fails here rather than at first use.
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
    view = finder.findRequiredView(source, R.id.gv_idcard, "field 'gv_idcard'");
    target.gv_idcard = finder.castView(view, R.id.gv_idcard, "field 'gv_idcard'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tv_comment'");
    target.tv_comment = finder.castView(view, R.id.tv_comment, "field 'tv_comment'");
    view = finder.findRequiredView(source, R.id.service_kouwei, "field 'service_kouwei'");
    target.service_kouwei = finder.castView(view, R.id.service_kouwei, "field 'service_kouwei'");
    view = finder.findRequiredView(source, R.id.lv_liuyan, "field 'lvLiuyan'");
    target.lvLiuyan = finder.castView(view, R.id.lv_liuyan, "field 'lvLiuyan'");
    view = finder.findRequiredView(source, R.id.ll_kouwei, "field 'll_kouwei'");
    target.ll_kouwei = finder.castView(view, R.id.ll_kouwei, "field 'll_kouwei'");
    view = finder.findRequiredView(source, R.id.ll_describe, "field 'll_describe'");
    target.ll_describe = finder.castView(view, R.id.ll_describe, "field 'll_describe'");
    view = finder.findRequiredView(source, R.id.llayoutComment, "field 'llayoutComment'");
    target.llayoutComment = finder.castView(view, R.id.llayoutComment, "field 'llayoutComment'");
    view = finder.findRequiredView(source, R.id.idcard_ll, "field 'idcard_ll'");
    target.idcard_ll = finder.castView(view, R.id.idcard_ll, "field 'idcard_ll'");
    view = finder.findRequiredView(source, R.id.ll_techeng, "field 'll_techeng'");
    target.ll_techeng = finder.castView(view, R.id.ll_techeng, "field 'll_techeng'");
    view = finder.findRequiredView(source, R.id.ll_zige, "field 'll_zige'");
    target.ll_zige = finder.castView(view, R.id.ll_zige, "field 'll_zige'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'll_address'");
    target.ll_address = finder.castView(view, R.id.ll_address, "field 'll_address'");
    view = finder.findRequiredView(source, R.id.rcyc_biaoqian, "field 'rcyc_biaoqian'");
    target.rcyc_biaoqian = finder.castView(view, R.id.rcyc_biaoqian, "field 'rcyc_biaoqian'");
    // The description says method because this view is needed only to attach a listener and is not
    // stored on the target.
    view = finder.findRequiredView(source, R.id.btn1, "method 'onClick'");
    // The view is kept on the unbinder rather than the activity so that unbind can later detach
    // exactly this listener.
    unbinder.btn1View = view;
    // The debouncing base class drops clicks that arrive before the previous click's dispatch has
    // finished, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // Both buttons share one handler, and the target tells them apart by the view's id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn2, "method 'onClick'");
    unbinder.btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * A subclass binder can override this hook to return its own InnerUnbinder subtype with extra
   * state.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the two click views between bind and unbind. Its target field also serves
   * as the flag that tells whether unbinding has already happened.
   */
  protected static class InnerUnbinder<T extends JiaZhengBaoMuDetailActivity> implements Unbinder {
    private T target;

    View btn1View;

    View btn2View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call finds target null and throws instead of touching the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // target is cleared only after the per-field work succeeds, so an exception in unbind(T)
      // leaves the bindings marked as still live.
      target = null;
    }

    /**
     * Kept separate from the final unbind() so that subclasses can extend the clearing while the
     * once-only check stays fixed.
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
      target.service_kouwei = null;
      target.lvLiuyan = null;
      target.ll_kouwei = null;
      target.ll_describe = null;
      target.llayoutComment = null;
      target.idcard_ll = null;
      target.ll_techeng = null;
      target.ll_zige = null;
      target.ll_address = null;
      target.rcyc_biaoqian = null;


      // Removing the listeners drops the anonymous objects that capture target, so the buttons
      // stop calling into the activity.
      btn1View.setOnClickListener(null);
      btn2View.setOnClickListener(null);
    }
  }
}
