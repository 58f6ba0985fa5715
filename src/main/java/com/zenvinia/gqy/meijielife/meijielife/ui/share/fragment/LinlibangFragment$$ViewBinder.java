/*
 * Looks up the list, the publish button and the spring container in a view tree, stores them in
 * the fragment's fields and routes the button's clicks to the fragment's onClick. bind returns an
 * InnerUnbinder that keeps the clickable view, so unbind can detach its listener and then null the
 * three fields; each binding can be unbound only once.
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

public class LinlibangFragment$$ViewBinder<T extends LinlibangFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList'");
    target.lvList = finder.castView(view, R.id.lv_list, "field 'lvList'");
    // The description string names the field and the click method, so a missing id reports what
    // needed it.
    view = finder.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onClick'");
    target.tvFabu = finder.castView(view, R.id.tv_fabu, "field 'tvFabu'");
    // Kept so that unbind can still reach the view and clear its listener after target.tvFabu is
    // nulled.
    unbinder.tvFabuView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a double tap opens the publish screen once.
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
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LinlibangFragment> implements Unbinder {
    private T target;

    View tvFabuView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call fails here instead of touching a
      // released fragment.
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
