// Rules of the replacement backend (server.LifeServer) checked over plain HTTP: sign-up code,
// sign-up and sign-in, password reset, order states, and record listing with paging.
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LifeServerTest {

    private LifeServer server;

    @Before
    public void setUp() {
        // The server is started before every test, and tests reach it only through baseUrl(),
        // never through the 0 passed here.
        server = LifeServer.start(0);
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when a test fails, so the server is always stopped.
        server.stop();
    }

    /** POSTs a form ("k", "v", ...) to the path and parses the JSON answer. */
    private JsonObject post(String path, String... kv) throws Exception {
        StringBuilder b = new StringBuilder();
        // Keys and values come in pairs, each URL-encoded as UTF-8 and joined with &. For example,
        // ("tel", "1", "pwd", "a b") gives tel=1&pwd=a+b. No pairs gives an empty body, and an odd
        // count throws at kv[i + 1].
        for (int i = 0; i < kv.length; i += 2) {
            b.append(b.length() > 0 ? "&" : "").append(URLEncoder.encode(kv[i], "UTF-8")).append('=')
                    .append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        // setDoOutput must be true before getOutputStream can send the form body.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream o = c.getOutputStream()) {
            o.write(b.toString().getBytes(StandardCharsets.UTF_8));
        }
        // For an error status, HttpURLConnection.getInputStream throws instead of returning a
        // body, so an HTTP failure fails the test.
        try (InputStream in = c.getInputStream()) {
            // The answer must be a JSON object, or getAsJsonObject throws.
            return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private JsonObject register(String tel, String pwd) throws Exception {
        // Every sign-up sends the same fixed latitude and longitude.
        return post("userAction/newIsRegister.htm", "tel", tel, "pwd", pwd, "latitude", "31.98", "longitude", "118.80");
    }

    @Test
    public void signUpCodeSignInAndPasswordReset() throws Exception {
        int code = post("registerMessage/senderRegisterMessage.htm", "tel", "13800000001", "code", "x")
                .get("register").getAsInt();
        // The returned register code must lie strictly between 1000 and 10000, that is from 1001
        // to 9999.
        assertTrue(code > 1000 && code < 10000);
        // isFindTell answers false before the number signs up and true afterwards (checked below).
        assertFalse(post("registerMessage/isFindTell.htm", "tel", "13800000001").get("success").getAsBoolean());

        JsonObject user = register("13800000001", "secret").getAsJsonObject("data");
        assertEquals("13800000001", user.get("tel").getAsString());
        assertTrue(post("registerMessage/isFindTell.htm", "tel", "13800000001").get("success").getAsBoolean());
        // A second sign-up with the same number is refused, even with another password.
        assertFalse(register("13800000001", "other").get("success").getAsBoolean());

        assertFalse(post("userAction/isLogin.htm", "tel", "13800000001", "pwd", "wrong").get("success").getAsBoolean());
        JsonObject in = post("userAction/isLogin.htm", "tel", "13800000001", "pwd", "secret", "equipmentid", "e1");
        assertEquals(user.get("id").getAsInt(), in.getAsJsonObject("data").get("id").getAsInt());
        // A successful sign-in returns the same user id and echoes back the equipmentid it was
        // sent.
        assertEquals("e1", in.getAsJsonObject("data").get("equipmentid").getAsString());

        // findPwd reports under the upper-case key SUCCESS. Different nowPwd and affirmPwd values
        // are refused, matching ones are accepted, and afterwards only the new password signs in.
        assertFalse(post("userAction/findPwd.htm", "tel", "13800000001", "nowPwd", "a", "affirmPwd", "b")
                .get("SUCCESS").getAsBoolean());
        assertTrue(post("userAction/findPwd.htm", "tel", "13800000001", "nowPwd", "new", "affirmPwd", "new")
                .get("SUCCESS").getAsBoolean());
        assertTrue(post("userAction/isLogin.htm", "tel", "13800000001", "pwd", "new").get("success").getAsBoolean());
    }

    @Test
    public void orderStatesAreListedPerRoleAndLogged() throws Exception {
        int merchant = register("13800000001", "m").getAsJsonObject("data").get("id").getAsInt();
        int buyer = register("13800000002", "b").getAsJsonObject("data").get("id").getAsInt();
        // The shop belongs to the merchant, so the buyer's order on it also appears in the
        // merchant's list.
        int shop = post("lifeService/insertEconomyShop.htm", "uid", "" + merchant, "mtype", "104", "shopname", "S")
                .getAsJsonObject("data").get("id").getAsInt();
        String code = post("lifeClean/saveCleanOrder.htm", "uid", "" + buyer, "sid", "" + shop, "money", "50")
                .getAsJsonObject("data").get("order_code").getAsString();

        // The same order in status 1 is seen by the buyer with type 1 and by the merchant with
        // type 2.
        assertEquals(1, post("lifeClean/selectCleanOrder.htm", "uid", "" + buyer, "type", "1", "pageNow", "1",
                "status", "1").getAsJsonArray("data").size());
        assertEquals(1, post("lifeClean/selectCleanOrder.htm", "uid", "" + merchant, "type", "2", "pageNow", "1",
                "status", "1").getAsJsonArray("data").size());

        // Moving the order to status 3 takes it out of the buyer's status-1 list. The log's last
        // entry records that 3.
        post("lifeClean/updateCleanOrderState.htm", "order_code", code, "status", "3", "uid", "" + buyer);
        assertEquals(0, post("lifeClean/selectCleanOrder.htm", "uid", "" + buyer, "type", "1", "pageNow", "1",
                "status", "1").getAsJsonArray("data").size());
        JsonArray log = post("lifeClean/selectCleanOrderLog.htm", "order_code", code).getAsJsonArray("data");
        assertEquals("3", log.get(log.size() - 1).getAsJsonObject().get("status").getAsString());

        // Even after the state change the payment request answers statusCode 0000 with the order
        // still unpaid.
        JsonObject pay = post("pay/getPreReqParamsModel.htm", "orderCode", code, "t", "1");
        assertEquals("0000", pay.get("statusCode").getAsString());
        assertEquals("unpaid", pay.getAsJsonObject("objects").get("status").getAsString());
    }

    @Test
    public void recordsAreListedPagedChangedAndDeleted() throws Exception {
        // Twelve comments go to sid 7 and one to sid 8. The sid 8 comment must not count in the
        // sid 7 listing.
        for (int i = 1; i <= 12; i++) {
            post("lifeNeighbours/insertSpcomment.htm", "uid", "1", "sid", "7", "content", "c" + i, "type", "1");
        }
        post("lifeNeighbours/insertSpcomment.htm", "uid", "1", "sid", "8", "content", "other", "type", "1");
        // User 2 reads comments written by user 1, so the listing is not limited to the reader's
        // own records.
        JsonArray first = post("lifeNeighbours/selectSpcomment.htm", "uid", "2", "sid", "7", "type", "1", "pageNow", "1")
                .getAsJsonArray("data");
        JsonArray second = post("lifeNeighbours/selectSpcomment.htm", "uid", "2", "sid", "7", "type", "1",
                "pageNow", "2").getAsJsonArray("data");
        // Twelve records split into 10 on page 1 and 2 on page 2, and pageNow counts from 1.
        assertEquals(10, first.size());
        assertEquals(2, second.size());
        // c12 comes first, so the newest comment leads page 1.
        assertEquals("c12", first.get(0).getAsJsonObject().get("content").getAsString());

        int id = post("lifeKinshipInteract/saveKinshipInteractMemorial.htm", "uid", "3", "name", "a")
                .getAsJsonObject("data").get("id").getAsInt();
        // Saving with an existing id changes that record instead of adding one: the list still has
        // 1 entry, now named b.
        post("lifeKinshipInteract/saveKinshipInteractMemorial.htm", "uid", "3", "id", "" + id, "name", "b");
        JsonArray mine = post("lifeKinshipInteract/selectKinshipInteractMemorialList.htm", "uid", "3")
                .getAsJsonArray("data");
        assertEquals(1, mine.size());
        assertEquals("b", mine.get(0).getAsJsonObject().get("name").getAsString());
        // User 4 sees nothing, because memorials are listed only for their uid.
        assertEquals(0, post("lifeKinshipInteract/selectKinshipInteractMemorialList.htm", "uid", "4")
                .getAsJsonArray("data").size());
        post("lifeKinshipInteract/deleteKinshipInteractMemorial.htm", "uid", "3", "id", "" + id);
        assertEquals(0, post("lifeKinshipInteract/selectKinshipInteractMemorialList.htm", "uid", "3")
                .getAsJsonArray("data").size());
        // An unknown path still answers with JSON and success false. An HTTP error status would
        // make post throw instead.
        assertFalse(post("nothing/here.htm").get("success").getAsBoolean());
    }
}
