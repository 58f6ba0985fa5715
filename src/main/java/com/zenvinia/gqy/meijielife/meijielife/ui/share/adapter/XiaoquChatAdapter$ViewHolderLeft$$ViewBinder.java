/*
 * Binds the two fields of a left-side chat row holder to views in its layout and returns an
 * unbinder that later clears them. bind looks up each view by id through the Finder and casts it
 * to the field's type; the unbinder keeps the holder until unbind nulls both fields and drops its
 * own reference.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

public class XiaoquChatAdapter$ViewHolderLeft$$ViewBinder<T extends XiaoquChatAdapter.ViewHolderLeft> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so it always wraps the same holder whose fields
    // are filled below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string appears in ButterKnife's error message if the id is absent from the
    // layout.
    view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends XiaoquChatAdapter.ViewHolderLeft> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind finds the reference already null and throws, so each unbinder can clear
      // its bindings only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Kept separate from the final unbind so a subclass can clear extra fields while the null
     * check and reset stay fixed.
     */
    protected void unbind(T target) {
      target.ivHeader = null;
      target.tvContent = null;
    }
  }
}
