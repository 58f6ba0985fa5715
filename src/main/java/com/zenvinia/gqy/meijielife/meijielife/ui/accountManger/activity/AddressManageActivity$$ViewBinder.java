/*
 * Wires AddressManageActivity's views for ButterKnife: bind looks up four required views by id in
 * the source and casts them into the activity's fields. It also attaches debounced click listeners
 * on the back and add-address views, and both listeners forward to the activity's onClick. The two
 * clickable views are kept in an InnerUnbinder, which later detaches those listeners and nulls all
 * four fields; unbind may run only once per bind.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class AddressManageActivity$$ViewBinder<T extends AddressManageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and method in the error raised when no view with this
    // id exists in the source.
    view = finder.findRequiredView(source, R.id.back_address_manager, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back_address_manager, "field 'back'");
    // Kept so that unbind can remove this listener without looking the view up again.
    unbinder.view2131886432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onClick'");
    target.tvAddAddress = finder.castView(view, R.id.tv_add_address, "field 'tvAddAddress'");
    unbinder.view2131886433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_address_manage, "field 'rvAddressManage'");
    target.rvAddressManage = finder.castView(view, R.id.rv_address_manage, "field 'rvAddressManage'");
    view = finder.findRequiredView(source, R.id.iv_bottom_pic, "field 'ivBottomPic'");
    target.ivBottomPic = finder.castView(view, R.id.iv_bottom_pic, "field 'ivBottomPic'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AddressManageActivity> implements Unbinder {
    View view2131886432;

    View view2131886433;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already nulled and fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      view2131886432.setOnClickListener(null);
      target.back = null;
      view2131886433.setOnClickListener(null);
      target.tvAddAddress = null;
      target.rvAddressManage = null;
      target.ivBottomPic = null;
    }
  }
}
