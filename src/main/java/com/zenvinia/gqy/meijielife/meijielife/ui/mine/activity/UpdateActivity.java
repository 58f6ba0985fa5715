/*
 * Shows the installed version and, when the stored app info reports a newer one, a row that starts
 * a background download service when tapped. setUpView parses a JSON string saved under "appinfo",
 * reads data.version and data.downloadurl, passes the url to AppApplication.setFreeTip under the
 * key downloadurl, and compares the two versions. The back icon closes the screen; the check row
 * only shows a toast.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.tools.TaskService;
import com.zenvinia.gqy.meijielife.meijielife.util.AppVerisonUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;
import com.zenvinia.gqy.meijielife.meijielife.util.UIHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateActivity extends BaseActivity {

    @BindView(R.id.iv_app_icon)
    ImageView ivAppIcon;
    @BindView(R.id.back_update)
    ImageView backUpdate;
    @BindView(R.id.rl_update_check)
    RelativeLayout rlUpdateCheck;
    @BindView(R.id.tv_app_version)
    TextView tvAppVersion;
    String versionName;
    String url;
    @BindView(R.id.textCurrent)
    TextView textCurrent;
    @BindView(R.id.rlayoutZuixin)
    RelativeLayout rlayoutZuixin;
    @BindView(R.id.textNew)
    TextView textNew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_update);
        getHeadParentView().setVisibility(View.GONE);
        ButterKnife.bind(this);
        getIntentData();
        setUpView();
        setUpData();
        setUpEvent();
    }

    @Override
    public void getIntentData() {

    }

    /**
     * Version from the stored app info; it stays null when parsing fails before it is read.
     */
    String versionRemote;

    @Override
    public void setUpView() {
        versionName= AppVerisonUtil.getVersionName(UpdateActivity.this);
        tvAppVersion.setText("美捷生活：V"+versionName);
        textCurrent.setText(versionName);

        // With the empty default, new JSONObject throws, and the catch leaves the newer-version
        // row as the layout set it.
        String appinfo = SharedPreferences.getInstance().getString("appinfo","");
        try {
            JSONObject jsonObject = new JSONObject(appinfo);
            // getJSONObject and getString throw when a key is missing, so an incomplete record
            // also skips storing the url and comparing versions.
            JSONObject jsonObject1=jsonObject.getJSONObject("data");
            versionRemote=jsonObject1.getString("version");
            url=jsonObject1.getString("downloadurl");
            AppApplication.setFreeTip("downloadurl",url);
            // Versions are compared part by part as numbers; the row shows only when the remote
            // version is newer than the installed one.
            if(AppVerisonUtil.compareVersions(versionRemote, versionName)>0){
                // For example, remote 1.10 against installed 1.9 compares 10 with 9 and shows the
                // row with the remote version.
                rlayoutZuixin.setVisibility(View.VISIBLE);
                textNew.setText(versionRemote);
                textNew.setVisibility(View.VISIBLE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpEvent() {
            // The listener is attached whether or not the row was made visible; each tap starts
            // TaskService again and shows a toast.
            rlayoutZuixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent probationary = new Intent(getApplication(), TaskService.class);
                    startService(probationary);
                    UIHelper.ToastMessage(getApplication(), "后台正在下载,请稍候");
                }
            });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Called through the binder's debounced listeners; the check row only shows a toast and does
     * not read the version info again.
     */
    @OnClick({R.id.back_update, R.id.rl_update_check})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_update:
                finish();
                break;
            case R.id.rl_update_check:
                showToast("检测更新！！");
                break;
        }
    }
}
