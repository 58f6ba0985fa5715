/*
 * Connects the curtain registration activity's fields to views in its layout, attaches click
 * handling, and later undoes both. bind finds each required view by id in source, casts it and
 * stores it in the matching field of target. Seven clickable views are also kept in the
 * InnerUnbinder, and each gets a DebouncingOnClickListener that forwards to target.onClick. The
 * Unbinder that bind returns is the only way to release these links. Its unbind nulls the fields
 * and detaches the listeners, and a second call throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class ChuangLianBuyiRegisterActivity$$ViewBinder<T extends ChuangLianBuyiRegisterActivity> implements ViewBinder<T> {
    /**
     * Each findRequiredView call fails when the id is absent from source, and the quoted
     * description names the member in that error, so a layout missing any of these ids stops
     * binding.
     */
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> inner = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_baojie_text, "field 'tvBaojieText'");
        target.tvBaojieText = finder.castView(view, R.id.tv_baojie_text, "field 'tvBaojieText'");
        view = finder.findRequiredView(source, R.id.tv_idcard_baojie, "field 'tvIdcardBaojie'");
        target.tvIdcardBaojie = finder.castView(view, R.id.tv_idcard_baojie, "field 'tvIdcardBaojie'");
        view = finder.findRequiredView(source, R.id.rv_IDCard, "field 'rvIDCard'");
        target.rvIDCard = finder.castView(view, R.id.rv_IDCard, "field 'rvIDCard'");
        view = finder.findRequiredView(source, R.id.rv_shenghuozhao, "field 'rvShenghuozhao'");
        target.rvShenghuozhao = finder.castView(view, R.id.rv_shenghuozhao, "field 'rvShenghuozhao'");
        view = finder.findRequiredView(source, R.id.rv_zigezheng, "field 'rvZigezheng'");
        target.rvZigezheng = finder.castView(view, R.id.rv_zigezheng, "field 'rvZigezheng'");
        view = finder.findRequiredView(source, R.id.et_xing, "field 'etXing'");
        target.etXing = finder.castView(view, R.id.et_xing, "field 'etXing'");
        view = finder.findRequiredView(source, R.id.et_min, "field 'etMin'");
        target.etMin = finder.castView(view, R.id.et_min, "field 'etMin'");
        // The description names both the field and 'onClick' because this view is stored and also
        // receives a listener, so a missing view breaks both.
        view = finder.findRequiredView(source, R.id.tv_male, "field 'tvMale' and method 'onClick'");
        target.tvMale = finder.castView(view, R.id.tv_male, "field 'tvMale'");
        // The view is also kept in the unbinder because unbind nulls target.tvMale, and it must
        // still reach the view to remove the listener.
        inner.tvMaleView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on a button such as
        // submit reaches target.onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_female, "field 'tvFemale' and method 'onClick'");
        target.tvFemale = finder.castView(view, R.id.tv_female, "field 'tvFemale'");
        inner.tvFemaleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_shopname, "field 'etShopname'");
        target.etShopname = finder.castView(view, R.id.et_shopname, "field 'etShopname'");
        view = finder.findRequiredView(source, R.id.et_zhizuo_range, "field 'etZhizuoRange'");
        target.etZhizuoRange = finder.castView(view, R.id.et_zhizuo_range, "field 'etZhizuoRange'");
        view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress' and method 'onClick'");
        target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
        inner.etAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.tv_timeStart, "field 'tvTimeStart' and method 'onClick'");
        target.tvTimeStart = finder.castView(view, R.id.tv_timeStart, "field 'tvTimeStart'");
        inner.tvTimeStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_timeEnd, "field 'tvTimeEnd' and method 'onClick'");
        target.tvTimeEnd = finder.castView(view, R.id.tv_timeEnd, "field 'tvTimeEnd'");
        inner.tvTimeEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
        inner.tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.textTitle, "field 'textTitle'");
        target.textTitle = finder.castView(view, R.id.textTitle, "field 'textTitle'");
        view = finder.findRequiredView(source, R.id.gv_operator, "field 'gvOperator'");
        target.gvOperator = finder.castView(view, R.id.gv_operator, "field 'gvOperator'");
        view = finder.findRequiredView(source, R.id.ll_operators, "field 'llOperators'");
        target.llOperators = finder.castView(view, R.id.ll_operators, "field 'llOperators'");
        view = finder.findRequiredView(source, R.id.tv_operator_name, "field 'tvOperatorName'");
        target.tvOperatorName = finder.castView(view, R.id.tv_operator_name, "field 'tvOperatorName'");
        // The back image has no field in the activity, so only the listener is wired and
        // inner.imgbackView is the sole reference used to detach it.
        view = finder.findRequiredView(source, R.id.imgback, "method 'onClick'");
        inner.imgbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        // The caller must keep this unbinder and call unbind when the views go away, or the
        // listeners keep pointing at the activity.
        return inner;
    }

    /**
     * This is a protected factory so a subclass of this binder can return its own InnerUnbinder
     * subtype holding extra references.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the bound activity plus every view that received a click listener, so unbind can
     * reverse exactly what bind attached.
     */
    protected static class InnerUnbinder<T extends ChuangLianBuyiRegisterActivity> implements Unbinder {
        private T target;

        View tvMaleView;

        View tvFemaleView;

        View etAddressView;

        View tvTimeStartView;

        View tvTimeEndView;

        View tvSubmitView;

        View imgbackView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * A null target marks an unbinder that has already run, so a second unbind throws
         * IllegalStateException instead of touching the views again.
         */
        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropping the target releases the activity and arms the double-unbind check above.
            target = null;
        }

        /**
         * Reverses bind in the same field order. Views with listeners are reached through the
         * saved references, and the target's field for each is nulled just after.
         */
        protected void unbind(T target) {
            target.tvBaojieText = null;
            target.tvIdcardBaojie = null;
            target.rvIDCard = null;
            target.rvShenghuozhao = null;
            target.rvZigezheng = null;
            target.etXing = null;
            target.etMin = null;
            // The saved view is used instead of target.tvMale, because that field is set to null
            // on the next line.
            tvMaleView.setOnClickListener(null);
            target.tvMale = null;
            tvFemaleView.setOnClickListener(null);
            target.tvFemale = null;
            target.etShopname = null;
            target.etZhizuoRange = null;
            etAddressView.setOnClickListener(null);
            target.etAddress = null;
            target.etPhone = null;
            target.tvAddress = null;
            tvTimeStartView.setOnClickListener(null);
            target.tvTimeStart = null;
            tvTimeEndView.setOnClickListener(null);
            target.tvTimeEnd = null;
            tvSubmitView.setOnClickListener(null);
            target.tvSubmit = null;
            target.textTitle = null;
            target.gvOperator = null;
            target.llOperators = null;
            target.tvOperatorName = null;
            // The back view has no target field to clear, so only its listener is removed.
            imgbackView.setOnClickListener(null);
        }
    }
}
