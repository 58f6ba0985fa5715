/*
 * Binds the seven view fields of a PolyhuiOrderAdapter.ViewHolder to the views with matching ids
 * in the row passed as source, and returns an Unbinder that clears them. The row's ImageView, five
 * TextViews and LinearLayout are looked up and cast one after another. The unbinder holds the
 * holder until its single allowed unbind call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class PolyhuiOrderAdapter$ViewHolder$$ViewBinder<T extends PolyhuiOrderAdapter.ViewHolder> implements ViewBinder<T> {

  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description uses the field name as written, ivhead, so a missing iv_head view is
    // reported under that name.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivhead'");
    target.ivhead = finder.castView(view, R.id.iv_head, "field 'ivhead'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvtitle'");
    target.tvtitle = finder.castView(view, R.id.tv_title, "field 'tvtitle'");
    view = finder.findRequiredView(source, R.id.tv_shopname, "field 'tvshopname'");
    target.tvshopname = finder.castView(view, R.id.tv_shopname, "field 'tvshopname'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvstatus'");
    target.tvstatus = finder.castView(view, R.id.tv_status, "field 'tvstatus'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvnum'");
    target.tvnum = finder.castView(view, R.id.tv_num, "field 'tvnum'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvmoney'");
    target.tvmoney = finder.castView(view, R.id.tv_money, "field 'tvmoney'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llcontent'");
    target.llcontent = finder.castView(view, R.id.ll_content, "field 'llcontent'");
    return unbinder;
  }

  /**
   * Protected hook, so a subclass can return its own InnerUnbinder that clears additional fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PolyhuiOrderAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * After the first call target is null, so a second unbind throws IllegalStateException rather
     * than doing nothing.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind assigned. Any field added to bind needs a matching line
     * here.
     */
    protected void unbind(T target) {
      target.ivhead = null;
      target.tvtitle = null;
      target.tvshopname = null;
      target.tvstatus = null;
      target.tvnum = null;
      target.tvmoney = null;
      target.llcontent = null;
    }
  }
}
