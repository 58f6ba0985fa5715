/*
 * Shows a RecyclerView of dates with their weekday and highlights the rows whose weekday equals
 * the static selectId. dataList supplies each row's date text and weekList the weekday number for
 * the same position, so weekList must be at least as long as dataList. Tapping an unselected row
 * with another weekday stores that weekday in selectId, reports the tap to the OnItemClickLitener
 * and rebinds every row so the highlight moves.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.BaoJieTimeBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.WorkTimeSettingActivity;

import java.util.List;

public class YuYueDataAdapter extends RecyclerView.Adapter<YuYueDataAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Sets the row count; weekList is read at the same positions.
     */
    private List<String> dataList;
    private List<Integer> weekList;
    private List<BaoJieTimeBean.DataBean> dataBeanList;
    private LayoutInflater mInflater;
    public WorkTimeSettingActivity workTimeSettingActivity;

    /**
     * Static, so every instance shares it and it outlives any one adapter; 0 means no weekday has
     * been chosen yet.
     */
    public static int selectId = 0;

    //选择星期
    public int getSelectId() {
        return selectId;
    }

    public void setSelectId(int selectId) {
        YuYueDataAdapter.selectId = selectId;
    }

    public YuYueDataAdapter(Context mContext, List<String> dataList, List<Integer> weekList,
                            List<BaoJieTimeBean.DataBean> dataBeanList,WorkTimeSettingActivity workTimeSettingActivity) {
        this.mContext = mContext;
        this.workTimeSettingActivity=workTimeSettingActivity;
        this.dataList = dataList;
        this.weekList = weekList;
        this.dataBeanList = dataBeanList;
        mInflater = LayoutInflater.from(mContext);
    }
    public YuYueDataAdapter(Context mContext, List<String> dataList, List<Integer> weekList,
                            List<BaoJieTimeBean.DataBean> dataBeanList) {
        this.mContext = mContext;
        this.dataList = dataList;
        this.weekList = weekList;
        this.dataBeanList = dataBeanList;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null date list gives zero rows rather than an exception.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_yuyue_data, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        // Views are found once per holder here, so onBindViewHolder does no lookups.
        viewHolder.tvData = (TextView) view.findViewById(R.id.tv_data);
        viewHolder.tvWeek = (TextView) view.findViewById(R.id.tv_week);
        viewHolder.root= (RelativeLayout) view.findViewById(R.id.root);

        return viewHolder;

    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        viewHolder.tvData.setText(dataList.get(position));
        // Maps 1 to 7 onto Monday through Sunday; any other value leaves the week text of a
        // recycled row unchanged.
        switch (weekList.get(position)) {
            case 1:
                viewHolder.tvWeek.setText("星期一");
                break;
            case 2:
                viewHolder.tvWeek.setText("星期二");
                break;
            case 3:
                viewHolder.tvWeek.setText("星期三");
                break;
            case 4:
                viewHolder.tvWeek.setText("星期四");

                break;
            case 5:
                viewHolder.tvWeek.setText("星期五");
                break;
            case 6:
                viewHolder.tvWeek.setText("星期六");
                break;
            case 7:
                viewHolder.tvWeek.setText("星期日");
                break;

        }
        // With nothing selected, the first date's weekday becomes the selection: weekList [3,4,5]
        // selects 3 and highlights the first row.
        if(selectId==0) {
            selectId = weekList.get(0);
        }
        // Matching is by weekday, not by position, so two dates with the same weekday are
        // highlighted together.
        if (selectId == weekList.get(position)) {
            viewHolder.root.setSelected(true);
            viewHolder.tvData.setSelected(true);
            viewHolder.tvWeek.setSelected(true);
        } else {
            viewHolder.root.setSelected(false);
            viewHolder.tvData.setSelected(false);
            viewHolder.tvWeek.setSelected(false);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!viewHolder.root.isSelected()) {
                    // Only a change of weekday reaches the listener and triggers the redraw. The
                    // listener is called without a null check, so setOnItemClickLitener has to be
                    // called before a tap.
                    if (selectId != weekList.get(position)) {
                        selectId = weekList.get(position);
                        mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                        notifyDataSetChanged();
                    }
                }

            }
        });


    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        //星期
        TextView tvWeek;
        //某月某日
        TextView tvData;
        RelativeLayout root;
        public ViewHolder(View itemView) {
            super(itemView);

        }


    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int pos);
    }
}
