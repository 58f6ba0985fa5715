/*
 * Runs the activity's photo-opening step only when the external-storage write permission is held.
 * toOpenPhotoWithCheck calls the step at once if the permission is granted, and otherwise asks the
 * system using request code 47. The activity must pass the outcome to onRequestPermissionsResult,
 * which runs the step only after a successful grant.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class XiyiRegisterActivityPermissionsDispatcher {
  private static final int REQUEST_TOOPENPHOTO = 47;

  private static final String[] PERMISSION_TOOPENPHOTO = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private XiyiRegisterActivityPermissionsDispatcher() {
  }

  static void toOpenPhotoWithCheck(XiyiRegisterActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) {
      target.toOpenPhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTO, REQUEST_TOOPENPHOTO);
    }
  }

  static void onRequestPermissionsResult(XiyiRegisterActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TOOPENPHOTO:
        // For apps targeting below API 23, the permission is also checked again directly. In every
        // case verifyPermissions must accept the grant results.
        if ((PermissionUtils.getTargetSdkVersion(target) >= 23 || PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) && PermissionUtils.verifyPermissions(grantResults)) {
          target.toOpenPhoto();
        }
        break;
      default:
        break;
    }
  }
}
