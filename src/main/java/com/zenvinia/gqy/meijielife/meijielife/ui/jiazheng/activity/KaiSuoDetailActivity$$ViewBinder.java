/*
 * Binds the lock-service detail screen's views to its fields and wires seven of them to the
 * screen's shared onClick handler, then undoes both. bind looks up each id in the source through
 * the Finder, casts the view to the field's type and stores it on the target. For clickable views
 * it also keeps the view on an InnerUnbinder, so the listener can be removed later. The returned
 * InnerUnbinder owns that teardown: unbind nulls every bound field on the activity, clears the
 * seven listeners, and may be called only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.RefreshListView;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;
import com.youth.banner.Banner;

public class KaiSuoDetailActivity$$ViewBinder<T extends KaiSuoDetailActivity> implements ViewBinder<T> {
  /**
   * Looks up the ids in the order listed, against the inflated layout in source. An id missing
   * from the layout makes findRequiredView fail with the quoted description, so a field renamed in
   * the activity or an id removed from the layout must be changed in both places. target is final
   * because each click listener captures it.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so that click views can be recorded on it as they are found. Going through
    // createUnbinder lets a subclass supply its own unbinder type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.textShopName, "field 'textShopName'");
    target.textShopName = finder.castView(view, R.id.textShopName, "field 'textShopName'");
    view = finder.findRequiredView(source, R.id.textaddress, "field 'textaddress'");
    target.textaddress = finder.castView(view, R.id.textaddress, "field 'textaddress'");
    view = finder.findRequiredView(source, R.id.textDistance, "field 'textDistance'");
    target.textDistance = finder.castView(view, R.id.textDistance, "field 'textDistance'");
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback'");
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    view = finder.findRequiredView(source, R.id.gv_zige, "field 'gvZige'");
    target.gvZige = finder.castView(view, R.id.gv_zige, "field 'gvZige'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tv_comment'");
    target.tv_comment = finder.castView(view, R.id.tv_comment, "field 'tv_comment'");
    view = finder.findRequiredView(source, R.id.lv_liuyan, "field 'lvLiuyan'");
    target.lvLiuyan = finder.castView(view, R.id.lv_liuyan, "field 'lvLiuyan'");
    view = finder.findRequiredView(source, R.id.llayoutComment, "field 'llayoutComment'");
    target.llayoutComment = finder.castView(view, R.id.llayoutComment, "field 'llayoutComment'");
    view = finder.findRequiredView(source, R.id.ll_zige, "field 'll_zige'");
    target.ll_zige = finder.castView(view, R.id.ll_zige, "field 'll_zige'");
    view = finder.findRequiredView(source, R.id.rcyc_biaoqian, "field 'rcyc_biaoqian'");
    target.rcyc_biaoqian = finder.castView(view, R.id.rcyc_biaoqian, "field 'rcyc_biaoqian'");
    // The description names both the field and the handler because this view serves both. The same
    // view is also saved on the unbinder, so unbind can detach the listener after the activity's
    // field has been nulled.
    view = finder.findRequiredView(source, R.id.iv_attention, "field 'ivAttention' and method 'onClick'");
    target.ivAttention = finder.castView(view, R.id.iv_attention, "field 'ivAttention'");
    unbinder.ivAttentionView = view;
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the first
    // has finished dispatching, so a double tap reaches onClick once. Every listener here forwards
    // the clicked view, and onClick picks the action by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.list_chart, "field 'listChart'");
    target.listChart = finder.castView(view, R.id.list_chart, "field 'listChart'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'");
    target.tvPoint = finder.castView(view, R.id.tv_point, "field 'tvPoint'");
    view = finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
    target.llLabel = finder.castView(view, R.id.ll_label, "field 'llLabel'");
    view = finder.findRequiredView(source, R.id.tv_cozytips, "field 'tvCozytips'");
    target.tvCozytips = finder.castView(view, R.id.tv_cozytips, "field 'tvCozytips'");
    view = finder.findRequiredView(source, R.id.idcard_ll, "field 'idcardLl'");
    target.idcardLl = finder.castView(view, R.id.idcard_ll, "field 'idcardLl'");
    view = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.bottom = finder.castView(view, R.id.bottom, "field 'bottom'");
    view = finder.findRequiredView(source, R.id.ll_tel, "field 'llTel'");
    target.llTel = finder.castView(view, R.id.ll_tel, "field 'llTel'");
    view = finder.findRequiredView(source, R.id.iv_safe, "field 'ivSafe'");
    target.ivSafe = finder.castView(view, R.id.iv_safe, "field 'ivSafe'");
    view = finder.findRequiredView(source, R.id.iv_safe1, "field 'ivSafe1'");
    target.ivSafe1 = finder.castView(view, R.id.iv_safe1, "field 'ivSafe1'");
    view = finder.findRequiredView(source, R.id.tv_safe, "field 'tvSafe'");
    target.tvSafe = finder.castView(view, R.id.tv_safe, "field 'tvSafe'");
    view = finder.findRequiredView(source, R.id.tv_free_tel, "field 'tvFreeTel'");
    target.tvFreeTel = finder.castView(view, R.id.tv_free_tel, "field 'tvFreeTel'");
    view = finder.findRequiredView(source, R.id.tv_guarantee, "field 'tvGuarantee'");
    target.tvGuarantee = finder.castView(view, R.id.tv_guarantee, "field 'tvGuarantee'");
    view = finder.findRequiredView(source, R.id.ll_biaoqian, "field 'llBiaoqian'");
    target.llBiaoqian = finder.castView(view, R.id.ll_biaoqian, "field 'llBiaoqian'");
    view = finder.findRequiredView(source, R.id.ll_comment, "field 'llComment'");
    target.llComment = finder.castView(view, R.id.ll_comment, "field 'llComment'");
    // vComment is declared as a plain View, so the found view is stored without castView.
    view = finder.findRequiredView(source, R.id.v_comment, "field 'vComment'");
    target.vComment = view;
    view = finder.findRequiredView(source, R.id.tv_recommend_money, "field 'tvRecommendMoney'");
    target.tvRecommendMoney = finder.castView(view, R.id.tv_recommend_money, "field 'tvRecommendMoney'");
    view = finder.findRequiredView(source, R.id.rl_qrcode, "field 'rlQrcode' and method 'onClick'");
    target.rlQrcode = finder.castView(view, R.id.rl_qrcode, "field 'rlQrcode'");
    unbinder.rlQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sv_info, "field 'svInfo'");
    target.svInfo = finder.castView(view, R.id.sv_info, "field 'svInfo'");
    // ll_telask, btn2, iv_share, tv_tel and tv_recommend_expain have no field on the activity.
    // They are found only to attach the click listener, and the unbinder is the only holder of
    // their reference.
    view = finder.findRequiredView(source, R.id.ll_telask, "method 'onClick'");
    unbinder.llTelaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn2, "method 'onClick'");
    unbinder.btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    unbinder.ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tel, "method 'onClick'");
    unbinder.tvTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_recommend_expain, "method 'onClick'");
    unbinder.tvRecommendExpainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller must keep this object to release the bindings; bind keeps no other reference to
    // it.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus the seven click views. The views are needed because five of them have no
   * field on the activity, and the other two are nulled there during unbind.
   */
  protected static class InnerUnbinder<T extends KaiSuoDetailActivity> implements Unbinder {
    private T target;

    /**
     * Each of these seven is assigned during bind before its listener is attached. unbind
     * dereferences all of them without null checks, so bind must have completed first.
     */
    View ivAttentionView;

    View rlQrcodeView;

    View tvRecommendExpainView;

    View llTelaskView;

    View btn2View;

    View tvTelView;

    View ivShareView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the once-only check cannot be bypassed by a subclass. It delegates the actual
     * clearing to the overridable unbind(T).
     */
    @Override public final void unbind() {
      // A null target means an earlier unbind already ran, so a second call is rejected rather
      // than ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference marks the unbinder as used and stops it from keeping the activity
      // reachable.
      target = null;
    }

    /**
     * Listeners are removed through the views stored on the unbinder, not through the activity
     * fields, because those fields are being nulled in this same pass. Nulling the activity's
     * references lets the view tree be released once the screen is gone.
     */
    protected void unbind(T target) {
      target.banner = null;
      target.textShopName = null;
      target.textaddress = null;
      target.textDistance = null;
      target.imgback = null;
      target.gvZige = null;
      target.tv_comment = null;
      target.lvLiuyan = null;
      target.llayoutComment = null;
      target.ll_zige = null;
      target.rcyc_biaoqian = null;
      ivAttentionView.setOnClickListener(null);
      target.ivAttention = null;
      target.listChart = null;
      target.tvTips = null;
      target.tvPoint = null;
      target.llLabel = null;
      target.tvCozytips = null;
      target.idcardLl = null;
      target.bottom = null;
      target.llTel = null;
      target.ivSafe = null;
      target.ivSafe1 = null;
      target.tvSafe = null;
      target.tvFreeTel = null;
      target.tvGuarantee = null;
      target.llBiaoqian = null;
      target.llComment = null;
      target.vComment = null;
      target.tvRecommendMoney = null;
      rlQrcodeView.setOnClickListener(null);
      target.rlQrcode = null;
      target.svInfo = null;
      llTelaskView.setOnClickListener(null);
      btn2View.setOnClickListener(null);
      ivShareView.setOnClickListener(null);
      tvTelView.setOnClickListener(null);
      tvRecommendExpainView.setOnClickListener(null);
    }
  }
}
