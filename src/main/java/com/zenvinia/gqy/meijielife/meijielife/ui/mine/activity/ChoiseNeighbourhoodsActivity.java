/*
 * Shows a grid of residential plots (each a "plot" string from the server) for multi-selection,
 * pre-checking the plots the caller passed as a comma-separated "selectStr", and returns the
 * outcome with result code 222. initView creates mList and hands it to the adapter; searchNB then
 * fills mList from the server, moves the already chosen plots to the front and posts message 1 so
 * the handler refreshes the adapter. Taps toggle each item's check flag, and onClick gathers the
 * checked plots into a list and a comma-joined string used by the sure button and the back-icon
 * dialog. A loading dialog covers each request.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter.ChoiseNeighbourAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.ChoiseNeighbourInfo;
import com.zenvinia.gqy.meijielife.meijielife.util.JSONUtils;
import com.zenvinia.gqy.meijielife.meijielife.util.StringUtil;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.DialogCreate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChoiseNeighbourhoodsActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView back;
    private EditText etSearch;
    private GridView mGridView;
    private List<ChoiseNeighbourInfo> mList;
    private ChoiseNeighbourAdapter mGridViewAdapter;
    /**
     * Comma-separated plot names chosen before this screen opened, e.g. "A,B"; null or empty means
     * nothing is pre-selected. The discard paths return it unchanged.
     */
    private String selectStr;
    private RelativeLayout msearch;
    /**
     * Number of pre-selected plots taken from selectStr by searchNB, returned as "num" when the
     * user discards changes.
     */
    private int Snumbers;
    private TextView sure;
    private int uid;
    private Dialog dialog;
    private int actionType;
    private List<ChoiseNeighbourInfo> jiLvStatusList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choise_neighbourhoods);
        uid= AppApplication.getInstance().getUserbean(this).getId();
        getIntentData();
        // initView must run before searchNB and setUpEvent, because both use mList and
        // mGridViewAdapter, which it creates.
        initView();
        searchNB(uid,"");

        setUpEvent();
    }



    private void setUpEvent() {
        //将adapter中点击时间处理写到下面。
        mGridViewAdapter.setOnItemClickLitener(new ChoiseNeighbourAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(int position, String selectItem) {
                // Toggles the tapped item in mList; selectItem is not used, and the grid is
                // redrawn from the flags.
                if (mList.get(position).isIscheck()) {
                    mList.get(position).setIscheck(false);
                } else {
                    mList.get(position).setIscheck(true);
                }
                mGridViewAdapter.notifyDataSetChanged();
            }
        });

    }
    private void getIntentData() {
        selectStr = getIntent().getStringExtra("selectStr");
    }
    /**
     * Loads the plots matching plot (empty string for all) for uid; the loading dialog is
     * dismissed on both success and failure.
     */
    private void searchNB(int uid,String plot){
        showLoad("");
        RequestUtil.getNB(uid,plot,new HttpResponseHandler(){
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                dismiss();
                if (!TextUtils.isEmpty(content)) {
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        boolean issuccess=jsonObject.getBoolean("success");
                        String msg=jsonObject.getString("msg");
                        // When "success" is false only the server's msg is toasted and mList is
                        // left as it was.
                        if(issuccess){
                            String mdata = jsonObject.getString("data");
                            JSONArray jsonArray = new JSONArray(mdata);
                            Log.e("wwwwwwwwww", mdata);
                            // Pre-selected names; the list stays empty when selectStr is empty, so
                            // nothing is inserted at the front below.
                            List<String>  flag1list=TextUtils.isEmpty(selectStr) ? new ArrayList<String>() : new ArrayList<String>(Arrays.asList(selectStr.split(",")));//判定后添加的已经选中的位置0
                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject mObject = (JSONObject) jsonArray.get(j);
                                String plot = mObject.getString("plot");
                                ChoiseNeighbourInfo nbInfo = new ChoiseNeighbourInfo();
                                nbInfo.setPlot(plot);
                                // Server plots already in selectStr are skipped here and re-added
                                // as checked after the loop, so none appears twice. The split list
                                // is rebuilt on each pass with the same content.
                                if(!TextUtils.isEmpty(selectStr)){
                                    String[] xiaoqus = selectStr.split(",");
                                    flag1list=  new ArrayList<>(Arrays.asList(xiaoqus));//把数组转换成list
                                   boolean flag = flag1list.contains(plot);//判定小区是否已经被选中.
                                    if(flag==false){
                                        mList.add(nbInfo);
                                        }
                                        }else{
                                        mList.add(nbInfo);
                                        }
                                        }
                                        // Each insert at index 0 pushes earlier ones back, so
                                        // pre-selected plots end up first in reverse order:
                                        // selectStr "A,B" with server plots A, C, B gives [B
                                        // checked, A checked, C]. They are inserted whether or not
                                        // a search term matches them.
                                        for(String x:flag1list) {
                                        ChoiseNeighbourInfo nbInfo = new ChoiseNeighbourInfo();
                                        nbInfo.setPlot(x);
                                        nbInfo.setIscheck(true);
                                        mList.add(0, nbInfo);//将已经选中的小区放到第一个位置处.
                                        }
                                        // e.g. 2 for "A,B"; this is the count returned when edits
                                        // are discarded.
                                        Snumbers = flag1list.size();
                                        mGridViewAdapter.notifyDataSetChanged();
                                        // Message 1 has the handler pass mList and selectStr to
                                        // the adapter on the main thread.
                                        handler.sendEmptyMessage(1);
                                        }else{
                                        Toast.makeText(ChoiseNeighbourhoodsActivity.this,msg,Toast.LENGTH_SHORT).show();
                                        }

                                        } catch (JSONException e) {
                                        e.printStackTrace();
                                        }
                                        }

                                        }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                dismiss();
            }
        });

    }
    private void initView() {
        back= (ImageView) findViewById(R.id.back);
        sure= (TextView) findViewById(R.id.tv_sure);
        msearch= (RelativeLayout) findViewById(R.id.rl_search);
        mGridView= (GridView) findViewById(R.id.gv_xq);
        etSearch= (EditText) findViewById(R.id.et_search);
        back.setOnClickListener(this);
        sure.setOnClickListener(this);
        msearch.setOnClickListener(this);
        mList=new ArrayList<>();

        jiLvStatusList = new ArrayList<>();

        // The adapter is handed the same mList instance that searchNB fills and the click code
        // reads.
        mGridViewAdapter=new ChoiseNeighbourAdapter(this,mList,this);
        mGridView.setAdapter(mGridViewAdapter);
    }
    @Override
    public void onClick(View v) {
        // Runs on every click, search included: collects checked plots in grid order and joins
        // them with commas, e.g. checked B and C give "B,C" with no trailing comma.
        StringBuffer tempBuff = new StringBuffer();
        List<String> tempList = new ArrayList<>();
        for (ChoiseNeighbourInfo e: mList) {
            if (e.isIscheck()) {
                tempList.add(e.getPlot());
            }
        }
        for(int i=0;i<tempList.size();i++) {
            if (i == tempList.size() - 1) {
                tempBuff.append("" + tempList.get(i));
            } else {
                tempBuff.append(tempList.get(i) + ",");
            }
        }
        switch (v.getId()){
            case R.id.back:
                final Intent intent= new Intent();
                // The back icon asks in a dialog whether to keep the edits. Confirm returns the
                // current checked plots and their count; cancel returns the original selectStr and
                // Snumbers, while selectedList still carries the current checked plots.
                DialogCreate.createHuodongDeleteDialog(this, R.layout.dialog_chosexiaoqu, "是否保留修改内容",
                        new DialogCreate.DialogOnclickListener() {
                    @Override
                    public void onConfirm() {
                        intent.putExtra("selectedList", JSONUtils.toJson(tempList, 0));
                        intent.putExtra("num", "" + tempList.size());
                        intent.putExtra("tempBuff", "" + String.valueOf(tempBuff));
                        Log.i("tempBuff", "onClick: tempBuff"+String.valueOf(tempBuff));
                        setResult(222, intent);
                        finish();
                    }

                    @Override
                    public void cancel() {
                        intent.putExtra("selectedList", JSONUtils.toJson(tempList, 0));
                        intent.putExtra("num", "" + Snumbers);
                        intent.putExtra("tempBuff", "" + selectStr);
                        Log.i("tempBuff", "onClick: selectStr"+selectStr);
                        setResult(222, intent);
                        finish();

                    }
                });
                break;
            // Search reloads with the typed term; mList is cleared first, so after the reload only
            // the plots from selectStr come back checked.
            case R.id.rl_search:
                actionType = 2;
                mList.clear();
                searchNB(uid,etSearch.getText().toString());
                break;
            case R.id.tv_sure:
                // With at least one checked plot, returns them as a JSON list, a count and the
                // comma string; otherwise returns empty selectedList and num with no tempBuff.
                // Both branches close the screen.
                if (tempList.size() > 0) {
                    Intent i1 = new Intent();
                    i1.putExtra("selectedList", JSONUtils.toJson(tempList, 0));
                    i1.putExtra("num", "" + tempList.size());
                    i1.putExtra("tempBuff", "" +tempBuff);
                    Log.i("tempBuff", "onClick: tempBuff"+tempBuff);
                    setResult(222, i1);
                } else {
                    Intent i = new Intent();
                    i.putExtra("selectedList", "");
                    i.putExtra("num", "");
                    setResult(222, i);
                    finish();
                }
                finish();
                break;

        }
    }
    /**
     * Main-looper handler; message 1, sent by searchNB, gives mList and selectStr to the adapter
     * and redraws the grid.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Toast.makeText(ChoiseNeighbourhoodsActivity.this, "网络异常,请稍后再试", Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    mGridViewAdapter.add(mList);
                    mGridViewAdapter.setString(selectStr);
                    mGridViewAdapter.notifyDataSetChanged();
                    Log.e("lists.size", mList.size() + "个");
                    break;
            }

        }
    };


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Hardware back skips the dialog and returns the original count and string, with no
        // selectedList extra.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            Intent intent = new Intent();
            intent.putExtra("num", ""+Snumbers);
            intent.putExtra("tempBuff", "" +selectStr);
            Log.i("tempBuff", "onClick: selectStr"+selectStr);
            setResult(222, intent);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }
    /**
     * Shows a dimmed loading dialog with showText, or a default loading text when it is empty,
     * sized to half the screen width by 15% of its height, e.g. 540x288 px on a 1080x1920 display.
     */
    public void showLoad(String showText) {
        String s = "正在加载中...";
        if(!StringUtil.isEmpty(showText)){
            s = showText;
        }
        // A new Dialog replaces the field on each call, so dismiss() can only close the most
        // recent one.
        dialog = new Dialog(this,R.style.dialog);
        LayoutInflater inflater = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.dialog_loading, null);
        TextView info = (TextView)v.findViewById(R.id.tv_info);
        info.setText(s);
        this.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) this.getApplication().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        dialog.setContentView(v, new ViewGroup.LayoutParams((int)(dm.widthPixels*0.5), (int)(dm.heightPixels*0.15)));
        dialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.5f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Touches outside do not close it; only dismiss() does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
    /**
     * Does nothing when no dialog has been created yet or it is already hidden.
     */
    public void dismiss() {
        if(dialog!=null) {
            if(dialog.isShowing()) {
                dialog.dismiss();
                Log.e("dialog"," dialog.dismiss()");
            }
        }
    }
}
