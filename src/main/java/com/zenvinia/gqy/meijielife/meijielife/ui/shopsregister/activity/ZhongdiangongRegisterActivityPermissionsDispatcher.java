/*
 * Runs the activity's toOpenPhoto only after the WRITE_EXTERNAL_STORAGE permission is held.
 * toOpenPhotoWithCheck calls it at once when the permission is already granted; otherwise it asks
 * the system with request code 48. The activity must pass its permission result to
 * onRequestPermissionsResult, which calls toOpenPhoto only when the grant succeeded.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ZhongdiangongRegisterActivityPermissionsDispatcher {
  /**
   * Request code that links the system's result back to this request; results with any other code
   * are ignored below.
   */
  private static final int REQUEST_TOOPENPHOTO = 48;

  private static final String[] PERMISSION_TOOPENPHOTO = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

  private ZhongdiangongRegisterActivityPermissionsDispatcher() {
  }

  static void toOpenPhotoWithCheck(ZhongdiangongRegisterActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) {
      target.toOpenPhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTO, REQUEST_TOOPENPHOTO);
    }
  }

  static void onRequestPermissionsResult(ZhongdiangongRegisterActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TOOPENPHOTO:
      // On a target SDK below 23 the permission is checked again directly, and in either case
      // verifyPermissions must confirm the grant results before toOpenPhoto runs.
      if ((PermissionUtils.getTargetSdkVersion(target) >= 23 || PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO))&&PermissionUtils.verifyPermissions(grantResults)) {
          target.toOpenPhoto();
        }
      break;
    default:
      break;
    }
  }
}
