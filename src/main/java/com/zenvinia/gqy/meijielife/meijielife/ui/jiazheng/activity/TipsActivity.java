/*
 * Shows a list of service tips fetched from the server for one service type. The mtype intent
 * extra picks the screen title, and for codes 601 to 603 it also picks a different layout. The
 * same code is sent with the tips request. onCreate inflates the layout, binds views, attaches an
 * empty adapter over tipslist and then requests the tips. The response callback appends the parsed
 * items to that list and refreshes the adapter.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.liaoinstan.springview.widget.SpringView;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.mymessage.TipsBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.TipsAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class TipsActivity extends BaseActivity{
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
    @BindView(R.id.lv_tips)
    ListView lv_tips;
    @BindView(R.id.springview_tips)
    SpringView springview_tips;
    /**
     * The adapter wraps tipslist itself, so items added to the list show up after
     * notifyDataSetChanged.
     */
    private TipsAdapter mTipsAdapter;
    private List<TipsBean.DataBean> tipslist = new ArrayList<>();
    private Context mContext;
    /**
     * Service type code from the mtype extra, or 0 if the extra is absent; it drives both the
     * title choice and the request.
     */
    private int mtype;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Held for the adapter, which needs a Context; it refers to this activity.
        mContext = this;
        getIntentData();
        // Codes 101 to 504 share the tips layout and differ only in title, while 601 to 603 use
        // the leisure layout. Code 603 also hides the doing view, which the shared lines after the
        // switch hide again for every code.
        switch (mtype) {
            case 101:
                setContentView(R.layout.activity_jiazheng_tips,"保姆服务小贴士");
                break;
            case 103:
                setContentView(R.layout.activity_jiazheng_tips,"钟点工服务小贴士");
                break;
            case 104:
                setContentView(R.layout.activity_jiazheng_tips,"保洁服务小贴士");
                break;
            case 105:
                setContentView(R.layout.activity_jiazheng_tips,"洗衣服务小贴士");
                break;
            case 106:
                setContentView(R.layout.activity_jiazheng_tips,"皮具服务小贴士");
                break;
            case 107:
                setContentView(R.layout.activity_jiazheng_tips,"缝补服务小贴士");
                break;
            case 108:
                setContentView(R.layout.activity_jiazheng_tips,"开锁服务小贴士");
                break;
            case 109:
                setContentView(R.layout.activity_jiazheng_tips,"家电清洗服务小贴士");
                break;
            case 110:
                setContentView(R.layout.activity_jiazheng_tips,"搬运服务小贴士");
                break;
            case 201:
                setContentView(R.layout.activity_jiazheng_tips,"电视服务小贴士");
                break;
            case 202:
                setContentView(R.layout.activity_jiazheng_tips,"洗衣机服务小贴士");
                break;
            case 203:
                setContentView(R.layout.activity_jiazheng_tips,"空调服务小贴士");
                break;
            case 204:
                setContentView(R.layout.activity_jiazheng_tips,"冰箱服务小贴士");
                break;
            case 205:
                setContentView(R.layout.activity_jiazheng_tips,"热水器服务小贴士");
                break;
            case 206:
                setContentView(R.layout.activity_jiazheng_tips,"抽烟机服务小贴士");
                break;
            case 207:
                setContentView(R.layout.activity_jiazheng_tips,"微波炉服务小贴士");
                break;
            case 208:
                setContentView(R.layout.activity_jiazheng_tips,"电脑服务小贴士");
                break;
            case 209:
                setContentView(R.layout.activity_jiazheng_tips,"手机服务小贴士");
                break;
            case 210:
                setContentView(R.layout.activity_jiazheng_tips,"手表服务小贴士");
                break;
            case 211:
                setContentView(R.layout.activity_jiazheng_tips,"电动车服务小贴士");
                break;
            case 212:
                setContentView(R.layout.activity_jiazheng_tips,"太阳能服务小贴士");
                break;
            case 213:
                setContentView(R.layout.activity_jiazheng_tips,"燃气灶服务小贴士");
                break;
            case 214:
                setContentView(R.layout.activity_jiazheng_tips,"橱柜家具服务小贴士");
                break;
            case 215:
                setContentView(R.layout.activity_jiazheng_tips,"水电工服务小贴士");
                break;
            case 401:
                setContentView(R.layout.activity_jiazheng_tips,"家电回收服务小贴士");
                break;
            case 402:
                setContentView(R.layout.activity_jiazheng_tips,"家具回收服务小贴士");
                break;
            case 403:
                setContentView(R.layout.activity_jiazheng_tips,"废品回收服务小贴士");
                break;
            case 501:
                setContentView(R.layout.activity_jiazheng_tips,"绿植小贴士");
                break;
            case 502:
                setContentView(R.layout.activity_jiazheng_tips,"窗帘布艺小贴士");
                break;
            case 503:
                setContentView(R.layout.activity_jiazheng_tips,"玻璃贴膜服务小贴士");
                break;
            case 504:
                setContentView(R.layout.activity_jiazheng_tips,"鲜花小贴士");
                break;
            case 601:
                setContentView(R.layout.activity_xiuxian,"休闲娱乐小贴士");
                break;
            case 602:
                setContentView(R.layout.activity_xiuxian,"正在进行活动小贴士");
                break;
            case 603:
                setContentView(R.layout.activity_xiuxian,"短途旅游项目小贴士");
                getDoingView().setVisibility(View.GONE);
                break;

        }

        // Runs after the switch so that it changes the header views set up by setContentView.
        getTitleView().setTextSize(14);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        // Binding follows setContentView so that lv_tips and springview_tips resolve against the
        // inflated layout.
        ButterKnife.bind(this);
        // setUpView runs before setUpData so that mTipsAdapter exists before the request's success
        // callback calls notifyDataSetChanged on it.
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        mtype = getIntent().getIntExtra("mtype", 0);

    }

    @Override
    public void setUpView() {
        mTipsAdapter = new TipsAdapter(mContext,tipslist);
        lv_tips.setAdapter(mTipsAdapter);
    }

    @Override
    public void setUpData() {
        Log.d("iv_tieshi+++getI","setOnClickListener"+mtype);
        getTips();
    }

    @Override
    public void setUpEvent() {

    }



    private void getTips(){
        // The request is asynchronous; the handler is called back later with the raw response body
        // or with a failure.
        RequestUtil.gettips(mtype, new HttpResponseHandler(){
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                try {
                    // Gson maps the body onto TipsBean. Malformed JSON raises JsonSyntaxException,
                    // which is logged and leaves the list unchanged.
                    TipsBean tipsBean =new Gson().fromJson(content,TipsBean.class);
                    // Items are appended rather than replaced, so each successful response adds to
                    // what is already shown.
                    tipslist.addAll(tipsBean.getData());
                    mTipsAdapter.notifyDataSetChanged();
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
            }
        });
    }
}
