/*
 * Shows a two-level list in which each ContentClass row has a header and a nested RecyclerView of
 * its Plan entries, driven by a PlanCAdapter. The header holds a title, a plan count and a
 * rotating indicator. Each ViewHolder owns its own students list and child adapter. Binding
 * refills that list from the item, and the item's expand flag decides whether the children show.
 * Header taps go to onItemClickListener with the ContentClass, and child taps are forwarded to
 * onChildClickListener with the Plan. The adapter never changes expand itself, so whoever toggles
 * it must also notify this adapter.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.ContentClass;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Plan;

import java.util.ArrayList;
import java.util.List;

public class ContentClassAdapter extends RecyclerView.Adapter<ContentClassAdapter.ViewHolder> {
  private Context                             mContext;
  private List<ContentClass>                  mList;
  private OnItemClickListener<ContentClass>   onItemClickListener;
  private OnItemClickListener<Plan> onChildClickListener;

  public ContentClassAdapter(Context context, List<ContentClass> list) {
    mContext = context;
    mList = list;
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(mContext).inflate(R.layout.item_student_document, parent, false);
    return new ViewHolder(view);
  }

  @Override public void onBindViewHolder(final ViewHolder collectHolder, int index) {
    // Uses getAdapterPosition instead of the index argument and skips binding when it falls
    // outside mList, for example -1 for a holder no longer tied to data.
    final int position = collectHolder.getAdapterPosition();
    if (position >= 0 && position < mList.size()) {
      final ContentClass item = mList.get(position);
      // The indicator turns 90 degrees when the group is expanded and returns to 0 when it is
      // collapsed.
      collectHolder.indicator.setRotation(item.expand ? 90 : 0);
      collectHolder.title.setText(item.name);
      // item.plan must be non-null. The count is its size, so three plans show "3".
      collectHolder.count.setText(String.valueOf(item.plan.size()));
      // The list is refilled in place because the child PlanCAdapter was constructed with this
      // list object. Without the clear, a recycled holder would append to the previous group's
      // plans.
      collectHolder.students.clear();
      if (!item.plan.isEmpty()) {
        collectHolder.students.addAll(item.plan);
      }
      collectHolder.adapter.notifyDataSetChanged();
      // Collapsed groups use GONE, so their child list takes no space.
      collectHolder.children.setVisibility(item.expand ? View.VISIBLE : View.GONE);
      collectHolder.title_parent.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // position and item are captured when the row is bound, so the callback reports that
          // row's values.
          if (onItemClickListener != null) {
            onItemClickListener.onClick(v, position, item);
          }
        }
      });
    }
  }

  @Override public int getItemCount() {
    return mList.size();
  }

  public void setOnItemClickListener(OnItemClickListener<ContentClass> onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  public void setOnChildClickListener(OnItemClickListener<Plan> onChildClickListener) {
    this.onChildClickListener = onChildClickListener;
  }

  /**
   * Declared as an inner class so it can read mContext and onChildClickListener from the enclosing
   * adapter.
   */
  class ViewHolder extends RecyclerView.ViewHolder {
    View indicator;
    View title_parent;
    TextView title;
    TextView count;
    RecyclerView children;

    List<Plan> students = new ArrayList<>();
    PlanCAdapter adapter;

    public ViewHolder(View itemView) {
      super(itemView);
      indicator = itemView.findViewById(R.id.indicator);
      title_parent = itemView.findViewById(R.id.title_parent);
      title = (TextView) itemView.findViewById(R.id.title);
      count = (TextView) itemView.findViewById(R.id.count);
      children = (RecyclerView) itemView.findViewById(R.id.children);
      // The child list is configured once per holder, not on every bind.
      children.setNestedScrollingEnabled(false);
      children.setItemAnimator(new DefaultItemAnimator());
      children.setHasFixedSize(true);
      children.setLayoutManager(new LinearLayoutManager(mContext));

      adapter = new PlanCAdapter(mContext, students);
      children.setAdapter(adapter);
      // onChildClickListener is read when the click happens, so a listener set after holders exist
      // still receives child clicks.
      adapter.setOnItemClickListener(new OnItemClickListener<Plan>() {
        @Override public void onClick(View view, int position, Plan student) {
          if (onChildClickListener != null) {
            onChildClickListener.onClick(view, position, student);
          }
        }
      });
    }
  }
}
