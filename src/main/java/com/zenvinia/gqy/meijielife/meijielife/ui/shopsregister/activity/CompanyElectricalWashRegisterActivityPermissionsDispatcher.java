/*
 * Runs toOpenPhoto on CompanyElectricalWashRegisterActivity only once WRITE_EXTERNAL_STORAGE is
 * held, asking for it when missing and resuming from the activity's forwarded permission result
 * under request code 31.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.os.Build;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class CompanyElectricalWashRegisterActivityPermissionsDispatcher {
  private static final int REQUEST_TOOPENPHOTO = 31;

  private static final String[] PERMISSION_TOOPENPHOTO = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

  private CompanyElectricalWashRegisterActivityPermissionsDispatcher() {
  }

  static void toOpenPhotoWithCheck(CompanyElectricalWashRegisterActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) {
      target.toOpenPhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTO, REQUEST_TOOPENPHOTO);
    }
  }

  static void onRequestPermissionsResult(CompanyElectricalWashRegisterActivity target,
      int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TOOPENPHOTO:
        // Skips the action when the app targets below API 23 while the permission is still absent;
        // otherwise runs it only if every grantResults entry is a grant. Denials and other codes
        // are ignored without any callback.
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
