/*
 * Guards XiyiNoBuChongActivity.openPhoto behind the camera and both storage permissions.
 * openPhotoWithCheck calls openPhoto at once if all three are held, otherwise it requests them.
 * onRequestPermissionsResult, given the activity's result, calls openPhoto only for this request
 * code and only when every grant succeeded. When the target SDK is below 23, it also requires that
 * the permissions are actually held.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class XiyiNoBuChongActivityPermissionsDispatcher {
    private static final String[] PERMISSION_OPENPHOTO = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_OPENPHOTO = 18;

    private XiyiNoBuChongActivityPermissionsDispatcher() {
    }

    static void openPhotoWithCheck(XiyiNoBuChongActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENPHOTO)) {
            target.openPhoto();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_OPENPHOTO, REQUEST_OPENPHOTO);
        }
    }

    static void onRequestPermissionsResult(XiyiNoBuChongActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_OPENPHOTO:
                if (!(PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENPHOTO)) && PermissionUtils.verifyPermissions(grantResults)) {
                    target.openPhoto();
                }
                break;
            default:
                break;
        }
    }
}
