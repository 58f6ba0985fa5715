/*
 * Copies each view the activity needs, looked up by resource id, onto the activity's fields. It
 * also sends clicks on back, img_add and llayoutcomplete to the activity's onClick through a
 * debouncing listener. bind returns an InnerUnbinder that keeps those three clicked views so their
 * listeners can be detached later. Its unbind clears them and then nulls every field bind set.
 * unbind works once; a second call throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.view.View;
import android.widget.CheckBox;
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
import com.zenvinia.gqy.meijielife.meijielife.view.scroll.MyListView;

public class SelectCollectPointActivity$$ViewBinder<T extends SelectCollectPointActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field and method in that failure; castView does the same for a view of the wrong
    // type.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // Only views that get a listener are stored on the unbinder, because unbind must reach them
    // again to detach it; plain views live only on the target.
    unbinder.backView = view;
    // The debouncing listener ignores a click that arrives while a previous one is still being
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // No listener here, so nothing is kept on the unbinder for this view.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.img_add, "field 'img_add' and method 'onClick'");
    target.img_add = finder.castView(view, R.id.img_add, "field 'img_add'");
    unbinder.imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.edit_piont, "field 'edit_piont'");
    target.edit_piont = finder.castView(view, R.id.edit_piont, "field 'edit_piont'");
    view = finder.findRequiredView(source, R.id.ll_add_list, "field 'llAddList'");
    target.llAddList = finder.castView(view, R.id.ll_add_list, "field 'llAddList'");
    view = finder.findRequiredView(source, R.id.ll_Native_list, "field 'llNativeList'");
    target.llNativeList = finder.castView(view, R.id.ll_Native_list, "field 'llNativeList'");
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = finder.castView(view, R.id.tv_describe, "field 'tvDescribe'");
    view = finder.findRequiredView(source, R.id.chart_upload_check, "field 'chartUploadCheck'");
    target.chartUploadCheck = finder.castView(view, R.id.chart_upload_check, "field 'chartUploadCheck'");
    view = finder.findRequiredView(source, R.id.ll_check, "field 'llCheck'");
    target.llCheck = finder.castView(view, R.id.ll_check, "field 'llCheck'");
    view = finder.findRequiredView(source, R.id.textComplete, "field 'textComplete'");
    target.textComplete = finder.castView(view, R.id.textComplete, "field 'textComplete'");
    view = finder.findRequiredView(source, R.id.llayoutcomplete, "field 'llayoutcomplete' and method 'onClick'");
    target.llayoutcomplete = finder.castView(view, R.id.llayoutcomplete, "field 'llayoutcomplete'");
    unbinder.llayoutcompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // By this point all three stored views on the unbinder are non-null, which unbind(T) relies on
    // when it clears their listeners.
    return unbinder;
  }

  /**
   * Factory hook that lets a subclass supply its own InnerUnbinder without rewriting bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the target and the three views whose listeners must be cleared.
   */
  protected static class InnerUnbinder<T extends SelectCollectPointActivity> implements Unbinder {
    private T target;

    View backView;

    View imgAddView;

    View llayoutcompleteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so this check turns a repeated call into an
      // error instead of clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Mirrors bind in order: each stored view loses its click listener before the matching target
     * field is nulled.
     */
    protected void unbind(T target) {
      backView.setOnClickListener(null);
      target.back = null;
      target.title = null;
      target.ivLogo = null;
      imgAddView.setOnClickListener(null);
      target.img_add = null;
      target.head = null;
      target.edit_piont = null;
      target.llAddList = null;
      target.llNativeList = null;
      target.tvDescribe = null;
      target.chartUploadCheck = null;
      target.llCheck = null;
      target.textComplete = null;
      llayoutcompleteView.setOnClickListener(null);
      target.llayoutcomplete = null;
    }
  }
}
