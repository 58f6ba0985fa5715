/*
 * Lists review items, each with a time and a title, in one of two modes picked at construction. In
 * mode 0 each row shows a checkbox that writes its state into the item's status. Any other type
 * shows a delete button in place of the checkbox. The edit and delete buttons report the row
 * position to OnItemClickListener, which does nothing when no listener is set.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.interestreview.InterestReviewListBean;

import java.util.List;

public class WonderfulReviewEditAdapter extends BaseAdapter {

    private List<InterestReviewListBean.InterestReviewListItem> data;

    //0：编辑 1：删除
    private int type;
    private LayoutInflater inflater;
    private Context context;

    public WonderfulReviewEditAdapter(List<InterestReviewListBean.InterestReviewListItem> data, Context context, int type) {
        this.data = data;
        this.context = context;
        this.type = type;
        inflater = LayoutInflater.from(context);
    }


    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows and getView is not asked for any.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final InterestReviewListBean.InterestReviewListItem item = data.get(position);
        ViewHolder holder;
        if (convertView == null) {
            // Inflated only when there is no view to reuse. The ViewHolder stored in the tag saves
            // repeating the findViewById lookups.
            convertView = inflater.inflate(R.layout.layout_wonderful_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Any type other than 0 takes the delete branch, not only 1.
        if (type == 0) {
            holder.textDelete.setVisibility(View.GONE);
            holder.checkSelect.setVisibility(View.VISIBLE);
        } else {
            holder.textDelete.setVisibility(View.VISIBLE);
            holder.checkSelect.setVisibility(View.GONE);
        }

        holder.textTime.setText(item.getActivitytime());
        // The old listener is removed before setChecked. Otherwise, on a recycled row, restoring
        // the checkbox would fire the listener of the row it showed before and overwrite that
        // item's status.
        holder.checkSelect.setOnCheckedChangeListener(null);
        // Any nonzero status counts as checked, while unchecking always writes 0 and checking
        // writes 1.
        holder.checkSelect.setChecked(item.getStatus() != 0);
        holder.textTitle.setText(item.getTheme());


        holder.checkSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Changes the item in the adapter's list directly, so the caller can read the
                // choices back from its own list.
                item.setStatus(isChecked ? 1 : 0);
            }
        });

        holder.textEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onItemClickListener != null) {
                    // Only the position is passed. The receiver looks up the item in its own list.
                    onItemClickListener.onEdit(position);
                }
            }
        });
        holder.textDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onDelete(position);
                }
            }
        });

        return convertView;
    }

    public interface OnItemClickListener {
        void onEdit(int position);

        void onDelete(int position);
    }

    public class ViewHolder {

        TextView textTime;
        TextView textTitle;
        CheckBox checkSelect;
        TextView textDelete;
        TextView textEdit;


        public ViewHolder(View view) {
            textTime = (TextView) view.findViewById(R.id.textTime);
            textTitle = (TextView) view.findViewById(R.id.textTitle);
            checkSelect = (CheckBox) view.findViewById(R.id.checkSelect);
            textDelete = (TextView) view.findViewById(R.id.textDelete);
            textEdit = (TextView) view.findViewById(R.id.textEdit);
        }
    }
}
