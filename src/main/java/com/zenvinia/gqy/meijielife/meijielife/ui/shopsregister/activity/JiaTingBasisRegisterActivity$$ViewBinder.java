/*
 * Binds the registration activity's layout to its fields and wires its clicks. bind looks up each
 * required view by id, casts it into the matching field on the target, and gives four views a
 * debouncing listener that forwards to target.onClick. Those four views are also kept in an
 * InnerUnbinder, so that its one-time unbind can detach the listeners and null the fields again.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

/**
 * The type bound allows a subclass of the activity to reuse these bindings, since every field is
 * reached through target.
 */
public class JiaTingBasisRegisterActivity$$ViewBinder<T extends JiaTingBasisRegisterActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first because the listener-bearing views are stored into it as they
    // are found; createUnbinder is protected so a subclass can return its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted description names
    // the field in that failure message.
    view = finder.findRequiredView(source, R.id.et_frim_name, "field 'etFrimName'");
    target.etFrimName = finder.castView(view, R.id.et_frim_name, "field 'etFrimName'");
    view = finder.findRequiredView(source, R.id.et_shop_name, "field 'etShopName'");
    target.etShopName = finder.castView(view, R.id.et_shop_name, "field 'etShopName'");
    view = finder.findRequiredView(source, R.id.et_tel, "field 'etTel'");
    target.etTel = finder.castView(view, R.id.et_tel, "field 'etTel'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.supply_address, "field 'supAddress'");
    target.supAddress = finder.castView(view, R.id.supply_address, "field 'supAddress'");
    // The description names both the field and onClick because this one view fills a field and
    // also receives a listener.
    view = finder.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClick'");
    target.rlAddress = finder.castView(view, R.id.rl_address, "field 'rlAddress'");
    // Keeping the view here lets unbind remove the listener even after target.rlAddress has been
    // set to null.
    unbinder.rlAddressView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_license, "field 'rlLicense' and method 'onClick'");
    target.rlLicense = finder.castView(view, R.id.rl_license, "field 'rlLicense'");
    unbinder.rlLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_license, "field 'imgLicense'");
    target.imgLicense = finder.castView(view, R.id.img_license, "field 'imgLicense'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textTitle, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.textTitle, "field 'textTitle'");
    // The back image has no field on the activity, so only its listener is attached and its view
    // is kept for unbind.
    view = finder.findRequiredView(source, R.id.imgback, "method 'onClick'");
    unbinder.imgbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the four clicked views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends JiaTingBasisRegisterActivity> implements Unbinder {
    private T target;

    View rlAddressView;

    View rlLicenseView;

    View tvSubmitView;

    View imgbackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target marks bindings that are already cleared, so a second unbind call throws
      // instead of touching stale views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are detached through the stored views rather than through the fields, which are
     * nulled alongside them.
     */
    protected void unbind(T target) {
      target.etFrimName = null;
      target.etShopName = null;
      target.etTel = null;
      target.tvAddress = null;
      target.etAddress = null;
      target.supAddress = null;
      rlAddressView.setOnClickListener(null);
      target.rlAddress = null;
      rlLicenseView.setOnClickListener(null);
      target.rlLicense = null;
      target.imgLicense = null;
      tvSubmitView.setOnClickListener(null);
      target.tvSubmit = null;
      target.textTitle = null;
      imgbackView.setOnClickListener(null);
    }
  }
}
