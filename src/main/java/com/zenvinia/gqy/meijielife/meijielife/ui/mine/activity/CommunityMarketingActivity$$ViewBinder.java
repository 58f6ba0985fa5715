/*
 * Connects a CommunityMarketingActivity to its layout. bind looks up five clickable views and
 * stores four of them, the image buttons, in target fields. It routes every click to
 * target.onViewClicked with the clicked view, and that method tells the views apart by id. The
 * back view gets only a listener and no field. InnerUnbinder holds all five views, so unbind can
 * detach each listener and null the four fields. Like every unbinder of this kind, it is
 * single-use.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class CommunityMarketingActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CommunityMarketingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder exists before any lookup, so each view can be stored in it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing; the description string says which field and
    // method needed it.
    view = finder.findRequiredView(source, R.id.iv_sms_marketing, "field 'ivSmsMarketing' and method 'onViewClicked'");
    target.ivSmsMarketing = finder.castView(view, R.id.iv_sms_marketing, "field 'ivSmsMarketing'");
    unbinder.ivSmsMarketingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is passed on so that one shared handler can branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_materiel_make, "field 'ivMaterielMake' and method 'onViewClicked'");
    target.ivMaterielMake = finder.castView(view, R.id.iv_materiel_make, "field 'ivMaterielMake'");
    unbinder.ivMaterielMakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_shop_union, "field 'ivShopUnion' and method 'onViewClicked'");
    target.ivShopUnion = finder.castView(view, R.id.iv_shop_union, "field 'ivShopUnion'");
    unbinder.ivShopUnionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_service_column, "field 'ivServiceColumn' and method 'onViewClicked'");
    target.ivServiceColumn = finder.castView(view, R.id.iv_service_column, "field 'ivServiceColumn'");
    unbinder.ivServiceColumnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back has no field on the target, so the unbinder's copy is the only reference kept for
    // removing its listener later.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target until the first unbind, plus every view that had a listener attached.
   */
  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CommunityMarketingActivity> implements Unbinder {
    private T target;

    View ivSmsMarketingView;

    View ivMaterielMakeView;

    View ivShopUnionView;

    View ivServiceColumnView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so any second call throws here.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    protected void unbind(T target) {
      // Listeners are removed through the stored views, not the target fields, because the back
      // view has no target field.
      ivSmsMarketingView.setOnClickListener(null);
      target.ivSmsMarketing = null;
      ivMaterielMakeView.setOnClickListener(null);
      target.ivMaterielMake = null;
      ivShopUnionView.setOnClickListener(null);
      target.ivShopUnion = null;
      ivServiceColumnView.setOnClickListener(null);
      target.ivServiceColumn = null;
      // Only the listener is cleared for the back view, since the target has no field to null.
      ivBackView.setOnClickListener(null);
    }
  }
}
