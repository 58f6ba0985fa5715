/*
 * Connects an LvZhiXianHuaActivity to its layout. bind looks up five required views by resource ID
 * and casts each into the matching activity field. It also attaches a debounced click listener to
 * the back image that calls onViewClicked. It returns an InnerUnbinder that keeps the target and
 * the back view, so a later unbind can null those fields and detach the listener; unbind works
 * only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

public class LvZhiXianHuaActivity$$ViewBinder<T extends LvZhiXianHuaActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup fails with the quoted description if the view is absent, so the layout must
    // contain every ID used here.
    view = finder.findRequiredView(source, R.id.gv_lvzhixianhua, "field 'gvLvzhixianhua'");
    target.gvLvzhixianhua = finder.castView(view, R.id.gv_lvzhixianhua, "field 'gvLvzhixianhua'");
    view = finder.findRequiredView(source, R.id.springview_lvzhi, "field 'springview'");
    target.springview = finder.castView(view, R.id.springview_lvzhi, "field 'springview'");
    view = finder.findRequiredView(source, R.id.iv_bottom_pic, "field 'ivBottomPic'");
    target.ivBottomPic = finder.castView(view, R.id.iv_bottom_pic, "field 'ivBottomPic'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.iv_tieshi, "field 'iv_tieshi'");
    target.iv_tieshi = finder.castView(view, R.id.iv_tieshi, "field 'iv_tieshi'");
    view = finder.findRequiredView(source, R.id.imgback, "method 'onViewClicked'");
    // The view is kept on the unbinder because the activity has no field for it, yet unbind must
    // still clear its listener.
    unbinder.imgbackView = view;
    // DebouncingOnClickListener drops clicks that come too soon after the previous one, so a
    // double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LvZhiXianHuaActivity> implements Unbinder {
    private T target;

    View imgbackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Setting target to null after the first call is what lets this check reject a second
      // unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.gvLvzhixianhua = null;
      target.springview = null;
      target.ivBottomPic = null;
      target.title = null;
      target.iv_tieshi = null;

      imgbackView.setOnClickListener(null);
    }
  }
}
