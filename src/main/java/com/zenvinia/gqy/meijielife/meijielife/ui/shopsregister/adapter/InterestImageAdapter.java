/*
 * Shows a list of image paths as a grid of equal square cells, each with a delete button, and
 * passes taps to an onImageClickListener. The constructor fixes the cell side once from the screen
 * width, so the context passed in must be an Activity. An empty-string entry marks an empty slot:
 * it shows a fixed drawable and hides the delete button, while any other entry is loaded by Glide
 * as a path. The delete and image taps report the position the holder was bound at, and the
 * adapter itself never changes the list.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.util.DeviceUtil;

import java.util.List;

public class InterestImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
        public static final int ITEM_TYPE_HEADER = 0;
        public static final int ITEM_TYPE_CONTENT = 1;
        private Context mContext;
        //头部View个数
        private int mHeaderCount = 1;
        private LayoutInflater inflater;

        private String bigPicturePath = "";

        /**
         * Side in pixels of every square cell; it is computed once in the constructor and reused
         * by each bind.
         */
        private int width;

        /**
         * May stay null; both click handlers check it before calling.
         */
        private onImageClickListener onImageClickListener;

        //list数据
        private List<String> imgList;

        /**
         * Bind calls imgDelete and imgActivity, each with the row's bound position.
         */
        public interface onImageClickListener
        {
            void imageHead();

            void imgDelete(int position);

            void imageHeadDelete();

            void imgActivity(int position);
        }
        public void setBigPicturePath(String bigPicturePath)
        {
            this.bigPicturePath = bigPicturePath;
        }
        public InterestImageAdapter(Context context, List<String> list)
        {
            mContext = context;
            imgList = list;
            inflater = LayoutInflater.from(context);
            // Screen width minus 20 dp, split into three columns: if getWidth returns 1080 and
            // dp2px returns 60, each cell is (1080 - 60) / 3 = 340 px, and integer division drops
            // any remainder.
            width = (DeviceUtil.getWidth((Activity) context) - DeviceUtil.dp2px(context, 20)) / 3;
        }

        public void setOnImageClickListener(onImageClickListener onImageClickListener)
        {
            this.onImageClickListener = onImageClickListener;
        }

        public class ViewHolder extends RecyclerView.ViewHolder
        {
            ImageView imgActivity;
            LinearLayout llayoutItem;
            ImageView imgDelete;

            public ViewHolder(View itemView)
            {
                super(itemView);
                imgActivity = (ImageView) itemView.findViewById(R.id.imgActivity);
                imgDelete = (ImageView) itemView.findViewById(R.id.imgDelete);
                llayoutItem = (LinearLayout) itemView.findViewById(R.id.llayoutItem);
            }
        }

        /**
         * viewType is ignored, so every row inflates the same item layout. It is inflated with a
         * null parent, so the layout's root layout_ attributes are dropped, and bind sets the cell
         * size itself.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            //content
            View view = inflater.inflate(R.layout.layout_interestreleaseimg_item, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
        {
            ViewHolder viewHolder = (ViewHolder) holder;
            // An empty string means the slot has no picture, so the fixed drawable is shown and
            // deletion is hidden.
            if ( imgList.get(position).equals(""))
            {
                viewHolder.imgDelete.setVisibility(View.GONE);
                Glide.with(mContext).load(R.mipmap.ic_small).placeholder(R.mipmap.ic_small).into(viewHolder.imgActivity);
            }
            else
            {
                viewHolder.imgDelete.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(imgList.get(position)).placeholder(R.mipmap.imageselector_photo).into(viewHolder.imgActivity);
            }

            //设置每个条目的宽度
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // Width and height both take the computed side, which makes the cell square whatever
            // the MATCH_PARENT values given above.
            params.width = width;
            params.height = width;
            viewHolder.llayoutItem.setLayoutParams(params);


            // position is captured when the holder is bound, so the callbacks report that index
            // until the row is bound again.
            viewHolder.imgDelete.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (onImageClickListener != null)
                    {
                        onImageClickListener.imgDelete(position);
                    }
                }
            });
            viewHolder.imgActivity.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (onImageClickListener != null)
                    {
                        onImageClickListener.imgActivity(position);
                    }
                }
            });
        }

        @Override
        public int getItemCount()
        {
            // Empty-string slots count as items too.
            return imgList.size();
        }
}
