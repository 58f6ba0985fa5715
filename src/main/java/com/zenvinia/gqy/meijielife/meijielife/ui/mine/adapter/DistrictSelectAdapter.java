/*
 * Shows districts as toggleable choices and collects the picked ones in selectedlist, which
 * getData returns as the live list, not a copy. A row click shows a tip dialog with the district's
 * remark when allow is 2; otherwise it adds or removes the district and switches the passed-in
 * textView between two backgrounds depending on whether anything is selected. Each click ends with
 * notifyDataSetChanged, so getView repaints selected districts orange and the rest gray.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.BigMoneyDistrictData;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.util.ArrayList;
import java.util.List;

public class DistrictSelectAdapter extends BaseAdapter {
	Context context;
	private List<BigMoneyDistrictData> datalist;
	/**
	 * Keeps selections in click order; contains and remove rely on BigMoneyDistrictData equality
	 * to match entries.
	 */
	private List<BigMoneyDistrictData> selectedlist=new ArrayList<>();
	private TextView textView;
	
	public DistrictSelectAdapter(List<BigMoneyDistrictData> datalist, Context context, TextView textView) {
		this.datalist = datalist;
		this.context = context;
		this.textView = textView;
	}

	@Override
	public int getCount() {
		return datalist.size();
	} 

	@Override
	public BigMoneyDistrictData getItem(int position) {
		return datalist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public List<BigMoneyDistrictData> getData() {
		return selectedlist;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		MyViewHolder holder = null;
		final BigMoneyDistrictData combo = getItem(position);
		if (convertView == null ) {
			holder = new MyViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_district_select, null);
			holder.llTime = (LinearLayout) convertView.findViewById(R.id.ll_time);
			holder.tvDistrict = (TextView) convertView.findViewById(R.id.tv_district);
			convertView.setTag(holder);
		} else {
			holder = (MyViewHolder) convertView.getTag();
		}
		// Set on every getView because a reused row must act on the district now at this position,
		// captured as combo.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A district with allow 2 cannot be picked: the dialog's OK does nothing and the
				// selection stays unchanged.
				if(combo.allow ==2){
					DialogManager.createTipDialog(context, combo.remark, new DialogManager.OnCreateTipListener() {
						@Override
						public void onOk() {

						}
					});
				}else{
					if(selectedlist.contains(combo)){
						selectedlist.remove(combo);
					}else{
						selectedlist.add(combo);
					}
					// Selecting a first district gives textView bg_textcomplete_conte_selector;
					// removing the last one restores bg_textcomplete_selector.
					if(selectedlist.size()>0){
						textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_textcomplete_conte_selector));
					}else{
						textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_textcomplete_selector));
					}
				}
				notifyDataSetChanged();
			}
		});

		holder.tvDistrict.setText(datalist.get(position).district);
		// The highlight is recomputed from selectedlist on each bind, so recycled rows never keep
		// a stale color.
		if(selectedlist.contains(combo)){
			holder.tvDistrict.setBackgroundResource(R.drawable.shape_bg_rect_orange);
			holder.tvDistrict.setTextColor(context.getResources().getColor(R.color.orange));
		}else{
			holder.tvDistrict.setBackgroundResource(R.drawable.shape_bg_rect_gray);
			holder.tvDistrict.setTextColor(context.getResources().getColor(R.color.textcolor));
		}
		return convertView;
	}

	class MyViewHolder {
		public TextView tvDistrict;
		public LinearLayout llTime;
	}
}
