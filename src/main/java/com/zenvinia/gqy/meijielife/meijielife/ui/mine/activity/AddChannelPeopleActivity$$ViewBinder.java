/*
 * Connects AddChannelPeopleActivity to its layout. bind finds each required view in the source by
 * resource id and casts it into the matching field on the target. It attaches click handlers to
 * the four clickable views, and all four call the target's onViewClicked. It returns an
 * InnerUnbinder that keeps those four views, so unbind can later remove their listeners and clear
 * every bound field. bind needs the layout already in place, and each binding can be unbound only
 * once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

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

public class AddChannelPeopleActivity$$ViewBinder<T extends AddChannelPeopleActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so that each clickable view can be recorded in it as that view is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and, for clickable views, the handler as well, so a
    // lookup that fails can be traced to the binding it belongs to.
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback' and method 'onViewClicked'");
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    unbinder.imgbackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it forwards to doClick. All
    // four clickable views share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textTitle, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.textTitle, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    unbinder.tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.editSurname, "field 'editSurname'");
    target.editSurname = finder.castView(view, R.id.editSurname, "field 'editSurname'");
    view = finder.findRequiredView(source, R.id.editName, "field 'editName'");
    target.editName = finder.castView(view, R.id.editName, "field 'editName'");
    view = finder.findRequiredView(source, R.id.editWorkTellphone, "field 'editWorkTellphone'");
    target.editWorkTellphone = finder.castView(view, R.id.editWorkTellphone, "field 'editWorkTellphone'");
    view = finder.findRequiredView(source, R.id.tv_place, "field 'tvPlace' and method 'onViewClicked'");
    target.tvPlace = finder.castView(view, R.id.tv_place, "field 'tvPlace'");
    unbinder.tvPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_money, "field 'etMoney'");
    target.etMoney = finder.castView(view, R.id.et_money, "field 'etMoney'");
    view = finder.findRequiredView(source, R.id.textComplete, "field 'textComplete' and method 'onViewClicked'");
    target.textComplete = finder.castView(view, R.id.textComplete, "field 'textComplete'");
    unbinder.textCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlayoutRoot, "field 'rlayoutRoot'");
    target.rlayoutRoot = finder.castView(view, R.id.rlayoutRoot, "field 'rlayoutRoot'");
    view = finder.findRequiredView(source, R.id.ll_money, "field 'llMoney'");
    target.llMoney = finder.castView(view, R.id.ll_money, "field 'llMoney'");
    return unbinder;
  }

  /**
   * Protected hook, so a subclass can supply its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AddChannelPeopleActivity> implements Unbinder {
    /**
     * These four fields hold the views that received a click listener, kept so that unbind can
     * detach them.
     */
    View imgbackView;

    View tvEditView;

    View tvPlaceView;

    View textCompleteView;

    /**
     * Non-null while the bindings are live. It is set to null after unbind to mark the bindings as
     * cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Rejects a second unbind once the target has already been released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches each click listener as well as nulling the fields, so the views stop calling back
     * into the activity once it lets go of them.
     */
    protected void unbind(T target) {
      imgbackView.setOnClickListener(null);
      target.imgback = null;
      target.textTitle = null;
      tvEditView.setOnClickListener(null);
      target.tvEdit = null;
      target.head = null;
      target.editSurname = null;
      target.editName = null;
      target.editWorkTellphone = null;
      tvPlaceView.setOnClickListener(null);
      target.tvPlace = null;
      target.etMoney = null;
      textCompleteView.setOnClickListener(null);
      target.textComplete = null;
      target.rlayoutRoot = null;
      target.llMoney = null;
    }
  }
}
