/*
 * Binds the three views of a RelationshipAdapter row holder, a TextView, the nested RecyclerView
 * and the ExpansionLayout, and clears them again. bind looks up each view by id in source and
 * casts it to the field's type. The returned InnerUnbinder's unbind sets those three fields back
 * to null.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.zenvinia.gqy.meijielife.meijielife.R;

public class RelationshipAdapter$ViewHolder$$ViewBinder<T extends com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.adapter.RelationshipAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_relationship, "field 'mTvRelationship'");
    target.mTvRelationship = finder.castView(view, R.id.tv_relationship, "field 'mTvRelationship'");
    // castView casts to the declared field type, so binding fails here if recycler_view or
    // expandable_layout is some other kind of view.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.expandable_layout, "field 'mExpandableLayout'");
    target.mExpandableLayout = finder.castView(view, R.id.expandable_layout, "field 'mExpandableLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RelationshipAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind on the same unbinder throws, because target is nulled only after the
      // fields are cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvRelationship = null;
      target.mRecyclerView = null;
      target.mExpandableLayout = null;
    }
  }
}
