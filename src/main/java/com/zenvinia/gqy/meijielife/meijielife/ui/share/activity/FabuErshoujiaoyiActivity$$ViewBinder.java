package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class FabuErshoujiaoyiActivity$$ViewBinder<T extends FabuErshoujiaoyiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.fabu_title, "field 'fabuTitle'");
    target.fabuTitle = finder.castView(view, R.id.fabu_title, "field 'fabuTitle'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.old_new_text, "field 'oldNewText'");
    target.oldNewText = finder.castView(view, R.id.old_new_text, "field 'oldNewText'");
    view = finder.findRequiredView(source, R.id.price_text, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.price_text, "field 'priceText'");
    view = finder.findRequiredView(source, R.id.exchange_time_text, "field 'exchangeTimeText'");
    target.exchangeTimeText = finder.castView(view, R.id.exchange_time_text, "field 'exchangeTimeText'");
    view = finder.findRequiredView(source, R.id.phone_text, "field 'phoneText'");
    target.phoneText = finder.castView(view, R.id.phone_text, "field 'phoneText'");
    view = finder.findRequiredView(source, R.id.picture_recycler_view, "field 'pictureRecyclerView'");
    target.pictureRecyclerView = finder.castView(view, R.id.picture_recycler_view, "field 'pictureRecyclerView'");
    view = finder.findRequiredView(source, R.id.description_text, "field 'descriptionText'");
    target.descriptionText = finder.castView(view, R.id.description_text, "field 'descriptionText'");
    view = finder.findRequiredView(source, R.id.housing_estate_text, "field 'housingEstateText' and method 'onClick'");
    target.housingEstateText = finder.castView(view, R.id.housing_estate_text, "field 'housingEstateText'");
    unbinder.housingEstateTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = finder.castView(view, R.id.submit_btn, "field 'submitBtn'");
    unbinder.submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fabu_back, "method 'onClick'");
    unbinder.fabuBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FabuErshoujiaoyiActivity> implements Unbinder {
    private T target;

    View housingEstateTextView;

    View submitBtnView;

    View fabuBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.fabuTitle = null;
      target.titleText = null;
      target.oldNewText = null;
      target.priceText = null;
      target.exchangeTimeText = null;
      target.phoneText = null;
      target.pictureRecyclerView = null;
      target.descriptionText = null;
      target.housingEstateText = null;
      target.submitBtn = null;
      housingEstateTextView.setOnClickListener(null);
      submitBtnView.setOnClickListener(null);
      fabuBackView.setOnClickListener(null);
    }
  }
}
