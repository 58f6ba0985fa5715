/*
 * Lists the channel people for one big_id and lets the user add entries or open existing ones.
 * getData posts to the server and refills two parallel lists that the adapter shares: the people,
 * and one pay_type per person. It also keeps the returned pay_type and minmoney for later screens.
 * Adding or editing opens AddChannelPeopleActivity with request code 111. Whenever that screen
 * returns RESULT_OK, getData runs again. Leaving this screen reports RESULT_OK to its caller.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.ChannelPeopleAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ChannelPaopleData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ChannelPeopleBean;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

public class ChannelPeopleActivity extends BaseActivity {
    @BindView(R.id.list_chart)
    ListView listChart;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    private Context mContext;
    private List<ChannelPaopleData> channelPaopleDataList=new ArrayList<>();
    private ChannelPeopleAdapter channelPeopleAdapter;
    private int big_id;
    private int uid;
    private int companyid;
    private int edit;//0不可编辑；1可编辑
    private String from;
    /**
     * Kept the same length as channelPaopleDataList, with each position holding the pay_type for
     * the person in that row.
     */
    private List<Integer> integerList=new ArrayList<>();
    /**
     * Starts at 1 and is replaced by the server's value after each successful load. A tap before
     * the first reply therefore forwards 1 and a null minmoney.
     */
    private int pay_type=1;
    private String minmoney;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before setUpView uses listChart and llInfo. setUpView must also
        // create the adapter before setUpEvent attaches its listener.
        super.onCreate(savedInstanceState);
        mContext=this;
        setContentView(R.layout.activity_channel_people);
        StatusBarCompat.setStatusBarColor(this, 0xffffffff, true);
        ButterKnife.bind(this);
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {
        big_id=getIntent().getIntExtra("big_id",-1);
        uid= AppApplication.getInstance().getUserbean(this).getId();
        // A missing extra gives -1, which setUpView treats like 0, so llInfo stays hidden.
        edit=getIntent().getIntExtra("edit",-1);
    }

    @Override
    public void setUpView() {
        channelPeopleAdapter=new ChannelPeopleAdapter(this,channelPaopleDataList,edit,integerList);
        listChart.setAdapter(channelPeopleAdapter);
        if(edit==1){
            llInfo.setVisibility(View.VISIBLE);
        }else{
            llInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUpData() {
        getData();
    }

    @Override
    public void setUpEvent() {
        // Editing an existing entry sends from=1 together with the entry's id and current values,
        // so the next screen can tell an edit from the add flow, which sends from=0.
        channelPeopleAdapter.setListener(new ChannelPeopleAdapter.AddItemClickListener() {
            @Override
            public void onItemClick(ChannelPaopleData channelPaopleData) {
                Intent i=new Intent(ChannelPeopleActivity.this,AddChannelPeopleActivity.class);
                i.putExtra("from",1);
                i.putExtra("id",channelPaopleData.id);
                i.putExtra("big_id",big_id);
                i.putExtra("surname",channelPaopleData.surname);
                i.putExtra("name",channelPaopleData.name);
                i.putExtra("money",channelPaopleData.money);
                i.putExtra("tel",channelPaopleData.tel);
                i.putExtra("plot",channelPaopleData.plot);
                i.putExtra("pay_type",pay_type);
                i.putExtra("minmoney",minmoney);
                startActivityForResult(i,111);
            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }


    public void getData(){
        // Builds a new KJHttp with its own config on each call. It sends uid, big_id and type 2,
        // and puts the stored authorization value in the Authorization header.
        HttpParams params=new HttpParams();
        String url="https://www.lifeservice.example/bigmoney/selectBigMoneyDitchList.htm";
        params.put("uid",uid);
        params.put("big_id",big_id);
        params.put("type",2);
        params.putHeaders("Authorization", SharedPreferences.getInstance().getString("authorization", ""));
        HttpConfig config = new HttpConfig();
        config.cacheTime = 0;
        KJHttp kjh = new KJHttp(config);
        kjh.post(url,params,new HttpCallBack() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("TTTT----TTTTT",s);
                try{
                    final ChannelPeopleBean channelPeopleBean=new Gson().fromJson(s,ChannelPeopleBean.class);
                    // On success both lists are cleared together and refilled together, and only
                    // then is the adapter notified, so it never sees lists of different lengths.
                    // For example, three people with pay_type 2 give integerList [2, 2, 2].
                    if(channelPeopleBean.success==true){
                        dismiss();
                        pay_type=channelPeopleBean.data.bigmoney.pay_type;
                        minmoney=channelPeopleBean.data.bigmoney.minmoney;
                        channelPaopleDataList.clear();
                        integerList.clear();
                        channelPaopleDataList.addAll(channelPeopleBean.data.ditch);
                        for(int i=0;i<channelPaopleDataList.size();i++){
                            integerList.add(pay_type);
                        }
                        channelPeopleAdapter.notifyDataSetChanged();
                    }else{
                        showToast("1");
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                dismiss();
                showToast("网速慢,请检查网络");
            }
        });
    }

    /**
     * 回调结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                setUpData();
                break;
        }
    }

    @OnClick({R.id.imgback, R.id.img_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                // Setting RESULT_OK before finishing gives the caller a signal it can use to
                // refresh. onBackPressed does the same, so both ways of leaving behave the same.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.img_add:
                // New entries are opened with from=0 and no id, and they carry the latest pay_type
                // and minmoney from the last successful load.
                Intent i=new Intent(mContext,AddChannelPeopleActivity.class);
                i.putExtra("big_id",big_id);
                i.putExtra("from",0);
                i.putExtra("pay_type",pay_type);
                i.putExtra("minmoney",minmoney);
                startActivityForResult(i,111);
                break;
        }
    }
    @Override
    public void onBackPressed(){
        setResult(RESULT_OK);
        finish();
    }
}
