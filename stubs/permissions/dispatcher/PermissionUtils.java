// Stand-in for permissions.dispatcher.PermissionUtils (PermissionsDispatcher runtime helper), written from the
// checked-in *PermissionsDispatcher classes that call it, over android.support's ActivityCompat/ContextCompat.
package permissions.dispatcher;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public final class PermissionUtils {

    private PermissionUtils() {
    }

    /** True when every result in grantResults is PERMISSION_GRANTED (and there is at least one). */
    public static boolean verifyPermissions(int... grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** True when the context already holds every one of the permissions. */
    public static boolean hasSelfPermissions(Context context, String... permissions) {
        // Every permission is checked as given here. PermissionsDispatcher's own version treats a
        // permission that the device's API level does not define as held, and a check that throws
        // as not held.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** The targetSdkVersion of the app the context belongs to. */
    public static int getTargetSdkVersion(Context context) {
        return context.getApplicationInfo().targetSdkVersion;
    }

    /** True when a rationale should be shown for any one of the permissions. */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }
}
