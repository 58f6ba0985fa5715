/*
 * Connects BuildQrcodeActivity's annotated fields and click handler to views in its layout, and
 * undoes that later. bind looks up each required id, casts the view into the matching field, and
 * gives tv_share and imgback debounced click listeners that both call onViewClicked. Those two
 * views are kept in the InnerUnbinder that bind returns. Calling unbind on it clears the fields
 * and listeners, and it may be called only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

public class BuildQrcodeActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.BuildQrcodeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every listed
    // view must exist in the layout.
    view = finder.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode'");
    target.ivQrcode = finder.castView(view, R.id.iv_qrcode, "field 'ivQrcode'");
    view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.rlayoutHead, "field 'rlayoutHead'");
    target.rlayoutHead = finder.castView(view, R.id.rlayoutHead, "field 'rlayoutHead'");
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'");
    // The view is stored so unbind can remove its listener later. For imgback, which has no field,
    // the stored view is the only reference.
    unbinder.tvShareView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click has finished
    // dispatching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.ll_share, "field 'llShare'");
    target.llShare = finder.castView(view, R.id.ll_share, "field 'llShare'");
    view = finder.findRequiredView(source, R.id.tv_return_money, "field 'tvReturnMoney'");
    target.tvReturnMoney = finder.castView(view, R.id.tv_return_money, "field 'tvReturnMoney'");
    view = finder.findRequiredView(source, R.id.imgback, "method 'onViewClicked'");
    unbinder.imgbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    return unbinder;
  }

  /**
   * A protected hook, so a subclass can return its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.BuildQrcodeActivity> implements Unbinder {
    private T target;

    View tvShareView;

    View imgbackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings as already cleared, so a second call throws instead of
      // clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivQrcode = null;
      target.ivHeader = null;
      target.tvName = null;
      target.rlayoutHead = null;
      // Listeners are removed through the stored views, because the target's field for tv_share is
      // nulled on the next line and imgback has no field.
      tvShareView.setOnClickListener(null);
      target.tvShare = null;
      target.llShare = null;
      target.tvReturnMoney = null;
      imgbackView.setOnClickListener(null);
    }
  }
}
