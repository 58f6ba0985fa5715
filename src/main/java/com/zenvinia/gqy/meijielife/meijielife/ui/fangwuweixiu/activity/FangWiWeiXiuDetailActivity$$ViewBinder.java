/*
 * Connects the detail screen's fields to the views in its layout and routes taps on its two
 * buttons to the screen's onClick method. bind looks up each required view by id and casts it into
 * the matching field of the target. For btn1 and btn2 it also keeps the view in the returned
 * unbinder and installs a debouncing click listener. The unbinder holds the target until unbind is
 * called once; that call detaches both listeners and nulls every bound field. Because every lookup
 * is required, bind can only succeed after the layout holding all these ids has been set.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity;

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

public class FangWiWeiXiuDetailActivity$$ViewBinder<T extends FangWiWeiXiuDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is not present under source, and the description string
    // names the field in that failure; castView uses the same string if the view is not of the
    // field's type.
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
    view = finder.findRequiredView(source, R.id.tv_gujiaNum, "field 'tvGujiaNum'");
    target.tvGujiaNum = finder.castView(view, R.id.tv_gujiaNum, "field 'tvGujiaNum'");
    view = finder.findRequiredView(source, R.id.tv_income, "field 'tvIncome'");
    target.tvIncome = finder.castView(view, R.id.tv_income, "field 'tvIncome'");
    view = finder.findRequiredView(source, R.id.tv_education, "field 'tvEducation'");
    target.tvEducation = finder.castView(view, R.id.tv_education, "field 'tvEducation'");
    view = finder.findRequiredView(source, R.id.tv_idCard, "field 'tvIdCard'");
    target.tvIdCard = finder.castView(view, R.id.tv_idCard, "field 'tvIdCard'");
    view = finder.findRequiredView(source, R.id.tv_certification, "field 'tvCertification'");
    target.tvCertification = finder.castView(view, R.id.tv_certification, "field 'tvCertification'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    view = finder.findRequiredView(source, R.id.lv_liuyan, "field 'lvLiuyan'");
    target.lvLiuyan = finder.castView(view, R.id.lv_liuyan, "field 'lvLiuyan'");
    // The description mentions both the field and the onClick method because this one view backs
    // both; its reference is kept in the unbinder so the listener can be removed later.
    view = finder.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onClick'");
    target.btn1 = finder.castView(view, R.id.btn1, "field 'btn1'");
    unbinder.btn1View = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding to doClick, so
    // onClick is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_line, "field 'ivLine'");
    target.ivLine = finder.castView(view, R.id.iv_line, "field 'ivLine'");
    view = finder.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'onClick'");
    target.btn2 = finder.castView(view, R.id.btn2, "field 'btn2'");
    unbinder.btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_yuyue, "field 'llYuyue'");
    target.llYuyue = finder.castView(view, R.id.ll_yuyue, "field 'llYuyue'");
    return unbinder;
  }

  /**
   * bind calls this factory before any lookup; a subclass can override it to return its own
   * InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target plus the two clickable views, since those listeners must be cleared
   * through the views themselves.
   */
  protected static class InnerUnbinder<T extends FangWiWeiXiuDetailActivity> implements Unbinder {
    private T target;

    View btn1View;

    View btn2View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already been used, so a second unbind throws
      // instead of touching stale views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing lets the screen be collected and arms the
      // double-unbind check above.
      target = null;
    }

    /**
     * Listeners are removed through the stored btn1View and btn2View before the fields are nulled,
     * so the same views that received listeners in bind are the ones cleared.
     */
    protected void unbind(T target) {
      ((View) btn1View).setOnClickListener(null);
      target.btn1 = null;
      ((View) btn2View).setOnClickListener(null);
      target.btn2 = null;
      target.vpGoodsPic = null;
      target.tvImgCurrentIndex = null;
      target.tvImgCount = null;
      target.llCount = null;
      target.ivGoodsPic = null;
      target.flTop = null;
      target.ivPic = null;
      target.tvName = null;
      target.tvGujiaNum = null;
      target.tvIncome = null;
      target.tvEducation = null;
      target.tvIdCard = null;
      target.tvCertification = null;
      target.tvComment = null;
      target.lvLiuyan = null;
      target.ivLine = null;
      target.llYuyue = null;
    }
  }
}
