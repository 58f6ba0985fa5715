/*
 * Wires the note-editing activity's eight annotated view fields to views found in the bound
 * source, and returns an unbinder that later clears them. bind looks up each id, casts the view to
 * the field's declared type and assigns it. It then hands back the InnerUnbinder made by
 * createUnbinder. Calling unbind on that object once nulls every field again, and a second call is
 * rejected.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.sendtion.xrichtext.RichTextEditor;
import com.zenvinia.gqy.meijielife.meijielife.R;

public class NewNoteActivity$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.NewNoteActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the field when the id is absent, so a layout
    // missing any of these views stops binding here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.xrichtext, "field 'xrichtext'");
    target.xrichtext = finder.castView(view, R.id.xrichtext, "field 'xrichtext'");
    view = finder.findRequiredView(source, R.id.imgAddPicture, "field 'imgAddPicture'");
    target.imgAddPicture = finder.castView(view, R.id.imgAddPicture, "field 'imgAddPicture'");
    view = finder.findRequiredView(source, R.id.textSubmit, "field 'textSubmit'");
    target.textSubmit = finder.castView(view, R.id.textSubmit, "field 'textSubmit'");
    view = finder.findRequiredView(source, R.id.editTitle, "field 'editTitle'");
    target.editTitle = finder.castView(view, R.id.editTitle, "field 'editTitle'");
    view = finder.findRequiredView(source, R.id.textTime, "field 'textTime'");
    target.textTime = finder.castView(view, R.id.textTime, "field 'textTime'");
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback'");
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    view = finder.findRequiredView(source, R.id.llayoutcomplete, "field 'llayoutcomplete'");
    target.llayoutcomplete = finder.castView(view, R.id.llayoutcomplete, "field 'llayoutcomplete'");
    view = finder.findRequiredView(source, R.id.llayoutRoot, "field 'llayoutRoot'");
    target.llayoutRoot = finder.castView(view, R.id.llayoutRoot, "field 'llayoutRoot'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return its own unbinder that also clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.NewNoteActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target reference is dropped after the first unbind, so this check makes a repeated
      // call fail instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same eight fields that bind set, so the activity no longer references its views;
     * any view added to bind needs a matching line here.
     */
    protected void unbind(T target) {
      target.xrichtext = null;
      target.imgAddPicture = null;
      target.textSubmit = null;
      target.editTitle = null;
      target.textTime = null;
      target.imgback = null;
      target.llayoutcomplete = null;
      target.llayoutRoot = null;
    }
  }
}
