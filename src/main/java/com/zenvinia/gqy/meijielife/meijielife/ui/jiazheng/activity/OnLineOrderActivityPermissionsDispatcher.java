/*
 * Runs toOpenPhoto on an OnLineOrderActivity only when camera and external storage read and write
 * permissions are all held. If they are not, it requests them with request code 11 and checks the
 * grant result again when it is forwarded back.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class OnLineOrderActivityPermissionsDispatcher {
    private static final int REQUEST_TOOPENPHOTO = 11;

    private static final String[] PERMISSION_TOOPENPHOTO = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private OnLineOrderActivityPermissionsDispatcher() {
    }

    /**
     * When all three permissions are already held, the action runs at once. Otherwise the activity
     * must pass its permission result to onRequestPermissionsResult.
     */
    static void toOpenPhotoWithCheck(OnLineOrderActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) {
            target.toOpenPhoto();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTO, REQUEST_TOOPENPHOTO);
        }
    }

    static void onRequestPermissionsResult(OnLineOrderActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TOOPENPHOTO:
                // Below target SDK 23 the held permissions are checked directly. Any denied entry
                // in grantResults also skips the action.
                if ((PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO))
                        || !PermissionUtils.verifyPermissions(grantResults)) {
                    break;
                }
                target.toOpenPhoto();
                break;
            default:
                break;
        }
    }
}
