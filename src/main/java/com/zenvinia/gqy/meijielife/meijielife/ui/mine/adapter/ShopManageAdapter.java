/*
 * Fills a RecyclerView with menu entries from MineContentBean items, choosing each row's label,
 * hint text and badge from the entry's title. Two integer lists passed in are read at the same
 * position as the entry. integerList supplies a new-customer count for the first
 * viewing-appointment entry, and moneylist supplies a badge for the reward entry. Taps on a row go
 * to an optional OnItemClickListener with the view, position and holder. setHasMessage stores a
 * flag that onBindViewHolder writes to the log.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.MineContentBean;

import java.util.ArrayList;
import java.util.List;

public class ShopManageAdapter extends RecyclerView.Adapter<ShopManageAdapter.ViewHolder> {
    private List<MineContentBean> mdata;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener = null;
    //是否有消息推送
    boolean hasMessage;
    //List集合存储Integer值
    private List<Integer> integerList = new ArrayList<>();
    /**
     * Like integerList, this list is indexed by adapter position rather than by entry. Each list
     * must therefore have an entry at the position of any row that reads it, or get throws
     * IndexOutOfBoundsException.
     */
    private List<Integer> moneylist = new ArrayList<>();

    /**
     * Stores the lists by reference, so later edits by the caller show up the next time a row is
     * bound.
     */
    public ShopManageAdapter(List<MineContentBean> mdata, Context mContext,boolean hasMessage,List<Integer> integerList,List<Integer> moneylist) {
        this.mdata = mdata;
        this.mContext = mContext;
        this.hasMessage=hasMessage;
        this.integerList=integerList;
        this.moneylist=moneylist;
        Log.d("MineContentAdapboolean","DYM111hasMessage()111111111111"+hasMessage);

}
    public void setHasMessage(boolean hasMessage){
        this.hasMessage=hasMessage;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.new_context_item, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.image_pic.setImageDrawable(mdata.get(position).getUrl());
        // Titles ending in 1 or 2 are two variants of one entry: both show the label without the
        // digit, and only the 1 variant can show a hint. The title is compared with equals, so
        // getTitle must not return null.
        if (mdata.get(position).getTitle().equals("渠道人员1")){
            holder.tvNum.setVisibility(View.GONE);
            holder.tvNotice.setVisibility(View.VISIBLE);
            holder.tvNotice.setText("添加删除渠道人员改佣金");
            holder.mTextView.setText("渠道人员");
        }else if (mdata.get(position).getTitle().equals("渠道人员2")){
            holder.tvNum.setVisibility(View.GONE);
            holder.tvNotice.setVisibility(View.INVISIBLE);
            holder.mTextView.setText("渠道人员");
        }else if (mdata.get(position).getTitle().equals("管理人员")){
            holder.tvNum.setVisibility(View.GONE);
            holder.tvNotice.setVisibility(View.VISIBLE);
            holder.tvNotice.setText("添加领导同步查看信息");
            holder.mTextView.setText(mdata.get(position).getTitle());
        }else if (mdata.get(position).getTitle().equals("工作人员")){
            holder.tvNum.setVisibility(View.GONE);
            holder.tvNotice.setVisibility(View.VISIBLE);
            holder.tvNotice.setText("添加工作人员同步信息");
            holder.mTextView.setText(mdata.get(position).getTitle());
        }
        else if (mdata.get(position).getTitle().equals("预约看房客户1")){
            holder.tvNum.setVisibility(View.GONE);
            holder.tvNotice.setVisibility(View.INVISIBLE);
            holder.mTextView.setText("预约看房客户");
            // Example: an integerList value of 3 at this position shows 新客户3 in red, while 0 or
            // less hides the hint.
            if (integerList.get(position)>0){
                holder.tvNotice.setVisibility(View.VISIBLE);
                holder.tvNotice.setText("新客户"+String.valueOf(integerList.get(position)));
                holder.tvNotice.setTextColor(Color.RED);

            }else {
                holder.tvNotice.setVisibility(View.INVISIBLE);
            }

        }else if (mdata.get(position).getTitle().equals("预约看房客户2")){
            holder.tvNum.setVisibility(View.GONE);
            holder.tvNotice.setVisibility(View.INVISIBLE);
            holder.mTextView.setText("预约看房客户");
        }else if(mdata.get(position).getTitle().equals("赚奖励金")){
            holder.tvNum.setVisibility(View.VISIBLE);
            holder.tvNotice.setVisibility(View.INVISIBLE);
            holder.mTextView.setText("赚奖励金");
            // Example: a value of 1 shows 新, 5 shows +5, and 0 or a negative value hides the
            // badge.
            if (moneylist.get(position)==1){
                holder.tvNum.setText("新");
            }else if (moneylist.get(position)>1){
                holder.tvNum.setText("+"+String.valueOf(moneylist.get(position)));
            }else {
                holder.tvNum.setVisibility(View.GONE);
            }
        }
        else{
            // Any other title is shown unchanged with no badge and an invisible hint, which still
            // keeps its space in the layout.
            holder.tvNum.setVisibility(View.GONE);
            holder.tvNotice.setVisibility(View.INVISIBLE);
            holder.mTextView.setText(mdata.get(position).getTitle());
        }


        Log.d("MineContentAdapter", "hasMessage() " + hasMessage);
        // The listener field is read when the tap happens, and position is the value captured at
        // bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view,position,holder);
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        Log.d("getItemCount===size()"," mdata.size()====."+mdata.size());
        return mdata.size();
    }
    public static class ViewHolder extends RecyclerView.ViewHolder{
public TextView tvNotice;
        public TextView mTextView;
        public  TextView tvNum;
        public TextView mTextnumber;
        public ImageView image_pic;
        private RelativeLayout flayout;
        private View itemView;
        /**
         * Looks up each row view once by id, so later binds of this holder do not search the view
         * tree again.
         */
        public ViewHolder(View view) {
            super(view);
            itemView = view;
            tvNotice= (TextView) view.findViewById(R.id.tv_notice);
            mTextView = (TextView)view.findViewById(R.id.tv_title);

            tvNum = (TextView)view.findViewById(R.id.tv_num);
            mTextnumber = (TextView)view.findViewById(R.id.tv_msg_num);
            image_pic=(ImageView)view.findViewById(R.id.image_pic);
            flayout=(RelativeLayout)view.findViewById(R.id.flayout);
        }
    }
    //define interface
    public  interface OnItemClickListener {
        /**
         * Receives the tapped view, the bound position and the holder, so a caller can update that
         * row's views directly.
         */
        void onItemClick(View view, int position,ShopManageAdapter.ViewHolder holder);
    }
}
