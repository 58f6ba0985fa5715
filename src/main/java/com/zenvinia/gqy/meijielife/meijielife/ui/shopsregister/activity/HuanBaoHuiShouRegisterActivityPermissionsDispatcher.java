/*
 * Runs HuanBaoHuiShouRegisterActivity's toOpenPhoto only while the external-storage write
 * permission is held. toOpenPhotoWithCheck calls it at once if the permission is granted, or
 * otherwise requests it under code 42. onRequestPermissionsResult, which the activity must forward
 * its permission callback to, calls it once the grant is confirmed.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class HuanBaoHuiShouRegisterActivityPermissionsDispatcher {
  private static final int REQUEST_TOOPENPHOTO = 42;

  private static final String[] PERMISSION_TOOPENPHOTO = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private HuanBaoHuiShouRegisterActivityPermissionsDispatcher() {
  }

  static void toOpenPhotoWithCheck(@NonNull HuanBaoHuiShouRegisterActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) {
      target.toOpenPhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTO, REQUEST_TOOPENPHOTO);
    }
  }

  static void onRequestPermissionsResult(@NonNull HuanBaoHuiShouRegisterActivity target,
                                         int requestCode, @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TOOPENPHOTO:
        // When the app targets below API 23, the live permission state is checked first, and
        // nothing runs while it is still missing, whatever grantResults says.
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
