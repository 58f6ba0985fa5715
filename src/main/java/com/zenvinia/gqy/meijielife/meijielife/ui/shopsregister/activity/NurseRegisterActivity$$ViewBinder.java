/*
 * Binds the views of a NurseRegisterActivity layout to the activity's fields by resource id and
 * wires four of them to the activity's single onClick handler. bind looks up each id in order
 * through the Finder, casts it to the field's type and assigns it. For the four clickable views it
 * also stores the view in an InnerUnbinder. That unbinder later nulls every bound field and
 * detaches those four listeners. The bind and unbind pair must run once each in that order: unbind
 * before bind fails on null views, and a second unbind throws.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class NurseRegisterActivity$$ViewBinder<T extends NurseRegisterActivity>
        implements ViewBinder<T> {
    /**
     * Returns the unbinder that undoes exactly what this call set; the caller keeps it and calls
     * unbind when the views are no longer used.
     */
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so each click-wired view can be recorded in it as soon as
        // it is found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // Reused for every lookup; only its value at the moment of each cast or listener
        // registration matters.
        View view;
        // findRequiredView fails when the id is not in the source hierarchy, so every id bound
        // here must exist in the layout; the description string names the field in that failure
        // message.
        view = finder.findRequiredView(source, R.id.rlayoutRoot, "field 'rlayoutRoot'");
        target.rlayoutRoot = finder.castView(view, R.id.rlayoutRoot, "field 'rlayoutRoot'");
        view = finder.findRequiredView(source, R.id.imgback, "field 'imgback'");
        target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
        view = finder.findRequiredView(source, R.id.textTitle, "field 'textTitle'");
        target.textTitle = finder.castView(view, R.id.textTitle, "field 'textTitle'");
        view = finder.findRequiredView(source, R.id.llayoutcomplete, "field 'llayoutcomplete'");
        target.llayoutcomplete = finder.castView(view, R.id.llayoutcomplete, "field 'llayoutcomplete'");
        view = finder.findRequiredView(source, R.id.llayoutFirst, "field 'llayoutFirst'");
        target.llayoutFirst = finder.castView(view, R.id.llayoutFirst, "field 'llayoutFirst'");
        view = finder.findRequiredView(source, R.id.scrollFirst1, "field 'scrollFirst1'");
        target.scrollFirst1 = finder.castView(view, R.id.scrollFirst1, "field 'scrollFirst1'");
        view = finder.findRequiredView(source, R.id.editSurname, "field 'editSurname'");
        target.editSurname = finder.castView(view, R.id.editSurname, "field 'editSurname'");
        view = finder.findRequiredView(source, R.id.editName, "field 'editName'");
        target.editName = finder.castView(view, R.id.editName, "field 'editName'");
        view = finder.findRequiredView(source, R.id.radioGroupSex, "field 'radioGroupSex'");
        target.radioGroupSex = finder.castView(view, R.id.radioGroupSex, "field 'radioGroupSex'");
        view = finder.findRequiredView(source, R.id.editWorkTellphone, "field 'editWorkTellphone'");
        target.editWorkTellphone = finder.castView(view, R.id.editWorkTellphone, "field 'editWorkTellphone'");
        view = finder.findRequiredView(source, R.id.edit_jiguan, "field 'edit_jiguan'");
        target.edit_jiguan = finder.castView(view, R.id.edit_jiguan, "field 'edit_jiguan'");
        // This description also names method onClick because the view gets both a field and a
        // click binding.
        view = finder.findRequiredView(source, R.id.text_birthday, "field 'text_birthday' and method 'onClick'");
        target.text_birthday = finder.castView(view, R.id.text_birthday, "field 'text_birthday'");
        // Kept in the unbinder because unbind must clear this listener, and the field on target is
        // nulled there, so the view must be reachable another way.
        unbinder.textBirthdayView = view;
        // Clicks are routed through ButterKnife's debouncing listener, which suppresses rapid
        // repeat clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four click-wired views call the same onClick with the clicked view, so the
                // activity must tell them apart by that view, for example by its id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.radioGroupishome, "field 'radioGroupishome'");
        target.radioGroupishome = finder.castView(view, R.id.radioGroupishome, "field 'radioGroupishome'");
        // Second of the four click-wired views; it follows the same pattern as text_birthday:
        // stored in the unbinder, then given a debounced listener.
        view = finder.findRequiredView(source, R.id.text_Address, "field 'text_Address' and method 'onClick'");
        target.text_Address = finder.castView(view, R.id.text_Address, "field 'text_Address'");
        unbinder.textAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.edit_salary, "field 'edit_salary'");
        target.edit_salary = finder.castView(view, R.id.edit_salary, "field 'edit_salary'");
        view = finder.findRequiredView(source, R.id.ll_birthday, "field 'll_birthday'");
        target.ll_birthday = finder.castView(view, R.id.ll_birthday, "field 'll_birthday'");
        view = finder.findRequiredView(source, R.id.ll_home_select, "field 'll_home_select'");
        target.ll_home_select = finder.castView(view, R.id.ll_home_select, "field 'll_home_select'");
        view = finder.findRequiredView(source, R.id.ll_home_write, "field 'll_home_write'");
        target.ll_home_write = finder.castView(view, R.id.ll_home_write, "field 'll_home_write'");
        view = finder.findRequiredView(source, R.id.editDetailAddress, "field 'editDetailAddress'");
        target.editDetailAddress = finder.castView(view, R.id.editDetailAddress, "field 'editDetailAddress'");
        // Fields for llayoutSecond and the controls after it are bound just like the first group;
        // the order of lookups does not affect the result, since each id is found independently.
        view = finder.findRequiredView(source, R.id.llayoutSecond, "field 'llayoutSecond'");
        target.llayoutSecond = finder.castView(view, R.id.llayoutSecond, "field 'llayoutSecond'");
        view = finder.findRequiredView(source, R.id.scrollFirst2, "field 'scrollFirst2'");
        target.scrollFirst2 = finder.castView(view, R.id.scrollFirst2, "field 'scrollFirst2'");
        // Third click-wired view, stored as tvExperienceView for later listener removal.
        view = finder.findRequiredView(source, R.id.tv_experience, "field 'tv_experience' and method 'onClick'");
        target.tv_experience = finder.castView(view, R.id.tv_experience, "field 'tv_experience'");
        unbinder.tvExperienceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.edit_education, "field 'edit_education'");
        target.edit_education = finder.castView(view, R.id.edit_education, "field 'edit_education'");
        // Fourth and last click-wired view; together with the other three it matches the four View
        // fields held by InnerUnbinder.
        view = finder.findRequiredView(source, R.id.text_select_xingzuo, "field 'text_select_xingzuo' and method 'onClick'");
        target.text_select_xingzuo = finder.castView(view, R.id.text_select_xingzuo, "field 'text_select_xingzuo'");
        unbinder.textSelectXingzuoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.edit_techang, "field 'edit_techang'");
        target.edit_techang = finder.castView(view, R.id.edit_techang, "field 'edit_techang'");
        view = finder.findRequiredView(source, R.id.edit_kouwei, "field 'edit_kouwei'");
        target.edit_kouwei = finder.castView(view, R.id.edit_kouwei, "field 'edit_kouwei'");
        view = finder.findRequiredView(source, R.id.radioGrou_staus, "field 'radioGrou_staus'");
        target.radioGrou_staus = finder.castView(view, R.id.radioGrou_staus, "field 'radioGrou_staus'");
        view = finder.findRequiredView(source, R.id.editDescribe, "field 'editDescribe'");
        target.editDescribe = finder.castView(view, R.id.editDescribe, "field 'editDescribe'");
        view = finder.findRequiredView(source, R.id.llayoutThird, "field 'llayoutThird'");
        target.llayoutThird = finder.castView(view, R.id.llayoutThird, "field 'llayoutThird'");
        view = finder.findRequiredView(source, R.id.scrollFirst3, "field 'scrollFirst3'");
        target.scrollFirst3 = finder.castView(view, R.id.scrollFirst3, "field 'scrollFirst3'");
        // The four RecyclerViews and the GridView below are only found and assigned here; adapters
        // and layout managers are not set in this binder.
        view = finder.findRequiredView(source, R.id.recyclerviewHeadImg, "field 'recyclerviewHeadImg'");
        target.recyclerviewHeadImg = finder.castView(view, R.id.recyclerviewHeadImg, "field 'recyclerviewHeadImg'");
        view = finder.findRequiredView(source, R.id.recyclerviewWorkImg, "field 'recyclerviewWorkImg'");
        target.recyclerviewWorkImg = finder.castView(view, R.id.recyclerviewWorkImg, "field 'recyclerviewWorkImg'");
        view = finder.findRequiredView(source, R.id.recyclerviewIDImg, "field 'recyclerviewIDImg'");
        target.recyclerviewIDImg = finder.castView(view, R.id.recyclerviewIDImg, "field 'recyclerviewIDImg'");
        view = finder.findRequiredView(source, R.id.ll_idcard, "field 'll_idcard'");
        target.ll_idcard = finder.castView(view, R.id.ll_idcard, "field 'll_idcard'");
        view = finder.findRequiredView(source, R.id.recyclerview_zige, "field 'recyclerview_zige'");
        target.recyclerview_zige = finder.castView(view, R.id.recyclerview_zige, "field 'recyclerview_zige'");
        view = finder.findRequiredView(source, R.id.ll_zige, "field 'll_zige'");
        target.ll_zige = finder.castView(view, R.id.ll_zige, "field 'll_zige'");
        view = finder.findRequiredView(source, R.id.textComplete, "field 'textComplete'");
        target.textComplete = finder.castView(view, R.id.textComplete, "field 'textComplete'");
        // The field names in these last three descriptions differ from the ids, so gv_operator is
        // assigned to gvOperator, ll_operators to llOperators and tv_operator_name to
        // tvOperatorName.
        view = finder.findRequiredView(source, R.id.gv_operator, "field 'gvOperator'");
        target.gvOperator = finder.castView(view, R.id.gv_operator, "field 'gvOperator'");
        view = finder.findRequiredView(source, R.id.ll_operators, "field 'llOperators'");
        target.llOperators = finder.castView(view, R.id.ll_operators, "field 'llOperators'");
        view = finder.findRequiredView(source, R.id.tv_operator_name, "field 'tvOperatorName'");
        target.tvOperatorName = finder.castView(view, R.id.tv_operator_name, "field 'tvOperatorName'");
        // The activity's fields now point at live views; they stay set until the returned
        // unbinder's unbind runs.
        return unbinder;
    }

    /**
     * Overridable hook: a subclass can return its own InnerUnbinder subtype and clear extra
     * bindings by overriding unbind(T).
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target and the four click-wired views between bind and unbind; the package-private
     * view fields are written directly by bind.
     */
    protected static class InnerUnbinder<T extends NurseRegisterActivity> implements Unbinder {
        /**
         * Non-null after construction and set to null by the first unbind, which marks the
         * bindings as cleared.
         */
        private T target;
        View textBirthdayView;
        View textAddressView;
        View tvExperienceView;
        View textSelectXingzuoView;
        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind, or one after the target was cleared, throws instead of silently
            // doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // Fields are cleared before target is dropped, since unbind(T) needs the reference.
            unbind(target);
            target = null;
        }

        /**
         * Nulls every field that bind assigned, so the activity no longer references the views;
         * any field added to bind needs a matching line here.
         */
        protected void unbind(T target) {
            target.rlayoutRoot = null;
            target.imgback = null;
            target.textTitle = null;
            target.llayoutcomplete = null;
            target.llayoutFirst = null;
            target.scrollFirst1 = null;
            target.editSurname = null;
            target.editName = null;
            target.radioGroupSex = null;
            target.editWorkTellphone = null;
            target.edit_jiguan = null;
            // The listener is removed through the stored view rather than target.text_birthday,
            // and before that field is nulled; this releases the anonymous listener that
            // references target.
            textBirthdayView.setOnClickListener(null);
            target.text_birthday = null;
            target.radioGroupishome = null;
            // Same listener removal for the address view, followed by nulling its field.
            textAddressView.setOnClickListener(null);
            target.text_Address = null;
            target.edit_salary = null;
            target.ll_birthday = null;
            target.ll_home_select = null;
            target.ll_home_write = null;
            target.editDetailAddress = null;
            target.llayoutSecond = null;
            target.scrollFirst2 = null;
            // Same listener removal for the experience view; tvExperienceView was stored by bind
            // alongside target.tv_experience.
            tvExperienceView.setOnClickListener(null);
            target.tv_experience = null;
            target.edit_education = null;
            // Last of the four listener removals; after this no view created by bind holds a
            // listener referring to target.
            textSelectXingzuoView.setOnClickListener(null);
            target.text_select_xingzuo = null;
            target.edit_techang = null;
            target.edit_kouwei = null;
            target.radioGrou_staus = null;
            target.editDescribe = null;
            target.llayoutThird = null;
            target.scrollFirst3 = null;
            target.recyclerviewHeadImg = null;
            target.recyclerviewWorkImg = null;
            target.recyclerviewIDImg = null;
            target.ll_idcard = null;
            target.recyclerview_zige = null;
            target.ll_zige = null;
            target.textComplete = null;
            target.gvOperator = null;
            target.llOperators = null;
            target.tvOperatorName = null;
        }
    }
}
