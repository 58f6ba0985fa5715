/*
 * Gates AddTeacherInfoActivity.toOpenPhoto behind the storage-write permission. Callers use
 * toOpenPhotoWithCheck, which runs the action at once if the permission is held or asks for it
 * under request code 10. The activity must forward its permission result to
 * onRequestPermissionsResult, and that is how a grant resumes the action.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.activity.shop.manage;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class AddTeacherInfoActivityPermissionsDispatcher {
  private static final int REQUEST_TOOPENPHOTO = 10;

  private static final String[] PERMISSION_TOOPENPHOTO = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private AddTeacherInfoActivityPermissionsDispatcher() {
  }

  static void toOpenPhotoWithCheck(AddTeacherInfoActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) {
      target.toOpenPhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTO, REQUEST_TOOPENPHOTO);
    }
  }

  static void onRequestPermissionsResult(AddTeacherInfoActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TOOPENPHOTO:
        // For a target SDK below 23 the grant array is not relied on, and nothing runs while the
        // permission is actually missing.
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) {
          break;
        }
        // Passes only when every entry is granted, and a denial does nothing.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.toOpenPhoto();
        }
        break;
      default:
        break;
    }
  }
}
