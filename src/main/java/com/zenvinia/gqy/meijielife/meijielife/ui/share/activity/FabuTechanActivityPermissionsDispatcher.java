/*
 * Gates the photo-opening action behind the storage-write permission. toOpenPhotoWithCheck runs it
 * at once if the permission is held and otherwise asks the system. onRequestPermissionsResult then
 * runs it for request code 23 only when the answer allows it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class FabuTechanActivityPermissionsDispatcher {
  private static final int REQUEST_TOOPENPHOTO = 23;

  private static final String[] PERMISSION_TOOPENPHOTO = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private FabuTechanActivityPermissionsDispatcher() {
  }

  static void toOpenPhotoWithCheck(FabuTechanActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) {
      target.toOpenPhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTO, REQUEST_TOOPENPHOTO);
    }
  }

  static void onRequestPermissionsResult(FabuTechanActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TOOPENPHOTO:
        // With a target SDK below 23 and the permission still missing, nothing runs; otherwise
        // every entry in grantResults must be granted. Other request codes are ignored.
        if (!(PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) &&
            PermissionUtils.verifyPermissions(grantResults)) {
          target.toOpenPhoto();
        }
        break;
      default:
        break;
    }
  }
}
