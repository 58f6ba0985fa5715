/*
 * Runs the activity's photo-opening action only once the external-storage write permission is
 * held. The activity calls toOpenPhotoWithCheck, which either runs the action at once or asks the
 * system for the permission. The system's answer must be passed on to onRequestPermissionsResult,
 * which runs the action only when the grant succeeded.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class completeSendExpressPriceInforActivityPermissionsDispatcher {
    /**
     * Links the system's permission answer back to this action, so it must match the case below.
     */
    private static final int REQUEST_TOOPENPHOTO = 2;

    private static final String[] PERMISSION_TOOPENPHOTO = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    private completeSendExpressPriceInforActivityPermissionsDispatcher() {
    }


    static void toOpenPhotoWithCheck(completeSendExpressPriceInforActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) {
            target.toOpenPhoto();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTO, REQUEST_TOOPENPHOTO);
        }
    }



    static void onRequestPermissionsResult(completeSendExpressPriceInforActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {

            case REQUEST_TOOPENPHOTO:
                // Below target SDK 23 the permission check itself must also pass, and in every
                // case all grant results must be granted.
                if (!(PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) && PermissionUtils.verifyPermissions(grantResults)) {
                    target.toOpenPhoto();
                }
                break;
            default:
                break;
        }
    }
}
