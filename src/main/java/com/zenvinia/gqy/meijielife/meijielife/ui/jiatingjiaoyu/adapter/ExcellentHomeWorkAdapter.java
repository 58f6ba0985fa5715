/*
 * Shows homework replies as list rows: each row gets a date, the student's name, the reply text, a
 * message count, a like count and a liked tint, a teacher comment block that shows only when a
 * comment exists, and two horizontal strips of attachments, one for the reply and one for the
 * teacher comment. Taps on the row, the message area and the like button go to optional listeners,
 * each given the row position and its item. Tapping an attachment inside a strip is handled here:
 * an attachment of type 1 opens the photo viewer over that whole strip, and any other type starts
 * SimplePlayer. The two URL lists are shared by every row and are rebuilt just before each launch.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter.PictureAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage.SimplePlayer;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.HomeWork;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.NewHomeWorkReplyDataBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ExcellentHomeWorkAdapter extends BaseAdapter {
    /**
     * The list is held by reference, so the count and items always reflect its current contents
     * whenever the list view asks for them.
     */
    private List<NewHomeWorkReplyDataBean.DataBean> mList;
    private Context mContext;
    private OnItemClickListener<NewHomeWorkReplyDataBean.DataBean> onItemClickListener;
    private OnItemClickListener<NewHomeWorkReplyDataBean.DataBean> onMessageClickListener;
    private OnItemClickListener<NewHomeWorkReplyDataBean.DataBean> onLikeClickListener;
    /**
     * This list is shared by all rows and is cleared before each use, so it only ever holds the
     * strip tapped last.
     */
    private List<String> imageList = new ArrayList<>();
    private List<String> commentImageList = new ArrayList<>();

    public ExcellentHomeWorkAdapter(Context context, List<NewHomeWorkReplyDataBean.DataBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The item is read before the holder is created because the holder builds its attachment
        // adapters from it.
        NewHomeWorkReplyDataBean.DataBean item = (NewHomeWorkReplyDataBean.DataBean) getItem(position);
        ViewHolder vh;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_excellent_homework, null);
            // The attachment adapters are created by the holder from the item being bound.
            vh = new ViewHolder(convertView,item);
            convertView.setTag(vh);
        }
        else {
            // A recycled row gets a fresh holder so both attachment strips are built for this item.
            vh = new ViewHolder(convertView,item);
            convertView.setTag(vh);
        }
        // The timestamp is turned into a string and passed to Utils.transDate with a pattern that
        // puts the weekday directly after the day.
        vh.date.setText(Utils.transDate(item.getUpdatetime()+"","yyyy-MM-ddE HH:mm"));
        vh.tvName.setText(String.format(Locale.getDefault(),"姓名: %s",item.getStudent_name()));
        vh.content.setText(item.getContent());
        if (position==1){
            vh.vLine.setVisibility(View.GONE);
        }else {
            vh.vLine.setVisibility(View.VISIBLE);
        }
        // A count of zero shows a fixed label in place of a number. For example, comcount 0 shows
        // the label and comcount 3 shows "3".
        if (item.comcount==0){
            vh.messageCount.setText("留言");
        }else {
            vh.messageCount.setText(""+item.comcount);
        }
        // A zero like count shows the layout's "0" again, so a recycled row does not show the
        // previous item's count.
        if (item.tags!=0){
            vh.likeCount.setText(""+item.tags);
        }else {
            vh.likeCount.setText("0");
        }
        // A positive isTags marks the row as liked with tag "1" and the theme colour tint.
        // Otherwise both are cleared, so a reused row does not keep the previous item's like
        // state.
        if (item.getIsTags()>0){
            vh.likeIcon.setTag("1");
            vh.likeIcon.setColorFilter(mContext.getResources().getColor(R.color.theme_color));
        }else {
            vh.likeIcon.setTag(null);
            vh.likeIcon.clearColorFilter();
        }
        // getComments() must return a non-null object here and in the holder. An id above zero is
        // what marks a teacher comment as present.
        if (item.getComments().getId()>0){
            vh.llTeacherComments.setVisibility(View.VISIBLE);
            vh.tvTeacherComments.setText(item.getComments().getContent());
        }else {
            vh.llTeacherComments.setVisibility(View.GONE);
        }
        // The click handlers are set again on every bind, so the position and item they capture
        // always belong to the row now shown.
        vh.rlMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onMessageClickListener != null) {
                    onMessageClickListener.onClick(view, position, item);
                }
            }
        });
        vh.likeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onLikeClickListener != null) {
                    onLikeClickListener.onClick(view, position, item);
                }
            }
        });
        vh.clItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(view, position, item);
                }
            }
        });
        return convertView;
    }
    public void setOnItemClickListener(OnItemClickListener<NewHomeWorkReplyDataBean.DataBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void setOnMessageClickListener(OnItemClickListener<NewHomeWorkReplyDataBean.DataBean> onMessageClickListener) {
        this.onMessageClickListener = onMessageClickListener;
    }
    public void setOnLikeClickListener(OnItemClickListener<NewHomeWorkReplyDataBean.DataBean> onLikeClickListener) {
        this.onLikeClickListener = onLikeClickListener;
    }

    /**
     * Looks up the row's views and attaches one PictureAdapter per strip, each built from the item
     * passed in and each with its own tap handling.
     */
    class ViewHolder {
        View itemView;
        ConstraintLayout clItem;
        ImageView likeIcon;
        RelativeLayout rlMessage;
        RelativeLayout likeBtn;
        View vLine;
        TextView date;
        TextView tvName;
        TextView content;
        TextView messageCount;
        TextView likeCount;
        RecyclerView videos;
        RecyclerView rvImages;
        ImageView ivHead;
        TextView tvTeacherComments;
        LinearLayout llTeacherComments;

        public ViewHolder(View itemView,NewHomeWorkReplyDataBean.DataBean item) {
            this.itemView = itemView;
            clItem = (ConstraintLayout) itemView.findViewById(R.id.cl_item);
            likeIcon = (ImageView)itemView.findViewById(R.id.like_icon);
            rlMessage = (RelativeLayout) itemView.findViewById(R.id.rl_message);
            likeBtn = (RelativeLayout) itemView.findViewById(R.id.like_btn);
            vLine = itemView.findViewById(R.id.v_line);
            date = (TextView) itemView.findViewById(R.id.date);
            tvName = (TextView)itemView.findViewById(R.id.tv_name);
            content = (TextView) itemView.findViewById(R.id.content);
            messageCount = (TextView) itemView.findViewById(R.id.message_count);
            likeCount = (TextView) itemView.findViewById(R.id.like_count);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvTeacherComments = (TextView)itemView.findViewById(R.id.tv_teacher_comments);
            llTeacherComments = (LinearLayout)itemView.findViewById(R.id.ll_teacher_comments);
            // The view with id images holds the reply's own attachments. Its field is named
            // videos, but it holds every attachment type.
            videos = itemView.findViewById(R.id.images);
            videos.setHasFixedSize(true);
            videos.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
            videos.setItemAnimator(new DefaultItemAnimator());
            // Each tap handler captures this list, so the photo list it builds comes from this
            // row's attachments and not from the shared adapter list.
            final List<HomeWork.Accessory> itemAccList = item.getAccessory();
            PictureAdapter adapter = new PictureAdapter(mContext,itemAccList);
            videos.setAdapter(adapter);

            rvImages = itemView.findViewById(R.id.rv_timages);
            rvImages.setHasFixedSize(true);
            rvImages.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
            rvImages.setItemAnimator(new DefaultItemAnimator());
            // Builds the teacher comment strip from the comment's attachments, which requires
            // getComments() to be non-null even when the comment block is hidden.
            final List<HomeWork.Accessory> commentsAccList = item.getComments().getAccessory();
            PictureAdapter adapterComment = new PictureAdapter(mContext,commentsAccList);
            rvImages.setAdapter(adapterComment);

            adapter.setOnItemClickListener(new OnItemClickListener<HomeWork.Accessory>() {
                @Override
                public void onClick(View view, int position, HomeWork.Accessory item) {
                    // Every attachment goes into the photo list, using its URL for type 1 and its
                    // pic otherwise, so list indexes match strip positions. For example, [image A,
                    // video B, image C] gives [A.url, B.pic, C.url], and tapping C opens index 2.
                    if (item.getType() == 1) {
                        imageList.clear();
                        for (HomeWork.Accessory item1 : itemAccList) {
                            if (item1.getType() == 1) {
                                imageList.add(item1.getUrl());
                            } else {
                                imageList.add(item1.getPic());
                            }
                        }
                        NavigationManager.startPhotoD(mContext,new PhotoVo(position, imageList, 1),0);
                    } else {
                        // An attachment of any other type starts SimplePlayer with its URL, its
                        // pic and a fixed title passed as extras.
                        Intent i = new Intent(mContext,SimplePlayer.class);
                        i.putExtra("url",item.getUrl());
                        i.putExtra("name","视频展示");
                        i.putExtra("pic",item.getPic());
                        mContext.startActivity(i);
                    }
                }
            });
            // Same handling as the student strip, using commentImageList and the comment attachments.
            adapterComment.setOnItemClickListener(new OnItemClickListener<HomeWork.Accessory>() {
                @Override
                public void onClick(View view, int position, HomeWork.Accessory item) {
                    if (item.getType() == 1) {
                        commentImageList.clear();
                        for (HomeWork.Accessory item1 : commentsAccList) {
                            if (item1.getType() == 1) {
                                commentImageList.add(item1.getUrl());
                            } else {
                                commentImageList.add(item1.getPic());
                            }
                        }
                        NavigationManager.startPhotoD(mContext,new PhotoVo(position, commentImageList, 1),0);
                    } else {
                        Intent i = new Intent(mContext,SimplePlayer.class);
                        i.putExtra("url",item.getUrl());
                        i.putExtra("name","视频展示");
                        i.putExtra("pic",item.getPic());
                        mContext.startActivity(i);
                    }
                }
            });
        }
    }
}
