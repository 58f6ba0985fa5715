/*
 * Looks up each widget of a ReplyActivity by resource id, casts it to its field's type and stores
 * it on the activity, then routes taps on the cancel and publish labels to the activity's onClick.
 * bind returns an InnerUnbinder holding the target and the two clickable views, so unbind can
 * detach those listeners and null every field; the unbinder works once, and a second unbind
 * throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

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

public class ReplyActivity$$ViewBinder<T extends ReplyActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is the hook a subclass can override to return its own unbinder before any
    // field is filled.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when source has no view with this id; the quoted text names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    // The view is kept on the unbinder because unbind nulls tvCancel but still has to clear this
    // listener.
    unbinder.view2131886438 = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onClick'");
    target.tvFabu = finder.castView(view, R.id.tv_fabu, "field 'tvFabu'");
    unbinder.view2131887649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_seeOnly, "field 'tvSeeOnly'");
    target.tvSeeOnly = finder.castView(view, R.id.tv_seeOnly, "field 'tvSeeOnly'");
    view = finder.findRequiredView(source, R.id.ll_cansee, "field 'llCansee'");
    target.llCansee = finder.castView(view, R.id.ll_cansee, "field 'llCansee'");
    view = finder.findRequiredView(source, R.id.iv_cansee, "field 'ivCansee'");
    target.ivCansee = finder.castView(view, R.id.iv_cansee, "field 'ivCansee'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ReplyActivity> implements Unbinder {
    private T target;

    View view2131886438;

    View view2131887649;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target makes the null check above reject any later call.
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      view2131886438.setOnClickListener(null);
      target.tvCancel = null;
      view2131887649.setOnClickListener(null);
      target.tvFabu = null;
      target.rlTitle = null;
      target.tvSeeOnly = null;
      target.llCansee = null;
      target.ivCansee = null;
      target.etContent = null;
    }
  }
}
