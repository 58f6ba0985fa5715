/*
 * Binds GetExpressFragment's view fields to views in its layout and sends clicks to its single
 * click handler. bind looks up each id in the source, casts the view to the field's type and
 * assigns it to the target. The ll_collection, ll_time, tv_ok and iv_add_continue views also get a
 * debouncing click listener that forwards to onViewClicked. The InnerUnbinder returned by bind
 * keeps those four views, so unbind can detach their listeners and null every bound field. It can
 * be used once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

/**
 * The type parameter lets subclasses of the fragment be bound with the same lookups and listeners.
 */
public class GetExpressFragment$$ViewBinder<T extends GetExpressFragment> implements ViewBinder<T> {
  /**
   * Each lookup passes a description naming the field, and the handler where there is one, so a
   * missing or wrongly typed view is reported by name. The unbinder is created first so each
   * clickable view can be recorded on it as it is found.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_collection_num, "field 'tvCollectionNum'");
    target.tvCollectionNum = finder.castView(view, R.id.tv_collection_num, "field 'tvCollectionNum'");
    view = finder.findRequiredView(source, R.id.ll_first, "field 'llFirst'");
    target.llFirst = finder.castView(view, R.id.ll_first, "field 'llFirst'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'onViewClicked'");
    target.llCollection = finder.castView(view, R.id.ll_collection, "field 'llCollection'");
    unbinder.llCollectionView = view;
    // The listener captures target, so until unbind removes it the view keeps the fragment
    // reachable. A click on any of the four views lands in the same onViewClicked, which
    // dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'");
    unbinder.llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    view = finder.findRequiredView(source, R.id.et_tel, "field 'etTel'");
    target.etTel = finder.castView(view, R.id.et_tel, "field 'etTel'");
    view = finder.findRequiredView(source, R.id.ll_tel, "field 'llTel'");
    target.llTel = finder.castView(view, R.id.ll_tel, "field 'llTel'");
    view = finder.findRequiredView(source, R.id.list_chart, "field 'listChart'");
    target.listChart = finder.castView(view, R.id.list_chart, "field 'listChart'");
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    unbinder.tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_service_time, "field 'tvServiceTime'");
    target.tvServiceTime = finder.castView(view, R.id.tv_service_time, "field 'tvServiceTime'");
    // iv_add_continue is bound for its click only, so no fragment field is assigned and only the
    // view is kept for unbinding.
    view = finder.findRequiredView(source, R.id.iv_add_continue, "method 'onViewClicked'");
    unbinder.ivAddContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the clickable views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends GetExpressFragment> implements Unbinder {
    private T target;

    View llCollectionView;

    View llTimeView;

    View tvOkView;

    View ivAddContinueView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The target is cleared after unbinding, so a second call finds it null and throws instead of
     * touching released views.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored views rather than through the fragment fields
     * because iv_add_continue has no field. Each field that bind assigned is reset to null here.
     */
    protected void unbind(T target) {
      target.tvCollectionNum = null;
      target.llFirst = null;
      target.tvName = null;
      llCollectionView.setOnClickListener(null);
      target.llCollection = null;
      target.tvTime = null;
      llTimeView.setOnClickListener(null);
      target.llTime = null;
      target.etAddress = null;
      target.llAddress = null;
      target.etTel = null;
      target.llTel = null;
      target.listChart = null;
      tvOkView.setOnClickListener(null);
      target.tvOk = null;
      target.tvServiceTime = null;
      ivAddContinueView.setOnClickListener(null);
    }
  }
}
