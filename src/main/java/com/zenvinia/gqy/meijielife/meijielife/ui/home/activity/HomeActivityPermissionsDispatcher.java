/*
 * Runs each of three HomeActivity actions, test, saveImei and getPermission, only once its
 * permission is held. test needs overlay access, which is checked with Settings.canDrawOverlays
 * and, if missing, requested by opening the system settings screen for this package. saveImei and
 * getPermission use the runtime permission dialog. HomeActivity must pass its onActivityResult and
 * onRequestPermissionsResult calls here so that request codes 5, 6 and 7 can resume the matching
 * action.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class HomeActivityPermissionsDispatcher {
    private static final String[] PERMISSION_TEST = new String[]{"android.permission.SYSTEM_ALERT_WINDOW"};

    private static final int REQUEST_TEST = 5;

    private static final String[] PERMISSION_SAVEIMEI = new String[]{"android.permission.READ_PHONE_STATE"};

    private static final int REQUEST_SAVEIMEI = 6;

    /**
     * Both must be granted; a partial grant does not run getPermission.
     */
    private static final String[] PERMISSION_GETPERMISSION = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"};

    private static final int REQUEST_GETPERMISSION = 7;

    private HomeActivityPermissionsDispatcher() {
    }

    static void testWithCheck(HomeActivity target) {
        if (Settings.canDrawOverlays(target)) {
            target.test();
        } else {
            // Overlay access is granted on a settings screen rather than in the runtime dialog,
            // and the answer comes back through onActivityResult with REQUEST_TEST.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + target.getPackageName()));
            target.startActivityForResult(intent, REQUEST_TEST);
        }
    }

    static void saveImeiWithCheck(HomeActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SAVEIMEI)) {
            target.saveImei();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SAVEIMEI, REQUEST_SAVEIMEI);
        }
    }

    static void getPermissionWithCheck(HomeActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETPERMISSION)) {
            target.getPermission();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GETPERMISSION, REQUEST_GETPERMISSION);
        }
    }

    static void onRequestPermissionsResult(HomeActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SAVEIMEI:
                // Below target SDK 23, grant results can report success while the permission is
                // not held, so it is checked again. A denial ends here, and the activity gets no
                // callback.
                if ((PermissionUtils.getTargetSdkVersion(target) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSION_SAVEIMEI))
                        || !PermissionUtils.verifyPermissions(grantResults)) {
                    break;
                }
                target.saveImei();
                break;
            case REQUEST_GETPERMISSION:
                if ((PermissionUtils.getTargetSdkVersion(target) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSION_GETPERMISSION))
                        || !PermissionUtils.verifyPermissions(grantResults)) {
                    break;
                }
                target.getPermission();
                break;
            default:
                break;
        }
    }

    static void onActivityResult(HomeActivity target, int requestCode) {
        switch (requestCode) {
            case REQUEST_TEST:
                // The result code is not passed in; the overlay state is checked again, and test
                // runs only if it is now allowed.
                if (Settings.canDrawOverlays(target)) {
                    target.test();
                }
                break;

            default:
                break;
        }
    }
}
