/*
 * RecyclerView adapter for the address list, one row per AddressInfoVo with a default-address
 * checkbox and delete and edit actions. Each bind builds the row's text from its parts, ticks the
 * box when defaultadd is 1 and records the location of the default row. Row clicks go to the
 * OnItemClickLitener set through setOnItemClickLitener; with none set, delete, edit and check taps
 * do nothing. The list is whatever setList last stored, so the caller must tell the adapter to
 * refresh after changing it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity.AddressManageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.register.vo.AddressInfoVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址管理Adapter
 */
public class AddressMangaerAdapter extends RecyclerView.Adapter<AddressMangaerAdapter.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    /**
     * setList stores the given reference as is; changes made to that list show up here.
     */
    List<AddressInfoVo> list = new ArrayList<>();
    private OnItemClickLitener mOnItemClickLitener;
    private AddressManageActivity mActivity;
    private Context context;
    /**
     * Location of the default address, refreshed on each bind and passed along when another row is
     * checked, so the listener knows both the old and new default.
     */
    private LatLng lastCheckedDistrict;

    /**
     * Static, so one value is shared by all instances; this class only sets it to false after
     * forwarding a delete and never reads it.
     */
    public static boolean isFirst=true;
    public List<AddressInfoVo> getList() {
        return list;
    }

    public void setList(List<AddressInfoVo> list) {
        this.list = list;
    }

    public AddressMangaerAdapter(Context context, AddressManageActivity mActivity) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.mActivity = mActivity;
    }



    public interface OnItemClickLitener {
        /**
         * defaultadd and id belong to the tapped row; lastCheckedDistrict is the location of the
         * current default as recorded during binding.
         */
        void onItemChecked(int defaultadd, int id, LatLng location,LatLng lastCheckedDistrict);

        void onItemDelete(int position, int id);

        void onItemEdit(int position, AddressInfoVo addressInfoVo);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvAddressDetail;
        private TextView tvDel;
        private TextView tvEdit;
        private CheckBox cbEnsure;
        private RelativeLayout rlayoutCheck;


        public ViewHolder(View itemView) {
            super(itemView);

            tvAddressDetail = (TextView) itemView.findViewById(R.id.tv_address_detail);
            tvDel = (TextView) itemView.findViewById(R.id.tv_del);
            tvEdit = (TextView) itemView.findViewById(R.id.tv_edit);
            cbEnsure = (CheckBox) itemView.findViewById(R.id.cb_ensure);
            rlayoutCheck = (RelativeLayout) itemView.findViewById(R.id.rlayoutCheck);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_address_manage, null));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Sections are appended only when present: an empty period or a number of -1 is skipped.
        // For example, address "A", period "P", building 3, unit 2 and room 501 give
        // "AP3栋2单元501室", and with unit -1 they give "AP3栋501室".
        String address = list.get(position).getAddress();
        if(!"".equals(list.get(position).getPeriod())){
            address+=list.get(position).getPeriod();
        }

        if(list.get(position).getBuildingno() != -1){
            address+=list.get(position).getBuildingno()+"栋";
        }
        if(list.get(position).getUnits() != -1){
            address+=list.get(position).getUnits()+"单元";
        }
        if(list.get(position).getHousenumber() != -1){
            address+=list.get(position).getHousenumber()+"室";
        }
        holder.tvAddressDetail.setText(address);
        // A defaultadd of 1 marks the default address.
        holder.cbEnsure.setChecked(list.get(position).getDefaultadd() == 1 ? true : false);
        Log.e("addressmanageadapter","addressmanageadapter"+list.get(position).getDefaultadd());
        // Scans the whole list on every bind, so the last row with defaultadd 1 wins; if no row
        // has it, the value from an earlier bind is kept.
        for (int i = 0; i < list.size(); i++) {

            if (list.get(i).getDefaultadd() == 1) {
                lastCheckedDistrict = list.get(i).getLocation();
                Log.e("api","addressmanageadapter"+lastCheckedDistrict);
            }

        }
        // The click handlers use the position captured at bind time, so they read whichever item
        // is at that index when the tap happens.
        holder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemClickLitener) {
                    // The default address cannot be deleted; a toast is shown instead and the
                    // listener is not called.
                    if (list.get(position).getDefaultadd() != 1) {
                        mOnItemClickLitener.onItemDelete(position, list.get(position).getId());
                        isFirst=false;
                    }else {
                        mActivity.showToast("默认地址不可以删除");
                    }
                }
            }
        });

        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemClickLitener) {
                    mOnItemClickLitener.onItemEdit(position, list.get(position));
                }
            }
        });

        holder.rlayoutCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a row that is already the default does nothing; only unchecked rows ask
                // the listener to make them the default.
                if (holder.cbEnsure.isChecked() == false) {
                    if (null != mOnItemClickLitener) {
                        mOnItemClickLitener.onItemChecked(list.get(position).getDefaultadd(), list.get(position).getId(), list.get(position).getLocation(),lastCheckedDistrict);

                    }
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


}
