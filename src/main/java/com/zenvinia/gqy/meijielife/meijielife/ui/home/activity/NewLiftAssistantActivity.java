/*
 * Shows the life assistant screen: a vertical list of help groups loaded from the server for the
 * current user, with the community name and zip code above it. onCreate binds the views, reads the
 * user id, and builds the RecyclerView and its adapter around lifeHelpAllInfoArrayList before
 * getData sends the request. The success callback parses a four-level JSON tree (groups, items,
 * detail lists, detail entries) into beans. It appends them to that same list and then notifies
 * the adapter. showLoad and dismiss share the dialog field, and both response callbacks dismiss
 * it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.adapter.NewLifehelpAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.bean.LifeHelpAllInfo;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.bean.LifeHelpDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.bean.LifeHelpDetailBeanList;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.bean.LifeHelpInfoBean;
import com.zenvinia.gqy.meijielife.meijielife.util.StringUtil;
import com.zenvinia.gqy.meijielife.meijielife.view.RecycleViewDivider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新版生活助手
 */

public class NewLiftAssistantActivity extends Activity{

    /**
     * Created by showLoad and closed by dismiss; it stays null until showLoad runs, which dismiss
     * checks for.
     */
    private Dialog dialog;

    private Context mContext;
    /**
     * The current user's id, set by getIntentData and sent with the data request, so it must be
     * set before setUpData runs.
     */
    private int uid;

    @BindView(R.id.rv_first_title)
    RecyclerView rvFirstTitle;
    /**
     * Given lifeHelpAllInfoArrayList in setUpView; getData later adds to that list and calls
     * notifyDataSetChanged on this adapter.
     */
    private NewLifehelpAdapter newLifehelpAdapter;
    /**
     * Holds the community name cached in preferences, shown until a successful response replaces
     * it with the server's house name.
     */
    private String plotdata = "";
    private List<LifeHelpAllInfo> lifeHelpAllInfoArrayList = new ArrayList<>();

    @BindView(R.id.tv_community)
    TextView tvCommunity;

    @BindView(R.id.tv_zip_code)
    TextView tvZipCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Android framework requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = this;
        setContentView(R.layout.activity_lift_assistant_new);
        StatusBarCompat.setStatusBarColor(this, 0xFFFFFFFF, true);
        //绑定view
        ButterKnife.bind(this);
        // getIntentData must precede setUpData because the request uses uid, and setUpView must
        // precede it so the adapter exists when the response arrives.
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    public void getIntentData() {
        // The id comes from the application's stored user bean; no intent extra is read here.
        uid = AppApplication.getInstance().getUserbean(this).getId();
    }

    public void setUpView() {

        LinearLayoutManager plantLm = new LinearLayoutManager(mContext);
        rvFirstTitle.setLayoutManager(plantLm);
        // Adds a divider between rows, drawn in the activity_home_lineMoudle color.
        rvFirstTitle.addItemDecoration(new RecycleViewDivider(mContext, 0, 0,
                getResources().getColor(R.color.activity_home_lineMoudle)));
        newLifehelpAdapter = new NewLifehelpAdapter(mContext, lifeHelpAllInfoArrayList, this);

        rvFirstTitle.setAdapter(newLifehelpAdapter);


        // Reads key "add" from the preferences file "add"; when the key is absent the default
        // leaves the community text blank.
        plotdata = getApplication().getSharedPreferences("add", Context.MODE_PRIVATE).getString("add", "");
        tvCommunity.setText(plotdata);
    }

    public void setUpData() {
        getData();
    }

    public void setUpEvent() {
    }

    /**
     * Jumps to the end when position is one of the last two indices or beyond. For example, with 5
     * groups the test is position > 3, so position 4 scrolls index 4 to the top of the list with
     * no offset; positions 0 to 3 do nothing.
     */
    public void setFirst (int position){
        if (position > lifeHelpAllInfoArrayList.size() - 2){
            ((LinearLayoutManager) rvFirstTitle.getLayoutManager()).scrollToPositionWithOffset(lifeHelpAllInfoArrayList.size() - 1, 0);
        }
    }

