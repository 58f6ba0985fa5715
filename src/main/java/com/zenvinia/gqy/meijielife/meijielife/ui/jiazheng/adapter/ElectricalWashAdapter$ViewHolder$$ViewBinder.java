/*
 * Fills each view field of an ElectricalWashAdapter.ViewHolder by looking up its id in the source
 * row and casting it to the field's type, then returns an unbinder that clears those same fields.
 * bind must run before any field is read. The returned InnerUnbinder keeps the target until unbind
 * is called once, and calling it again throws IllegalStateException.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class ElectricalWashAdapter$ViewHolder$$ViewBinder<T extends ElectricalWashAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so it holds the same target whose fields are
    // filled below, and it is returned only after all twelve are set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The text passed with each id names the field it fills, so a lookup that fails can be traced
    // to its field.
    view = finder.findRequiredView(source, R.id.llayoutItem, "field 'llayoutItem'");
    target.llayoutItem = finder.castView(view, R.id.llayoutItem, "field 'llayoutItem'");
    view = finder.findRequiredView(source, R.id.imghead, "field 'imghead'");
    target.imghead = finder.castView(view, R.id.imghead, "field 'imghead'");
    view = finder.findRequiredView(source, R.id.textDistance, "field 'textDistance'");
    target.textDistance = finder.castView(view, R.id.textDistance, "field 'textDistance'");
    view = finder.findRequiredView(source, R.id.textShopName, "field 'textShopName'");
    target.textShopName = finder.castView(view, R.id.textShopName, "field 'textShopName'");
    view = finder.findRequiredView(source, R.id.textTime, "field 'textTime'");
    target.textTime = finder.castView(view, R.id.textTime, "field 'textTime'");
    view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact'");
    target.tvContact = finder.castView(view, R.id.tv_contact, "field 'tvContact'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tv_company_name, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.tv_bonus, "field 'tvBonus'");
    target.tvBonus = finder.castView(view, R.id.tv_bonus, "field 'tvBonus'");
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = finder.castView(view, R.id.tv_describe, "field 'tvDescribe'");
    view = finder.findRequiredView(source, R.id.ll_discount, "field 'llDiscount'");
    target.llDiscount = finder.castView(view, R.id.ll_discount, "field 'llDiscount'");
    view = finder.findRequiredView(source, R.id.ll_company, "field 'llCompany'");
    target.llCompany = finder.castView(view, R.id.ll_company, "field 'llCompany'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own InnerUnbinder, for example one that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ElectricalWashAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call fails here instead of clearing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the holder be collected and marks this unbinder as used.
      target = null;
    }

    /**
     * Clears exactly the fields bind assigned; a view added to ViewHolder needs a line both in
     * bind and here.
     */
    protected void unbind(T target) {
      target.llayoutItem = null;
      target.imghead = null;
      target.textDistance = null;
      target.textShopName = null;
      target.textTime = null;
      target.tvContact = null;
      target.tvOrder = null;
      target.tvCompanyName = null;
      target.tvBonus = null;
      target.tvDescribe = null;
      target.llDiscount = null;
      target.llCompany = null;
    }
  }
}
