/*
 * Binds the wallet list view and the SpringView container by id into lvWallet and
 * springviewWallet, and returns an InnerUnbinder that nulls both fields. The unbinder holds the
 * fragment until unbind, then drops it, so a second unbind throws IllegalStateException.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;

public class MerchantNewWalletFragment$$ViewBinder<T extends MerchantNewWalletFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Both views are required; the quoted text names the field in the error raised when an id
    // cannot be found.
    view = finder.findRequiredView(source, R.id.lv_wallet, "field 'lvWallet'");
    target.lvWallet = finder.castView(view, R.id.lv_wallet, "field 'lvWallet'");
    view = finder.findRequiredView(source, R.id.springview_wallet, "field 'springviewWallet'");
    target.springviewWallet = finder.castView(view, R.id.springview_wallet, "field 'springviewWallet'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MerchantNewWalletFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Subclasses may override this to clear more fields, while the final unbind() keeps the null
     * check and the release of the target.
     */
    protected void unbind(T target) {
      target.lvWallet = null;
      target.springviewWallet = null;
    }
  }
}
