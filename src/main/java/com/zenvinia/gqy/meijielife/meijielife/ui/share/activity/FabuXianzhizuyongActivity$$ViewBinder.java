/*
 * Binds the views of FabuXianzhizuyongActivity's layout to its fields and sends clicks on four of
 * them to the activity. bind looks up each required id in source and stores the view on target,
 * casting it when the field's type is narrower than View. The back button, both housing-estate
 * texts and the submit button also get a DebouncingOnClickListener that calls target.onClick, and
 * each is kept on the InnerUnbinder. Calling unbind once removes those four listeners and nulls
 * every bound field.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class FabuXianzhizuyongActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuXianzhizuyongActivity> implements ViewBinder<T> {

  /**
   * findRequiredView throws if source lacks the id, so the layout must contain every id listed
   * here. The description string only names the field or method in that error message. All fields
   * are set before the unbinder is returned, so the activity can use them as soon as
   * ButterKnife.bind comes back.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is bound. createUnbinder is protected, so a subclass can supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.fabu_back, "field 'fabuBack' and method 'onClick'");
    target.fabuBack = view;
    // The view is also kept here because unbind nulls target.fabuBack and still needs the view to
    // clear its listener.
    unbinder.view2131889054 = view;
    // Every click goes to the activity's single onClick, which switches on the view's id to choose
    // between back, estate picking and submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_label, "field 'selectLabel'");
    // castView checks the found view against the field's declared type (here a RadioGroup) and
    // throws with the description if it does not match.
    target.selectLabel = finder.castView(view, R.id.select_label, "field 'selectLabel'");
    view = finder.findRequiredView(source, R.id.rent_radio, "field 'rentRadio'");
    target.rentRadio = finder.castView(view, R.id.rent_radio, "field 'rentRadio'");
    view = finder.findRequiredView(source, R.id.wanted_radio, "field 'wantedRadio'");
    target.wantedRadio = finder.castView(view, R.id.wanted_radio, "field 'wantedRadio'");
    view = finder.findRequiredView(source, R.id.rent, "field 'rentView'");
    // rentView, wantedView, rentPriceLayout and rentForegiftLayout are declared as plain View, so
    // these are assigned without a cast.
    target.rentView = view;
    view = finder.findRequiredView(source, R.id.wanted, "field 'wantedView'");
    target.wantedView = view;
    view = finder.findRequiredView(source, R.id.rent_name_text, "field 'rentNameText'");
    target.rentNameText = finder.castView(view, R.id.rent_name_text, "field 'rentNameText'");
    view = finder.findRequiredView(source, R.id.has_price, "field 'hasPrice'");
    target.hasPrice = finder.castView(view, R.id.has_price, "field 'hasPrice'");
    view = finder.findRequiredView(source, R.id.rent_price_text, "field 'rentPriceText'");
    target.rentPriceText = finder.castView(view, R.id.rent_price_text, "field 'rentPriceText'");
    view = finder.findRequiredView(source, R.id.rent_price_layout, "field 'rentPriceLayout'");
    target.rentPriceLayout = view;
    view = finder.findRequiredView(source, R.id.has_foregift, "field 'hasForegift'");
    target.hasForegift = finder.castView(view, R.id.has_foregift, "field 'hasForegift'");
    view = finder.findRequiredView(source, R.id.rent_foregift_text, "field 'rentForegiftText'");
    target.rentForegiftText = finder.castView(view, R.id.rent_foregift_text, "field 'rentForegiftText'");
    view = finder.findRequiredView(source, R.id.rent_foregift_layout, "field 'rentForegiftLayout'");
    target.rentForegiftLayout = view;
    view = finder.findRequiredView(source, R.id.rent_phone_text, "field 'rentPhoneText'");
    target.rentPhoneText = finder.castView(view, R.id.rent_phone_text, "field 'rentPhoneText'");
    view = finder.findRequiredView(source, R.id.wanted_name_text, "field 'wantedNameText'");
    target.wantedNameText = finder.castView(view, R.id.wanted_name_text, "field 'wantedNameText'");
    view = finder.findRequiredView(source, R.id.wanted_phone_text, "field 'wantedPhoneText'");
    target.wantedPhoneText = finder.castView(view, R.id.wanted_phone_text, "field 'wantedPhoneText'");
    view = finder.findRequiredView(source, R.id.picture_recycler_view, "field 'pictureRecyclerView'");
    target.pictureRecyclerView = finder.castView(view, R.id.picture_recycler_view, "field 'pictureRecyclerView'");
    view = finder.findRequiredView(source, R.id.rent_description_text, "field 'rentDescriptionText'");
    target.rentDescriptionText = finder.castView(view, R.id.rent_description_text, "field 'rentDescriptionText'");
    view = finder.findRequiredView(source, R.id.wanted_description_text, "field 'wantedDescriptionText'");
    target.wantedDescriptionText = finder.castView(view, R.id.wanted_description_text, "field 'wantedDescriptionText'");
    // The description names both the field and onClick because this view is a bound field and a
    // click source. In the same way as the back button, it is stored on the unbinder.
    view = finder.findRequiredView(source, R.id.rent_housing_estate_text, "field 'rentHousingEstateText' and method 'onClick'");
    target.rentHousingEstateText = finder.castView(view, R.id.rent_housing_estate_text, "field 'rentHousingEstateText'");
    unbinder.view2131887694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wanted_housing_estate_text, "field 'wantedHousingEstateText' and method 'onClick'");
    target.wantedHousingEstateText = finder.castView(view, R.id.wanted_housing_estate_text, "field 'wantedHousingEstateText'");
    unbinder.view2131887709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button takes part in the same click routing. Its enabled state is controlled
    // elsewhere by the activity's canSubmit check.
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = finder.castView(view, R.id.submit_btn, "field 'submitBtn'");
    unbinder.view2131887575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tabbar_layout, "field 'tabbarLayout'");
    target.tabbarLayout = finder.castView(view, R.id.tabbar_layout, "field 'tabbarLayout'");
    view = finder.findRequiredView(source, R.id.rb_day, "field 'rbDay'");
    target.rbDay = finder.castView(view, R.id.rb_day, "field 'rbDay'");
    view = finder.findRequiredView(source, R.id.rb_num, "field 'rbNum'");
    target.rbNum = finder.castView(view, R.id.rb_num, "field 'rbNum'");
    view = finder.findRequiredView(source, R.id.rg_unit, "field 'rgUnit'");
    target.rgUnit = finder.castView(view, R.id.rg_unit, "field 'rgUnit'");
    view = finder.findRequiredView(source, R.id.want_price_text, "field 'wantPriceText'");
    target.wantPriceText = finder.castView(view, R.id.want_price_text, "field 'wantPriceText'");
    view = finder.findRequiredView(source, R.id.rb_want_day, "field 'rbWantDay'");
    target.rbWantDay = finder.castView(view, R.id.rb_want_day, "field 'rbWantDay'");
    view = finder.findRequiredView(source, R.id.rb_want_num, "field 'rbWantNum'");
    target.rbWantNum = finder.castView(view, R.id.rb_want_num, "field 'rbWantNum'");
    view = finder.findRequiredView(source, R.id.rg_want_unit, "field 'rgWantUnit'");
    target.rgWantUnit = finder.castView(view, R.id.rg_want_unit, "field 'rgWantUnit'");
    // The returned unbinder is the only handle that can later detach these bindings.
    return unbinder;
  }

  /**
   * This is the hook for subclasses: the unbinder it returns receives the clickable views during
   * bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target together with the four views that received click listeners. A null
   * target marks that the bindings have already been cleared.
   */
  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuXianzhizuyongActivity> implements Unbinder {
    private T target;

    /**
     * Each view… field holds one view that got a click listener in bind, so that unbind can detach
     * it.
     */
    View view2131887575;

    View view2131887694;

    View view2131887709;

    View view2131889054;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * This method is final so the single-use guard cannot be bypassed: after the first call target
     * is null, and a second call throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared through the stored view fields because the matching target fields are
     * nulled in this same pass. The steps follow the order used in bind.
     */
    protected void unbind(T target) {
      view2131889054.setOnClickListener(null);
      target.fabuBack = null;
      target.selectLabel = null;
      target.rentRadio = null;
      target.wantedRadio = null;
      target.rentView = null;
      target.wantedView = null;
      target.rentNameText = null;
      target.hasPrice = null;
      target.rentPriceText = null;
      target.rentPriceLayout = null;
      target.hasForegift = null;
      target.rentForegiftText = null;
      target.rentForegiftLayout = null;
      target.rentPhoneText = null;
      target.wantedNameText = null;
      target.wantedPhoneText = null;
      target.pictureRecyclerView = null;
      target.rentDescriptionText = null;
      target.wantedDescriptionText = null;
      view2131887694.setOnClickListener(null);
      target.rentHousingEstateText = null;
      view2131887709.setOnClickListener(null);
      target.wantedHousingEstateText = null;
      view2131887575.setOnClickListener(null);
      target.submitBtn = null;
      target.tabbarLayout = null;
      target.rbDay = null;
      target.rbNum = null;
      target.rgUnit = null;
      target.wantPriceText = null;
      target.rbWantDay = null;
      target.rbWantNum = null;
      target.rgWantUnit = null;
    }
  }
}
