/*
 * Shows gifts in two columns, and each row has a square picture, a name and a price. setData
 * refills the adapter's own list and rebinds all rows, while getData returns that same live list.
 * onBindViewHolder sizes each picture from the screen width, loads it with Glide and fills in the
 * name and formatted price. Row taps go with their position to the OnItemClickListener.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.GiftBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction.widget.RoundImageView;
import com.zenvinia.gqy.meijielife.meijielife.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 礼物列表的适配器
 */
public class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.ViewHolder> {

    private List<GiftBean.DataBean> list = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public GiftAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickLitener) {
        mOnItemClickListener = onItemClickLitener;
    }

    //刷新数据
    public void setData(List<GiftBean.DataBean> list) {
        // Because the adapter's list is cleared first, passing the list from getData empties the
        // adapter. A null argument throws after the old rows are gone.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    //获取全部数据
    public List<GiftBean.DataBean> getData() {
        return list;
    }

    @NonNull
    @Override
    public GiftAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.adapter_gift_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        GiftBean.DataBean bean = list.get(position);

        //设置图片的宽高，由屏幕宽度减去 40dp 后平分两列决定
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        // Integer division halves the remaining width. If dip2px gives 120 for 40dp on a 1080px
        // wide screen, each picture is (1080 - 120) / 2 = 480px, and an odd remainder is dropped.
        int itemWidth = (screenWidth - ScreenUtils.dip2px(mContext, 40.0F)) / 2;
        Log.d("log", "itemWidth: " + itemWidth);
        // The cast holds only while the image's parent in adapter_gift_item is a RelativeLayout.
        // Width and height are set equal so the picture is square.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.mImgImg.getLayoutParams();
        lp.width = itemWidth;
        lp.height = itemWidth;
        holder.mImgImg.setLayoutParams(lp);

        // centerCrop fills the square and cuts off the parts of a non-square image that overflow
        // it.
        Glide.with(mContext).load(bean.getImg()).centerCrop()//裁剪填充
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)//缓存原始图像
                .into(holder.mImgImg);
        holder.mTvName.setText(bean.getName());
        // The money value is placed into the txt_format_price resource through String.format.
        holder.mTvPrice.setText(String.format(mContext.getString(R.string.txt_format_price), bean.getMoney()));
        holder.mRlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_img)
        RoundImageView mImgImg;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.rl_root)
        RelativeLayout mRlRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // 实现点击事件的接口
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
