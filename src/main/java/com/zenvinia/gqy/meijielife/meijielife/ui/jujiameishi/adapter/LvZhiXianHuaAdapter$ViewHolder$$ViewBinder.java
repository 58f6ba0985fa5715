package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

/**
 * Finds and casts the five row views by id. A missing id or a type that does not match fails at
 * bind time.
 */
public class LvZhiXianHuaAdapter$ViewHolder$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.adapter.LvZhiXianHuaAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // This unbinder is handed back to the caller so the same fields can be cleared later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.activityRoot, "field 'activityRoot'");
    target.activityRoot = finder.castView(view, R.id.activityRoot, "field 'activityRoot'");
    // The field name keeps its underscore, so error messages name it as written.
    view = finder.findRequiredView(source, R.id.llayout_content, "field 'llayout_content'");
    target.llayout_content = finder.castView(view, R.id.llayout_content, "field 'llayout_content'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.adapter.LvZhiXianHuaAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the target was already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must clear every field that bind() sets; keep the two lists in step.
     */
    protected void unbind(T target) {
      target.ivPic = null;
      target.tvName = null;
      target.tvPrice = null;
      target.activityRoot = null;
      target.llayout_content = null;
    }
  }
}
