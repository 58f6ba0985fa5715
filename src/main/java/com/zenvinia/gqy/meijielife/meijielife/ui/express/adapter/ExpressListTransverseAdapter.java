/*
 * Feeds a horizontal RecyclerView with one round image per ExpressSendPriceListUserData item,
 * loaded by Glide from the item's img field. Holders are inflated from express_transverse_item,
 * and the image view is looked up once when the holder is created. Binding loads the image and, if
 * a click listener is already set, attaches a handler. That handler reports the holder's item view
 * and its current layout position.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.bean.ExpressSendPriceListUserData;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 寄快递时横向图片列表
 */
public class ExpressListTransverseAdapter extends RecyclerView.Adapter<ExpressListTransverseAdapter.ViewHolder> {

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;
    private LayoutInflater mInflater;
    /**
     * The constructor replaces this empty list with its argument. getItemCount reads that list's
     * size, so the argument must be non-null.
     */
    private List<ExpressSendPriceListUserData> expressSendPriceListUserDataList = new ArrayList<>();
    private Context mContext;

    public ExpressListTransverseAdapter(Context context, List<ExpressSendPriceListUserData> expressSendPriceListUserDataList) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        this.expressSendPriceListUserDataList = expressSendPriceListUserDataList;
    }

    /**
     * Rows only get a click handler when they are bound while a listener is set. Set the listener
     * before the list is shown, or rebind the rows afterwards.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public int getItemCount() {
        return expressSendPriceListUserDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, so the root receives layout params from the
        // RecyclerView and the RecyclerView adds it itself.
        View view = mInflater.inflate(
                R.layout.express_transverse_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.mImg = (RoundImageView) view.findViewById(R.id.iv_head);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder,
                                 final int position) {
        // RESULT caches the decoded, transformed image on disk, so a rebind can skip reprocessing
        // the source.
        Glide.with(mContext).load(expressSendPriceListUserDataList.get(position).img).diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(viewHolder.mImg);
        if (mOnItemClickLitener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time rather than using the bound position. This
                    // way the callback sees where the row sits now.
                    int pos = viewHolder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, pos);
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundImageView mImg;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
