/*
 * Opens the activity's photo step only while external-storage write permission is held. When the
 * permission is missing it asks the system for it, and continues when the activity forwards the
 * permission result back here.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class HouseRepairActivityPermissionsDispatcher {
    private static final String[] PERMISSION_TOOPENPHOTO = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * The activity must pass this same code into onRequestPermissionsResult for the flow to
     * continue. Any other code falls to default and does nothing.
     */
    private static final int REQUEST_TOOPENPHOTO = 41;

    private HouseRepairActivityPermissionsDispatcher() {
    }

    static void toOpenPhotoWithCheck(HouseRepairActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) {
            target.toOpenPhoto();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTO, REQUEST_TOOPENPHOTO);
        }
    }

    static void onRequestPermissionsResult(HouseRepairActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TOOPENPHOTO:
                // Below target SDK 23 the permission is also rechecked directly, besides
                // grantResults. On any denial the method returns without opening photos.
                if ((PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) || !PermissionUtils.verifyPermissions(grantResults)) {
                    return;
                }
                target.toOpenPhoto();
                return;
            default:
                break;
        }
    }
}
