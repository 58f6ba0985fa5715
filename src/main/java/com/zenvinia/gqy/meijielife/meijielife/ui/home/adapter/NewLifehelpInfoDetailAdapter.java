/*
 * Binds a vertical list of life-help entries, each row nesting its own RecyclerView of detail
 * lines and offering error reporting, a "good use" tag and sharing. onBindViewHolder reads the
 * row's bean by position, builds a nested adapter over that bean's child list, and wires three
 * click listeners that capture that position. The tag listener sends a request through RequestUtil
 * and, on a "true" reply, writes the new state back into the same bean so that later binds show
 * it. The row count comes from integerList while each row's data comes from
 * lifeHelpDetailBeanList, so the second list must hold at least as many entries as the first.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.tools.ShareDialog;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.NewLiftAssistantActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.bean.LifeHelpDetailBeanList;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.NewFeedbackActivity;
import com.zenvinia.gqy.meijielife.meijielife.view.RecycleViewDivider;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class NewLifehelpInfoDetailAdapter extends RecyclerView.Adapter<NewLifehelpInfoDetailAdapter.ViewHolder>
{
    // 用来填充项布局
    private LayoutInflater mLayoutInflater;
    private Context context;
    /**
     * Replaced by the constructor argument; the adapter keeps the caller's list itself, so tag
     * updates made here and changes the caller makes are seen by both sides.
     */
    private List<LifeHelpDetailBeanList> lifeHelpDetailBeanList = new ArrayList<>();
    /**
     * Only its size is read: it sets how many rows the adapter reports.
     */
    private List<Integer> integerList = new ArrayList<>();
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Appended to the stored "add" text for the share heading, and passed to the feedback screen
     * both as given and with "纠错" added.
     */
    private String title;
    private NewLiftAssistantActivity activity;
    /**
     * Passed unchanged to ShareDialog.lifeHelp when sharing.
     */
    private int oldposition;

    /**
     * Overwritten on every bind, so it refers only to the nested adapter of the row bound last.
     */
    private NewLifehelpDetailAdapter newLifehelpDetailAdapter;

    public  NewLifehelpInfoDetailAdapter(Context context, List<LifeHelpDetailBeanList> lifeHelpDetailBeanList,List<Integer> integerList,String title,NewLiftAssistantActivity activity,int oldposition)
    {
        // 初始化LayoutInflater
        mLayoutInflater = LayoutInflater.from(context);
        this.context=context;
        this.lifeHelpDetailBeanList=lifeHelpDetailBeanList;
        this.integerList=integerList;
        this.title=title;
        this.activity=activity;
        this.oldposition=oldposition;

    }
    // 相当于getView()方法
    @Override
    public NewLifehelpInfoDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new NewLifehelpInfoDetailAdapter.ViewHolder(
                mLayoutInflater.inflate(R.layout.item_new_lifehelp_detail, parent,
                        false));
    }

    // 绑定数据显示
    @Override
    public void onBindViewHolder(final NewLifehelpInfoDetailAdapter.ViewHolder holder, final int position)
    {

        // The count text is written only when positive; a count of 0 or less leaves tvNum as it
        // was.
        if (lifeHelpDetailBeanList.get(position).TagCount>0) {
            holder.tvNum.setText(""+lifeHelpDetailBeanList.get(position).TagCount);
        }
        // isTag above 0 means the entry is already tagged: the filled icon shows and the button is
        // disabled so no second request can be sent from it.
        if (lifeHelpDetailBeanList.get(position).isTag>0){
            holder.ivGoodUse.setImageResource(R.drawable.ic_good_use_full);
            holder.llGoodUse.setEnabled(false);
        }else {
            holder.ivGoodUse.setImageResource(R.drawable.ic_good_use_empty);
            holder.llGoodUse.setEnabled(true);
        }


        // Only a row whose name equals "操作" exactly shows rl_root; a null name would throw
        // NullPointerException here.
        if (lifeHelpDetailBeanList.get(position).name.equals("操作")) {
            holder.rlRoot.setVisibility(View.VISIBLE);
        }else {
            holder.rlRoot.setVisibility(View.GONE);
        }

        LinearLayoutManager plantLm = new LinearLayoutManager(context);

        holder.rvInfo.setLayoutManager(plantLm);

        holder.rvInfo.addItemDecoration(new RecycleViewDivider(
                context, 0, 0, context.getResources().getColor(R.color.activity_home_lineMoudle)));
        // Each bind builds a new nested adapter over this row's child list rather than reusing
        // one.
        newLifehelpDetailAdapter = new NewLifehelpDetailAdapter(context,lifeHelpDetailBeanList.get(position).lifeHelpDetailBeanList);
        holder.rvInfo.setAdapter(newLifehelpDetailAdapter);
        newLifehelpDetailAdapter.notifyDataSetChanged();
        holder.llFindError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(context, NewFeedbackActivity.class);
                intent.putExtra("mtype","2");
                intent.putExtra("shopname",title+"纠错");
                intent.putExtra("titlenew",title);
                // The cast requires the child list's runtime type to implement Serializable;
                // otherwise the click throws ClassCastException.
                intent.putExtra("listobj", (Serializable) lifeHelpDetailBeanList.get(position).lifeHelpDetailBeanList);
                context.startActivity(intent);
            }
        });

        holder.llGoodUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the user id, entry id and table name; the handler runs after the reply and
                // still uses the position and holder captured at this bind.
                RequestUtil.saveLifeHelpTag(AppApplication.getInstance().getUserbean(context).getId(), lifeHelpDetailBeanList.get(position).id,lifeHelpDetailBeanList.get(position).tablename, new HttpResponseHandler() {
                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        try {
                            JSONObject jsonObject=new JSONObject(content);
                            // All three keys must be present and data must be an int; if any is
                            // missing the JSONException is caught and printed and neither toast
                            // appears.
                            String success=jsonObject.getString("success");
                            jsonObject.getString("msg");
                            int data=jsonObject.getInt("data");
                            if (success.equals("false")){
                                Toast.makeText(context,"失败",Toast.LENGTH_SHORT).show();
                            }else if (success.equals("true")){
                                Toast.makeText(context,"成功",Toast.LENGTH_SHORT).show();
                                // Updating the bean as well as the views keeps the tagged state
                                // when the row is rebound: a reply with data 5 sets TagCount to 5
                                // and shows "5".
                                lifeHelpDetailBeanList.get(position).isTag=1;
                                lifeHelpDetailBeanList.get(position).TagCount=data;
                                holder.ivGoodUse.setImageResource(R.drawable.ic_good_use_full);
                                holder.tvNum.setText(""+data);
                                holder.llGoodUse.setEnabled(false);
                            }

                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Request request, IOException e) {
                        super.onFailure(request, e);
                    }
                });
            }
        });
        holder.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text stored under key "add", or "" when there is none, is put in front of
                // the title for the share heading.
                String plotdata = context.getSharedPreferences("add", Context.MODE_PRIVATE).getString("add", "");
                String decription="";
                // Joins each child entry's name and content, one line each: entries (A,1) and
                // (B,2) give "A1\nB2\n".
                for (int i=0;i<lifeHelpDetailBeanList.get(position).lifeHelpDetailBeanList.size();i++){
                    decription=decription+lifeHelpDetailBeanList.get(position).lifeHelpDetailBeanList.get(i).name+lifeHelpDetailBeanList.get(position).lifeHelpDetailBeanList.get(i).content+"\n";
                }
                // Passes fixed image and page addresses together with the current user id and
                // oldposition.
                ShareDialog.lifeHelp(
                        context,
                        activity,
                        plotdata+title,
                        decription,
                        "http://www.share-host.example/mjimg/jiazheng/a_1@3x_1.png",
                        "http://www.share-host.example/share/lifehelp/lifehelp.html?uid=",
                        AppApplication.getInstance().getUserbean(context).getId(),oldposition);
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return integerList.size();
    }

    /**
     * Looks up the row's views once per inflation so each bind can reuse them without repeated
     * findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        private RecyclerView rvInfo;
        private ImageView ivGoodUse;
        private TextView tvNum;
        private LinearLayout llGoodUse;
        private RelativeLayout llFindError;
        private RelativeLayout rlRoot;
        private LinearLayout llShare;

        public ViewHolder(View itemView)
        {
            super(itemView);
            rvInfo= itemView.findViewById(R.id.rv_info);
            ivGoodUse= itemView.findViewById(R.id.iv_good_use);
            tvNum=itemView.findViewById(R.id.tv_num);
            llGoodUse= itemView.findViewById(R.id.ll_good_use);
            llFindError=itemView.findViewById(R.id.ll_find_error);
            rlRoot=itemView.findViewById(R.id.rl_root);
            llShare=itemView.findViewById(R.id.ll_share);
        }
    }
    /**
     * 点击每项的回调接口
     *
     */
    public interface OnItemClickLitener
    {

    }
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

}
