/*
 * Builds a form list of plant rows followed by one add-footer, where each row has a collapsible
 * set of fields and a four-column grid of picked photos. Per-row state is kept in static maps
 * keyed by adapter position: the photo path list, the grid's adapter, layout manager and
 * RecyclerView, the picker config, and a request code equal to the position. Binding a row fills
 * those maps. The footer adds a row, a long press removes one and shifts the path lists with it,
 * and photo preview deletions arrive through a PhotoActivity callback that finds rows by request
 * code. Picker launches and additions go to the OnItemClickLitener set by the caller.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.PhotoActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.adapter.ImageSlectorAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideLoader;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.SpaceItemDecoration;
import com.yancy.imageselector.ImageConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PlantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Bind stores each row's request code as its own position, and the preview-delete callback
	 * finds rows by this value. Being static, these maps are shared by every PlantAdapter
	 * instance; the constructor clears only pathList.
	 */
	public static final HashMap<Integer, Integer> REQUEST_CODE = new HashMap<Integer, Integer>();
	public static final HashMap<Integer, ImageSlectorAdapter> adapterList = new HashMap<Integer, ImageSlectorAdapter>();
	public static final HashMap<Integer, List<String>> pathList = new HashMap<Integer, List<String>>();
	public static final HashMap<Integer, RecyclerView> recyclerViewList = new HashMap<Integer, RecyclerView>();
	public static final HashMap<Integer, ImageConfig> imageConfigList = new HashMap<Integer, ImageConfig>();
	public static final HashMap<Integer, GridLayoutManager> gridLayoutManagerList = new HashMap<Integer, GridLayoutManager>();
	/**
	 * Set by the last expand (false) or collapse (true) of any row; a row's arrow goes by its own
	 * row's shown details, not by this.
	 */
	public static boolean flag = true;

	private LayoutInflater mLayoutInflater;
	private static final int TYPE_FOOTER = 1;  //说明是带有Footer的
	private static final int TYPE_ITEM = 2;    //说明是不带有header和footer的
	private int count;							//内容条目数量，不含底部的添加按钮

	private Context context;

	/**
	 * count is the number of plant rows shown at first; the footer comes after them.
	 */
	public PlantAdapter(Context context, int count) {
		mLayoutInflater = LayoutInflater.from(context);
		this.context = context;
		this.count = count;
		// The path lists are static: a new form starts with no photos picked.
		pathList.clear();
	}

	public int getCount() {
		return count;
	}

	/**
	 * This only stores the value, and the adapter is not notified here.
	 */
	public void setCount(int count) {
		this.count = count;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		//进行判断显示类型，来创建返回不同的View
		if(viewType == TYPE_FOOTER){
			View view = mLayoutInflater.inflate(R.layout.item_shopregister_lvzhi_add,parent,false);
			FooterViewHolder footerViewHolder = new FooterViewHolder(view);
			return footerViewHolder;
		}else if(viewType == TYPE_ITEM){
			View view = mLayoutInflater.inflate(R.layout.item_shopregister_lvzhi,parent,false);
			ContentViewHolder contentViewHolder = new ContentViewHolder(view);
			return contentViewHolder;
		}
		// getItemViewType returns only the two types above, so no position it reports reaches
		// this.
		return null;
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		//进行判断显示类型，来填充数据
		if (holder instanceof FooterViewHolder) {
			((FooterViewHolder) holder).llAddnew.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Incrementing count before notifyItemInserted keeps getItemCount consistent
					// with the insertion the adapter reports: the new row takes the footer's slot,
					// count - 1, and the footer moves down one.
					count++;
					notifyItemInserted(count-1);

					// The same callback also fires when a row is expanded by its arrow.
					if (mOnItemClickLitener != null) {
						mOnItemClickLitener.onItemClickAddNew();
					}
				}
			});
		} else {
			// Each bind overwrites this position's entries with a fresh adapter and config; the
			// path list is made only for a new row, so photos picked for a row stay when it is rebound.
			recyclerViewList.put(position,((ContentViewHolder) holder).rvPlant);

			// 长按删除
			((ContentViewHolder) holder).llHua.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					// The rows below move up one: their path lists move down a key with them and
					// they are bound again at their new positions (with a payload, so each keeps its
					// own view), which renews their other entries. Of the last key, only the request
					// code, path and adapter entries are cleared; a new row there renews the rest.
					count--;
					// Worked example: with rows 0, 1 and 2 and a long press on 0, count becomes 2,
					// key 0 takes key 1's list, key 1 takes key 2's list, and key 2 is removed
					// below.
					for (int i = position; i < count; i++) {
						pathList.put(i, pathList.get(i + 1));
					}
					REQUEST_CODE.remove(count);
					pathList.remove(count);
					adapterList.remove(count);
					notifyItemRemoved(position);
					notifyItemRangeChanged(position, count - position, "moved");
					// Returning false reports the long press as not consumed.
					return false;
				}
			});

			int spacingInPixels = context.getResources().getDimensionPixelSize(R.dimen.activity_home_horizontal_margin_small);
			// The fresh list is stored only when this position has none; otherwise it is discarded
			// and the existing list is kept.
			final List<String> pathPlant = new ArrayList<>();
			if (!pathList.containsKey(position)) {
				pathList.put(position, pathPlant);
			}

			// The grid's adapter gets the row's list from pathList and a limit of 4, matching the
			// four grid columns and the picker's maximum.
			ImageSlectorAdapter adapter = new ImageSlectorAdapter(context, pathList.get(position), 4);
			adapterList.put(position, adapter);

			GridLayoutManager Lm = new GridLayoutManager(context,4);
			gridLayoutManagerList.put(position,Lm);

			recyclerViewList.get(position).setLayoutManager(gridLayoutManagerList.get(position));
			// 添加间距, once: a rebound or recycled row's grid already has it
			if (recyclerViewList.get(position).getItemDecorationCount() == 0) {
				recyclerViewList.get(position).addItemDecoration(new SpaceItemDecoration(spacingInPixels));
			}
			recyclerViewList.get(position).setAdapter(adapterList.get(position));


			//imageConfig
			REQUEST_CODE.put(position, position);
			// The pathList cast to ArrayList holds because every stored list is an ArrayList made
			// above, and the long-press shift only moves those lists between keys.
			ImageConfig imageConfig
					= new ImageConfig.Builder(
					new GlideLoader())
					// 多选时的工具条背景颜色
					.steepToolBarColor(context.getResources().getColor(R.color.photo_mask))
					// 标题背景颜色
					.titleBgColor(context.getResources().getColor(R.color.photo_mask))
					// 多选时工具条文字的颜色
					.titleSubmitTextColor(context.getResources().getColor(R.color.white))
					// 多选时标题的颜色
					.titleTextColor(context.getResources().getColor(R.color.white))
					
					.mutiSelect()
					// 多选图片的最大数量
					.mutiSelectMaxSize(4)
					
					// 已选择的图片
					.pathList((ArrayList<String>) pathList.get(position))

					// 开启拍照
					.showCamera()
					.filePath("/ImageSelector/Pictures")
					// 请求码
					.requestCode(REQUEST_CODE.get(position))
					.build();
			imageConfigList.put(position, imageConfig);

			// 点击选择添加图片
			final int posotionN = position;
			// Inside these callbacks, position is the photo's index in the grid, and posotionN is
			// the row it belongs to.
			adapterList.get(position).setOnItemClickLitener(new ImageSlectorAdapter.OnItemClickLitener() {
				@Override
				public void onItemClickAddPhotos(View view, int position) {
					if (mOnItemClickLitener != null) {
						mOnItemClickLitener.onItemClick(view, position, imageConfigList.get(posotionN));
					}
				}

				@Override
				public void onItemClickForView(View view, int position) {
					// The preview gets the tapped photo index, the row's path list and its request
					// code, which comes back as from when a photo is deleted there.
					PhotoVo photoVo = new PhotoVo(
							position,
							pathList.get(posotionN),
							REQUEST_CODE.get(posotionN)
					);
					NavigationManager.startPhoto(context, photoVo);
				}
			});

			//点击预览界面删除图片
			PhotoActivity.setCallbackLisener(new PhotoActivity.Callback() {
				// The callback does not use the bound row. It walks REQUEST_CODE and, for each row
				// whose code equals from, removes index count from that row's path list and
				// refreshes that row's grid.
				@Override
				public void onImageDeleted(int count, int from) {
					//相同request_code
					Iterator iter = REQUEST_CODE.entrySet().iterator();
					while (iter.hasNext()) {
						Map.Entry<Integer, Integer> entry = (Map.Entry<Integer, Integer>) iter.next();
						if (from == entry.getValue()){
							// Since each key maps to itself, from matches one row. If that row has
							// no adapterList entry, the next line gets null.
							pathList.get(entry.getKey()).remove(count);
							adapterList.get(entry.getKey()).notifyDataSetChanged();
						}
					}
				}
			});

			// 点击展开/收起
			((ContentViewHolder) holder).ivPullDown.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					// The price section's visibility decides the toggle, and all five sections are
					// switched together to match it.
					if (((ContentViewHolder) holder).llPlantPrice.getVisibility() == View.VISIBLE) {
						flag = true;
						((ContentViewHolder) holder).llPlantPrice.setVisibility(View.GONE);
						((ContentViewHolder) holder).llPlantFunction.setVisibility(View.GONE);
						((ContentViewHolder) holder).llPlantLocation.setVisibility(View.GONE);
						((ContentViewHolder) holder).llAddPic.setVisibility(View.GONE);
						((ContentViewHolder) holder).rvPlant.setVisibility(View.GONE);
					} else {
						flag = false;
						((ContentViewHolder) holder).llPlantPrice.setVisibility(View.VISIBLE);
						((ContentViewHolder) holder).llPlantFunction.setVisibility(View.VISIBLE);
						((ContentViewHolder) holder).llPlantLocation.setVisibility(View.VISIBLE);
						((ContentViewHolder) holder).llAddPic.setVisibility(View.VISIBLE);
						((ContentViewHolder) holder).rvPlant.setVisibility(View.VISIBLE);
						if (mOnItemClickLitener != null) {
							mOnItemClickLitener.onItemClickAddNew();
						}
					}
				}
			});
		}
	}

	@Override
	public int getItemCount() {
		// The extra slot is the add-footer.
		return count+1;
	}

	//这个方法决定创建1还是2
	@Override
	public int getItemViewType(int position) {
		// The footer is always the last position, which equals count; every earlier position is a
		// plant row.
		if(position == count){
			return TYPE_FOOTER;
			}

		return TYPE_ITEM;
		}

		public static class FooterViewHolder extends RecyclerView.ViewHolder {
			private LinearLayout llAddnew;
			private ImageView ivAddnew;

		public FooterViewHolder(View itemView) {
			super(itemView);
			llAddnew = (LinearLayout) itemView.findViewById(R.id.ll_addnew);
			ivAddnew = (ImageView) itemView.findViewById(R.id.iv_addnew);
		}

	}


	/**
	 * Holds a row's name field, the collapsible price, function, location and photo sections, the
	 * inner photo grid rvPlant, and llHua, which takes the long press that deletes the row.
	 */
	public static class ContentViewHolder extends RecyclerView.ViewHolder {
		private ImageView ivPullDown;
		private EditText etPlantName;
		private LinearLayout llPlantPrice;
		private EditText etPlantPrice;
		private LinearLayout llPlantFunction;
		private EditText etPlantFunction;
		private LinearLayout llPlantLocation;
		private EditText etPlantLocation;
		private LinearLayout llAddPic;
		private RecyclerView rvPlant;
		private LinearLayout llHua;

		public ContentViewHolder(View itemView) {
			super(itemView);
			ivPullDown = (ImageView) itemView.findViewById(R.id.iv_pull_down);
			etPlantName = (EditText) itemView.findViewById(R.id.et_plant_name);
			llPlantPrice = (LinearLayout) itemView.findViewById(R.id.ll_plant_price);
			etPlantPrice = (EditText) itemView.findViewById(R.id.et_plant_price);
			llPlantFunction = (LinearLayout) itemView.findViewById(R.id.ll_plant_function);
			etPlantFunction = (EditText) itemView.findViewById(R.id.et_plant_function);
			llPlantLocation = (LinearLayout) itemView.findViewById(R.id.ll_plant_location);
			etPlantLocation = (EditText) itemView.findViewById(R.id.et_plant_location);
			llAddPic = (LinearLayout) itemView.findViewById(R.id.ll_add_pic);
			rvPlant = (RecyclerView) itemView.findViewById(R.id.rv_plant);
			llHua = (LinearLayout) itemView.findViewById(R.id.ll_hua);
		}

	}



	//define interface
    public interface OnItemClickLitener {
        /**
         * position is the tapped photo's index within the row's grid, and imageConfig is that
         * row's picker config, whose request code is the row position.
         */
        void onItemClick(View view, int position, ImageConfig imageConfig);
    	void onItemClickAddNew();
    }

    /**
     * May be null; every call through it is checked first.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
