/*
 * Opens the merchant wallet from the shop screen and checks two things for a newly registered
 * merchant: the balances the server reports, and the withdrawal request the wallet starts. Helpers
 * in ShopsManageActivityTest register the merchant, open the shop and click rows, and ServerRule
 * supplies the server and the polling.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The merchant wallet opened from the shop, its balances from the server, and the
 *  withdrawal screen it starts with them. */
@RunWith(RobolectricTestRunner.class)
public class NewMerchantWalletWaitActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    @Test
    public void walletShowsTheServersBalancesAndStartsAWithdrawal() throws Exception {
        // The merchant is registered with mtype "108", and that same value must come back as the
        // withdrawal intent's mtype extra at the end.
        ShopsManageActivityTest.merchant(srv, "13911112321", "108", "金钥匙开锁");
        ShopsManageActivity shop = ShopsManageActivityTest.openShop();
        // tap returns the intent the shop screen starts for the wallet row, and the wallet is
        // built from it so it gets the same extras.
        Intent i = ShopsManageActivityTest.tap(shop, R.id.rl_content, "商户钱包");
        assertEquals(NewMerchantWalletWaitActivity.class.getName(), i.getComponent().getClassName());
        NewMerchantWalletWaitActivity wallet = Robolectric.buildActivity(NewMerchantWalletWaitActivity.class, i)
                .setup().get();
        TextView total = wallet.findViewById(R.id.tv_money);
        // The balances arrive asynchronously, so the test polls for the total before asserting;
        // otherwise it could read the layout's initial text.
        ServerRule.waitUntil(() -> "0.0".equals(total.getText().toString()));
        assertEquals("0.0", total.getText().toString());
        assertEquals("0.0", ((TextView) wallet.findViewById(R.id.tv_get_money)).getText().toString());
        assertEquals("0", ((TextView) wallet.findViewById(R.id.tv_wait_money)).getText().toString());

        ShopsManageActivityTest.click(wallet.getWindow().getDecorView(), R.id.textComplete);
        // The withdrawal screen is started for a result, so only getNextStartedActivityForResult
        // sees it.
        Intent w = shadowOf(wallet).getNextStartedActivityForResult().intent;
        assertEquals(WithdrawalsActivity.class.getName(), w.getComponent().getClassName());
        // allMoney carries the same total shown in tv_money.
        assertEquals("0.0", w.getStringExtra("allMoney"));
        assertEquals("108", w.getStringExtra("mtype"));
    }
}
