/*
 * Runs NurseRegisterActivity.toOpenPhoto only once the storage-write permission is available.
 * toOpenPhotoWithCheck calls it at once if the permission is held and otherwise asks the system
 * for it. The activity must forward the permission result to onRequestPermissionsResult, which
 * calls toOpenPhoto when the grant succeeded.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class NurseRegisterActivityPermissionsDispatcher{

    private static final String[] PERMISSION_TOOPENPHOTO={"android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Ties a permission result back to this request; onRequestPermissionsResult acts only when it
     * sees this code.
     */
    private static final int REQUEST_TOOPENPHOTO=46;

    private NurseRegisterActivityPermissionsDispatcher(){

    }

    static void toOpenPhotoWithCheck(NurseRegisterActivity target){
        // When the permission is already held, no request is made and toOpenPhoto runs
        // synchronously.
        if(PermissionUtils.hasSelfPermissions(target,PERMISSION_TOOPENPHOTO)){
            target.toOpenPhoto();
        } else {
            ActivityCompat
                    .requestPermissions(target,PERMISSION_TOOPENPHOTO,REQUEST_TOOPENPHOTO);
        }
    }

    /**
     * Calls toOpenPhoto when verifyPermissions accepts grantResuluts, except when the target SDK
     * is below 23 and the permission is still not held; any other request code is ignored.
     */
    static void onRequestPermissionsResult(NurseRegisterActivity target,int requestCode,int[] grantResuluts){
        switch (requestCode){
            case REQUEST_TOOPENPHOTO:
                if(!(PermissionUtils.getTargetSdkVersion(target)<23&&
                        !PermissionUtils.hasSelfPermissions(target,PERMISSION_TOOPENPHOTO))&&
                        PermissionUtils.verifyPermissions(grantResuluts)){
                    target.toOpenPhoto();
                }
                break;
            default:
                break;
        }
    }
}
