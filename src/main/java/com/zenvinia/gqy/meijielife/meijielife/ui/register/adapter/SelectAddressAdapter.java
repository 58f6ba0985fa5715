/*
 * Shows a list of AddressInfoVo entries in a RecyclerView, one inflated item_address_poi row per
 * entry, and reports row taps to a registered listener. onCreateViewHolder inflates a row and the
 * ViewHolder looks up its views once, then onBindViewHolder fills the address and description text
 * from the list and attaches a click handler that passes on the position and entry. The list and
 * the listener are the shared state, and either can be replaced through its setter at any time.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.register.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.vo.AddressInfoVo;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressAdapter extends RecyclerView.Adapter<SelectAddressAdapter.ViewHolder> {
    /**
     * Starts as an empty list, so getItemCount returns 0 and nothing is bound before setList is
     * called.
     */
    List<AddressInfoVo> list =new ArrayList<>();

    public List<AddressInfoVo> getList() {
        return list;
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to it show here
     * too; nothing in this method asks the RecyclerView to redraw.
     */
    public void setList(List<AddressInfoVo> list) {
        this.list = list;
    }
/**
 * Null until setOnItemClickLitener is called; taps are ignored while it is null.
 */
private OnItemClickLitener mOnItemClickLitener;//声明一个我们自己定义的监听
    public static interface OnItemClickLitener{
        void onItemClick(int posion, AddressInfoVo poi);
        void onsetUpView( int posion,TextView tvAddressDetail, TextView tvRoute,ImageView ivAddressPic);
        }
    private LayoutInflater mLayoutInflater;
    private Context context;


    public SelectAddressAdapter(Context context) {

        mLayoutInflater = LayoutInflater.from(context);
        this.context=context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_address_poi,null));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvAddressDetail.setText(list.get(position).getAddress());

        holder.tvRoute.setText( list.get(position).getDescribe());

                holder.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read when the tap happens, not when the row is bound, so
                        // a listener set after binding still receives taps.
                        if(mOnItemClickLitener!=null){
                            mOnItemClickLitener.onItemClick(position,list.get(position));
                            }

                    }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder{
        private TextView tvAddressDetail;
        private TextView tvRoute;
        private LinearLayout root;
        private ImageView ivAddressPic;
        public ViewHolder(View itemView) {
         super(itemView);
          tvAddressDetail= (TextView)itemView.findViewById(R.id.tv_address_detail);
          tvRoute= (TextView)itemView.findViewById(R.id.tv_route);
          root= (LinearLayout)itemView.findViewById(R.id.root);
          ivAddressPic= (ImageView)itemView.findViewById(R.id.iv_address_pic);

            }

            }

}
