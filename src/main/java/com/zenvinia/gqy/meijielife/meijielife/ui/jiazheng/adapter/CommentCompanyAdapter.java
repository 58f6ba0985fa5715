/*
 * Shows company comments in an AdapterView, one recycled row per entry of the caller's list. Each
 * bind loads the avatar with Glide, picks a display name, shows the estate, formats the creation
 * time and shows the first follow-up comment when it has text. The holder is kept in the row tag,
 * so later binds reuse the views already looked up.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.JiazhengDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.view.RoundImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CommentCompanyAdapter extends BaseAdapter{
    private Context mContext;
    ArrayList<JiazhengDetailBean.DataBean.Comm> commentList;

    public CommentCompanyAdapter(ArrayList<JiazhengDetailBean.DataBean.Comm> commentList,Context mContext){
        this.commentList=commentList;
        this.mContext=mContext;
    }
    @Override
    public int getCount() {
        return commentList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the comment at that index, so an out-of-range position throws the way
        // ArrayList.get does.
        return commentList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder=null;
        if (convertView==null){
            convertView= LayoutInflater.from(mContext).inflate(R.layout.item_new_comment_water,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder=(ViewHolder)convertView.getTag();
        }

        // Glide shows the placeholder until the avatar arrives, center-crops it to fill the view,
        // and with SOURCE keeps the original download in its disk cache; a new load into a
        // recycled view replaces that view's earlier request.
        Glide.with(mContext)
                .load(commentList.get(position).getHeadurl())
                .placeholder(R.drawable.ic_main_logo)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(holder.ivPic);

        // Username wins and nickname is the fallback; with both empty the name is hidden, and the
        // VISIBLE calls undo a GONE left by an earlier item in a recycled row.
        if(TextUtils.isEmpty(commentList.get(position).getUsername())){
            if (TextUtils.isEmpty(commentList.get(position).getNickname())){
                holder.tvName.setVisibility(View.GONE);
            }else{
                holder.tvName.setVisibility(View.VISIBLE);
                holder.tvName.setText(commentList.get(position).getNickname());
            }
        }else {
            holder.tvName.setVisibility(View.VISIBLE);
            holder.tvName.setText(commentList.get(position).getUsername());
        }

        holder.tvPlot.setText(commentList.get(position).getAhousingestate());
        // createtime is treated as seconds and scaled by 1000, e.g. 1500000000 becomes
        // 1500000000000 milliseconds; SimpleDateFormat formats it in the device's default time
        // zone.
        SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long l = Long.valueOf(commentList.get(position).getCreatetime()) * 1000L;
        Date date = new Date(l);
        String createTime=sdf.format(date);
        holder.tvHuifuTime.setText(createTime);
        holder.tvComment.setText(commentList.get(position).getContent());
        // Only the first follow-up entry is shown, and tv_view is toggled with it, so both are
        // hidden when the follow-up list is empty or its first content is empty.
        if (commentList.get(position).getConmmentadd().size()>0){
            if (TextUtils.isEmpty(commentList.get(position).getConmmentadd().get(0).getContent())){
                holder.tv_view.setVisibility(View.GONE);
                holder.tvAddComment.setVisibility(View.GONE);
            }else {
                holder.tv_view.setVisibility(View.VISIBLE);
                holder.tvAddComment.setVisibility(View.VISIBLE);
                holder.tvAddComment.setText(commentList.get(position).getConmmentadd().get(0).getContent());
            }

        }else {
            holder.tv_view.setVisibility(View.GONE);
            holder.tvAddComment.setVisibility(View.GONE);
        }
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tv_view)
        TextView tv_view;
        @BindView(R.id.iv_pic)
        RoundImageView ivPic;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_plot)
        TextView tvPlot;
        @BindView(R.id.tv_huifuTime)
        TextView tvHuifuTime;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.tv_add_comment)
        TextView tvAddComment;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
