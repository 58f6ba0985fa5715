/*
 * Wires the detail screen's views and clicks into a HuanBaoHuiShouDetailActivity through
 * ButterKnife's ViewBinder contract. bind looks up each required view by id in the source, casts
 * it to the field's type and stores it on the target. The back image and the two buttons also get
 * debounced click listeners that all forward to target.onClick. bind returns an InnerUnbinder
 * holding the three clickable views, so a later unbind can detach their listeners and null the
 * target's fields.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.activity;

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

@SuppressWarnings("unchecked")
public class HuanBaoHuiShouDetailActivity$$ViewBinder<T extends HuanBaoHuiShouDetailActivity> implements ViewBinder<T> {

  /**
   * Looks up every view in a fixed order and returns the unbinder. Any missing id stops binding at
   * that view, so the fields bound before it stay set while the fields after it stay null.
   */
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description is only used in the error raised when the id is absent from the
    // source.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.textShopName, "field 'textShopName'");
    target.textShopName = finder.castView(view, R.id.textShopName, "field 'textShopName'");
    view = finder.findRequiredView(source, R.id.textaddress, "field 'textaddress'");
    target.textaddress = finder.castView(view, R.id.textaddress, "field 'textaddress'");
    view = finder.findRequiredView(source, R.id.textDistance, "field 'textDistance'");
    target.textDistance = finder.castView(view, R.id.textDistance, "field 'textDistance'");
    view = finder.findRequiredView(source, R.id.textDescribe, "field 'textDescribe'");
    target.textDescribe = finder.castView(view, R.id.textDescribe, "field 'textDescribe'");
    // imgback is both a field and a click source, so its description names both uses.
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback' and method 'onClick'");
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    // The view is kept on the unbinder because unbind has to clear this listener even after the
    // target's field has been nulled.
    unbinder.imgbackView = view;
    // ButterKnife's debouncing listener drops a click that arrives while a previous one is still
    // being handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_free_weixiu, "field 'text_free_weixiu'");
    target.text_free_weixiu = finder.castView(view, R.id.text_free_weixiu, "field 'text_free_weixiu'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tv_comment'");
    target.tv_comment = finder.castView(view, R.id.tv_comment, "field 'tv_comment'");
    view = finder.findRequiredView(source, R.id.gv_zige, "field 'gv_zige'");
    target.gv_zige = finder.castView(view, R.id.gv_zige, "field 'gv_zige'");
    view = finder.findRequiredView(source, R.id.lv_liuyan, "field 'lvLiuyan'");
    target.lvLiuyan = finder.castView(view, R.id.lv_liuyan, "field 'lvLiuyan'");
    view = finder.findRequiredView(source, R.id.llayoutZige, "field 'llayoutZige'");
    target.llayoutZige = finder.castView(view, R.id.llayoutZige, "field 'llayoutZige'");
    view = finder.findRequiredView(source, R.id.llayoutComment, "field 'llayoutComment'");
    target.llayoutComment = finder.castView(view, R.id.llayoutComment, "field 'llayoutComment'");
    // btn1 and btn2 have no field on the target; only their clicks are wired, and onClick tells
    // them apart by view id.
    view = finder.findRequiredView(source, R.id.btn1, "method 'onClick'");
    unbinder.btn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn2, "method 'onClick'");
    unbinder.btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Owns the target reference between bind and unbind, plus the clickable views whose listeners
   * must be removed.
   */
  protected static class InnerUnbinder<T extends HuanBaoHuiShouDetailActivity> implements Unbinder {
    private T target;

    View imgbackView;

    View btn1View;

    View btn2View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every bound field and removes the three click listeners, so the released views no
     * longer point back into the activity.
     */
    protected void unbind(T target) {
      target.banner = null;
      target.textShopName = null;
      target.textaddress = null;
      target.textDistance = null;
      target.textDescribe = null;
      imgbackView.setOnClickListener(null);
      target.imgback = null;
      target.text_free_weixiu = null;
      target.tv_comment = null;
      target.gv_zige = null;
      target.lvLiuyan = null;
      target.llayoutZige = null;
      target.llayoutComment = null;
      btn1View.setOnClickListener(null);
      btn2View.setOnClickListener(null);
    }
  }
}
