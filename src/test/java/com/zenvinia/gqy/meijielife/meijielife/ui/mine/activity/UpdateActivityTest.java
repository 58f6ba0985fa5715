/*
 * Checks the update screen against the version the server reports. installed rewrites the version
 * name in Robolectric's package info before any screen reads it. openUpdate then goes through
 * settings, waits for the home screen's fetch to land in the appinfo preference, and opens 检查更新.
 * One case installs an older version and follows the offered row to the download service; the
 * other installs one that is no older and expects the row hidden.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import static com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.SettingActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.tools.TaskService;
import com.zenvinia.gqy.meijielife.meijielife.util.SharedPreferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The update check. The home screen asks the server for the current version (the server holds
 * "1"); settings → 检查更新 compares it with the installed one and offers the download when it is newer.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    /** The version name the installed app reports. */
    private static void installed(String versionName) {
        // Mutates the package manager's own record, so later package-info lookups report the new
        // name.
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        info.versionName = versionName;
    }

    /** Home (which fetches the server's version) → Mine → 设置 → 检查更新. */
    private static UpdateActivity openUpdate() throws Exception {
        SettingActivity settings = SettingActivityTest.openSettings();
        // The server version reaches the update screen only through the appinfo preference;
        // opening the screen earlier would compare against nothing.
        ServerRule.waitUntil(() -> !SharedPreferences.getInstance().getString("appinfo", "").isEmpty());
        settings.findViewById(R.id.rl_to_update).performClick();
        return next(UpdateActivity.class);
    }

    @Test
    public void aNewerServerVersionIsOfferedAndTappingItStartsTheDownload() throws Exception {
        // 0.9 is older than the server's 1, so the newer-version row must show.
        installed("0.9");
        SettingActivityTest.signIn(srv, "13966660001", "pw1");
        UpdateActivity update = openUpdate();

        assertEquals("美捷生活：V0.9", ((TextView) update.findViewById(R.id.tv_app_version)).getText().toString());
        assertEquals("0.9", ((TextView) update.findViewById(R.id.textCurrent)).getText().toString());
        assertEquals(View.VISIBLE, update.findViewById(R.id.rlayoutZuixin).getVisibility());
        assertEquals("1", ((TextView) update.findViewById(R.id.textNew)).getText().toString());
        // The download address the server sent has been stored, ready for the tap below.
        assertEquals("https://www.app-download.example/meijielife.apk", AppApplication.getFreeTip("downloadurl"));

        update.findViewById(R.id.rlayoutZuixin).performClick();
        // The download runs as a started service, not an activity, so the service queue is read.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("no download started", service);
        assertEquals(TaskService.class.getName(), service.getComponent().getClassName());
        assertEquals("后台正在下载,请稍候", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anInstalledVersionNotOlderThanTheServersOffersNoDownload() throws Exception {
        // The strings differ, but 1.0 is no older than the server's 1, and the row stays hidden.
        installed("1.0");
        SettingActivityTest.signIn(srv, "13966660002", "pw1");
        UpdateActivity update = openUpdate();

        assertEquals("1.0", ((TextView) update.findViewById(R.id.textCurrent)).getText().toString());
        assertEquals(View.GONE, update.findViewById(R.id.rlayoutZuixin).getVisibility());
    }
}
