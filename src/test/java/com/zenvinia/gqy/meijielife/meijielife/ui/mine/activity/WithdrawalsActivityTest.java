/*
 * Tests withdrawals from a signed-in user's wallet. `signIn` registers a user on the test server,
 * logs in by posting the login form, and stores the returned user as the app's current user. Every
 * request made afterwards acts as that user. `open` builds the withdrawal screen with a given
 * available amount and fills in valid money, account and name fields, so each case changes only
 * what it tests. The second case checks that the wallet hands the balance returned by one
 * withdrawal to the next one.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ServerRule;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.http.HttpResponseHandler;
import com.zenvinia.gqy.meijielife.meijielife.http.RequestUtil;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WithdrawalsActivityTest {
    @Rule
    public ServerRule srv = new ServerRule();

    /**
     * The user is registered with the password pw123456 and the two amounts given here. The login
     * reply is parsed into `LoginBean`, and its data becomes the app's current user.
     */
    private void signIn(String tel) throws Exception {
        srv.registerUser(tel, "pw123456", "30.0", "120.0");
        LoginBean login = new Gson().fromJson(srv.post("userAction/isLogin.htm", "tel", tel, "pwd", "pw123456"), LoginBean.class);
        AppApplication.getInstance().setUserbean(RuntimeEnvironment.getApplication(), login.getData());
    }

    /**
     * The "allMoney" extra is the amount the screen treats as withdrawable. The fields are filled
     * after `setup()`, so the created screen does not overwrite them.
     */
    private WithdrawalsActivity open(String allMoney) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WithdrawalsActivity.class);
        i.putExtra("allMoney", allMoney);
        i.putExtra("person", 1);
        WithdrawalsActivity a = Robolectric.buildActivity(WithdrawalsActivity.class, i).setup().get();
        ((EditText) a.findViewById(R.id.et_money)).setText("10");
        ((EditText) a.findViewById(R.id.et_number)).setText("alipay@example.com");
        ((EditText) a.findViewById(R.id.et_name)).setText("张三");
        return a;
    }

    /** More than the balance is stopped before any request; the server refuses a wrong pay password, then, checking
     *  its own balance, a new user's request (he has none). Nothing is withdrawn. */
    @Test
    public void moreThanBalanceWrongPayPasswordOrNoBalanceIsRefused() throws Exception {
        // A pay password of 123456 is saved through the app's own request helper. The wait on the
        // flag ensures the server has it before any withdrawal is tried.
        signIn("13911112301");
        final boolean[] saved = {false};
        RequestUtil.savePayPwd(AppApplication.getInstance().getUserbean(RuntimeEnvironment.getApplication()).getId(),
                "123456", null, 0, new HttpResponseHandler() {
                    @Override
                    public void onSuccess(String content) {
                        saved[0] = true;
                    }
                });
        ServerRule.waitUntil(() -> saved[0]);
        // With 100 available, asking for 200 is refused on the screen itself with 提现金额不能大于可提现金额.
        WithdrawalsActivity a = open("100");
        ((EditText) a.findViewById(R.id.et_money)).setText("200");
        ((EditText) a.findViewById(R.id.et_pwd)).setText("654321");
        a.findViewById(R.id.btn_withdraw).performClick();
        assertEquals("提现金额不能大于可提现金额", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.et_money)).setText("10");
        // 10 is within the 100 the screen was given, so the request goes out. The wrong password
        // 654321 comes back as 支付密码错误. The toast arrives asynchronously, so the test waits for the
        // exact text.
        a.findViewById(R.id.btn_withdraw).performClick();
        ServerRule.waitUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.et_pwd)).setText("123456");
        // With the right password, the server answers 余额不足 from its own balance even though the
        // screen allowed 10. The screen does not close.
        a.findViewById(R.id.btn_withdraw).performClick();
        ServerRule.waitUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    /** The owner's wallet (Mine → 业主钱包) offers a second withdrawal the balance the first one left. */
    @Test
    public void theNextWithdrawalIsOfferedTheBalanceTheLastOneLeft() throws Exception {
        // `person` 1 opens the wallet variant that this test uses. The wait on `tv_money` lets the
        // balance load before it is replaced.
        signIn("13911112302");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PersonWalletActivity.class).putExtra("person", 1);
        PersonWalletActivity wallet = Robolectric.buildActivity(PersonWalletActivity.class, i).setup().get();
        TextView total = wallet.findViewById(R.id.tv_money);
        ServerRule.waitUntil(() -> total.getText().length() > 0);
        wallet.findViewById(R.id.textComplete).performClick();
        Intent first = shadowOf(wallet).getNextStartedActivityForResult().intent;
        // The withdrawal screen is simulated returning RESULT_OK with money "60.00". The wallet
        // shows that amount, and the next withdrawal it starts carries the same text as
        // "allMoney".
        shadowOf(wallet).receiveResult(first, Activity.RESULT_OK, new Intent().putExtra("money", "60.00"));
        ServerRule.waitUntil(() -> "60.00".equals(total.getText().toString()));
        wallet.findViewById(R.id.textComplete).performClick();
        assertEquals("60.00", shadowOf(wallet).getNextStartedActivityForResult().intent.getStringExtra("allMoney"));
    }
}
