/*
 * Gates this register screen's toOpenPhoto behind write-external-storage access, requesting it
 * with code 45 when it is missing. The activity must forward its permission callback to
 * onRequestPermissionsResult. That method reacts only to code 45 and opens the photo picker only
 * when every result is granted.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class LvzhiRegisterActivityPermissionsDispatcher {

  private static final int REQUEST_TOOPENPHOTO = 45;

  private static final String[] PERMISSION_TOOPENPHOTO = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private LvzhiRegisterActivityPermissionsDispatcher() {
  }

  static void toOpenPhotoWithCheck(LvzhiRegisterActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) {
      target.toOpenPhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTO, REQUEST_TOOPENPHOTO);
    }
  }

  static void onRequestPermissionsResult(LvzhiRegisterActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TOOPENPHOTO:
      // For apps targeting SDK below 23, the permission is checked again directly, because the
      // grant results may report success when it is not actually held.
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
