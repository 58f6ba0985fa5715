/*
 * Runs a camera QR scanner and returns the first code that carries a non-empty polt value to the
 * caller. onCreate reads position and inflates the layout. It starts the ZXingView only once
 * camera permission is held: at once on API 22 and below or when already granted, otherwise from
 * onRequestPermissionsResult after a grant. Each decoded text is parsed as JSON; a usable polt
 * vibrates the phone and finishes with RESULT_OK carrying polt, position and the raw text, and
 * anything else restarts scanning. mQRCodeView stays null while permission is missing, which the
 * lifecycle methods check for.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.zenvinia.gqy.meijielife.meijielife.R;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectionScanActvity extends AppCompatActivity implements QRCodeView.Delegate {
    /**
     * Stays null until camera permission is held, so the lifecycle methods must null-check it.
     */
    ZXingView mQRCodeView;
    /**
     * Request code that onRequestPermissionsResult matches to recognise this screen's camera
     * request.
     */
    private static final int REQUEST_CAMERA = 10;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to 0 and is only echoed back in the result intent.
        position = getIntent().getIntExtra("position", 0);
        setContentView(R.layout.activity_scan);

        // Runtime permissions apply above API 22, so only those versions check and request the
        // camera permission first.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            int checkCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (checkCameraPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            } else {
                mQRCodeView = (ZXingView) findViewById(R.id.zxingview);
                mQRCodeView.startSpot();
                mQRCodeView.setDelegate(this);
            }
        } else {
            mQRCodeView = (ZXingView) findViewById(R.id.zxingview);
            mQRCodeView.startSpot();
            mQRCodeView.setDelegate(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CAMERA) {
            // An empty grantResults array means the request was interrupted and is handled as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mQRCodeView = (ZXingView) findViewById(R.id.zxingview);
                mQRCodeView.startSpot();
                mQRCodeView.setDelegate(this);
            } else {
                // After a denial, only a toast is shown: the scanner is never started and the
                // screen stays open.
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
            JSONObject object = new JSONObject(result);
            // getString throws when polt is absent, and so does any non-JSON text such as a plain
            // URL. Both land in the catch and fall through to restart scanning.
            String polt = object.getString("polt");
            if (!TextUtils.isEmpty(polt)) {
                vibrate();
                Intent intent = new Intent();
                intent.putExtra("polt", polt);
                intent.putExtra("position", position);
                intent.putExtra("result", result);
                setResult(RESULT_OK, intent);
                finish();
                // Returning here skips the restart below, since the activity is finishing.
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (result.contains("csdn.net")) {
        }
        // Reached for every rejected code; reopens the camera and resumes recognition so the next
        // code can be read.
        mQRCodeView.startCamera();
        mQRCodeView.startSpot();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Toast.makeText(this, "出错了", Toast.LENGTH_SHORT).show();
        Log.e("", "打开相机出错");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mQRCodeView != null) {
            mQRCodeView.startCamera();
            mQRCodeView.startSpot();
        }
    }

    @Override
    protected void onStop() {
        if (mQRCodeView != null) {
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
        Vibrator vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 ms to confirm an accepted code.
        vibrator.vibrate(200);
    }
}
