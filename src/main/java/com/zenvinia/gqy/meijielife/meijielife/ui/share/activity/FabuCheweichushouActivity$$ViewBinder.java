/*
 * Binds the activity's view fields by looking up each layout id in the source through the Finder,
 * casting the view wherever the field has a widget type, and wires the submit and back views to
 * the activity's single onClick through debounced listeners. bind first creates the unbinder, so
 * that each clickable view can be recorded on it as soon as it is found. The unbinder later nulls
 * every bound field and detaches both listeners. Unbinding works once: the unbinder forgets its
 * target afterwards, and a second call throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class FabuCheweichushouActivity$$ViewBinder<T extends FabuCheweichushouActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so the submit and back views can be stored on it
    // while their listeners are attached; unbind needs those views to remove the listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from the source, and the quoted text names the
    // field in that error. A layout missing any of these ids therefore fails at bind time, not
    // later on a null field.
    view = finder.findRequiredView(source, R.id.fabu_title, "field 'fabuTitle'");
    // castView checks that the found view has the field's widget type and uses the same
    // description in its error when it does not.
    target.fabuTitle = finder.<TextView>castView(view, R.id.fabu_title, "field 'fabuTitle'");
    view = finder.findRequiredView(source, R.id.select_label, "field 'selectLabel'");
    target.selectLabel = finder.<RadioGroup>castView(view, R.id.select_label, "field 'selectLabel'");
    view = finder.findRequiredView(source, R.id.rent_radio, "field 'rentRadio'");
    target.rentRadio = finder.<RadioButton>castView(view, R.id.rent_radio, "field 'rentRadio'");
    view = finder.findRequiredView(source, R.id.sell_radio, "field 'sellRadio'");
    target.sellRadio = finder.<RadioButton>castView(view, R.id.sell_radio, "field 'sellRadio'");
    view = finder.findRequiredView(source, R.id.wanted_rent_radio, "field 'wantedRentRadio'");
    target.wantedRentRadio = finder.<RadioButton>castView(view, R.id.wanted_rent_radio, "field 'wantedRentRadio'");
    view = finder.findRequiredView(source, R.id.wanted_buy_radio, "field 'wantedBuyRadio'");
    target.wantedBuyRadio = finder.<RadioButton>castView(view, R.id.wanted_buy_radio, "field 'wantedBuyRadio'");
    // The four panel containers and the fee layout are plain View fields, so the found view is
    // assigned without a cast.
    view = finder.findRequiredView(source, R.id.rent, "field 'rentView'");
    target.rentView = view;
    view = finder.findRequiredView(source, R.id.sell, "field 'sellView'");
    target.sellView = view;
    view = finder.findRequiredView(source, R.id.wanted_rent, "field 'wantedRentView'");
    target.wantedRentView = view;
    view = finder.findRequiredView(source, R.id.wanted_buy, "field 'wantedBuyView'");
    target.wantedBuyView = view;
    view = finder.findRequiredView(source, R.id.rent_place_num_text, "field 'rentPlaceNumText'");
    target.rentPlaceNumText = finder.<EditText>castView(view, R.id.rent_place_num_text, "field 'rentPlaceNumText'");
    view = finder.findRequiredView(source, R.id.rent_detail_text, "field 'rentDetailText'");
    target.rentDetailText = finder.<EditText>castView(view, R.id.rent_detail_text, "field 'rentDetailText'");
    view = finder.findRequiredView(source, R.id.rent_price_text, "field 'rentPriceText'");
    target.rentPriceText = finder.<EditText>castView(view, R.id.rent_price_text, "field 'rentPriceText'");
    view = finder.findRequiredView(source, R.id.rent_phone_text, "field 'rentPhoneText'");
    target.rentPhoneText = finder.<EditText>castView(view, R.id.rent_phone_text, "field 'rentPhoneText'");
    view = finder.findRequiredView(source, R.id.rent_has_management_fee, "field 'rentHasManagementFee'");
    target.rentHasManagementFee = finder.<RadioGroup>castView(view, R.id.rent_has_management_fee, "field 'rentHasManagementFee'");
    view = finder.findRequiredView(source, R.id.rent_management_fee_text, "field 'rentManagementFeeText'");
    target.rentManagementFeeText = finder.<EditText>castView(view, R.id.rent_management_fee_text, "field 'rentManagementFeeText'");
    view = finder.findRequiredView(source, R.id.rent_management_fee_layout, "field 'rentManagementFeeLayout'");
    target.rentManagementFeeLayout = view;
    view = finder.findRequiredView(source, R.id.picture_recycler_view, "field 'pictureRecyclerView'");
    target.pictureRecyclerView = finder.<RecyclerView>castView(view, R.id.picture_recycler_view, "field 'pictureRecyclerView'");
    view = finder.findRequiredView(source, R.id.sell_place_num_text, "field 'sellPlaceNumText'");
    target.sellPlaceNumText = finder.<EditText>castView(view, R.id.sell_place_num_text, "field 'sellPlaceNumText'");
    view = finder.findRequiredView(source, R.id.sell_detail_text, "field 'sellDetailText'");
    target.sellDetailText = finder.<EditText>castView(view, R.id.sell_detail_text, "field 'sellDetailText'");
    view = finder.findRequiredView(source, R.id.sell_price_text, "field 'sellPriceText'");
    target.sellPriceText = finder.<EditText>castView(view, R.id.sell_price_text, "field 'sellPriceText'");
    view = finder.findRequiredView(source, R.id.sell_phone_text, "field 'sellPhoneText'");
    target.sellPhoneText = finder.<EditText>castView(view, R.id.sell_phone_text, "field 'sellPhoneText'");
    view = finder.findRequiredView(source, R.id.sell_picture_recycler_view, "field 'sellPictureRecyclerView'");
    target.sellPictureRecyclerView = finder.<RecyclerView>castView(view, R.id.sell_picture_recycler_view, "field 'sellPictureRecyclerView'");
    view = finder.findRequiredView(source, R.id.wanted_rent_description_text, "field 'wantedRentDescriptionText'");
    target.wantedRentDescriptionText = finder.<EditText>castView(view, R.id.wanted_rent_description_text, "field 'wantedRentDescriptionText'");
    view = finder.findRequiredView(source, R.id.wanted_rent_duration_text, "field 'wantedRentDurationText'");
    target.wantedRentDurationText = finder.<EditText>castView(view, R.id.wanted_rent_duration_text, "field 'wantedRentDurationText'");
    view = finder.findRequiredView(source, R.id.wanted_rent_phone_text, "field 'wantedRentPhoneText'");
    target.wantedRentPhoneText = finder.<EditText>castView(view, R.id.wanted_rent_phone_text, "field 'wantedRentPhoneText'");
    view = finder.findRequiredView(source, R.id.wanted_buy_description_text, "field 'wantedBuyDescriptionText'");
    target.wantedBuyDescriptionText = finder.<EditText>castView(view, R.id.wanted_buy_description_text, "field 'wantedBuyDescriptionText'");
    view = finder.findRequiredView(source, R.id.wanted_buy_phone_text, "field 'wantedBuyPhoneText'");
    target.wantedBuyPhoneText = finder.<EditText>castView(view, R.id.wanted_buy_phone_text, "field 'wantedBuyPhoneText'");
    // The description names both the field and the method because this one view is stored on the
    // activity and also receives the click handler.
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = finder.<TextView>castView(view, R.id.submit_btn, "field 'submitBtn'");
    // The view is kept on the unbinder as well as on the activity so its listener can be removed
    // even after the activity field has been nulled.
    unbinder.submitBtnView = view;
    // DebouncingOnClickListener drops further clicks that arrive in quick succession, so a rapid
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the activity's onClick can branch on its id.
        target.onClick(p0);
      }
    });
    // fabu_back has no field on the activity and is found only to attach the click handler. Its
    // only reference is the one kept on the unbinder.
    view = finder.findRequiredView(source, R.id.fabu_back, "method 'onClick'");
    unbinder.fabuBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The returned unbinder is the only handle that can undo these bindings.
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own InnerUnbinder subtype, which unbind(T) can
   * extend.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind runs, plus the two views that carry click listeners.
   */
  protected static class InnerUnbinder<T extends FabuCheweichushouActivity> implements Unbinder {
    /**
     * Doubles as the already-unbound marker: it is set to null at the end of the first unbind.
     */
    private T target;

    /**
     * The submit view as found at bind time; its listener is cleared in unbind.
     */
    View submitBtnView;

    View fabuBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of silently repeating the clearing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing runs before the target reference is dropped, because the overridable step needs
      // the target.
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind set, in bind's order. fabu_back has no field, so for that view
     * only its listener is cleared.
     */
    protected void unbind(T target) {
      target.fabuTitle = null;
      target.selectLabel = null;
      target.rentRadio = null;
      target.sellRadio = null;
      target.wantedRentRadio = null;
      target.wantedBuyRadio = null;
      target.rentView = null;
      target.sellView = null;
      target.wantedRentView = null;
      target.wantedBuyView = null;
      target.rentPlaceNumText = null;
      target.rentDetailText = null;
      target.rentPriceText = null;
      target.rentPhoneText = null;
      target.rentHasManagementFee = null;
      target.rentManagementFeeText = null;
      target.rentManagementFeeLayout = null;
      target.pictureRecyclerView = null;
      target.sellPlaceNumText = null;
      target.sellDetailText = null;
      target.sellPriceText = null;
      target.sellPhoneText = null;
      target.sellPictureRecyclerView = null;
      target.wantedRentDescriptionText = null;
      target.wantedRentDurationText = null;
      target.wantedRentPhoneText = null;
      target.wantedBuyDescriptionText = null;
      target.wantedBuyPhoneText = null;
      target.submitBtn = null;

      // These use the views stored at bind time, not the activity fields, which were nulled just
      // above.
      submitBtnView.setOnClickListener(null);
      fabuBackView.setOnClickListener(null);
    }
  }
}
