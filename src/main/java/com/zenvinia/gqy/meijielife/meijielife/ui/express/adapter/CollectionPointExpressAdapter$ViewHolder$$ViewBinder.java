/*
 * Binds the seven views of a CollectionPointExpressAdapter row holder by id and clears them again
 * later. For each id, bind does a required lookup through the Finder, casts the view to the
 * field's declared type and assigns it. It then returns an Unbinder that wraps the same holder.
 * Calling unbind nulls all seven fields and drops the holder, so a second call throws
 * IllegalStateException.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

public class CollectionPointExpressAdapter$ViewHolder$$ViewBinder<T extends CollectionPointExpressAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup and wraps the same target whose fields are filled
    // below. createUnbinder is protected so a subclass can return its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair finds the view by id and then casts it to the field's type. The quoted field
    // description is only used to word the error if the lookup or cast fails.
    view = finder.findRequiredView(source, R.id.tv_collection_name, "field 'tvCollectioName'");
    target.tvCollectioName = finder.castView(view, R.id.tv_collection_name, "field 'tvCollectioName'");
    view = finder.findRequiredView(source, R.id.tv_tel, "field 'tvTel'");
    target.tvTel = finder.castView(view, R.id.tv_tel, "field 'tvTel'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.activityRoot, "field 'activityRoot'");
    target.activityRoot = finder.castView(view, R.id.activityRoot, "field 'activityRoot'");
    view = finder.findRequiredView(source, R.id.list_chart, "field 'listChart'");
    target.listChart = finder.castView(view, R.id.list_chart, "field 'listChart'");
    view = finder.findRequiredView(source, R.id.iv_check, "field 'ivCheck'");
    target.ivCheck = finder.castView(view, R.id.iv_check, "field 'ivCheck'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CollectionPointExpressAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the "still bound" flag. Null means unbind already ran, so a repeated
      // call fails loudly instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the holder be collected and arms the check above for any later
      // call.
      target = null;
    }

    /**
     * This must null exactly the fields that bind assigns. A binding added in bind but not cleared
     * here keeps that view referenced after unbind.
     */
    protected void unbind(T target) {
      target.tvCollectioName = null;
      target.tvTel = null;
      target.tvAddress = null;
      target.tvTime = null;
      target.activityRoot = null;
      target.listChart = null;
      target.ivCheck = null;
    }
  }
}
