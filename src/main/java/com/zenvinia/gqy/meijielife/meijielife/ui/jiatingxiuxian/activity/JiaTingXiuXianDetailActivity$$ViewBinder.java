/*
 * Connects the detail activity's view fields to its layout and routes clicks on btn1 to the
 * activity's onClick. bind looks up each required view by id in the source, casts it to the
 * field's type and stores it on the target. It returns an InnerUnbinder that holds the target and
 * the btn1 view. Calling unbind later nulls every bound field and detaches the click listener. A
 * second unbind call throws, and fields must not be read before bind has run.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

/**
 * The type bound T lets the same binder serve subclasses of the activity, since every assignment
 * goes through target's fields.
 */
public class JiaTingXiuXianDetailActivity$$ViewBinder<T extends JiaTingXiuXianDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that it can record btn1View while the views are
    // being bound.
    JiaTingXiuXianDetailActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error quoting the description string when the id is not in
    // the source, so every one of these views must exist in each layout the activity uses.
    view = finder.findRequiredView(source, R.id.vp_goodsPic, "field 'vpGoodsPic'");
    // castView gives the view the declared field type; a view of a different class makes the cast
    // fail, again naming the field.
    target.vpGoodsPic = finder.castView(view, R.id.vp_goodsPic, "field 'vpGoodsPic'");
    view = finder.findRequiredView(source, R.id.tv_img_current_index, "field 'tvImgCurrentIndex'");
    target.tvImgCurrentIndex = finder.castView(view, R.id.tv_img_current_index, "field 'tvImgCurrentIndex'");
    view = finder.findRequiredView(source, R.id.tv_img_count, "field 'tvImgCount'");
    target.tvImgCount = finder.castView(view, R.id.tv_img_count, "field 'tvImgCount'");
    view = finder.findRequiredView(source, R.id.ll_count, "field 'llCount'");
    target.llCount = finder.castView(view, R.id.ll_count, "field 'llCount'");
    view = finder.findRequiredView(source, R.id.iv_goodsPic, "field 'ivGoodsPic'");
    target.ivGoodsPic = finder.castView(view, R.id.iv_goodsPic, "field 'ivGoodsPic'");
    view = finder.findRequiredView(source, R.id.fl_top, "field 'flTop'");
    target.flTop = finder.castView(view, R.id.fl_top, "field 'flTop'");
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
    view = finder.findRequiredView(source, R.id.tv_addressDaohang, "field 'tvAddressDaohang'");
    target.tvAddressDaohang = finder.castView(view, R.id.tv_addressDaohang, "field 'tvAddressDaohang'");
    view = finder.findRequiredView(source, R.id.tv_tuijianzhusu, "field 'tvTuijianzhusu'");
    target.tvTuijianzhusu = finder.castView(view, R.id.tv_tuijianzhusu, "field 'tvTuijianzhusu'");
    view = finder.findRequiredView(source, R.id.ll_tuijianzhusu, "field 'llTuijianzhusu'");
    target.llTuijianzhusu = finder.castView(view, R.id.ll_tuijianzhusu, "field 'llTuijianzhusu'");
    view = finder.findRequiredView(source, R.id.ll_zhuyi, "field 'llZhuyi'");
    target.llZhuyi = finder.castView(view, R.id.ll_zhuyi, "field 'llZhuyi'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    view = finder.findRequiredView(source, R.id.tv_zhuyishixiang, "field 'tvZhuyiShixiang'");
    target.tvZhuyiShixiang = finder.castView(view, R.id.tv_zhuyishixiang, "field 'tvZhuyiShixiang'");
    view = finder.findRequiredView(source, R.id.ll_tiaojian, "field 'll_Tiaojian'");
    target.ll_Tiaojian = finder.castView(view, R.id.ll_tiaojian, "field 'll_Tiaojian'");
    view = finder.findRequiredView(source, R.id.tv_canjiantiaojian, "field 'tvCanjiaTiaojian'");
    target.tvCanjiaTiaojian = finder.castView(view, R.id.tv_canjiantiaojian, "field 'tvCanjiaTiaojian'");
    view = finder.findRequiredView(source, R.id.lv_liuyan, "field 'lvLiuyan'");
    target.lvLiuyan = finder.castView(view, R.id.lv_liuyan, "field 'lvLiuyan'");
    // This view is both a field and a click target, so its description names the method too, to
    // make a missing-view error point at both uses.
    view = finder.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onClick'");
    target.btn1 = finder.castView(view, R.id.btn1, "field 'btn1'");
    // Kept on the unbinder because target.btn1 is nulled during unbind, and the listener still has
    // to be removed from the real view.
    unbinder.btn1View = view;
    // The debouncing listener drops clicks that arrive in quick succession before it re-enables,
    // so onClick runs once for a rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_addressJindian, "field 'tvAddressJindian'");
    target.tvAddressJindian = finder.castView(view, R.id.tv_addressJindian, "field 'tvAddressJindian'");
    view = finder.findRequiredView(source, R.id.ll_baomintiaojian, "field 'llBaomintiaojian'");
    target.llBaomintiaojian = finder.castView(view, R.id.ll_baomintiaojian, "field 'llBaomintiaojian'");
    view = finder.findRequiredView(source, R.id.llayoutComment, "field 'llayoutComment'");
    target.llayoutComment = finder.castView(view, R.id.llayoutComment, "field 'llayoutComment'");
    // The caller must keep this unbinder to release the bindings later.
    return unbinder;
  }

  /**
   * The protected hook lets a subclass binder return its own InnerUnbinder that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds what is needed to undo bind: the target and every view that got a listener.
   */
  protected static class InnerUnbinder<T extends JiaTingXiuXianDetailActivity> implements Unbinder {
    /**
     * Set to null after unbinding, so it also serves as the already-cleared marker.
     */
    private T target;

    View btn1View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against double unbinding, which would otherwise dereference a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the activity be collected and arms the guard above.
      target = null;
    }

    /**
     * Overridable step that does the clearing; the final unbind() wraps it with the state check.
     */
    protected void unbind(T target) {
      target.vpGoodsPic = null;
      target.tvImgCurrentIndex = null;
      target.tvImgCount = null;
      target.llCount = null;
      target.ivGoodsPic = null;
      target.flTop = null;
      target.tvName = null;
      target.tvFangshi = null;
      target.tvChuxingFangshi = null;
      target.tvGengtuanNum = null;
      target.tvAddress = null;
      target.tvAddressDaohang = null;
      target.tvTuijianzhusu = null;
      target.llTuijianzhusu = null;
      target.llZhuyi = null;
      target.tvComment = null;
      target.tvZhuyiShixiang = null;
      target.ll_Tiaojian = null;
      target.tvCanjiaTiaojian = null;
      target.lvLiuyan = null;
      // The listener is detached through the saved view before the field is nulled, so it no
      // longer holds target.
      btn1View.setOnClickListener(null);
      target.btn1 = null;
      target.tvAddressJindian = null;
      target.llBaomintiaojian = null;
      target.llayoutComment = null;
    }
  }
}
