/*
 * Runs HeZuoDaiShouDianRegisterActivity.toOpenPhotoWithCheck only when the camera and external
 * storage read permissions are both held, and requests both with code 15 when they are not.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class HeZuoDaiShouDianRegisterActivityPermissionsDispatcher {
  private static final int REQUEST_TOOPENPHOTOWITHCHECK = 15;

  private static final String[] PERMISSION_TOOPENPHOTOWITHCHECK = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

  private HeZuoDaiShouDianRegisterActivityPermissionsDispatcher() {
  }

  static void toOpenPhotoWithCheckWithCheck(HeZuoDaiShouDianRegisterActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTOWITHCHECK)) {
      target.toOpenPhotoWithCheck();
      return;
    }
    ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTOWITHCHECK, REQUEST_TOOPENPHOTOWITHCHECK);
  }

  /**
   * The activity must pass its own permission results here; other request codes are ignored, and a
   * denial does nothing.
   */
  static void onRequestPermissionsResult(HeZuoDaiShouDianRegisterActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TOOPENPHOTOWITHCHECK:
      // For apps targeting below API 23 the grant array is not relied on, so the real permission
      // state is checked and the action skipped if still missing.
      if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTOWITHCHECK)) {
        return;
      }

      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.toOpenPhotoWithCheck();
      }
      break;
      default:
      break;
    }
  }
}
