/*
 * Shows the staff entries for one service, fetched from the server for the logged-in user and the
 * service id passed in the starting intent. onCreate binds views, hides the base header views,
 * then calls getIntentData, setUpView, setUpData and setUpEvent in that order. The ids must be
 * read before getData posts them, and the adapter must wrap the list before any response arrives.
 * Tapping a row or the add control opens AddStaffsActivity with request code 111, and any
 * RESULT_OK coming back triggers a fresh fetch. Leaving by the back control or the back key always
 * reports RESULT_OK to the caller.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.StaffsAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ChannelPaopleData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ChannelPeopleBean;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

public class StaffsActivity extends BaseActivity {

    @BindView(R.id.list_chart)
    ListView listChart;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;

    private Context mContext;
    private StaffsAdapter staffsAdapter;

    private Context context;
    /**
     * Shared with staffsAdapter and only changed in place, so notifyDataSetChanged shows new rows
     * without building a new adapter.
     */
    private List<ChannelPaopleData> channelPaopleDataList = new ArrayList<ChannelPaopleData>();
    private int uid;

    private int life_house_service_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_staffs);
        StatusBarCompat.setStatusBarColor(StaffsActivity.this, Color.WHITE, true);
        // Must run before setUpView, which dereferences listChart, and before setUpEvent.
        ButterKnife.bind(this);
        getHeadParentView().setVisibility(View.GONE);
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        context = this;
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void getIntentData() {
        // Becomes -1 when the extra is absent, and that value is sent to the server unchanged.
        life_house_service_id = getIntent().getIntExtra("life_house_service_id",-1);
        // Id of the logged-in user, posted as uid with every fetch.
        uid = AppApplication.getInstance().getUserbean(this).getId();

    }

    @Override
    public void setUpView() {
        staffsAdapter = new StaffsAdapter(context,channelPaopleDataList);

        listChart.setAdapter(staffsAdapter);
    }

    @Override
    public void setUpData() {
        getData();
    }

    @Override
    public void setUpEvent() {
        // Editing an existing row sends from=1 with the row's id and name fields so
        // AddStaffsActivity can prefill them; adding sends from=0 instead.
        staffsAdapter.setListener(new StaffsAdapter.AddItemClickListener() {
            @Override
            public void onItemClick(ChannelPaopleData channelPaopleData) {
                Intent i= new Intent(context, AddStaffsActivity.class);
                i.putExtra("from",1);
                i.putExtra("id",channelPaopleData.id);
                i.putExtra("life_house_service_id",life_house_service_id);
                i.putExtra("surname",channelPaopleData.surname);
                i.putExtra("name",channelPaopleData.name);
                i.putExtra("tel",channelPaopleData.tel);
                startActivityForResult(i,111);
            }
        });
    }

    public void getData(){
        HttpParams params = new HttpParams();
        String url = "https://www.service.example/polyhui/selectLifeHouseServiceDitchList.htm";
        params.put("uid",uid);
        params.put("life_house_service_id",life_house_service_id);
        // Token read from shared preferences; an empty header value is sent when none is stored.
        params.putHeaders("Authorization", SharedPreferences.getInstance().getString("authorization",""));
        HttpConfig httpconfig = new HttpConfig();
        // A cache time of 0 keeps the refetch after an add or edit from being answered with an
        // earlier response.
        httpconfig.cacheTime = 0;
        KJHttp kjHttp = new KJHttp(httpconfig);
        kjHttp.post(url, params, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Log.e("TTTT----TTTTT",t);
                // Any parse error, including a null data or ditch, is caught and printed, and the
                // list keeps its old rows.
                try{
                    Gson gson = new Gson();
                    ChannelPeopleBean channelPeopleBean = gson.fromJson(t,ChannelPeopleBean.class);
                    // When success is false the list is left as it was and only a toast is shown.
                    if (channelPeopleBean.success == true){
                        dismiss();
                        channelPaopleDataList.clear();
                        // Replaces rather than appends, so repeated fetches do not duplicate rows:
                        // 3 rows shown, the server returns 4, and the list ends with exactly those
                        // 4.
                        channelPaopleDataList.addAll(channelPeopleBean.data.ditch);
                        staffsAdapter.notifyDataSetChanged();
                    } else {
                        showToast("1");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                dismiss();
                // On a network failure the current rows stay and the user is told to check the
                // connection.
                showToast("网速慢,请检查网络");
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any screen returning RESULT_OK here causes a
        // refetch.
        if (resultCode == RESULT_OK) {
            setUpData();
        }
    }

    @OnClick({R.id.imgback, R.id.img_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgback:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.img_add:
                Intent i = new Intent(mContext,AddStaffsActivity.class);
                i.putExtra("life_house_service_id",life_house_service_id);
                // from=0 marks a new entry, so no id or name extras are passed.
                i.putExtra("from",0);
                startActivityForResult(i,111);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Same result as the back control, so the caller sees RESULT_OK however this screen is
        // left.
        setResult(RESULT_OK);
        finish();
    }
}
