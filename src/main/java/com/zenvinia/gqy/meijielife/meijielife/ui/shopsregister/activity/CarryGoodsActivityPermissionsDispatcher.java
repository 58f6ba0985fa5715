/*
 * Runs target.toOpenPhoto only with external-storage write permission held. toOpenPhotoWithCheck
 * runs it directly when the permission is granted, or else asks for it with request code 27. The
 * activity must pass its permission result to onRequestPermissionsResult. That method calls
 * toOpenPhoto only when code 27 comes back fully granted.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class CarryGoodsActivityPermissionsDispatcher {
  private static final int REQUEST_TOOPENPHOTO = 27;

  private static final String[] PERMISSION_TOOPENPHOTO = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private CarryGoodsActivityPermissionsDispatcher() {
  }

  static void toOpenPhotoWithCheck(@NonNull CarryGoodsActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) {
      target.toOpenPhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTO, REQUEST_TOOPENPHOTO);
    }
  }

  static void onRequestPermissionsResult(@NonNull CarryGoodsActivity target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TOOPENPHOTO:
      // For apps targeting SDK below 23 a positive grant array is not trusted, and the permission
      // is checked again first.
      if (!(PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) && PermissionUtils.verifyPermissions(grantResults)) {
        target.toOpenPhoto();
      }
      break;
      default:
      break;
    }
  }
}
