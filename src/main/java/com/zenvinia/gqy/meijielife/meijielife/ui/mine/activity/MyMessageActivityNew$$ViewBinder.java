/*
 * Wires the five views of MyMessageActivityNew's layout into the activity's fields and later
 * clears them. bind looks up each resource id in the source through the Finder, casts the view to
 * the field's type and assigns it directly to the target. It returns an InnerUnbinder holding the
 * target, whose unbind nulls the same five fields.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;

public class MyMessageActivityNew$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyMessageActivityNew>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is built through the overridable createUnbinder before any lookup, so a
    // subclass can supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // In each pair the quoted field name is only used as error detail when the id is absent or the
    // view has the wrong type.
    view = finder.findRequiredView(source, R.id.back, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.back, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.springview, "field 'springView'");
    target.springView = finder.castView(view, R.id.springview, "field 'springView'");
    view = finder.findRequiredView(source, R.id.ll_nodata, "field 'llNodata'");
    target.llNodata = finder.castView(view, R.id.ll_nodata, "field 'llNodata'");
    view = finder.findRequiredView(source, R.id.ll_hasdata, "field 'llHasdata'");
    target.llHasdata = finder.castView(view, R.id.ll_hasdata, "field 'llHasdata'");
    return unbinder;
  }

  /**
   * A subclass can override this to return an InnerUnbinder subclass that also clears fields it
   * binds itself.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyMessageActivityNew>
      implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must null exactly the fields assigned in bind, so the activity keeps no view references
     * after unbinding.
     */
    protected void unbind(T target) {
      target.imgBack = null;
      target.listview = null;
      target.springView = null;
      target.llNodata = null;
      target.llHasdata = null;
    }
  }
}
