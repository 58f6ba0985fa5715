/*
 * Binds the views of a LifeAndServiceFragmentUpdate with Butter Knife. bind looks up each view id
 * in the source through the Finder, casts the view to the field's declared type and stores it on
 * the target. It also wires eight views to the target's onClick through debouncing listeners. bind
 * returns an InnerUnbinder that keeps references to those eight clickable views. Calling unbind on
 * it removes each listener bind set and nulls the fields bind filled, and calling it a second time
 * throws. bind can only succeed once the layout holding all these ids is reachable from the
 * source.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.MySwipeRefreshLayout;
import com.youth.banner.Banner;

/**
 * T can be LifeAndServiceFragmentUpdate or any subtype, so the field writes and onClick calls
 * below resolve through whatever T inherits.
 */
public class LifeAndServiceFragmentUpdate$$ViewBinder<T extends LifeAndServiceFragmentUpdate> implements ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, which throws when the id is absent from source. A layout
   * missing any of these ids therefore fails here, not later with a null field, and the quoted
   * description only names the member in that error message. The single local view is reused for
   * every lookup, so each found view must be stored or registered before the next lookup
   * overwrites it.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so that each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_bianminzixun, "field 'tvBianminzixun'");
    // castView throws if the view under this id is not a TextView, so a widget type changed in the
    // layout shows up at bind time.
    target.tvBianminzixun = (TextView) finder.castView(view, R.id.tv_bianminzixun, "field 'tvBianminzixun'");
    // The description names both the field and onClick because this view is stored on the target
    // and also made clickable.
    view = finder.findRequiredView(source, R.id.tv_toPublish, "field 'tvToPublish' and method 'onClick'");
    target.tvToPublish = (TextView) finder.castView(view, R.id.tv_toPublish, "field 'tvToPublish'");
    // Kept on the unbinder so unbind can reach this view to remove its listener without depending
    // on the target's field.
    unbinder.tvToPublishView = view;
    // DebouncingOnClickListener drops any click on a debounced view until a reset posted by the
    // previous accepted click has run, so a quick double tap calls onClick once. The anonymous
    // listener captures target, which is why unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        // All eight clickable views forward to the same onClick, which receives the clicked view
        // and so has to tell them apart by that view.
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.vf_bianmingzixun, "field 'vfBianmingzixun'");
    target.vfBianmingzixun = (ViewFlipper) finder.castView(view, R.id.vf_bianmingzixun, "field 'vfBianmingzixun'");
    view = finder.findRequiredView(source, R.id.tv_heibanbao, "field 'tvHeibanbao'");
    target.tvHeibanbao = (TextView) finder.castView(view, R.id.tv_heibanbao, "field 'tvHeibanbao'");
    view = finder.findRequiredView(source, R.id.iv_more_heibanbao, "field 'ivMoreHeibanbao'");
    target.ivMoreHeibanbao = (ImageView) finder.castView(view, R.id.iv_more_heibanbao, "field 'ivMoreHeibanbao'");
    view = finder.findRequiredView(source, R.id.vf_heibanbao, "field 'vfHeibanbao'");
    target.vfHeibanbao = (ViewFlipper) finder.castView(view, R.id.vf_heibanbao, "field 'vfHeibanbao'");
    view = finder.findRequiredView(source, R.id.tv_zhoubianyouhui, "field 'tvZhoubianyouhui'");
    target.tvZhoubianyouhui = (TextView) finder.castView(view, R.id.tv_zhoubianyouhui, "field 'tvZhoubianyouhui'");
    view = finder.findRequiredView(source, R.id.tv_more_zhoubian, "field 'tvMoreZhoubian'");
    target.tvMoreZhoubian = (TextView) finder.castView(view, R.id.tv_more_zhoubian, "field 'tvMoreZhoubian'");
    view = finder.findRequiredView(source, R.id.vf_zhoubianyouhui, "field 'vfZhoubianyouhui'");
    target.vfZhoubianyouhui = (ViewFlipper) finder.castView(view, R.id.vf_zhoubianyouhui, "field 'vfZhoubianyouhui'");
    view = finder.findRequiredView(source, R.id.layout_top, "field 'topLayout'");
    target.topLayout = (LinearLayout) finder.castView(view, R.id.layout_top, "field 'topLayout'");
    // Same click pattern as tvToPublish: the view is stored on the target, kept on the unbinder,
    // and forwarded to onClick.
    view = finder.findRequiredView(source, R.id.lift_ass, "field 'liftAss' and method 'onClick'");
    target.liftAss = (LinearLayout) finder.castView(view, R.id.lift_ass, "field 'liftAss'");
    unbinder.liftAssView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The target field about_mj and the unbinder field aboutMjView refer to the same view under
    // different names.
    view = finder.findRequiredView(source, R.id.about_mj, "field 'about_mj' and method 'onClick'");
    target.about_mj = (ImageView) finder.castView(view, R.id.about_mj, "field 'about_mj'");
    unbinder.aboutMjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.points, "field 'mPoints'");
    target.mPoints = (LinearLayout) finder.castView(view, R.id.points, "field 'mPoints'");
    view = finder.findRequiredView(source, R.id.tv_address_housingEstate, "field 'tvAddressHousingEstate'");
    target.tvAddressHousingEstate = (TextView) finder.castView(view, R.id.tv_address_housingEstate, "field 'tvAddressHousingEstate'");
    // The field name differs from the id (tvWeatherWeather for tv_weather), so renaming either
    // side means updating this lookup and the matching null in unbind.
    view = finder.findRequiredView(source, R.id.tv_weather, "field 'tvWeatherWeather'");
    target.tvWeatherWeather = (TextView) finder.castView(view, R.id.tv_weather, "field 'tvWeatherWeather'");
    view = finder.findRequiredView(source, R.id.tv_temperature, "field 'tvWeatherTemperature'");
    target.tvWeatherTemperature = (TextView) finder.castView(view, R.id.tv_temperature, "field 'tvWeatherTemperature'");
    // The cast requires the layout to hold a Banner under this id, otherwise bind throws here.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = (Banner) finder.castView(view, R.id.banner, "field 'banner'");
    // Clickable like tvToPublish, and its view is also kept as llayoutUpdateHintView for listener
    // removal.
    view = finder.findRequiredView(source, R.id.llayoutUpdateHint, "field 'llayoutUpdateHint' and method 'onClick'");
    target.llayoutUpdateHint = (LinearLayout) finder.castView(view, R.id.llayoutUpdateHint, "field 'llayoutUpdateHint'");
    unbinder.llayoutUpdateHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    // imgCancel is only stored, and this binder gives it no click listener.
    view = finder.findRequiredView(source, R.id.imgCancel, "field 'imgCancel'");
    target.imgCancel = (ImageView) finder.castView(view, R.id.imgCancel, "field 'imgCancel'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (ListView) finder.castView(view, R.id.listview, "field 'listview'");
    // The cast requires the app's own MySwipeRefreshLayout under fh_srl_refresh; a plain swipe
    // layout in the XML would fail this cast.
    view = finder.findRequiredView(source, R.id.fh_srl_refresh, "field 'refreshLayout'");
    target.refreshLayout = (MySwipeRefreshLayout) finder.castView(view, R.id.fh_srl_refresh, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.img_flow, "field 'imgFlow'");
    target.imgFlow = (ImageView) finder.castView(view, R.id.img_flow, "field 'imgFlow'");
    view = finder.findRequiredView(source, R.id.tv_flow, "field 'tvFlow'");
    target.tvFlow = (TextView) finder.castView(view, R.id.tv_flow, "field 'tvFlow'");
    view = finder.findRequiredView(source, R.id.tv_new_user, "field 'tvNewUser'");
    target.tvNewUser = (TextView) finder.castView(view, R.id.tv_new_user, "field 'tvNewUser'");
    view = finder.findRequiredView(source, R.id.tv_flow_tehui, "field 'tvFlowTehui'");
    target.tvFlowTehui = (TextView) finder.castView(view, R.id.tv_flow_tehui, "field 'tvFlowTehui'");
    view = finder.findRequiredView(source, R.id.img_refill, "field 'imgRefill'");
    target.imgRefill = (ImageView) finder.castView(view, R.id.img_refill, "field 'imgRefill'");
    view = finder.findRequiredView(source, R.id.tv_refill_tehui, "field 'tvRefillTehui'");
    target.tvRefillTehui = (TextView) finder.castView(view, R.id.tv_refill_tehui, "field 'tvRefillTehui'");
    view = finder.findRequiredView(source, R.id.img_refuling, "field 'imgRefuling'");
    target.imgRefuling = (ImageView) finder.castView(view, R.id.img_refuling, "field 'imgRefuling'");
    view = finder.findRequiredView(source, R.id.rl_convenience_information, "field 'rlConvenienceInformation'");
    target.rlConvenienceInformation = (RelativeLayout) finder.castView(view, R.id.rl_convenience_information, "field 'rlConvenienceInformation'");
    view = finder.findRequiredView(source, R.id.iv_community_group, "field 'ivCommunityGroup'");
    target.ivCommunityGroup = (ImageView) finder.castView(view, R.id.iv_community_group, "field 'ivCommunityGroup'");
    view = finder.findRequiredView(source, R.id.iv_one, "field 'ivOne'");
    target.ivOne = (ImageView) finder.castView(view, R.id.iv_one, "field 'ivOne'");
    view = finder.findRequiredView(source, R.id.iv_two, "field 'ivTwo'");
    target.ivTwo = (ImageView) finder.castView(view, R.id.iv_two, "field 'ivTwo'");
    view = finder.findRequiredView(source, R.id.iv_three, "field 'ivThree'");
    target.ivThree = (ImageView) finder.castView(view, R.id.iv_three, "field 'ivThree'");
    view = finder.findRequiredView(source, R.id.rl_polyhui, "field 'rlPolyhui'");
    target.rlPolyhui = (RelativeLayout) finder.castView(view, R.id.rl_polyhui, "field 'rlPolyhui'");
    // The scan icon is both a field and a click source, and its view is kept as ivScanView so
    // unbind can remove the listener.
    view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onClick'");
    target.ivScan = (ImageView) finder.castView(view, R.id.iv_scan, "field 'ivScan'");
    unbinder.ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_one2, "field 'ivOne2'");
    target.ivOne2 = (ImageView) finder.castView(view, R.id.iv_one2, "field 'ivOne2'");
    view = finder.findRequiredView(source, R.id.iv_two2, "field 'ivTwo2'");
    target.ivTwo2 = (ImageView) finder.castView(view, R.id.iv_two2, "field 'ivTwo2'");
    view = finder.findRequiredView(source, R.id.rl_polyhui2, "field 'rlPolyhui2'");
    target.rlPolyhui2 = (RelativeLayout) finder.castView(view, R.id.rl_polyhui2, "field 'rlPolyhui2'");
    view = finder.findRequiredView(source, R.id.iv_one3, "field 'ivOne3'");
    target.ivOne3 = (ImageView) finder.castView(view, R.id.iv_one3, "field 'ivOne3'");
    view = finder.findRequiredView(source, R.id.rl_polyhui3, "field 'rlPolyhui3'");
    target.rlPolyhui3 = (RelativeLayout) finder.castView(view, R.id.rl_polyhui3, "field 'rlPolyhui3'");
    view = finder.findRequiredView(source, R.id.vf_limittime, "field 'vfLimittime'");
    target.vfLimittime = (ViewFlipper) finder.castView(view, R.id.vf_limittime, "field 'vfLimittime'");
    // Three parallel groups follow, unsuffixed, 2 and 3, each with day, hour, minute and second
    // TextViews, two LinearLayouts and an overtime TextView. The order within groups 2 and 3
    // differs from group one, and unbind clears them in this same order.
    view = finder.findRequiredView(source, R.id.tv_day, "field 'tvDay'");
    target.tvDay = (TextView) finder.castView(view, R.id.tv_day, "field 'tvDay'");
    view = finder.findRequiredView(source, R.id.tv_hour, "field 'tvHour'");
    target.tvHour = (TextView) finder.castView(view, R.id.tv_hour, "field 'tvHour'");
    view = finder.findRequiredView(source, R.id.tv_minute, "field 'tvMinute'");
    target.tvMinute = (TextView) finder.castView(view, R.id.tv_minute, "field 'tvMinute'");
    view = finder.findRequiredView(source, R.id.tv_second, "field 'tvSecond'");
    target.tvSecond = (TextView) finder.castView(view, R.id.tv_second, "field 'tvSecond'");
    view = finder.findRequiredView(source, R.id.ll_count_time, "field 'llCountTime'");
    target.llCountTime = (LinearLayout) finder.castView(view, R.id.ll_count_time, "field 'llCountTime'");
    view = finder.findRequiredView(source, R.id.ll_count_time1, "field 'llCountTime1'");
    target.llCountTime1 = (LinearLayout) finder.castView(view, R.id.ll_count_time1, "field 'llCountTime1'");
    view = finder.findRequiredView(source, R.id.tv_overtime, "field 'tvOvertime'");
    target.tvOvertime = (TextView) finder.castView(view, R.id.tv_overtime, "field 'tvOvertime'");
    // tvBuy belongs only to the first group and has no counterpart in groups 2 and 3.
    view = finder.findRequiredView(source, R.id.tv_buy, "field 'tvBuy'");
    target.tvBuy = (TextView) finder.castView(view, R.id.tv_buy, "field 'tvBuy'");
    view = finder.findRequiredView(source, R.id.tv_day2, "field 'tvDay2'");
    target.tvDay2 = (TextView) finder.castView(view, R.id.tv_day2, "field 'tvDay2'");
    view = finder.findRequiredView(source, R.id.tv_hour2, "field 'tvHour2'");
    target.tvHour2 = (TextView) finder.castView(view, R.id.tv_hour2, "field 'tvHour2'");
    view = finder.findRequiredView(source, R.id.tv_minute2, "field 'tvMinute2'");
    target.tvMinute2 = (TextView) finder.castView(view, R.id.tv_minute2, "field 'tvMinute2'");
    view = finder.findRequiredView(source, R.id.tv_second2, "field 'tvSecond2'");
    target.tvSecond2 = (TextView) finder.castView(view, R.id.tv_second2, "field 'tvSecond2'");
    view = finder.findRequiredView(source, R.id.ll_count_time12, "field 'llCountTime12'");
    target.llCountTime12 = (LinearLayout) finder.castView(view, R.id.ll_count_time12, "field 'llCountTime12'");
    view = finder.findRequiredView(source, R.id.tv_overtime2, "field 'tvOvertime2'");
    target.tvOvertime2 = (TextView) finder.castView(view, R.id.tv_overtime2, "field 'tvOvertime2'");
    view = finder.findRequiredView(source, R.id.ll_count_time2, "field 'llCountTime2'");
    target.llCountTime2 = (LinearLayout) finder.castView(view, R.id.ll_count_time2, "field 'llCountTime2'");
    view = finder.findRequiredView(source, R.id.tv_day3, "field 'tvDay3'");
    target.tvDay3 = (TextView) finder.castView(view, R.id.tv_day3, "field 'tvDay3'");
    view = finder.findRequiredView(source, R.id.tv_hour3, "field 'tvHour3'");
    target.tvHour3 = (TextView) finder.castView(view, R.id.tv_hour3, "field 'tvHour3'");
    view = finder.findRequiredView(source, R.id.tv_minute3, "field 'tvMinute3'");
    target.tvMinute3 = (TextView) finder.castView(view, R.id.tv_minute3, "field 'tvMinute3'");
    view = finder.findRequiredView(source, R.id.tv_second3, "field 'tvSecond3'");
    target.tvSecond3 = (TextView) finder.castView(view, R.id.tv_second3, "field 'tvSecond3'");
    view = finder.findRequiredView(source, R.id.ll_count_time13, "field 'llCountTime13'");
    target.llCountTime13 = (LinearLayout) finder.castView(view, R.id.ll_count_time13, "field 'llCountTime13'");
    view = finder.findRequiredView(source, R.id.tv_overtime3, "field 'tvOvertime3'");
    target.tvOvertime3 = (TextView) finder.castView(view, R.id.tv_overtime3, "field 'tvOvertime3'");
    view = finder.findRequiredView(source, R.id.ll_count_time3, "field 'llCountTime3'");
    target.llCountTime3 = (LinearLayout) finder.castView(view, R.id.ll_count_time3, "field 'llCountTime3'");
    view = finder.findRequiredView(source, R.id.iv_polyhuihead, "field 'ivPolyhuihead'");
    target.ivPolyhuihead = (ImageView) finder.castView(view, R.id.iv_polyhuihead, "field 'ivPolyhuihead'");
    // vB and vC are plain View fields, so no castView is done and any widget type under v_b or v_c
    // is accepted.
    view = finder.findRequiredView(source, R.id.v_b, "field 'vB'");
    target.vB = view;
    view = finder.findRequiredView(source, R.id.v_c, "field 'vC'");
    target.vC = view;
    // rl_flow, rl_refill and rl_refuling get no target field, so the description names only the
    // method. The unbinder's reference is the only handle kept for removing their listeners.
    view = finder.findRequiredView(source, R.id.rl_flow, "method 'onClick'");
    unbinder.rlFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_refill, "method 'onClick'");
    unbinder.rlRefillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_refuling, "method 'onClick'");
    unbinder.rlRefulingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The caller has to keep this unbinder to release the bindings, because nothing else here
    // clears the fields or listeners.
    return unbinder;
  }

  /**
   * A hook that a subclass of this binder can override to return an InnerUnbinder subclass whose
   * unbind(T) clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the eight clickable views so unbind can undo what bind did. Its view
   * fields are package-visible so that bind can fill them directly.
   */
  protected static class InnerUnbinder<T extends LifeAndServiceFragmentUpdate> implements Unbinder {
    /**
     * Becomes null after the first unbind, and that null is how a repeated call is detected.
     */
    private T target;

    /**
     * Each of these eight view fields is set once in bind and is read only to remove that view's
     * click listener in unbind.
     */
    View tvToPublishView;

    View liftAssView;

    View aboutMjView;

    View llayoutUpdateHintView;

    View ivScanView;

    View rlFlowView;

    View rlRefillView;

    View rlRefulingView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Marked final so a subclass cannot skip the already-cleared check or the reset of target, and
     * extends unbind(T) instead. Example: the first call clears everything and sets target to
     * null; a second call then throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored views, each before the matching target field is
     * nulled. Every removal is needed because each anonymous listener still holds the fragment.
     */
    protected void unbind(T target) {
      target.tvBianminzixun = null;
      tvToPublishView.setOnClickListener(null);
      target.tvToPublish = null;
      target.vfBianmingzixun = null;
      target.tvHeibanbao = null;
      target.ivMoreHeibanbao = null;
      target.vfHeibanbao = null;
      target.tvZhoubianyouhui = null;
      target.tvMoreZhoubian = null;
      target.vfZhoubianyouhui = null;
      target.topLayout = null;
      liftAssView.setOnClickListener(null);
      target.liftAss = null;
      aboutMjView.setOnClickListener(null);
      target.about_mj = null;
      target.mPoints = null;
      target.tvAddressHousingEstate = null;
      target.tvWeatherWeather = null;
      target.tvWeatherTemperature = null;
      target.banner = null;
      llayoutUpdateHintView.setOnClickListener(null);
      target.llayoutUpdateHint = null;
      target.imgCancel = null;
      target.listview = null;
      target.refreshLayout = null;
      target.imgFlow = null;
      target.tvFlow = null;
      target.tvNewUser = null;
      target.tvFlowTehui = null;
      target.imgRefill = null;
      target.tvRefillTehui = null;
      target.imgRefuling = null;
      target.rlConvenienceInformation = null;
      target.ivCommunityGroup = null;
      target.ivOne = null;
      target.ivTwo = null;
      target.ivThree = null;
      target.rlPolyhui = null;
      ivScanView.setOnClickListener(null);
      target.ivScan = null;
      target.ivOne2 = null;
      target.ivTwo2 = null;
      target.rlPolyhui2 = null;
      target.ivOne3 = null;
      target.rlPolyhui3 = null;
      target.vfLimittime = null;
      target.tvDay = null;
      target.tvHour = null;
      target.tvMinute = null;
      target.tvSecond = null;
      target.llCountTime = null;
      target.llCountTime1 = null;
      target.tvOvertime = null;
      target.tvBuy = null;
      target.tvDay2 = null;
      target.tvHour2 = null;
      target.tvMinute2 = null;
      target.tvSecond2 = null;
      target.llCountTime12 = null;
      target.tvOvertime2 = null;
      target.llCountTime2 = null;
      target.tvDay3 = null;
      target.tvHour3 = null;
      target.tvMinute3 = null;
      target.tvSecond3 = null;
      target.llCountTime13 = null;
      target.tvOvertime3 = null;
      target.llCountTime3 = null;
      target.ivPolyhuihead = null;
      target.vB = null;
      target.vC = null;

      // These three views have no target field, so they are handled after the field clearing using
      // only the unbinder's references.
      rlFlowView.setOnClickListener(null);
      rlRefillView.setOnClickListener(null);
      rlRefulingView.setOnClickListener(null);
    }
  }
}
