/*
 * Connects a FabuJiaohuanActivity to its inflated views: bind looks up each required view by id in
 * source, casts it into the matching target field, and gives the district row and the submit
 * button debounced click listeners that forward to target.onClick. It returns an InnerUnbinder
 * that keeps those two views, so unbind can later remove their listeners and null every field;
 * unbind may be called only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class FabuJiaohuanActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuJiaohuanActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so the two clickable views can be recorded on it
    // as they are found; a subclass can override createUnbinder to supply its own unbinder type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_jiaohuan_name, "field 'etJiaohuanName'");
    target.etJiaohuanName = finder.castView(view, R.id.et_jiaohuan_name, "field 'etJiaohuanName'");
    view = finder.findRequiredView(source, R.id.et_jiaohuan_price, "field 'etJiaohuanPrice'");
    target.etJiaohuanPrice = finder.castView(view, R.id.et_jiaohuan_price, "field 'etJiaohuanPrice'");
    view = finder.findRequiredView(source, R.id.et_jiaohuan_time, "field 'etJiaohuanTime'");
    target.etJiaohuanTime = finder.castView(view, R.id.et_jiaohuan_time, "field 'etJiaohuanTime'");
    view = finder.findRequiredView(source, R.id.et_jiaohuan_detail, "field 'etJiaohuanDetail'");
    target.etJiaohuanDetail = finder.castView(view, R.id.et_jiaohuan_detail, "field 'etJiaohuanDetail'");
    // The description names both the field and the method, so an error for a missing view reports
    // every binding that depended on it.
    view = finder.findRequiredView(source, R.id.rl_xiaoqufanwei, "field 'rlXiaoqufanwei' and method 'onClick'");
    target.rlXiaoqufanwei = finder.castView(view, R.id.rl_xiaoqufanwei, "field 'rlXiaoqufanwei'");
    // Kept on the unbinder rather than read back from target, because unbind nulls the target
    // field and still needs this view to clear its listener.
    unbinder.rlXiaoqufanweiView = view;
    // The debouncing listener drops a click that arrives before an earlier one has been handled,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_jiaohuan_xinjiu, "field 'etJiaohuanXinjiu'");
    target.etJiaohuanXinjiu = finder.castView(view, R.id.et_jiaohuan_xinjiu, "field 'etJiaohuanXinjiu'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xiaoqu, "field 'tvXiaoqu'");
    target.tvXiaoqu = finder.castView(view, R.id.tv_xiaoqu, "field 'tvXiaoqu'");
    view = finder.findRequiredView(source, R.id.tv_fabu_days, "field 'tv_fabu_days'");
    target.tv_fabu_days = finder.castView(view, R.id.tv_fabu_days, "field 'tv_fabu_days'");
    view = finder.findRequiredView(source, R.id.id_recyclerview, "field 'idRecyclerview'");
    target.idRecyclerview = finder.castView(view, R.id.id_recyclerview, "field 'idRecyclerview'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuJiaohuanActivity> implements Unbinder {
    /**
     * Doubles as the bound flag: null means the bindings were already cleared.
     */
    private T target;

    View rlXiaoqufanweiView;

    View tvSubmitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed from the stored views before the fields are nulled, so the activity
     * holds no view references after unbinding.
     */
    protected void unbind(T target) {
      target.etJiaohuanName = null;
      target.etJiaohuanPrice = null;
      target.etJiaohuanTime = null;
      target.etJiaohuanDetail = null;
      rlXiaoqufanweiView.setOnClickListener(null);
      target.rlXiaoqufanwei = null;
      target.etJiaohuanXinjiu = null;
      tvSubmitView.setOnClickListener(null);
      target.tvSubmit = null;
      target.tvXiaoqu = null;
      target.tv_fabu_days = null;
      target.idRecyclerview = null;
    }
  }
}
