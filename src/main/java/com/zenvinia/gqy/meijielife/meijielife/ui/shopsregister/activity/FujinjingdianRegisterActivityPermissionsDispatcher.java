/*
 * Checks the storage write permission before FujinjingdianRegisterActivity opens its picker.
 * toOpenPhotoIdWithCheck calls toOpenPhotoId directly when the permission is held; otherwise it
 * requests the permission under a private request code. onRequestPermissionsResult later matches
 * that code and calls toOpenPhotoId when the grant results show the permission was given.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class FujinjingdianRegisterActivityPermissionsDispatcher {
    private static final int REQUEST_TOOPENPHOTOID = 38;

    private static final String[] PERMISSION_TOOPENPHOTOID = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    private FujinjingdianRegisterActivityPermissionsDispatcher() {
    }

    static void toOpenPhotoIdWithCheck(FujinjingdianRegisterActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTOID)) {
            target.toOpenPhotoId();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTOID, REQUEST_TOOPENPHOTOID);
        }
    }

    static void onRequestPermissionsResult(FujinjingdianRegisterActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TOOPENPHOTOID:
                // For apps targeting SDK versions below 23, the grant results are not relied on;
                // if the permission is still missing, the method returns here without opening the
                // picker.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTOID)) {
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.toOpenPhotoId();
                }
                break;
            default:
                break;
        }
    }
}
