/*
 * Runs FabuAixinfabuActivity's toOpenPhoto only while the app holds external-storage write
 * permission. Otherwise it asks the system for that permission under request code 19 and resumes
 * from the activity's permission-result callback.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class FabuAixinfabuActivityPermissionsDispatcher {
  private static final int REQUEST_TOOPENPHOTO = 19;

  private static final String[] PERMISSION_TOOPENPHOTO = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private FabuAixinfabuActivityPermissionsDispatcher() {
  }

  static void toOpenPhotoWithCheck(FabuAixinfabuActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) {
      target.toOpenPhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTO, REQUEST_TOOPENPHOTO);
    }
  }

  static void onRequestPermissionsResult(FabuAixinfabuActivity target, int requestCode,
                                         int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TOOPENPHOTO:
        // When the target SDK is below 23, the grant array is not used: if the permission is still
        // missing, the method returns without opening anything. In every other case, toOpenPhoto
        // runs only when verifyPermissions accepts grantResults.
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) {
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
