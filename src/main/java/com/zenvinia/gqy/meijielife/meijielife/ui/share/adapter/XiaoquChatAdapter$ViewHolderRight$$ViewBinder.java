/*
 * Gives the right-side chat row holder the same wiring as the left one, filling its header image
 * and content text from views found by id. The unbinder it returns holds the holder until unbind,
 * which nulls both fields and then forgets the holder.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

public class XiaoquChatAdapter$ViewHolderRight$$ViewBinder<T extends XiaoquChatAdapter.ViewHolderRight> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails binding outright when the row layout lacks the id, rather than
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends XiaoquChatAdapter.ViewHolderRight> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Guards against calling unbind twice: after the first call the stored holder is null, so
      // this throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after the field reset so a repeated call is caught by the check above.
      this.target = null;
    }

    protected void unbind(T target) {
      target.ivHeader = null;
      target.tvContent = null;
    }
  }
}
