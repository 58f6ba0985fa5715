package com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class JiaohuanAdapter$ViewHolder$$ViewBinder<T extends JiaohuanAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.vp_goodsPic, "field 'vpGoodsPic'");
    target.vpGoodsPic = finder.castView(view, R.id.vp_goodsPic, "field 'vpGoodsPic'");
    view = finder.findRequiredView(source, R.id.ll_count, "field 'llCount'");
    target.llCount = finder.castView(view, R.id.ll_count, "field 'llCount'");
    view = finder.findRequiredView(source, R.id.iv_goodsPic, "field 'ivGoodsPic'");
    target.ivGoodsPic = finder.castView(view, R.id.iv_goodsPic, "field 'ivGoodsPic'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_tihuotime, "field 'tvTihuotime'");
    target.tvTihuotime = finder.castView(view, R.id.tv_tihuotime, "field 'tvTihuotime'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_jiaxiang, "field 'tvJiaxiang'");
    target.tvJiaxiang = finder.castView(view, R.id.tv_jiaxiang, "field 'tvJiaxiang'");
    view = finder.findRequiredView(source, R.id.tv_toContact, "field 'tvToContact'");
    target.tvToContact = finder.castView(view, R.id.tv_toContact, "field 'tvToContact'");
    view = finder.findRequiredView(source, R.id.tv_fabutime, "field 'tvFabuTime'");
    target.tvFabuTime = finder.castView(view, R.id.tv_fabutime, "field 'tvFabuTime'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends JiaohuanAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.vpGoodsPic = null;
      target.llCount = null;
      target.ivGoodsPic = null;
      target.tvName = null;
      target.tvPrice = null;
      target.tvTihuotime = null;
      target.tvTime = null;
      target.tvAddress = null;
      target.tvJiaxiang = null;
      target.tvToContact = null;
      target.tvFabuTime = null;
    }
  }
}
