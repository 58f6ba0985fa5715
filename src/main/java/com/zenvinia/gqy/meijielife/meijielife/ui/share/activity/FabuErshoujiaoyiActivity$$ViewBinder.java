/*
 * Binds the three extra text fields of FabuErshoujiaoyiActivity after the parent binder has filled
 * the fields the charity form shares, and returns that parent's Unbinder.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class FabuErshoujiaoyiActivity$$ViewBinder<T extends FabuErshoujiaoyiActivity> extends FabuAixinfabuActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Runs first, so the inherited fields are set before the subclass fields. Its unbinder is the
    // one handed back.
    Unbinder unbinder = super.bind(finder, target, source);
    View view;
    // findRequiredView fails with the quoted field name in its message when the layout lacks the
    // id, instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.old_new_text, "field 'oldNewText'");
    target.oldNewText = finder.castView(view, R.id.old_new_text, "field 'oldNewText'");
    view = finder.findRequiredView(source, R.id.price_text, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.price_text, "field 'priceText'");
    view = finder.findRequiredView(source, R.id.exchange_time_text, "field 'exchangeTimeText'");
    target.exchangeTimeText = finder.castView(view, R.id.exchange_time_text, "field 'exchangeTimeText'");
    return unbinder;
  }
}
