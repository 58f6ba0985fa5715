/*
 * Runs PiJuRegisterActivity.toOpenPhoto only when write-external-storage permission is held,
 * asking for it when it is missing and finishing the call from the permission result.
 * toOpenPhotoWithCheck is the entry point. The activity must forward its
 * onRequestPermissionsResult here for the photo action to run after a grant.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class PiJuRegisterActivityPermissionsDispatcher {
    /**
     * Tags the permission request so its result is matched by the switch in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_TOOPENPHOTO = 36;

    private static final String[] PERMISSION_TOOPENPHOTO = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    private PiJuRegisterActivityPermissionsDispatcher() {
    }

    static void toOpenPhotoWithCheck(PiJuRegisterActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) {
            target.toOpenPhoto();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTO, REQUEST_TOOPENPHOTO);
        }
    }

    static void onRequestPermissionsResult(PiJuRegisterActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TOOPENPHOTO:
                // The photo action is skipped if the target SDK is below 23 and the permission is
                // still missing. Otherwise it also needs verifyPermissions to accept the grant
                // results, so a denial does nothing.
                if (!(PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) && PermissionUtils.verifyPermissions(grantResults)) {
                    target.toOpenPhoto();
                }
                break;
            default:
                break;
        }
    }
}
