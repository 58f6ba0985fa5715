/*
 * Lets the logged-in user pick one administrative area from a server-supplied list and hands the
 * choice back to the calling screen through setResult with code 1. onCreate reads the caller's
 * current selection from the intent, starts the area request, then builds the ListView whose
 * adapter gets the activity's list. The request callback fills that list and posts message 1 to a
 * main-thread Handler, which pushes the list into the adapter and checks the row whose district
 * code equals the incoming selectid. Picking a row returns that area at once; leaving by back
 * returns the incoming values unchanged.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.ListViewAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.AreaInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChoiseAreaActivity extends AppCompatActivity {

    private ImageView back;
    private ListView mListView;
    private ListViewAdapter mListViewAdapter;
    private List<AreaInfo> list;
    SharedPreferences.Editor editor;
    SharedPreferences preferences;
    /**
     * District code passed in by the caller; -1 when the intent has no "selectid", which leaves
     * every row unchecked unless a server code is also -1.
     */
    private int selectID;
    private String selectName;
    private int uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choise_area);
        list = new ArrayList<>();
        // The user id scopes the area request, so it must be read before searchArea is called.
        uid = AppApplication.getInstance().getUserbean(this).getId();
        getIntentData();
        // The request starts before mListViewAdapter exists; this works because the callback
        // reaches the adapter only through handler message 1, which the main looper runs after
        // onCreate has returned.
        searchArea(uid);
        back= (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back icon: returns the name and code the caller passed in, so the caller's
                // selection stays as it was.
                Intent mIntent = new Intent();
                mIntent.putExtra("result", selectName);
                mIntent.putExtra("result1", selectID);
                setResult(1, mIntent);
                finish();
            }
        });

        mListView= (ListView) findViewById(R.id.lv_area);

        mListViewAdapter =new ListViewAdapter(this,list);
        mListView.setAdapter(mListViewAdapter);
        mListViewAdapter.setOncheckChanged(new ListViewAdapter.OnMyCheckChangedListener() {
            @Override
            public void setSelectID(int i ,int position) {
                Log.d("setOncheckChanged", "setSelectID: "+i+"position:"+position);
                for (int j=0;j<list.size();j++){
                    list.get(j).setIscheck(false);
                }
                list.get(position).setIscheck(true);
                mListViewAdapter.setSelectID(i);
                mListViewAdapter.notifyDataSetChanged();
                Intent mIntent = new Intent();
                mIntent.putExtra("result", list.get(position).getDistrict());
                mIntent.putExtra("result1", list.get(position).getDistrict_code());
                Log.d("result1", "setSelectID: "+i+"position:"+position);
                setResult(1, mIntent);
                finish();
            }
        });
    }

    private void getIntentData() {

        selectID = getIntent().getIntExtra("selectid",-1);
        selectName=getIntent().getStringExtra("selectName");
        Log.d("getIntentData", "getIntentData: "+selectID);



    }

    /**
     * Each element of the JSON "data" array must carry "district" and "district_code"; a
     * JSONException stops parsing before message 1 is sent, so the list is not shown.
     */
    private void searchArea(int uid){

        RequestUtil.getArea(uid,new HttpResponseHandler(){
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // An empty body is ignored: list stays empty and no message is sent.
                if(!TextUtils.isEmpty(content)){
                    try {
                        JSONObject jsonObject= new JSONObject(content);
                        // "data" is read as a string and reparsed as an array, e.g.
                        // {"data":[{"district":"X","district_code":3}]} yields one AreaInfo with
                        // code 3.
                        String mdata=jsonObject.getString("data");
                        JSONArray jsonArray=new JSONArray(mdata);
                        Log.e("获取行政区域",mdata);
                        for(int j=0;j<jsonArray.length();j++){
                            JSONObject mObject= (JSONObject) jsonArray.get(j);
                            String area=mObject.getString("district");
                            int district_code=mObject.getInt("district_code");
                            AreaInfo areaInfo=new AreaInfo();
                            areaInfo.setDistrict(area);
                            areaInfo.setDistrict_code(district_code);

                            list.add(areaInfo);
                        }
                        handler.sendEmptyMessage(1);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
            }
        });


    }


    /**
     * Created in a field initializer on the main thread, so its messages run on the main looper;
     * only what 1 is sent in this class.
     */
    private Handler handler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    Toast.makeText(ChoiseAreaActivity.this,"网络异常,请稍后再试",Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    mListViewAdapter.add(list);
                    mListViewAdapter.notifyDataSetChanged();
                    // Pre-checks the caller's area: with selectID 3 and codes 1, 3, 5 only the
                    // second row is checked, and the second notify redraws with these flags.
                    for(int i=0;i<list.size();i++){
                        if(selectID==list.get(i).getDistrict_code()){
                            Log.e("lists.size",i+"个"+selectID);
                            list.get(i).setIscheck(true);
                        }else{
                            list.get(i).setIscheck(false);
                        }
                    }

                    mListViewAdapter.notifyDataSetChanged();

                    break;

            }

        }
    };



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Hardware back on its first press (repeat count 0) acts like the back icon; repeated
        // events from a held key get the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {

            Intent mIntent = new Intent();
            mIntent.putExtra("result", selectName);
            mIntent.putExtra("result1", selectID);
            setResult(1, mIntent);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }
}
