/*
 * Lets FabuJiaohuanActivity reach toOpenPhoto only once the app holds external-storage write
 * permission. Without it, the permission is requested under code 22, and the open is retried when
 * the activity passes that result back here.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class FabuJiaohuanActivityPermissionsDispatcher {
  private static final int REQUEST_TOOPENPHOTO = 22;

  private static final String[] PERMISSION_TOOPENPHOTO = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private FabuJiaohuanActivityPermissionsDispatcher() {
  }

  static void toOpenPhotoWithCheck(FabuJiaohuanActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) {
      target.toOpenPhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTO, REQUEST_TOOPENPHOTO);
    }
  }

  static void onRequestPermissionsResult(FabuJiaohuanActivity target, int requestCode,
                                         int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TOOPENPHOTO:
        // When the target SDK is below 23, the real permission state decides the outcome, not the
        // grant array: if the permission is missing, nothing opens. Otherwise toOpenPhoto runs
        // only when verifyPermissions accepts the results.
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
