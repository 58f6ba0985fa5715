/*
 * Runs target.toOpenPhoto only once external-storage write permission is held.
 * toOpenPhotoWithCheck calls it at once when the permission is granted, or else asks the system
 * using request code 26. The activity must forward its permission result to
 * onRequestPermissionsResult. That method runs toOpenPhoto only when code 26 returns with every
 * grant.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class BaoJieRegisterActivityPermissionsDispatcher {
  private static final int REQUEST_TOOPENPHOTO = 26;

  private static final String[] PERMISSION_TOOPENPHOTO = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private BaoJieRegisterActivityPermissionsDispatcher() {
  }

  static void toOpenPhotoWithCheck(@NonNull BaoJieRegisterActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) {
      target.toOpenPhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTO, REQUEST_TOOPENPHOTO);
    }
  }

  static void onRequestPermissionsResult(@NonNull BaoJieRegisterActivity target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TOOPENPHOTO:
      // Below target SDK 23 the grant array can report success while the permission is still
      // withheld. In that case the permission is rechecked before toOpenPhoto is called.
      if (!(PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) && PermissionUtils.verifyPermissions(grantResults)) {
        target.toOpenPhoto();
      }
      break;
      default:
      break;
    }
  }
}
