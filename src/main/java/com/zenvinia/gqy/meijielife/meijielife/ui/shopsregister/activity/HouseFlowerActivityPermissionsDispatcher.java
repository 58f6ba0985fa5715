/*
 * Runs toOpenPhoto on a HouseFlowerActivity only when the WRITE_EXTERNAL_STORAGE permission is
 * held, requesting it under code 40 otherwise. toOpenPhotoWithCheck is the entry point; the
 * activity must pass its permission result to onRequestPermissionsResult, which calls toOpenPhoto
 * after a grant and ignores any other request code.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class HouseFlowerActivityPermissionsDispatcher {

    private static final int REQUEST_TOOPENPHOTO = 40;

    private static final String[] PERMISSION_TOOPENPHOTO = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};


    private HouseFlowerActivityPermissionsDispatcher() {
    }

    static void toOpenPhotoWithCheck(HouseFlowerActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) {
            target.toOpenPhoto();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTO, REQUEST_TOOPENPHOTO);
        }
    }

    static void onRequestPermissionsResult(HouseFlowerActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TOOPENPHOTO:
                // Skips the call when the target SDK is below 23 and the permission is still
                // missing; otherwise runs it only if every entry in grantResults is granted.
                if (!(PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO))
                        && PermissionUtils.verifyPermissions(grantResults)) {
                    target.toOpenPhoto();
                }
                break;
        }
    }
}
