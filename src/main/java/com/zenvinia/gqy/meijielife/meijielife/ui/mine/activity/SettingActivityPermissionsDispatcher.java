/*
 * Runs SettingActivity.toOpenPhoto only when storage write permission is held.
 * toOpenPhotoWithCheck either calls it at once or requests the permission under code 16. The
 * activity must forward the system's answer to onRequestPermissionsResult, which calls it only on
 * a grant.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class SettingActivityPermissionsDispatcher {
  private static final int REQUEST_TOOPENPHOTO = 16;

  private static final String[] PERMISSION_TOOPENPHOTO = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

  private SettingActivityPermissionsDispatcher() {
  }

  static void toOpenPhotoWithCheck(SettingActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) {
      target.toOpenPhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTO, REQUEST_TOOPENPHOTO);
    }
  }

  static void onRequestPermissionsResult(SettingActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TOOPENPHOTO:
      // For apps targeting below API 23 the grant array is not relied on alone, so the current
      // permission state is checked again; any other request code is ignored.
      if ((PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils
              .hasSelfPermissions(target, PERMISSION_TOOPENPHOTO))||!PermissionUtils.verifyPermissions(grantResults)) {
        break;
      }
        target.toOpenPhoto();
        break;
      default:
        break;
    }
  }
}
