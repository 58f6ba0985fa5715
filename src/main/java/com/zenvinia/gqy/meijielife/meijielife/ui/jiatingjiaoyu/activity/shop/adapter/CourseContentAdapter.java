/*
 * Lists course entries in a RecyclerView, with a click callback and a delete callback for each row
 * and support for drag reordering. onBindViewHolder decodes the appraise and notice texts when
 * IsBase64 accepts them. It builds a multi-line summary of name, price, teacher, duration, session
 * count and validity dates, and for status 3 it greys the row and shows the shelf icon.
 * onItemMove, the ItemTouchHelperAdapter hook, reorders the backing list in place, so the caller's
 * list follows the drag order. onItemDismiss leaves the list unchanged.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.ItemTouchHelperAdapter;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.tools.IsBase64;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.adapter.OnItemClickListener;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base.Utils;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.CourseContent;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CourseContentAdapter extends RecyclerView.Adapter<CourseContentAdapter.ViewHolder> implements ItemTouchHelperAdapter {

    private List<CourseContent> mList;
    private Context mContext;
    private OnItemClickListener<CourseContent> onItemClickListener;
    /**
     * Kept separate from onItemClickListener: only the row's delete view fires it, never a tap on
     * the row itself.
     */
    private OnItemClickListener<CourseContent> onItemDeleteListener;

    public CourseContentAdapter(Context context, List<CourseContent> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_course_content, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Uses the holder's current adapter position, and rows outside the list, such as
        // NO_POSITION (-1), are left unbound.
        position = holder.getAdapterPosition();
        if (position < 0 || position >= mList.size()) {
            return;
        }
        final int finalPosition = position;
        final CourseContent item = mList.get(position);

        String appraise;
        // Text that passes the IsBase64 check is decoded with NO_WRAP and turned into a String
        // with the platform default charset. Any other text is shown as it is.
        if (IsBase64.isBase64(item.appraise)) {
            byte[] asBytes = Base64.decode(item.appraise,Base64.NO_WRAP);
            appraise = new String(asBytes);
        }else {
            appraise = item.appraise;
        }
        // Each literal <img/> tag in the appraisal is replaced by two spaces before display. Only
        // the appraisal gets this treatment, not the notice.
        appraise = appraise.replace("<img/>", "  ");

        String notice;
        if(IsBase64.isBase64(item.notice)){
            byte[] asBytes1 = Base64.decode(item.notice,Base64.NO_WRAP);
            notice = new String(asBytes1);
        }else {
            notice = item.notice;
        }

        // Rows are numbered from 1 by list position, so position 2 shows 课程3.
        holder.name.setText(String.format(Locale.CHINA, "课程%d", position + 1));
        // Price rule: type 1 shows price as stored. Otherwise dis_type 1 shows 免费 and any other
        // dis_type shows dis_price followed by 元; for example, type 2 with dis_type 0 and
        // dis_price 50 gives 50元. The teacher is shown as surname then name, and both dates pass
        // through Utils.transDate as strings.
        holder.info.setText(String.format(Locale.CHINA, "【课程名称】%s\n【课程价格】%s\n【任课老师】%s\n【课程时长】%d分钟\n【上课次数】%d次\n【有效期限】%s到%s",
                item.name,
                item.type == 1 ? item.price : (item.dis_type == 1 ? "免费" : (item.dis_price + "元")), item.tsurname + item.tname,
                item.duration,
                item.number,
                Utils.transDate(""+item.starttime),
                Utils.transDate(""+item.endtime)));
        holder.info_des.setText(appraise);
        holder.info_sign.setText(notice);
        // Every colour is set in both branches, so a recycled holder never keeps another row's
        // grey or normal look.
        if (item.status == 3) {
            holder.ivShelf.setVisibility(View.VISIBLE);
            holder.info.setTextColor(mContext.getResources().getColor(R.color.text999999));
            holder.info_des.setTextColor(mContext.getResources().getColor(R.color.text999999));
            holder.info_sign.setTextColor(mContext.getResources().getColor(R.color.text999999));
            holder.labelInfoDes.setTextColor(mContext.getResources().getColor(R.color.text999999));
            holder.labelInfoSign.setTextColor(mContext.getResources().getColor(R.color.text999999));
        } else {
            holder.ivShelf.setVisibility(View.GONE);
            holder.info.setTextColor(mContext.getResources().getColor(R.color.textcolor));
            holder.info_des.setTextColor(mContext.getResources().getColor(R.color.textcolor));
            holder.info_sign.setTextColor(mContext.getResources().getColor(R.color.textcolor));
            holder.labelInfoDes.setTextColor(mContext.getResources().getColor(R.color.textcolor));
            holder.labelInfoSign.setTextColor(mContext.getResources().getColor(R.color.textcolor));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener != null) {
                    onItemClickListener.onClick(v, finalPosition, item);
                }
            }
        });
        // The delete callback receives the row's current adapter position, read at click time,
        // so it stays correct after a drag.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                if(onItemDeleteListener != null){
                    onItemDeleteListener.onClick(v, currentPosition, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onItemMove(int srcPostion, int destPostion) {
        //交换数据位置
        if (srcPostion < destPostion) {
            for (int i = srcPostion; i < destPostion; i++) {
                Collections.swap(mList, i, i + 1);
            }
        } else {
            for (int i = srcPostion; i > destPostion; i--) {
                Collections.swap(mList, i, i - 1);
            }
        }

        // One move notification matches the net effect of all the swaps, so the RecyclerView
        // animates a single item going from src to dest.
        notifyItemMoved(srcPostion, destPostion);
    }

    /**
     * Swiping an item away does nothing here: the item stays in the list and no change is
     * notified.
     */
    @Override
    public void onItemDismiss(int position) {
    }

    public void setOnItemClickListener(OnItemClickListener<CourseContent> listener) {
        onItemClickListener = listener;
    }

    public void setOnItemDeleteListener(OnItemClickListener<CourseContent> listener) {
        onItemDeleteListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView labelInfoDes;
        TextView labelInfoSign;
        TextView name;
        TextView info;
        TextView info_des;
        TextView info_sign;
        View delete;
        TextView tvCourseName;
        ImageView ivShelf;

        public ViewHolder(View itemView) {
            super(itemView);
            labelInfoDes = (TextView) itemView.findViewById(R.id.label_info_des);
            labelInfoSign = (TextView) itemView.findViewById(R.id.label_info_sign);
            name = (TextView) itemView.findViewById(R.id.name);
            info = (TextView) itemView.findViewById(R.id.info);
            info_des = (TextView) itemView.findViewById(R.id.info_des);
            info_sign = (TextView) itemView.findViewById(R.id.info_sign);
            delete = (View) itemView.findViewById(R.id.delete);
            tvCourseName = (TextView) itemView.findViewById(R.id.tv_course_name);
            ivShelf = (ImageView) itemView.findViewById(R.id.iv_shelf);
        }
    }
}
