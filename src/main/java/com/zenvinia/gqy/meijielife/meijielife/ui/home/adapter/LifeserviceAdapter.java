/*
 * Builds one row per service category, holding the category icon, an optional advert strip and a
 * grid of the category's child services. getView loads the images through Glide and shows the
 * advert only when its picture address is non-empty. It attaches a fresh child adapter to the
 * row's grid on every bind. Clicks on a grid item or on the advert are forwarded to listeners set
 * from outside; when no listener is set, the click is ignored.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.homedata.Child;
import com.zenvinia.gqy.meijielife.meijielife.model.homedata.Parent;
import com.zenvinia.gqy.meijielife.meijielife.util.GlideRoundTransform;

import java.util.List;

public class LifeserviceAdapter extends BaseAdapter {
	private List<Parent> data;
	private Context context;
	private LayoutInflater inflater;
	public LifeserviceAdapter(Context context,List<Parent> data) {
		this.data=data;
		this.context=context;
		this.inflater=LayoutInflater.from(context);
	}
	/**
	 * 母类模块列表点击事件
	 */
	private OnServiceTypeClickListener onServiceTypeClickListener;
	public void setOnServiceTypeClickListener(
			OnServiceTypeClickListener onServiceTypeClickListener) {
		this.onServiceTypeClickListener = onServiceTypeClickListener;
	}
	/**
	 * 广告点击事件
	 */
	private OnAdvertiseTypeClickListener onAdvertiseTypeClickListener;
	public void setOnAdvertiseTypeClickListener(
			OnAdvertiseTypeClickListener onAdvertiseTypeClickListener) {
		this.onAdvertiseTypeClickListener = onAdvertiseTypeClickListener;
	}
	@Override
	public int getCount() {
		// A null list counts as empty instead of failing.
		return data==null?0:data.size();
	}
	@Override
	public Object getItem(int position) {
		return data.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final Parent item=data.get(position);
		ViewHolder holder;
		if(convertView==null){
			convertView=inflater.inflate(R.layout.layout_new_lifeservice_item, null);
			holder=new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder=(ViewHolder)convertView.getTag();
		}
		// DiskCacheStrategy.SOURCE keeps the downloaded source image in the disk cache.
		Glide.with(context).load(item.pic_ios).diskCacheStrategy(DiskCacheStrategy.SOURCE)
				.into(holder.imgtype);
		// Visibility of all three advert views is set on every bind, so a recycled row takes the
		// state its own category's data implies; an empty pic hides the advert, its mark and the
		// close button together.
		if(item.parentClassAdvertising.pic.equals("")){
			holder.ivadvertise.setVisibility(View.GONE);
			holder.ivclose.setVisibility(View.GONE);
			holder.ivicon.setVisibility(View.GONE);
		}else{
			holder.ivadvertise.setVisibility(View.VISIBLE);
			holder.ivclose.setVisibility(View.VISIBLE);
			holder.ivicon.setVisibility(View.VISIBLE);
			
			Glide.with(context).load(item.parentClassAdvertising.pic).transform(new GlideRoundTransform(context,6)).into(holder.ivadvertise);
			Glide.with(context).load(R.drawable.ic_advertise).transform(new GlideRoundTransform(context,6)).into(holder.ivicon);
			Glide.with(context).load(R.drawable.ic_close_advertise).transform(new GlideRoundTransform(context,6)).into(holder.ivclose);
			
			// A final copy of the holder lets the close listener reach this row's views.
			final ViewHolder holder1=holder;
			holder.ivclose.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					//关闭广告：隐藏广告图片、标识和关闭按钮
					holder1.ivadvertise.setVisibility(View.GONE);
					holder1.ivclose.setVisibility(View.GONE);
					holder1.ivicon.setVisibility(View.GONE);
				}
			});
			holder.ivadvertise.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// Passes the category's child service of the advert's mtype, or null when none has it.
					Child child=null;
					// The loop has no break, so when several children share the advert's mtype the
					// last one is passed; the int mtype is compared as text, so 12 matches "12".
					for(Child c:item.childClass){
						if(String.valueOf(c.mtype).equals(item.parentClassAdvertising.mtype)){
							child=c;
						}
					}
					if(onAdvertiseTypeClickListener!=null)
						onAdvertiseTypeClickListener.onAdvertiseClick(item.parentClassAdvertising.type,item.parentClassAdvertising.mtype,item.parentClassAdvertising.sid,item.parentClassAdvertising.rid,item.parentClassAdvertising.url,child);
				}
			});
		}
		// A new child adapter is created on each bind, so the grid always shows the children of
		// the category now at this position.
		LifeserviceChildAdapter adapter=new LifeserviceChildAdapter(context, item.childClass);
		holder.gridview.setAdapter(adapter);
		holder.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Here position is the child's index in the grid; it shadows the category's row
				// position.
				final Child child=item.childClass.get(position);
				if(onServiceTypeClickListener!=null)
					onServiceTypeClickListener.onTypeClick(child.mtype,child);
			}
		});
		return convertView;
	}
	
	/**
	 * 服务类型点击事件
	 * */
	public interface OnServiceTypeClickListener{
		/**
		 * Receives the tapped child's mtype together with the child itself.
		 */
		void onTypeClick(int mtype,Child child);
	}
	/** 
	 * 广告点击事件
	 */
	public interface OnAdvertiseTypeClickListener{
		/**
		 * type, mtype, sid, rid and url are passed from the advert unchanged, and child is null
		 * when no child has the advert's mtype.
		 */
		void onAdvertiseClick(int type,String mtype,int sid,int rid,String url,Child child);
	}
	class ViewHolder{
		GridView gridview;
		ImageView imgtype;
		ImageView ivadvertise;
		ImageView ivclose;
		ImageView ivicon;
		/**
		 * Looks up the row's views once, right after inflation; getView then reuses them through
		 * the tag.
		 */
		public ViewHolder(View convertView) {
			imgtype=(ImageView)convertView.findViewById(R.id.imgtype);
			gridview=(GridView)convertView.findViewById(R.id.gridview);
			ivadvertise=(ImageView)convertView.findViewById(R.id.iv_advertise);//广告图片控件
			ivicon=(ImageView)convertView.findViewById(R.id.iv_icon);//广告的标识
			ivclose=(ImageView)convertView.findViewById(R.id.iv_close);//广告的关闭按钮
		}
		
	}
}
