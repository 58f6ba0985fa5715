/*
 * Connects JiaohuanActivity's view fields to the views in its layout, wires three of them to the
 * activity's onClick handler, and returns an object that undoes all of it. bind looks up each id
 * in source through the Finder, casts the view to the field's type and stores it on target. For
 * the three clickable views it also keeps the raw view on the unbinder, so their listeners can
 * still be removed after the fields are nulled. InnerUnbinder.unbind nulls every field, clears
 * those listeners and refuses a second call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.RefreshListView;

/**
 * The type bound allows any subclass of JiaohuanActivity, so a subclass's inherited fields are
 * still filled by this binder.
 */
public class JiaohuanActivity$$ViewBinder<T extends JiaohuanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Going through the protected factory lets a subclass binder supply its own InnerUnbinder that
    // clears extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_huifu, "field 'etHuifu'");
    target.etHuifu = finder.castView(view, R.id.et_huifu, "field 'etHuifu'");
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.vp_goodsPic, "field 'vpGoodsPic' and method 'onClick'");
    target.vpGoodsPic = finder.castView(view, R.id.vp_goodsPic, "field 'vpGoodsPic'");
    // Keeping the view here, not only in target.vpGoodsPic, means unbind can still reach it to
    // remove the listener, whatever order fields are cleared in.
    unbinder.vpGoodsPicView = view;
    // The debouncing listener swallows a second tap that arrives before the first has been
    // handled, so one gesture does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three click listeners go to the same target.onClick, which tells them apart by view
        // id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_img_current_index, "field 'tvImgCurrentIndex'");
    target.tvImgCurrentIndex = finder.castView(view, R.id.tv_img_current_index, "field 'tvImgCurrentIndex'");
    view = finder.findRequiredView(source, R.id.tv_img_count, "field 'tvImgCount'");
    target.tvImgCount = finder.castView(view, R.id.tv_img_count, "field 'tvImgCount'");
    view = finder.findRequiredView(source, R.id.ll_count, "field 'llCount'");
    target.llCount = finder.castView(view, R.id.ll_count, "field 'llCount'");
    view = finder.findRequiredView(source, R.id.iv_goodsPic, "field 'ivGoodsPic'");
    target.ivGoodsPic = finder.castView(view, R.id.iv_goodsPic, "field 'ivGoodsPic'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_xiang, "field 'tvXiang'");
    target.tvXiang = finder.castView(view, R.id.tv_xiang, "field 'tvXiang'");
    view = finder.findRequiredView(source, R.id.tv_tihuotime, "field 'tvTihuotime'");
    target.tvTihuotime = finder.castView(view, R.id.tv_tihuotime, "field 'tvTihuotime'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.iv_map, "field 'ivMap'");
    target.ivMap = finder.castView(view, R.id.iv_map, "field 'ivMap'");
    view = finder.findRequiredView(source, R.id.tv_jiaxiang, "field 'tvJiaxiang'");
    target.tvJiaxiang = finder.castView(view, R.id.tv_jiaxiang, "field 'tvJiaxiang'");
    view = finder.findRequiredView(source, R.id.tv_toContact, "field 'tvToContact' and method 'onClick'");
    target.tvToContact = finder.castView(view, R.id.tv_toContact, "field 'tvToContact'");
    unbinder.tvToContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_username, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_fabutime, "field 'tvFabuTime'");
    target.tvFabuTime = finder.castView(view, R.id.tv_fabutime, "field 'tvFabuTime'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'");
    unbinder.tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_liuyan, "field 'lvLiuyan'");
    target.lvLiuyan = finder.castView(view, R.id.lv_liuyan, "field 'lvLiuyan'");
    view = finder.findRequiredView(source, R.id.springview, "field 'springViewJiaohuan'");
    target.springViewJiaohuan = finder.castView(view, R.id.springview, "field 'springViewJiaohuan'");
    // The unbinder holds target until unbind is called, so callers must call it to drop these
    // references.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Clears what bind set; unbind(T) is protected so a subclass can clear more, and the final
   * unbind() guards against a repeat call.
   */
  protected static class InnerUnbinder<T extends JiaohuanActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind(); the null value marks the bindings as
     * cleared.
     */
    private T target;

    /**
     * Set only by bind, and always set before bind returns, since findRequiredView throws first if
     * the view is missing.
     */
    View vpGoodsPicView;

    View tvToContactView;

    View tvSendView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind() throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after unbind(target) so the field work still has its target, and so the next call
      // hits the check above.
      target = null;
    }

    protected void unbind(T target) {
      target.etHuifu = null;
      target.llTop = null;
      // Removing the listener drops the anonymous class's reference to the activity as well as the
      // field.
      vpGoodsPicView.setOnClickListener(null);
      target.vpGoodsPic = null;
      target.tvImgCurrentIndex = null;
      target.tvImgCount = null;
      target.llCount = null;
      target.ivGoodsPic = null;
      target.tvName = null;
      target.tvPrice = null;
      target.tvXiang = null;
      target.tvTihuotime = null;
      target.tvTime = null;
      target.tvAddress = null;
      target.ivMap = null;
      target.tvJiaxiang = null;
      tvToContactView.setOnClickListener(null);
      target.tvToContact = null;
      target.tvContent = null;
      target.tvUserName = null;
      target.tvFabuTime = null;
      target.tvComment = null;
      tvSendView.setOnClickListener(null);
      target.tvSend = null;
      target.lvLiuyan = null;
      target.springViewJiaohuan = null;
    }
  }
}
