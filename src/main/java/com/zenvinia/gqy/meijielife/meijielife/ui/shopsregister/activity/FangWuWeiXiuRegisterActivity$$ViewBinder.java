/*
 * Connects a FangWuWeiXiuRegisterActivity to its layout with Butter Knife. bind finds each
 * required view under source by resource id, casts it to the type of the target field and assigns
 * it. For the five clickable views it also installs a debouncing listener that forwards to
 * target.onClick. The returned InnerUnbinder keeps those five views so unbind can detach their
 * listeners before it nulls every bound field. unbind may be called only once per bind.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class FangWuWeiXiuRegisterActivity$$ViewBinder<T extends FangWuWeiXiuRegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as that
    // view is bound, because unbind later needs those references to remove the listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with the quoted description if the id is absent from source, and
    // castView throws the same way if the view is not of the field's type. A layout change that
    // drops or retypes any of these ids therefore stops binding at startup rather than leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.tv_baojie_text, "field 'tvBaojieText'");
    target.tvBaojieText = finder.castView(view, R.id.tv_baojie_text, "field 'tvBaojieText'");
    view = finder.findRequiredView(source, R.id.tv_idcard_baojie, "field 'tvIdcardBaojie'");
    target.tvIdcardBaojie = finder.castView(view, R.id.tv_idcard_baojie, "field 'tvIdcardBaojie'");
    view = finder.findRequiredView(source, R.id.rv_IDCard, "field 'rvIDCard'");
    target.rvIDCard = finder.castView(view, R.id.rv_IDCard, "field 'rvIDCard'");
    view = finder.findRequiredView(source, R.id.rv_shenghuozhao, "field 'rvShenghuozhao'");
    target.rvShenghuozhao = finder.castView(view, R.id.rv_shenghuozhao, "field 'rvShenghuozhao'");
    view = finder.findRequiredView(source, R.id.rv_zigezheng, "field 'rvZigezheng'");
    target.rvZigezheng = finder.castView(view, R.id.rv_zigezheng, "field 'rvZigezheng'");
    view = finder.findRequiredView(source, R.id.et_xing, "field 'etXing'");
    target.etXing = finder.castView(view, R.id.et_xing, "field 'etXing'");
    view = finder.findRequiredView(source, R.id.et_min, "field 'etMin'");
    target.etMin = finder.castView(view, R.id.et_min, "field 'etMin'");
    view = finder.findRequiredView(source, R.id.tv_male, "field 'tvMale' and method 'onClick'");
    target.tvMale = finder.castView(view, R.id.tv_male, "field 'tvMale'");
    // The view is kept in the unbinder instead of being read back from target.tvMale, because
    // unbind nulls the target fields and still has to reach this view to clear its listener.
    unbinder.tvMaleView = view;
    // DebouncingOnClickListener suppresses a rapid repeat click, so a double tap reaches onClick
    // once. The female, address, experience and submit views below get the same kind of listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the one onClick method, which tells the views apart by their id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_female, "field 'tvFemale' and method 'onClick'");
    target.tvFemale = finder.castView(view, R.id.tv_female, "field 'tvFemale'");
    unbinder.tvFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress' and method 'onClick'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    unbinder.etAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_experience_house, "field 'etExperienceHouse' and method 'onClick'");
    target.etExperienceHouse = finder.castView(view, R.id.et_experience_house, "field 'etExperienceHouse'");
    unbinder.etExperienceHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.rv_priceTab, "field 'rvPriceTab'");
    target.rvPriceTab = finder.castView(view, R.id.rv_priceTab, "field 'rvPriceTab'");
    view = finder.findRequiredView(source, R.id.yes, "field 'yes'");
    target.yes = finder.castView(view, R.id.yes, "field 'yes'");
    view = finder.findRequiredView(source, R.id.no, "field 'no'");
    target.no = finder.castView(view, R.id.no, "field 'no'");
    view = finder.findRequiredView(source, R.id.who_group, "field 'whoGroup'");
    target.whoGroup = finder.castView(view, R.id.who_group, "field 'whoGroup'");
    view = finder.findRequiredView(source, R.id.ll_shangmen, "field 'llShangmen'");
    target.llShangmen = finder.castView(view, R.id.ll_shangmen, "field 'llShangmen'");
    view = finder.findRequiredView(source, R.id.et_baoxiu_range, "field 'etBaoxiuRange'");
    target.etBaoxiuRange = finder.castView(view, R.id.et_baoxiu_range, "field 'etBaoxiuRange'");
    // Submit also goes through the debouncer, so a quick second tap does not start a second
    // validation.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.tv_apply_baoxiu, "field 'tvApplyBaoxiu'");
    target.tvApplyBaoxiu = finder.castView(view, R.id.tv_apply_baoxiu, "field 'tvApplyBaoxiu'");
    view = finder.findRequiredView(source, R.id.rv_weixiu, "field 'rvWeiXiu'");
    target.rvWeiXiu = finder.castView(view, R.id.rv_weixiu, "field 'rvWeiXiu'");
    view = finder.findRequiredView(source, R.id.et_describe, "field 'etDescribe'");
    target.etDescribe = finder.castView(view, R.id.et_describe, "field 'etDescribe'");
    view = finder.findRequiredView(source, R.id.et_shopname, "field 'etShopname'");
    target.etShopname = finder.castView(view, R.id.et_shopname, "field 'etShopname'");
    view = finder.findRequiredView(source, R.id.tv_priceTab, "field 'tvPriceTab'");
    target.tvPriceTab = finder.castView(view, R.id.tv_priceTab, "field 'tvPriceTab'");
    // The caller gets this unbinder back and must call unbind on it once, when the views are
    // released.
    return unbinder;
  }

  /**
   * A separate protected hook, so a binder for a subclass can return its own InnerUnbinder subtype
   * without rewriting bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the views that carry click listeners. Once unbind has run, the target
   * reference is dropped.
   */
  protected static class InnerUnbinder<T extends FangWuWeiXiuRegisterActivity> implements Unbinder {
    private T target;

    View etExperienceHouseView;

    View etAddressView;

    View tvFemaleView;

    View tvMaleView;

    View tvSubmitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings that were already cleared, so a second call throws
      // IllegalStateException instead of failing on a null dereference inside unbind(T).
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the reference after unbinding makes the guard above trip on any later call. It
      // also stops the unbinder from keeping the activity reachable.
      target = null;
    }

    protected void unbind(T target) {
      target.tvBaojieText = null;
      target.tvIdcardBaojie = null;
      target.rvIDCard = null;
      target.rvShenghuozhao = null;
      target.rvZigezheng = null;
      target.etXing = null;
      target.etMin = null;
      // The listener is removed through the stored view, which stays valid no matter what happens
      // to the target field nulled on the next line.
      tvMaleView.setOnClickListener(null);
      target.tvMale = null;
      tvFemaleView.setOnClickListener(null);
      target.tvFemale = null;
      target.etPhone = null;
      etAddressView.setOnClickListener(null);
      target.etAddress = null;
      etExperienceHouseView.setOnClickListener(null);
      target.etExperienceHouse = null;
      target.tvAddress = null;
      target.rvPriceTab = null;
      target.yes = null;
      target.no = null;
      target.whoGroup = null;
      target.llShangmen = null;
      target.etBaoxiuRange = null;
      tvSubmitView.setOnClickListener(null);
      target.tvSubmit = null;
      target.scrollView = null;
      target.tvApplyBaoxiu = null;
      target.rvWeiXiu = null;
      target.etDescribe = null;
      target.etShopname = null;
      target.tvPriceTab = null;
    }
  }
}