    @OnClick(R.id.back_life)
    public void onViewClicked() {
        // Bound to the back_life view by the generated binder.
        finish();
    }

    private void getData() {
        // The request runs asynchronously; both callbacks below update this activity's views.
        RequestUtil.findLifeHelpNew(uid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // Does nothing when no loading dialog is showing.
                dismiss();

                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // Both "success" and "msg" must be present; org.json's getString throws
                    // JSONException on a missing key, which the catch below swallows. Any success
                    // value other than "true" or "false" changes nothing.
                    String success = jsonObject.getString("success");
                    String msg = jsonObject.getString("msg");
                    if (success.equals("false")) {
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    } else if (success.equals("true")) {
                        // "data" is read as a string and parsed again, so it must hold a JSON
                        // object.
                        String data = jsonObject.getString("data");
                        JSONObject jsonObject1 = new JSONObject(data);
                        String house = jsonObject1.getString("house");
                        JSONObject jsonObject2 = new JSONObject(house);
                        String housname = jsonObject2.getString("housname");
                        String zipcode = jsonObject2.getString("zipcode");
                        tvCommunity.setText(housname);
                        tvZipCode.setText(zipcode);


                        // Each level's children sit under the key "object": groups hold items,
                        // items hold detail lists, and detail lists hold the entries read below.
                        JSONArray levelOneArray = jsonObject1.getJSONArray("object");
                        for (int i = 0; i < levelOneArray.length(); i++) {
                            JSONObject levelOneItem = levelOneArray.getJSONObject(i);  //代表一级每一项
                            LifeHelpAllInfo lifeHelpAllInfo = new LifeHelpAllInfo();
                            lifeHelpAllInfo.lifeHelpInfoBeanList = new ArrayList<>();
                            lifeHelpAllInfo.title = levelOneItem.getString("title");    //一级标题
                            JSONArray levelTwoArray = levelOneItem.getJSONArray("object");
                            for (int j = 0; j < levelTwoArray.length(); j++){
                                JSONObject levelTwoItem = levelTwoArray.getJSONObject(j);
                                LifeHelpInfoBean lifeHelpInfoBean = new LifeHelpInfoBean();
                                lifeHelpInfoBean.color = levelTwoItem.getString("color");
                                lifeHelpInfoBean.title = levelTwoItem.getString("title");
                                JSONArray levelThreeArray = levelTwoItem.getJSONArray("object");
                                // Gets one 1 per detail list, so an item with three detail lists
                                // ends with [1, 1, 1].
                                lifeHelpInfoBean.integerList = new ArrayList<Integer>();
                                lifeHelpInfoBean.lifeHelpDetailBeanLists = new ArrayList<LifeHelpDetailBeanList>();
                                // Detail lists are collected locally and added to the item in one
                                // addAll after the loop.
                                List<LifeHelpDetailBeanList> lifeHelpDetailBeanLists = new ArrayList<>();
                                for (int l = 0; l < levelThreeArray. length(); l ++ ) {
                                    JSONObject levelThreeItem = levelThreeArray.getJSONObject(l);
                                    JSONArray levelFourArray = levelThreeItem.getJSONArray("");
                                    lifeHelpInfoBean.integerList.add(1);
                                    LifeHelpDetailBeanList lifeHelpDetailBeanList = new LifeHelpDetailBeanList();
                                    lifeHelpDetailBeanList.lifeHelpDetailBeanList = new ArrayList<>();
                                    for (int m = 0; m < levelFourArray.length(); m++) {
                                        JSONObject levelFourItem = levelFourArray.getJSONObject(m);
                                        LifeHelpDetailBean lifeHelpDetailBean = new LifeHelpDetailBean();
                                        // An entry named "操作" fills the detail list's own fields
                                        // (id, tablename, isTag, TagCount) and is not added as an
                                        // entry; if several appear, the last one's values remain.
                                        if (levelFourItem.getString("name").equals("操作")) {
                                            lifeHelpDetailBeanList.name = levelFourItem.getString("name");
                                            lifeHelpDetailBeanList.id = levelFourItem.getInt("id");
                                            lifeHelpDetailBeanList.tablename = levelFourItem.getString("tablename");
                                            lifeHelpDetailBeanList.isTag = levelFourItem.getInt("isTag");
                                            lifeHelpDetailBeanList.TagCount = levelFourItem.getInt("TagCount");
                                        }else {     //消息数据内容
                                            if (TextUtils.isEmpty(levelFourItem.getString("content"))) {

                                                // publictype defaults to 4 when the entry has no
                                                // such key.
                                                if (levelFourItem.has("publictype")) {
                                                    lifeHelpDetailBean.publictype = levelFourItem.getInt("publictype");
                                                } else {
                                                    lifeHelpDetailBean.publictype = 4;
                                                }
                                                lifeHelpDetailBean.content = levelFourItem.getString("content");
                                                lifeHelpDetailBean.name = levelFourItem.getString("name");
                                                lifeHelpDetailBeanList.lifeHelpDetailBeanList.add(lifeHelpDetailBean);
                                            }else {
                                                if (levelFourItem.has("publictype")) {
                                                    lifeHelpDetailBean.publictype = levelFourItem.getInt("publictype");
                                                } else {
                                                    lifeHelpDetailBean.publictype = 4;
                                                }
                                                lifeHelpDetailBean.content = levelFourItem.getString("content");
                                                lifeHelpDetailBean.name = levelFourItem.getString("name");
                                                lifeHelpDetailBeanList.lifeHelpDetailBeanList.add(lifeHelpDetailBean);
                                            }


                                        }

                                    }
                                    lifeHelpDetailBeanLists.add(lifeHelpDetailBeanList);

                                }
                                lifeHelpInfoBean.lifeHelpDetailBeanLists.addAll(lifeHelpDetailBeanLists);
                                lifeHelpAllInfo.lifeHelpInfoBeanList.add(lifeHelpInfoBean);


                            }
                            // Groups are appended; nothing here clears the list before a response
                            // is parsed.
                            lifeHelpAllInfoArrayList.add(lifeHelpAllInfo);
                        }
                        // The adapter is refreshed once, after the whole tree has been parsed.
                        newLifehelpAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    // On a parse error the exception is only printed, and the views keep whatever
                    // was set before the failing key.
                    e.printStackTrace();

                }


            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // A network failure only closes the loading dialog; the list stays as it was.
                dismiss();
            }
        });


    }
    /**
     * 显示加载提示框
     *
     * @param showText 需要显示的提示文字
     */
    public void showLoad( String showText) {
        String s;
        // Blank or missing text falls back to the default loading message.
        if (StringUtil.isEmpty(showText)) {
            s = "正在加载中...";
        } else {
            s = showText;
        }
        dialog = new Dialog(this, R.style.dialog);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.dialog_loading, null);
        // 加载布局
        TextView showTextView = (TextView) v.findViewById(R.id.tv_info);
        showTextView.setText(s);

        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        // Sizes the content to half the screen width and 15% of its height; on a 1080×1920 screen
        // that is 540×288 pixels, with the fractions truncated by the int casts.
        dialog.setContentView(v, new ViewGroup.LayoutParams((int)(dm.widthPixels * 0.5), (int) (dm.heightPixels * 0.15)));
        dialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // dimAmount only takes effect together with FLAG_DIM_BEHIND, added below, which darkens
        // the activity behind the dialog by half.
        lp.dimAmount = 0.5f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Touching outside the dialog leaves it open, so it closes through dismiss.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();// 显示

    }


    public void dismiss() {
        // Checks for null because dismiss can run before showLoad has ever created a dialog.
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
            Log.e("dialog", " dialog.dismiss()");
        }
    }

}
