/*
 * Settings screen for the gesture lock: a toggle image shows whether a stored gesture password
 * exists, and a "change" row is visible only while one does. onResume reloads the stored value
 * each time the screen returns to the front, so changes made on the gesture screen it launches are
 * reflected. Clicks flip the toggle and, depending on whether a password was stored, open the
 * gesture change screen with a different code.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.base.AppComponent;
import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.vo.GestureChangeVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

public class GestureOpenActivity extends BaseActivity {
    @BindView(R.id.back_gesture)
    ImageView backGesture;
    @BindView(R.id.iv_open_gesture)
    ImageView ivOpenGesture;
    @BindView(R.id.rl_change_gesture_pwd)
    RelativeLayout rlChangeGesturePwd;

    /**
     * The stored "gesturePwd" value as of the last onResume; empty means none is stored.
     */
    private String oldPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_open);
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

    @Override
    public void setUpView() {
    }

    @Override
    public void setUpData() {
    }

    @Override
    public void setUpEvent() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read here rather than in onCreate so that returning from the gesture change screen
        // refreshes the state.
        oldPwd = AppApplication.getPwdValue("gesturePwd");
        // With no stored password only the row is hidden; the toggle keeps whatever selected state
        // it already had.
        if (TextUtils.isEmpty(oldPwd)) {
            rlChangeGesturePwd.setVisibility(View.GONE);
        } else {
            rlChangeGesturePwd.setVisibility(View.VISIBLE);
            ivOpenGesture.setSelected(true);
        }

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }


    @OnClick({R.id.back_gesture, R.id.iv_open_gesture, R.id.rl_change_gesture_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_gesture:
                finish();
                break;
            case R.id.iv_open_gesture:
                // Turning the toggle off hides the row and opens the gesture screen with code 300
                // only if a password is stored.
                if (ivOpenGesture.isSelected()) {
                    ivOpenGesture.setSelected(false);
                    rlChangeGesturePwd.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(oldPwd)) {
                        GestureChangeVo vo = new GestureChangeVo(300);
                        NavigationManager.startGestureChange(this, vo);
                    }
                } else {
                    // Turning it on opens the gesture screen with code 100 when no password is
                    // stored; otherwise it just shows the change row again.
                    ivOpenGesture.setSelected(true);
                    if (TextUtils.isEmpty(oldPwd)) {
                        GestureChangeVo vo = new GestureChangeVo(100);
                        NavigationManager.startGestureChange(this, vo);
                    } else {
                        rlChangeGesturePwd.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.rl_change_gesture_pwd:
                // Opens the gesture screen with code 200; the row is only visible while a stored
                // password exists.
                GestureChangeVo vo = new GestureChangeVo(200);
                NavigationManager.startGestureChange(this, vo);
                break;
        }
    }
}
