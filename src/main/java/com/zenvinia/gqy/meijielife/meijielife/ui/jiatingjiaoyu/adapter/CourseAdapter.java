/*
 * Lists Course entries with a title, a price, an optional struck-through original price and an
 * action button. When dis_type is 0, price is shown in colorComm and the original line is hidden.
 * For any other dis_type, dis_price is shown in colorFree, or a fixed text when dis_price is
 * empty, and price appears as the original when it is present. Row taps and action-button taps go
 * to separate optional OnItemClickListener callbacks.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.Course;

import java.util.List;
import java.util.Locale;

public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.ViewHolder> {

  /**
   * Price colour for a non-zero dis_type; colorComm is used when dis_type is 0.
   */
  private static final int colorFree = Color.parseColor("#ff9600");
  private static final int colorComm = Color.parseColor("#333333");

  private Context mContext;
  private List<Course> mList;
  private OnItemClickListener<Course> onItemClickListener;
  private OnItemClickListener<Course> onItemActionClickListener;

  public CourseAdapter(Context context, List<Course> list) {
    mContext = context;
    mList = list;
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(mContext).inflate(R.layout.item_course, parent, false);
    return new ViewHolder(view);
  }

  @Override public void onBindViewHolder(final ViewHolder holder, int index) {
    if (holder != null) {
      // The position is read from the holder and range-checked before mList is indexed.
      final int position = holder.getAdapterPosition();
      if (position >= 0 && position < mList.size()) {
        final Course item = mList.get(position);
        // The button label depends only on whether dis_type is 0.
        holder.action.setText(item.dis_type == 0 ? "缴费报名" : "立即参与");
        holder.title.setText(Utils.checkString(item.name));
        if (item.dis_type == 0) {
          holder.price.setTextColor(colorComm);
          // Example: price "99" renders as "￥99".
          holder.price.setText(String.format(Locale.CHINA, "￥%s", Utils.checkString(item.price)));
          holder.origin.setVisibility(View.GONE);
        } else {
          holder.price.setTextColor(colorFree);
          // Example: with dis_type 1, an empty dis_price and price "99", the fixed text appears in
          // colorFree and the visible original line is built from 99.
          if (!TextUtils.isEmpty(item.dis_price)) {
            holder.price.setText(String.format(Locale.CHINA, "￥%s", Utils.checkString(item.dis_price)));
          } else {
            holder.price.setText("免费");
          }

          if (!TextUtils.isEmpty(item.price)) {
            holder.origin.setVisibility(View.VISIBLE);
            holder.origin.setText(String.format(Locale.CHINA, "原价￥%s", Utils.checkString(item.price)));
          } else {
            // Visibility is set in every branch because a recycled holder may keep the previous
            // item's state.
            holder.origin.setVisibility(View.GONE);
          }
        }

        // Both listeners are replaced on every bind, so each one reports the row's current
        // position and course.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            if (onItemClickListener != null) {
              onItemClickListener.onClick(v, position, item);
            }
          }
        });

        holder.action.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            if (onItemActionClickListener != null) {
              onItemActionClickListener.onClick(v, position, item);
            }
          }
        });
      }
    }
  }

  @Override public int getItemCount() {
    return mList.size();
  }

  public void setOnItemClickListener(OnItemClickListener<Course> listener) {
    onItemClickListener = listener;
  }

  public void setOnItemActionClickListener(OnItemClickListener<Course> listener) {
    onItemActionClickListener = listener;
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    TextView action;
    TextView title;
    TextView price;
    TextView origin;

    public ViewHolder(View itemView) {
      super(itemView);
      action = (TextView) itemView.findViewById(R.id.action);
      title = (TextView) itemView.findViewById(R.id.title);
      price = (TextView) itemView.findViewById(R.id.price);
      origin = (TextView) itemView.findViewById(R.id.origin);
      // Original price is shown struck through
      origin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
  }
}
