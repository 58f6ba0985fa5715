/*
 * Binds JiaxiangtechanFragment's list, publish text view and SpringView from the inflated layout
 * into its fields by id, and routes the text view's clicks to target.onClick. The InnerUnbinder it
 * returns nulls those fields and removes the click listener, which is why it keeps the text view
 * in tvFabuView.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;

public class JiaxiangtechanFragment$$ViewBinder<T extends JiaxiangtechanFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList'");
    target.lvList = finder.castView(view, R.id.lv_list, "field 'lvList'");
    // The description names both the field and the method because this one view feeds both; it
    // appears in the error if tv_fabu is missing.
    view = finder.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onClick'");
    target.tvFabu = finder.castView(view, R.id.tv_fabu, "field 'tvFabu'");
    unbinder.tvFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.springview, "field 'springView'");
    target.springView = finder.castView(view, R.id.springview, "field 'springView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends JiaxiangtechanFragment> implements Unbinder {
    private T target;

    View tvFabuView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind works once per bind: it clears the fields, then nulls target so a repeat call
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lvList = null;
      tvFabuView.setOnClickListener(null);
      target.tvFabu = null;
      target.springView = null;
    }
  }
}
