/*
 * Fills the activity's annotated view fields from a layout and later clears them, following the
 * ButterKnife ViewBinder contract. bind looks up each id through the Finder, casts the view to the
 * field's declared type and stores it on the target. It then returns an InnerUnbinder holding that
 * same target. Calling unbind on it sets all fourteen fields back to null and drops the target, so
 * unbind must come after bind and may run only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

/**
 * The type parameter accepts subclasses of the activity, because every field is reached through T
 * rather than a fixed class.
 */
public class HouseServiceOrderDetailsActivity$$ViewBinder<T extends HouseServiceOrderDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder comes from the protected createUnbinder factory, so a subclass binder can
    // return its own InnerUnbinder that also clears extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, with the quoted field text in its message, if source has no view
    // with this id, so a layout missing any id stops binding at that view. castView reports the
    // same field text when the view's type does not match the field.
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback'");
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.rlayoutHead, "field 'rlayoutHead'");
    target.rlayoutHead = finder.castView(view, R.id.rlayoutHead, "field 'rlayoutHead'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_creattime, "field 'tvCreattime'");
    target.tvCreattime = finder.castView(view, R.id.tv_creattime, "field 'tvCreattime'");
    view = finder.findRequiredView(source, R.id.tv_finishtime, "field 'tvFinishtime'");
    target.tvFinishtime = finder.castView(view, R.id.tv_finishtime, "field 'tvFinishtime'");
    view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact'");
    target.tvContact = finder.castView(view, R.id.tv_contact, "field 'tvContact'");
    view = finder.findRequiredView(source, R.id.tv_saosao, "field 'tvSaosao'");
    target.tvSaosao = finder.castView(view, R.id.tv_saosao, "field 'tvSaosao'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the bound activity until unbind runs; the null check on target is what detects a second
   * call.
   */
  protected static class InnerUnbinder<T extends HouseServiceOrderDetailsActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Protected hook that clears each field that bind set. A newly bound field has to be nulled
     * here too, or the activity keeps its view after unbinding.
     */
    protected void unbind(T target) {
      target.imgback = null;
      target.title = null;
      target.rlayoutHead = null;
      target.tvTitle = null;
      target.tvMoney = null;
      target.tvName = null;
      target.tvOrderNum = null;
      target.tvCreattime = null;
      target.tvFinishtime = null;
      target.tvContact = null;
      target.tvSaosao = null;
      target.tvDelete = null;
      target.tvTip = null;
      target.llContent = null;
    }
  }
}
