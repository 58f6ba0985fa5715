/*
 * Attaches each view field of the registration activity to the view with the matching id in the
 * given source, and sends clicks on the address and time-length views to the activity's
 * onViewClicked. bind looks up every view through the Finder, casts it into the target field, and
 * records the two clickable views in an unbinder. That unbinder later removes their click
 * listeners and nulls every field, and it can run only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class ElectricalWashWorkerRegisterActivity$$ViewBinder<T extends ElectricalWashWorkerRegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup so that the two clickable views can be stored in it
    // as they are bound.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Every view here is required: the Finder fails with an error built from the description
    // string if the id is missing or has the wrong type, so the layout must contain each of these
    // ids.
    view = finder.findRequiredView(source, R.id.textTitle, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.textTitle, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.editSurname, "field 'editSurname'");
    target.editSurname = finder.castView(view, R.id.editSurname, "field 'editSurname'");
    view = finder.findRequiredView(source, R.id.editName, "field 'editName'");
    target.editName = finder.castView(view, R.id.editName, "field 'editName'");
    view = finder.findRequiredView(source, R.id.radioMale, "field 'radioMale'");
    target.radioMale = finder.castView(view, R.id.radioMale, "field 'radioMale'");
    view = finder.findRequiredView(source, R.id.radioFemale, "field 'radioFemale'");
    target.radioFemale = finder.castView(view, R.id.radioFemale, "field 'radioFemale'");
    view = finder.findRequiredView(source, R.id.radioGroupSex, "field 'radioGroupSex'");
    target.radioGroupSex = finder.castView(view, R.id.radioGroupSex, "field 'radioGroupSex'");
    view = finder.findRequiredView(source, R.id.editWorkTellphone, "field 'editWorkTellphone'");
    target.editWorkTellphone = finder.castView(view, R.id.editWorkTellphone, "field 'editWorkTellphone'");
    // This description names both the field and the method, so a missing view reports that the
    // click binding failed as well.
    view = finder.findRequiredView(source, R.id.textAddress, "field 'textAddress' and method 'onViewClicked'");
    target.textAddress = finder.castView(view, R.id.textAddress, "field 'textAddress'");
    // The view is kept in the unbinder as well as in the target field, because unbind clears the
    // field and still needs the view to remove the listener.
    unbinder.textAddressView = view;
    // The debouncing listener filters out rapid repeat clicks before doClick forwards the view to
    // the activity. The activity then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The resource id uses underscores while the field is tvTimeLength, so both names must be kept
    // in step when either one is renamed.
    view = finder.findRequiredView(source, R.id.tv_time_length, "field 'tvTimeLength' and method 'onViewClicked'");
    target.tvTimeLength = finder.castView(view, R.id.tv_time_length, "field 'tvTimeLength'");
    unbinder.tvTimeLengthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerviewRepairScope, "field 'recyclerviewRepairScope'");
    target.recyclerviewRepairScope = finder.castView(view, R.id.recyclerviewRepairScope, "field 'recyclerviewRepairScope'");
    view = finder.findRequiredView(source, R.id.scrollFirst1, "field 'scrollFirst1'");
    target.scrollFirst1 = finder.castView(view, R.id.scrollFirst1, "field 'scrollFirst1'");
    view = finder.findRequiredView(source, R.id.recyclerviewHeadImg, "field 'recyclerviewHeadImg'");
    target.recyclerviewHeadImg = finder.castView(view, R.id.recyclerviewHeadImg, "field 'recyclerviewHeadImg'");
    view = finder.findRequiredView(source, R.id.recyclerviewWorkImg, "field 'recyclerviewWorkImg'");
    target.recyclerviewWorkImg = finder.castView(view, R.id.recyclerviewWorkImg, "field 'recyclerviewWorkImg'");
    view = finder.findRequiredView(source, R.id.scrollFirst3, "field 'scrollFirst3'");
    target.scrollFirst3 = finder.castView(view, R.id.scrollFirst3, "field 'scrollFirst3'");
    view = finder.findRequiredView(source, R.id.textComplete, "field 'textComplete'");
    target.textComplete = finder.castView(view, R.id.textComplete, "field 'textComplete'");
    view = finder.findRequiredView(source, R.id.editDetailAddress, "field 'editDetailAddress'");
    target.editDetailAddress = finder.castView(view, R.id.editDetailAddress, "field 'editDetailAddress'");
    view = finder.findRequiredView(source, R.id.rlayoutRoot, "field 'rlayoutRoot'");
    target.rlayoutRoot = finder.castView(view, R.id.rlayoutRoot, "field 'rlayoutRoot'");
    view = finder.findRequiredView(source, R.id.llayoutcomplete, "field 'llayoutcomplete'");
    target.llayoutcomplete = finder.castView(view, R.id.llayoutcomplete, "field 'llayoutcomplete'");
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback'");
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    view = finder.findRequiredView(source, R.id.editWorkTellphone1, "field 'editWorkTellphone1'");
    target.editWorkTellphone1 = finder.castView(view, R.id.editWorkTellphone1, "field 'editWorkTellphone1'");
    view = finder.findRequiredView(source, R.id.editDescribe, "field 'editDescribe'");
    target.editDescribe = finder.castView(view, R.id.editDescribe, "field 'editDescribe'");
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass binder can supply its own unbinder type, for
   * example one that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ElectricalWashWorkerRegisterActivity> implements Unbinder {
    /**
     * The target is set to null after the first unbind, and that null is what marks the bindings
     * as cleared.
     */
    private T target;

    View textAddressView;

    View tvTimeLengthView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here instead of running again on a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared through the subclass-overridable method first, and only then is the
      // target reference dropped.
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.textTitle = null;
      target.editSurname = null;
      target.editName = null;
      target.radioMale = null;
      target.radioFemale = null;
      target.radioGroupSex = null;
      target.editWorkTellphone = null;
      // The listener is removed before the field is nulled, so the view no longer holds a callback
      // that refers to the activity.
      textAddressView.setOnClickListener(null);
      target.textAddress = null;
      tvTimeLengthView.setOnClickListener(null);
      target.tvTimeLength = null;
      target.recyclerviewRepairScope = null;
      target.scrollFirst1 = null;
      target.recyclerviewHeadImg = null;
      target.recyclerviewWorkImg = null;
      target.scrollFirst3 = null;
      target.textComplete = null;
      target.editDetailAddress = null;
      target.rlayoutRoot = null;
      target.llayoutcomplete = null;
      target.imgback = null;
      target.editWorkTellphone1 = null;
      target.editDescribe = null;
    }
  }
}
