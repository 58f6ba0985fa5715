/*
 * Calls toOpenPhoto on the register activity only when write-external-storage permission is
 * granted. toOpenPhotoWithCheck runs it at once if the permission is already held, and otherwise
 * asks the system using request code 14. The activity must pass its permission results to
 * onRequestPermissionsResult, which runs the action after a grant.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ElectricalWashWorkerRegisterActivityPermissionsDispatcher {
  /**
   * The same code is used to ask and to match the result, so other request codes are ignored.
   */
  private static final int REQUEST_TOOPENPHOTO = 14;

  private static final String[] PERMISSION_TOOPENPHOTO = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private ElectricalWashWorkerRegisterActivityPermissionsDispatcher() {
  }

  static void toOpenPhotoWithCheck(ElectricalWashWorkerRegisterActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) {
      target.toOpenPhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTO, REQUEST_TOOPENPHOTO);
    }
  }

  static void onRequestPermissionsResult(ElectricalWashWorkerRegisterActivity target,
      int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TOOPENPHOTO:
      // Below target SDK 23 the grant results alone are not enough; the permission must also be
      // held, and only then is the action run.
      if (!(PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTO)) && PermissionUtils.verifyPermissions(grantResults)) {
        target.toOpenPhoto();
      }
        break;
      default:
        break;
    }
  }
}
