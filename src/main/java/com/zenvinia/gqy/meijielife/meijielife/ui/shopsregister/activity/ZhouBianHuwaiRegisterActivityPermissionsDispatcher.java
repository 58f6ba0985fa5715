/*
 * Runs the activity's toOpenPhotoId only after the WRITE_EXTERNAL_STORAGE permission is held.
 * toOpenPhotoIdWithCheck calls it at once when the permission is already granted; otherwise it
 * asks the system with request code 49. The activity must pass its permission result to
 * onRequestPermissionsResult, which calls toOpenPhotoId only when the grant succeeded.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ZhouBianHuwaiRegisterActivityPermissionsDispatcher {
  /**
   * Request code that links the system's result back to this request; results with any other code
   * fall through to the default branch and do nothing.
   */
  private static final int REQUEST_TOOPENPHOTOID = 49;

  private static final String[] PERMISSION_TOOPENPHOTOID = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

  private ZhouBianHuwaiRegisterActivityPermissionsDispatcher() {
  }

  static void toOpenPhotoIdWithCheck(ZhouBianHuwaiRegisterActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTOID)) {
      target.toOpenPhotoId();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTOID, REQUEST_TOOPENPHOTOID);
    }
  }

  static void onRequestPermissionsResult(ZhouBianHuwaiRegisterActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TOOPENPHOTOID:
      // On a target SDK below 23 the permission is rechecked directly, and verifyPermissions must
      // also accept the grant results before toOpenPhotoId runs.
      if ((PermissionUtils.getTargetSdkVersion(target) >= 23 || PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTOID))&&PermissionUtils.verifyPermissions(grantResults)) {
          target.toOpenPhotoId();
        }
      break;
    default:
      break;
    }
  }
}
