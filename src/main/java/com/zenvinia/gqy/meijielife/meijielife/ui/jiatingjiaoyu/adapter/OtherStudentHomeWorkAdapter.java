/*
 * Binds a list of homework replies to list rows inflated from item_excellent_homework. Each row
 * shows the submit date, student name, content, comment and like counts, the like state and an
 * optional teacher comment. Each bind builds a fresh ViewHolder whose horizontal RecyclerView gets
 * a PictureAdapter over that reply's accessories. Tapping a type 1 accessory opens a photo viewer
 * over all of them, and tapping any other type starts SimplePlayer. Row, message and like taps are
 * passed to listeners the caller sets, each called with the position and the item.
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
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.HomeWorkReplyDataBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.PhotoVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OtherStudentHomeWorkAdapter extends BaseAdapter {
    private Context mContext;
    private List<HomeWorkReplyDataBean.DataBean> mList;
    private OnItemClickListener<HomeWorkReplyDataBean.DataBean> onItemClickListener;
    private OnItemClickListener<HomeWorkReplyDataBean.DataBean> onMessageClickListener;
    private OnItemClickListener<HomeWorkReplyDataBean.DataBean> onLikeClickListener;
    /**
     * Shared by every row and refilled from the tapped row's accessories on each image tap, so it
     * only holds the list for the most recent tap.
     */
    private List<String> imageList = new ArrayList<>();

    public OtherStudentHomeWorkAdapter(Context context, List<HomeWorkReplyDataBean.DataBean> list) {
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

    /**
     * The item is read before the holder is made because the holder's constructor needs the item's
     * accessory list.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final HomeWorkReplyDataBean.DataBean item = (HomeWorkReplyDataBean.DataBean) getItem(position);
        // Both branches build a new ViewHolder and re-tag the view, because the holder wires the
        // media strip to this item's accessories only when it is constructed; reusing the tagged
        // holder would leave a recycled row showing the previous item's pictures.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_excellent_homework, null);
            holder = new ViewHolder(convertView, item);
            convertView.setTag(holder);
        } else {
            holder = new ViewHolder(convertView, item);
            convertView.setTag(holder);
        }
        // createtime is turned into a string before formatting, and the pattern puts the weekday
        // (E) straight after the day.
        holder.date.setText(Utils.transDate(item.getCreatetime() + "", "yyyy-MM-ddE HH:mm"));  //作业提交日期
        holder.tvName.setText(String.format(Locale.getDefault(), "姓名: %s", item.getStudent_name()));   //学生名字
        holder.content.setText(item.getContent());  //作业内容
        if (position == 1) { //第二项隐藏分割线
            holder.vLine.setVisibility(View.GONE);
        } else {
            // Reset to visible because convertView may have been row 1, where the divider was
            // hidden.
            holder.vLine.setVisibility(View.VISIBLE);
        }
        // A count of zero shows the word 留言 instead of a number; for example, comcount 3 shows
        // "3".
        if (item.comcount == 0) {
            holder.messageCount.setText("留言");
        } else {
            holder.messageCount.setText(item.comcount + "");
        }
        //点赞数
        if (item.tags != 0) {
            // Both branches show the count as text, so tags 5 shows "5" and tags 0 shows "0".
            holder.likeCount.setText(item.tags + "");
        } else {
            holder.likeCount.setText("0");
        }
        //是否已经点赞

        if (item.getIsTags() > 0) {
            // The view tag records the liked state along with the theme-colour tint; the else
            // branch clears both so a recycled row does not keep another reply's state.
            holder.likeIcon.setTag("1");
            holder.likeIcon.setColorFilter(mContext.getResources().getColor(R.color.theme_color));
        } else {
            holder.likeIcon.setTag(null);
            holder.likeIcon.clearColorFilter();
        }

        // A comment id above zero means a teacher comment exists; otherwise the comment block is
        // hidden.
        if (item.getComments().getId() > 0) {
            holder.llTeacherComments.setVisibility(View.VISIBLE);
            holder.tvTeacherComments.setText(item.getComments().getContent());
        } else {
            holder.llTeacherComments.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind so the captured position and item match the row
        // now shown; a null listener makes the tap do nothing.
        holder.rlMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onMessageClickListener != null) {
                    onMessageClickListener.onClick(view, position, item);
                }
            }
        });

        holder.likeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onLikeClickListener != null) {
                    onLikeClickListener.onClick(view, position, item);
                }
            }
        });

        holder.clItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(view, position, item);
                }
            }
        });
        return convertView;
    }

    /**
     * Each tap reads its listener field at click time, so these setters take effect even when
     * called after the list is shown.
     */
    public void setOnItemClickListener(OnItemClickListener<HomeWorkReplyDataBean.DataBean> listener) {
        onItemClickListener = listener;
    }

    public void setOnMessageClickListener(OnItemClickListener<HomeWorkReplyDataBean.DataBean> listener) {
        onMessageClickListener = listener;
    }

    public void setOnLikeClickListener(OnItemClickListener<HomeWorkReplyDataBean.DataBean> listener) {
        onLikeClickListener = listener;
    }

    /**
     * Holds the row's views. The media strip's adapter is built from the item passed each time
     * the row is bound.
     */
    class ViewHolder {
        View itemView;
        ConstraintLayout clItem;    //每一项的父布局
        ImageView likeIcon;    //点赞图标，
        RelativeLayout rlMessage;   //点击留言的父布局
        RelativeLayout likeBtn;     //点赞按钮布局
        View vLine;                 //分割线
        TextView date;              //提交的时间
        TextView tvName;            //学生的名字
        TextView content;           //作业的内容
        TextView messageCount;      //显示留言数量
        TextView likeCount;         //赞
        ImageView ivHead;           //头像

        TextView tvTeacherComments;

        RecyclerView videos;  //图片或者视频的集合
        LinearLayout llTeacherComments;


        /**
         * Looks up all the row views, then sets up the horizontal strip. setHasFixedSize tells
         * RecyclerView that the strip's size does not depend on the adapter's content.
         */
        public ViewHolder(View view, final HomeWorkReplyDataBean.DataBean item) {
            itemView = view;
            clItem = (ConstraintLayout) itemView.findViewById(R.id.cl_item);
            likeIcon = (ImageView) itemView.findViewById(R.id.like_icon);
            rlMessage = (RelativeLayout) itemView.findViewById(R.id.rl_message);
            likeBtn = (RelativeLayout) itemView.findViewById(R.id.like_btn);
            vLine = itemView.findViewById(R.id.v_line);
            date = (TextView) itemView.findViewById(R.id.date);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            content = (TextView) itemView.findViewById(R.id.content);
            messageCount = (TextView) itemView.findViewById(R.id.message_count);
            likeCount = (TextView) itemView.findViewById(R.id.like_count);
            ivHead = (ImageView) itemView.findViewById(R.id.iv_head);
            tvTeacherComments = (TextView) itemView.findViewById(R.id.tv_teacher_comments);
            llTeacherComments = (LinearLayout) itemView.findViewById(R.id.ll_teacher_comments);

            videos = (RecyclerView) itemView.findViewById(R.id.images);
            videos.setHasFixedSize(true);
            videos.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            videos.setItemAnimator(new DefaultItemAnimator());
            final List<HomeWork.Accessory> itemAccList = item.getAccessory();
            PictureAdapter adapter = new PictureAdapter(mContext, itemAccList);
            videos.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener<HomeWork.Accessory>() {
                @Override
                public void onClick(View view, int position, HomeWork.Accessory item) {
                    // Type 1 is handled as an image. The viewer gets one entry per accessory, the
                    // url for type 1 and the pic for any other type, so the tapped position points
                    // at the same slot. For example, accessories [video, image, image] with a tap
                    // on position 1 give imageList [video pic, url1, url2], opened at index 1.
                    if (item.getType() == 1) {//启动相册点击浏览大图
                        imageList.clear();
                        for (HomeWork.Accessory value : itemAccList) {
                            if (value.getType() == 1) {
                                imageList.add(value.getUrl());
                            } else {
                                imageList.add(value.getPic());
                            }
                        }
                        NavigationManager.startPhoto(mContext, new PhotoVo(position, imageList, 1));
                    } else {//启动播放器播放
                        // Any type other than 1 is played: the player gets the clip url, a fixed
                        // title and the cover pic as extras.
                        Intent intent = new Intent(mContext, SimplePlayer.class);
                        intent.putExtra("url", item.getUrl());
                        intent.putExtra("name", "视频展示");
                        intent.putExtra("pic", item.getPic());
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }
}
