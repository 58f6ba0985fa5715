/*
 * Wires four views of the activity's layout into its fields and returns an unbinder that nulls
 * them again. bind looks up each view by id in the source through the finder, casts it to the
 * field's type and assigns it. The unbinder holds the target until unbind clears the same four
 * fields.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;

public class JiaTingXiuXianActivity$$ViewBinder<T extends JiaTingXiuXianActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // A required lookup means a layout lacking this id makes binding fail, and the quoted
        // field description is used in the error.
        view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList'");
        target.lvList = finder.castView(view, R.id.lv_list, "field 'lvList'");
        view = finder.findRequiredView(source, R.id.springview, "field 'springview'");
        target.springview = finder.castView(view, R.id.springview, "field 'springview'");
        view = finder.findRequiredView(source, R.id.iv_bottom_pic, "field 'ivBottomPic'");
        target.ivBottomPic = finder.castView(view, R.id.iv_bottom_pic, "field 'ivBottomPic'");
        view = finder.findRequiredView(source, R.id.iv_tieshi, "field 'iv_tieshi'");
        target.iv_tieshi = finder.castView(view, R.id.iv_tieshi, "field 'iv_tieshi'");

        return unbinder;
    }

    /**
     * Kept overridable so a subclass binder can supply an unbinder that also clears its own extra
     * fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends JiaTingXiuXianActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Nulling target after the first call makes a second unbind throw rather than clear
            // the fields twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.lvList = null;
            target.springview = null;
            target.ivBottomPic = null;
            target.iv_tieshi = null;
        }
    }
}
