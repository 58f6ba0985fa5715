/*
 * Gates three photo-opening actions of ChuangLianBuyiRegisterActivity behind the
 * WRITE_EXTERNAL_STORAGE permission. Each WithCheck method runs its action at once when the
 * permission is already held. Otherwise it asks the system and tags the request with that action's
 * own code. The activity must forward its permission-result callback to onRequestPermissionsResult
 * here, which maps the code back to the action and runs it only on a grant. The request code is
 * the only state carried between asking and the callback.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.os.Build;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ChuangLianBuyiRegisterActivityPermissionsDispatcher {
  /**
   * Request codes 28, 29 and 30 differ so the result callback can tell which of the three actions
   * to resume; each is paired with the permission array checked before and after its request.
   */
  private static final int REQUEST_TOOPENPHOTOID = 28;

  private static final String[] PERMISSION_TOOPENPHOTOID = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_TOOPENPHOTOSHENGHUOZHAO = 29;

  private static final String[] PERMISSION_TOOPENPHOTOSHENGHUOZHAO = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_TOOPENPHOTOZIGEZHENG = 30;

  private static final String[] PERMISSION_TOOPENPHOTOZIGEZHENG = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

  private ChuangLianBuyiRegisterActivityPermissionsDispatcher() {
  }

  static void toOpenPhotoIdWithCheck(ChuangLianBuyiRegisterActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTOID)) {
      target.toOpenPhotoId();
    } else {
      // The action is not run here; it runs later from onRequestPermissionsResult under code 28,
      // and only if the user grants.
      ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTOID, REQUEST_TOOPENPHOTOID);
    }
  }

  static void toOpenPhotoShenghuozhaoWithCheck(ChuangLianBuyiRegisterActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTOSHENGHUOZHAO)) {
      target.toOpenPhotoShenghuozhao();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTOSHENGHUOZHAO, REQUEST_TOOPENPHOTOSHENGHUOZHAO);
    }
  }

  static void toOpenPhotoZigezhengWithCheck(ChuangLianBuyiRegisterActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTOZIGEZHENG)) {
      target.toOpenPhotoZigezheng();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTOZIGEZHENG, REQUEST_TOOPENPHOTOZIGEZHENG);
    }
  }

  /**
   * The negated clause skips the action when the app targets below Android 6.0 (API 23) and still
   * lacks the permission; otherwise the action runs only when verifyPermissions finds every
   * grantResults entry granted. A denial or an unmatched request code does nothing, so the
   * activity gets no signal of refusal from here.
   */
  static void onRequestPermissionsResult(ChuangLianBuyiRegisterActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TOOPENPHOTOID:
        if (!(PermissionUtils.getTargetSdkVersion(target) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTOID))
            && PermissionUtils.verifyPermissions(grantResults)) {
          target.toOpenPhotoId();
        }
        break;
      case REQUEST_TOOPENPHOTOSHENGHUOZHAO:
        if (!(PermissionUtils.getTargetSdkVersion(target) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTOSHENGHUOZHAO))
            && PermissionUtils.verifyPermissions(grantResults)) {
          target.toOpenPhotoShenghuozhao();
        }
        break;
      case REQUEST_TOOPENPHOTOZIGEZHENG:
        if (!(PermissionUtils.getTargetSdkVersion(target) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTOZIGEZHENG))
            && PermissionUtils.verifyPermissions(grantResults)) {
          target.toOpenPhotoZigezheng();
        }
        break;
      default:
        break;
    }
  }
}
