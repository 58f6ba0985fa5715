/*
 * Binds each field of DuanTuYouAdapter.ViewHolder to its view in the row layout through
 * ButterKnife's Finder, and returns an unbinder that later nulls those same fields. bind looks up
 * ten views by id in the source view, each one required. It casts each view to its field's type
 * and stores it on the holder, and a missing id makes findRequiredView throw, naming the quoted
 * field. InnerUnbinder keeps the holder until unbind is called once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.adapter;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class DuanTuYouAdapter$ViewHolder$$ViewBinder<T extends DuanTuYouAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_goodsPic, "field 'ivGoodsPic'");
    target.ivGoodsPic = finder.castView(view, R.id.iv_goodsPic, "field 'ivGoodsPic'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_fangshi, "field 'tvFangshi'");
    target.tvFangshi = finder.castView(view, R.id.tv_fangshi, "field 'tvFangshi'");
    view = finder.findRequiredView(source, R.id.tv_chuxingFangshi, "field 'tvChuxingFangshi'");
    target.tvChuxingFangshi = finder.castView(view, R.id.tv_chuxingFangshi, "field 'tvChuxingFangshi'");
    view = finder.findRequiredView(source, R.id.tv_gengtuanNum, "field 'tvGengtuanNum'");
    target.tvGengtuanNum = finder.castView(view, R.id.tv_gengtuanNum, "field 'tvGengtuanNum'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_addressJindian, "field 'tvAddressJindian'");
    target.tvAddressJindian = finder.castView(view, R.id.tv_addressJindian, "field 'tvAddressJindian'");
    view = finder.findRequiredView(source, R.id.vp_goodsPic, "field 'vpGoodsPic'");
    target.vpGoodsPic = finder.castView(view, R.id.vp_goodsPic, "field 'vpGoodsPic'");
    view = finder.findRequiredView(source, R.id.ll_count, "field 'llCount'");
    target.llCount = finder.castView(view, R.id.ll_count, "field 'llCount'");
    // The layout id is activityRoot while the field is rlActivityRoot; the description string
    // names the field, so any lookup error points at the Java member rather than the id.
    view = finder.findRequiredView(source, R.id.activityRoot, "field 'rlActivityRoot'");
    target.rlActivityRoot = finder.castView(view, R.id.activityRoot, "field 'rlActivityRoot'");
    return unbinder;
  }

  /**
   * Protected hook: a subclass binder can return its own InnerUnbinder subclass that also clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DuanTuYouAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: non-null means the bindings are live, so a second unbind
      // call throws here instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field that bind set, so the holder no longer references the row's views after
     * unbinding.
     */
    protected void unbind(T target) {
      target.ivGoodsPic = null;
      target.tvName = null;
      target.tvFangshi = null;
      target.tvChuxingFangshi = null;
      target.tvGengtuanNum = null;
      target.tvAddress = null;
      target.tvAddressJindian = null;
      target.vpGoodsPic = null;
      target.llCount = null;
      target.rlActivityRoot = null;
    }
  }
}
