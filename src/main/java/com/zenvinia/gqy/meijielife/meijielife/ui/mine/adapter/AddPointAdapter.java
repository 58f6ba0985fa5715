/*
 * Fills a list with one row per add-point entry, showing its place text and a check box that is
 * ticked when the entry already appears among the chosen points. getView reuses a recycled row
 * through the ViewHolder kept as its tag, or else inflates add_point_item and lets ButterKnife
 * bind the holder's views. The tick for each row comes from getosition, which scans the chosen
 * list on every call. Both lists are kept by reference from the constructor, so later changes to
 * them show on the next getView.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.AddPointBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ChoosedPointBean;

import java.util.List;

public class AddPointAdapter extends BaseAdapter {

    private List<AddPointBean.DataBean> mAddPointData;
    List<ChoosedPointBean.DataBean> mChoosedPointData;
    private Context mContext;
    ViewHolder holder = null;
    public AddPointAdapter(List<AddPointBean.DataBean> dataBeanList, List<ChoosedPointBean.DataBean> dataList,
                           Context context) {
        this.mAddPointData = dataBeanList;
        this.mChoosedPointData = dataList;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        Log.d("AddPointAdapter", "getCount: "+mAddPointData.size());
        // Row count comes only from the add-point list, which must be non-null; the chosen list
        // never adds rows.
        return mAddPointData.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the data entry, so callers wanting the bean read it from
        // their own list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, final View convertView, ViewGroup parent) {
        View view = convertView;
        // A null convertView means there is no recycled row; otherwise its tag already holds the
        // holder stored below.
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.add_point_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (!TextUtils.isEmpty(mAddPointData.get(position).getPlace())) {
            holder.tvAddress.setText(mAddPointData.get(position).getPlace());
        } else {
            holder.tvAddress.setText(mAddPointData.get(position).getPlace());
        }

        final AddPointBean.DataBean combo = mAddPointData.get(position);
        // Example: combo id 7 with chosen entries {collection_id 7, type 2} and {collection_id 7,
        // type 1} gives index 1 and a ticked box; with only the type 2 entry it gives -1.
        int index= getosition(combo.getId());
        // Both branches set the state explicitly because a recycled row still shows the previous
        // entry's tick.
        if(index!=-1){
            holder.check.setChecked(true);
        }else{
            holder.check.setChecked(false);
        }

        return view;

    }

    // Index of the chosen point of type 1 with this id, or -1 if none.
    private int getosition(int id){
        int position= -1;
        for (int i = 0; i < mChoosedPointData.size(); i++) {
            // An entry counts only if both the id and type 1 match; the first such match ends the
            // scan.
            if(mChoosedPointData.get(i).getCollection_id()==id&&mChoosedPointData.get(i).getType()==1){

                return i;
            }
        }
        return position;
    }

    /**
     * Fields are filled by the generated ViewBinder when the constructor calls ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.llayout_content)
        LinearLayout llayout_content;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.check)
        CheckBox check;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Callback carrying the row position of a delete click.
     */
    public interface OnItemClickLitener {
        void onItemDeleteClick(int position);
    }
}
