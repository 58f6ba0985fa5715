/*
 * Binds the text views and back button of the large-bonus detail screen to an
 * ApplySeeDetailsActivity, and undoes that binding. bind looks up each required view by resource
 * id in source through the Finder, casts it into the matching target field, and gives the back
 * image a debouncing click listener that calls onViewClicked. It returns an InnerUnbinder that
 * keeps the target and the back view. A later unbind nulls every bound field and detaches the
 * listener, and it may run only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class ApplySeeDetailsActivity$$ViewBinder<T extends ApplySeeDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that the back view can be recorded on it as soon as the
    // view is found.
    ApplySeeDetailsActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field in the error raised when a required view is absent
    // from the layout.
    view = finder.findRequiredView(source, R.id.tv_reommend_name, "field 'tvReommendName'");
    target.tvReommendName = finder.castView(view, R.id.tv_reommend_name, "field 'tvReommendName'");
    view = finder.findRequiredView(source, R.id.tv_reommend_tel, "field 'tvReommendTel'");
    target.tvReommendTel = finder.castView(view, R.id.tv_reommend_tel, "field 'tvReommendTel'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_buy_name, "field 'tvBuyName'");
    target.tvBuyName = finder.castView(view, R.id.tv_buy_name, "field 'tvBuyName'");
    view = finder.findRequiredView(source, R.id.tv_buy_tel, "field 'tvBuyTel'");
    target.tvBuyTel = finder.castView(view, R.id.tv_buy_tel, "field 'tvBuyTel'");
    view = finder.findRequiredView(source, R.id.tv_room_num, "field 'tvRoomNum'");
    target.tvRoomNum = finder.castView(view, R.id.tv_room_num, "field 'tvRoomNum'");
    view = finder.findRequiredView(source, R.id.tv_get_money, "field 'tvGetMoney'");
    target.tvGetMoney = finder.castView(view, R.id.tv_get_money, "field 'tvGetMoney'");
    view = finder.findRequiredView(source, R.id.tv_charge_name, "field 'tvChargeName'");
    target.tvChargeName = finder.castView(view, R.id.tv_charge_name, "field 'tvChargeName'");
    view = finder.findRequiredView(source, R.id.tv_charge_tel, "field 'tvChargeTel'");
    target.tvChargeTel = finder.castView(view, R.id.tv_charge_tel, "field 'tvChargeTel'");
    view = finder.findRequiredView(source, R.id.tv_expalin, "field 'tvExpalin'");
    target.tvExpalin = finder.castView(view, R.id.tv_expalin, "field 'tvExpalin'");
    view = finder.findRequiredView(source, R.id.tv_pass_time, "field 'tvPassTime'");
    target.tvPassTime = finder.castView(view, R.id.tv_pass_time, "field 'tvPassTime'");
    view = finder.findRequiredView(source, R.id.tv_room, "field 'tvRoom'");
    target.tvRoom = finder.castView(view, R.id.tv_room, "field 'tvRoom'");
    view = finder.findRequiredView(source, R.id.tv_total_money, "field 'tvTotalMoney'");
    target.tvTotalMoney = finder.castView(view, R.id.tv_total_money, "field 'tvTotalMoney'");
    // The back image is not stored on the target. Only the unbinder keeps it, because unbind must
    // later clear its listener.
    view = finder.findRequiredView(source, R.id.imgback, "method 'onViewClicked'");
    unbinder.imgbackView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so quick
    // repeated taps do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  /**
   * This protected factory lets a subclass supply its own InnerUnbinder.
   */
  protected ApplySeeDetailsActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new ApplySeeDetailsActivity$$ViewBinder.InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ApplySeeDetailsActivity> implements Unbinder {
    private T target;

    View imgbackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target also serves as the bound flag. Null means unbind already ran, so a second call
      // throws instead of touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This clears the same thirteen fields that bind set and removes the back view's listener, so
     * that the listener no longer holds the activity.
     */
    protected void unbind(T target) {
      target.tvReommendName = null;
      target.tvReommendTel = null;
      target.tvTime = null;
      target.tvBuyName = null;
      target.tvBuyTel = null;
      target.tvRoomNum = null;
      target.tvGetMoney = null;
      target.tvChargeName = null;
      target.tvChargeTel = null;
      target.tvExpalin = null;
      target.tvPassTime = null;
      target.tvRoom = null;
      target.tvTotalMoney = null;
      imgbackView.setOnClickListener(null);
    }
  }
}
