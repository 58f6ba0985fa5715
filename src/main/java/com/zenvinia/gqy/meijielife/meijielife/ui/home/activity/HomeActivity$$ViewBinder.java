/*
 * Binds HomeActivity's view fields from a layout source: each id is looked up through the Finder,
 * cast to the field's type and assigned to the target. Five views also get debouncing click
 * listeners. Four of them call target.onClick(view), and iv_scan calls target.onViewClicked().
 * Those five views are kept in the InnerUnbinder that bind returns, and its unbind removes the
 * listeners and nulls the fields. bind must run before the fields are used, and unbind may run
 * only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so each clickable view can be stored on it as that view is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails, with the quoted description in its message, when the id is not found
    // in source.
    view = finder.findRequiredView(source, R.id.ll_tab, "field 'llTab'");
    target.llTab = finder.castView(view, R.id.ll_tab, "field 'llTab'");
    view = finder.findRequiredView(source, R.id.realtabcontent, "field 'realtabcontent'");
    target.realtabcontent = finder.castView(view, R.id.realtabcontent, "field 'realtabcontent'");
    view = finder.findRequiredView(source, R.id.iv_tab_home, "field 'ivTabHome'");
    target.ivTabHome = finder.castView(view, R.id.iv_tab_home, "field 'ivTabHome'");
    view = finder.findRequiredView(source, R.id.tv_tab_home, "field 'tvTabHome'");
    target.tvTabHome = finder.castView(view, R.id.tv_tab_home, "field 'tvTabHome'");
    view = finder.findRequiredView(source, R.id.ll_tab_home, "field 'llTabHome' and method 'onClick'");
    target.llTabHome = finder.castView(view, R.id.ll_tab_home, "field 'llTabHome'");
    // Kept so unbind can remove the listener even though the target field is nulled.
    unbinder.llTabHomeView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a reset posted
    // after the first click runs, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llayoutShare, "field 'llayoutShare'");
    target.llayoutShare = finder.castView(view, R.id.llayoutShare, "field 'llayoutShare'");
    view = finder.findRequiredView(source, R.id.iv_tab_share, "field 'ivTabShare'");
    target.ivTabShare = finder.castView(view, R.id.iv_tab_share, "field 'ivTabShare'");
    view = finder.findRequiredView(source, R.id.tv_tab_share, "field 'tvTabShare'");
    target.tvTabShare = finder.castView(view, R.id.tv_tab_share, "field 'tvTabShare'");
    view = finder.findRequiredView(source, R.id.ll_tab_share, "field 'llTabShare' and method 'onClick'");
    target.llTabShare = finder.castView(view, R.id.ll_tab_share, "field 'llTabShare'");
    unbinder.llTabShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_tab_mine, "field 'ivTabMine'");
    target.ivTabMine = finder.castView(view, R.id.iv_tab_mine, "field 'ivTabMine'");
    view = finder.findRequiredView(source, R.id.tv_tab_mine, "field 'tvTabMine'");
    target.tvTabMine = finder.castView(view, R.id.tv_tab_mine, "field 'tvTabMine'");
    view = finder.findRequiredView(source, R.id.ll_tab_mine, "field 'llTabMine' and method 'onClick'");
    target.llTabMine = finder.castView(view, R.id.ll_tab_mine, "field 'llTabMine'");
    unbinder.llTabMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lift_ass, "field 'liftAss' and method 'onClick'");
    target.liftAss = finder.castView(view, R.id.lift_ass, "field 'liftAss'");
    unbinder.liftAssView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activityRoot, "field 'activityRoot'");
    target.activityRoot = finder.castView(view, R.id.activityRoot, "field 'activityRoot'");
    view = finder.findRequiredView(source, R.id.tv_address_housingEstate, "field 'tvAddressHousingEstate'");
    target.tvAddressHousingEstate = finder.castView(view, R.id.tv_address_housingEstate, "field 'tvAddressHousingEstate'");
    view = finder.findRequiredView(source, R.id.tv_weather_weather, "field 'tvWeatherWeather'");
    target.tvWeatherWeather = finder.castView(view, R.id.tv_weather_weather, "field 'tvWeatherWeather'");
    view = finder.findRequiredView(source, R.id.tv_weather_temperature, "field 'tvWeatherTemperature'");
    target.tvWeatherTemperature = finder.castView(view, R.id.tv_weather_temperature, "field 'tvWeatherTemperature'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.llayoutMine, "field 'llayoutMine'");
    target.llayoutMine = finder.castView(view, R.id.llayoutMine, "field 'llayoutMine'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    // line is stored as a plain View, so no cast is needed.
    target.line = view;
    // iv_scan has no field; only its listener is bound, and onViewClicked takes no view argument.
    view = finder.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
    unbinder.scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  /**
   * Overridable so a subclass binder can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HomeActivity> implements Unbinder {
    private T target;

    /**
     * These are the five views with click listeners; the other bindings only need their target
     * field nulled.
     */
    View llTabHomeView;

    View llTabShareView;

    View llTabMineView;

    View liftAssView;

    View scanView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because target is cleared below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.llTab = null;
      target.realtabcontent = null;
      target.ivTabHome = null;
      target.tvTabHome = null;
      // The listener is removed through the stored view, because the target field is nulled next.
      llTabHomeView.setOnClickListener(null);
      target.llTabHome = null;
      target.llayoutShare = null;
      target.ivTabShare = null;
      target.tvTabShare = null;
      llTabShareView.setOnClickListener(null);
      target.llTabShare = null;
      target.ivTabMine = null;
      target.tvTabMine = null;
      llTabMineView.setOnClickListener(null);
      target.llTabMine = null;
      liftAssView.setOnClickListener(null);
      target.liftAss = null;
      target.activityRoot = null;
      target.tvAddressHousingEstate = null;
      target.tvWeatherWeather = null;
      target.tvWeatherTemperature = null;
      target.rlTitle = null;
      target.llayoutMine = null;
      target.line = null;
      // scanView has no target field, so this stored reference is the only way to reach it.
      scanView.setOnClickListener(null);
    }
  }
}
