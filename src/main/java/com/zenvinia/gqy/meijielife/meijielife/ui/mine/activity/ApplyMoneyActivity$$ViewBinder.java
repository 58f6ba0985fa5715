/*
 * Binds the money-application screen's views onto an ApplyMoneyActivity and wires its clicks. bind
 * assigns four display TextViews, three EditTexts and the complete button to the target's fields.
 * It routes clicks on the complete button and on the back image to target.onViewClicked. The
 * unbinder keeps those two clicked views so it can detach their listeners, and it can be used only
 * once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class ApplyMoneyActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ApplyMoneyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that clickable views can be stored in it as they are looked
    // up.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView fail, and the description string only names the view in
    // that error.
    view = finder.findRequiredView(source, R.id.tv_reommend_name, "field 'tvReommendName'");
    target.tvReommendName = finder.castView(view, R.id.tv_reommend_name, "field 'tvReommendName'");
    view = finder.findRequiredView(source, R.id.tv_reommend_tel, "field 'tvReommendTel'");
    target.tvReommendTel = finder.castView(view, R.id.tv_reommend_tel, "field 'tvReommendTel'");
    view = finder.findRequiredView(source, R.id.tv_buy_name, "field 'tvBuyName'");
    target.tvBuyName = finder.castView(view, R.id.tv_buy_name, "field 'tvBuyName'");
    view = finder.findRequiredView(source, R.id.tv_buy_tel, "field 'tvBuyTel'");
    target.tvBuyTel = finder.castView(view, R.id.tv_buy_tel, "field 'tvBuyTel'");
    view = finder.findRequiredView(source, R.id.et_room_num, "field 'etRoomNum'");
    target.etRoomNum = finder.castView(view, R.id.et_room_num, "field 'etRoomNum'");
    view = finder.findRequiredView(source, R.id.et_money, "field 'etMoney'");
    target.etMoney = finder.castView(view, R.id.et_money, "field 'etMoney'");
    // textComplete is both a field and a click source, so its description names both, and the same
    // view is stored in the target and in the unbinder.
    view = finder.findRequiredView(source, R.id.textComplete, "field 'textComplete' and method 'onViewClicked'");
    target.textComplete = finder.castView(view, R.id.textComplete, "field 'textComplete'");
    unbinder.textCompleteView = view;
    // The debouncing listener drops a repeat click that comes before the previous one was handled,
    // so a double tap on complete sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_explain, "field 'etExplain'");
    target.etExplain = finder.castView(view, R.id.et_explain, "field 'etExplain'");
    // The back image is looked up only to receive clicks; the activity has no field for it.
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

  protected InnerUnbinder<T> createUnbinder(T target) {
    // This is a protected factory, so a subclass binder can supply a different unbinder.
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ApplyMoneyActivity> implements Unbinder {
    private T target;

    /**
     * These are kept only so unbind can remove their click listeners.
     */
    View textCompleteView;

    View imgbackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call reaches this throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Every bound field is nulled and both click listeners are removed; for the complete button
     * the listener is detached before its field is cleared.
     */
    protected void unbind(T target) {
      target.tvReommendName = null;
      target.tvReommendTel = null;
      target.tvBuyName = null;
      target.tvBuyTel = null;
      target.etRoomNum = null;
      target.etMoney = null;
      textCompleteView.setOnClickListener(null);
      target.textComplete = null;
      target.etExplain = null;
      imgbackView.setOnClickListener(null);
    }
  }
}
