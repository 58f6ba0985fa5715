/*
 * Runs the register screen's photo-opening action only once write-external-storage access is held.
 * toOpenPhotoWithCheck calls toOpenPhoto right away if the permission is granted, or asks the
 * system for it with request code 44. The activity must pass its permission result to
 * onRequestPermissionsResult, which calls toOpenPhoto only for that code.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class KaisuoRegisterActivityPermissionsDispatcher {

  private static final int REQUEST_TOOPENPHOTO = 44;

  private static final String[] PERMISSION_TOOPENPHOTO = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private KaisuoRegisterActivityPermissionsDispatcher() {
  }

  static void toOpenPhotoWithCheck(KaisuoRegisterActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) {
      target.toOpenPhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTO, REQUEST_TOOPENPHOTO);
    }
  }

  static void onRequestPermissionsResult(KaisuoRegisterActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TOOPENPHOTO:
      // Below target SDK 23 the grant array alone is not enough, so the permission must also
      // really be held; both tests must pass.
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
