/*
 * Wires the views of InterestDetailActvity's layout into that activity's fields and routes four of
 * them to its onClick. bind looks up each id in the source, casts it to the field's type and
 * assigns it. For the four clickable views it also keeps the view in an InnerUnbinder and attaches
 * a debouncing click listener. The returned InnerUnbinder undoes all of this: its unbind clears
 * those listeners and nulls every bound field, and it may run only once. bind must run after the
 * layout holding all these ids is set, as the activity does with ButterKnife.bind(this) right
 * after setContentView.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.activity;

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
import com.zenvinia.gqy.meijielife.meijielife.view.foldertextview.FolderTextView;

/**
 * Generic over T so that a subclass of the activity can reuse the same bindings.
 */
public class InterestDetailActvity$$ViewBinder<T extends InterestDetailActvity> implements ViewBinder<T> {
  /**
   * Every lookup is required: findRequiredView throws, with the description string naming the
   * field, when the id is absent. Removing a view from the layout therefore breaks binding at
   * startup instead of leaving a null field.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.textTitle, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.textTitle, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.textTime, "field 'textTime'");
    target.textTime = finder.castView(view, R.id.textTime, "field 'textTime'");
    view = finder.findRequiredView(source, R.id.textPrice, "field 'textPrice'");
    target.textPrice = finder.castView(view, R.id.textPrice, "field 'textPrice'");
    view = finder.findRequiredView(source, R.id.tv_addressDaohang, "field 'tvAddressDaohang'");
    target.tvAddressDaohang = finder.castView(view, R.id.tv_addressDaohang, "field 'tvAddressDaohang'");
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
    // For clickable views the description names both the field and the onClick method, so an error
    // for a missing id reports that both depend on it.
    view = finder.findRequiredView(source, R.id.textBaoming, "field 'textBaoming' and method 'onClick'");
    target.textBaoming = finder.castView(view, R.id.textBaoming, "field 'textBaoming'");
    // The view is kept in the unbinder rather than read back from target, because unbind nulls
    // target.textBaoming and still needs the view to detach its listener.
    unbinder.textBaomingView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // debounced, so a rapid double tap reaches target.onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // target is final so the anonymous listener can capture it. All four listeners call the
          // same onClick, which tells them apart by view id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textPhone, "field 'textPhone' and method 'onClick'");
    target.textPhone = finder.castView(view, R.id.textPhone, "field 'textPhone'");
    unbinder.textPhoneView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textReview, "field 'textReview' and method 'onClick'");
    target.textReview = finder.castView(view, R.id.textReview, "field 'textReview'");
    unbinder.textReviewView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textIntroduction, "field 'textIntroduction' and method 'onClick'");
    target.textIntroduction = finder.castView(view, R.id.textIntroduction, "field 'textIntroduction'");
    unbinder.textIntroductionView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_baomintiaojian, "field 'llBaomintiaojian'");
    target.llBaomintiaojian = finder.castView(view, R.id.ll_baomintiaojian, "field 'llBaomintiaojian'");
    view = finder.findRequiredView(source, R.id.llayoutComment, "field 'llayoutComment'");
    target.llayoutComment = finder.castView(view, R.id.llayoutComment, "field 'llayoutComment'");
    return unbinder;
  }

  /**
   * Protected factory so that a subclass binder can return its own InnerUnbinder subtype while
   * reusing bind.
   */
  protected InnerUnbinder<T>createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.activity.InterestDetailActvity> implements Unbinder {
    /**
     * Non-null until the first unbind; setting it to null is what marks the bindings as cleared.
     */
    private T target;

    /**
     * Held only so that unbind can remove the click listener; the three view fields below serve
     * the same purpose.
     */
    View textBaomingView;

    View textPhoneView;

    View textReviewView;

    View textIntroductionView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * final so that subclasses cannot skip the once-only check; a second call throws instead of
     * clearing the fields again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each click listener is cleared before its field is nulled, so the views no longer hold a
     * listener that captured the activity.
     */
    protected void unbind(T target) {
      target.vpGoodsPic = null;
      target.tvImgCurrentIndex = null;
      target.tvImgCount = null;
      target.llCount = null;
      target.ivGoodsPic = null;
      target.flTop = null;
      target.textTitle = null;
      target.textTime = null;
      target.textPrice = null;
      target.tvAddressDaohang = null;
      target.llZhuyi = null;
      target.tvComment = null;
      target.tvZhuyiShixiang = null;
      target.ll_Tiaojian = null;
      target.tvCanjiaTiaojian = null;
      target.lvLiuyan = null;
      textBaomingView.setOnClickListener(null);
      target.textBaoming = null;
      textPhoneView.setOnClickListener(null);
      target.textPhone = null;
      textReviewView.setOnClickListener(null);
      target.textReview = null;
      textIntroductionView.setOnClickListener(null);
      target.textIntroduction = null;
      target.llBaomintiaojian = null;
      target.llayoutComment = null;
    }
  }
}
