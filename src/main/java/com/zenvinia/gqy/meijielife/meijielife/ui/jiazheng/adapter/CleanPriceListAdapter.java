/*
 * Feeds a list of AttentionPrice items to an AdapterView, inflating one row layout per item and
 * recycling rows through a ViewHolder stored in each row's tag. getView fills a category label, a
 * name and two "value/units" texts from the item at that position. It sends category taps to the
 * registered OnItemListener along with the row position. The list is read directly, not copied, so
 * getCount and getView always see its current contents.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.bean.AttentionPrice;

import java.util.List;

public class CleanPriceListAdapter extends BaseAdapter {
	private boolean showAll;
	private List<AttentionPrice> mClassTypeData;
	/**
	 * 是否可修改
	 */
	private boolean Eiditable = false;
	/**
	 * 上下文
	 */
	private Context mContext;
	/**
	 * Static, so one holder is shared by every instance of this adapter; ForcusChangeDate
	 * overwrites it whenever a row field gains focus.
	 */
	private static ViewHolder tempHolder = null;
	/**
	 * Reassigned on each getView call, so it refers to the holder of the row bound most recently,
	 * not to any fixed position.
	 */
	public ViewHolder holder = null;
	private OnItemListener onItemListener;

	public CleanPriceListAdapter(Context context, List<AttentionPrice> classTypeData) {
		mContext = context;
		mClassTypeData = classTypeData;
	}

	public void setOnItemListener(OnItemListener onItemListener){this.onItemListener=onItemListener;}

	public void setEiditable(boolean eiditable) {
		Eiditable = eiditable;
	}
	/**
	 * 修改监听
	 */
	private OnItemEditListener onItemEditListener;
	public void setOnItemEditListener(OnItemEditListener onItemEditListener)
	{
		this.onItemEditListener = onItemEditListener;
	}

	public interface OnItemListener {
		void onClick(int position,int id);
	}
	@Override
	public int getCount() {
		Log.e("PriceChartAdapter","changdu"+mClassTypeData.size());
		return mClassTypeData.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// With no recycled row a new one is inflated and its holder is kept in the tag; otherwise
		// the saved holder is reused without new view lookups.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.xiyi_chart_adapter_all, null);
			holder = new ViewHolder(convertView);
			holder.et_name.setTag(position);
			holder.et_price.setTag(position);
			holder.tvRemarks.setTag(position);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
			// A recycled row can still hold focus from the position it showed before, so focus is
			// cleared and each field's tag is moved to the new position.
			holder.et_name.clearFocus();
			holder.et_price.clearFocus();
			holder.tvRemarks.clearFocus();
			holder.et_name.setTag(position);
			holder.et_price.setTag(position);
			holder.tvRemarks.setTag(position);
		}
		// Each text is set in both branches, so a recycled row never keeps a previous item's
		// value; an empty child_name shows a fixed placeholder label.
		if (!TextUtils.isEmpty(mClassTypeData.get(position).child_name)) {
			holder.tvClassification.setText(mClassTypeData.get(position).child_name);
		}else {
			holder.tvClassification.setText("选择分类");
		}

		if(!TextUtils.isEmpty(mClassTypeData.get(position).name)){
            holder.et_name.setText(mClassTypeData.get(position).name);
        }else{
            holder.et_name.setText("");
        }
		if(!TextUtils.isEmpty(mClassTypeData.get(position).price)){
			// Price and units are joined with a slash, e.g. price "30" and units "kg" give
			// "30/kg"; a null units gives "30/null".
			holder.et_price.setText(mClassTypeData.get(position).price+"/"+mClassTypeData.get(position).units);
		}else{
			holder.et_price.setText("");
		}
        if (!TextUtils.isEmpty(mClassTypeData.get(position).attention_price)){
			holder.tvRemarks.setText(mClassTypeData.get(position).attention_price+"/"+mClassTypeData.get(position).units);
		}else{
			holder.tvRemarks.setText("");
		}

		/**
		 * 监听事件
		 */
		holder.tvClassification.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(onItemListener!=null){
					onItemListener.onClick(position,1);
					Log.e("PriceChartAdapter","onItemListener");
				}
			}
		});

		return convertView;
	}

	/**
	 * On gaining focus, stores its own holder in the static tempHolder, replacing any other holder
	 * kept there; losing focus changes nothing.
	 */
	private class ForcusChangeDate implements View.OnFocusChangeListener {

		ViewHolder holder;

		public ForcusChangeDate(ViewHolder holder) {
			this.holder = holder;
		}

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (hasFocus) {
				if (tempHolder == null) {
					tempHolder = holder;
				} else if (tempHolder != null && tempHolder != holder) {
					tempHolder = holder;
				}
			}

		}

	}

	/**
	 * Ignores the before and during callbacks and hands each finished edit to the subclass
	 * together with the holder it was built for.
	 */
	private abstract class ThisWatcher implements TextWatcher {
		ViewHolder holder;

		public ThisWatcher(ViewHolder holder) {
			this.holder = holder;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			afterTextChanged(s, holder);
		}

		public abstract void afterTextChanged(Editable s, ViewHolder holder);
	}

	public interface OnItemEditListener {
		void onClick(int position, String text, int type, View v);
	}

	/**
	 * ButterKnife.bind fills these four views from the row, so they are set only after
	 * construction.
	 */
	static class ViewHolder {
		@BindView(R.id.tv_classification)
		TextView tvClassification;
		@BindView(R.id.et_name)
		TextView et_name;
		@BindView(R.id.et_price)
		TextView et_price;
		@BindView(R.id.et_remarks)
		TextView tvRemarks;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}

	}
}
