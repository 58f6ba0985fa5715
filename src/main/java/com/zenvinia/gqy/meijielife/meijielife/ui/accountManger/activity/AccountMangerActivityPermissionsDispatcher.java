package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * Requests storage write permission before AccountMangerActivity opens the avatar picker.
 */
final class AccountMangerActivityPermissionsDispatcher {
    /**
     * Differs from the activity's own request codes (1000 to 5000, 8000), so the result is routed
     * here.
     */
    private static final int REQUEST_TOOPENPHOTO = 0;

    private static final String[] PERMISSION_TOOPENPHOTO = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

    private AccountMangerActivityPermissionsDispatcher() {
    }

    /**
     * Opens the picker at once if the permission is already held; otherwise the system prompt is
     * shown first and the result comes back through onRequestPermissionsResult.
     */
    static void toOpenPhotoWithCheck(AccountMangerActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) {
            target.toOpenPhoto();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTO, REQUEST_TOOPENPHOTO);
        }
    }

    static void onRequestPermissionsResult(AccountMangerActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TOOPENPHOTO:
                if (!(PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO))
                        && PermissionUtils.verifyPermissions(grantResults)) {
                    target.toOpenPhoto();
                }
                break;
            default:
                break;
        }
    }
}
