/*
 * Looks up each widget of an order row by its resource id, casts it to the field's declared type
 * and stores it in the matching field of the given view holder. It returns an unbinder that keeps
 * that same holder. Calling unbind on that unbinder clears all eight fields, so bind has to come
 * first and unbind may run only once per bind.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class HouseServiceOrderAdapter$ViewHolder$$ViewBinder<T extends HouseServiceOrderAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and keeps the target, so that unbind later clears
    // this same holder's fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field description is passed along so that a failed lookup or cast can name the
    // field it was meant for.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvtitle'");
    target.tvtitle = finder.castView(view, R.id.tv_title, "field 'tvtitle'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvmoney'");
    target.tvmoney = finder.castView(view, R.id.tv_money, "field 'tvmoney'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact'");
    target.tvContact = finder.castView(view, R.id.tv_contact, "field 'tvContact'");
    view = finder.findRequiredView(source, R.id.tv_saosao, "field 'tvSaosao'");
    target.tvSaosao = finder.castView(view, R.id.tv_saosao, "field 'tvSaosao'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llcontent'");
    target.llcontent = finder.castView(view, R.id.ll_content, "field 'llcontent'");
    return unbinder;
  }

  /**
   * This is a separate protected step so that a subclass can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends HouseServiceOrderAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared, so a repeated unbind throws rather
      // than doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvtitle = null;
      target.tvName = null;
      target.tvmoney = null;
      target.tvNum = null;
      target.tvContact = null;
      target.tvSaosao = null;
      target.tvDelete = null;
      target.llcontent = null;
    }
  }
}
