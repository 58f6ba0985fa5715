/*
 * Fills the activity's view fields from the inflated layout by resource id. It also attaches
 * debounced click listeners to the area-range row and the submit button, and both listeners
 * forward to the activity's onClick. The returned unbinder keeps references to those two clickable
 * views. It can later detach their listeners and null every bound field, and it allows this only
 * once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class FabuTechanActivity$$ViewBinder<T extends FabuTechanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any view is bound so that each clickable view can be recorded
    // on it as soon as it is found.
    FabuTechanActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is not in the layout, and the quoted description names
    // the field in that failure message.
    view = finder.findRequiredView(source, R.id.id_recyclerview, "field 'idRecyclerview'");
    target.idRecyclerview = finder.castView(view, R.id.id_recyclerview, "field 'idRecyclerview'");
    view = finder.findRequiredView(source, R.id.et_techan_name, "field 'etTechanName'");
    target.etTechanName = finder.castView(view, R.id.et_techan_name, "field 'etTechanName'");
    view = finder.findRequiredView(source, R.id.et_techan_price, "field 'etTechanPrice'");
    target.etTechanPrice = finder.castView(view, R.id.et_techan_price, "field 'etTechanPrice'");
    view = finder.findRequiredView(source, R.id.et_techan_time, "field 'etTechanTime'");
    target.etTechanTime = finder.castView(view, R.id.et_techan_time, "field 'etTechanTime'");
    view = finder.findRequiredView(source, R.id.et_techan_detail, "field 'etTechanDetail'");
    target.etTechanDetail = finder.castView(view, R.id.et_techan_detail, "field 'etTechanDetail'");
    view = finder.findRequiredView(source, R.id.rl_xiaoqufanwei_techan, "field 'rlXiaoqufanweiTechan' and method 'onClick'");
    target.rlXiaoqufanweiTechan = finder.castView(view, R.id.rl_xiaoqufanwei_techan, "field 'rlXiaoqufanweiTechan'");
    // The view is stored on the unbinder so that unbind can still reach it to clear the listener
    // without going through the target's fields.
    unbinder.rlXiaoqufanweiTechanView = view;
    // The listener is debounced, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both bound views call the same target.onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_techan_jiaxiang, "field 'etTechanJiaxiang'");
    target.etTechanJiaxiang = finder.castView(view, R.id.et_techan_jiaxiang, "field 'etTechanJiaxiang'");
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
    view = finder.findRequiredView(source, R.id.tv_jiaxiang_days, "field 'tv_jiaxiang_days'");
    target.tv_jiaxiang_days = finder.castView(view, R.id.tv_jiaxiang_days, "field 'tv_jiaxiang_days'");
    view = finder.findRequiredView(source, R.id.radio_agree, "field 'radio_agree'");
    target.radio_agree = finder.castView(view, R.id.radio_agree, "field 'radio_agree'");
    return unbinder;
  }

  /**
   * This protected factory lets a subclass supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends FabuTechanActivity> implements Unbinder {
    private T target;

    View rlXiaoqufanweiTechanView;

    View tvSubmitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because the target is nulled after the first call, a second unbind throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed from the stored views, and every bound field is nulled so the activity
     * drops its references to the view tree.
     */
    protected void unbind(T target) {
      target.idRecyclerview = null;
      target.etTechanName = null;
      target.etTechanPrice = null;
      target.etTechanTime = null;
      target.etTechanDetail = null;
      rlXiaoqufanweiTechanView.setOnClickListener(null);
      target.rlXiaoqufanweiTechan = null;
      target.etTechanJiaxiang = null;
      tvSubmitView.setOnClickListener(null);
      target.tvSubmit = null;
      target.tvXiaoqu = null;
      target.tv_jiaxiang_days = null;
      target.radio_agree = null;
    }
  }
}
