/*
 * Binds the registration activity's layout views to its fields with ButterKnife and routes their
 * clicks to the activity. bind looks up each required view in source, stores it on the target, and
 * wires the five tappable layouts to the target's single onClick. It records those five views in
 * an InnerUnbinder, which the caller keeps. Calling unbind() on that object later detaches the
 * listeners and nulls every bound field. unbind() may be called only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class NurseNextRegisterActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.NurseNextRegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted description goes
    // into that error, so every id listed here must exist in the activity's layout.
    view = (View) finder.findRequiredView(source, R.id.layout_idcard, "field 'layoutIDCard' and method 'onClick'");
    target.layoutIDCard = (View) view;
    // A separate reference is kept because unbind must reach the same view to clear its listener,
    // even after the target's own field has been reassigned.
    unbinder.layoutIDCardView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps. Every listener forwards to the one
    // target.onClick, which tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.layout_gzphone, "field 'layoutGZPhone' and method 'onClick'");
    target.layoutGZPhone = (View) view;
    unbinder.layoutGZPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.layout_certification, "field 'layoutCertification' and method 'onClick'");
    target.layoutCertification = (View) view;
    unbinder.layoutCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_register, "field 'layoutRegister' and method 'onClick'");
    target.layoutRegister = (View) view;
    unbinder.layoutRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.layout_price_tab, "field 'layoutPriceTab' and method 'onClick'");
    target.layoutPriceTab = (View) view;
    unbinder.layoutPriceTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are bound as fields only, with no click handler. castView checks that the found
    // view really is an ImageView and fails with the description if it is not.
    view = (View) finder.findRequiredView(source, R.id.imgplus, "field 'mImgplus'");
    target.mImgplus = (ImageView) finder.castView(view, R.id.imgplus, "field 'mImgplus'");
    view = (View) finder.findRequiredView(source, R.id.img_price, "field 'imgPrice'");
    target.imgPrice = (ImageView) finder.castView(view, R.id.img_price, "field 'imgPrice'");
    view = (View) finder.findRequiredView(source, R.id.imgWork, "field 'imgWork'");
    target.imgWork = (ImageView) finder.castView(view, R.id.imgWork, "field 'imgWork'");
    view = (View) finder.findRequiredView(source, R.id.imgCertificate, "field 'imgCertificate'");
    target.imgCertificate = (ImageView) finder.castView(view, R.id.imgCertificate, "field 'imgCertificate'");
    // mWire is stored as a plain View with no cast, because the activity only toggles its
    // visibility.
    view = (View) finder.findRequiredView(source, R.id.wire, "field 'mWire'");
    target.mWire = view;
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass can supply its own InnerUnbinder that clears extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.NurseNextRegisterActivity> implements Unbinder {
    private T target;

    View layoutIDCardView;

    View layoutGZPhoneView;

    View layoutCertificationView;

    View layoutRegisterView;

    View layoutPriceTabView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of clearing twice.
      // The target is nulled only after the clearing has finished.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is detached before its field is nulled, so a clickable view that outlives the
     * activity holds no reference back to it.
     */
    protected void unbind(T target) {
      layoutIDCardView.setOnClickListener(null);
      target.layoutIDCard = null;

      layoutGZPhoneView.setOnClickListener(null);
      target.layoutGZPhone = null;

      layoutCertificationView.setOnClickListener(null);
      target.layoutCertification = null;

      layoutRegisterView.setOnClickListener(null);
      target.layoutRegister = null;

      layoutPriceTabView.setOnClickListener(null);
      target.layoutPriceTab = null;

      target.mImgplus = null;
      target.imgPrice = null;
      target.imgWork = null;
      target.imgCertificate = null;
      target.mWire = null;

    }
  }
}
