/*
 * Lets the user pick one clothing item from a grouped price list and hands it back to the caller.
 * The type id comes from the "sid" extra. The price-list reply is parsed with Gson, its items are
 * grouped into SelectClothTypeBean.Parent entries by runs of equal classify_id, and
 * SelectClothAdapter shows those groups. Clicking an item returns it in the "bean" extra with
 * result code 200 and finishes the screen; the back image finishes without a result. setUpEvent
 * must run after setUpView, because it uses the adapter and back view that setUpView creates.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.ClothTypeBean;
import com.zenvinia.gqy.meijielife.meijielife.model.SelectClothTypeBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.adapter.SelectClothAdapter;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class selectClothTypeActivity extends BaseActivity {
    private Context mContext;
    SelectClothAdapter adapter;
    ListView lv;
    ImageView back;
    LinearLayout ll_content;
    /**
     * Numeric type id parsed from the "sid" extra and sent with the price-list request.
     */
    int sid;

    /**
     * Groups built from mClassTypeData; the adapter holds this same list, so it is refilled in
     * place rather than replaced.
     */
    private List<SelectClothTypeBean.Parent> parentData = new ArrayList<>();
    private List<ClothTypeBean.DataBean> mClassTypeData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        mContext = this;
        getIntentData();
        setContentView(R.layout.activity_select_cloth_type
                , "");
        getDoingViewIv().setVisibility(View.GONE);
        getDoingView().setVisibility(View.GONE);
        getDoingLogo().setVisibility(View.VISIBLE);
        getHeadParentView().setVisibility(View.GONE);
        setUpData();
        setUpView();
        setUpEvent();

    }

    @Override
    public void getIntentData() {
        // Integer.parseInt throws NumberFormatException when the "sid" extra is missing or not
        // numeric, and the exception propagates out of onCreate before any view is set.
        sid = Integer.parseInt(getIntent().getStringExtra("sid"));
    }

    @Override
    public void setUpView() {
        // Views are looked up by id here, so this must follow setContentView.
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        lv = (ListView) findViewById(R.id.list_view);
        back = (ImageView) findViewById(R.id.imgback);
        adapter = new SelectClothAdapter(mContext, parentData);
        lv.setAdapter(adapter);

    }

    @Override
    public void setUpData() {
        showLoad("");
        RequestUtil.getPriceList(sid, new HttpResponseHandler() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                dismiss();
                Gson gson = new Gson();
                ClothTypeBean bean = gson.fromJson(response, ClothTypeBean.class);
                String msg = bean.getMsg();
                if (bean.isSuccess()) {
                    if (bean.getData().size() != 0) {

                        // Both lists are cleared before refilling, so a repeated reply replaces
                        // the groups instead of appending to them.
                        mClassTypeData.clear();
                        mClassTypeData.addAll(bean.getData());

                        // group consecutive items sharing a classify_id under one parent
                        int classify_id = 0;
                        SelectClothTypeBean.Parent parentbean = null;
                        parentData.clear();
                        // Only consecutive items are grouped. For classify ids 3, 3, 5, 3 the loop
                        // opens group 3 at index 0 and adds index 1 to it. At index 2 it stores
                        // that group and opens group 5. At index 3 it stores group 5 and opens a
                        // new group 3, giving three parents with 2, 1 and 1 children.
                        for (int i = 0; i < mClassTypeData.size(); i++) {
                            ClothTypeBean.DataBean childb = mClassTypeData.get(i);
                            if (classify_id != childb.getClassify_id()) {
                                // A group is stored only when the next id change closes it, so a
                                // parent is never added while it is still collecting children.
                                if (parentbean != null) {
                                    parentData.add(parentbean);
                                    Log.d("for3", "parentData.toString()" + parentData.toString() + parentData.size());
                                }
                                parentbean = new SelectClothTypeBean.Parent();
                                parentbean.setClassify_id(childb.getClassify_id());
                                parentbean.setClassify_name(childb.getClassify_name());
                                parentbean.setChildClass(new ArrayList<ClothTypeBean.DataBean>());
                                Log.d("for1", "parentbean.toString()" + parentbean.toString());
                                classify_id = childb.getClassify_id();
                            }
                            parentbean.getChildClass().add(childb);
                            Log.d("for2", "parentbean.toString()" + parentbean.toString());
                            // The last group is never followed by an id change, so it is stored
                            // when the final index is reached; a one-item list opens and stores
                            // its group on the same pass.
                            if (i == mClassTypeData.size() - 1) {
                                parentData.add(parentbean);
                            }

                        }
                        // The adapter holds parentData, so this redraws the grouped list.
                        adapter.notifyDataSetChanged();
                        Log.d("for", "parentData.toString()" + parentData.toString() + parentData.size());
                    } else {
                        // Success with no items shows a toast and leaves the list empty; a failed
                        // reply shows the server's message.
                        showToast("还没有上传表格");
                    }
                } else {
                    showToast(msg);
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                // Failure only closes the loading dialog and leaves the list empty without a
                // message.
                dismiss();

            }
        });

    }

    @Override
    public void setUpEvent() {
        // adapter must already exist here, which is why setUpEvent runs after setUpView in
        // onCreate.
        adapter.setListener(new SelectClothAdapter.AddItemClickListener() {
            @Override
            public void onItemClick(ClothTypeBean.DataBean item) {
                Intent i = new Intent();
                i.putExtra("bean", item);
                // A caller receives result code 200 from this screen, with the chosen item in the
                // "bean" extra.
                setResult(200, i);
                Log.d("setListener", " adapter.setListener" + item.getClassify_name());
                finish();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }


}
