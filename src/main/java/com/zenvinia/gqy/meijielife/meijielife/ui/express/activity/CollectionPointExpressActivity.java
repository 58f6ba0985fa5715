/*
 * Loads the same collection-point list as CollectionPointActivity, with the same layout and
 * request. It parses the response into CollectionGetExpress and asks the user to confirm in a
 * dialog before returning a choice. onCreate styles the status bar, binds views, and runs
 * getIntentData, setUpView, setUpData and setUpEvent in that order. The adapter shares
 * collectionGetExpressDataArrayList with this activity, and each successful response refills it.
 * Confirming returns result code 111 with the same extra keys CollectionPointActivity uses. The
 * shop id, name and phone come from the list's first entry, and the hours come from the tapped
 * entry.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.adapter.CollectionPointExpressAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.bean.CollectionGetExpress;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.bean.CollectionGetExpressData;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 快递包裹取件
 */
public class CollectionPointExpressActivity extends BaseActivity {


    @BindView(R.id.lv_shop)
    ListView lvShop;
    /**
     * Filter sent with the request. It is read from the "type" extra and defaults to -1.
     */
    private int type = 0;
    private Context mContext;
    /**
     * The adapter in setUpView receives this list. getData clears and refills this same instance.
     */
    private List<CollectionGetExpressData> collectionGetExpressDataArrayList = new ArrayList<CollectionGetExpressData>();
    private CollectionPointExpressAdapter collectionPointExpressAdapter;
    private int uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // On API 21 and later, the status bar is made opaque and white, with content laid out
        // behind the system bars. The tint and light-mode calls below run on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        // This is the same layout CollectionPointActivity uses, so lv_shop and imgback resolve the
        // same way.
        setContentView(R.layout.activity_choose_collection_point);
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
        uid = AppApplication.getInstance().getUserbean(this).getId();
        // A missing "type" extra gives -1, which is passed to the server unchanged.
        type = getIntent().getIntExtra("type", -1);

    }

    @Override
    public void setUpView() {
        // The adapter must exist before setUpEvent registers its listener.
        collectionPointExpressAdapter = new CollectionPointExpressAdapter(mContext, collectionGetExpressDataArrayList);
        lvShop.setAdapter(collectionPointExpressAdapter);
    }

    @Override
    public void setUpData() {
        getData();
    }

    @Override
    public void setUpEvent() {
        collectionPointExpressAdapter.setListener(new CollectionPointExpressAdapter.AddItemClickListener() {
            @Override
            public void onItemClick(final CollectionGetExpressData expressData) {
                collectionPointExpressAdapter.getData();
                // The dialog opens only while the adapter holds at least one entry.
                if (collectionPointExpressAdapter.getData().size() > 0) {
                // The prompt puts the first entry's shopname after a line break. Nothing is
                // returned unless onOk fires.
                DialogManager.createOrderDialog(mContext, "确定您的包裹是否在\n" + collectionPointExpressAdapter.getData().get(0).shopname + "代收点", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        Intent intent = new Intent();
                        // sid, shopname and mphone are read from index 0 of the adapter data, not
                        // from expressData.
                        intent.putExtra("sid", collectionPointExpressAdapter.getData().get(0).uid);
                        intent.putExtra("shopname", collectionPointExpressAdapter.getData().get(0).shopname);
                        intent.putExtra("mphone", collectionPointExpressAdapter.getData().get(0).tel);
                        // The four hour extras come from the tapped entry's attentionTime object.
                        intent.putExtra("daytime_start", expressData.attentionTime.daytime_start);
                        intent.putExtra("daytime_end", expressData.attentionTime.daytime_end);
                        intent.putExtra("nighttime_start", expressData.attentionTime.nighttime_start);
                        intent.putExtra("nighttime_end", expressData.attentionTime.nighttime_end);
                        // Result code 111 and these keys match CollectionPointActivity's result.
                        setResult(111, intent);
                        finish();
                    }
                });
                }
            }
        });

    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * 查询代收点列表
     */
    public void getData() {
        // This is the same endpoint and arguments as CollectionPointActivity, but the response is
        // parsed into CollectionGetExpress.
        RequestUtil.selectCooperationList(uid, type, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                CollectionGetExpress bean = new Gson().fromJson(content, CollectionGetExpress.class);
                if (bean.success) {
                    // Clearing first makes each successful response replace the rows rather than
                    // add to them.
                    collectionGetExpressDataArrayList.clear();
                    collectionGetExpressDataArrayList.addAll(bean.data);
                    collectionPointExpressAdapter.notifyDataSetChanged();
                    // An empty successful answer leaves the list empty and shows the "none nearby"
                    // toast.
                    if (bean.data.size() == 0) {
                        Toast.makeText(mContext, "附近没有快递代收点", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The server reported success false, and the earlier rows remain.
                    Toast.makeText(mContext, "查询数据失败", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Request request, IOException e) {
                // Network errors are left to the base handler, and the list stays as it was.
                super.onFailure(request, e);
            }
        });
    }

    /**
     * The back image closes the screen without setting a result.
     */
    @OnClick(R.id.imgback)
    public void onViewClicked() {
        finish();
    }

}
