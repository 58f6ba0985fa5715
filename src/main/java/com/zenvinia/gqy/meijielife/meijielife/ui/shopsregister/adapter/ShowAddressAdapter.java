/*
 * Lists Baidu map PoiInfo results, showing each point's name and address, and reports a tapped
 * row's position and PoiInfo to an OnItemClickLitener. setList only replaces the list reference,
 * and the view picks up the new contents only when a notify method is called on the adapter.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.zenvinia.gqy.meijielife.meijielife.R;

import java.util.ArrayList;
import java.util.List;

public class ShowAddressAdapter extends RecyclerView.Adapter<ShowAddressAdapter.ViewHolder> {
    /**
     * Starts empty, so the adapter shows no rows until setList is called.
     */
    List<PoiInfo> list = new ArrayList<>();
	private LayoutInflater mLayoutInflater;
	private Context context;

	public ShowAddressAdapter(Context context) {
		mLayoutInflater = LayoutInflater.from(context);
		this.context = context;
	}

	public List<PoiInfo> getList() {
		return list;
	}

	/**
	 * This stores the given list itself, and later changes to that list show after the next
	 * notify.
	 */
	public void setList(List<PoiInfo> list) {
		this.list = list;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflated with a null parent, so the item layout's root layout_ attributes are not
		// applied.
		return new ViewHolder(mLayoutInflater.inflate(R.layout.item_address_poi, null));
	}

	@Override

	//设置view中组件的属性
	public void onBindViewHolder(ViewHolder holder, final int position) {
		// The point's name is shown as the main line, and its address as the second line.
		PoiInfo poiInfo = list.get(position);
		holder.tvAddressDetail.setText(poiInfo.name);
		holder.tvRoute.setText(poiInfo.address);
		//点击条目回调
		holder.root.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOnItemClickLitener != null) {
					// The list is read again when the tap happens, so if setList has replaced it
					// since binding, the entry at that index in the new list is sent.
					mOnItemClickLitener.onItemClick(position, list.get(position));
				}
			}
		});
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	/**
	 * 自定义viewHolder，方便管理view
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder {
		private ImageView ivAddressPic;
		private TextView tvAddressDetail;
		private TextView tvRoute;
		private LinearLayout root;

		public ViewHolder(View itemView) {
			super(itemView);
			tvAddressDetail = (TextView) itemView.findViewById(R.id.tv_address_detail);
			tvRoute = (TextView) itemView.findViewById(R.id.tv_route);
			root = (LinearLayout) itemView.findViewById(R.id.root);
			ivAddressPic = (ImageView) itemView.findViewById(R.id.iv_address_pic);
		}
	}

    //定义接口
    public interface OnItemClickLitener{
		void onItemClick(int position, PoiInfo poiInfo);
        void onsetUpView(int position, TextView tvAddressDetail, TextView tvRoute, ImageView ivAddressPic);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
