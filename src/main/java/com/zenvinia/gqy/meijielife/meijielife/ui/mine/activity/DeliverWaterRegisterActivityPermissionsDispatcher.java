/*
 * Gates the activity's toOpenPhoto on camera and external-storage read permissions:
 * toOpenPhotoWithCheck calls it at once when both are held and otherwise asks the system, and
 * onRequestPermissionsResult calls it when the answer to that request grants them.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class DeliverWaterRegisterActivityPermissionsDispatcher {
  private static final int REQUEST_TOOPENPHOTO = 13;

  private static final String[] PERMISSION_TOOPENPHOTO = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

  private DeliverWaterRegisterActivityPermissionsDispatcher() {
  }

  static void toOpenPhotoWithCheck(DeliverWaterRegisterActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) {
      target.toOpenPhoto();
    } else {
        ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTO, REQUEST_TOOPENPHOTO);
    }
  }

  static void onRequestPermissionsResult(DeliverWaterRegisterActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TOOPENPHOTO:
        // When the app targets an API below 23, the permissions must also check as held; in every
        // case each entry in grantResults must be granted.
        if (!(PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) && PermissionUtils.verifyPermissions(grantResults)) {
          target.toOpenPhoto();
        }
        break;
      default:
        break;
    }
  }
}
