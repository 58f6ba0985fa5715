/*
 * Shows a list of question entries. Each row shows a title and a short content view, and tapping
 * the row expands it to the full content. The expanded state lives only in the selected flag of
 * the row's icon, which each bind resets to collapsed. The registered listener is told only when a
 * row expands, not when it collapses. Rows come from setList, and nothing is shown until a list
 * with entries is set.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.vo.CommentProblemVo;

import java.util.ArrayList;
import java.util.List;

public class CommonProblemAdapter extends RecyclerView.Adapter<CommonProblemAdapter.ViewHolder>{

    public static boolean isFirst =true;
    private Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * Starts empty, so until setList is called getItemCount returns 0 and nothing is bound.
     */
    List<CommentProblemVo> list=new ArrayList<>();

    public CommonProblemAdapter(Context context){
        this.mLayoutInflater=LayoutInflater.from(context);
        this.context=context;
    }

    //获取Adapter的list
    public List<CommentProblemVo> getList() {
        return list;
    }

    //设置Adapter的list
    public void setList(List<CommentProblemVo> list) {
        this.list = list;
    }

    @Override
    public CommonProblemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_common_problem, parent,false));
    }

    @Override
    public void onBindViewHolder(final CommonProblemAdapter.ViewHolder holder,final  int position) {
        isFirst=true;
        holder.tvTitle.setText(list.get(position).getTitle());
        holder.tvContentPart.setText(list.get(position).getContent());
        holder.tvContentAll.setText(list.get(position).getContent());
        // From Lollipop on, the icon uses an animated state selector; older versions get a plain
        // selector. Both react to the selected flag set below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            holder.moreContent.setImageDrawable(context.getResources().getDrawable(R.drawable.selector_anim_common_problem));
        } else {
            holder.moreContent.setImageDrawable(context.getResources().getDrawable(R.drawable.selector_common_problem));
        }
        // Every bind starts collapsed, since a recycled holder may still show the full text of the
        // row it held before.
        holder.tvContentPart.setVisibility(View.VISIBLE);
        holder.tvContentAll.setVisibility(View.GONE);
        holder.moreContent.setSelected(false);
        holder.activityRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, taps neither expand nor collapse the row.
                if (mOnItemClickLitener != null) {
                    // The icon's selected state records whether the row is expanded. Each bind
                    // resets it, so a recycled view opens collapsed.
                    if (holder.moreContent.isSelected()) {
                        holder.tvContentPart.setVisibility(View.VISIBLE);
                        holder.tvContentAll.setVisibility(View.GONE);
                        holder.moreContent.setSelected(false);
                    } else {
                        holder.tvContentPart.setVisibility(View.GONE);
                        holder.tvContentAll.setVisibility(View.VISIBLE);
                        // The callback receives the position captured at bind time and the whole
                        // row view, and is called only on the expand path.
                        mOnItemClickLitener.onCommonProblemClick(position, holder.itemView);
                        holder.moreContent.setSelected(true);
                    }
                }
            }
        });
  }

    @Override
    public int getItemCount()  {

        // Counts the list currently held, which is the empty default until setList replaces it.
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout activityRoot;
        TextView tvTitle, tvContentPart, tvContentAll;
        ImageView moreContent;

        public ViewHolder(View itemView){
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvContentPart = (TextView) itemView.findViewById(R.id.tv_content_part);
            tvContentAll = (TextView) itemView.findViewById(R.id.tv_content_all);
            moreContent = (ImageView) itemView.findViewById(R.id.more_content);
            activityRoot = (LinearLayout) itemView.findViewById(R.id.activityRoot);
        }
    }

    /**
     * Implemented by the screen that owns this list to react when a row is expanded.
     */
    public interface OnItemClickLitener {
        void onCommonProblemClick(int position, View view);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

}
