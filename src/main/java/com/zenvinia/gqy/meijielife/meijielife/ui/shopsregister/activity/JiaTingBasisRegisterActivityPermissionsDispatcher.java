/*
 * Runs JiaTingBasisRegisterActivity's toOpenPhoto only while the external-storage write permission
 * is held. toOpenPhotoWithCheck calls it directly when the permission is granted, or otherwise
 * requests it under code 43. onRequestPermissionsResult, which the activity must forward its
 * permission callback to, calls it once the grant is confirmed.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class JiaTingBasisRegisterActivityPermissionsDispatcher {
  private static final int REQUEST_TOOPENPHOTO = 43;

  private static final String[] PERMISSION_TOOPENPHOTO = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private JiaTingBasisRegisterActivityPermissionsDispatcher() {
  }

  static void toOpenPhotoWithCheck(@NonNull JiaTingBasisRegisterActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) {
      target.toOpenPhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTO, REQUEST_TOOPENPHOTO);
    }
  }

  static void onRequestPermissionsResult(@NonNull JiaTingBasisRegisterActivity target,
                                         int requestCode, @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TOOPENPHOTO:
        // Below target API 23, the live permission state is rechecked and the result is dropped if
        // the permission is still missing. Other request codes are ignored.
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
