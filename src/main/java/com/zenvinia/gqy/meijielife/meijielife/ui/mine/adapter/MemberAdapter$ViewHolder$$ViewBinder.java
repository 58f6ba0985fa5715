/*
 * Fills a member row's view holder with its avatar image and four text widgets, each looked up by
 * resource id and cast to the field's declared type. It returns an unbinder tied to that holder,
 * which clears all five fields in one call and rejects any later call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

public class MemberAdapter$ViewHolder$$ViewBinder<T extends MemberAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The avatar field is typed as RoundImageView, so the cast fails if the layout has a different
    // view type under this id.
    view = finder.findRequiredView(source, R.id.iv_header, "field 'ivhead'");
    target.ivhead = finder.castView(view, R.id.iv_header, "field 'ivhead'");
    view = finder.findRequiredView(source, R.id.tv_villiage, "field 'tvVilliage'");
    target.tvVilliage = finder.castView(view, R.id.tv_villiage, "field 'tvVilliage'");
    view = finder.findRequiredView(source, R.id.tv_phonenum, "field 'tvPhonenum'");
    target.tvPhonenum = finder.castView(view, R.id.tv_phonenum, "field 'tvPhonenum'");
    view = finder.findRequiredView(source, R.id.tv_attention_time, "field 'tvAttentionTime'");
    target.tvAttentionTime = finder.castView(view, R.id.tv_attention_time, "field 'tvAttentionTime'");
    view = finder.findRequiredView(source, R.id.tv_attention_service, "field 'tvAttentionService'");
    target.tvAttentionService = finder.castView(view, R.id.tv_attention_service, "field 'tvAttentionService'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends MemberAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run, and this check turns a repeat call into an
      // exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clearing these fields drops the holder's references to the row widgets.
     */
    protected void unbind(T target) {
      target.ivhead = null;
      target.tvVilliage = null;
      target.tvPhonenum = null;
      target.tvAttentionTime = null;
      target.tvAttentionService = null;
    }
  }
}
