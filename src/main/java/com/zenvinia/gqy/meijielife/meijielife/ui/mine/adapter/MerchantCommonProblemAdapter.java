/*
 * Feeds a RecyclerView of merchant questions and answers, where each item shows one question as
 * its title and all of that question's answers joined into one text block. View lookups happen
 * once per created holder, and binding reads the list by position each time.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.model.MerchanProblemBean;

import java.util.List;

public class MerchantCommonProblemAdapter extends RecyclerView.Adapter<MerchantCommonProblemAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater mLayoutInflater;
    List<MerchanProblemBean.DataBean> list;

    public MerchantCommonProblemAdapter(Context context, List<MerchanProblemBean.DataBean> mList) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_merchant_problem, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvTitle.setText(list.get(position).getQuestion());
        // Each answer is followed by a newline, so answers "a" and "b" give "a\nb\n" with a
        // trailing line break, and an empty answer list gives an empty block.
        String content = "";
        for (int i = 0; i < list.get(position).getAnswer().size(); i++) {
            //在这里迭代
            content += list.get(position).getAnswer().get(i).getContent() + "\n";
        }
        holder.tv_content.setText(content);
    }

    @Override
    public int getItemCount() {
        // The count is logged at debug level each time RecyclerView asks for it.
        Log.d("Count", "" + list.size());
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tv_content;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
