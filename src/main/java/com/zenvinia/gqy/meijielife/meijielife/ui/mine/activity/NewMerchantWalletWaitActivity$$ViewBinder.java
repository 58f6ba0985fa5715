/*
 * Binds each view the wallet screen's layout needs into the matching field of a
 * NewMerchantWalletWaitActivity by resource id, casting each to the field's type. It routes clicks
 * on the complete and setting views to the activity's onClick. It returns an unbinder that holds
 * the activity until unbind, when it detaches those two listeners and nulls every bound field. The
 * unbinder can be used once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.view.tabstrip.PagerSlidingTabStrip;

public class NewMerchantWalletWaitActivity$$ViewBinder<T extends NewMerchantWalletWaitActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so the two clickable views can be recorded on it as they
        // are found, letting unbind later reach them.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails if the id is absent from the source, and the description string
        // names the field in that error.
        view = finder.findRequiredView(source, R.id.imgback, "field 'imgback'");
        target.imgback = finder.castView(view, R.id.imgback, "field 'imgback'");
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.rlayoutHead, "field 'rlayoutHead'");
        target.rlayoutHead = finder.castView(view, R.id.rlayoutHead, "field 'rlayoutHead'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
        target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
        view = finder.findRequiredView(source, R.id.textComplete, "field 'textComplete' and method 'onClick'");
        target.textComplete = finder.castView(view, R.id.textComplete, "field 'textComplete'");
        // The raw view is kept on the unbinder so its listener can be cleared in unbind even
        // though the field itself is nulled there.
        unbinder.textCompleteView = view;
        // ButterKnife's debouncing listener drops a click that arrives while a previous one is
        // still being handled, so rapid taps do not open the withdrawal screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onClick'");
        target.tvSetting = finder.castView(view, R.id.tv_setting, "field 'tvSetting'");
        unbinder.tvSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
        target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
        view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
        target.pager = finder.castView(view, R.id.pager, "field 'pager'");
        view = finder.findRequiredView(source, R.id.tv_get_money, "field 'tvGetMoney'");
        target.tvGetMoney = finder.castView(view, R.id.tv_get_money, "field 'tvGetMoney'");
        view = finder.findRequiredView(source, R.id.tv_wait_money, "field 'tvWaitMoney'");
        target.tvWaitMoney = finder.castView(view, R.id.tv_wait_money, "field 'tvWaitMoney'");
        return unbinder;
    }

    /**
     * Subclasses can override this hook to return their own InnerUnbinder subtype with extra
     * cleanup.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the bound activity until unbind, plus the two views whose click listeners must be
     * removed.
     */
    protected static class InnerUnbinder<T extends NewMerchantWalletWaitActivity> implements Unbinder {
        private T target;

        View textCompleteView;
        View tvSettingView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is set to null after the first unbind, so a second call throws instead of
            // clearing the fields again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Each listener is removed before its field is nulled, releasing the anonymous listeners
         * that capture the activity.
         */
        protected void unbind(T target) {
            target.imgback = null;
            target.title = null;
            target.rlayoutHead = null;
            target.tvMoney = null;
            target.llTop = null;
            textCompleteView.setOnClickListener(null);
            target.textComplete = null;
            tvSettingView.setOnClickListener(null);
            target.tvSetting = null;
            target.tabs = null;
            target.pager = null;
            target.tvGetMoney = null;
            target.tvWaitMoney = null;
        }
    }
}
