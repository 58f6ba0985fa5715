/*
 * Binds JiaYongWeiXiuDetailActivity's view fields and click handlers, and returns an Unbinder that
 * undoes the work. bind looks up each required view in source by id, casts it to the field's type
 * and stores it on target. imgback, btn1 and btn2 also get debouncing listeners that all call
 * target.onClick, and those three views are kept on the InnerUnbinder so their listeners can be
 * removed later. unbind must follow bind and may run once: it nulls every bound field, detaches
 * the three listeners and drops its target, so a second call throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.LabelsView;
import com.zenvinia.gqy.meijielife.meijielife.view.RefreshListView;
import com.youth.banner.Banner;

/**
 * The bound type T lets the same binder serve the activity or a subclass of it. The target's
 * fields have no access modifier, so code in this package can assign them directly.
 */
public class JiaYongWeiXiuDetailActivity$$ViewBinder<T extends JiaYongWeiXiuDetailActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is made before any lookup so that each view carrying a listener can be
        // recorded on it as soon as it is found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The text argument only names the field in the error raised when the id is absent or the
        // view has another type. Such an exception ends binding at that point, leaving the later
        // fields unset.
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.banner = (Banner) finder.castView(view, R.id.banner, "field 'banner'");
        view = finder.findRequiredView(source, R.id.textShopName, "field 'textShopName'");
        target.textShopName = (TextView) finder.castView(view, R.id.textShopName, "field 'textShopName'");
        view = finder.findRequiredView(source, R.id.tv_shangmen_shuoming, "field 'tv_shangmen_shuoming'");
        target.tv_shangmen_shuoming = (TextView) finder.castView(view, R.id.tv_shangmen_shuoming, "field 'tv_shangmen_shuoming'");
        view = finder.findRequiredView(source, R.id.textaddress, "field 'textaddress'");
        target.textaddress = (TextView) finder.castView(view, R.id.textaddress, "field 'textaddress'");
        view = finder.findRequiredView(source, R.id.textDistance, "field 'textDistance'");
        target.textDistance = (TextView) finder.castView(view, R.id.textDistance, "field 'textDistance'");
        view = finder.findRequiredView(source, R.id.textTools, "field 'textTools'");
        target.textTools = (TextView) finder.castView(view, R.id.textTools, "field 'textTools'");
        // imgback is both a field and a click source, so the same view is assigned, recorded on
        // the unbinder and given a listener.
        view = finder.findRequiredView(source, R.id.imgback, "field 'imgback' and method 'onClick'");
        target.imgback = (ImageView) finder.castView(view, R.id.imgback, "field 'imgback'");
        unbinder.imgbackView = view;
        // DebouncingOnClickListener drops a click that arrives while the previous one is still
        // pending, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.gv_zige, "field 'gvZige'");
        target.gvZige = (GridView) finder.castView(view, R.id.gv_zige, "field 'gvZige'");
        view = finder.findRequiredView(source, R.id.gv_idcard, "field 'gv_idcard'");
        target.gv_idcard = (GridView) finder.castView(view, R.id.gv_idcard, "field 'gv_idcard'");
        view = finder.findRequiredView(source, R.id.tv_comment, "field 'tv_comment'");
        target.tv_comment = (TextView) finder.castView(view, R.id.tv_comment, "field 'tv_comment'");
        view = finder.findRequiredView(source, R.id.lv_liuyan, "field 'lvLiuyan'");
        target.lvLiuyan = (RefreshListView) finder.castView(view, R.id.lv_liuyan, "field 'lvLiuyan'");
        view = finder.findRequiredView(source, R.id.ll_shangmen, "field 'll_shangmen'");
        target.ll_shangmen = (LinearLayout) finder.castView(view, R.id.ll_shangmen, "field 'll_shangmen'");
        view = finder.findRequiredView(source, R.id.llayoutComment, "field 'llayoutComment'");
        target.llayoutComment = (LinearLayout) finder.castView(view, R.id.llayoutComment, "field 'llayoutComment'");
        view = finder.findRequiredView(source, R.id.idcard_ll, "field 'idcard_ll'");
        target.idcard_ll = (LinearLayout) finder.castView(view, R.id.idcard_ll, "field 'idcard_ll'");
        view = finder.findRequiredView(source, R.id.ll_jiagebiao, "field 'll_jiagebiao'");
        target.ll_jiagebiao = (LinearLayout) finder.castView(view, R.id.ll_jiagebiao, "field 'll_jiagebiao'");
        view = finder.findRequiredView(source, R.id.ll_address, "field 'll_address'");
        target.ll_address = (LinearLayout) finder.castView(view, R.id.ll_address, "field 'll_address'");
        view = finder.findRequiredView(source, R.id.labels, "field 'labelsView'");
        target.labelsView = (LabelsView) finder.castView(view, R.id.labels, "field 'labelsView'");
        // btn1 and btn2 have no fields on the activity. They are only kept on the unbinder and
        // wired to onClick, which tells the three sources apart by view id.
        view = finder.findRequiredView(source, R.id.btn1, "method 'onClick'");
        unbinder.btn1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btn2, "method 'onClick'");
        unbinder.btn2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        return unbinder;
    }

    /**
     * Overriding this lets a subclass binder return its own InnerUnbinder subtype, for example one
     * that also clears extra fields in unbind(T).
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target and the three views whose listeners bind installed. target becomes null
     * once unbinding is done.
     */
    protected static class InnerUnbinder<T extends JiaYongWeiXiuDetailActivity> implements Unbinder {
        private T target;
        View imgbackView;
        View btn1View;
        View btn2View;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, so a second call fails instead of clearing
            // the fields again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Cleared only after the field reset, so any later call hits the check above.
            target = null;
        }

        protected void unbind(T target) {
            target.banner = null;
            target.textShopName = null;
            target.tv_shangmen_shuoming = null;
            target.textaddress = null;
            target.textDistance = null;
            target.textTools = null;
            target.imgback = null;
            // The listener is removed from the recorded view, not from target.imgback, which has
            // just been set to null.
            imgbackView.setOnClickListener(null);
            target.gvZige = null;
            target.gv_idcard = null;
            target.tv_comment = null;
            target.lvLiuyan = null;
            target.ll_shangmen = null;
            target.llayoutComment = null;
            target.idcard_ll = null;
            target.ll_jiagebiao = null;
            target.ll_address = null;
            target.labelsView = null;
            btn1View.setOnClickListener(null);
            btn2View.setOnClickListener(null);
        }
    }
}
