/*
 * Links the activity's widget fields to the views in its inflated layout and routes clicks on four
 * of those views to the activity's single onClick method. bind looks up each view by id in the
 * given source and casts it into the matching field. For each clickable view it also saves the
 * view in the unbinder it returns and attaches a debouncing listener. That returned unbinder is
 * the only handle for teardown: its unbind removes the four listeners and nulls every field, and
 * it may be called once only.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

/**
 * Generic over subclasses of the activity, so one binder serves them all; the bound fields must
 * not be private, or the direct assignments below would not compile.
 */
public class XiyiNoBuChongActivity$$ViewBinder<T extends XiyiNoBuChongActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded in it as soon as
    // it is bound. createUnbinder is the hook through which a subclass can supply its own unbinder
    // type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception containing this description when the id is absent from
    // the source, so every id bound here must exist in the layout. castView likewise fails when
    // the view does not match the field's type.
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback' and method 'onClick'");
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    // Saved in the unbinder so that unbind can remove this view's listener through the unbinder's
    // own reference.
    unbinder.imgbackView = view;
    // Forwards the click to target.onClick, which tells the four clickable views apart by id. Taps
    // that arrive in quick succession after one has been handled are ignored rather than forwarded
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views get a field but no listener, and they are not tracked in the unbinder.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.rlayoutHead, "field 'rlayoutHead'");
    target.rlayoutHead = finder.castView(view, R.id.rlayoutHead, "field 'rlayoutHead'");
    view = finder.findRequiredView(source, R.id.edit_store_name, "field 'editStoreName'");
    target.editStoreName = finder.castView(view, R.id.edit_store_name, "field 'editStoreName'");
    view = finder.findRequiredView(source, R.id.id_recyclerview, "field 'idRecyclerview'");
    target.idRecyclerview = finder.castView(view, R.id.id_recyclerview, "field 'idRecyclerview'");
    view = finder.findRequiredView(source, R.id.ll_recycle, "field 'llRecycle'");
    target.llRecycle = finder.castView(view, R.id.ll_recycle, "field 'llRecycle'");
    view = finder.findRequiredView(source, R.id.radio_yes, "field 'radioYes'");
    target.radioYes = finder.castView(view, R.id.radio_yes, "field 'radioYes'");
    view = finder.findRequiredView(source, R.id.radio_no, "field 'radioNo'");
    target.radioNo = finder.castView(view, R.id.radio_no, "field 'radioNo'");
    view = finder.findRequiredView(source, R.id.radioGprice, "field 'radioGprice'");
    target.radioGprice = finder.castView(view, R.id.radioGprice, "field 'radioGprice'");
    view = finder.findRequiredView(source, R.id.ll_radio, "field 'llRadio'");
    target.llRadio = finder.castView(view, R.id.ll_radio, "field 'llRadio'");
    view = finder.findRequiredView(source, R.id.tv_chajia_money, "field 'tv_chajia'");
    target.tv_chajia = finder.castView(view, R.id.tv_chajia_money, "field 'tv_chajia'");
    view = finder.findRequiredView(source, R.id.ll_chajia, "field 'llChajia'");
    target.llChajia = finder.castView(view, R.id.ll_chajia, "field 'llChajia'");
    view = finder.findRequiredView(source, R.id.textComplete, "field 'textComplete' and method 'onClick'");
    target.textComplete = finder.castView(view, R.id.textComplete, "field 'textComplete'");
    unbinder.textCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tishi, "field 'tvTishi'");
    target.tvTishi = finder.castView(view, R.id.tv_tishi, "field 'tvTishi'");
    view = finder.findRequiredView(source, R.id.ll_tishi_merchant, "field 'llTishiMerchant'");
    target.llTishiMerchant = finder.castView(view, R.id.ll_tishi_merchant, "field 'llTishiMerchant'");
    view = finder.findRequiredView(source, R.id.tv_tishi_user, "field 'tvTishiUser'");
    target.tvTishiUser = finder.castView(view, R.id.tv_tishi_user, "field 'tvTishiUser'");
    view = finder.findRequiredView(source, R.id.ll_tishi_user, "field 'llTishiUser'");
    target.llTishiUser = finder.castView(view, R.id.ll_tishi_user, "field 'llTishiUser'");
    view = finder.findRequiredView(source, R.id.llayoutcomplete, "field 'llayoutcomplete'");
    target.llayoutcomplete = finder.castView(view, R.id.llayoutcomplete, "field 'llayoutcomplete'");
    view = finder.findRequiredView(source, R.id.tv_contact_mj, "field 'tvContactMj' and method 'onClick'");
    target.tvContactMj = finder.castView(view, R.id.tv_contact_mj, "field 'tvContactMj'");
    unbinder.tvContactMjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_drawback, "field 'tvDrawback' and method 'onClick'");
    target.tvDrawback = finder.castView(view, R.id.tv_drawback, "field 'tvDrawback'");
    unbinder.tvDrawbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom_t, "field 'llBottomT'");
    target.llBottomT = finder.castView(view, R.id.ll_bottom_t, "field 'llBottomT'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.et_chajia_money, "field 'etChajiaMoney'");
    target.etChajiaMoney = finder.castView(view, R.id.et_chajia_money, "field 'etChajiaMoney'");
    view = finder.findRequiredView(source, R.id.ll_chajia_et, "field 'llChajiaEt'");
    target.llChajiaEt = finder.castView(view, R.id.ll_chajia_et, "field 'llChajiaEt'");
    // The target keeps its view references until the caller invokes unbind on this object.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the four views that carry click listeners; a null target doubles as the
   * flag that the bindings were already released.
   */
  protected static class InnerUnbinder<T extends XiyiNoBuChongActivity> implements Unbinder {
    private T target;

    View imgbackView;

    View textCompleteView;

    View tvContactMjView;

    View tvDrawbackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
       // A second call throws instead of running again, because the first call left target null.
       if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference marks the bindings as released and stops the unbinder from keeping
      // the activity reachable.
      target = null;
    }

    /**
     * Removes the four listeners through the saved views and then nulls every bound field, so the
     * activity holds no view references afterwards. It relies on bind having filled the saved view
     * fields first.
     */
    protected void unbind(T target) {
      imgbackView.setOnClickListener(null);
      target.imgback = null;
      target.title = null;
      target.rlayoutHead = null;
      target.editStoreName = null;
      target.idRecyclerview = null;
      target.llRecycle = null;
      target.radioYes = null;
      target.radioNo = null;
      target.radioGprice = null;
      target.llRadio = null;
      target.tv_chajia = null;
      target.llChajia = null;
      textCompleteView.setOnClickListener(null);
      target.textComplete = null;
      target.tvTishi = null;
      target.llTishiMerchant = null;
      target.tvTishiUser = null;
      target.llTishiUser = null;
      target.llayoutcomplete = null;
      tvContactMjView.setOnClickListener(null);
      target.tvContactMj = null;
      tvDrawbackView.setOnClickListener(null);
      target.tvDrawback = null;
      target.llBottomT = null;
      target.llContent = null;
      target.etChajiaMoney = null;
      target.llChajiaEt = null;
    }
  }
}
