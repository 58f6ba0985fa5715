/*
 * Connects each view field of MyExpressReservationAdapter.ViewHolder to the matching view in a row
 * layout, and clears those fields again later. bind looks up sixteen ids in the source view and
 * casts each one to its field's declared type. It then returns an InnerUnbinder that holds the
 * holder, and calling unbind on that object sets the same sixteen fields back to null. Unbinding
 * works only once, because the unbinder drops its reference to the holder after the first call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class MyExpressReservationAdapter$ViewHolder$$ViewBinder<T extends MyExpressReservationAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first and returned at the end. createUnbinder is a protected hook,
    // so a subclass binder can return an unbinder that also clears fields of its own.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is absent from the
    // layout, so a row without one of these ids stops the bind instead of leaving a null field.
    // castView then converts the found View to the field's type, TextView or LinearLayout.
    view = finder.findRequiredView(source, R.id.tv_collection_name, "field 'tvCollectionName'");
    target.tvCollectionName = finder.castView(view, R.id.tv_collection_name, "field 'tvCollectionName'");
    view = finder.findRequiredView(source, R.id.tv_send_address, "field 'tvSendAddress'");
    target.tvSendAddress = finder.castView(view, R.id.tv_send_address, "field 'tvSendAddress'");
    view = finder.findRequiredView(source, R.id.tv_send_time, "field 'tvSendTime'");
    target.tvSendTime = finder.castView(view, R.id.tv_send_time, "field 'tvSendTime'");
    view = finder.findRequiredView(source, R.id.tv_get_address, "field 'tvGetAddress'");
    target.tvGetAddress = finder.castView(view, R.id.tv_get_address, "field 'tvGetAddress'");
    view = finder.findRequiredView(source, R.id.tv_get_time, "field 'tvGetTime'");
    target.tvGetTime = finder.castView(view, R.id.tv_get_time, "field 'tvGetTime'");
    view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact'");
    target.tvContact = finder.castView(view, R.id.tv_contact, "field 'tvContact'");
    view = finder.findRequiredView(source, R.id.tv_express_num, "field 'tvExpressNum'");
    target.tvExpressNum = finder.castView(view, R.id.tv_express_num, "field 'tvExpressNum'");
    view = finder.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback'");
    target.tvFeedback = finder.castView(view, R.id.tv_feedback, "field 'tvFeedback'");
    view = finder.findRequiredView(source, R.id.tv_finish, "field 'tvFinish'");
    target.tvFinish = finder.castView(view, R.id.tv_finish, "field 'tvFinish'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.ll_deteail, "field 'llDeteail'");
    target.llDeteail = finder.castView(view, R.id.ll_deteail, "field 'llDeteail'");
    view = finder.findRequiredView(source, R.id.ll_send_address, "field 'llSendAddress'");
    target.llSendAddress = finder.castView(view, R.id.ll_send_address, "field 'llSendAddress'");
    view = finder.findRequiredView(source, R.id.ll_send_time, "field 'llSendTime'");
    target.llSendTime = finder.castView(view, R.id.ll_send_time, "field 'llSendTime'");
    view = finder.findRequiredView(source, R.id.ll_get_address, "field 'llGetAddress'");
    target.llGetAddress = finder.castView(view, R.id.ll_get_address, "field 'llGetAddress'");
    view = finder.findRequiredView(source, R.id.ll_get_time, "field 'llGetTime'");
    target.llGetTime = finder.castView(view, R.id.ll_get_time, "field 'llGetTime'");
    view = finder.findRequiredView(source, R.id.ll_express_num, "field 'llExpressNum'");
    target.llExpressNum = finder.castView(view, R.id.ll_express_num, "field 'llExpressNum'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound holder until unbind is called; the target reference also serves as a used-once
   * flag.
   */
  protected static class InnerUnbinder<T extends MyExpressReservationAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run, so a second call throws instead of doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing the fields makes the check above reject any later
      // call, and this unbinder no longer keeps the holder reachable.
      target = null;
    }

    /**
     * Overridable step that nulls each view field so the holder stops keeping those views
     * reachable; it covers the same fields, in the same order, as the lookups in bind.
     */
    protected void unbind(T target) {
      target.tvCollectionName = null;
      target.tvSendAddress = null;
      target.tvSendTime = null;
      target.tvGetAddress = null;
      target.tvGetTime = null;
      target.tvContact = null;
      target.tvExpressNum = null;
      target.tvFeedback = null;
      target.tvFinish = null;
      target.tvDelete = null;
      target.llDeteail = null;
      target.llSendAddress = null;
      target.llSendTime = null;
      target.llGetAddress = null;
      target.llGetTime = null;
      target.llExpressNum = null;
    }
  }
}
