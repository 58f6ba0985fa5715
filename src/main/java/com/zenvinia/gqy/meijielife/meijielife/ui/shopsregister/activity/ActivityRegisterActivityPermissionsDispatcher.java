/*
 * Guards the image selector behind the write-external-storage permission. toOpenPhotoIdWithCheck
 * calls toOpenPhotoId at once if the permission is held; otherwise it requests the permission with
 * code 25. When the activity forwards that result here, the selector opens only if the permission
 * was granted.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ActivityRegisterActivityPermissionsDispatcher {
    /**
     * Identifies this request; onRequestPermissionsResult ignores any result that carries a
     * different code.
     */
    private static final int REQUEST_TOOPENPHOTOID = 25;

    private static final String[] PERMISSION_TOOPENPHOTOID = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private ActivityRegisterActivityPermissionsDispatcher() {
    }

    static void toOpenPhotoIdWithCheck(ActivityRegisterActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTOID)) {
            target.toOpenPhotoId();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTOID, REQUEST_TOOPENPHOTOID);
        }
    }

    static void onRequestPermissionsResult(ActivityRegisterActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TOOPENPHOTOID:
                // For apps targeting below API 23, the held permission is checked as well as the
                // grant results. Either check failing ends the flow silently, without opening the
                // selector.
                if ((PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTOID)) || !PermissionUtils.verifyPermissions(grantResults)) {
                    break;
                }
                target.toOpenPhotoId();
                break;
            default:
                break;
        }
    }
}
