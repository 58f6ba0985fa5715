/*
 * Binds FangWuWeiXiuActivity's annotated fields to views found in the given source, and wires the
 * back and share buttons to its onViewClicked method. bind looks up each required view and casts
 * it into the matching target field. It also keeps the two clicked views in an InnerUnbinder so
 * their listeners can be removed later. unbind reverses this by nulling the target's view fields
 * and clearing both click listeners, and it may run only once per binding.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;

public class FangWuWeiXiuActivity$$ViewBinder<T extends FangWuWeiXiuActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the bound layout; the quoted text names
    // the field in that error message.
    view = finder.findRequiredView(source, R.id.lv_jiazheng_baomu, "field 'lvJiazhengBaomu'");
    target.lvJiazhengBaomu = finder.castView(view, R.id.lv_jiazheng_baomu, "field 'lvJiazhengBaomu'");
    view = finder.findRequiredView(source, R.id.springview_baomu, "field 'springviewBaomu'");
    target.springviewBaomu = finder.castView(view, R.id.springview_baomu, "field 'springviewBaomu'");
    view = finder.findRequiredView(source, R.id.iv_bottom_pic, "field 'ivBottomPic'");
    target.ivBottomPic = finder.castView(view, R.id.iv_bottom_pic, "field 'ivBottomPic'");
    view = finder.findRequiredView(source, R.id.iv_tieshi, "field 'iv_tieshi'");
    target.iv_tieshi = finder.castView(view, R.id.iv_tieshi, "field 'iv_tieshi'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.imgback, "method 'onViewClicked'");
    unbinder.view2131886358 = view;
    // Both buttons reach one handler, which tells them apart by view id; the debouncing listener
    // drops a repeated click that arrives before the previous one's reset has run on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    unbinder.view2131886531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FangWuWeiXiuActivity> implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected and rejected.
     */
    private T target;

    View view2131886358;

    View view2131886531;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lvJiazhengBaomu = null;
      target.springviewBaomu = null;
      target.ivBottomPic = null;
      target.iv_tieshi = null;
      target.tvTitle = null;

      // The stored views are needed here because these two buttons have no target fields; only
      // their listeners were bound.
      view2131886358.setOnClickListener(null);
      view2131886531.setOnClickListener(null);
    }
  }
}
