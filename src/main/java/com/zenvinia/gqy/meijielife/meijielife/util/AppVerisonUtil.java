/*
 * Reads the installed app's versionName and compares dotted version strings segment by segment as
 * numbers. It avoids plain string comparison, which would rank "1.9" above "1.10".
 */
package com.zenvinia.gqy.meijielife.meijielife.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 当前安装的版本
 */
public class AppVerisonUtil {

    /**
     * 版本名（versionName），取不到时为空串
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName can be absent from the manifest. Mapping null to "" keeps callers free
            // of null checks.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 按段以数字比较两个版本名（"1.10" 比 "1.9" 新）：a 较旧为负，相同为 0，较新为正
     */
    public static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        // The loop runs to the longer array and missing segments count as 0. So "1.2" equals
        // "1.2.0", and "1.2.1" beats "1.2".
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int c = Long.compare(versionPart(pa, i), versionPart(pb, i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static long versionPart(String[] parts, int i) {
        if (i >= parts.length) {
            return 0;
        }
        // Only the leading digits of a segment are kept. "3-beta" becomes 3, and "rc1" becomes "",
        // which counts as 0.
        String digits = parts[i].trim().replaceAll("^(\\d*).*$", "$1");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}
