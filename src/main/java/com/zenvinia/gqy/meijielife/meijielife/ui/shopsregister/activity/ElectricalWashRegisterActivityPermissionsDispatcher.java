/*
 * Runs toOpenPhoto on ElectricalWashRegisterActivity only when WRITE_EXTERNAL_STORAGE is held,
 * requesting it under code 32 otherwise and resuming from the activity's forwarded permission
 * result.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.os.Build;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ElectricalWashRegisterActivityPermissionsDispatcher {
  private static final int REQUEST_TOOPENPHOTO = 32;

  private static final String[] PERMISSION_TOOPENPHOTO = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

  private ElectricalWashRegisterActivityPermissionsDispatcher() {
  }

  static void toOpenPhotoWithCheck(ElectricalWashRegisterActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) {
      target.toOpenPhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTO, REQUEST_TOOPENPHOTO);
    }
  }

  static void onRequestPermissionsResult(ElectricalWashRegisterActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TOOPENPHOTO:
        // Below API 23 targets with the permission still missing never run the action; otherwise
        // it runs only when every entry in grantResults is granted, and any denial or other code
        // is silently dropped.
        if (!(PermissionUtils.getTargetSdkVersion(target) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO))
            && PermissionUtils.verifyPermissions(grantResults)) {
          target.toOpenPhoto();
        }
        break;
      default:
        break;
    }
  }
}
