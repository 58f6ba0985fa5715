/*
 * Starts the ZXing view only once the camera may be used. That is at once below API 23 or when
 * permission is already granted, and otherwise after onRequestPermissionsResult reports a grant.
 * The view's delegate is this activity, so each decoded result arrives in onScanQRCodeSuccess. The
 * camera is stopped in onStop, restarted in onRestart and released in onDestroy, and all three
 * skip a view that was never started.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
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
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.HuoDongDetailCActivity;

/**
 * The home page's scanner. A code that holds a web address opens it in the activity page, with the
 * share data (from, headurl, name, remark) the home page handed over; any other code is reported
 * as unreadable and scanning goes on. The back button leaves.
 */
public class NewScanActvity extends AppCompatActivity implements QRCodeView.Delegate {
    /**
     * Stays null until startScan runs, so it remains null if the camera permission is refused.
     */
    ZXingView mQRCodeView;
    private static final int REQUEST_CAMERA = 10;
    private String from;
    private String headurl;
    private String name;
    private String remark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These extras are only passed on to the activity page when a web address is scanned, and
        // any of them may be null.
        from = getIntent().getStringExtra("from");
        headurl = getIntent().getStringExtra("headurl");
        name = getIntent().getStringExtra("name");
        remark = getIntent().getStringExtra("remark");
        setContentView(R.layout.activity_scan);

        // Runtime permission is requested only on API 23 and up; older versions grant it at
        // install, so scanning starts at once.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1
                && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        } else {
            startScan();
        }
        ImageView ivback = (ImageView) findViewById(R.id.imgback);
        ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void startScan() {
        mQRCodeView = (ZXingView) findViewById(R.id.zxingview);
        mQRCodeView.setDelegate(this);
        mQRCodeView.startSpot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CAMERA) {
            // An empty results array is treated like a refusal. The screen then stays open but
            // does not scan.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startScan();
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
        // The text is trimmed first so padded input still parses, and the scheme test ignores
        // case, so HTTP and https both pass. Plain text has no scheme, and a null result gives a
        // null scheme; both fall through to the toast.
        String scheme = result == null ? null : Uri.parse(result.trim()).getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            vibrate();
            Intent intent = new Intent(this, HuoDongDetailCActivity.class);
            intent.putExtra("urls", result.trim());
            intent.putExtra("from", from);
            intent.putExtra("headurl", headurl);
            intent.putExtra("name", name);
            intent.putExtra("remark", remark);
            startActivity(intent);
            // The caller receives the untrimmed text under the key result.
            setResult(RESULT_OK, new Intent().putExtra("result", result));
            finish();
            return;
        }
        Toast.makeText(this, "无法识别此二维码", Toast.LENGTH_SHORT).show();
        // Restarting the camera and spotting resumes scanning after the rejected code.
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
            // Stopping before super.onStop frees the camera while the activity is hidden.
            mQRCodeView.stopCamera();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (mQRCodeView != null) {
            mQRCodeView.onDestroy();
        }
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 ms as feedback that a code was accepted.
        vibrator.vibrate(200);
    }
}
