/*
 * Wires CollectWayActivity's layout into its fields. bind looks up each required view by id in
 * source, casts it, stores it on the target, and gives the six clickable views a debouncing
 * listener that forwards to the target's single onClick, which then switches on the view id. The
 * InnerUnbinder made by createUnbinder keeps those six views so that unbind can detach their
 * listeners and null every field bind set. unbind is meant to run once, after bind, and a second
 * call throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class CollectWayActivity$$ViewBinder<T extends CollectWayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description when the id is absent from source, and castView
    // fails when the view has the wrong type, so every id bound here must exist in the layout with
    // a matching widget type.
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback' and method 'onClick'");
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    unbinder.imgbackView = view;
    // Every listener passes the clicked view to target.onClick, so the branch that runs depends
    // only on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click method are only stored on the target; the unbinder keeps no reference to
    // them and later just nulls the field.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.rlayoutHead, "field 'rlayoutHead'");
    target.rlayoutHead = finder.castView(view, R.id.rlayoutHead, "field 'rlayoutHead'");
    view = finder.findRequiredView(source, R.id.tv_way2, "field 'tvWay2' and method 'onClick'");
    target.tvWay2 = finder.castView(view, R.id.tv_way2, "field 'tvWay2'");
    unbinder.tvWay2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_way1, "field 'tvWay1' and method 'onClick'");
    target.tvWay1 = finder.castView(view, R.id.tv_way1, "field 'tvWay1'");
    unbinder.tvWay1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_way3, "field 'tvWay3' and method 'onClick'");
    target.tvWay3 = finder.castView(view, R.id.tv_way3, "field 'tvWay3'");
    unbinder.tvWay3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_point, "field 'tv_select_point'");
    target.tv_select_point = finder.castView(view, R.id.tv_select_point, "field 'tv_select_point'");
    view = finder.findRequiredView(source, R.id.et_contact, "field 'et_contact'");
    target.et_contact = finder.castView(view, R.id.et_contact, "field 'et_contact'");
    view = finder.findRequiredView(source, R.id.ll_contact_name, "field 'llContactName'");
    target.llContactName = finder.castView(view, R.id.ll_contact_name, "field 'llContactName'");
    view = finder.findRequiredView(source, R.id.ETphone, "field 'ETphone'");
    target.ETphone = finder.castView(view, R.id.ETphone, "field 'ETphone'");
    view = finder.findRequiredView(source, R.id.ll_contact_phone, "field 'llContactPhone'");
    target.llContactPhone = finder.castView(view, R.id.ll_contact_phone, "field 'llContactPhone'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.ll_contact_address, "field 'llContactAddress'");
    target.llContactAddress = finder.castView(view, R.id.ll_contact_address, "field 'llContactAddress'");
    view = finder.findRequiredView(source, R.id.tv_charge, "field 'tv_charge'");
    target.tv_charge = finder.castView(view, R.id.tv_charge, "field 'tv_charge'");
    view = finder.findRequiredView(source, R.id.ll_charge, "field 'llCharge'");
    target.llCharge = finder.castView(view, R.id.ll_charge, "field 'llCharge'");
    view = finder.findRequiredView(source, R.id.ll_select_point, "field 'll_select_point' and method 'onClick'");
    target.ll_select_point = finder.castView(view, R.id.ll_select_point, "field 'll_select_point'");
    unbinder.llSelectPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textComplete, "field 'textComplete' and method 'onClick'");
    target.textComplete = finder.castView(view, R.id.textComplete, "field 'textComplete'");
    unbinder.textCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to return an InnerUnbinder subtype that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CollectWayActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as already cleared.
     */
    private T target;

    /**
     * Each stored click view lets unbind remove its listener without going through the target's
     * field, which is nulled in the same pass.
     */
    View imgbackView;

    View tvWay2View;

    View tvWay1View;

    View tvWay3View;

    View llSelectPointView;

    View textCompleteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Makes unbind one-shot: a second call throws instead of running the clearing pass again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are removed because each one holds the target. unbind(T) expects bind to have
      // completed, since the six stored views are used without null checks.
      imgbackView.setOnClickListener(null);
      target.imgback = null;
      target.title = null;
      target.rlayoutHead = null;
      tvWay2View.setOnClickListener(null);
      target.tvWay2 = null;
      tvWay1View.setOnClickListener(null);
      target.tvWay1 = null;
      tvWay3View.setOnClickListener(null);
      target.tvWay3 = null;
      target.tv_select_point = null;
      target.et_contact = null;
      target.llContactName = null;
      target.ETphone = null;
      target.llContactPhone = null;
      target.etAddress = null;
      target.llContactAddress = null;
      target.tv_charge = null;
      target.llCharge = null;
      llSelectPointView.setOnClickListener(null);
      target.ll_select_point = null;
      textCompleteView.setOnClickListener(null);
      target.textComplete = null;
    }
  }
}
