/*
 * Exercises GoShopScanActivity from its decode callback onward, feeding it JSON text with a sid
 * and an order_code as if the camera had read it. The scanner is built from an intent carrying the
 * order code it should accept. Each test checks which dialog appears and that the activity does
 * not finish. A recursive text search over the dialog's views finds the message without relying on
 * the dialog's layout ids.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.ServiceShops;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The scanner refuses a code that is not the order's (the matching code: MerchantOrdersTest;
 *  the camera is a device: the test starts at the scanner's callback with the decoded text). */
@RunWith(RobolectricTestRunner.class)
public class GoShopScanActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    /**
     * Searches the view tree depth-first and returns true at the first TextView whose whole text
     * equals the target. Partial matches do not count.
     */
    private static boolean showsText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (showsText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private GoShopScanActivity scanner(String orderCode) {
        // Camera permission is granted before setup so the scanner screen can open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The order_code extra is the code the scanned JSON is compared with; position goes in as
        // 2.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GoShopScanActivity.class)
                .putExtra("position", 2).putExtra("order_code", orderCode);
        return Robolectric.buildActivity(GoShopScanActivity.class, i).setup().get();
    }

    @Test
    public void anotherOrdersCodeIsRefused() throws Exception {
        ServiceShops.signIn(srv, "13911115001");
        GoShopScanActivity other = scanner("20260101001");
        // The scanned order_code differs from the expected one in its last digits, so the mismatch
        // dialog must show and the screen must stay open.
        other.onScanQRCodeSuccess("{\"sid\":7,\"order_code\":\"20260101999\"}");
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(showsText(refused.getWindow().getDecorView(), "无法识别此二维码\n请业主出示与您订单匹配的二维码"));
        assertFalse(other.isFinishing());
    }

    @Test
    public void aSignedOutScanAsksForSignIn() {
        // No sign-in here. Even a code matching the expected one must be stopped by the sign-in
        // prompt rather than accepted.
        GoShopScanActivity scan = scanner("20260101001");
        scan.onScanQRCodeSuccess("{\"sid\":7,\"order_code\":\"20260101001\"}");
        assertFalse(scan.isFinishing());
        assertTrue(showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请先登录或注册！"));
    }
}
