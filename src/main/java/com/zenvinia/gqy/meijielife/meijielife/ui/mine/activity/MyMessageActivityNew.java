/*
 * Shows the signed-in user's messages in a pull-to-refresh list that loads page by page. onCreate
 * binds the views, then initView makes this activity the SpringView listener, initData builds the
 * shared data list and adapter and loads page 1, and initEvent hooks up the back button and the
 * adapter callbacks. onRefresh and a successful delete reset pageNum to 1 and reload, while
 * onLoadmore advances it, and getData clears the list for page 1 and otherwise appends. Opening or
 * replying to a message whose status is 0 first sends an update request and navigates only once
 * that request succeeds.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.mymessage.MyMessageBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.MessageAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.DetaiCheweichushouActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.DetailAixinfabuActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.DetailErshoujiaoyiActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.DetailXianzhizuyongActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.JiaxiangtechanAcitivty;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.ReplyActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class MyMessageActivityNew extends Activity implements SpringView.OnFreshListener {
    /**
     * The bound fields are package-private because the generated ViewBinder assigns target.imgBack
     * and the others directly.
     */
    @BindView(R.id.back)  ImageView imgBack;
    @BindView(R.id.listview) ListView listview;
    @BindView(R.id.springview) SpringView springView;
    @BindView(R.id.ll_nodata) LinearLayout llNodata;
    @BindView(R.id.ll_hasdata) LinearLayout llHasdata;
    private int uid;
    /**
     * getData fills this list in place, clearing or appending rather than reassigning it, and then
     * notifies the adapter.
     */
    private List<MyMessageBean.MyMessageItem> data ;
    private MessageAdapter adapter;
    private String tag;
    /**
     * Page number for the next request; for example a refresh sets it to 1 and two pull-ups then
     * request pages 2 and 3.
     */
    private int pageNum=1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mymessage);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        // Binding must come first because initView uses springView, and initData must run before
        // initEvent because initEvent registers callbacks on the adapter that initData creates.
        ButterKnife.bind(this);
        initView();
       initData();
       initEvent();

    }

    private void initEvent() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // delete receives the message id, while queryDetail and reply receive a position that
        // indexes the data list.
        adapter.setMessageIetmClickListener(new MessageAdapter.MessageIetmClickListener() {
            @Override
            public void delete(String id) {
                deleteMessage(id);
            }

            @Override
            public void queryDetail(int position) {
                updateMessageState(position,1);

            }

            @Override
            public void reply(int position) {
                updateMessageState(position,2);
            }
        });
    }
    //type 1 查看详情  2 回复
    private void updateMessageState(final int position, final int type) {
        // The item is captured before the request so the callback sets the status on that same
        // object.
        final MyMessageBean.MyMessageItem item=data.get(position);
        // For example, tapping reply on an item with status 0 sends messageUpdate, and on success
        // sets status 1, redraws the list and calls replyContent; with any other status it
        // navigates at once.
        if(item.getStatus() == 0 ) {
            RequestUtil.messageUpdate(item.getId(), new HttpResponseHandler() {
                @Override
                public void onSuccess(String content) {
                    super.onSuccess(content);
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                       boolean success = jsonObject.getBoolean("success");
                        if (success) {
                            UIHelper.ToastMessage(MyMessageActivityNew.this, "更新成功");
                            item.setStatus(1);
                            adapter.notifyDataSetChanged();
                            if(type == 1){
                                queryDetailContent(position);
                            }else{
                                replyContent(position);
                            }
                        } else {
                            UIHelper.ToastMessage(MyMessageActivityNew.this, "更新失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                @Override
                public void onFailure(Request request, IOException e) {
                    super.onFailure(request, e);
                }
            });
            } else{
               if(type == 1) {
                   queryDetailContent(position);
               } else{
                   replyContent(position);
               }

        }
    }

    private void initData() {
        // The simple class name becomes the log tag for every response this screen logs.
        tag=this.getClass().getSimpleName();
        // The user id comes from the application's stored user bean and is sent with every list
        // query.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        data= new ArrayList<MyMessageBean.MyMessageItem>();
        adapter =new MessageAdapter(this,data);
        listview.setAdapter(adapter);
        getData();
    }

    private void getData() {
        RequestUtil.querymyMessage(uid, pageNum, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
               // The header and footer animation stops before parsing, and the failure path stops
               // it too, so a pull never stays spinning.
               springView.onFinishFreshAndLoad();
                Log.e(tag,content);
                Gson gson =new Gson();
                MyMessageBean mess = gson.fromJson(content,MyMessageBean.class);
                // For example, with pageNum 1 the old rows are dropped and the new page replaces
                // them; with pageNum 3 the new items are appended after pages 1 and 2.
                if(pageNum == 1) {
                    data.clear();
                }
                if(mess.getData() != null){
                    data.addAll(mess.getData());
                    adapter.notifyDataSetChanged();
                }
                // The empty view depends on the whole list, so a later page that returns an empty
                // array, or a response with success false, keeps the rows already listed.
                noData(data.size());
            }

            @Override
            public void onFailure(Request request, IOException e) {
                springView.onFinishFreshAndLoad();
                super.onFailure(request, e);
                Log.e(tag+"onFailure",String.valueOf(e.getMessage()));
            }
        });
    }

    private void initView() {
        springView.setFooter(new DefaultFooter(this));
        springView.setHeader(new DefaultHeader(this));
        springView.setType(SpringView.Type.FOLLOW);
        // Pulling down calls onRefresh and pulling up calls onLoadmore on this activity.
        springView.setListener(this);
    }

/**
 * 查看详情
 * */
 public void queryDetailContent(int position){
     Intent intent=null;
     MyMessageBean.MyMessageItem item =data.get(position);
     if(item.getShare_type() == 2){
         intent = new Intent(this, DetailErshoujiaoyiActivity.class);
     }else if(item.getShare_type() == 1){
         intent = new Intent(this, JiaxiangtechanAcitivty.class);
     }else if(item.getShare_type() == 4){
         intent = new Intent(this, DetailAixinfabuActivity.class);
     }else if(item.getShare_type() == 5){
         intent = new Intent(this, DetailXianzhizuyongActivity.class);
     }else if(item.getShare_type() == 6){
         intent = new Intent(this, DetaiCheweichushouActivity.class);
     }
     if(intent == null){
         return;
     }
     intent.putExtra("sid",item.getSid());
     intent.putExtra("type",true);
     UIHelper.openActivityByIntent(this,intent);
 }
 /**
  * Opens ReplyActivity with the sender's uid, the message content, the item's rsid under the "sid"
  * key and replyType true; the display name joins the housing estate, the user name and a fixed
  * suffix.
  */
 public void replyContent(int position){
     MyMessageBean.MyMessageItem item =data.get(position);
     Intent intent = new Intent(this, ReplyActivity.class);
     intent.putExtra("uid",item.getSend_uid());
     intent.putExtra("content",item.getContent());
     intent.putExtra("sid",item.getRsid());
     intent.putExtra("replyType",true);
     intent.putExtra("name",item.getAhousingestate()+item.getUname()+"业主");
     UIHelper.openActivityByIntent(this,intent);
 }
    public void deleteMessage(String id){
        RequestUtil.deletemyMessageById(id, new HttpResponseHandler(){
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    boolean success = jsonObject.getBoolean("success");
                    if(success){
                        UIHelper.ToastMessage(MyMessageActivityNew.this,"删除成功");
                        // After a successful delete the list is rebuilt from page 1, so rows that
                        // came from later pages disappear until they are loaded again.
                        pageNum=1;
                        getData();
                    }else{
                        UIHelper.ToastMessage(MyMessageActivityNew.this,"删除失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
            }
        });
    }

    @Override
    public void onRefresh() {
        pageNum =1;
        getData();
    }

    @Override
    public void onLoadmore() {
        // pageNum is incremented before the request, so going from 1 to 2 makes getData ask for
        // page 2 and append it.
        pageNum++;
        getData();
    }
    /**
     * A size of 0 shows the empty-state layout and hides the list container; any other size does
     * the reverse.
     */
    public void noData(int size){
        if(size==0){
            llNodata.setVisibility(View.VISIBLE);
            llHasdata.setVisibility(View.GONE);
        } else{
            llNodata.setVisibility(View.GONE);
            llHasdata.setVisibility(View.VISIBLE);
        }
    }
}
