/*
 * Scans QR codes with the camera to check that the code shown belongs to the order this screen was
 * opened for, and reports a match back to the caller. The caller passes a list position and an
 * order code as extras. Scanning starts in onCreate when the camera permission is already held or
 * not needed, and otherwise in onRequestPermissionsResult once it is granted. onScanQRCodeSuccess
 * either finishes with RESULT_OK and the same position, or shows a dialog through scanAfter;
 * codeDialog tracks that dialog so onRestart does not resume spotting while it is open.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 扫描
 */

public class GoShopScanActivity extends AppCompatActivity implements QRCodeView.Delegate {
    /**
     * Stays null while the camera permission is missing, so the lifecycle methods check it first.
     */
    ZXingView mQRCodeView;
    private static final int REQUEST_CAMERA = 10;  // 定义请求码常量
    private String order_code;
    /**
     * Index of the order in the caller's list, returned unchanged so the caller knows which row
     * was confirmed.
     */
    private int position;
    private ImageView ivback;
    /**
     * The dialog about the last scanned code while it is shown; scanning is stopped meanwhile.
     */
    private Dialog codeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = getIntent().getIntExtra("position",0);
        order_code = getIntent().getStringExtra("order_code");
        setContentView(R.layout.activity_scan);
        // 获取CAMERA权限
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            // From API 23 the permission is granted at run time; if it is missing, scanning waits
            // for onRequestPermissionsResult with REQUEST_CAMERA.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // 请求权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            }else{
                // 创建一个扫描实例
                mQRCodeView = (ZXingView) findViewById(R.id.zxingview);
                mQRCodeView.startSpot(); // 开始连续扫描
                mQRCodeView.setDelegate(this);
            }
        }else{
            // 创建一个扫描实例
            mQRCodeView = (ZXingView) findViewById(R.id.zxingview);
            // Below API 23 the permission comes with installation, so scanning starts at once.
            mQRCodeView.startSpot(); // 开始连续扫描
            mQRCodeView.setDelegate(this);
        }
        ivback = (ImageView) findViewById(R.id.imgback);
        ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    //回调处理  授权
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CAMERA) { // 匹配请求码
            // Only the first entry is checked because one permission was requested; an empty array
            // counts as denied, and the scanner then never starts.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 创建一个扫描实例
                mQRCodeView = (ZXingView) findViewById(R.id.zxingview);
                mQRCodeView.startSpot(); // 开始连续扫描
                mQRCodeView.setDelegate(this);
            } else {
                Toast.makeText(this, "请到设置中打开相机权限", Toast.LENGTH_SHORT).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.e("onScanQRCodeSuccess", " onScanQRCodeSuccess" + result);
        try {
            // Login is checked before the payload is read, so a user who is not logged in only
            // gets a dialog whose OK opens the login screen.
            if (!AppApplication.getBoolValue("is_login")) {
                scanAfter(DialogManager.createOrderDialog(this, "请先登录或注册！", new DialogManager.OnCreateOrderListener() {
                    @Override
                    public void onOk() {
                        NavigationManager.startLogin(GoShopScanActivity.this);
                    }
                }));
                return;
            } else {
                // Any text containing "sweep" is rejected before parsing, with the same dialog
                // used for a wrong order.
                if (result.contains("sweep")){
                    scanAfter(DialogManager.cannotContact(this,"无法识别此二维码\n请业主出示与您订单匹配的二维码",new DialogManager.OnCreateOrderListener() {
                        @Override
                        public void onOk() {

                        }
                    }));
                    return;
                }else {
                    // The payload must be a JSON object with an int "sid" and a string
                    // "order_code"; non-JSON text or a missing key throws JSONException.
                    JSONObject results = new JSONObject(result);
                    int sid = results.getInt("sid");
                    String ordercode = results.getString("order_code");
                    int my_uid = AppApplication.getInstance().getUserbean(getApplicationContext()).getId();
                    // Example: opened with order_code "A1", scanning {"sid":5,"order_code":"A1"}
                    // returns the position and finishes, while "A2" shows the mismatch dialog.
                    if (order_code.equals(ordercode)) {
                        Intent intent = new Intent();
                        intent.putExtra("position",position);
                        setResult(RESULT_OK, intent);
                        finish();
                        return;
                    } else {
                        scanAfter(DialogManager.cannotContact(this, "无法识别此二维码\n请业主出示与您订单匹配的二维码", new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {

                            }
                        }));
                        return;
                    }
                }
            }
        } catch (JSONException e) {
            // A parse failure shows no dialog; control falls through so the camera and spotting
            // start again.
            e.printStackTrace();
        }
        if (result.contains("csdn.net")) {
        }
        // 开启识别
        mQRCodeView.startCamera();
        mQRCodeView.startSpot();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Toast.makeText(this, "出错了", Toast.LENGTH_SHORT).show();
        Log.e("", "打开相机出错");
    }

    /**
     * Scanning stays stopped while the dialog is shown, and starts again once it is closed.
     */
    private void scanAfter(Dialog dialog) {
        // The field is set before the listener is attached, so onRestart sees the open dialog and
        // leaves restarting to the listener.
        codeDialog = dialog;
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                codeDialog = null;
                mQRCodeView.startSpot();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mQRCodeView != null && codeDialog == null) {
            mQRCodeView.startSpot();
        }
    }

    @Override
    protected void onStop() {
        if (mQRCodeView != null) {
            // The null check covers a screen where the permission was never granted.
            mQRCodeView.stopCamera();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (mQRCodeView != null) {
            mQRCodeView.stopCamera();
        }
        super.onDestroy();
    }


    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }
}
