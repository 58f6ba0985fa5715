/*
 * Attaches the views of a GlassPastingRegisterActivity layout to the activity's fields through
 * ButterKnife and returns an Unbinder that undoes the work. bind walks a fixed list of resource
 * ids in the given source, fetching each required view, casting it to its field's type and storing
 * it on the target. textAddress and textServiceTime also get click listeners that forward to the
 * activity's onClick. InnerUnbinder keeps those two views so that unbind can remove the listeners
 * and then null every field bind set; each unbinder can be used once only.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

/**
 * The type parameter lets one binder fill the fields of any subclass of the activity; the fields
 * it writes must be visible from this package.
 */
public class GlassPastingRegisterActivity$$ViewBinder<T extends GlassPastingRegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup so each view that gets a listener can be recorded on
    // it as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with this description when the id is absent from the source, so a
    // layout missing any listed view stops bind at that view.
    view = finder.findRequiredView(source, R.id.rlayoutRoot, "field 'rlayoutRoot'");
    // castView checks the found view against the field's declared type and reports the same
    // description on a mismatch.
    target.rlayoutRoot = finder.castView(view, R.id.rlayoutRoot, "field 'rlayoutRoot'");
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback'");
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    view = finder.findRequiredView(source, R.id.textTitle, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.textTitle, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.llayoutcomplete, "field 'llayoutcomplete'");
    target.llayoutcomplete = finder.castView(view, R.id.llayoutcomplete, "field 'llayoutcomplete'");
    view = finder.findRequiredView(source, R.id.scrollFirst1, "field 'scrollFirst1'");
    target.scrollFirst1 = finder.castView(view, R.id.scrollFirst1, "field 'scrollFirst1'");
    view = finder.findRequiredView(source, R.id.llayoutFirst, "field 'llayoutFirst'");
    target.llayoutFirst = finder.castView(view, R.id.llayoutFirst, "field 'llayoutFirst'");
    view = finder.findRequiredView(source, R.id.editSurname, "field 'editSurname'");
    target.editSurname = finder.castView(view, R.id.editSurname, "field 'editSurname'");
    view = finder.findRequiredView(source, R.id.editName, "field 'editName'");
    target.editName = finder.castView(view, R.id.editName, "field 'editName'");
    // The id radioGroupSex fills the field radioSex, and error messages name the field rather than
    // the id.
    view = finder.findRequiredView(source, R.id.radioGroupSex, "field 'radioSex'");
    target.radioSex = finder.castView(view, R.id.radioGroupSex, "field 'radioSex'");
    view = finder.findRequiredView(source, R.id.editShopName, "field 'editShopName'");
    target.editShopName = finder.castView(view, R.id.editShopName, "field 'editShopName'");
    view = finder.findRequiredView(source, R.id.editWorkTellphone, "field 'editWorkTellphone'");
    target.editWorkTellphone = finder.castView(view, R.id.editWorkTellphone, "field 'editWorkTellphone'");
    // The description names the onClick method as well, because this view is both stored and given
    // a listener.
    view = finder.findRequiredView(source, R.id.textAddress, "field 'textAddress' and method 'onClick'");
    target.textAddress = finder.castView(view, R.id.textAddress, "field 'textAddress'");
    // Kept on the unbinder because the listener below captures the target, and unbind needs the
    // view to drop that reference.
    unbinder.textAddressView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that follow an accepted one too
    // closely, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views feed the same onClick, which receives the clicked view and must
        // tell textAddress from textServiceTime by it.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.editDetailAddress, "field 'editDetailAddress'");
    target.editDetailAddress = finder.castView(view, R.id.editDetailAddress, "field 'editDetailAddress'");
    view = finder.findRequiredView(source, R.id.scrollFirst2, "field 'scrollFirst2'");
    target.scrollFirst2 = finder.castView(view, R.id.scrollFirst2, "field 'scrollFirst2'");
    view = finder.findRequiredView(source, R.id.llayoutSecond, "field 'llayoutSecond'");
    target.llayoutSecond = finder.castView(view, R.id.llayoutSecond, "field 'llayoutSecond'");
    view = finder.findRequiredView(source, R.id.textServiceTime, "field 'textServiceTime' and method 'onClick'");
    target.textServiceTime = finder.castView(view, R.id.textServiceTime, "field 'textServiceTime'");
    unbinder.textServiceTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radioProvider, "field 'radioProvider'");
    target.radioProvider = finder.castView(view, R.id.radioProvider, "field 'radioProvider'");
    view = finder.findRequiredView(source, R.id.editBaoxiuTerm, "field 'editBaoxiuTerm'");
    target.editBaoxiuTerm = finder.castView(view, R.id.editBaoxiuTerm, "field 'editBaoxiuTerm'");
    view = finder.findRequiredView(source, R.id.llayoutBaoxiuterm, "field 'llayoutBaoxiuterm'");
    target.llayoutBaoxiuterm = finder.castView(view, R.id.llayoutBaoxiuterm, "field 'llayoutBaoxiuterm'");
    view = finder.findRequiredView(source, R.id.editDescribe, "field 'editDescribe'");
    target.editDescribe = finder.castView(view, R.id.editDescribe, "field 'editDescribe'");
    view = finder.findRequiredView(source, R.id.scrollFirst3, "field 'scrollFirst3'");
    target.scrollFirst3 = finder.castView(view, R.id.scrollFirst3, "field 'scrollFirst3'");
    view = finder.findRequiredView(source, R.id.llayoutThird, "field 'llayoutThird'");
    target.llayoutThird = finder.castView(view, R.id.llayoutThird, "field 'llayoutThird'");
    // The four recycler views are only looked up here; bind sets no adapter or layout manager on
    // them.
    view = finder.findRequiredView(source, R.id.recyclerviewHeadImg, "field 'recyclerviewHeadImg'");
    target.recyclerviewHeadImg = finder.castView(view, R.id.recyclerviewHeadImg, "field 'recyclerviewHeadImg'");
    view = finder.findRequiredView(source, R.id.recyclerviewWorkImg, "field 'recyclerviewWorkImg'");
    target.recyclerviewWorkImg = finder.castView(view, R.id.recyclerviewWorkImg, "field 'recyclerviewWorkImg'");
    view = finder.findRequiredView(source, R.id.recyclerviewIDImg, "field 'recyclerviewIDImg'");
    target.recyclerviewIDImg = finder.castView(view, R.id.recyclerviewIDImg, "field 'recyclerviewIDImg'");
    view = finder.findRequiredView(source, R.id.recyclerviewCompetency, "field 'recyclerviewCompetency'");
    target.recyclerviewCompetency = finder.castView(view, R.id.recyclerviewCompetency, "field 'recyclerviewCompetency'");
    view = finder.findRequiredView(source, R.id.textComplete, "field 'textComplete'");
    target.textComplete = finder.castView(view, R.id.textComplete, "field 'textComplete'");
    view = finder.findRequiredView(source, R.id.gv_operator, "field 'gvOperator'");
    target.gvOperator = finder.castView(view, R.id.gv_operator, "field 'gvOperator'");
    view = finder.findRequiredView(source, R.id.ll_operators, "field 'llOperators'");
    target.llOperators = finder.castView(view, R.id.ll_operators, "field 'llOperators'");
    view = finder.findRequiredView(source, R.id.tv_operator_name, "field 'tvOperatorName'");
    target.tvOperatorName = finder.castView(view, R.id.tv_operator_name, "field 'tvOperatorName'");
    // The unbinder holds the target until unbind runs, so the caller keeps it and calls unbind
    // once when the views go away.
    return unbinder;
  }

  /**
   * Protected and non-final so a binder for a subclass can return its own InnerUnbinder that
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends GlassPastingRegisterActivity> implements Unbinder {
    /**
     * Nulled by the first unbind; a null target is how a second call is detected.
     */
    private T target;

    /**
     * Only views that carry listeners are kept, as the other views need nothing detached.
     */
    View textAddressView;

    View textServiceTimeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of passing a null target to unbind(T).
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after the fields so the unbinder no longer holds the activity.
      target = null;
    }

    /**
     * Nulls fields in the order bind set them, removing each listener just before clearing that
     * view's field.
     */
    protected void unbind(T target) {
      target.rlayoutRoot = null;
      target.imgback = null;
      target.textTitle = null;
      target.llayoutcomplete = null;
      target.scrollFirst1 = null;
      target.llayoutFirst = null;
      target.editSurname = null;
      target.editName = null;
      target.radioSex = null;
      target.editShopName = null;
      target.editWorkTellphone = null;
      // Removing the listener breaks the reference the anonymous listener holds from the view back
      // to the activity.
      textAddressView.setOnClickListener(null);
      target.textAddress = null;
      target.editDetailAddress = null;
      target.scrollFirst2 = null;
      target.llayoutSecond = null;
      textServiceTimeView.setOnClickListener(null);
      target.textServiceTime = null;
      target.radioProvider = null;
      target.editBaoxiuTerm = null;
      target.llayoutBaoxiuterm = null;
      target.editDescribe = null;
      target.scrollFirst3 = null;
      target.llayoutThird = null;
      target.recyclerviewHeadImg = null;
      target.recyclerviewWorkImg = null;
      target.recyclerviewIDImg = null;
      target.recyclerviewCompetency = null;
      target.textComplete = null;
      target.gvOperator = null;
      target.llOperators = null;
      target.tvOperatorName = null;
    }
  }
}
