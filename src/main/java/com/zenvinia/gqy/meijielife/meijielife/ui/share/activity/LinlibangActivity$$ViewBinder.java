/*
 * Wires the activity's layout views into its fields and routes clicks on the send view to its
 * onClick handler. It returns an unbinder that later undoes this. bind looks up each id in source
 * through finder, casts the view to the field's type and assigns it. The tv_send view is also kept
 * in the unbinder so its listener can be removed later. InnerUnbinder holds the target until
 * unbind, which nulls every bound field and then drops the target, so a second call fails.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.RefreshListView;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

public class LinlibangActivity$$ViewBinder<T extends LinlibangActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description when the id is absent from source, so
    // every listed id must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'");
    // Kept so unbind can still clear the click listener after the target's field has been nulled.
    unbinder.tvSendView = view;
    // DebouncingOnClickListener ignores further clicks that come in quick succession, then
    // forwards the clicked view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_liuyan, "field 'lvLiuyan'");
    target.lvLiuyan = finder.castView(view, R.id.lv_liuyan, "field 'lvLiuyan'");
    view = finder.findRequiredView(source, R.id.et_huifu, "field 'etHuifu'");
    target.etHuifu = finder.castView(view, R.id.et_huifu, "field 'etHuifu'");
    view = finder.findRequiredView(source, R.id.springview, "field 'springViewLinli'");
    target.springViewLinli = finder.castView(view, R.id.springview, "field 'springViewLinli'");
    return unbinder;
  }

  /**
   * Overridable hook so a subclass binder can return an unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LinlibangActivity> implements Unbinder {
    private T target;

    View tvSendView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks a finished unbind, so a repeat call throws instead of touching fields
      // that are already nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.ivPic = null;
      target.tvName = null;
      target.tvTime = null;
      target.tvContent = null;
      target.tvComment = null;
      // Removing the listener releases the anonymous listener's reference to the activity.
      tvSendView.setOnClickListener(null);
      target.tvSend = null;
      target.lvLiuyan = null;
      target.etHuifu = null;
      target.springViewLinli = null;
    }
  }
}
