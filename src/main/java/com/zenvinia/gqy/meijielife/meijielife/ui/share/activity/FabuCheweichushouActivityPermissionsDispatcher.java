/*
 * Calls FabuCheweichushouActivity's toOpenPhoto directly when write access to external storage is
 * already granted. Otherwise it requests that permission with code 20 and waits for the activity
 * to hand the result back.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class FabuCheweichushouActivityPermissionsDispatcher {
  private static final int REQUEST_TOOPENPHOTO = 20;

  private static final String[] PERMISSION_TOOPENPHOTO = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private FabuCheweichushouActivityPermissionsDispatcher() {
  }

  static void toOpenPhotoWithCheck(FabuCheweichushouActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) {
      target.toOpenPhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTO, REQUEST_TOOPENPHOTO);
    }
  }

  static void onRequestPermissionsResult(FabuCheweichushouActivity target, int requestCode,
                                         int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TOOPENPHOTO:
        // When the target SDK is below 23, the actual permission state is checked instead of the
        // grant array, and nothing happens if the permission is absent. Otherwise photos open only
        // if verifyPermissions approves the results.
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
