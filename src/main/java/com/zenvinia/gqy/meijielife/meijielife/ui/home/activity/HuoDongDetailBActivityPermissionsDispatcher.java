/*
 * Runs HuoDongDetailBActivity.take() only once both camera and storage-read permissions are held.
 * takeWithCheck either calls it right away or asks the system with request code 8. The activity
 * must then pass the result to onRequestPermissionsResult, which calls take() only if every
 * permission was granted.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class HuoDongDetailBActivityPermissionsDispatcher {
  private static final int REQUEST_TAKE = 8;

  private static final String[] PERMISSION_TAKE = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

  private HuoDongDetailBActivityPermissionsDispatcher() {
  }

  static void takeWithCheck(HuoDongDetailBActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKE)) {
      target.take();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TAKE,
          REQUEST_TAKE);
    }
  }

  static void onRequestPermissionsResult(HuoDongDetailBActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TAKE:
        // When the app targets below API 23, the permissions actually held are checked directly,
        // and nothing runs if any is missing, whatever grantResults says.
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKE)) {
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.take();
        }
        break;
      default:
        break;
    }
  }
}
