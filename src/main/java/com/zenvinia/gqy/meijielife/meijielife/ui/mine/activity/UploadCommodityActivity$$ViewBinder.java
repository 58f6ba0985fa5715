/*
 * Connects UploadCommodityActivity to its inflated layout. Each view is found by resource id, cast
 * to the field's declared type and stored on the target. Five of them, the back image, the off,
 * modify and delete buttons and the complete bar, get click listeners that all forward to
 * target.onViewClicked. bind returns an InnerUnbinder that keeps those five views, so unbind can
 * later remove their listeners and null every field. bind has to run after the activity's layout
 * is set, because every lookup is required and the description strings name the field and method
 * for the error raised when an id is absent.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class UploadCommodityActivity$$ViewBinder<T extends UploadCommodityActivity> implements ViewBinder<T> {
  /**
   * Finding and storing alternate, so a missing or wrongly typed view stops binding at that point
   * with the later fields still unset. The single view local is reused for every id, so each
   * clickable view is saved on the unbinder before the next lookup overwrites it.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rlayoutRoot, "field 'rlayoutRoot'");
    target.rlayoutRoot = finder.castView(view, R.id.rlayoutRoot, "field 'rlayoutRoot'");
    view = finder.findRequiredView(source, R.id.imgback, "field 'imgback' and method 'onViewClicked'");
    target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
    unbinder.imgbackView = view;
    // The debouncing listener lets one click through and ignores further clicks until its
    // re-enable, posted to the main thread, has run, so a fast double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.rlayoutHead, "field 'rlayoutHead'");
    target.rlayoutHead = finder.castView(view, R.id.rlayoutHead, "field 'rlayoutHead'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.ll_contact_name, "field 'llContactName'");
    target.llContactName = finder.castView(view, R.id.ll_contact_name, "field 'llContactName'");
    view = finder.findRequiredView(source, R.id.et_price, "field 'etPrice'");
    target.etPrice = finder.castView(view, R.id.et_price, "field 'etPrice'");
    view = finder.findRequiredView(source, R.id.radio_tong, "field 'radioTong'");
    target.radioTong = finder.castView(view, R.id.radio_tong, "field 'radioTong'");
    view = finder.findRequiredView(source, R.id.radio_xiang, "field 'radioXiang'");
    target.radioXiang = finder.castView(view, R.id.radio_xiang, "field 'radioXiang'");
    view = finder.findRequiredView(source, R.id.radioGroupSex, "field 'radioGroupSex'");
    target.radioGroupSex = finder.castView(view, R.id.radioGroupSex, "field 'radioGroupSex'");
    view = finder.findRequiredView(source, R.id.ll_price, "field 'llPrice'");
    target.llPrice = finder.castView(view, R.id.ll_price, "field 'llPrice'");
    view = finder.findRequiredView(source, R.id.et_huodong, "field 'et_huodong'");
    target.et_huodong = finder.castView(view, R.id.et_huodong, "field 'et_huodong'");
    view = finder.findRequiredView(source, R.id.bt_off, "field 'btOff' and method 'onViewClicked'");
    target.btOff = finder.castView(view, R.id.bt_off, "field 'btOff'");
    unbinder.btOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_modify, "field 'btModify' and method 'onViewClicked'");
    target.btModify = finder.castView(view, R.id.bt_modify, "field 'btModify'");
    unbinder.btModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_delete, "field 'btDelete' and method 'onViewClicked'");
    target.btDelete = finder.castView(view, R.id.bt_delete, "field 'btDelete'");
    unbinder.btDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llayout_bottom, "field 'llayoutBottom'");
    target.llayoutBottom = finder.castView(view, R.id.llayout_bottom, "field 'llayoutBottom'");
    view = finder.findRequiredView(source, R.id.textComplete, "field 'textComplete'");
    target.textComplete = finder.castView(view, R.id.textComplete, "field 'textComplete'");
    view = finder.findRequiredView(source, R.id.llayoutcomplete, "field 'llayoutcomplete' and method 'onViewClicked'");
    target.llayoutcomplete = finder.castView(view, R.id.llayoutcomplete, "field 'llayoutcomplete'");
    unbinder.llayoutcompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerview_two, "field 'recyclerviewTwo'");
    target.recyclerviewTwo = finder.castView(view, R.id.recyclerview_two, "field 'recyclerviewTwo'");
    view = finder.findRequiredView(source, R.id.recyclerview_three, "field 'recyclerviewThree'");
    target.recyclerviewThree = finder.castView(view, R.id.recyclerview_three, "field 'recyclerviewThree'");
    return unbinder;
  }

  /**
   * Kept as a protected hook so that a subclass of this binder can return its own InnerUnbinder
   * subclass, which would then clear extra bindings in an overridden unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target plus direct references to the clicked views. Listeners are cleared through
   * these references rather than through the target fields, because the fields are nulled in the
   * same pass.
   */
  protected static class InnerUnbinder<T extends UploadCommodityActivity> implements Unbinder {
    private T target;

    /**
     * These five are set only inside bind, and unbind dereferences them without a null check, so
     * unbind relies on bind having completed.
     */
    View imgbackView;

    View llayoutcompleteView;

    View btOffView;

    View btModifyView;

    View btDeleteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call fails loudly instead of touching
      // the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target is nulled only after the per-field clearing finishes, so if unbind(T) throws,
      // the unbinder keeps its target and can be called again.
      target = null;
    }

    /**
     * Nulls every field that bind assigned. For each clickable view it first sets the listener to
     * null, so the view no longer holds the listener that captured the target.
     */
    protected void unbind(T target) {
      target.rlayoutRoot = null;

      imgbackView.setOnClickListener(null);
      target.imgback = null;
      target.title = null;
      target.rlayoutHead = null;
      target.etName = null;
      target.llContactName = null;
      target.etPrice = null;
      target.radioTong = null;
      target.radioXiang = null;
      target.radioGroupSex = null;
      target.llPrice = null;
      target.et_huodong = null;
      btOffView.setOnClickListener(null);
      target.btOff = null;
      btModifyView.setOnClickListener(null);
      target.btModify = null;
      btDeleteView.setOnClickListener(null);
      target.btDelete = null;
      target.llayoutBottom = null;
      target.textComplete = null;
      llayoutcompleteView.setOnClickListener(null);
      target.llayoutcomplete = null;
      target.recyclerviewTwo = null;
      target.recyclerviewThree = null;
    }
  }
}
