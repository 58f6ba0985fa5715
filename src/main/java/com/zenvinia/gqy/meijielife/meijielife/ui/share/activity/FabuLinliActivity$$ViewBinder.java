/*
 * Wires the activity's layout views into its fields and sends clicks on the industry row and the
 * submit button to its onClick. bind finds each required view by id, casts it to the field's type
 * and assigns it. For the two clickable views it also keeps the raw view in an InnerUnbinder and
 * attaches a debouncing listener. The returned InnerUnbinder later nulls every field, detaches
 * both listeners and can be used only once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenvinia.gqy.meijielife.meijielife.R;

public class FabuLinliActivity$$ViewBinder<T extends FabuLinliActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> innerUnbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description if the id is missing, so a layout lacking
    // any of these ids stops binding.
    view = finder.findRequiredView(source, R.id.et_theme, "field 'etTheme'");
    target.etTheme = finder.castView(view, R.id.et_theme, "field 'etTheme'");
    view = finder.findRequiredView(source, R.id.et_keyword, "field 'etKeyword'");
    target.etKeyword = finder.castView(view, R.id.et_keyword, "field 'etKeyword'");
    view = finder.findRequiredView(source, R.id.hangye, "field 'hangye'");
    target.hangye = finder.castView(view, R.id.hangye, "field 'hangye'");
    view = finder.findRequiredView(source, R.id.tv_industry, "field 'tvIndustry'");
    target.tvIndustry = finder.castView(view, R.id.tv_industry, "field 'tvIndustry'");
    view = finder.findRequiredView(source, R.id.rl_industry, "field 'rlIndustry' and method 'onClick'");
    target.rlIndustry = finder.castView(view, R.id.rl_industry, "field 'rlIndustry'");
    // The raw view is kept so unbind can detach its listener even though the target's field is
    // nulled in the same pass.
    innerUnbinder.rlIndustryView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so one tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_detail, "field 'etDetail'");
    target.etDetail = finder.castView(view, R.id.et_detail, "field 'etDetail'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    innerUnbinder.tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return innerUnbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FabuLinliActivity> implements Unbinder {
    private T target;

    View rlIndustryView;

    View tvSubmitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind lands here because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.etTheme = null;
      target.etKeyword = null;
      target.hangye = null;
      target.tvIndustry = null;
      rlIndustryView.setOnClickListener(null);
      target.rlIndustry = null;
      target.etDetail = null;
      tvSubmitView.setOnClickListener(null);
      target.tvSubmit = null;
    }
  }
}
