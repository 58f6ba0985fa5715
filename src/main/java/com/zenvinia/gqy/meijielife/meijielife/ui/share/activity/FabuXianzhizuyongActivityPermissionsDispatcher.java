/*
 * Runs FabuXianzhizuyongActivity's photo action only while it holds the storage-write permission,
 * using request code 24. toOpenPhotoWithCheck either calls toOpenPhoto directly or starts a
 * permission request. The request's answer comes back through onRequestPermissionsResult.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class FabuXianzhizuyongActivityPermissionsDispatcher {
  private static final int REQUEST_TOOPENPHOTO = 24;

  private static final String[] PERMISSION_TOOPENPHOTO = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private FabuXianzhizuyongActivityPermissionsDispatcher() {
  }

  static void toOpenPhotoWithCheck(FabuXianzhizuyongActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) {
      target.toOpenPhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTO, REQUEST_TOOPENPHOTO);
    }
  }

  static void onRequestPermissionsResult(FabuXianzhizuyongActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TOOPENPHOTO:
        // Example: with a target SDK of 23 or above and grantResults {GRANTED}, toOpenPhoto runs.
        // With {DENIED}, or with a target below 23 and the permission missing, nothing happens.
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
