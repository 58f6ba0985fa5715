/*
 * Lets BigMoneyRegisterActivity.toOpenPhotoWithCheck run only once camera and storage-read
 * permissions are held, and requests both with code 12 when they are not. The activity's
 * permission-result callback must pass results here so that the action runs after the user grants
 * them.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class BigMoneyRegisterActivityPermissionsDispatcher {
  private static final int REQUEST_TOOPENPHOTOWITHCHECK = 12;

  private static final String[] PERMISSION_TOOPENPHOTOWITHCHECK = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

  private BigMoneyRegisterActivityPermissionsDispatcher() {
  }

  static void toOpenPhotoWithCheckWithCheck(@NonNull BigMoneyRegisterActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTOWITHCHECK)) {
      target.toOpenPhotoWithCheck();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTOWITHCHECK, REQUEST_TOOPENPHOTOWITHCHECK);
    }
  }

  static void onRequestPermissionsResult(@NonNull BigMoneyRegisterActivity target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TOOPENPHOTOWITHCHECK:
        // When the target SDK is below 23, the real permission state is checked rather than
        // relying on the results alone. Otherwise the photo action runs only if verifyPermissions
        // accepts grantResults.
        if (!(PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTOWITHCHECK)) && PermissionUtils.verifyPermissions(grantResults)) {
          target.toOpenPhotoWithCheck();
        }
        break;
      // Other request codes belong to other requests and are ignored here.
      default:
        break;
    }
  }
}
