/*
 * Connects EditAddressActivity's views to its fields and click handlers through ButterKnife. bind
 * looks up each required view by id in source, casts it into the matching target field, and gives
 * the back, confirm and address-select views a debouncing click listener that forwards to the
 * activity's onClick methods. Those three clickable views are kept in the unbinder. unbind
 * reverses the work by detaching those listeners and nulling every bound field, and it can run
 * only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class EditAddressActivity$$ViewBinder<T extends EditAddressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with this description when the id is missing from the layout, so
    // every id bound here must exist in activity_edit_address.
    view = finder.findRequiredView(source, R.id.back_address_edit, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back_address_edit, "field 'back'");
    unbinder.view2131886876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ensure, "field 'tvEnsure' and method 'onClick'");
    target.tvEnsure = finder.castView(view, R.id.tv_ensure, "field 'tvEnsure'");
    unbinder.view2131886586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_address_select, "field 'tvAddressSelect' and method 'onClick'");
    target.tvAddressSelect = finder.castView(view, R.id.tv_address_select, "field 'tvAddressSelect'");
    unbinder.view2131886877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The address-select view calls the no-argument onClick, which opens the map picker. The
        // back and confirm views go through onClick(View) and its id switch.
        target.onClick();
      }
    });
    // The four edit texts are bound as fields only and get no listener, so the unbinder does not
    // need to keep references to them.
    view = finder.findRequiredView(source, R.id.et_address_qi, "field 'etAddressQi'");
    target.etAddressQi = finder.castView(view, R.id.et_address_qi, "field 'etAddressQi'");
    view = finder.findRequiredView(source, R.id.et_address_select, "field 'etAddressSelect'");
    target.etAddressSelect = finder.castView(view, R.id.et_address_select, "field 'etAddressSelect'");
    view = finder.findRequiredView(source, R.id.et_address_dan, "field 'etAddressDan'");
    target.etAddressDan = finder.castView(view, R.id.et_address_dan, "field 'etAddressDan'");
    view = finder.findRequiredView(source, R.id.et_address_men, "field 'etAddressMen'");
    target.etAddressMen = finder.castView(view, R.id.et_address_men, "field 'etAddressMen'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the three clickable views so that unbind can detach their listeners after
   * bind has returned.
   */
  protected static class InnerUnbinder<T extends EditAddressActivity> implements Unbinder {
    private T target;

    View view2131886876;

    View view2131886586;

    View view2131886877;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of touching views
      // that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      view2131886876.setOnClickListener(null);
      target.back = null;
      view2131886586.setOnClickListener(null);
      target.tvEnsure = null;
      view2131886877.setOnClickListener(null);
      target.tvAddressSelect = null;
      target.etAddressQi = null;
      target.etAddressSelect = null;
      target.etAddressDan = null;
      target.etAddressMen = null;
    }
  }
}
