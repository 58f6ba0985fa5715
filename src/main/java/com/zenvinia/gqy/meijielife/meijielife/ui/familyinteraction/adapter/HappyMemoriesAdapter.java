/*
 * Shows HappyMemoriesBean.DataBean rows, each labelled with its creation date, and switches them
 * between a normal mode and a delete mode. In normal mode a row tap is handed to the
 * OnItemClickListener with the row position. In delete mode a tap toggles the bean in
 * mCurrentHappyList, the selection the caller reads back through getCurrentHappyList. setData,
 * setDeleteModel and setAllSelect change this shared state and then call notifyDataSetChanged, so
 * every visible row is rebound and its check icon redrawn from the selection.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.HappyMemoriesBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HappyMemoriesAdapter extends RecyclerView.Adapter<HappyMemoriesAdapter.ViewHolder> {


    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Rows shown by the adapter. setData replaces the contents but never the reference, so getData
     * returns this same list.
     */
    private List<HappyMemoriesBean.DataBean> list = new ArrayList<>();
    private SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
    /**
     * Beans checked in delete mode, in the order they were added. getCurrentHappyList hands out
     * this list itself, so changes made here are seen by the caller, and the caller's changes are
     * seen here.
     */
    private ArrayList<HappyMemoriesBean.DataBean> mCurrentHappyList = new ArrayList<>();
    private Context mContext;
    private boolean isDeleteModel = false;
    private boolean isAllSelect = false;

    public HappyMemoriesAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }


    /**
     * Clears the selection before rebinding; when allSelect is true, every row in list is added to
     * it at once.
     */
    public void setAllSelect(boolean allSelect) {
        isAllSelect = allSelect;
        mCurrentHappyList.clear();
        if (allSelect) {
            mCurrentHappyList.addAll(list);
        }
        // The check icons only change when rows are rebound; changing the list alone redraws
        // nothing.
        notifyDataSetChanged();
    }

    /**
     * 设置回调监听
     *
     * @param onItemClickLitener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickLitener) {
        this.mOnItemClickListener = onItemClickLitener;
    }

    public void setDeleteModel(boolean model) {
        isDeleteModel = model;
        // Entering delete mode starts from an empty selection. Leaving it keeps mCurrentHappyList
        // as it is, so the caller can still read the checked beans afterwards.
        if (model) {
            isAllSelect = false;
            mCurrentHappyList.clear();
        }
        notifyDataSetChanged();
    }

    public ArrayList<HappyMemoriesBean.DataBean> getCurrentHappyList() {
        return mCurrentHappyList;
    }

    public boolean isDeleteModel() {
        return isDeleteModel;
    }

    /**
     * Copies data into the adapter's own list; a null argument makes addAll throw
     * NullPointerException. mCurrentHappyList is left unchanged.
     */
    public void setData(List<HappyMemoriesBean.DataBean> data) {
        this.list.clear();
        this.list.addAll(data);
        notifyDataSetChanged();
    }

    public List<HappyMemoriesBean.DataBean> getData() {
        return this.list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row view itself.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.adapter_happy_memories_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final HappyMemoriesBean.DataBean remindBean = list.get(position);
        String birthday = remindBean.getCreatetime() + "";
        long currentTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(birthday)) {
            // createtime is taken as seconds and scaled to milliseconds for Date. The 1000L
            // literal makes the product long arithmetic, so 3,000,000 seconds becomes
            // 3,000,000,000 ms without overflowing int.
            Date date = new Date(remindBean.getCreatetime() * 1000L);
            String createTime = format.format(date);
            createTime = createTime + "制作一张贺卡";
            holder.mTvWho.setText(createTime);
        }
        // Both branches set the click listener and icon visibility on every bind, because a
        // recycled holder still carries those from the row it showed before.
        if (isDeleteModel) {
            holder.mImgArrow.setVisibility(View.GONE);
            holder.mImgCheck.setVisibility(View.VISIBLE);
            holder.mRlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Membership is tested with the bean's equals. The icon is swapped on this
                    // holder right away, without notifying the adapter.
                    if (mCurrentHappyList.contains(remindBean)) {
                        mCurrentHappyList.remove(remindBean);
                        holder.mImgCheck.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_select_no));
                    } else {
                        mCurrentHappyList.add(remindBean);
                        holder.mImgCheck.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_selected));
                    }
                }
            });
            // Each bound row is drawn checked exactly when it is in mCurrentHappyList.
            if (mCurrentHappyList.contains(remindBean)) {
                holder.mImgCheck.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_selected));
            } else {
                // Rows not in mCurrentHappyList are drawn unchecked.
                holder.mImgCheck.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_select_no));
            }
        } else {
            holder.mImgArrow.setVisibility(View.VISIBLE);
            holder.mImgCheck.setVisibility(View.GONE);
            holder.mRlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, taps in normal mode do nothing. The position passed is
                    // the one this row was bound at.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position);
                    }
                }
            });
        }
    }

    /**
     * 判断list是否contain remindBean
     *
     * @param list
     * @param remindBean
     * @return
     */
    private boolean contain(ArrayList<HappyMemoriesBean.DataBean> list, HappyMemoriesBean.DataBean remindBean) {
        boolean isContain = false;
        for (HappyMemoriesBean.DataBean data : list) {
            if (data.getId() == remindBean.getId()) {
                isContain = true;
                break;
            }
        }
        return isContain;
    }

    private HappyMemoriesBean.DataBean findBean(HappyMemoriesBean.DataBean remindBean) {
        HappyMemoriesBean.DataBean re = null;
        for (HappyMemoriesBean.DataBean data : mCurrentHappyList) {
            if (data.getId() == remindBean.getId()) {
                re = data;
                break;
            }
        }
        return re;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.img_check)
        ImageView mImgCheck;
        @BindView(R.id.tv_who)
        TextView mTvWho;
        @BindView(R.id.img_arrow)
        ImageView mImgArrow;
        @BindView(R.id.rl_root)
        RelativeLayout mRlRoot;

        /**
         * ButterKnife.bind fills the four annotated fields from itemView, so they are set before
         * onBindViewHolder uses them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the screen that uses this adapter, to react to a row tap in normal mode.
     */
    public interface OnItemClickListener {

        void onItemClick(int position);

    }
}
