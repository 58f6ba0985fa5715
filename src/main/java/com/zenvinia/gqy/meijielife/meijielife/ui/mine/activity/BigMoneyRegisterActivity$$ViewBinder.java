/*
 * Connects the registration screen's view fields to its inflated layout, and later clears them.
 * bind looks up each required view by resource id, casts it to the field's type and assigns it
 * straight into the target. It then routes the back image's clicks to target.onViewClicked. The
 * returned InnerUnbinder keeps the target and the back view, so unbind can null every field and
 * detach that listener. bind has to run before unbind, and unbind works only once per binding.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

/**
 * The binder writes the activity's fields directly, so every bound field must be at least
 * package-visible. T may be a subclass of the activity.
 */
public class BigMoneyRegisterActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.BigMoneyRegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so it can record the back view as soon as that
    // view is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text after the id is only a description of the field or method. ButterKnife puts
    // it in the error it raises when the view is missing from the layout or has the wrong type.
    view = finder.findRequiredView(source, R.id.textTitle, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.textTitle, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.et_project_name, "field 'etProjectName'");
    target.etProjectName = finder.castView(view, R.id.et_project_name, "field 'etProjectName'");
    view = finder.findRequiredView(source, R.id.et_charge_person, "field 'etChargePerson'");
    target.etChargePerson = finder.castView(view, R.id.et_charge_person, "field 'etChargePerson'");
    view = finder.findRequiredView(source, R.id.et_coefficient, "field 'etCoefficient'");
    target.etCoefficient = finder.castView(view, R.id.et_coefficient, "field 'etCoefficient'");
    view = finder.findRequiredView(source, R.id.et_explain, "field 'etExplain'");
    target.etExplain = finder.castView(view, R.id.et_explain, "field 'etExplain'");
    view = finder.findRequiredView(source, R.id.textComplete, "field 'textComplete'");
    target.textComplete = finder.castView(view, R.id.textComplete, "field 'textComplete'");
    view = finder.findRequiredView(source, R.id.imgAddPicture, "field 'imgAddPicture'");
    target.imgAddPicture = finder.castView(view, R.id.imgAddPicture, "field 'imgAddPicture'");
    view = finder.findRequiredView(source, R.id.et_introduction, "field 'etIntroduction'");
    target.etIntroduction = finder.castView(view, R.id.et_introduction, "field 'etIntroduction'");
    view = finder.findRequiredView(source, R.id.tv_place, "field 'tvPlace'");
    target.tvPlace = finder.castView(view, R.id.tv_place, "field 'tvPlace'");
    view = finder.findRequiredView(source, R.id.et_charge_tel, "field 'etChargeTel'");
    target.etChargeTel = finder.castView(view, R.id.et_charge_tel, "field 'etChargeTel'");
    view = finder.findRequiredView(source, R.id.et_mininum, "field 'etMininum'");
    target.etMininum = finder.castView(view, R.id.et_mininum, "field 'etMininum'");
    view = finder.findRequiredView(source, R.id.recyclerviewCardImg, "field 'recyclerviewCardImg'");
    target.recyclerviewCardImg = finder.castView(view, R.id.recyclerviewCardImg, "field 'recyclerviewCardImg'");
    view = finder.findRequiredView(source, R.id.radioYes, "field 'radioYes'");
    target.radioYes = finder.castView(view, R.id.radioYes, "field 'radioYes'");
    view = finder.findRequiredView(source, R.id.radioNo, "field 'radioNo'");
    target.radioNo = finder.castView(view, R.id.radioNo, "field 'radioNo'");
    view = finder.findRequiredView(source, R.id.radioProvider, "field 'radioProvider'");
    target.radioProvider = finder.castView(view, R.id.radioProvider, "field 'radioProvider'");
    view = finder.findRequiredView(source, R.id.et_money, "field 'etMoney'");
    target.etMoney = finder.castView(view, R.id.et_money, "field 'etMoney'");
    view = finder.findRequiredView(source, R.id.ll_money, "field 'llMoney'");
    target.llMoney = finder.castView(view, R.id.ll_money, "field 'llMoney'");
    view = finder.findRequiredView(source, R.id.wv_intro, "field 'wvIntro'");
    target.wvIntro = finder.castView(view, R.id.wv_intro, "field 'wvIntro'");
    view = finder.findRequiredView(source, R.id.tv_see, "field 'tvSee'");
    target.tvSee = finder.castView(view, R.id.tv_see, "field 'tvSee'");
    // The back view is never stored in an activity field. Only the unbinder holds it, and that
    // reference is what lets unbind remove the click listener later.
    view = finder.findRequiredView(source, R.id.imgback, "method 'onViewClicked'");
    unbinder.imgbackView = view;
    // DebouncingOnClickListener hands clicks to doClick and ignores a rapid repeat click, so a
    // fast double tap does not call onViewClicked twice in one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  /**
   * A protected factory, so a binder for a subclass can return its own InnerUnbinder that also
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.BigMoneyRegisterActivity> implements Unbinder {
    private T target;

    View imgbackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind sets target to null, so a second call fails here with this exception
      // instead of touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the fields that bind assigned. A field added to bind must also be cleared
     * here, or the activity keeps a reference to the old view hierarchy.
     */
    protected void unbind(T target) {
      target.textTitle = null;
      target.etProjectName = null;
      target.etChargePerson = null;
      target.etCoefficient = null;
      target.etExplain = null;
      target.textComplete = null;
      target.imgAddPicture = null;
      target.etIntroduction = null;
      target.tvPlace = null;
      target.etChargeTel = null;
      target.etMininum = null;
      target.recyclerviewCardImg = null;
      target.radioYes = null;
      target.radioNo = null;
      target.radioProvider = null;
      target.etMoney = null;
      target.llMoney = null;
      target.wvIntro = null;
      target.tvSee = null;

      // imgbackView was set during bind, so it is non-null whenever bind has completed.
      imgbackView.setOnClickListener(null);
    }
  }
}
