/*
 * Protects FabuErshoujiaoyiActivity's toOpenPhoto behind the external-storage write permission. If
 * the permission is held, the call goes straight through; if not, it is requested with code 21 and
 * completed in the permission-result callback.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class FabuErshoujiaoyiActivityPermissionsDispatcher {
  private static final int REQUEST_TOOPENPHOTO = 21;

  private static final String[] PERMISSION_TOOPENPHOTO = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private FabuErshoujiaoyiActivityPermissionsDispatcher() {
  }

  static void toOpenPhotoWithCheck(FabuErshoujiaoyiActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) {
      target.toOpenPhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTO, REQUEST_TOOPENPHOTO);
    }
  }

  static void onRequestPermissionsResult(FabuErshoujiaoyiActivity target, int requestCode,
                                         int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TOOPENPHOTO:
        // When the target SDK is below 23, grantResults is ignored and the held permission is
        // checked again; if it is missing, the method returns. Otherwise toOpenPhoto runs only if
        // verifyPermissions reports the grant.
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
