/*
 * Gates FamilyRepairActivity.toOpenPhoto behind the WRITE_EXTERNAL_STORAGE permission.
 * toOpenPhotoWithCheck calls it at once when the permission is held and otherwise asks for it
 * under request code 33. The activity must forward its onRequestPermissionsResult here so that a
 * grant resumes the call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class FamilyRepairActivityPermissionsDispatcher {
  private static final int REQUEST_TOOPENPHOTO = 33;

  private static final String[] PERMISSION_TOOPENPHOTO = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private FamilyRepairActivityPermissionsDispatcher() {
  }

  static void toOpenPhotoWithCheck(FamilyRepairActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) {
      target.toOpenPhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTO, REQUEST_TOOPENPHOTO);
    }
  }

  static void onRequestPermissionsResult(FamilyRepairActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TOOPENPHOTO:
      // With a target SDK below 23 the result array is not relied on: the permission is rechecked
      // directly, and if it is still missing the method ends here without calling toOpenPhoto.
      if ((PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO))) {
        return;
      }
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.toOpenPhoto();
      }
      break;
      default:
      break;
    }
  }
}
