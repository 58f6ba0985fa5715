/*
 * Splash screen that hides the title bar and status bar, records activity for a user whose id is
 * non-zero, and starts two asynchronous requests. findStart may set url to a start image, and for
 * logged-in users indexPic may fill indexPicDataList. A 2000 ms delayed runnable then reads
 * whatever those callbacks have stored and picks the next screen. If the list has an item, it
 * opens startPicHome with the first item. Otherwise, if url is set, it shows that image and goes
 * home after another 2000 ms; if neither arrived, it goes home at once. Responses that arrive
 * after the delay are not considered.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.start.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestBackUtil;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.bean.IndexPic;
import com.zenvinia.gqy.meijielife.meijielife.ui.login.bean.IndexPicData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.tools.BadgeUtil;
import com.zenvinia.gqy.meijielife.meijielife.ui.start.component.DaggerStartActivityComponent;
import com.zenvinia.gqy.meijielife.meijielife.ui.start.module.StartActivityModule;
import com.zenvinia.gqy.meijielife.meijielife.ui.start.presenter.StartActivityPresenter;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartActivity extends BaseActivity {

    @Inject
    StartActivityPresenter presenter;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_xinlinjitang)
    TextView tvXinlinjitang;
    @BindView(R.id.iv_jitao)
    ImageView ivJitao;
    @BindView(R.id.img_bg)
    ImageView img_bg;
    @BindView(R.id.img_bgg)
    ImageView img_bgg;
    private final static String YOUR_PREF_FILE_NAME = "isFirstRun";

    private AnimationDrawable AniDraw;
    /**
     * An empty string means no start image, which makes the delayed check go straight home.
     */
    private String url = "";
    /**
     * Created during activity construction on the main thread, so posted runnables run on the main
     * looper.
     */
    private Handler mHandler = new Handler();
    int uid;
    List<IndexPicData> indexPicDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //不显示系统的标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getHeadParentView().setVisibility(View.GONE);
        ButterKnife.bind(this);
        // Footprint is recorded only when the stored user's id is not 0.
        if (AppApplication.getInstance().getUserbean(AppApplication.getInstance()).getId()!=0){
            RequestBackUtil.recordFoot(AppApplication.getInstance().getUserbean(AppApplication.getInstance()).getId(
            ),"app活跃","");
        }
        setUpView();
        setUpData();
    }

    @Override
    public void setUpView() {
        img_bg.setBackground(getResources().getDrawable(R.drawable.start));
    }

    @Override
    public void setUpData() {
        // Clears the stored "count" tip to "0" and resets the launcher badge, so every cold start
        // begins at zero.
        AppApplication.setFreeTip("count", Integer.toString(0));
        BadgeUtil.resetBadgeCount(getApplicationContext(), R.drawable.icon_queding_focused);
        RequestBackUtil.recordFirstLogin(AppApplication.getInstance().getUserbean(this)
                .getId());

        findStart();
        // indexPic runs only when the "is_login" flag is true; otherwise indexPicDataList stays
        // empty and only url can change the route.
        if (AppApplication.getBoolValue("is_login")) {
            indexPic();
        }
        // Gives both requests about 2000 ms to finish before deciding; for example, an index-pic
        // response at 2500 ms is ignored.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (indexPicDataList.size() == 0) {
                    if (TextUtils.isEmpty(url)) {
                        NavigationManager.startHome(StartActivity.this);
                        finish();
                    } else {
                        Glide.with(StartActivity.this).load(url).centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .into(img_bgg);
                        img_bgg.setVisibility(View.VISIBLE);
                        // The second 2000 ms wait keeps the loaded image on screen before leaving,
                        // so this path takes about 4 s in total.
                        Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                NavigationManager.startHome(StartActivity.this);
                                finish();
                            }
                        }, 2000);
                    }
                } else {
                    // Only the first entry's pic, url, type and mtype are passed on; later entries
                    // are ignored.
                    NavigationManager.startPicHome(StartActivity.this, indexPicDataList.get(0).pic, indexPicDataList.get(0).url,
                            indexPicDataList.get(0).type,
                            indexPicDataList.get(0).mtype);
                    finish();
                }
                SharedPreferences preferences = getSharedPreferences("wtf_f", Activity.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
            }
        }, 2000);

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger graph from the app component and a module wrapping this activity, and
        // fills the injected presenter field.
        DaggerStartActivityComponent.builder()
                .appComponent(appComponent)
                .startActivityModule(new StartActivityModule(this))
                .build()
                .inject(this);
    }

    public void startService() {
    }

    private void findStart() {
        // Requests images of kind "start"; the callback only updates url, which the delayed
        // runnable reads later.
        RequestUtil.findImg("start", new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("findImg", content);
                try {
                    JSONObject object = new JSONObject(content);
                    // The response must carry success true and a data array before any image is
                    // taken.
                    if (object.getBoolean("success")) {
                        JSONArray jsonData = object.getJSONArray("data");
                        if (jsonData.length() > 0) {
                            // The URL comes from the img field of the entry at index 2 of data.
                            JSONObject mObject = (JSONObject) jsonData.get(2);
                            url = mObject.getString("img");
                        }
                    }
                } catch (JSONException e) {
                    // Any JSONException leaves url as it was, so the delayed check falls back to
                    // going home.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("findImg", String.valueOf(e.getMessage()));
            }
        });
    }

    public void indexPic() {
        uid = AppApplication.getInstance().getUserbean(getApplicationContext()).getId();
        // The "add" preference is sent as the plot argument, defaulting to an empty string when
        // nothing is stored.
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("add", Activity.MODE_PRIVATE);
        String plot = preferences.getString("add", "");
        RequestUtil.indexPic(uid, plot, new HttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                Log.e("findImg", content);
                try {
                    IndexPic bean = new Gson().fromJson(content, IndexPic.class);
                    if (bean.success) {
                        // Clears the list before adding, so a repeated response replaces the
                        // entries instead of duplicating them.
                        indexPicDataList.clear();
                        indexPicDataList.addAll(bean.data);
                    }
                } catch (Exception e) {
                    // Parse failures are swallowed, leaving the list empty or unchanged, and the
                    // splash then decides from url alone.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                super.onFailure(request, e);
                Log.e("findImg", String.valueOf(e.getMessage()));
            }
        });
    }

    @Override
    public void getIntentData() {

    }

    @Override
    public void setUpEvent() {

    }
}
