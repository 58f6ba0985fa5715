/*
 * Binds every view the order screen needs by looking up each id in source, casting it to the type
 * of the matching field on the target activity and storing it there. Ten of those views also get a
 * click listener that forwards to the activity's single onClick method. bind returns an
 * InnerUnbinder that keeps its own reference to each clickable view. That lets unbind remove the
 * listeners after the activity's fields have been cleared. bind is meant to run once per activity
 * instance, and unbind may run once only: a second call throws IllegalStateException.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class OnLineOrderActivity$$ViewBinder<T extends OnLineOrderActivity> implements ViewBinder<T> {

  /**
   * Runs the lookups in a fixed order and stops at the first view that cannot be found. The
   * description string passed to each lookup is the text used in the error message. Every id is
   * resolved against the same source, so all of them must exist in the layout already set on the
   * activity.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Both the find and the cast take the same id. The description names the field, and the method
    // too for clickable views, so a failure points at the annotation that asked for it.
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback' and method 'onClick'");
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    // The clickable view is kept on the unbinder as well as on the target, because unbind must
    // still reach it to remove the listener.
    unbinder.imgbackClick = view;
    // The debouncing listener drops rapid repeat clicks. It hands the view to target.onClick,
    // which tells the sources apart by id, so all ten listeners call the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click binding only get the find and the cast and are never recorded on the
    // unbinder.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tv_unit'");
    target.tv_unit = finder.castView(view, R.id.tv_unit, "field 'tv_unit'");
    view = finder.findRequiredView(source, R.id.rlayoutHead, "field 'rlayoutHead'");
    target.rlayoutHead = finder.castView(view, R.id.rlayoutHead, "field 'rlayoutHead'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.ll_select_cloth_type, "field 'llSelectClothType' and method 'onClick'");
    target.llSelectClothType = finder.castView(view, R.id.ll_select_cloth_type, "field 'llSelectClothType'");
    unbinder.llSelectClothTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_single_price, "field 'tvSinglePrice'");
    target.tvSinglePrice = finder.castView(view, R.id.tv_single_price, "field 'tvSinglePrice'");
    view = finder.findRequiredView(source, R.id.tv_reduce, "field 'tvReduce' and method 'onClick'");
    target.tvReduce = finder.castView(view, R.id.tv_reduce, "field 'tvReduce'");
    unbinder.tvReduceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    unbinder.tvAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.et_describe, "field 'etDescribe'");
    target.etDescribe = finder.castView(view, R.id.et_describe, "field 'etDescribe'");
    view = finder.findRequiredView(source, R.id.id_recyclerview, "field 'idRecyclerview'");
    target.idRecyclerview = finder.castView(view, R.id.id_recyclerview, "field 'idRecyclerview'");
    view = finder.findRequiredView(source, R.id.tv_emergency, "field 'tvEmergency'");
    target.tvEmergency = finder.castView(view, R.id.tv_emergency, "field 'tvEmergency'");
    view = finder.findRequiredView(source, R.id.ll_emergency, "field 'llEmergency' and method 'onClick'");
    target.llEmergency = finder.castView(view, R.id.ll_emergency, "field 'llEmergency'");
    unbinder.llEmergencyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_urgent_price, "field 'tvUrgentPrice'");
    target.tvUrgentPrice = finder.castView(view, R.id.tv_urgent_price, "field 'tvUrgentPrice'");
    view = finder.findRequiredView(source, R.id.tv_urgent_reduce, "field 'tvUrgentReduce' and method 'onClick'");
    target.tvUrgentReduce = finder.castView(view, R.id.tv_urgent_reduce, "field 'tvUrgentReduce'");
    unbinder.tvUrgentReduceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_urgent_count, "field 'tvUrgentCount'");
    target.tvUrgentCount = finder.castView(view, R.id.tv_urgent_count, "field 'tvUrgentCount'");
    view = finder.findRequiredView(source, R.id.tv_urgent_add, "field 'tvUrgentAdd' and method 'onClick'");
    target.tvUrgentAdd = finder.castView(view, R.id.tv_urgent_add, "field 'tvUrgentAdd'");
    unbinder.tvUrgentAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_urgent_all, "field 'tvUrgentAll'");
    target.tvUrgentAll = finder.castView(view, R.id.tv_urgent_all, "field 'tvUrgentAll'");
    view = finder.findRequiredView(source, R.id.et_urgent_describe, "field 'etUrgentDescribe'");
    target.etUrgentDescribe = finder.castView(view, R.id.et_urgent_describe, "field 'etUrgentDescribe'");
    view = finder.findRequiredView(source, R.id.urgent_recyclerview, "field 'urgentRecyclerview'");
    target.urgentRecyclerview = finder.castView(view, R.id.urgent_recyclerview, "field 'urgentRecyclerview'");
    view = finder.findRequiredView(source, R.id.ll_urgent, "field 'llUrgent'");
    target.llUrgent = finder.castView(view, R.id.ll_urgent, "field 'llUrgent'");
    view = finder.findRequiredView(source, R.id.tv_all_money, "field 'tvAllMoney'");
    target.tvAllMoney = finder.castView(view, R.id.tv_all_money, "field 'tvAllMoney'");
    view = finder.findRequiredView(source, R.id.img_empty, "field 'imgEmpty'");
    target.imgEmpty = finder.castView(view, R.id.img_empty, "field 'imgEmpty'");
    // castView casts to the field's declared type, so btn1 must be an ImageView in the layout
    // while btn2 and btn3 must be TextViews, matching the activity's fields.
    view = finder.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onClick'");
    target.btn1 = finder.castView(view, R.id.btn1, "field 'btn1'");
    unbinder.btn1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xiyi_number, "field 'tvXiyiNumber'");
    target.tvXiyiNumber = finder.castView(view, R.id.tv_xiyi_number, "field 'tvXiyiNumber'");
    view = finder.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'onClick'");
    target.btn2 = finder.castView(view, R.id.btn2, "field 'btn2'");
    unbinder.btn2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn3, "field 'btn3' and method 'onClick'");
    target.btn3 = finder.castView(view, R.id.btn3, "field 'btn3'");
    unbinder.btn3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.bottom = finder.castView(view, R.id.bottom, "field 'bottom'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    // The caller keeps this unbinder and must call unbind on it to release the views and listeners
    // set up here.
    return unbinder;
  }

  /**
   * Overridable hook so a subclass of this binder can return its own unbinder type that clears
   * extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the ten clickable views until unbinding. The target reference doubles as
   * the "still bound" flag.
   */
  protected static class InnerUnbinder<T extends OnLineOrderActivity> implements Unbinder {
    private T target;

    /**
     * One field for each view that received a click listener in bind. They are filled in bind and
     * read only by unbind(T).
     */
    View imgbackClick;
    View llSelectClothTypeClick;
    View tvReduceClick;
    View tvAddClick;
    View llEmergencyClick;
    View tvUrgentReduceClick;
    View tvUrgentAddClick;
    View btn1Click;
    View btn2Click;
    View btn3Click;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so subclasses cannot skip the single-use check. target is set to null after clearing,
     * so calling unbind a second time throws instead of repeating the work.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed before its field is nulled, and every field bound in bind is set
     * back to null. If a binding is added in bind, the matching clearing must be added here too.
     */
    protected void unbind(T target) {
      imgbackClick.setOnClickListener(null);
      target.imgback = null;
      target.title = null;
      target.tv_unit = null;
      target.rlayoutHead = null;
      target.tvType = null;
      llSelectClothTypeClick.setOnClickListener(null);
      target.llSelectClothType = null;
      target.tvSinglePrice = null;
      tvReduceClick.setOnClickListener(null);
      target.tvReduce = null;
      target.tvCount = null;
      tvAddClick.setOnClickListener(null);
      target.tvAdd = null;
      target.tvMoney = null;
      target.etDescribe = null;
      target.idRecyclerview = null;
      target.tvEmergency = null;
      llEmergencyClick.setOnClickListener(null);
      target.llEmergency = null;
      target.tvUrgentPrice = null;
      tvUrgentReduceClick.setOnClickListener(null);
      target.tvUrgentReduce = null;
      target.tvUrgentCount = null;
      tvUrgentAddClick.setOnClickListener(null);
      target.tvUrgentAdd = null;
      target.tvUrgentAll = null;
      target.etUrgentDescribe = null;
      target.urgentRecyclerview = null;
      target.llUrgent = null;
      target.tvAllMoney = null;
      target.imgEmpty = null;
      btn1Click.setOnClickListener(null);
      target.btn1 = null;
      target.tvXiyiNumber = null;
      btn2Click.setOnClickListener(null);
      target.btn2 = null;
      btn3Click.setOnClickListener(null);
      target.btn3 = null;
      target.bottom = null;
      target.llContent = null;
    }
  }
}
