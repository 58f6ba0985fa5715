/*
 * Lists the name and content rows of one life-help group. Rows whose name contains "电话" get blue
 * content text, and tapping that content passes the content to NavigationManager.startTel. The
 * publictype value controls a star and a label: 1, 2 and 3 show both with different label text,
 * and 4 hides both.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.bean.LifeHelpDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import java.util.ArrayList;
import java.util.List;

public class NewLifehelpDetailAdapter extends RecyclerView.Adapter<NewLifehelpDetailAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private Context context;
    private OnItemClickLitener mOnItemClickLitener;
    private List<LifeHelpDetailBean> lifeHelpDetailBeanList = new ArrayList<>();

    public interface OnItemClickLitener {
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public NewLifehelpDetailAdapter(Context context, List<LifeHelpDetailBean> lifeHelpDetailBeanList) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.lifeHelpDetailBeanList = lifeHelpDetailBeanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_lifehelp_infodetail, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //判断是电话或者其他
        if (lifeHelpDetailBeanList.get(position).name.contains("电话")) {
            holder.tvContent.setTextColor(Color.parseColor("#2b6cad"));
        }
        // A listener is set on every row, but it acts only if the name contains "电话" when clicked,
        // using the position captured in this bind.
        holder.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lifeHelpDetailBeanList.get(position).name.contains("电话")) {
                    NavigationManager.startTel(context,lifeHelpDetailBeanList.get(position).content);
                }
            }
        });
        holder.tvName.setText(lifeHelpDetailBeanList.get(position).name);
        holder.tvContent.setText(lifeHelpDetailBeanList.get(position).content);
        // Mapping from publictype: 1 shows the label 公办, 2 shows 民办, and 3 shows 公办（学区）, each with
        // the star visible. Any other value except 4, such as 0, changes neither view, so both
        // keep the state left by the layout or by the row this holder showed last.
        if (lifeHelpDetailBeanList.get(position).publictype==1){
            holder.ivStar.setVisibility(View.VISIBLE);
            holder.tvPublic.setVisibility(View.VISIBLE);
            holder.tvPublic.setText("公办");
        }else if (lifeHelpDetailBeanList.get(position).publictype==2){
            holder.ivStar.setVisibility(View.VISIBLE);
            holder.tvPublic.setVisibility(View.VISIBLE);
            holder.tvPublic.setText("民办");
        }else if (lifeHelpDetailBeanList.get(position).publictype==3){
            holder.ivStar.setVisibility(View.VISIBLE);
            holder.tvPublic.setVisibility(View.VISIBLE);
            holder.tvPublic.setText("公办（学区）");
        }else if (lifeHelpDetailBeanList.get(position).publictype==4){
            // INVISIBLE keeps the star's space in the layout, while GONE removes the label's space
            // entirely.
            holder.ivStar.setVisibility(View.INVISIBLE);
            holder.tvPublic.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return lifeHelpDetailBeanList.size();
    }

    /**
     * Finds the row's views by id once per inflated row, so binding can set them directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivStar;
        private TextView tvName;
        private TextView tvContent;
        private LinearLayout llRoot;
        private TextView tvPublic;

        public ViewHolder(View itemView) {
            super(itemView);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvName= (TextView) itemView.findViewById(R.id.tv_name);
            tvPublic= (TextView) itemView.findViewById(R.id.tv_public);
            ivStar = (ImageView) itemView.findViewById(R.id.iv_star);
            llRoot = (LinearLayout) itemView.findViewById(R.id.ll_root);
        }
    }
}
