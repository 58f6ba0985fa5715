/*
 * Lets UploadCommodityActivity open the photo picker only when it holds the camera and external
 * storage read and write permissions. toOpenPhotoWithCheck calls toOpenPhoto at once if all three
 * are held; otherwise it requests them with code 17. The activity must then pass its permission
 * results to onRequestPermissionsResult, which calls toOpenPhoto only when the grant passes.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.os.Build;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**************************************************
 * UploadCommodityActivity权限设置
 * ***************************************************
 */
final class UploadCommodityActivityPermissionsDispatcher {
    /**
     * Holds only static helpers and is never instantiated.
     */
    private UploadCommodityActivityPermissionsDispatcher() {
    }

    private static final String[] PERMISSION_TOOPENPHOTO = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_TOOPENPHOTO = 17;

    static void toOpenPhotoWithCheck(UploadCommodityActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) {
            target.toOpenPhoto();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTO, REQUEST_TOOPENPHOTO);
        }
    }

    static void onRequestPermissionsResult(UploadCommodityActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TOOPENPHOTO:
                // When the target SDK is below M, the held permissions are checked again and any
                // missing one blocks the call; in every case each entry in grantResults must also
                // be granted.
                if (!(PermissionUtils.getTargetSdkVersion(target) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) && PermissionUtils.verifyPermissions(grantResults)) {
                    target.toOpenPhoto();
                }
                break;
            // Other request codes are ignored, so the activity can forward all of its results
            // here.
            default:
                break;
        }
    }
}
