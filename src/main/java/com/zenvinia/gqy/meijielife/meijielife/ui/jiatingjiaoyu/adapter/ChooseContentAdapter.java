/*
 * Lists EducationType entries for a ListView and marks at most one of them as checked. getView
 * binds each row and attaches a click handler that edits selectedlist, redraws every row with
 * notifyDataSetChanged, then tells the optional AddItemClickListener which item was tapped. The
 * source list and the selection are kept apart, so getData returns the selection rather than the
 * rows. Replacing the rows with setDataBeanList leaves the earlier selection in place.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.EducationType;

import java.util.ArrayList;
import java.util.List;

public class ChooseContentAdapter extends BaseAdapter {
  private Context         mContext;
  private List<EducationType> dataBeanList;
  private AddItemClickListener listener;
  /**
   * The current selection; the click handler keeps it at zero or one entry. contains and remove
   * compare by EducationType's equals.
   */
  private List<EducationType>  selectedlist = new ArrayList<>();

  public ChooseContentAdapter(Context mContext, List<EducationType> dataBeanList) {
    this.mContext = mContext;
    this.dataBeanList = dataBeanList;
  }

  /**
   * Swaps the rows without touching selectedlist and without notifying the view, so the caller
   * triggers the redraw.
   */
  public void setDataBeanList(List<EducationType> dataBeanList) {
    this.dataBeanList = dataBeanList;
  }

  public EducationType getItemData(int position) {
    return dataBeanList.get(position);
  }

  /**
   * Returns the selection list itself, holding either nothing or the one chosen item.
   */
  public List<EducationType> getData() {
    return selectedlist;
  }

  @Override public int getCount() {
    // A null row list reports zero rows, so getView is never asked for a position in that case.
    return dataBeanList == null ? 0 : dataBeanList.size();
  }

  public AddItemClickListener getListener() {
    return listener;
  }

  public void setListener(AddItemClickListener listener) {
    this.listener = listener;
  }

  @Override public Object getItem(int position) {
    return dataBeanList.get(position);
  }

  @Override public long getItemId(int position) {
    // The row id is simply the position.
    return position;
  }

  @Override public View getView(final int position, View convertView, ViewGroup parent) {
    final EducationType combo = getItemData(position);
    ViewHolder viewHolder;
    // New rows store their holder in the view tag, so recycled rows in the else branch skip the id
    // lookups.
    if (convertView == null) {
      convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_content, null);
      viewHolder = new ViewHolder(convertView);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }
    viewHolder.tvName.setText(dataBeanList.get(position).name);
    // The listener is replaced on every bind, so a recycled row's handler always refers to the
    // position and item it currently shows.
    viewHolder.activityRoot.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Single selection: clicking the selected item deselects it, otherwise it replaces the selection
        if (selectedlist.contains(combo)) {
          selectedlist.remove(combo);
        } else {
          selectedlist.clear();
          selectedlist.add(combo);
        }
        // The redraw happens before the callback, so the listener already sees the new selection
        // through getData. Example: tapping A and then B leaves [B]; tapping B again leaves the
        // selection empty.
        notifyDataSetChanged();
        if (listener != null) {
          listener.onItemClick(dataBeanList.get(position));
        }
      }
    });
    // Both icons are set explicitly on every bind because a recycled row keeps its previous image.
    if(selectedlist.contains(combo)){
      viewHolder.ivCheck.setImageResource(R.drawable.check_tree);
    }else{
      viewHolder.ivCheck.setImageResource(R.drawable.uncheck_tree);
    }
    return convertView;
  }

  static class
  ViewHolder {
    @BindView(R.id.tv_name) TextView     tvName;
    @BindView(R.id.activityRoot) LinearLayout activityRoot;
    @BindView(R.id.iv_check) ImageView ivCheck;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }

  public interface AddItemClickListener {
    void onItemClick(EducationType combo);
  }
}
