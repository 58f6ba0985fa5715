/*
 * Connects FujinjingdianRegisterActivity's annotated view fields to the views in its layout, and
 * undoes that later. bind looks up each id in the given source, casts the view to the field's type
 * and assigns it. The three clickable views also get a debouncing listener that forwards to the
 * activity's onClick, and they are recorded in the InnerUnbinder that bind returns. Calling unbind
 * on that object once clears every field and those listeners; a second call throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class FujinjingdianRegisterActivity$$ViewBinder<T extends FujinjingdianRegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from the source, and the description string
    // names the field in that error; castView does the same when the view has the wrong type.
    view = finder.findRequiredView(source, R.id.tv_pictext, "field 'tvPictext'");
    target.tvPictext = finder.castView(view, R.id.tv_pictext, "field 'tvPictext'");
    view = finder.findRequiredView(source, R.id.rv_IDCard, "field 'rvIDCard'");
    target.rvIDCard = finder.castView(view, R.id.rv_IDCard, "field 'rvIDCard'");
    view = finder.findRequiredView(source, R.id.tv_nametext, "field 'tvNametext'");
    target.tvNametext = finder.castView(view, R.id.tv_nametext, "field 'tvNametext'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_price, "field 'etPrice'");
    target.etPrice = finder.castView(view, R.id.et_price, "field 'etPrice'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.et_detail, "field 'etDetail'");
    target.etDetail = finder.castView(view, R.id.et_detail, "field 'etDetail'");
    view = finder.findRequiredView(source, R.id.et_notice, "field 'etNotice'");
    target.etNotice = finder.castView(view, R.id.et_notice, "field 'etNotice'");
    view = finder.findRequiredView(source, R.id.tv_tiaojiantext, "field 'tvTiaojiantext'");
    target.tvTiaojiantext = finder.castView(view, R.id.tv_tiaojiantext, "field 'tvTiaojiantext'");
    view = finder.findRequiredView(source, R.id.et_tiaojian, "field 'etTiaojian'");
    target.etTiaojian = finder.castView(view, R.id.et_tiaojian, "field 'etTiaojian'");
    view = finder.findRequiredView(source, R.id.et_recommend_zhusu, "field 'etRecommendZhusu'");
    target.etRecommendZhusu = finder.castView(view, R.id.et_recommend_zhusu, "field 'etRecommendZhusu'");
    view = finder.findRequiredView(source, R.id.ll_tuijian, "field 'llTuijian'");
    target.llTuijian = finder.castView(view, R.id.ll_tuijian, "field 'llTuijian'");
    view = finder.findRequiredView(source, R.id.et_address_tel, "field 'etAddressTel'");
    target.etAddressTel = finder.castView(view, R.id.et_address_tel, "field 'etAddressTel'");
    view = finder.findRequiredView(source, R.id.ll_tuijian_tel, "field 'llTuijianTel'");
    target.llTuijianTel = finder.castView(view, R.id.ll_tuijian_tel, "field 'llTuijianTel'");
    // The description names both the field and the onClick method because this one view serves
    // both bindings.
    view = finder.findRequiredView(source, R.id.tv_gentuan, "field 'tvGentuan' and method 'onClick'");
    target.tvGentuan = finder.castView(view, R.id.tv_gentuan, "field 'tvGentuan'");
    // The view is kept on the unbinder so that unbind can detach the listener from this exact view
    // without going through the activity's field.
    unbinder.tvGentuanView = view;
    // DebouncingOnClickListener drops rapid repeated clicks. All three listeners route to the same
    // target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zijia, "field 'tvZijia' and method 'onClick'");
    target.tvZijia = finder.castView(view, R.id.tv_zijia, "field 'tvZijia'");
    unbinder.tvZijiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    return unbinder;
  }

  /**
   * This protected hook lets a binder for a subclass return its own InnerUnbinder subclass with
   * more bindings to clear.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends FujinjingdianRegisterActivity> implements Unbinder {
    /**
     * This reference is set to null once unbinding has run, and that null is how unbind detects a
     * repeated call.
     */
    private T target;

    View tvGentuanView;

    View tvZijiaView;

    View tvSubmitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the activity be collected, and it makes any later unbind call
      // throw.
      target = null;
    }

    /**
     * Clears fields in the same order bind assigned them, so the activity keeps no view
     * references. For each of the three clickable views, the listener is removed first, through
     * the view saved at bind time.
     */
    protected void unbind(T target) {
      target.tvPictext = null;
      target.rvIDCard = null;
      target.tvNametext = null;
      target.etName = null;
      target.etPrice = null;
      target.etAddress = null;
      target.etDetail = null;
      target.etNotice = null;
      target.tvTiaojiantext = null;
      target.etTiaojian = null;
      target.etRecommendZhusu = null;
      target.llTuijian = null;
      target.etAddressTel = null;
      target.llTuijianTel = null;
      tvGentuanView.setOnClickListener(null);
      target.tvGentuan = null;
      tvZijiaView.setOnClickListener(null);
      target.tvZijia = null;
      tvSubmitView.setOnClickListener(null);
      target.tvSubmit = null;
      target.scrollView = null;
    }
  }
}
