/*
 * Binds each view field of JiaZhengYueSaoDetailActivity to the view with the matching id in the
 * given source, and routes clicks on btn1 and btn2 to the activity's onClick through debouncing
 * listeners. bind looks up each required view, casts it to the field's type and assigns it to the
 * target. It returns an InnerUnbinder that keeps the target and both button views. That unbinder's
 * unbind later nulls every field and detaches the two click listeners, and it may run only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.RefreshListView;

public class JiaZhengYueSaoDetailActivity$$ViewBinder<T extends JiaZhengYueSaoDetailActivity> implements ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a missing id stops binding with an error whose text
   * names the field. Fields assigned before the failing lookup stay set on the target.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that the button views can be stored on it as they are
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.vp_goodsPic, "field 'vpGoodsPic'");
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
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_gujiaNum, "field 'tvGujiaNum'");
    target.tvGujiaNum = finder.castView(view, R.id.tv_gujiaNum, "field 'tvGujiaNum'");
    view = finder.findRequiredView(source, R.id.tv_income, "field 'tvIncome'");
    target.tvIncome = finder.castView(view, R.id.tv_income, "field 'tvIncome'");
    view = finder.findRequiredView(source, R.id.tv_age, "field 'tvAge'");
    target.tvAge = finder.castView(view, R.id.tv_age, "field 'tvAge'");
    view = finder.findRequiredView(source, R.id.tv_education, "field 'tvEducation'");
    target.tvEducation = finder.castView(view, R.id.tv_education, "field 'tvEducation'");
    view = finder.findRequiredView(source, R.id.tv_experience, "field 'tvExperience'");
    target.tvExperience = finder.castView(view, R.id.tv_experience, "field 'tvExperience'");
    view = finder.findRequiredView(source, R.id.tv_jiguan, "field 'tvJiguan'");
    target.tvJiguan = finder.castView(view, R.id.tv_jiguan, "field 'tvJiguan'");
    view = finder.findRequiredView(source, R.id.tv_idCard, "field 'tvIdCard'");
    target.tvIdCard = finder.castView(view, R.id.tv_idCard, "field 'tvIdCard'");
    view = finder.findRequiredView(source, R.id.tv_certification, "field 'tvCertification'");
    target.tvCertification = finder.castView(view, R.id.tv_certification, "field 'tvCertification'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    view = finder.findRequiredView(source, R.id.lv_liuyan, "field 'lvLiuyan'");
    target.lvLiuyan = finder.castView(view, R.id.lv_liuyan, "field 'lvLiuyan'");
    // The description names both the field and the click method because the same view serves both.
    view = finder.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onClick'");
    target.btn1 = finder.castView(view, R.id.btn1, "field 'btn1'");
    // The view is kept on the unbinder so that unbind can remove its listener without reading the
    // target's field.
    unbinder.btn1View = view;
    // ButterKnife's debouncing listener drops a repeat click that comes before the previous one is
    // processed, then forwards to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_line, "field 'ivLine'");
    target.ivLine = finder.castView(view, R.id.iv_line, "field 'ivLine'");
    view = finder.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'onClick'");
    target.btn2 = finder.castView(view, R.id.btn2, "field 'btn2'");
    unbinder.btn2View = view;
    // Same wiring as btn1: one onClick method handles both buttons and tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_yuyue, "field 'llYuyue'");
    target.llYuyue = finder.castView(view, R.id.ll_yuyue, "field 'llYuyue'");
    view = finder.findRequiredView(source, R.id.llayoutComment, "field 'llayoutComment'");
    target.llayoutComment = finder.castView(view, R.id.llayoutComment, "field 'llayoutComment'");
    return unbinder;
  }

  /**
   * Protected hook, so a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target until unbind, plus the two button views whose listeners bind set.
   */
  protected static class InnerUnbinder<T extends JiaZhengYueSaoDetailActivity> implements Unbinder {
    private T target;

    View btn1View;

    View btn2View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The target is nulled after clearing, so a second call sees null and throws instead of
     * clearing twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears fields in the same order bind set them, and removes each button's listener just
     * before nulling its field.
     */
    protected void unbind(T target) {
      target.vpGoodsPic = null;
      target.tvImgCurrentIndex = null;
      target.tvImgCount = null;
      target.llCount = null;
      target.ivGoodsPic = null;
      target.flTop = null;
      target.ivPic = null;
      target.tvName = null;
      target.tvState = null;
      target.tvGujiaNum = null;
      target.tvIncome = null;
      target.tvAge = null;
      target.tvEducation = null;
      target.tvExperience = null;
      target.tvJiguan = null;
      target.tvIdCard = null;
      target.tvCertification = null;
      target.tvComment = null;
      target.lvLiuyan = null;
      btn1View.setOnClickListener(null);
      target.btn1 = null;
      target.ivLine = null;
      btn2View.setOnClickListener(null);
      target.btn2 = null;
      target.llYuyue = null;
      target.llayoutComment = null;
    }
  }
}
