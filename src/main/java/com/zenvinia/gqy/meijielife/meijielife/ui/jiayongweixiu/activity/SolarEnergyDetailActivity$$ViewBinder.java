/*
 * Binds the detail screen's views into the fields of a SolarEnergyDetailActivity and connects its
 * two buttons to the activity's onClick. bind looks up every required view by id, casts it into
 * the matching field, then sets a debouncing click listener on btn1 and btn2. It returns an
 * InnerUnbinder that keeps the target and both buttons. Calling unbind on it clears those fields
 * and listeners, and it may be called only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.LabelsView;
import com.zenvinia.gqy.meijielife.meijielife.view.RefreshListView;
import com.youth.banner.Banner;

/**
 * The type parameter lets one binder serve SolarEnergyDetailActivity and any subclass of it, since
 * every binding writes fields that the activity itself declares.
 */
public class SolarEnergyDetailActivity$$ViewBinder<T extends SolarEnergyDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so the two button views can be stored on it as
    // they are found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an exception when the id is absent from source, and the quoted
    // text names the field in that message, so a layout missing any of these ids fails at bind
    // time rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.textShopName, "field 'textShopName'");
    target.textShopName = finder.castView(view, R.id.textShopName, "field 'textShopName'");
    view = finder.findRequiredView(source, R.id.llayoutZige, "field 'llayoutZige'");
    target.llayoutZige = finder.castView(view, R.id.llayoutZige, "field 'llayoutZige'");
    view = finder.findRequiredView(source, R.id.textServiceTime, "field 'textServiceTime'");
    target.textServiceTime = finder.castView(view, R.id.textServiceTime, "field 'textServiceTime'");
    view = finder.findRequiredView(source, R.id.textaddress, "field 'textaddress'");
    target.textaddress = finder.castView(view, R.id.textaddress, "field 'textaddress'");
    view = finder.findRequiredView(source, R.id.textDistance, "field 'textDistance'");
    target.textDistance = finder.castView(view, R.id.textDistance, "field 'textDistance'");
    view = finder.findRequiredView(source, R.id.llayoutInstruction, "field 'llayoutInstruction'");
    target.llayoutInstruction = finder.castView(view, R.id.llayoutInstruction, "field 'llayoutInstruction'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'll_address'");
    target.ll_address = finder.castView(view, R.id.ll_address, "field 'll_address'");
    view = finder.findRequiredView(source, R.id.textInstruction, "field 'textInstruction'");
    target.textInstruction = finder.castView(view, R.id.textInstruction, "field 'textInstruction'");
    view = finder.findRequiredView(source, R.id.textDescribe, "field 'textDescribe'");
    target.textDescribe = finder.castView(view, R.id.textDescribe, "field 'textDescribe'");
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback'");
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    view = finder.findRequiredView(source, R.id.gride_teyue, "field 'gride_teyue'");
    target.gride_teyue = finder.castView(view, R.id.gride_teyue, "field 'gride_teyue'");
    // The field name and the view id differ in this pair and in the labels and lv_liuyan pairs
    // below, and the message text follows the field name.
    view = finder.findRequiredView(source, R.id.gv_zige, "field 'gvZige'");
    target.gvZige = finder.castView(view, R.id.gv_zige, "field 'gvZige'");
    view = finder.findRequiredView(source, R.id.labels, "field 'labelsView'");
    target.labelsView = finder.castView(view, R.id.labels, "field 'labelsView'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tv_comment'");
    target.tv_comment = finder.castView(view, R.id.tv_comment, "field 'tv_comment'");
    view = finder.findRequiredView(source, R.id.lv_liuyan, "field 'lvLiuyan'");
    target.lvLiuyan = finder.castView(view, R.id.lv_liuyan, "field 'lvLiuyan'");
    view = finder.findRequiredView(source, R.id.ll_teyue, "field 'll_teyue'");
    target.ll_teyue = finder.castView(view, R.id.ll_teyue, "field 'll_teyue'");
    view = finder.findRequiredView(source, R.id.llayoutComment, "field 'llayoutComment'");
    target.llayoutComment = finder.castView(view, R.id.llayoutComment, "field 'llayoutComment'");
    // The buttons have no field on the activity, so the unbinder is the only holder that can later
    // remove their listeners.
    view = finder.findRequiredView(source, R.id.btn1, "method 'onClick'");
    unbinder.btn1 = view;
    // The debouncing listener drops a second click that arrives before the first one is released,
    // so a fast double tap calls target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn2, "method 'onClick'");
    unbinder.btn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass binder can return its own InnerUnbinder subclass
   * that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity until unbind, plus the two button views whose click listeners bind
   * installed.
   */
  protected static class InnerUnbinder<T extends SolarEnergyDetailActivity> implements Unbinder {
    private T target;

    View btn1;

    View btn2;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings that are already cleared, so a second unbind throws instead
      // of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The reference is dropped after clearing, so the unbinder no longer keeps the activity
      // reachable.
      target = null;
    }

    /**
     * The fields cleared here are exactly the ones bind assigned, and the two buttons are reset
     * through the views this unbinder saved.
     */
    protected void unbind(T target) {
      target.banner = null;
      target.textShopName = null;
      target.llayoutZige = null;
      target.textServiceTime = null;
      target.textaddress = null;
      target.textDistance = null;
      target.llayoutInstruction = null;
      target.ll_address = null;
      target.textInstruction = null;
      target.textDescribe = null;
      target.imgback = null;
      target.gride_teyue = null;
      target.gvZige = null;
      target.labelsView = null;
      target.tv_comment = null;
      target.lvLiuyan = null;
      target.ll_teyue = null;
      target.llayoutComment = null;

      // Clearing the listeners removes the anonymous listeners that capture target, so the buttons
      // stop calling into the activity.
      btn1.setOnClickListener(null);
      btn2.setOnClickListener(null);
    }
  }
}
