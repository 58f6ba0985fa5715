/*
 * Connects FabuActivity's widget fields to the views in its layout and sends the cancel and send
 * taps to the activity's onClick. bind looks up each required view by id, casts it into the
 * matching field and returns an InnerUnbinder that keeps the two clickable views. Calling unbind
 * once on that object clears both listeners and nulls every bound field; a second call throws.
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

public class FabuActivity$$ViewBinder<T extends FabuActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as that
    // view is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, quoting the description string, when the id is not in the inflated
    // layout, so every id bound here has to exist in activity_share_huifu.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    // Kept so that unbind can detach this listener later.
    unbinder.cancelView = view;
    // The debouncing listener drops rapid repeat taps and then forwards the tapped view to
    // target.onClick, which tells cancel from send by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onClick'");
    target.tvFabu = finder.castView(view, R.id.tv_fabu, "field 'tvFabu'");
    unbinder.fabuView = view;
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

  /**
   * A subclass can override this to supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FabuActivity> implements Unbinder {
    private T target;

    View cancelView;

    View fabuView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so this check makes a repeated call fail before
      // it reaches any cleared field.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      cancelView.setOnClickListener(null);
      target.tvCancel = null;
      fabuView.setOnClickListener(null);
      target.tvFabu = null;
      target.rlTitle = null;
      target.tvSeeOnly = null;
      target.llCansee = null;
      target.ivCansee = null;
      target.etContent = null;
    }
  }
}
