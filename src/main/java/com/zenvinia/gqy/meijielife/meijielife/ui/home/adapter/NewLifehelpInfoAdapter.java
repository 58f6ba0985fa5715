/*
 * Lists the groups of one life-help section, each shown as a titled header with a color strip and
 * a collapsed nested list of details rendered by NewLifehelpInfoDetailAdapter. Each group gets a
 * running number across all sections, found by adding the group counts of earlier sections from
 * the listList shared with NewLifehelpAdapter. That number is passed to the detail adapter.
 * Tapping a header toggles the group's flag in listList, shows or hides the nested list and flips
 * the arrow; expanding also notifies the activity and records the title.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestBackUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.NewLiftAssistantActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.bean.LifeHelpInfoBean;
import com.zenvinia.gqy.meijielife.meijielife.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class NewLifehelpInfoAdapter extends RecyclerView.Adapter<NewLifehelpInfoAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private Context context;
    private List<Integer> list;
    private OnItemClickLitener mOnItemClickLitener;
    private List<LifeHelpInfoBean> lifeHelpInfoBeanList = new ArrayList<>();
    private NewLifehelpInfoDetailAdapter newLifehelpInfoAdapter;
    /**
     * Index of this section in the outer list; it selects the flag list in listList and sets the
     * offset used for numbering.
     */
    private int oldposition;
    private NewLiftAssistantActivity activity;
    /**
     * The same list object the outer adapter holds, so flag changes made here are seen by every
     * adapter that shares it.
     */
    private List<List<Integer>> listList=new ArrayList<>();

    public interface OnItemClickLitener {
        void onOpen(int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public NewLifehelpInfoAdapter(Context context, List<LifeHelpInfoBean> lifeHelpInfoBeanList,List<List<Integer>> listList,int oldposition,NewLiftAssistantActivity activity) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.lifeHelpInfoBeanList = lifeHelpInfoBeanList;
        this.listList=listList;
        this.oldposition=oldposition;
        this.activity=activity;
    }

    @Override
    public NewLifehelpInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewLifehelpInfoAdapter.ViewHolder(mLayoutInflater.inflate(R.layout.item_new_lifehelp_info, parent, false));
    }

    @Override
    public void onBindViewHolder(final NewLifehelpInfoAdapter.ViewHolder holder, final int position) {
        holder.tvTitle.setText(lifeHelpInfoBeanList.get(position).title);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so each
        // bean's color must be a valid color string such as #RRGGBB.
        holder.colorPiece.setBackgroundColor(Color.parseColor(lifeHelpInfoBeanList.get(position).color));

        // 1.RecyclerView 设置布局管理器
        LinearLayoutManager plantLm = new LinearLayoutManager(context);
        holder.rvInfo.setLayoutManager(plantLm);
        // 2.设置分隔线与间距
        holder.rvInfo.addItemDecoration(new RecycleViewDivider(context, 0, 0, context.getResources().getColor(R.color.activity_home_lineMoudle)));
        // 3.添加适配器
        int newposition=0;
        // newposition counts groups across sections: the sizes of every earlier section's flag
        // list plus this position. With sections of 3 and 2 groups, group 1 of section 2 gets 3 +
        // 2 + 1 = 6. A section index above 6 leaves newposition at 0. Entries for earlier sections
        // must already exist in listList, or get throws.
        if(oldposition==0){
            newposition=position;
        }else if(oldposition==1){
            newposition=listList.get(0).size()+position;
        }else if(oldposition==2){
            newposition=listList.get(0).size()+listList.get(1).size()+position;
        }else if(oldposition==3){
            newposition=listList.get(0).size()+listList.get(1).size()+listList.get(2).size()+position;
        }else if(oldposition==4){
            newposition=listList.get(0).size()+listList.get(1).size()+listList.get(2).size()+listList.get(3).size()+position;
        }else if(oldposition==5){
            newposition=listList.get(0).size()+listList.get(1).size()+listList.get(2).size()+listList.get(3).size()+listList.get(4).size()+position;
        }else if(oldposition==6){
            newposition=listList.get(0).size()+listList.get(1).size()+listList.get(2).size()+listList.get(3).size()+listList.get(4).size()+listList.get(5).size()+position;
        }
        newLifehelpInfoAdapter = new NewLifehelpInfoDetailAdapter(context, lifeHelpInfoBeanList.get(position).lifeHelpDetailBeanLists,lifeHelpInfoBeanList.get(position).integerList,lifeHelpInfoBeanList.get(position).title,activity,newposition);
        holder.rvInfo.setAdapter(newLifehelpInfoAdapter);
        newLifehelpInfoAdapter.notifyDataSetChanged();
        // Every bind starts the group collapsed; only a header tap shows the nested list.
        holder.rvInfo.setVisibility(View.GONE);

        holder.rlTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A flag of 0 means collapsed and 1 means expanded; it is read at click time, so
                // it reflects earlier taps on this group.
                if (listList.get(oldposition).get(position)==0) {
                    listList.get(oldposition).set(position,1);
                    holder.rvInfo.setVisibility(View.VISIBLE);
                    holder.ivGroupOrientation.setImageResource(R.drawable.arrow_simple_thin_up);
                    // Runs only on expand, with this section's index.
                    activity.setFirst(oldposition);
                    // Also runs only on expand, with the current user's id, the group title and an
                    // empty string.
                    RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(context).getId(), lifeHelpInfoBeanList.get(position).title,"");
                }else {
                    // Collapsing resets the flag and hides the list without calling the activity
                    // or recording anything.
                    listList.get(oldposition).set(position,0);
                    holder.rvInfo.setVisibility(View.GONE);
                    holder.ivGroupOrientation.setImageResource(R.drawable.arrow_simple_thin_down);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return lifeHelpInfoBeanList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rlTitle;
        private TextView tvTitle;
        private RecyclerView rvInfo;
        private View colorPiece;
        private ImageView ivGroupOrientation;

        public ViewHolder(View itemView) {
            super(itemView);
            rlTitle= (RelativeLayout) itemView.findViewById(R.id.rl_title);
            tvTitle= (TextView) itemView.findViewById(R.id.tv_title);
            rvInfo = (RecyclerView) itemView.findViewById(R.id.rv_info);
            colorPiece= itemView.findViewById(R.id.color_piece);
            ivGroupOrientation= (ImageView) itemView.findViewById(R.id.iv_group_orientation);
        }
    }
}
