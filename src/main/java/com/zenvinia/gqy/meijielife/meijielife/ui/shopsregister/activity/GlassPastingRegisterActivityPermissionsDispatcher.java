/*
 * Runs toOpenPhoto on a GlassPastingRegisterActivity only once the WRITE_EXTERNAL_STORAGE
 * permission is held, asking the system for it first when it is not. toOpenPhotoWithCheck calls
 * straight through or requests under code 39; onRequestPermissionsResult, which the activity must
 * forward its result to, completes the call after a grant.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class GlassPastingRegisterActivityPermissionsDispatcher {

    private static final int REQUEST_TOOPENPHOTO = 39;

    private static final String[] PERMISSION_TOOPENPHOTO = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};


    private GlassPastingRegisterActivityPermissionsDispatcher() {
    }

    static void toOpenPhotoWithCheck(GlassPastingRegisterActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) {
            target.toOpenPhoto();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTO, REQUEST_TOOPENPHOTO);
        }
    }

    static void onRequestPermissionsResult(GlassPastingRegisterActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TOOPENPHOTO:
                // With a target SDK below 23 and the permission still missing nothing runs;
                // otherwise every grant result must be granted.
                if (!(PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO))
                        && PermissionUtils.verifyPermissions(grantResults)) {
                    target.toOpenPhoto();
                }
                break;
        }
    }
}
