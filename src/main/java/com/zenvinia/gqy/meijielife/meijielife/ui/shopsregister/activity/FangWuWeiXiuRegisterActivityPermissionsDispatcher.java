/*
 * Gates four photo-opening methods of FangWuWeiXiuRegisterActivity behind the same
 * WRITE_EXTERNAL_STORAGE permission. Each WithCheck method calls its target method directly if the
 * permission is held, and otherwise requests it under its own request code.
 * onRequestPermissionsResult, which the activity must call from its own callback, maps the code
 * back to the method that asked. A grant therefore resumes exactly that action, and a denial does
 * nothing.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class FangWuWeiXiuRegisterActivityPermissionsDispatcher {
  /**
   * Codes 34 to 37 must stay distinct from each other, because the code is all that identifies
   * which action to resume after the permission dialog.
   */
  private static final int REQUEST_TOOPENPHOTOID = 34;

  private static final int REQUEST_TOOPENPHOTOSHENGHUOZHAO = 35;

  private static final int REQUEST_TOOPENPHOTOZIGEZHENG = 36;

  private static final int REQUEST_TOOPENPHOTOPRICATAB = 37;

  /**
   * All four arrays hold the same single permission but are kept separate, one per action, so each
   * check, request and recheck names its own array.
   */
  private static final String[] PERMISSION_TOOPENPHOTOID = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_TOOPENPHOTOSHENGHUOZHAO = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_TOOPENPHOTOZIGEZHENG = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_TOOPENPHOTOPRICATAB = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private FangWuWeiXiuRegisterActivityPermissionsDispatcher() {
  }

  static void toOpenPhotoIdWithCheck(FangWuWeiXiuRegisterActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTOID)) {
      target.toOpenPhotoId();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTOID, REQUEST_TOOPENPHOTOID);
    }
  }

  static void toOpenPhotoShenghuozhaoWithCheck(FangWuWeiXiuRegisterActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTOSHENGHUOZHAO)) {
      target.toOpenPhotoShenghuozhao();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTOSHENGHUOZHAO, REQUEST_TOOPENPHOTOSHENGHUOZHAO);
    }
  }

  static void toOpenPhotoZigezhengWithCheck(FangWuWeiXiuRegisterActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTOZIGEZHENG)) {
      target.toOpenPhotoZigezheng();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTOZIGEZHENG, REQUEST_TOOPENPHOTOZIGEZHENG);
    }
  }

  static void toOpenPhotoPricaTabWithCheck(FangWuWeiXiuRegisterActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTOPRICATAB)) {
      target.toOpenPhotoPricaTab();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TOOPENPHOTOPRICATAB, REQUEST_TOOPENPHOTOPRICATAB);
    }
  }

  /**
   * grantResults is judged as a whole by verifyPermissions: every entry must be granted for the
   * action to run.
   */
  static void onRequestPermissionsResult(FangWuWeiXiuRegisterActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TOOPENPHOTOID:
      // Below target SDK 23 the permission is rechecked directly, and if it is still missing the
      // method returns without opening anything.
      if ((PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTOID))) {
        return;
      }
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.toOpenPhotoId();
      }
      break;
      case REQUEST_TOOPENPHOTOSHENGHUOZHAO:
      if ((PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTOSHENGHUOZHAO))) {
        return;
      }
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.toOpenPhotoShenghuozhao();
      }
      break;
      case REQUEST_TOOPENPHOTOZIGEZHENG:
      if ((PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTOZIGEZHENG))) {
        return;
      }
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.toOpenPhotoZigezheng();
      }
      break;
      case REQUEST_TOOPENPHOTOPRICATAB:
      if ((PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOOPENPHOTOPRICATAB))) {
        return;
      }
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.toOpenPhotoPricaTab();
      }
      break;
      // Codes other than the four fall through untouched, so other permission requests made by the
      // activity are ignored here.
      default:
      break;
    }
  }
}
