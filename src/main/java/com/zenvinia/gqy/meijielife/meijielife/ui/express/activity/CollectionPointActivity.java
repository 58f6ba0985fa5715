/*
 * Lists nearby express collection points and returns the one the user taps. The result holds the
 * shop id, name, phone and day and night hours under result code 111. onCreate first styles the
 * status bar, then inflates the layout and binds views. It then runs getIntentData, setUpView,
 * setUpData and setUpEvent in that order, so uid and type are ready before getData sends them. The
 * adapter shares expressNumDataList with this activity, and each successful response replaces that
 * list's contents and notifies the adapter.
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
import com.zenvinia.gqy.meijielife.meijielife.ui.express.adapter.CollectionPointAdapter;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.bean.ExpressNum;
import com.zenvinia.gqy.meijielife.meijielife.ui.express.bean.ExpressNumData;
import com.zenvinia.gqy.meijielife.meijielife.util.StatusBarUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SystemBarTintManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 附近快递代收点
 */
public class CollectionPointActivity extends BaseActivity {


    @BindView(R.id.lv_shop)
    ListView lvShop;
    /**
     * Filter value taken from the "type" extra and sent with the request. It is -1 when the caller
     * passed none.
     */
    private int type = 0;
    private Context mContext;
    /**
     * The same list object backs the adapter, so getData changes it in place rather than assigning
     * a new list.
     */
    private List<ExpressNumData> expressNumDataList = new ArrayList<ExpressNumData>();
    private CollectionPointAdapter collectionPointAdapter;
    private int uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // On API 21 and later, this block clears the translucent flags, lays content out under the
        // system bars with stable insets, and paints the status bar white. The tint manager and
        // StatusBarUtil calls below run on every version.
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
        // Enables a white status-bar tint through SystemBarTintManager. It is set up before
        // setContentView inflates the layout.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);
        StatusBarUtil.setStatusBarLightMode(this);
        // This layout is also used by CollectionPointExpressActivity. Both bind lv_shop and
        // imgback from it.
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
        // A missing extra yields -1, which is passed to selectCooperationList as is.
        type = getIntent().getIntExtra("type", -1);

    }

    @Override
    public void setUpView() {
        // The adapter must be created before setUpEvent, which calls setListener on it.
        collectionPointAdapter = new CollectionPointAdapter(mContext, expressNumDataList);
        lvShop.setAdapter(collectionPointAdapter);
    }

    @Override
    public void setUpData() {
        getData();
    }

    @Override
    public void setUpEvent() {
        collectionPointAdapter.setListener(new CollectionPointAdapter.AddItemClickListener() {
            @Override
            public void onItemClick(
                    ExpressNumData expressNumData) {
                // A result is returned only while the adapter holds at least one collection point.
                if (collectionPointAdapter.getData().size() > 0) {
                    Intent intent = new Intent();
                    // The "sid" extra carries the collection point's uid field.
                    // ChooseExpressActivity reads its pickup-point id under this same key.
                    intent.putExtra("sid", expressNumData.uid);
                    intent.putExtra("shopname", expressNumData.shopname);
                    intent.putExtra("mphone", expressNumData.tel);
                    // The four hour values are read from the nested attentionTime object of the
                    // tapped entry.
                    intent.putExtra("daytime_start", expressNumData.attentionTime.daytime_start);
                    intent.putExtra("daytime_end", expressNumData.attentionTime.daytime_end);
                    intent.putExtra("nighttime_start", expressNumData.attentionTime.nighttime_start);
                    intent.putExtra("nighttime_end", expressNumData.attentionTime.nighttime_end);
                    // Result code 111 goes back with the extras above. finish() then closes the
                    // list.
                    setResult(111, intent);
                    finish();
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
        // Asynchronous request keyed by user id and type. The list stays empty until onSuccess
        // runs.
        RequestUtil.selectCooperationList(uid, type, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                ExpressNum bean = new Gson().fromJson(content, ExpressNum.class);
                if (bean.success) {
                    // Clearing before addAll makes a repeated call replace the rows instead of
                    // appending to them.
                    expressNumDataList.clear();
                    expressNumDataList.addAll(bean.data);
                    collectionPointAdapter.notifyDataSetChanged();
                    // A successful but empty answer still clears the list, so the screen shows no
                    // rows, and then shows the "none nearby" toast.
                    if (bean.data.size() == 0) {
                        Toast.makeText(mContext, "附近没有快递代收点", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The server reported success false. The previous rows stay in place.
                    Toast.makeText(mContext, "查询数据失败", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Request request, IOException e) {
                // Network failure is left to the base handler. There is no toast here and the list
                // is untouched.
                super.onFailure(request, e);
            }
        });
    }

    @OnClick(R.id.imgback)
    public void onViewClicked() {
        finish();
    }

}
