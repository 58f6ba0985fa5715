/*
 * Binds each view field of a PolyhuiAdapter.ViewHolder to a view in its inflated row and can later
 * clear those fields again. bind looks up nine required views by resource id, casts each to its
 * field's type and stores it on the holder, then returns an unbinder tied to that holder. Calling
 * unbind on that unbinder sets the same nine fields back to null and works only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class PolyhuiAdapter$ViewHolder$$ViewBinder<T extends PolyhuiAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * The source is the row view handed to ButterKnife.bind, and finder searches inside it; each
   * quoted field name is only used to build an error message when a view with that id is missing
   * or has the wrong type, so every id must exist in the row layout.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivhead'");
    target.ivhead = finder.castView(view, R.id.iv_head, "field 'ivhead'");
    view = finder.findRequiredView(source, R.id.tv_ticket_name, "field 'tvname'");
    target.tvname = finder.castView(view, R.id.tv_ticket_name, "field 'tvname'");
    view = finder.findRequiredView(source, R.id.tv_ticket_tips, "field 'tvtips'");
    target.tvtips = finder.castView(view, R.id.tv_ticket_tips, "field 'tvtips'");
    view = finder.findRequiredView(source, R.id.tv_place, "field 'tvplace'");
    target.tvplace = finder.castView(view, R.id.tv_place, "field 'tvplace'");
    view = finder.findRequiredView(source, R.id.tv_juli, "field 'tvJuli'");
    target.tvJuli = finder.castView(view, R.id.tv_juli, "field 'tvJuli'");
    view = finder.findRequiredView(source, R.id.tv_realprice, "field 'tvrealprice'");
    target.tvrealprice = finder.castView(view, R.id.tv_realprice, "field 'tvrealprice'");
    view = finder.findRequiredView(source, R.id.tv_historyprice, "field 'tvhistoryprice'");
    target.tvhistoryprice = finder.castView(view, R.id.tv_historyprice, "field 'tvhistoryprice'");
    view = finder.findRequiredView(source, R.id.bt_buy, "field 'btbuy'");
    target.btbuy = finder.castView(view, R.id.bt_buy, "field 'btbuy'");
    view = finder.findRequiredView(source, R.id.activityRoot, "field 'activityRoot'");
    target.activityRoot = finder.castView(view, R.id.activityRoot, "field 'activityRoot'");
    return unbinder;
  }

  /**
   * Kept as a separate protected step so a subclass can return its own InnerUnbinder that clears
   * more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PolyhuiAdapter.ViewHolder> implements Unbinder {
    /**
     * Becomes null after the first unbind, which is how a repeated call is detected.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The fields are cleared before target is dropped; a second call finds target null and throws
     * IllegalStateException instead of clearing twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must null exactly the fields that bind filled, so a field added to bind needs a matching
     * line here.
     */
    protected void unbind(T target) {
      target.ivhead = null;
      target.tvname = null;
      target.tvtips = null;
      target.tvplace = null;
      target.tvJuli = null;
      target.tvrealprice = null;
      target.tvhistoryprice = null;
      target.btbuy = null;
      target.activityRoot = null;
    }
  }
}
