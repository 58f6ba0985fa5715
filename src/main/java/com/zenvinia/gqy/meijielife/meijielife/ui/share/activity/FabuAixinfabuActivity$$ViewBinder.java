/*
 * Connects the views of FabuAixinfabuActivity's layout to its fields and sends clicks on three of
 * them to its onClick, then undoes both. bind finds each required view in the source by id and
 * casts it into the matching target field. For the housing estate text, the submit button and the
 * back button, it also keeps the view in the unbinder and attaches a debouncing click listener.
 * The returned InnerUnbinder holds the target until unbind, which nulls every bound field and
 * detaches the three listeners; a second unbind call throws because the target is already cleared.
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

public class FabuAixinfabuActivity$$ViewBinder<T extends FabuAixinfabuActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made first so the click-bound views can be stored in it as they are found;
    // createUnbinder is protected so a subclass can supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Required lookups fail when the id is missing from the layout, so every view here must exist;
    // the quoted text only names the field, or the method, in that failure.
    view = finder.findRequiredView(source, R.id.fabu_title, "field 'fabuTitle'");
    target.fabuTitle = finder.castView(view, R.id.fabu_title, "field 'fabuTitle'");
    view = finder.findRequiredView(source, R.id.select_label, "field 'selectLabel'");
    target.selectLabel = finder.castView(view, R.id.select_label, "field 'selectLabel'");
    view = finder.findRequiredView(source, R.id.look_for_owner_radio, "field 'lookForOwnerRadio'");
    target.lookForOwnerRadio = finder.castView(view, R.id.look_for_owner_radio, "field 'lookForOwnerRadio'");
    view = finder.findRequiredView(source, R.id.look_for_lost_radio, "field 'lookForLostRadio'");
    target.lookForLostRadio = finder.castView(view, R.id.look_for_lost_radio, "field 'lookForLostRadio'");
    view = finder.findRequiredView(source, R.id.look_for_help_radio, "field 'lookForHelpRadio'");
    target.lookForHelpRadio = finder.castView(view, R.id.look_for_help_radio, "field 'lookForHelpRadio'");
    view = finder.findRequiredView(source, R.id.life_remind_radio, "field 'lifeRemindRadio'");
    target.lifeRemindRadio = finder.castView(view, R.id.life_remind_radio, "field 'lifeRemindRadio'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.phone_text, "field 'phoneText'");
    target.phoneText = finder.castView(view, R.id.phone_text, "field 'phoneText'");
    view = finder.findRequiredView(source, R.id.picture_recycler_view, "field 'pictureRecyclerView'");
    target.pictureRecyclerView = finder.castView(view, R.id.picture_recycler_view, "field 'pictureRecyclerView'");
    view = finder.findRequiredView(source, R.id.description_text, "field 'descriptionText'");
    target.descriptionText = finder.castView(view, R.id.description_text, "field 'descriptionText'");
    view = finder.findRequiredView(source, R.id.housing_estate_text, "field 'housingEstateText' and method 'onClick'");
    target.housingEstateText = finder.castView(view, R.id.housing_estate_text, "field 'housingEstateText'");
    // The raw view is kept so unbind can still remove the listener after the field itself has been
    // set to null.
    unbinder.housingEstateTextView = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession; all three
    // listeners forward to the same target.onClick, which tells the views apart by id.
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
    view = finder.findRequiredView(source, R.id.tabbar_layout, "field 'tabbarLayout'");
    target.tabbarLayout = finder.castView(view, R.id.tabbar_layout, "field 'tabbarLayout'");
    // The back button has no field: it is looked up only to attach the click listener, and the
    // unbinder is the only place that holds it.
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

  /**
   * Owns the target reference between bind and unbind; the three View fields are filled by bind
   * and are the only way to reach those listeners later.
   */
  protected static class InnerUnbinder<T extends FabuAixinfabuActivity> implements Unbinder {
    private T target;

    View housingEstateTextView;

    View submitBtnView;

    View fabuBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already cleared, so a repeat call throws instead of
      // touching the views a second time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Kept apart from unbind() so a subclass can extend the clean-up; it must run while the view
     * fields set by bind are present, because they are used without null checks.
     */
    protected void unbind(T target) {
      target.fabuTitle = null;
      target.selectLabel = null;
      target.lookForOwnerRadio = null;
      target.lookForLostRadio = null;
      target.lookForHelpRadio = null;
      target.lifeRemindRadio = null;
      target.titleText = null;
      target.phoneText = null;
      target.pictureRecyclerView = null;
      target.descriptionText = null;
      target.housingEstateText = null;
      target.submitBtn = null;
      target.tabbarLayout = null;
      housingEstateTextView.setOnClickListener(null);
      submitBtnView.setOnClickListener(null);
      fabuBackView.setOnClickListener(null);
    }
  }
}
