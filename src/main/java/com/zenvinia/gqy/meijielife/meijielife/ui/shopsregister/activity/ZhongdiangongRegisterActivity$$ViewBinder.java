/*
 * Binds the views of the activity's layout into the activity's fields and attaches click handling
 * to four of them, returning an Unbinder that later releases it all. bind looks up each required
 * view by id, casts it to the type of the field it fills, and for the four clickable views records
 * the view in the InnerUnbinder and sets a listener that calls back into the activity's onClick.
 * The InnerUnbinder holds the activity until unbind runs. unbind removes those four listeners and
 * nulls every bound field. bind must run before unbind, and unbind may run only once per bind.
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
 * Binds views for the activity type T, or for a subclass of it, so that the same field assignments
 * fit any activity that extends it.
 */
public class ZhongdiangongRegisterActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.ZhongdiangongRegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any view is looked up so that each clickable view can be
    // recorded in it as soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from source, and the description string names
    // the field in that error, so the layout must contain every id listed here.
    view = finder.findRequiredView(source, R.id.rlayoutRoot, "field 'rlayoutRoot'");
    // castView converts the found view to the declared type of the field, and a view of the wrong
    // type fails with an error that names the field.
    target.rlayoutRoot = finder.castView(view, R.id.rlayoutRoot, "field 'rlayoutRoot'");
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback'");
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    view = finder.findRequiredView(source, R.id.textTitle, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.textTitle, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.llayoutcomplete, "field 'llayoutcomplete'");
    target.llayoutcomplete = finder.castView(view, R.id.llayoutcomplete, "field 'llayoutcomplete'");
    view = finder.findRequiredView(source, R.id.llayoutFirst, "field 'llayoutFirst'");
    target.llayoutFirst = finder.castView(view, R.id.llayoutFirst, "field 'llayoutFirst'");
    view = finder.findRequiredView(source, R.id.scrollFirst1, "field 'scrollFirst1'");
    target.scrollFirst1 = finder.castView(view, R.id.scrollFirst1, "field 'scrollFirst1'");
    view = finder.findRequiredView(source, R.id.editSurname, "field 'editSurname'");
    target.editSurname = finder.castView(view, R.id.editSurname, "field 'editSurname'");
    view = finder.findRequiredView(source, R.id.editName, "field 'editName'");
    target.editName = finder.castView(view, R.id.editName, "field 'editName'");
    view = finder.findRequiredView(source, R.id.radioGroupSex, "field 'radioGroupSex'");
    target.radioGroupSex = finder.castView(view, R.id.radioGroupSex, "field 'radioGroupSex'");
    view = finder.findRequiredView(source, R.id.editWorkTellphone, "field 'editWorkTellphone'");
    target.editWorkTellphone = finder.castView(view, R.id.editWorkTellphone, "field 'editWorkTellphone'");
    view = finder.findRequiredView(source, R.id.edit_jiguan, "field 'edit_jiguan'");
    target.edit_jiguan = finder.castView(view, R.id.edit_jiguan, "field 'edit_jiguan'");
    // The description names both the field and the method because this view also gets a click
    // listener.
    view = finder.findRequiredView(source, R.id.text_birthday, "field 'text_birthday' and method 'onClick'");
    target.text_birthday = finder.castView(view, R.id.text_birthday, "field 'text_birthday'");
    // The view is kept in the unbinder so that unbind can remove the listener, which holds a
    // reference to the activity.
    unbinder.textBirthdayView = view;
    // A debouncing listener ignores further clicks until its reset has been posted to the main
    // thread, so a quick double tap leads to one onClick rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The birthday, address, experience and work-time views all call this one onClick and pass
        // the view that was tapped, so any choice between them is made there.
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.text_Address, "field 'text_Address' and method 'onClick'");
    target.text_Address = finder.castView(view, R.id.text_Address, "field 'text_Address'");
    unbinder.textAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_salary, "field 'edit_salary'");
    target.edit_salary = finder.castView(view, R.id.edit_salary, "field 'edit_salary'");
    view = finder.findRequiredView(source, R.id.ll_birthday, "field 'll_birthday'");
    target.ll_birthday = finder.castView(view, R.id.ll_birthday, "field 'll_birthday'");
    view = finder.findRequiredView(source, R.id.ll_home_select, "field 'll_home_select'");
    target.ll_home_select = finder.castView(view, R.id.ll_home_select, "field 'll_home_select'");
    view = finder.findRequiredView(source, R.id.ll_home_write, "field 'll_home_write'");
    target.ll_home_write = finder.castView(view, R.id.ll_home_write, "field 'll_home_write'");
    view = finder.findRequiredView(source, R.id.editDetailAddress, "field 'editDetailAddress'");
    target.editDetailAddress = finder.castView(view, R.id.editDetailAddress, "field 'editDetailAddress'");
    view = finder.findRequiredView(source, R.id.llayoutSecond, "field 'llayoutSecond'");
    target.llayoutSecond = finder.castView(view, R.id.llayoutSecond, "field 'llayoutSecond'");
    view = finder.findRequiredView(source, R.id.scrollFirst2, "field 'scrollFirst2'");
    target.scrollFirst2 = finder.castView(view, R.id.scrollFirst2, "field 'scrollFirst2'");
    view = finder.findRequiredView(source, R.id.tv_experience, "field 'tv_experience' and method 'onClick'");
    target.tv_experience = finder.castView(view, R.id.tv_experience, "field 'tv_experience'");
    unbinder.tvExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_education, "field 'edit_education'");
    target.edit_education = finder.castView(view, R.id.edit_education, "field 'edit_education'");
    // Last of the four clickable views; every view after this one is assigned to a field only.
    view = finder.findRequiredView(source, R.id.text_select_work_time, "field 'text_select_work_time' and method 'onClick'");
    target.text_select_work_time = finder.castView(view, R.id.text_select_work_time, "field 'text_select_work_time'");
    unbinder.textSelectWorkTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.radioGrou_staus, "field 'radioGrou_staus'");
    target.radioGrou_staus = finder.castView(view, R.id.radioGrou_staus, "field 'radioGrou_staus'");
    view = finder.findRequiredView(source, R.id.editDescribe, "field 'editDescribe'");
    target.editDescribe = finder.castView(view, R.id.editDescribe, "field 'editDescribe'");
    view = finder.findRequiredView(source, R.id.llayoutThird, "field 'llayoutThird'");
    target.llayoutThird = finder.castView(view, R.id.llayoutThird, "field 'llayoutThird'");
    view = finder.findRequiredView(source, R.id.scrollFirst3, "field 'scrollFirst3'");
    target.scrollFirst3 = finder.castView(view, R.id.scrollFirst3, "field 'scrollFirst3'");
    view = finder.findRequiredView(source, R.id.recyclerviewHeadImg, "field 'recyclerviewHeadImg'");
    target.recyclerviewHeadImg = finder.castView(view, R.id.recyclerviewHeadImg, "field 'recyclerviewHeadImg'");
    view = finder.findRequiredView(source, R.id.recyclerviewWorkImg, "field 'recyclerviewWorkImg'");
    target.recyclerviewWorkImg = finder.castView(view, R.id.recyclerviewWorkImg, "field 'recyclerviewWorkImg'");
    view = finder.findRequiredView(source, R.id.recyclerviewIDImg, "field 'recyclerviewIDImg'");
    target.recyclerviewIDImg = finder.castView(view, R.id.recyclerviewIDImg, "field 'recyclerviewIDImg'");
    view = finder.findRequiredView(source, R.id.recyclerview_zige, "field 'recyclerview_zige'");
    target.recyclerview_zige = finder.castView(view, R.id.recyclerview_zige, "field 'recyclerview_zige'");
    view = finder.findRequiredView(source, R.id.textComplete, "field 'textComplete'");
    target.textComplete = finder.castView(view, R.id.textComplete, "field 'textComplete'");
    // The description names the field gvOperator, not the id gv_operator, so an error here points
    // to the field in the activity.
    view = finder.findRequiredView(source, R.id.gv_operator, "field 'gvOperator'");
    target.gvOperator = finder.castView(view, R.id.gv_operator, "field 'gvOperator'");
    view = finder.findRequiredView(source, R.id.ll_operators, "field 'llOperators'");
    target.llOperators = finder.castView(view, R.id.ll_operators, "field 'llOperators'");
    view = finder.findRequiredView(source, R.id.tv_operator_name, "field 'tvOperatorName'");
    target.tvOperatorName = finder.castView(view, R.id.tv_operator_name, "field 'tvOperatorName'");
    // The caller must keep this unbinder and call unbind on it to drop the view references and
    // listeners that were set above.
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own InnerUnbinder subclass, for example one
   * that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity and the four clickable views until unbind clears them.
   */
  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.ZhongdiangongRegisterActivity> implements Unbinder {
    /**
     * Stays non-null from construction until unbind; null means the bindings have already been
     * cleared.
     */
    private T target;

    /**
     * Kept only so that unbind can remove this view's click listener; the activity's own field for
     * the view is nulled separately.
     */
    View textBirthdayView;

    View textAddressView;

    View tvExperienceView;

    View textSelectWorkTimeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call to unbind fails here instead of touching an activity whose fields are
      // already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared first, and the reference to the activity is dropped afterwards, so the
      // unbinder no longer keeps the activity alive.
      unbind(target);
      this.target = null;
    }

    /**
     * Each listener is removed before its field is nulled, because the anonymous listener captures
     * the activity and would otherwise keep it reachable through the view.
     */
    protected void unbind(T target) {
      target.rlayoutRoot = null;
      target.imgback = null;
      target.textTitle = null;
      target.llayoutcomplete = null;
      target.llayoutFirst = null;
      target.scrollFirst1 = null;
      target.editSurname = null;
      target.editName = null;
      target.radioGroupSex = null;
      target.editWorkTellphone = null;
      target.edit_jiguan = null;
      textBirthdayView.setOnClickListener(null);
      target.text_birthday = null;
      textAddressView.setOnClickListener(null);
      target.text_Address = null;
      target.edit_salary = null;
      target.ll_birthday = null;
      target.ll_home_select = null;
      target.ll_home_write = null;
      target.editDetailAddress = null;
      target.llayoutSecond = null;
      target.scrollFirst2 = null;
      tvExperienceView.setOnClickListener(null);
      target.tv_experience = null;
      target.edit_education = null;
      textSelectWorkTimeView.setOnClickListener(null);
      target.text_select_work_time = null;
      target.radioGrou_staus = null;
      target.editDescribe = null;
      target.llayoutThird = null;
      target.scrollFirst3 = null;
      target.recyclerviewHeadImg = null;
      target.recyclerviewWorkImg = null;
      target.recyclerviewIDImg = null;
      target.recyclerview_zige = null;
      target.textComplete = null;
      target.gvOperator = null;
      target.llOperators = null;
      target.tvOperatorName = null;
    }
  }
}
