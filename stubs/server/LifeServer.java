// Replacement backend server for the app: a small HTTP server on 127.0.0.1 that routes on the
// request path alone, stores what the app posts (H2, see Store) and answers the app's queries in
// the shapes its callers parse. Generic insert/select/update/delete/sort paths are driven by Rules;
// sign-up, sign-in, passwords, uploads, orders, merchant state and pay requests have handlers here.
// Start: java -cp <classes>:<h2>:<gson>:<zxing core> server.LifeServer [port]   (default port 8765).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class LifeServer {

    private static final AtomicInteger INSTANCES = new AtomicInteger();
    private static final int PAGE_SIZE = 10;
    /** Request keys that never filter a listing. */
    private static final Set<String> NO_FILTER = Set.of("pageNow", "pageSize", "page", "Authorization", "t",
            "log", "lat", "longitude", "latitude", "iswx", "ismore", "isuser", "isSystem", "need", "plot", "polt",
            "content", "alertMsg", "remark", "num", "password", "code", "version", "starttime", "endtime", "day");
    /** Keys naming the record itself, matched against the row id. */
    private static final List<String> ID_KEYS = List.of("id", "oid", "wid", "sid", "cid", "rid", "mid");
    private static final List<String> CODE_KEYS = List.of("order_code", "ordercode", "orderCode");

    private final HttpServer http;
    private final Store store;
    private final Path uploadDir;
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong orderSeq = new AtomicLong();
    private final JsonParser parser = new JsonParser();
    /** The last Authorization header received on each path (what the app sent). */
    private final Map<String, String> authorizations = new ConcurrentHashMap<>();
    /** The last SMS code sent to each phone number. */
    private final Map<String, Integer> lastCodes = new ConcurrentHashMap<>();

    private LifeServer(int port, String jdbcUrl, Path uploadDir) throws Exception {
        this.store = new Store(jdbcUrl);
        this.uploadDir = Files.createDirectories(uploadDir);
        if (store.count() == 0) {
            seed();
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "life-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** A server with an in-memory database of its own (tests); port 0 takes a free port. */
    public static LifeServer start(int port) {
        try {
            Path tmp = Files.createTempDirectory("lifeserver");
            return new LifeServer(port, "jdbc:h2:mem:life" + INSTANCES.incrementAndGet() + ";DB_CLOSE_DELAY=-1",
                    tmp.resolve("upload"));
        } catch (Exception e) {
            throw new IllegalStateException("server did not start", e);
        }
    }

    /** A server keeping its database and uploads under dataDir. */
    public static LifeServer start(int port, Path dataDir) {
        try {
            Path dir = Files.createDirectories(dataDir.toAbsolutePath());
            return new LifeServer(port, "jdbc:h2:file:" + dir.resolve("life"), dir.resolve("upload"));
        } catch (Exception e) {
            throw new IllegalStateException("server did not start", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The Authorization header of the last request on path ("module/action.htm"), or null. */
    public String authorization(String path) {
        return authorizations.get(path);
    }

    /** The last SMS code sent to tel (what the phone received), or null. */
    public Integer lastCode(String tel) {
        return lastCodes.get(tel);
    }

    public void stop() {
        http.stop(0);
        try {
            store.close();
        } catch (Exception ignored) {
            // closing an in-memory database can't lose anything
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        LifeServer s = start(port, Paths.get(System.getProperty("meijielife.data", "target/lifeserver")));
        System.out.println(s.baseUrl());
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            s.stop();
        }
    }

    // ---------------------------------------------------------------- request / response

    /** One request: its path and its parameters (query, form, multipart fields, JSON body). */
    static final class Req {
        String path;
        final JsonObject p = new JsonObject();
        final Map<String, List<String>> files = new LinkedHashMap<>();
        String auth;

        String s(String key) {
            JsonElement e = p.get(key);
            if (e == null || e.isJsonNull()) {
                return null;
            }
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String s(String key, String def) {
            String v = s(key);
            return v == null ? def : v;
        }

        int i(String key) {
            return toInt(s(key));
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8).trim();
        while (path.startsWith("/")) {
            path = path.substring(1).trim();
        }
        try {
            if (path.startsWith("upload/")) {
                serveFile(ex, path.substring(7));
                return;
            }
            if (path.startsWith("seed/") && path.endsWith(".png")) {
                sendBytes(ex, "image/png", png(null)); // the pictures named in seed.json: a plain square
                return;
            }
            Req q = new Req();
            q.path = path;
            q.auth = ex.getRequestHeaders().getFirst("Authorization");
            if (q.auth != null) {
                authorizations.put(path, q.auth);
            }
            parseQuery(ex.getRequestURI().getRawQuery(), q);
            parseBody(ex, q);
            Rules.Rule rule = Rules.of(path);
            if (rule == null) {
                System.err.println("[LifeServer] unknown path: " + path);
                send(ex, 200, fail("unknown path"));
                return;
            }
            if (rule.op == Rules.Op.SPECIAL && rule.kind.equals("forward")) {
                ex.getResponseHeaders().add("Location", q.s("url", "/"));
                ex.sendResponseHeaders(302, -1);
                ex.close();
                return;
            }
            if (rule.op == Rules.Op.SPECIAL && rule.kind.equals("qr")) {
                sendBytes(ex, "image/png", png(qrText(q)));
                return;
            }
            send(ex, 200, shape(rule, dispatch(rule, q)));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, fail(String.valueOf(e)));
        }
    }

    private static void parseQuery(String raw, Req q) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8).trim();
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            q.p.addProperty(k, v);
        }
    }

    private void parseBody(HttpExchange ex, Req q) throws Exception {
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (body.length == 0) {
            return;
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.startsWith("multipart/")) {
            String boundary = type.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
            parseMultipart(body, boundary, q);
        } else {
            String text = new String(body, StandardCharsets.UTF_8);
            if (type.contains("json") || text.trim().startsWith("{")) {
                JsonElement e = parser.parse(text);
                if (e.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                        JsonElement v = en.getValue();
                        q.p.add(en.getKey().trim(), v.isJsonPrimitive() ? new JsonPrimitive(v.getAsString()) : v);
                    }
                }
            } else {
                parseQuery(text, q);
            }
        }
        for (Map.Entry<String, JsonElement> e : q.p.entrySet()) {
            String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString().trim() : "";
            if (v.startsWith("{") && v.endsWith("}") || v.startsWith("[{") && v.endsWith("}]")) {
                try {
                    e.setValue(parser.parse(v));
                } catch (RuntimeException notJson) {
                    // kept as the plain text it is
                }
            }
        }
    }

    private void parseMultipart(byte[] body, String boundary, Req q) throws Exception {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, headEnd < 0 ? start : headEnd);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = headerParam(head, "name");
            String filename = headerParam(head, "filename");
            if (name != null) {
                name = name.trim();
                if (filename != null) {
                    String ctype = head.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1");
                    String url = saveFile(filename, ctype.equals(head) ? "application/octet-stream" : ctype.trim(),
                            content, q);
                    q.files.computeIfAbsent(name, k -> new ArrayList<>()).add(url);
                } else {
                    q.p.addProperty(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private String saveFile(String filename, String type, byte[] content, Req q) throws Exception {
        String safe = filename.replaceAll("[^A-Za-z0-9._-]", "_");
        String name = UUID.randomUUID().toString().substring(0, 8) + "-" + (safe.isEmpty() ? "file" : safe);
        Path f = uploadDir.resolve(name);
        Files.write(f, content);
        store.saveUpload(name, f.toString(), type, q.i("uid"));
        return baseUrl() + "/upload/" + name;
    }

    private void serveFile(HttpExchange ex, String name) throws Exception {
        String[] f = store.upload(name);
        if (f == null) {
            send(ex, 404, fail("no such file"));
            return;
        }
        sendBytes(ex, f[1], Files.readAllBytes(Paths.get(f[0])));
    }

    private static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] b = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    private static void sendBytes(HttpExchange ex, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    static JsonObject ok(JsonElement data) {
        return envelope(true, "SUCCESS", data);
    }

    static JsonObject fail(String msg) {
        return envelope(false, msg, JsonNull.INSTANCE);
    }

    static JsonObject envelope(boolean success, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("msg", msg);
        o.addProperty("error_code", 0);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    // ---------------------------------------------------------------- dispatch

    /** Gives the answer the shape the rule's flags name (see Rules.Rule). */
    private JsonObject shape(Rules.Rule rule, JsonObject res) throws Exception {
        if (rule.has("upper")) {
            res.add("SUCCESS", res.get("success"));
        }
        String type = rule.arg("data");
        JsonElement d = res.get("data");
        JsonElement id = d != null && d.isJsonObject() ? d.getAsJsonObject().get("id") : d;
        if ("id".equals(type)) {
            res.add("data", id == null || id.isJsonNull() ? new JsonPrimitive(0) : id);
        } else if ("ids".equals(type) || "array".equals(type)) {
            JsonArray a = new JsonArray();
            if (id != null && !id.isJsonNull() && res.get("success").getAsBoolean()) {
                a.add("ids".equals(type) ? id : d);
            }
            res.add("data", a);
        } else if ("state".equals(type) && d != null && d.isJsonObject()) {
            res.add("data", d.getAsJsonObject().get("state"));
        } else if ("has".equals(type)) {
            res.addProperty("data", d != null && d.isJsonArray() && d.getAsJsonArray().size() > 0 ? 1 : 0);
        } else if ("num".equals(type) && d != null && d.isJsonObject()) {
            JsonObject n = new JsonObject();
            n.addProperty("num", countBy(rule.kind, "sid", str(d.getAsJsonObject(), "sid")));
            res.add("data", n);
        }
        if (rule.arg("list") != null && d != null && d.isJsonArray()) {
            JsonObject w = new JsonObject();
            w.add(rule.arg("list"), d);
            w.add("explain", new JsonArray());
            res.add("data", w);
        }
        return res;
    }

    private int countBy(String kind, String key, String value) throws Exception {
        int n = 0;
        for (Store.Row r : store.list(kind)) {
            n += same(value, str(r.json, key)) ? 1 : 0;
        }
        return n;
    }

    private JsonObject dispatch(Rules.Rule rule, Req q) throws Exception {
        String sid = q.s("sid");
        for (Store.Row w : rule.kind.equals("lifeClean/economy") && rule.op != Rules.Op.CREATE
                ? store.list(rule.kind) : List.<Store.Row>of()) {
            if (same(sid, str(w.json, "uid"))
                    && (empty(q.p, "company_id") || same(q.s("company_id"), str(w.json, "company_id")))) {
                q.p.addProperty("sid", w.id); // the worker screens name a company's worker by his uid
            }
        }
        switch (rule.op) {
            case QUERY:
                return ok(page(query(rule, q, !rule.has("browse")), q));
            case DETAIL:
                return detail(rule, q);
            case CREATE:
                return create(rule, q);
            case UPDATE:
                return update(rule, q);
            case DELETE:
                return delete(rule, q);
            case SORT:
                return sort(rule, q);
            default:
                return special(rule, q);
        }
    }

    private JsonObject special(Rules.Rule rule, Req q) throws Exception {
        switch (rule.kind) {
            case "isFindTell": {
                boolean known = store.userByTel(q.s("tel", "")) != null;
                JsonObject o = envelope(known, known ? "SUCCESS" : "该手机号未注册，请先注册", JsonNull.INSTANCE);
                o.addProperty("error_code", known ? 0 : 101); // 101: not registered (LoginActivity)
                return o;
            }
            case "smsCode":
                return smsCode(q);
            case "register":
                return register(q);
            case "login":
                return login(q);
            case "findPwd":
                return findPwd(q);
            case "editPwd":
                return editPwd(q);
            case "editTel":
                return editTel(q);
            case "userEdit":
                return userEdit(q);
            case "lasttime": {
                JsonObject u = store.userById(q.i("uid"));
                if (u == null) {
                    return fail("用户不存在");
                }
                u.addProperty("lasttime", System.currentTimeMillis() / 1000);
                store.updateUser(u);
                return ok(JsonNull.INSTANCE);
            }
            case "savePayPwd":
                return savePayPwd(q);
            case "checkPayPwd": {
                JsonObject u = store.userById(q.i("uid"));
                boolean match = u != null && u.has("paypwd") && u.get("paypwd").getAsString().equals(q.s("oldpaypwd"));
                return envelope(match, match ? "SUCCESS" : "支付密码错误", JsonNull.INSTANCE);
            }
            case "findPayPwd": {
                JsonObject u = store.userById(q.i("uid"));
                return ok(new JsonPrimitive(u != null && u.has("paypwd") ? 1 : 0));
            }
            case "userCount": {
                JsonObject o = ok(new JsonArray());
                o.addProperty("error_code", store.userCount());
                return o;
            }
            case "noReply":
                return noReply(q);
            case "eduSchool":
                return eduSchool(q);
            case "eduTeachers":
                return eduTeachers(q);
            case "eduTypes":
                return eduTypes(q);
            case "eduSchedule":
                return eduSchedule(q);
            case "eduLessons":
                return eduLessons(q);
            case "eduHomework":
                return eduHomework(q);
            case "eduStudentDocs":
                return eduStudentDocs(q);
            case "eduStudent":
                return eduStudent(q);
            case "eduReply":
                return eduReply(q);
            case "eduOthers":
                return eduOthers(q);
            case "eduReplies":
                return eduReplies(q);
            case "orderComment": // an order's comment (its rid or oid is the order code), as the comment screens read it
                for (Store.Row c : store.list("comment")) {
                    if (same(q.s("order_code"), str(c.json, "rid")) || same(q.s("order_code"), str(c.json, "oid"))) {
                        return ok(out(c));
                    }
                }
                return envelope(false, "没有数据", JsonNull.INSTANCE);
            case "followers": { // a merchant's followers (saveAttention: uid the follower, sid the merchant), as 已关注会员 reads them
                JsonArray a = new JsonArray();
                for (Store.Row r : store.list("attentionPrice/attention")) {
                    JsonObject u = same(q.s("uid"), str(r.json, "sid")) ? store.userById(toInt(str(r.json, "uid"))) : null;
                    if (u != null) {
                        JsonObject o = out(r);
                        o.addProperty("attention_time", r.created / 1000);
                        JsonObject user = new JsonObject();
                        for (String k : new String[] {"ahousingestate", "tel", "nickName", "head"}) {
                            user.addProperty(k, str(u, k));
                        }
                        o.add("user", user);
                        a.add(o);
                    }
                }
                return ok(a);
            }
            case "defaultAddress":
                return defaultAddress(q);
            case "upload":
                return upload(q);
            case "pay":
                return pay(q);
            case "verdictCity":
                return verdictCity(q);
            case "gpsInfo": {
                JsonObject r = nearestRegion(q.s("lat"), q.s("log"));
                JsonObject d = new JsonObject();
                for (String k : new String[] {"province", "city", "district"}) {
                    d.addProperty(k, r == null ? "" : str(r, k));
                }
                d.addProperty("content", str(d, "province") + str(d, "city") + str(d, "district"));
                d.addProperty("value", str(d, "district"));
                JsonObject o = ok(d);
                for (String k : new String[] {"province", "city", "district"}) {
                    o.addProperty(k, str(d, k)); // the callers of getnewLocation read them at the top
                }
                return o;
            }
            case "merchantState":
                return merchantState(q);
            case "isNew": {
                boolean any = false;
                for (Store.Row r : store.listPrefix("order/")) {
                    any |= q.s("uid", "").equals(str(r.json, "uid"));
                }
                JsonObject d = new JsonObject();
                d.addProperty("isNew", any ? 0 : 1);
                return ok(d);
            }
            case "orderLog": {
                JsonArray a = new JsonArray();
                for (JsonObject o : store.logs(orderCode(q))) {
                    a.add(o);
                }
                return ok(a);
            }
            case "wallet": {
                JsonObject d = new JsonObject();
                d.addProperty("money", balance(q.i("uid")));
                d.addProperty("total_money", balance(q.i("uid"))); // merchant wallet: total, withdrawable, pending
                d.addProperty("wait_money", 0);
                d.addProperty("uid", q.i("uid"));
                return ok(d);
            }
            case "recommendPrice": { // the reward the merchant (uid) set (id 0 while none); no explanation or recommender is stored
                JsonArray mine = ofUid("recommend/recommendprice", q.s("uid"));
                JsonObject d = new JsonObject();
                d.add("price", mine.size() == 0 ? new JsonObject() : mine.get(0));
                d.add("profession", new JsonArray());
                d.add("order", new JsonArray());
                return ok(d);
            }
            case "cooperation":
                return cooperation(q);
            case "expressPrices":
                return expressPrices(q);
            case "washWay":
                return washWay(q);
            case "waterShop":
                return waterShop(q);
            case "myNeighbours":
                return ok(myNeighbours(q));
            case "allOrders":
                return ok(allOrders(q));
            case "orderKinds":
                return ok(orderKinds(q));
            case "smsCount": {
                JsonObject d = new JsonObject();
                d.addProperty("count", smsLeft(q.s("uid", "")));
                return ok(d);
            }
            case "smsSend":
                return smsSend(q);
            case "smsSign": { // the shop name the merchant signed his last SMS with, "" before the first
                String sign = "";
                for (Store.Row r : store.list("sms/smssend")) {
                    sign = same(q.s("uid"), str(r.json, "uid")) ? str(r.json, "name") : sign;
                }
                return ok(new JsonPrimitive(sign));
            }
            case "smsMembers":
                return ok(smsMembers(q));
            case "priceList":
                return priceList(q);
            case "attentionOpen":
                return attentionOpen(q);
            case "shopButton":
                return shopButton();
            case "ditchList":
                return ditchList(rule, q);
            case "kinship":
                return kinship(q);
            case "flowerGoods":
                return flowerGoods(q);
            case "activityReviews":
                return activityReviews(q);
            case "interestMessage":
                return interestMessage(q);
            case "companyWorkers":
                return companyWorkers(q);
            case "masterTimes":
                return masterTimes(q);
            case "shopCoupons":
                return shopCoupons(q);
            default:
                return fail("unknown path");
        }
    }

    /** A company worker's (sid: his uid) time slots of a day, as the time pickers read them: his company's
     *  hours cut into his service duration (time_id), each slot's time its start in seconds; a slot his
     *  schedule marked used (saveUserTimeUsed) or an order books is full (status 0). */
    private JsonObject masterTimes(Req q) throws Exception {
        Store.Row w = null;
        for (Store.Row r : store.list("lifeClean/economy")) {
            w = same(q.s("sid"), str(r.json, "uid")) ? r : w;
        }
        Store.Row company = w == null ? null : byId("shop", toInt(str(w.json, "company_id")));
        Store.Row len = w == null ? null : byId("seed/companyusertime", toInt(str(w.json, "time_id")));
        String[] h = (company == null || empty(company.json, "time") ? "08:00-18:00" : str(company.json, "time"))
                .split("[-:]");
        int step = Math.max(1, len == null ? 1 : toInt(str(len.json, "value"))) * 60;
        Set<String> used = new java.util.HashSet<>();
        for (Store.Row r : store.list("lifeClean/usertimeused")) {
            if (same(q.s("sid"), str(r.json, "sid"))) {
                used.addAll(Arrays.asList(str(r.json, "time").split(",")));
            }
        }
        for (Store.Row r : store.list("order/clean")) {
            if (same(q.s("sid"), str(r.json, "sid"))) {
                used.add(str(r.json, "serve_time"));
            }
        }
        JsonArray slots = new JsonArray();
        for (int m = toInt(h[0]) * 60 + toInt(h[1]); m + step <= toInt(h[2]) * 60 + toInt(h[3]); m += step) {
            long t = java.time.LocalDate.parse(q.s("day")).atTime(m / 60, m % 60)
                    .atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
            JsonObject slot = new JsonObject();
            slot.addProperty("time", t);
            slot.addProperty("time_str", String.format("%02d:%02d", m / 60, m % 60));
            slot.addProperty("status", used.contains(String.valueOf(t)) ? 0 : 1);
            slots.add(slot);
        }
        return ok(slots);
    }

    /** A merchant's (uid) coupons; those the customer asking (isuser) has received are marked isalready. */
    private JsonObject shopCoupons(Req q) throws Exception {
        JsonArray coupons = page(query(Rules.of("lifeWashClothesService/washclothesdiscountcoupon", Rules.Op.QUERY),
                q, true), q);
        JsonArray answer = new JsonArray();
        for (JsonElement c : coupons) {
            // type 1 the coupons still running, 2 those whose end time has passed (已失效)
            double end = toDouble(str(c.getAsJsonObject(), "endtime"));
            if ((end > 0 && end < System.currentTimeMillis() / 1000) != (q.i("type") == 2)) {
                continue;
            }
            int n = 0;
            for (Store.Row r : store.list("lifeWashClothesService/mjuserdiscountcoupon")) {
                n += same(q.s("isuser"), str(r.json, "uid")) && same(str(c.getAsJsonObject(), "id"),
                        str(r.json, "coupon_id")) ? 1 : 0;
            }
            c.getAsJsonObject().addProperty("isalready", n);
            answer.add(c);
        }
        return ok(answer);
    }

    /** A cleaning company's workers, as WorkerInfoActivity reads them: the asker's company and the workers
     *  registered under it, each with its pictures and the name of its service duration. */
    private JsonObject companyWorkers(Req q) throws Exception {
        Store.Row company = shopOf(q.i("uid"), "109-life_company");
        if (company == null) {
            return fail("未注册公司");
        }
        JsonObject d = new JsonObject();
        d.add("lifeCompany", out(company));
        JsonArray economy = new JsonArray();
        for (Store.Row r : store.list("lifeClean/economy")) {
            if (same(String.valueOf(company.id), str(r.json, "company_id"))) {
                economy.add(out(r)); // with picList and time_name
            }
        }
        d.add("economy", economy);
        return ok(d);
    }

    /** One goods of a florist (wid) with the florist's shop under tenants, its pictures and comments. */
    private JsonObject flowerGoods(Req q) throws Exception {
        Store.Row g = byId("flowerAction/fgoods", q.i("wid"));
        Store.Row shop = g == null ? null : store.get(toInt(str(g.json, "sid")));
        if (shop == null || !shop.kind.equals("shop")) {
            return envelope(false, "该商品不存在", new JsonObject());
        }
        JsonObject d = wrap(shop, "tenants");
        d.add("flower", out(g));
        return ok(d);
    }

    /** The publish form's load (rid: the organiser): his activity with its pictures (files, m_url) under
     *  error_code 0, or error_code 406 with his registration's id (the aid to publish under) while he has none. */
    private JsonObject interestMessage(Req q) throws Exception {
        List<Store.Row> regs = new ArrayList<>();
        for (Store.Row s : store.list("shop")) {
            if (q.i("rid") == toInt(str(s.json, "uid")) && same("602", str(s.json, "mtype"))) {
                regs.add(s);
            }
        }
        for (Store.Row m : store.list("interestAction/interestmessage")) {
            if (regs.stream().anyMatch(s -> same(String.valueOf(s.id), str(m.json, "aid")))) {
                JsonObject o = out(m);
                JsonArray files = new JsonArray();
                for (JsonElement p : picsOf(m.id)) {
                    JsonObject f = new JsonObject();
                    f.addProperty("m_url", str(p.getAsJsonObject(), "fileurl"));
                    files.add(f);
                }
                o.add("files", files);
                return ok(o);
            }
        }
        JsonObject o = envelope(false, regs.isEmpty() ? "尚未登记" : "暂无活动",
                regs.isEmpty() ? JsonNull.INSTANCE : new JsonPrimitive(regs.get(regs.size() - 1).id));
        o.addProperty("error_code", regs.isEmpty() ? 1 : 406);
        return o;
    }

    /** The reward entry of a shop screen: big_money, the big-commission projects open for reward, and
     *  bigmoneynum, how many of them the reward list shows. */
    private JsonObject shopButton() throws Exception {
        int projects = store.list("bigmoney/bigmoney").size();
        JsonObject d = new JsonObject();
        d.addProperty("big_money", projects);
        d.addProperty("bigmoneynum", projects);
        return ok(d);
    }

    /** The reviews an activity (id) shows: those its organiser picked for it (its review field, a comma list). */
    private JsonObject activityReviews(Req q) throws Exception {
        Store.Row m = byId("interestAction/interestmessage", q.i("id"));
        Set<String> ids = new java.util.HashSet<>(Arrays.asList(m == null ? new String[0]
                : str(m.json, "review").split("\\s*,\\s*")));
        JsonArray a = new JsonArray();
        for (Store.Row r : store.list("interestAction/review")) {
            if (ids.contains(String.valueOf(r.id))) {
                a.add(out(r));
            }
        }
        return ok(a);
    }

    /** A merchant's own price list and service hours (the hours without a type: the express ones have one). */
    private JsonObject priceList(Req q) throws Exception {
        JsonObject d = new JsonObject();
        d.add("attentionPrice", ofUid("attentionPrice/attentionprice", q.s("uid")));
        JsonElement time = JsonNull.INSTANCE;
        for (Store.Row r : store.list("attentionPrice/attentiontime")) {
            if (same(q.s("uid"), str(r.json, "uid")) && empty(r.json, "type")) {
                time = out(r);
            }
        }
        d.add("attentionTime", time);
        return ok(d);
    }

    /** Whether the merchant may edit his price list: open (isopen 2) until he submits it, which closes it
     *  (isopen 1); only operations open it again. */
    private JsonObject attentionOpen(Req q) throws Exception {
        Store.Row row = null;
        for (Store.Row r : store.list("attentionPrice/attentionopen")) {
            row = same(q.s("uid"), str(r.json, "uid")) ? r : row;
        }
        if (q.path.startsWith("attentionPrice/update")) {
            JsonObject rec = row == null ? new JsonObject() : row.json;
            rec.addProperty("uid", q.i("uid"));
            rec.addProperty("isopen", 1);
            if (row == null) {
                return ok(out(store.get(store.insert("attentionPrice/attentionopen", rec))));
            }
            store.update(row.id, rec);
            return ok(out(store.get(row.id)));
        }
        if (row == null) {
            JsonObject d = new JsonObject();
            d.addProperty("id", 0);
            d.addProperty("isopen", 2);
            return ok(d);
        }
        return ok(out(row));
    }

    /** The people of a house-service shop (life_house_service_id) or of a big-commission project (big_id, type
     *  1 managers, 2 channel people) under ditch, with the project itself under bigmoney. */
    private JsonObject ditchList(Rules.Rule rule, Req q) throws Exception {
        JsonObject filter = filterOf(rule, q);
        JsonArray ditch = new JsonArray();
        for (Store.Row r : store.list(rule.extra)) {
            if (matches(r, filter, false)) {
                ditch.add(out(r));
            }
        }
        JsonObject d = new JsonObject();
        d.add("ditch", ditch);
        Store.Row project = q.i("big_id") > 0 ? byId("bigmoney/bigmoney", q.i("big_id")) : null;
        d.add("bigmoney", project == null ? JsonNull.INSTANCE : out(project));
        return ok(d);
    }

    /** The express collection points (shops registered with mtype 91) that set service hours of the asked
     *  type (1 pick-up, 2 send), each with those hours under attentionTime and its pick-up prices. */
    private JsonObject cooperation(Req q) throws Exception {
        JsonArray a = new JsonArray();
        for (Store.Row r : store.list("shop")) {
            if (!"91".equals(str(r.json, "mtype"))) {
                continue;
            }
            JsonObject hours = null;
            for (Store.Row t : store.list("attentionPrice/attentiontime")) {
                if (same(str(r.json, "uid"), str(t.json, "uid")) && (empty(q.p, "type") || same(q.s("type"), str(t.json, "type")))) {
                    hours = out(t);
                }
            }
            if (hours != null) {
                JsonObject o = out(r);
                o.add("attentionTime", hours);
                o.add("visitPrice", ofUid("express/expressvisitprice", str(r.json, "uid")));
                a.add(o);
            }
        }
        return ok(a);
    }

    /** A collection point's (uid) own pick-up prices (visitPrice) or send prices (sendPrice), as its price upload
     *  screens read them, with its service hours of that kind (attentionTime: type 1 pick-up, 2 send; null
     *  until set). */
    private JsonObject expressPrices(Req q) throws Exception {
        boolean send = q.path.startsWith("express/selectExpressSendPriceList");
        JsonObject d = new JsonObject();
        d.add(send ? "sendPrice" : "visitPrice",
                ofUid(send ? "express/expresssendprice" : "express/expressvisitprice", q.s("uid")));
        JsonElement time = JsonNull.INSTANCE;
        for (Store.Row r : store.list("attentionPrice/attentiontime")) {
            if (same(q.s("uid"), str(r.json, "uid")) && same(send ? "2" : "1", str(r.json, "type"))) {
                time = out(r);
            }
        }
        d.add("attentionTime", time);
        return ok(d);
    }

    /** A laundry's (sid: its owner's uid) door-service terms (collectfees, doorservice, freeHome, unfreeHome)
     *  under washClothes and the customer's (uid) default address, whose estate (add) they are matched
     *  against, under address, as CollectWayActivity reads them. */
    private JsonObject washWay(Req q) throws Exception {
        Store.Row shop = shopOf(q.i("sid"), "105");
        Store.Row home = homeOf(q.s("uid"));
        if (shop == null || home == null) {
            return envelope(false, "没有数据", new JsonObject());
        }
        JsonObject d = new JsonObject();
        d.add("washClothes", out(shop));
        d.add("address", out(home));
        return ok(d);
    }

    /** The water station of the list (the first one registered, mtype 111) with the goods its owner uploaded
     *  (waterCarriageInfo, each with its picture url), or for the detail (sid: the owner's uid, id: the goods)
     *  that station and the one goods with its pictures typed "two"/"three" as uploaded. */
    private JsonObject waterShop(Req q) throws Exception {
        boolean detail = q.path.startsWith("lifeWaterCarriage/detailWaterCarriage");
        Store.Row shop = null;
        for (Store.Row r : store.list("shop")) {
            if (shop == null && "111".equals(str(r.json, "mtype")) && (!detail || same(q.s("sid"), str(r.json, "uid")))) {
                shop = r;
            }
        }
        if (shop == null) {
            return envelope(false, "附近还没有水站", new JsonObject());
        }
        JsonArray goods = new JsonArray();
        JsonObject one = null;
        for (Store.Row g : store.list("lifeWaterCarriage/watercarriageinfo")) {
            if (!same(str(shop.json, "uid"), str(g.json, "uid"))) {
                continue;
            }
            JsonObject o = out(g); // with its pictures (pics)
            o.addProperty("url", str(g.json, "files-two"));
            goods.add(o);
            one = g.id == q.i("id") ? o : one;
        }
        if (detail && one == null) {
            return envelope(false, "该商品不存在", new JsonObject());
        }
        JsonObject d = new JsonObject();
        d.add("waterCarriage", out(shop));
        if (detail) {
            d.add("waterCarriageInfo", one);
            d.add("pic", picsOf(shop.id));
            d.add("comm", new JsonArray());
        } else {
            JsonArray page = new JsonArray();
            int from = (Math.max(1, q.i("pageNow")) - 1) * PAGE_SIZE;
            for (int i = from; i < Math.min(goods.size(), from + PAGE_SIZE); i++) {
                page.add(goods.get(i));
            }
            d.add("waterCarriageInfo", page);
        }
        return ok(d);
    }

    /** SMS a merchant may still send: the counts of his paid SMS top-ups less what he has sent. */
    private int smsLeft(String uid) throws Exception {
        int left = 0;
        for (Store.Row r : store.list("order/sms")) {
            if (same(uid, str(r.json, "uid")) && "paid".equals(str(r.json, "pay_status"))) {
                left += toInt(str(r.json, "count"));
            }
        }
        for (Store.Row r : store.list("sms/smssend")) {
            if (same(uid, str(r.json, "uid"))) {
                left -= toInt(str(r.json, "send_count"));
            }
        }
        return left;
    }

    /** An SMS to the listed members (one per 70 characters each), refused when too few are left. */
    private JsonObject smsSend(Req q) throws Exception {
        String uid = q.s("uid", "");
        JsonElement m = q.p.get("member");
        if (m != null && m.isJsonPrimitive() && m.getAsString().trim().startsWith("[")) {
            m = parser.parse(m.getAsString()); // sent in the query string, not parsed with the body
        }
        int members = m != null && m.isJsonArray() ? m.getAsJsonArray().size() : 0;
        int per = Math.max(1, (q.s("name", "").length() + q.s("content", "").length() + 69) / 70);
        int sendCount = members * per;
        int left = smsLeft(uid);
        if (members == 0 || sendCount > left) {
            JsonObject o = envelope(false, members == 0 ? "手机号码为空" : "短信条数不足，请先充值", JsonNull.INSTANCE);
            o.addProperty("error_code", 1);
            return o;
        }
        JsonObject rec = q.p.deepCopy();
        rec.remove("Authorization");
        rec.addProperty("count", members);
        rec.addProperty("send_count", sendCount);
        // the sent list names the recipients (member_name); the detail lists them (smsSendMemberList)
        StringBuilder to = new StringBuilder();
        for (JsonElement e : m.getAsJsonArray()) {
            String n = str(e.getAsJsonObject(), "name");
            to.append(to.length() > 0 ? "," : "").append(n.isEmpty() ? str(e.getAsJsonObject(), "phone") : n);
        }
        rec.addProperty("member_name", to.toString());
        rec.add("smsSendMemberList", m);
        long id = store.insert("sms/smssend", rec);
        JsonObject d = new JsonObject();
        d.addProperty("send_id", String.valueOf(id));
        d.addProperty("send_count", String.valueOf(sendCount));
        JsonObject c = new JsonObject();
        c.addProperty("count", left - sendCount);
        d.addProperty("smsCountModel", c.toString());
        return ok(d);
    }

    /** The merchant's SMS members (with their group's name; name filters) and his groups. */
    private JsonObject smsMembers(Req q) throws Exception {
        String uid = q.s("uid", "");
        String name = q.s("name", "");
        JsonArray groups = new JsonArray();
        Map<String, String> groupNames = new LinkedHashMap<>();
        JsonObject none = new JsonObject(); // members saved without a group (group_id 0) are listed under it
        none.addProperty("id", 0);
        none.addProperty("group_name", "未分组");
        groups.add(none);
        groupNames.put("0", "未分组");
        for (Store.Row r : store.list("sms/smsgroup")) {
            if (same(uid, str(r.json, "uid"))) {
                JsonObject g = out(r);
                groups.add(g);
                groupNames.put(String.valueOf(r.id), str(r.json, "group_name"));
            }
        }
        JsonArray members = new JsonArray();
        for (Store.Row r : store.list("sms/smsmember")) {
            if (same(uid, str(r.json, "uid")) && (name.isEmpty() || str(r.json, "name").contains(name)
                    || str(r.json, "phone").contains(name))) {
                JsonObject o = out(r);
                String gid = String.valueOf(toInt(str(r.json, "group_id")));
                o.addProperty("group_id", toInt(gid));
                o.addProperty("group_name", groupNames.getOrDefault(gid, ""));
                o.addProperty("remark", str(r.json, "remark"));
                members.add(o);
            }
        }
        JsonObject d = new JsonObject();
        d.add("member", members);
        d.add("group", groups);
        return d;
    }

    /** The order kinds of the all-orders list with the ordertype its adapter switches on (1 wash, 2 water,
     *  3 cleaning, 4 education, 5 group deal, 6 recommended and reservations) and the kind key of
     *  AllOrderNewActivity's rows. */
    private static final String[][] ORDER_KINDS = {{"order/washclothes", "1", "wash", "洗衣订单"},
        {"order/watercarriage", "2", "water", "送水订单"}, {"order/clean", "3", "clean", "保洁订单"},
        {"order/education", "4", "education", "家庭教育订单"}, {"order/polyhui", "5", "polyhui", "聚惠订单"},
        {"order/pushed", "6", "other", "其他订单"}, {"order/express", "0", "express", "快递订单"}};

    /** The user's (type 2: the merchant's) orders of every kind, newest first, in the tab asked for by
     *  status (1 under way, 2 finished, 3 cancelled, 4 refund), each with its ordertype and mtype. */
    private JsonArray allOrders(Req q) throws Exception {
        String who = q.i("type") == 2 ? "shop_uid" : "uid";
        List<Store.Row> rows = new ArrayList<>();
        Map<Long, Integer> types = new java.util.HashMap<>();
        for (String[] k : ORDER_KINDS) {
            for (Store.Row r : store.list(k[0])) {
                // a group-deal order placed with a house-service shop (detailhouse.html) is a house-service one (7)
                int ordertype = k[1].equals("5") && str(r.json, "mtype").startsWith("life_house_service") ? 7 : toInt(k[1]);
                if (ordertype > 0 && same(q.s("uid"), str(r.json, who))
                        && (q.i("status") <= 0 ? orderTab(ordertype, statusOf(r)) > 0
                        : orderTab(ordertype, statusOf(r)) == q.i("status"))) {
                    rows.add(r);
                    types.put(r.id, ordertype);
                }
            }
        }
        rows.sort(Comparator.comparingLong((Store.Row r) -> r.id).reversed());
        JsonArray a = page(rows, q);
        for (int i = 0; i < a.size(); i++) {
            JsonObject o = a.get(i).getAsJsonObject();
            JsonObject shop = o.has("shop") && o.get("shop").isJsonObject() ? o.getAsJsonObject("shop") : new JsonObject();
            o.addProperty("ordertype", types.get((long) toInt(str(o, "id"))));
            if (!o.has("mtype")) {
                o.addProperty("mtype", str(shop, "mtype"));
            }
            if (!o.has("s_name")) {
                o.addProperty("s_name", str(o, "mname"));
            }
            if (!o.has("spic")) {
                o.addProperty("spic", str(o, "mheadurl"));
            }
            if (!o.has("mphone")) {
                o.addProperty("mphone", str(shop, "tel"));
            }
        }
        return a;
    }

    /** An order's status; a reservation that no recommended-order call has changed answers its orderState
     *  (1 new, 2 completed, 3 cancelled) as the status those screens show (2 awaiting the merchant, 8 to
     *  comment, -1 cancelled). */
    private static int statusOf(Store.Row r) {
        String s = str(r.json, "status");
        if (r.kind.equals("order/pushed") && (s.isEmpty() || s.equals("1"))) {
            return new int[] {2, 2, 8, -1}[Math.min(3, Math.max(0, toInt(str(r.json, "orderState"))))];
        }
        return toInt(s);
    }

    /** The tab of the all-orders list an order of the ordertype falls under, by its status. */
    private static int orderTab(int ordertype, int status) {
        switch (ordertype) {
            case 1: // laundry: -1 deleted (in no tab), 7 cancelled, 17/19/23 refund asked/done/refused, 22 done
                return status == -1 ? 0 : status == 7 ? 3 : status == 17 || status == 19 || status == 23 ? 4
                        : status == 22 ? 2 : 1;
            case 2: // water: 7 cancelled, 17/20 refund asked/done, 19 received, 22 done
                return status == 7 ? 3 : status == 17 || status == 20 ? 4 : status == 19 || status == 22 ? 2 : 1;
            case 4: // education: -1 unpaid, 7 cancelled, 22 done
                return status == 7 ? 3 : status == 22 ? 2 : 1;
            case 5: // group deal and house service: 2 unused, 3 used
            case 7:
                return status == 3 ? 2 : 1;
            default: // cleaning and recommended: -1/-2 cancelled, 8/9/10 to comment/commented
                return status == -1 || status == -2 ? 3 : status >= 8 && status <= 10 ? 2 : 1;
        }
    }

    /** AllOrderNewActivity's rows: each order kind the user has orders of, with its name and count. */
    private JsonArray orderKinds(Req q) throws Exception {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (String[] k : ORDER_KINDS) {
            int n = countBy(k[0], "uid", q.s("uid", ""));
            JsonObject row = rows.computeIfAbsent(k[2], t -> new JsonObject());
            row.addProperty("type", k[2]);
            row.addProperty("name", k[3]);
            row.addProperty("num", toInt(str(row, "num")) + n);
        }
        JsonArray a = new JsonArray();
        rows.values().stream().filter(r -> toInt(str(r, "num")) > 0).forEach(a::add);
        return a;
    }

    /** The user's posts of every sharing kind, newest first, with the type MyFabuActivity switches on
     *  (1-3 hometown specialty by its own type, 4 charity, 5 lending, 6 parking). */
    private JsonArray myNeighbours(Req q) throws Exception {
        List<Store.Row> rows = new ArrayList<>();
        for (String kind : new String[] {"hometownSpecialtyAction/specialty", "lifeNeighbours/neighbourslove",
                "lifeNeighbours/neighboursrent", "lifeNeighbours/neighbourscarport"}) {
            for (Store.Row r : store.list(kind)) {
                if (same(q.s("uid"), str(r.json, "uid"))) {
                    rows.add(r);
                }
            }
        }
        rows.sort(Comparator.comparingLong((Store.Row r) -> r.id).reversed());
        JsonArray a = page(rows, q);
        for (JsonElement e : a) {
            JsonObject o = e.getAsJsonObject();
            String kind = store.get(o.get("sid").getAsLong()).kind;
            int type = kind.endsWith("love") ? 4 : kind.endsWith("rent") ? 5 : kind.endsWith("carport") ? 6
                    : Math.max(1, toInt(str(o, "type")));
            o.addProperty("type", type);
        }
        return a;
    }

    // ---------------------------------------------------------------- generic engine

    /** The records of the rule's kind that match the request (filters as described in Rules). */
    private List<Store.Row> query(Rules.Rule rule, Req q, boolean own) throws Exception {
        boolean order = rule.kind.startsWith("order/");
        JsonObject filter = filterOf(rule, q);
        boolean foreign = false;
        for (String k : ID_KEYS) {
            foreign |= !empty(filter, k);
        }
        String uid = q.s("uid");
        List<Store.Row> out = new ArrayList<>();
        List<Store.Row> all = store.list(rule.kind);
        if (rule.kind.startsWith("seed/")) {
            Collections.reverse(all);
        }
        // the recommended-order lists ask by tab (1 under way, 2 finished, 3 cancelled), not by a stored status
        // and so do the laundry lists (1 under way, a refund asked for too; 2 finished; 3 cancelled)
        boolean wash = q.path.startsWith("lifeWashClothesService/selectWashclothesClothesOrder");
        int tab = q.path.startsWith("recommend/selectRecommendOrder") || wash ? toInt(str(filter, "status")) : 0;
        if (tab > 0) {
            filter.remove("status");
        }
        for (Store.Row r : all) {
            double end = toDouble(str(r.json, "endtime"));
            if (r.kind.equals("lifeWashClothesService/mjuserdiscountcoupon") && "1".equals(str(r.json, "status"))
                    && end > 0 && end < System.currentTimeMillis() / 1000) {
                r.json.addProperty("status", 3); // unused past its end time: expired (已失效, which asks type 3)
            }
            int at = orderTab(wash ? 1 : 6, statusOf(r));
            if (tab > 0 && (wash && at == 4 ? 1 : at) != tab) {
                continue;
            }
            if (own && !foreign && uid != null && !empty(q.p, "uid")) {
                Store.Row co = r.kind.equals("order/clean") ? byId("shop", toInt(str(r.json, "company_id"))) : null;
                boolean mine = same(uid, str(r.json, "uid")) || (order && same(uid, str(r.json, "shop_uid")))
                        || (co != null && same(uid, str(co.json, "uid"))); // a company's workers' orders are its owner's
                if (r.json.has("uid") && !mine) {
                    continue;
                }
            }
            if (matches(r, filter, order)) {
                out.add(r);
            }
        }
        if (out.stream().anyMatch(r -> r.json.has("sort"))) {
            out.sort(Comparator.comparingInt((Store.Row r) -> r.json.has("sort") ? toInt(str(r.json, "sort"))
                    : Integer.MAX_VALUE));
        }
        return out;
    }

    private static JsonObject filterOf(Rules.Rule rule, Req q) {
        JsonObject f = new JsonObject();
        for (Map.Entry<String, JsonElement> e : q.p.entrySet()) {
            if (!NO_FILTER.contains(e.getKey()) && !e.getKey().equals("uid") && e.getValue().isJsonPrimitive()) {
                f.add(e.getKey(), e.getValue());
            }
        }
        for (String t : rule.extra.split(" ")) {
            if (t.startsWith("map:")) {
                String[] kv = t.substring(4).split("=");
                if (f.has(kv[0])) {
                    f.add(kv[1], f.remove(kv[0]));
                }
            }
        }
        fixed(rule, f);
        return f;
    }

    /** Writes the rule's fixed fields ("key=value" flags) into rec. */
    private static void fixed(Rules.Rule rule, JsonObject rec) {
        for (String t : rule.extra.split(" ")) {
            if (t.contains("=") && !t.startsWith("map:")) {
                String[] kv = t.split("=", 2);
                rec.addProperty(kv[0], kv[1]);
            }
        }
    }

    private static boolean matches(Store.Row r, JsonObject filter, boolean order) {
        for (Map.Entry<String, JsonElement> e : filter.entrySet()) {
            String k = e.getKey();
            String v = e.getValue().getAsString();
            if (v.isEmpty() || v.equals("null") || v.equals("-1") || (order && k.equals("type"))) {
                continue;
            }
            if (CODE_KEYS.contains(k)) {
                if (!same(v, str(r.json, "order_code"))) {
                    return false;
                }
            } else if ((r.json.has(k) || k.equals("mtype") && r.kind.equals("shop")) && !same(v, str(r.json, k))
                    && !((k.equals("mtype") || k.equals("clean_type")) && List.of(str(r.json, k).split(",")).contains(v))) {
                // a shop registered for several scopes (or an appliance cleaner for several kinds) holds them
                // as a list ("201,203,"); one of no mtype is of none asked for
                return false;
            }
        }
        return true;
    }

    private JsonArray page(List<Store.Row> rows, Req q) throws Exception {
        List<Store.Row> l = rows;
        if (q.p.has("pageNow")) {
            int size = q.i("pageSize") > 0 ? q.i("pageSize") : PAGE_SIZE;
            int from = (Math.max(1, q.i("pageNow")) - 1) * size;
            l = from >= rows.size() ? Collections.emptyList() : rows.subList(from, Math.min(rows.size(), from + size));
        }
        JsonArray a = new JsonArray();
        for (Store.Row r : l) {
            a.add(out(r));
        }
        return a;
    }

    /** A record as answered: stored fields plus id, times, order-code spellings and the author's profile. */
    private JsonObject out(Store.Row r) throws Exception {
        JsonObject o = r.json.deepCopy();
        if (!o.has("id")) {
            o.addProperty("id", r.id);
        }
        if (r.kind.equals("shop") && !o.has("sid")) {
            o.addProperty("sid", r.id);
        }
        if (r.kind.equals("lifeClean/economy")) {
            // a company's worker with his pictures and the name of his service duration
            o.add("picList", picsOf(r.id));
            Store.Row t = byId("seed/companyusertime", toInt(str(o, "time_id")));
            o.addProperty("time_name", t == null ? "" : str(t.json, "time"));
        }
        o.addProperty("createtime", r.created / 1000);
        if (!o.has("updatetime")) {
            o.addProperty("updatetime", r.created / 1000);
        }
        if (o.has("order_code")) {
            o.add("orderCode", o.get("order_code"));
            o.add("ordercode", o.get("order_code"));
        }
        int uid = toInt(str(o, "uid"));
        if (uid > 0 && (!o.has("nickName") || !o.has("head"))) {
            JsonObject u = store.userById(uid);
            if (u != null) {
                for (String k : new String[] {"nickName", "userName", "head"}) {
                    if (!o.has(k)) {
                        o.addProperty(k, str(u, k));
                    }
                }
                if (!o.has("headurl")) {
                    o.addProperty("headurl", str(u, "head"));
                }
                if (!o.has("username")) {
                    o.addProperty("username", str(u, "userName"));
                }
            }
        }
        if (r.kind.equals("comment")) {
            JsonArray adds = new JsonArray(); // its follow-ups (insertCommentAdd), as the comment beans read them
            for (Store.Row c : store.list("comment")) {
                if (same(String.valueOf(r.id), str(c.json, "comment_id"))) {
                    adds.add(out(c));
                }
            }
            o.add("conmmentadd", adds);
        }
        if (r.kind.endsWith("/spcomment")) {
            // a comment on a neighbour's post as its detail reads it: reuid the replier as posted (-1 a plain
            // comment), uname the commenter (uid)
            if (!o.has("reuid")) {
                o.addProperty("reuid", -1);
            }
            JsonObject u = store.userById(toInt(str(o, "uid")));
            o.addProperty("uname", u == null ? "" : str(u, "userName"));
        }
        if (r.kind.equals("order/pushed")) {
            // a reservation as the customer's and the merchant's lists read it: its id as oid, the customer
            JsonObject u = store.userById(toInt(str(o, "uid")));
            o.addProperty("oid", r.id);
            o.addProperty("status", statusOf(r));
            o.addProperty("uname", u == null ? "" : str(u, "userName"));
            o.addProperty("uphoto", u == null ? "" : str(u, "tel"));
            // a booking posts no name, address or money: the customer's name and default address, the
            // deposit paid (0 when none)
            Store.Row home = homeOf(str(o, "uid"));
            if (!o.has("name")) {
                o.addProperty("name", u == null ? "" : str(u, "userName"));
            }
            if (!o.has("address")) {
                o.addProperty("address", home == null ? "" : str(home.json, "address"));
                o.addProperty("writeaddress", home == null ? "" : writeaddress(home.json));
            }
            if (!o.has("money")) {
                o.addProperty("money", 0);
            }
        }
        if (r.kind.startsWith("order/")) {
            Store.Row shop = toInt(str(o, "sid")) > 0 ? store.get(toInt(str(o, "sid"))) : null;
            if (shop != null && shop.kind.equals("shop")) {
                JsonObject so = out(shop);
                for (String k : new String[] {"company", "lifeFamilyEducation", "shop"}) {
                    if (!o.has(k)) {
                        o.add(k, so);
                    }
                }
                if (!o.has("company_name")) {
                    o.addProperty("company_name", str(so, "shopname"));
                }
                if (!o.has("mheadurl")) {
                    o.addProperty("mheadurl", str(so, "headurl"));
                    o.addProperty("mname", str(so, "surname") + str(so, "name"));
                }
                if (!o.has("msex")) {
                    o.addProperty("msex", str(so, "sex"));
                }
            }
            List<JsonObject> logs = store.logs(str(o, "order_code"));
            if (!logs.isEmpty() && !o.has("lastlog")) {
                o.addProperty("lastlog", str(logs.get(logs.size() - 1), "remark")); // the order beans read text
            }
            if (r.kind.equals("order/pushed") && !o.has("s_name")) {
                o.addProperty("s_name", str(o, "mname")); // the merchant, as recommended-order screens name it
                o.addProperty("spic", str(o, "mheadurl"));
            }
        }
        if (o.has("nickName") && !o.has("nickname")) {
            o.add("nickname", o.get("nickName"));
        }
        if (r.kind.equals("shop") && str(o, "starttime").isEmpty() && str(o, "time").contains("-")) {
            // the forms post the hours as one "8:00-18:00"; the shop beans read them split
            String[] t = str(o, "time").split("-", 2);
            o.addProperty("starttime", t[0]);
            o.addProperty("endtime", t[1]);
        }
        if (r.kind.equals("shop") && !o.has("picList")) {
            o.add("picList", picsOf(r.id));
        }
        if (r.kind.equals("shop") && str(o, "mtype").matches("7\\d\\d")) {
            schoolParts(o);
        }
        if (r.kind.equals(EDU_COURSE)) {
            courseParts(r, o);
        }
        if (r.kind.equals("express/expresssendprice")) {
            // a collection point's send price names its express company and shows its uploaded price image
            Store.Row n = byId("seed/expressname", toInt(str(o, "express_name_id")));
            o.addProperty("express_name", n == null ? "" : str(n.json, "name"));
            o.addProperty("price_img", str(o, "file"));
            o.addProperty("full_price_img", str(o, "file"));
        }
        if (r.kind.equals("flowerAction/fgoods") || r.kind.equals("interestAction/interestmessage")
                || r.kind.equals("interestAction/review")) {
            // goods, activities and reviews as their lists read them: goods by wid, the picture urls (picurls,
            // picurl the first; pic with r_url for a review); an activity names its organiser (uid) and his
            // registration (activity) by aid
            JsonArray urls = new JsonArray();
            JsonArray pics = new JsonArray();
            for (JsonElement p : picsOf(r.id)) {
                urls.add(str(p.getAsJsonObject(), "fileurl"));
                JsonObject rp = new JsonObject();
                rp.addProperty("r_url", str(p.getAsJsonObject(), "fileurl"));
                pics.add(rp);
            }
            o.addProperty("picurl", urls.size() > 0 ? urls.get(0).getAsString() : "");
            if (r.kind.equals("flowerAction/fgoods")) {
                o.addProperty("wid", r.id);
                o.add("picurls", urls);
            } else if (r.kind.equals("interestAction/review")) {
                o.add("pic", pics);
            }
            Store.Row shop = toInt(str(o, "aid")) > 0 ? byId("shop", toInt(str(o, "aid"))) : null;
            if (shop != null) {
                o.addProperty("uid", str(shop.json, "uid"));
                o.add("activity", out(shop));
            }
        }
        if (r.kind.equals("lifeWashClothesService/washclothesclassifyprice")) {
            // a laundry price names its class and unit (the seeds the upload form picked them from)
            Store.Row c = byId("seed/washclassify", toInt(str(o, "classify_id")));
            Store.Row u = byId("seed/washunits", toInt(str(o, "units_id")));
            o.addProperty("classify_name", c == null ? "" : str(c.json, "name"));
            o.addProperty("units_name", u == null ? "" : str(u.json, "name"));
        }
        if (r.kind.equals("lifeWashClothesService/washclothesclothesinfo") && !o.has("shopname")) {
            // a basket item names its laundry (sid is the laundry owner's uid there)
            Store.Row shop = shopOf(toInt(str(o, "sid")), "105");
            o.addProperty("shopname", shop == null ? "" : str(shop.json, "shopname"));
        }
        if (r.kind.equals("order/express") && !o.has("shopname")) {
            Store.Row shop = shopOf(toInt(str(o, "sid")), "91"); // a parcel names its collection point by his uid
            o.addProperty("shopname", shop == null ? "" : str(shop.json, "shopname"));
        }
        if (r.kind.equals("order/clean")) {
            for (String k : new String[] {"receivingtime", "transfertime", "finishtime", "visittime"}) {
                if (!o.has(k)) {
                    o.addProperty(k, 0); // the times the cleaning order screens read, 0 until reached
                }
            }
        }
        if (r.kind.equals("order/watercarriage") && !o.has("lifeWaterCarriage")) {
            // a water order (list and detail) reads its station (by sid) and the goods ordered (carriage_info_id)
            Store.Row station = shopOf(toInt(str(o, "sid")), "111");
            o.add("lifeWaterCarriage", station == null ? new JsonObject() : out(station));
            Store.Row g = byId("lifeWaterCarriage/watercarriageinfo", toInt(str(o, "carriage_info_id")));
            JsonObject goods = g == null ? new JsonObject() : out(g);
            if (g == null) {
                goods.add("pics", new JsonArray());
            }
            o.add("lifeWaterCarriageInfo", goods);
        }
        if (r.kind.equals("order/washclothes") && !o.has("washclothesClothesInfo")) {
            // a laundry order (list and detail) names its laundry (sid is the owner's uid) and reads the
            // basket items it was placed with (info_ids)
            Store.Row shop = shopOf(toInt(str(o, "sid")), "105");
            o.addProperty("shopname", shop == null ? "" : str(shop.json, "shopname"));
            JsonArray items = new JsonArray();
            for (String id : str(o, "info_ids").split(",")) {
                Store.Row item = byId("lifeWashClothesService/washclothesclothesinfo", toInt(id));
                if (item != null) {
                    items.add(out(item));
                }
            }
            o.add("washclothesClothesInfo", items);
        }
        if (r.kind.equals("lifeWaterCarriage/watercarriageinfo")) {
            // a water station's goods carries its pictures, typed "two"/"three" as uploaded (files-two/-three)
            JsonArray pics = new JsonArray();
            for (JsonElement e : picsOf(r.id)) {
                JsonObject pic = e.getAsJsonObject();
                pic.addProperty("pictype", str(pic, "name").replace("files-", ""));
                pics.add(pic);
            }
            o.add("pics", pics);
        }
        if (r.kind.equals("bigmoney/bigmoney")) {
            // a big-commission project as its form and lists read it: its content pictures (files) under pic, and
            // the picture it is shared with (share; this server's plain picture while none was uploaded)
            JsonArray pics = new JsonArray();
            for (JsonElement e : picsOf(r.id)) {
                JsonObject pic = e.getAsJsonObject();
                if (str(pic, "name").equals("files")) {
                    pic.addProperty("fullurl", str(pic, "fileurl"));
                    pic.addProperty("big_id", r.id);
                    pics.add(pic);
                }
            }
            o.add("pic", pics);
            o.addProperty("shareurl", str(o, "share").isEmpty() ? baseUrl() + "/seed/share.png" : str(o, "share"));
        }
        if (r.kind.equals("attentionPrice/attentionprice") && !o.has("child_name")) {
            // a price names its kind (child_id) as the price forms offered it (selectPriceNeedInfo)
            for (Store.Row info : store.list("seed/priceneedinfo")) {
                for (JsonElement c : info.json.getAsJsonArray("childClassify")) {
                    if (same(str(o, "child_id"), str(c.getAsJsonObject(), "id"))) {
                        o.addProperty("child_name", str(c.getAsJsonObject(), "name"));
                    }
                }
            }
        }
        if (r.kind.equals("pic")) {
            for (String k : new String[] {"m_url", "s_url", "picurl"}) {
                if (!o.has(k)) {
                    o.add(k, o.get("fileurl"));
                }
            }
        }
        if (r.kind.matches("lifeNeighbours/neighbours(carport|love|rent)|hometownSpecialtyAction/specialty")) {
            String module = r.kind.substring(0, r.kind.indexOf('/'));
            o.addProperty("sid", r.id);
            o.add("pics", picsOf(r.id));
            o.addProperty("comcount", countBy(module + "/spcomment", "sid", String.valueOf(r.id)));
            o.addProperty("tags", countBy("lifeNeighbours/neighbourstags", "sid", String.valueOf(r.id)));
            Store.Row tab = byId("seed/tabbar", toInt(str(o, "tabbar_id")));
            if (tab != null && !o.has("tabbar_name")) {
                o.addProperty("tabbar_name", str(tab.json, "name"));
                o.addProperty("colour", str(tab.json, "colour"));
            }
        }
        return o;
    }

    /** Rows addressed by the request: by id-like keys, order codes or comma lists, else by filters. */
    private List<Store.Row> targets(Rules.Rule rule, Req q) throws Exception {
        List<Store.Row> out = new ArrayList<>();
        String code = orderCode(q);
        for (String k : ID_KEYS) {
            if (rule.has("owner")) {
                break;
            }
            if (!empty(q.p, k) && !(k.equals("sid") && !rule.kind.equals("shop") && isShop(q.i("sid")))) {
                for (Store.Row r : store.list(rule.kind)) {
                    if (r.id == q.i(k)) {
                        out.add(r);
                    }
                }
                return out;
            }
        }
        if (code != null) {
            for (Store.Row r : store.list(rule.kind)) {
                if (code.equals(str(r.json, "order_code"))) {
                    out.add(r);
                }
            }
            return out;
        }
        String ids = q.s("ids", q.s("wids"));
        if (ids != null) {
            Set<String> set = Set.of(ids.split("\\s*,\\s*"));
            for (Store.Row r : store.list(rule.kind)) {
                if (set.contains(String.valueOf(r.id))) {
                    out.add(r);
                }
            }
            return out;
        }
        JsonObject f = filterOf(rule, q);
        for (String t : rule.extra.split(" ")) {
            if (t.contains("=")) {
                f.remove(t.split("=")[0]);
            }
        }
        for (Store.Row r : store.list(rule.kind)) {
            if (same(q.s("uid"), str(r.json, "uid")) && matchesPresent(r, f)) {
                out.add(r);
            }
        }
        return out;
    }

    /** Like matches, but only over the keys that say which record (mtype, *_id). */
    private static boolean matchesPresent(Store.Row r, JsonObject f) {
        for (Map.Entry<String, JsonElement> e : f.entrySet()) {
            String k = e.getKey();
            if ((k.equals("mtype") || k.endsWith("_id")) && r.json.has(k)
                    && !same(e.getValue().getAsString(), str(r.json, k))) {
                return false;
            }
        }
        return true;
    }

    private boolean isShop(int id) throws Exception {
        Store.Row r = store.get(id);
        return r != null && r.kind.equals("shop");
    }

    private JsonObject detail(Rules.Rule rule, Req q) throws Exception {
        List<Store.Row> rows = new ArrayList<>();
        String code = orderCode(q);
        boolean shopKind = rule.kind.equals("shop");
        String key = null;
        for (String k : shopKind ? List.of("sid", "id", "rid", "oid") : ID_KEYS) {
            if (!empty(q.p, k) && !(k.equals("sid") && !shopKind && isShop(q.i("sid")))) {
                key = k;
                break;
            }
        }
        if (code != null) {
            for (Store.Row r : store.list(rule.kind)) {
                if (code.equals(str(r.json, "order_code"))) {
                    rows.add(r);
                }
            }
        } else if (key != null) {
            // the carry-goods detail names the mover by his uid (sid) and his service (mtype), not by the shop's row
            Store.Row r = q.path.startsWith("lifeService/detailedEconomyByUidMtype") ? shopOf(q.i("sid"), q.s("mtype"))
                    : byId(rule.kind, q.i(key));
            if (r != null) {
                rows.add(r);
            }
        }
        if (rows.isEmpty() && code == null) {
            rows = query(rule, q, true);
            if (rows.isEmpty() && rule.has("browse")) {
                // a customer's "by uid and mtype" detail: the shop of that service near them
                rows = query(rule, q, false);
            }
        }
        if (rows.isEmpty()) {
            return envelope(false, "没有数据", new JsonObject());
        }
        return ok(rule.arg("wrap") == null ? out(rows.get(0)) : wrap(rows.get(0), rule.arg("wrap")));
    }

    /** A record of the kind by id: seed records by their own "id" field, others by row id. */
    private Store.Row byId(String kind, int id) throws Exception {
        if (!kind.startsWith("seed/")) {
            Store.Row r = store.get(id);
            return r != null && r.kind.equals(kind) ? r : null;
        }
        for (Store.Row r : store.list(kind)) {
            if (id == (r.json.has("id") ? toInt(str(r.json, "id")) : r.id)) {
                return r;
            }
        }
        return null;
    }

    /** A detail as the shop/post detail beans read it: the record's own fields, the record again
     *  under each of the given keys, its pictures (pic, picfile, piclist, csurlist), its comments
     *  (comm) and its owner's prices (attentionPrice). */
    private JsonObject wrap(Store.Row row, String keys) throws Exception {
        JsonObject rec = out(row);
        JsonObject d = rec.deepCopy();
        for (String k : keys.split(",")) {
            d.add(k, rec);
        }
        JsonArray pics = rec.has("picList") ? rec.getAsJsonArray("picList") : picsOf(row.id);
        for (String k : new String[] {"pic", "picfile", "piclist", "csurlist"}) {
            d.add(k, pics);
        }
        JsonArray comm = new JsonArray();
        for (Store.Row c : store.list("comment")) {
            if (same(String.valueOf(row.id), str(c.json, "sid")) || same(String.valueOf(row.id), str(c.json, "rid"))
                    || (row.kind.equals("shop") && same(str(rec, "uid"), str(c.json, "mid")))) {
                comm.add(out(c));
            }
        }
        d.add("comm", comm);
        d.add("attentionPrice", ofUid("attentionPrice/attentionprice", str(rec, "uid")));
        if (row.kind.equals("shop")) {
            // a laundry's price list (classify) and its coupons, as the laundry detail reads them
            d.add("classify", ofUid("lifeWashClothesService/washclothesclassifyprice", str(rec, "uid")));
            JsonArray coupon = new JsonArray();
            for (Store.Row c : store.list("lifeWashClothesService/washclothesdiscountcoupon")) {
                if (same(str(rec, "uid"), str(c.json, "uid"))) {
                    coupon.add(String.valueOf(c.id));
                }
            }
            d.add("coupon", coupon);
        }
        return d;
    }

    private JsonArray picsOf(long ownerId) throws Exception {
        JsonArray pics = new JsonArray();
        for (Store.Row p : store.list("pic")) {
            if (same(String.valueOf(ownerId), str(p.json, "sid"))) {
                pics.add(out(p));
            }
        }
        return pics;
    }

    private JsonObject create(Rules.Rule rule, Req q) throws Exception {
        if (rule.kind.equals("shop") && q.i("id") <= 0 && q.i("uid") > 0 && !q.s("mtype", "").isEmpty()
                && q.path.matches("(lifeService|lifeShop|curtainAction|flowerAction|homeAction|houseRepairAction)/insert\\w*Shop\\.htm"
                        + "|lifeFamilyEducation/insertFamilyEducation\\.htm|lifeWaterCarriage/insertWaterCarriage\\.htm")) {
            // a registration form posts its path again to save an edit of the merchant's registration
            // of that service: the registration is updated, its pictures replaced by those sent
            Store.Row mine = shopOf(q.i("uid"), q.s("mtype"));
            if (mine != null) {
                if (!q.files.isEmpty()) {
                    for (Store.Row p : store.list("pic")) {
                        if (same(String.valueOf(mine.id), str(p.json, "sid"))) {
                            store.delete(p.id);
                        }
                    }
                }
                q.p.addProperty("id", mine.id);
                return update(rule, q);
            }
        }
        for (Store.Row w : rule.kind.equals("lifeClean/economy") ? store.list(rule.kind) : List.<Store.Row>of()) {
            if (same(q.s("company_id"), str(w.json, "company_id")) && same(q.s("tel"), str(w.json, "tel"))) {
                // the worker form posts an edit of a company's worker (his phone number locked) to the same path:
                // his own record is updated, his uid kept, his pictures replaced by those sent
                for (Store.Row p : q.files.isEmpty() ? List.<Store.Row>of() : store.list("pic")) {
                    if (same(String.valueOf(w.id), str(p.json, "sid"))) {
                        store.delete(p.id);
                    }
                }
                q.p.remove("uid");
                q.p.addProperty("id", w.id);
            }
        }
        Store.Row existing = q.i("id") > 0 ? store.get(q.i("id")) : null;
        if (existing != null && existing.kind.equals(rule.kind)) {
            return update(rule, q);
        }
        JsonObject rec = q.p.deepCopy();
        rec.remove("id");
        rec.remove("Authorization");
        if (!rec.has("uid") && rec.has("userid")) {
            rec.add("uid", rec.get("userid"));
        }
        if (!rec.has("content") && rec.has("mContent")) {
            rec.add("content", rec.get("mContent")); // the fuel-card order posts its description as mContent
        }
        fixed(rule, rec);
        String kind = rule.kind;
        int uid = toInt(str(rec, "uid"));
        if (kind.equals("order/pushed")) {
            for (Store.Row r : store.list(kind)) {
                if ("1".equals(str(r.json, "orderState")) && same(str(rec, "uid"), str(r.json, "uid"))
                        && same(str(rec, "mid"), str(r.json, "mid")) && same(str(rec, "mtype"), str(r.json, "mtype"))) {
                    return ok(new JsonPrimitive(-1)); // the merchant has this booking already
                }
            }
        }
        if (kind.equals("order/education")) {
            // a course order names its school by the owner's uid (the course's uid)
            Store.Row school = shopOf(toInt(str(rec, "sid")), null);
            if (school != null) {
                rec.addProperty("sid", school.id);
            }
        } else if (kind.equals(EDU_COURSE) && !rec.has("status")) {
            rec.addProperty("status", "1"); // on sale until the school takes it down (3)
        } else if (kind.equals("lifeWaterCarriage/watercarriageinfo") && !rec.has("status")) {
            rec.addProperty("status", "1"); // a water station's new goods is on shelf (2 off shelf, 3 deleted)
        }
        if (kind.startsWith("order/")) {
            if (!rec.has("order_code") || str(rec, "order_code").isEmpty()) {
                rec.addProperty("order_code", String.valueOf(System.currentTimeMillis() * 1000
                        + orderSeq.incrementAndGet() % 1000));
            }
            if (!rec.has("status")) {
                rec.addProperty("status", "1");
            }
            Store.Row project = kind.equals("order/bigmoney") ? byId("bigmoney/bigmoney", toInt(str(rec, "big_id"))) : null;
            if (project != null) {
                // a booking of a big-commission project is the project owner's to handle
                rec.addProperty("shop_uid", toInt(str(project.json, "uid")));
                if (!rec.has("shopname")) {
                    rec.addProperty("shopname", str(project.json, "shopname"));
                }
            }
            Store.Row shop = rec.has("sid") ? store.get(toInt(str(rec, "sid"))) : null;
            if (shop == null && toInt(str(rec, "mid")) > 0) {
                // a reservation names the merchant (mid) and the service (mtype): its shop
                shop = shopOf(toInt(str(rec, "mid")), str(rec, "mtype"));
                if (shop != null) {
                    rec.addProperty("sid", shop.id);
                }
            }
            if (shop != null && shop.kind.equals("shop")) {
                rec.addProperty("shop_uid", toInt(str(shop.json, "uid")));
                if (!rec.has("shopname")) {
                    rec.addProperty("shopname", str(shop.json, "shopname"));
                }
            } else if (kind.equals("order/clean") || kind.equals("order/washclothes")) {
                rec.addProperty("shop_uid", toInt(str(rec, "sid"))); // these name their worker / laundry by his uid
            }
            if (kind.equals("order/clean") && !rec.has("pic")) {
                // the code the worker scans at the door, as the customer's order list shows it
                rec.addProperty("pic", baseUrl() + "/lifeService/cooperationEwm.htm?order_code=" + str(rec, "order_code"));
            }
        } else if (kind.equals("lifeClean/economy") && store.userByTel(str(rec, "tel")) != null) {
            // a company's worker is the user of his phone number: orders name him (sid) by that uid
            rec.addProperty("uid", toInt(str(store.userByTel(str(rec, "tel")), "id")));
        } else if (kind.equals("lifeWashClothesService/mjuserdiscountcoupon")) {
            // a coupon the customer receives: its values and its shop's name, unused (status 1, as type 1 asks)
            Store.Row c = byId("lifeWashClothesService/washclothesdiscountcoupon", toInt(str(rec, "coupon_id")));
            for (String k : new String[] {"face_value", "discount_value"}) {
                rec.addProperty(k, c == null ? "" : str(c.json, k));
            }
            Store.Row shop = shopOf(toInt(str(rec, "sid")), null);
            rec.addProperty("shopname", shop == null ? "" : str(shop.json, "shopname"));
            rec.addProperty("status", 1);
        } else if (kind.equals("shop")) {
            if (!rec.has("state")) {
                rec.addProperty("state", "1");
            }
        } else if (kind.equals("wallet")) {
            double money = toDouble(str(rec, "money"));
            if (money <= 0 || money > balance(uid)) {
                return fail("余额不足");
            }
            rec.addProperty("amount", -money);
        } else if (!rec.has("sid") && uid > 0 && !kind.equals("comment") && !kind.startsWith("seed/")) {
            Store.Row shop = shopOf(uid, str(rec, "mtype"));
            if (shop != null) {
                rec.addProperty("sid", shop.id);
                if (kind.equals("flowerAction/fgoods") && !rec.has("mtype")) {
                    rec.addProperty("mtype", str(shop.json, "mtype")); // a florist's goods list under his service
                }
            }
        }
        attachFiles(rec, q);
        long id = store.insert(kind, rec);
        if (kind.equals("lifeClean/economy") && store.userByTel(str(rec, "tel")) == null) {
            rec.addProperty("uid", id); // a worker who has not signed up is named (sid) by his own record
            store.update(id, rec);
        }
        savePics(id, kind, rec, q);
        if (kind.startsWith("order/")) {
            store.log(str(rec, "order_code"), str(rec, "status"), "create");
        }
        if (kind.endsWith("/spcomment")) {
            notifyOwner(rec);
        }
        if (rule.has("id")) {
            return ok(new JsonPrimitive(id));
        }
        return ok(out(store.get(id)));
    }

    /** A comment on a neighbour's post (or a reply to a comment) leaves an unread message for the post's
     *  owner (or the one replied to), as "my messages" lists them; share_type says which kind of post. */
    private void notifyOwner(JsonObject comment) throws Exception {
        Store.Row post = store.get(toInt(str(comment, "sid")));
        int sender = toInt(str(comment, "uid"));
        int to = toInt(str(comment, "reuid")) > 0 ? toInt(str(comment, "reuid"))
                : post == null ? 0 : toInt(str(post.json, "uid"));
        if (to <= 0 || to == sender) {
            return;
        }
        JsonObject m = new JsonObject();
        m.addProperty("uid", to);
        m.addProperty("accept_uid", to);
        m.addProperty("send_uid", sender);
        m.addProperty("sid", toInt(str(comment, "sid")));
        m.addProperty("rsid", toInt(str(comment, "sid")));
        int type = toInt(str(comment, "type"));
        m.addProperty("share_type", type > 0 ? type : post == null ? 0 : toInt(str(post.json, "type")));
        m.addProperty("type", comment.has("reuid") ? 2 : 1);
        m.addProperty("content", str(comment, "content"));
        m.addProperty("status", 0);
        JsonObject u = store.userById(sender);
        m.addProperty("uname", u == null ? "" : str(u, "userName"));
        m.addProperty("ahousingestate", u == null ? "" : str(u, "quarters"));
        store.insert("message", m);
    }

    private JsonObject update(Rules.Rule rule, Req q) throws Exception {
        List<Store.Row> rows = targets(rule, q);
        if (rows.isEmpty()) {
            return fail("没有该记录");
        }
        if (q.path.startsWith("lifeWashClothesService/refundWashclothesClothesOrder") && q.p.has("type")) {
            q.p.add("refundtype", q.p.remove("type")); // the refund's reason, as the refund detail reads it
        }
        JsonObject last = null;
        for (Store.Row r : rows) {
            JsonObject rec = r.json;
            String before = str(rec, "status") + "/" + str(rec, "orderState");
            for (Map.Entry<String, JsonElement> e : q.p.entrySet()) {
                if (!e.getKey().equals("id") && !e.getKey().equals("Authorization")
                        && !(r.kind.startsWith("order/") && e.getKey().equals("uid") && rec.has("uid"))) { // the caller, not the customer
                    rec.add(e.getKey(), e.getValue());
                }
            }
            if (q.p.has("Status") && !q.p.has("status")) {
                rec.add("status", q.p.get("Status"));
            }
            if (r.kind.equals("order/clean") && str(rec, "status").equals("2") && !rec.has("receivingtime")) {
                rec.addProperty("receivingtime", System.currentTimeMillis() / 1000); // the worker took it
            }
            if (r.kind.equals("order/polyhui") && str(rec, "status").equals("3") && !rec.has("finishingtime")) {
                rec.addProperty("finishingtime", System.currentTimeMillis() / 1000); // the house service was done
            }
            fixed(rule, rec);
            if (r.kind.equals("order/pushed") && (str(rec, "status").equals("-1") || str(rec, "status").equals("-2"))) {
                rec.addProperty("orderState", "3"); // a cancelled recommended order is cancelled in the reservation list too
            }
            if (r.kind.equals("order/pushed") && str(rec, "status").equals("6")) {
                rec.addProperty("status", "8"); // the merchant's 服务完成: done, the customer's to comment
                rec.addProperty("orderState", "2");
            }
            attachFiles(rec, q);
            rec.addProperty("updatetime", System.currentTimeMillis() / 1000);
            store.update(r.id, rec);
            savePics(r.id, r.kind, rec, q);
            String after = str(rec, "status") + "/" + str(rec, "orderState");
            if (r.kind.startsWith("order/") && !before.equals(after)) {
                store.log(str(rec, "order_code"), rec.has("orderState") ? str(rec, "orderState") : str(rec, "status"),
                        q.s("refundRemark", q.s("remark", q.s("content", ""))));
            }
            last = out(store.get(r.id));
        }
        return ok(last);
    }

    private JsonObject delete(Rules.Rule rule, Req q) throws Exception {
        List<Store.Row> rows = targets(rule, q);
        if (rows.isEmpty()) {
            return fail("没有该记录");
        }
        for (Store.Row r : rows) {
            store.delete(r.id);
        }
        if (rule.kind.equals("address")) {
            return ok(ofUid("address", q.s("uid")));
        }
        return ok(new JsonPrimitive(rows.size()));
    }

    private JsonObject sort(Rules.Rule rule, Req q) throws Exception {
        String ids = q.s("wids", q.s("ids", q.s("sort", "")));
        int pos = 0;
        for (String s : ids.split("\\s*,\\s*")) {
            Store.Row r = s.isEmpty() ? null : byId(rule.kind, toInt(s));
            pos++;
            if (r != null) {
                r.json.addProperty("sort", pos);
                store.update(r.id, r.json);
            }
        }
        q.p.remove("sort");
        return ok(page(query(rule, q, true), q));
    }

    /** Puts the URLs of uploaded parts into the record under the part names (comma list if several). */
    private static void attachFiles(JsonObject rec, Req q) {
        for (Map.Entry<String, List<String>> e : q.files.entrySet()) {
            rec.addProperty(e.getKey(), String.join(",", e.getValue()));
            if (!rec.has("pic")) {
                rec.addProperty("pic", e.getValue().get(0));
            }
        }
    }

    /** Stores every uploaded file of a record as a picture record pointing back at it. */
    private void savePics(long ownerId, String kind, JsonObject rec, Req q) throws Exception {
        for (Map.Entry<String, List<String>> e : q.files.entrySet()) {
            for (String url : e.getValue()) {
                JsonObject p = new JsonObject();
                p.addProperty("fileurl", url);
                p.addProperty("url", url);
                p.addProperty("pic", url);
                p.addProperty("img", url);
                p.addProperty("name", e.getKey());
                p.addProperty("sid", ownerId);
                p.addProperty("rid", ownerId);
                p.addProperty("mid", ownerId);
                p.addProperty("kind", kind);
                p.add("uid", rec.get("uid") == null ? new JsonPrimitive(0) : rec.get("uid"));
                p.add("userid", p.get("uid"));
                p.addProperty("mtype", str(rec, "mtype"));
                p.addProperty("pictype", e.getKey().matches("files-\\d+") ? e.getKey().substring(6)
                        : str(rec, "pictype"));
                store.insert("pic", p);
            }
        }
    }

    private Store.Row shopOf(int uid, String mtype) throws Exception {
        Store.Row first = null;
        for (Store.Row r : store.list("shop")) {
            if (uid == toInt(str(r.json, "uid"))) {
                if (mtype == null || mtype.isEmpty() || mtype.equals(str(r.json, "mtype"))) {
                    return r;
                }
                first = first == null ? r : first;
            }
        }
        return mtype == null ? first : null;
    }

    private double balance(int uid) throws Exception {
        double sum = 0;
        for (Store.Row r : store.list("wallet")) {
            if (uid == toInt(str(r.json, "uid"))) {
                sum += toDouble(str(r.json, "amount"));
            }
        }
        return sum;
    }

    private static String orderCode(Req q) {
        for (String k : CODE_KEYS) {
            if (!empty(q.p, k)) {
                return q.s(k);
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- users

    private JsonObject smsCode(Req q) throws Exception {
        String tel = q.s("tel", "");
        JsonObject o = new JsonObject();
        long dayStart = System.currentTimeMillis() - 24L * 3600 * 1000;
        if (store.codesSince(tel, dayStart) >= 10) {
            o.addProperty("register", 1000);
        } else {
            int code = 1001 + random.nextInt(8999);
            store.saveCode(tel, code);
            lastCodes.put(tel, code);
            System.out.println("[LifeServer] SMS code for " + tel + ": " + code);
            o.addProperty("register", code);
        }
        o.addProperty("success", true);
        o.addProperty("msg", "SUCCESS");
        o.addProperty("error_code", 0);
        return o;
    }

    private JsonObject register(Req q) throws Exception {
        String tel = q.s("tel", "").trim();
        String pwd = q.s("pwd", "");
        if (tel.isEmpty() || pwd.isEmpty()) {
            return fail("手机号和密码不能为空");
        }
        if (store.userByTel(tel) != null) {
            return fail("该手机号已注册");
        }
        JsonObject u = new JsonObject();
        for (String k : new String[] {"nickName", "userName", "head", "signPwd", "trade", "sex", "equipmentid",
                "quarters", "ahousingestate"}) {
            u.addProperty(k, "");
        }
        u.addProperty("userName", q.s("username", ""));
        u.addProperty("trade", q.s("trade", ""));
        for (String k : new String[] {"cid", "latitude", "longitude", "province", "city", "district", "address"}) {
            u.addProperty(k, q.s(k, ""));
        }
        u.addProperty("ahousingestate", q.s("add", ""));
        u.addProperty("iskeeper", 0);
        u.addProperty("shopid", 0);
        u.addProperty("state", 1);
        u.addProperty("updatetime", System.currentTimeMillis() / 1000);
        int id = store.insertUser(tel, pwd, u);
        JsonObject addr = q.p.deepCopy();
        addr.remove("pwd");
        addr.addProperty("uid", id);
        addr.addProperty("isdefault", 1);
        addr.addProperty("defaultadd", 1);
        for (String k : new String[] {"buildingno", "units", "housenumber"}) {
            if (!addr.has(k)) {
                addr.addProperty(k, -1);
            }
        }
        if (!addr.has("period")) {
            addr.addProperty("period", "");
        }
        store.insert("address", addr);
        return ok(store.userById(id));
    }

    private JsonObject login(Req q) throws Exception {
        JsonObject u = store.userByTel(q.s("tel", "").trim());
        if (u == null || !u.get("pwd").getAsString().equals(q.s("pwd"))) {
            return fail("账号或密码错误");
        }
        if (q.p.has("equipmentid")) {
            u.addProperty("equipmentid", q.s("equipmentid"));
        }
        if (q.p.has("cid")) {
            u.addProperty("cid", q.s("cid"));
        }
        u.addProperty("updatetime", System.currentTimeMillis() / 1000);
        store.updateUser(u);
        return ok(store.userById(toInt(str(u, "id"))));
    }

    private static JsonObject upper(boolean ok, String msg) {
        JsonObject o = envelope(ok, msg, JsonNull.INSTANCE);
        o.addProperty("SUCCESS", ok);
        return o;
    }

    private JsonObject findPwd(Req q) throws Exception {
        JsonObject u = store.userByTel(q.s("tel", "").trim());
        String now = q.s("nowPwd", "");
        if (u == null) {
            return upper(false, "该手机号未注册");
        }
        if (now.isEmpty() || !now.equals(q.s("affirmPwd"))) {
            return upper(false, "两次密码不一致");
        }
        u.addProperty("pwd", now);
        store.updateUser(u);
        return upper(true, "SUCCESS");
    }

    private JsonObject editPwd(Req q) throws Exception {
        JsonObject u = store.userByTel(q.s("tel", "").trim());
        if (u == null || !u.get("pwd").getAsString().equals(q.s("pwd"))) {
            return upper(false, "原密码错误");
        }
        String now = q.s("nowPwd", "");
        if (now.isEmpty() || !now.equals(q.s("affirmPwd", now))) {
            return upper(false, "两次密码不一致");
        }
        u.addProperty("pwd", now);
        store.updateUser(u);
        return upper(true, "SUCCESS");
    }

    private JsonObject editTel(Req q) throws Exception {
        JsonObject u = store.userByTel(q.s("tel", "").trim());
        String now = q.s("nowTel", "").trim();
        if (u == null || !u.get("pwd").getAsString().equals(q.s("pwd"))) {
            return fail("密码错误");
        }
        if (now.isEmpty()) {
            return fail("手机号不能为空");
        }
        // the app sends the code only to a registered number (isFindTell success): the code proves the
        // phone, so the number moves here and its former holder keeps an account without it
        JsonObject holder = store.userByTel(now);
        if (holder != null && !now.equals(str(u, "tel"))) {
            holder.remove("tel");
            store.updateUser(holder);
        }
        u.addProperty("tel", now);
        store.updateUser(u);
        return ok(store.userById(toInt(str(u, "id"))));
    }

    private JsonObject userEdit(Req q) throws Exception {
        JsonObject u = q.p.has("uid") && q.i("uid") > 0 ? store.userById(q.i("uid")) : store.userByTel(q.s("tel", ""));
        if (u == null) {
            return fail("用户不存在");
        }
        String[][] names = {{"nickname", "nickName"}, {"nickName", "nickName"}, {"username", "userName"},
            {"userName", "userName"}, {"signpwd", "signPwd"}, {"signPwd", "signPwd"}, {"trade", "trade"},
            {"sex", "sex"}, {"equipmentid", "equipmentid"}, {"head", "head"}, {"quarters", "quarters"}};
        for (String[] n : names) {
            if (q.p.has(n[0])) {
                u.addProperty(n[1], q.s(n[0]));
            }
        }
        for (List<String> urls : q.files.values()) {
            u.addProperty("head", urls.get(0));
        }
        u.addProperty("updatetime", System.currentTimeMillis() / 1000);
        store.updateUser(u);
        return ok(store.userById(toInt(str(u, "id"))));
    }

    private JsonObject savePayPwd(Req q) throws Exception {
        JsonObject u = store.userById(q.i("uid"));
        if (u == null) {
            return fail("用户不存在");
        }
        if (u.has("paypwd") && q.path.contains("update") && !u.get("paypwd").getAsString().equals(q.s("oldpaypwd"))) {
            return fail("原支付密码错误");
        }
        u.addProperty("paypwd", q.s("paypwd", ""));
        store.updateUser(u);
        return ok(JsonNull.INSTANCE);
    }

    private JsonObject defaultAddress(Req q) throws Exception {
        int id = q.i("id") > 0 ? q.i("id") : q.i("defaultAddressId");
        boolean found = false;
        for (Store.Row r : store.list("address")) {
            if (same(q.s("uid"), str(r.json, "uid"))) {
                found |= r.id == id;
                r.json.addProperty("isdefault", r.id == id ? 1 : 0);
                r.json.addProperty("defaultadd", r.id == id ? 1 : 0);
                store.update(r.id, r.json);
            }
        }
        return found ? ok(ofUid("address", q.s("uid"))) : fail("没有该地址");
    }

    /** The rest of an address after its place, as the address list shows it: period, building, unit and room. */
    private static String writeaddress(JsonObject a) {
        String w = str(a, "period");
        for (String[] part : new String[][] {{"buildingno", "栋"}, {"units", "单元"}, {"housenumber", "室"}}) {
            w += empty(a, part[0]) ? "" : str(a, part[0]) + part[1];
        }
        return w;
    }

    /** The user's default address (isdefault 1), or null. */
    private Store.Row homeOf(String uid) throws Exception {
        for (Store.Row r : store.list("address")) {
            if (same(uid, str(r.json, "uid")) && same("1", str(r.json, "isdefault"))) {
                return r;
            }
        }
        return null;
    }

    /** The records of a kind that a user (uid) owns, e.g. his addresses as the address screens read them. */
    private JsonArray ofUid(String kind, String uid) throws Exception {
        JsonArray a = new JsonArray();
        for (Store.Row r : store.list(kind)) {
            if (same(uid, str(r.json, "uid"))) {
                a.add(out(r));
            }
        }
        return a;
    }

    private JsonObject upload(Req q) throws Exception {
        if (q.path.startsWith("uploadAction/uploadFile")) {
            return userEdit(q);
        }
        if (q.files.isEmpty()) {
            return fail("没有文件");
        }
        JsonObject first = null;
        JsonArray urls = new JsonArray();
        for (Map.Entry<String, List<String>> e : q.files.entrySet()) {
            for (String url : e.getValue()) {
                JsonObject p = q.p.deepCopy();
                p.remove("Authorization");
                String owner = q.s("rid", q.s("mid", q.s("sid", "")));
                p.addProperty("sid", owner);
                p.addProperty("rid", owner);
                p.addProperty("mid", owner);
                p.addProperty("userid", q.s("uid", ""));
                p.addProperty("fileurl", url);
                p.addProperty("url", url);
                p.addProperty("pic", url);
                p.addProperty("img", url);
                p.addProperty("head", url);
                p.addProperty("name", e.getKey());
                // a school's works and videos go to the lists that selectWorks / selectVideo read
                long id = store.insert(!q.path.startsWith("lifeFamilyEducation/") ? "pic"
                        : q.path.contains("Video") ? "lifeFamilyEducation/video" : "lifeFamilyEducation/works", p);
                urls.add(url);
                if (first == null) {
                    first = out(store.get(id));
                }
            }
        }
        first.add("urls", urls);
        return ok(first);
    }

    // ---------------------------------------------------------------- family education

    private static final String EDU_COURSE = "lifeFamilyEducation/familyeducationcourse";
    private static final String EDU_PLAN = "lifeFamilyEducation/familyeducationplan";
    private static final String EDU_LESSON = "lifeFamilyEducation/familyeducationplanschedule";
    private static final String EDU_LESSON_LOG = "lifeFamilyEducation/familyeducationplanschedulelog";
    private static final String EDU_STUDENT = "lifeFamilyEducation/familyeducationstudent";
    private static final String EDU_HOMEWORK = "lifeFamilyEducation/familyeducationhomework";
    private static final String EDU_REPLY = "lifeFamilyEducation/familyeducationhomeworkreply";
    private static final String EDU_COMMENT = "lifeFamilyEducation/familyeducationhomeworkcomments";

    /** A school as its list and detail read it: its courses on sale (discounts apart), videos and works. */
    private void schoolParts(JsonObject school) throws Exception {
        JsonArray courses = new JsonArray();
        JsonArray discounts = new JsonArray();
        for (Store.Row c : store.list(EDU_COURSE)) {
            if (same(str(school, "uid"), str(c.json, "uid")) && same(str(school, "mtype"), str(c.json, "mtype"))
                    && !"3".equals(str(c.json, "status"))) {
                ("2".equals(str(c.json, "type")) ? discounts : courses).add(out(c));
            }
        }
        school.add("lifeFamilyEducationCourse", courses);
        school.add("lifeFamilyEducationCourseDiscounts", discounts);
        for (String[] k : new String[][] {{"lifeFamilyEducationVideo", "lifeFamilyEducation/video"},
            {"lifeFamilyEducationWorks", "lifeFamilyEducation/works"}}) {
            school.add(k[0], ofUid(k[1], str(school, "uid")));
        }
    }

    /** A course with its pictures (in the order of its text's images), its teacher and its newest plan. */
    private void courseParts(Store.Row course, JsonObject o) throws Exception {
        JsonArray pics = new JsonArray();
        for (Store.Row p : store.list("pic")) {
            if (same(String.valueOf(course.id), str(p.json, "sid")) && EDU_COURSE.equals(str(p.json, "kind"))) {
                JsonObject pic = out(p);
                pic.addProperty("course_id", course.id);
                pic.add("fullurl", pic.get("fileurl"));
                pics.add(pic);
            }
        }
        o.add("pics", pics);
        Store.Row teacher = byId("lifeClean/teacher", toInt(str(o, "teacherid")));
        if (teacher != null) {
            o.addProperty("tname", str(teacher.json, "name"));
            o.addProperty("tsurname", str(teacher.json, "surname"));
            o.addProperty("tsex", toInt(str(teacher.json, "sex")));
        }
        long plan = 0;
        for (Store.Row p : store.list(EDU_PLAN)) {
            if (same(String.valueOf(course.id), str(p.json, "course_id"))) {
                plan = p.id;
            }
        }
        o.addProperty("hasplan", plan);
    }

    /** A school's detail for a parent: the school, the parent's children's plans there, the parent's
     *  orders there, its pictures and its comments. */
    private JsonObject eduSchool(Req q) throws Exception {
        Store.Row shop = byId("shop", q.i("rid"));
        if (shop == null) {
            shop = shopOf(q.i("sid"), q.s("mtype"));
        }
        if (shop == null) {
            return envelope(false, "没有数据", new JsonObject());
        }
        JsonObject d = wrap(shop, "familyEducation");
        JsonArray plans = new JsonArray();
        for (Store.Row st : childrenOf(q.i("uid"))) {
            Store.Row plan = byId(EDU_PLAN, toInt(str(st.json, "plan_id")));
            if (plan != null && same(str(plan.json, "uid"), str(shop.json, "uid"))) {
                JsonObject p = out(plan);
                p.addProperty("student_id", st.id);
                p.addProperty("student_name", str(st.json, "name"));
                plans.add(p);
            }
        }
        d.add("plan", plans);
        JsonArray orders = new JsonArray();
        for (Store.Row o : store.list("order/education")) {
            if (same(q.s("uid"), str(o.json, "uid")) && same(String.valueOf(shop.id), str(o.json, "sid"))) {
                orders.add(out(o));
            }
        }
        d.add("order", orders);
        return ok(d);
    }

    /** A school's student records by class (its plans of courses of the mtype), each class with its students. */
    private JsonObject eduStudentDocs(Req q) throws Exception {
        JsonArray out = new JsonArray();
        for (Store.Row plan : store.list(EDU_PLAN)) {
            Store.Row course = byId(EDU_COURSE, toInt(str(plan.json, "course_id")));
            if (!same(q.s("uid"), str(plan.json, "uid")) || (course != null && !empty(q.p, "mtype")
                    && !same(q.s("mtype"), str(course.json, "mtype")))) {
                continue;
            }
            JsonObject p = out(plan);
            JsonArray students = new JsonArray();
            for (Store.Row st : store.list(EDU_STUDENT)) {
                if (same(String.valueOf(plan.id), str(st.json, "plan_id"))) {
                    JsonObject o = out(st);
                    o.addProperty("plan_name", str(plan.json, "name"));
                    students.add(o);
                }
            }
            p.add("student", students);
            out.add(p);
        }
        return ok(out);
    }

    /** A homework reply (my: with its student, comment count and last teacher comment) and the other
     *  replies to the same homework marked excellent. */
    private JsonObject eduReply(Req q) throws Exception {
        Store.Row mine = byId(EDU_REPLY, q.i("id"));
        if (mine == null) {
            return envelope(false, "没有数据", JsonNull.INSTANCE);
        }
        JsonObject d = new JsonObject();
        d.add("my", replyOf(mine));
        JsonArray excellent = new JsonArray();
        for (Store.Row r : store.list(EDU_REPLY)) {
            if (r.id != mine.id && same(str(mine.json, "homework_id"), str(r.json, "homework_id"))
                    && "2".equals(str(r.json, "excellent"))) { // 评选优秀作业 sends excellent 2
                excellent.add(replyOf(r));
            }
        }
        d.add("excellent", excellent);
        return ok(d);
    }

    /** The replies to a homework that the other students' parents shared (share 2), as 同学作业 lists them. */
    private JsonObject eduOthers(Req q) throws Exception {
        JsonArray out = new JsonArray();
        for (Store.Row r : store.list(EDU_REPLY)) {
            if (same(q.s("homework_id"), str(r.json, "homework_id")) && !same(q.s("student_id"), str(r.json, "student_id"))
                    && "2".equals(str(r.json, "share"))) {
                out.add(replyOf(r));
            }
        }
        return ok(out);
    }

    /** The replies to a homework as the school's 学生作业 tabs list them: type 0 (待点评) those with no comment
     *  yet, type 1 (已点评) those commented. */
    private JsonObject eduReplies(Req q) throws Exception {
        JsonArray out = new JsonArray();
        for (Store.Row r : store.list(EDU_REPLY)) {
            JsonObject o = same(q.s("homework_id"), str(r.json, "homework_id")) ? replyOf(r) : null;
            if (o != null && (toInt(str(o, "comcount")) > 0) == "1".equals(q.s("type"))) {
                out.add(o);
            }
        }
        return ok(out);
    }

    private JsonObject replyOf(Store.Row r) throws Exception {
        JsonObject o = out(r);
        Store.Row st = byId(EDU_STUDENT, toInt(str(r.json, "student_id")));
        o.addProperty("student_name", st == null ? "" : str(st.json, "name"));
        JsonObject comment = new JsonObject();
        comment.addProperty("id", 0);
        int count = 0;
        for (Store.Row c : store.list(EDU_COMMENT)) {
            if (same(String.valueOf(r.id), str(c.json, "reply_id"))) {
                comment = out(c);
                count++;
            }
        }
        o.addProperty("comcount", count);
        comment.add("accessory", accessoryOf(comment.get("id").getAsLong()));
        o.add("comments", comment);
        o.add("accessory", accessoryOf(r.id));
        return o;
    }

    /** The files sent with a reply or comment, as HomeWork.Accessory reads them (type 1 a picture, 2 a video). */
    private JsonArray accessoryOf(long id) throws Exception {
        JsonArray a = picsOf(id);
        for (JsonElement p : a) {
            p.getAsJsonObject().addProperty("type", str(p.getAsJsonObject(), "name").contains("video") ? 2 : 1);
        }
        return a;
    }

    /** A student record with the name of its class. */
    private JsonObject eduStudent(Req q) throws Exception {
        Store.Row st = byId(EDU_STUDENT, q.i("id"));
        if (st == null) {
            return envelope(false, "没有数据", JsonNull.INSTANCE);
        }
        JsonObject o = out(st);
        Store.Row plan = byId(EDU_PLAN, toInt(str(st.json, "plan_id")));
        o.addProperty("plan_name", plan == null ? "" : str(plan.json, "name"));
        return ok(o);
    }

    /** The student records whose parent's phone is the user's. */
    private List<Store.Row> childrenOf(int uid) throws Exception {
        JsonObject me = store.userById(uid);
        List<Store.Row> out = new ArrayList<>();
        for (Store.Row st : store.list(EDU_STUDENT)) {
            if (me != null && same(str(me, "tel"), str(st.json, "tel"))) {
                out.add(st);
            }
        }
        return out;
    }

    /** The kinds of teaching the user's schools are registered for, named as the service catalogue names them. */
    private JsonObject eduTypes(Req q) throws Exception {
        JsonArray out = new JsonArray();
        for (Store.Row c : store.list("seed/childclass")) {
            if (str(c.json, "mtype").matches("7\\d\\d") && shopOf(q.i("uid"), str(c.json, "mtype")) != null) {
                JsonObject t = new JsonObject();
                t.add("id", c.json.get("id"));
                t.addProperty("name", str(c.json, "name"));
                t.addProperty("mtype", str(c.json, "mtype"));
                t.addProperty("picurl", str(c.json, "pic"));
                out.add(t);
            }
        }
        return ok(out);
    }

    /** A school's teachers, with the school. */
    private JsonObject eduTeachers(Req q) throws Exception {
        JsonObject d = new JsonObject();
        Store.Row shop = shopOf(q.i("uid"), q.s("mtype"));
        d.add("lifeFamilyEducation", shop == null ? JsonNull.INSTANCE : out(shop));
        JsonArray teachers = new JsonArray();
        for (Store.Row t : store.list("lifeClean/teacher")) {
            if (same(q.s("uid"), str(t.json, "uid"))) {
                JsonObject o = out(t);
                o.add("picList", picsOf(t.id));
                teachers.add(o);
            }
        }
        d.add("teachers", teachers);
        return ok(d);
    }

    /** A plan's lessons: one per start time (seconds, comma separated), each lasting duration minutes;
     *  they replace the plan's earlier lessons. */
    private JsonObject eduSchedule(Req q) throws Exception {
        Store.Row plan = byId(EDU_PLAN, q.i("plan_id"));
        if (plan == null) {
            return fail("没有该课程表");
        }
        List<Long> starts = new ArrayList<>();
        for (String t : q.s("starttimes", "").split("\\s*,\\s*")) {
            if (toDouble(t) > 0) {
                starts.add((long) toDouble(t));
            }
        }
        if (starts.isEmpty()) {
            return fail("请添加上课时间");
        }
        Collections.sort(starts);
        for (Store.Row old : store.list(EDU_LESSON)) {
            if (same(String.valueOf(plan.id), str(old.json, "plan_id"))) {
                store.delete(old.id);
            }
        }
        int minutes = q.i("duration");
        JsonArray out = new JsonArray();
        for (long start : starts) {
            JsonObject l = new JsonObject();
            l.addProperty("plan_id", plan.id);
            l.addProperty("uid", q.i("uid"));
            l.addProperty("duration", minutes);
            l.addProperty("starttime", start);
            l.addProperty("endtime", start + minutes * 60L);
            out.add(out(store.get(store.insert(EDU_LESSON, l))));
        }
        plan.json.addProperty("number", starts.size());
        plan.json.addProperty("duration", minutes);
        store.update(plan.id, plan.json);
        return ok(out);
    }

    /** A plan's lessons as a student's parent sees them: time, whether past (1), under way (2) or to come
     *  (3), and the student's sign-in (1), leave (2) or late sign-in (3) from the lesson logs. */
    private JsonObject eduLessons(Req q) throws Exception {
        List<Store.Row> lessons = new ArrayList<>();
        for (Store.Row l : store.list(EDU_LESSON)) {
            if (same(q.s("plan_id"), str(l.json, "plan_id"))) {
                lessons.add(l);
            }
        }
        lessons.sort(Comparator.comparingLong((Store.Row l) -> (long) toDouble(str(l.json, "starttime"))));
        long now = System.currentTimeMillis() / 1000;
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
        java.text.SimpleDateFormat hour = new java.text.SimpleDateFormat("HH:mm");
        JsonArray out = new JsonArray();
        for (Store.Row l : lessons) {
            JsonObject o = out(l);
            long start = (long) toDouble(str(o, "starttime"));
            long end = (long) toDouble(str(o, "endtime"));
            o.addProperty("schedule_type", end <= now ? 1 : start <= now ? 2 : 3);
            o.addProperty("time", day.format(new java.util.Date(start * 1000)) + "~"
                    + hour.format(new java.util.Date(end * 1000)));
            int userType = 0;
            for (Store.Row log : store.list(EDU_LESSON_LOG)) {
                if (same(String.valueOf(l.id), str(log.json, "schedule_id"))
                        && same(q.s("student_id"), str(log.json, "student_id"))) {
                    userType = toInt(str(log.json, "type"));
                }
            }
            o.addProperty("user_type", userType);
            out.add(o);
        }
        return ok(out);
    }

    /** A student's homework (the homework of the student's plan, or of all the parent's children's plans),
     *  newest first, each with the student's reply and the teacher's newest comment on it (id 0 when none). */
    private JsonObject eduHomework(Req q) throws Exception {
        List<Store.Row> students = new ArrayList<>();
        Store.Row one = byId(EDU_STUDENT, q.i("student_id"));
        if (one != null) {
            students.add(one);
        } else {
            students.addAll(childrenOf(q.i("uid")));
        }
        List<Store.Row> all = store.list(EDU_HOMEWORK);
        all.sort(Comparator.comparingLong((Store.Row h) -> h.id).reversed());
        JsonArray out = new JsonArray();
        for (Store.Row st : students) {
            Store.Row plan = byId(EDU_PLAN, toInt(str(st.json, "plan_id")));
            for (Store.Row hw : all) {
                if (!same(str(st.json, "plan_id"), str(hw.json, "plan_id"))) {
                    continue;
                }
                JsonObject o = out(hw);
                o.addProperty("student_id", st.id);
                o.addProperty("plan_name", plan == null ? "" : str(plan.json, "name"));
                JsonObject reply = new JsonObject();
                reply.addProperty("id", 0);
                JsonObject comment = new JsonObject();
                comment.addProperty("id", 0);
                for (Store.Row r : store.list(EDU_REPLY)) {
                    if (same(String.valueOf(hw.id), str(r.json, "homework_id"))
                            && same(String.valueOf(st.id), str(r.json, "student_id"))) {
                        reply = replyOf(r);
                        comment = reply.getAsJsonObject("comments");
                    }
                }
                reply.add("comments", comment);
                boolean done = toInt(str(reply, "id")) > 0;
                o.add("reply", reply);
                o.add("comments", comment);
                o.addProperty("status", done ? 1 : 0);
                o.addProperty("status_info", done ? "已作答" : "未作答");
                boolean read = false;
                for (Store.Row r : store.list("lifeFamilyEducation/homeworkread")) {
                    read |= same(String.valueOf(hw.id), str(r.json, "homework_id")) && same(q.s("uid"), str(r.json, "uid"));
                }
                o.addProperty("isreaded", read ? 1 : 0);
                out.add(o);
            }
        }
        return ok(out);
    }

    /** The students of a homework's plan with no reply to it yet: name, the parent's head and
     *  whether the parent (the user with the student's tel) has read the homework. */
    private JsonObject noReply(Req q) throws Exception {
        String hw = q.s("homework_id", "");
        Store.Row homework = byId("lifeFamilyEducation/familyeducationhomework", toInt(hw));
        JsonArray out = new JsonArray();
        for (Store.Row st : store.list("lifeFamilyEducation/familyeducationstudent")) {
            boolean inPlan = homework == null ? same(q.s("uid"), str(st.json, "uid"))
                    : same(str(homework.json, "plan_id"), str(st.json, "plan_id"));
            boolean replied = false;
            for (Store.Row r : store.list("lifeFamilyEducation/familyeducationhomeworkreply")) {
                replied |= same(hw, str(r.json, "homework_id")) && same(String.valueOf(st.id), str(r.json, "student_id"));
            }
            if (!inPlan || replied) {
                continue;
            }
            JsonObject o = out(st);
            JsonObject parent = store.userByTel(str(st.json, "tel"));
            int read = 0;
            if (parent != null) {
                read = store.list("lifeFamilyEducation/homeworkread").stream().anyMatch(r ->
                        same(hw, str(r.json, "homework_id")) && same(str(parent, "id"), str(r.json, "uid"))) ? 1 : 0;
                o.addProperty("head", str(parent, "head"));
            }
            o.addProperty("isreaded", read);
            out.add(o);
        }
        return ok(out);
    }

    // ---------------------------------------------------------------- family interaction

    private static final String KIN_BIRTHDAY = "lifeKinshipInteract/kinshipinteractbirthday";
    private static final String KIN_MEMORIAL = "lifeKinshipInteract/kinshipinteractmemorial";
    private static final String KIN_CARD = "lifeKinshipInteract/kinshipinteractgreetingcard";

    /** Family interaction: what the add screens choose from (relationships, backgrounds, reminders; a card's
     *  backgrounds and wishes) and the gifts (seed/kin*), the main screen's counts and festivals, the user's
     *  birthdays and memorial days with the days to the next one counted from today, and a greeting card's
     *  detail with its photo, voice and background picture. */
    private JsonObject kinship(Req q) throws Exception {
        String action = q.path.substring(q.path.indexOf('/') + 1).replace(".htm", "");
        boolean birthday = action.contains("Birthday");
        switch (action) {
            case "selectBirthdayNeedInfo":
            case "selectMemorialNeedInfo":
                return ok(kinChoices());
            case "selectGreetingcardNeedInfo": {
                JsonObject d = new JsonObject();
                d.add("background", seeds("seed/kincardbackground"));
                d.add("info", seeds("seed/kincardwish"));
                return ok(d);
            }
            case "selectKinshipInteractGiftList":
                return ok(seeds("seed/kingift"));
            case "selectKinshipInteractFestival": {
                JsonObject d = new JsonObject();
                d.addProperty("birthday", kinDays(KIN_BIRTHDAY, q).size());
                d.addProperty("memorial", kinDays(KIN_MEMORIAL, q).size());
                JsonArray festivals = seeds("seed/festival");
                for (JsonElement e : festivals) {
                    dayCounts(e.getAsJsonObject());
                    e.getAsJsonObject().addProperty("formattime", "还有" + str(e.getAsJsonObject(), "count_down") + "天");
                }
                d.add("festival", festivals);
                return ok(d);
            }
            case "selectKinshipInteractBirthdayList":
            case "selectKinshipInteractMemorialList": {
                JsonArray a = kinDays(birthday ? KIN_BIRTHDAY : KIN_MEMORIAL, q);
                for (JsonElement e : a) {
                    if (birthday) { // the list row reads on into its days: "爸爸的生日还有" "5天"
                        e.getAsJsonObject().addProperty("name", str(e.getAsJsonObject(), "name") + "还有");
                    }
                }
                return ok(a);
            }
            case "detailKinshipInteractBirthday":
            case "detailKinshipInteractMemorial": {
                Store.Row r = byId(birthday ? KIN_BIRTHDAY : KIN_MEMORIAL, q.i("id"));
                if (r == null) {
                    return fail("没有该记录");
                }
                JsonObject d = kinChoices();
                d.add(birthday ? "birthday" : "memorial", kinDay(r));
                return ok(d);
            }
            case "detailKinshipInteractGreetingcard": {
                Store.Row r = byId(KIN_CARD, q.i("id"));
                if (r == null) {
                    return fail("没有该记录");
                }
                JsonObject o = out(r);
                o.addProperty("img", str(o, "files_pic"));
                o.addProperty("voice", str(o, "files_voice"));
                JsonObject bg = seedById("seed/kincardbackground", str(o, "background_id"));
                o.addProperty("background_url", bg == null ? "" : str(bg, "img"));
                return ok(o);
            }
            default:
                return fail("unknown path");
        }
    }

    private JsonObject kinChoices() throws Exception {
        JsonObject d = new JsonObject();
        d.add("seniority", seeds("seed/kinseniority"));
        d.add("background", seeds("seed/kinbackground"));
        d.add("remind", seeds("seed/kinremind"));
        return d;
    }

    /** A seed list in file order, its pictures and pages ("/seed/....png") as URLs of this server. */
    private JsonArray seeds(String kind) throws Exception {
        List<Store.Row> rows = store.list(kind);
        Collections.reverse(rows);
        JsonArray a = new JsonArray();
        for (Store.Row r : rows) {
            JsonObject o = r.json.deepCopy();
            for (String k : new String[] {"img", "min_img", "url"}) {
                if (str(o, k).startsWith("/seed/")) {
                    o.addProperty(k, baseUrl() + str(o, k));
                }
            }
            a.add(o);
        }
        return a;
    }

    private JsonObject seedById(String kind, String id) throws Exception {
        for (JsonElement e : seeds(kind)) {
            if (same(id, str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user's birthdays (or memorial days), the nearest first. */
    private JsonArray kinDays(String kind, Req q) throws Exception {
        List<JsonObject> days = new ArrayList<>();
        for (Store.Row r : store.list(kind)) {
            if (same(q.s("uid"), str(r.json, "uid"))) {
                days.add(kinDay(r));
            }
        }
        days.sort(Comparator.comparingInt(o -> toInt(str(o, "count_down"))));
        JsonArray a = new JsonArray();
        days.forEach(a::add);
        return a;
    }

    /** A birthday (named after the relationship) or memorial day with its background picture and day counts. */
    private JsonObject kinDay(Store.Row r) throws Exception {
        JsonObject o = out(r);
        if (r.kind.equals(KIN_BIRTHDAY)) {
            JsonObject who = seedById("seed/kinseniority", str(o, "seniority_id"));
            o.addProperty("name", (who == null ? "" : str(who, "name")) + "的生日");
        }
        JsonObject bg = seedById("seed/kinbackground", str(o, "background_id"));
        o.addProperty("img", bg == null ? "" : str(bg, "img"));
        dayCounts(o);
        return o;
    }

    /** count_down: days from today to the next month/day (0 on the day); all_count_down: days to the date
     *  itself when that lies further ahead, else the same; formattime: the date as written. A lunar date
     *  (type 2) is counted as if its month/day were solar. */
    static void dayCounts(JsonObject o) {
        int y = toInt(str(o, "year"));
        int m = toInt(str(o, "month"));
        int d = toInt(str(o, "day"));
        if (m < 1 || m > 12 || d < 1) {
            o.addProperty("count_down", 0);
            o.addProperty("all_count_down", 0);
            o.addProperty("formattime", "");
            return;
        }
        java.time.LocalDate today = java.time.LocalDate.now();
        java.time.LocalDate next = onDay(today.getYear(), m, d);
        if (next.isBefore(today)) {
            next = onDay(today.getYear() + 1, m, d);
        }
        long left = java.time.temporal.ChronoUnit.DAYS.between(today, next);
        java.time.LocalDate date = y > 0 ? onDay(y, m, d) : next;
        o.addProperty("count_down", left);
        o.addProperty("all_count_down", date.isAfter(next)
                ? java.time.temporal.ChronoUnit.DAYS.between(today, date) : left);
        o.addProperty("formattime", ("2".equals(str(o, "type")) ? "农历" : "") + (y > 0 ? y + "年" : "") + m + "月" + d + "日");
    }

    private static java.time.LocalDate onDay(int year, int month, int day) {
        java.time.YearMonth ym = java.time.YearMonth.of(year, month);
        return ym.atDay(Math.min(day, ym.lengthOfMonth()));
    }

    // ---------------------------------------------------------------- orders, merchants, places

    private JsonObject pay(Req q) throws Exception {
        String code = q.s("orderCode", q.s("order_code", ""));
        Store.Row order = null;
        for (Store.Row r : store.listPrefix("order/")) {
            if (code.equals(str(r.json, "order_code"))) {
                order = r;
            }
        }
        JsonObject o = new JsonObject();
        if (order == null) {
            o.addProperty("statusCode", "0001");
            o.addProperty("message", "订单不存在");
            o.addProperty("success", false);
            return o;
        }
        boolean wx = q.path.startsWith("pay/getPreReqParamsModel");
        order.json.addProperty("pay_type", wx ? "1" : "2");
        store.update(order.id, order.json);
        JsonObject req = new JsonObject();
        req.addProperty("orderCode", code);
        req.addProperty("channel", wx ? "wechat" : "alipay");
        req.addProperty("t", q.s("t", ""));
        req.addProperty("money", str(order.json, "money"));
        req.addProperty("status", "unpaid");
        req.addProperty("uid", str(order.json, "uid"));
        long id = store.insert("payrequest", req);
        o.addProperty("statusCode", "0000");
        o.addProperty("message", "成功");
        o.addProperty("success", true);
        if (wx) {
            JsonObject w = new JsonObject();
            w.addProperty("appid", "local");
            w.addProperty("partnerid", "local");
            w.addProperty("prepayid", "prepay" + id);
            w.addProperty("packageStr", "Sign=WXPay");
            w.addProperty("nonceStr", Long.toHexString(random.nextLong()));
            w.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            w.addProperty("paySign", "");
            w.addProperty("status", "unpaid");
            w.addProperty("out_trade_no", code);
            w.addProperty("msg", "成功");
            o.add("objects", w);
        } else {
            // an order string as the Alipay SDK takes it: its biz_content names the order and amount
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", code);
            biz.addProperty("total_amount", str(order.json, "money"));
            o.addProperty("objects", "app_id=local&biz_content=" + biz + "&out_trade_no=" + code + "&total_amount="
                    + str(order.json, "money") + "&pay_request=" + id);
        }
        return o;
    }

    private JsonObject merchantState(Req q) throws Exception {
        String uid = q.s("uid", "");
        String mtype = q.s("mtype");
        List<Store.Row> shops = new ArrayList<>();
        for (Store.Row r : store.list("shop")) {
            if (same(uid, str(r.json, "uid")) && (mtype == null || mtype.isEmpty() || same(mtype, str(r.json, "mtype")))) {
                shops.add(r);
            }
        }
        if (q.path.equals("pushedAction/judgementByUid.htm") || q.path.equals("pushedAction/shenheshanghu.htm")) {
            StringBuilder types = new StringBuilder();
            for (Store.Row r : shops) {
                types.append(types.length() > 0 ? "," : "").append(str(r.json, "mtype"));
            }
            return envelope(!shops.isEmpty(), shops.isEmpty() ? "未注册" : "SUCCESS", new JsonPrimitive(types.toString()));
        }
        if (q.path.startsWith("pushedAction/selectjudgementByUid")) {
            if (shops.isEmpty()) {
                // no registration: no data (the company form fills itself only from a non-null one)
                return envelope(false, "未注册", JsonNull.INSTANCE);
            }
            // the edit forms show username as the operator (运营人员) chosen at registration, not the owner
            JsonObject shop = out(shops.get(0));
            String operator = "";
            for (Store.Row o : store.list("seed/operators")) {
                if (same(str(shop, "operatorid"), str(o.json, "operatorid"))) {
                    operator = str(o.json, "username");
                }
            }
            shop.addProperty("username", operator);
            return ok(shop);
        }
        JsonObject d = new JsonObject();
        JsonArray over = new JsonArray();
        for (Store.Row r : shops) {
            // every shop the user registered (OverData); ovstate 0: open (1 would be under review)
            JsonObject x = overOf(r, str(r.json, "mtype"), 0);
            x.addProperty("clean_type", str(r.json, "clean_type"));
            over.add(x);
        }
        if (mtype == null || mtype.isEmpty()) {
            // a big-commission project the user registered (big_money), or one he was added to as a manager
            // (big_money_ditch, ovstate 1) or channel person (ovstate 2) by his phone number
            JsonObject user = store.userById(toInt(uid));
            for (Store.Row r : store.list("bigmoney/bigmoney")) {
                if (same(uid, str(r.json, "uid"))) {
                    over.add(overOf(r, "big_money", 0));
                }
            }
            for (Store.Row r : store.list("bigmoney/bigmoneyditch")) {
                Store.Row project = byId("bigmoney/bigmoney", toInt(str(r.json, "big_id")));
                if (user != null && project != null && same(str(user, "tel"), str(r.json, "tel"))) {
                    over.add(overOf(project, "big_money_ditch", toInt(str(r.json, "type"))));
                }
            }
            for (Store.Row r : store.list("lifeClean/economy")) {
                if (user != null && same(uid, str(r.json, "uid")) && same(str(user, "tel"), str(r.json, "tel"))) {
                    JsonObject x = new JsonObject(); // a cleaning company's worker handles his orders as 109-clean
                    x.addProperty("id", r.id);
                    x.addProperty("mtyep", "109-clean");
                    x.addProperty("clean_type", str(r.json, "clean_type"));
                    over.add(x);
                }
            }
        }
        d.add("over", over);
        // operations let every merchant work: a collection point takes parcels (allow_open 2: its orders and
        // express prices; 1 would leave it its profile and wallet) and anyone may register a big-commission project
        d.addProperty("allow_open", 2);
        d.addProperty("allow_big_money", 1);
        if (q.path.startsWith("lifeService/selectLifeShopState")) {
            // the work status screen reads data itself as the state ("1" looking for work, "2" found)
            return ok(new JsonPrimitive(shops.isEmpty() ? "" : str(shops.get(0).json, "state")));
        }
        return ok(d);
    }

    private JsonObject overOf(Store.Row project, String mtype, int ovstate) throws Exception {
        JsonObject x = new JsonObject();
        x.addProperty("id", project.id);
        x.addProperty("uid", toInt(str(project.json, "uid")));
        x.addProperty("mtyep", mtype);
        x.addProperty("mtypename", mtypeName(mtype, str(project.json, "shopname")));
        x.addProperty("ovstate", ovstate);
        JsonObject shop = new JsonObject();
        shop.addProperty("shopname", str(project.json, "shopname"));
        shop.addProperty("newcount", 0);
        x.add("shop", shop);
        return x;
    }

    /** The service catalogue's name of an mtype (of each in a list "201,203,"), else the fallback. */
    private String mtypeName(String mtype, String fallback) throws Exception {
        StringBuilder names = new StringBuilder();
        for (String m : mtype.split(",")) {
            for (Store.Row c : store.list("seed/childclass")) {
                if (!m.isEmpty() && same(m, str(c.json, "mtype"))) {
                    names.append(names.length() > 0 ? "," : "").append(str(c.json, "name"));
                }
            }
        }
        return names.length() > 0 ? names.toString() : fallback;
    }

    private JsonObject verdictCity(Req q) throws Exception {
        JsonObject r = nearestRegion(q.s("lat"), q.s("log"));
        JsonObject o = new JsonObject();
        o.addProperty("success", "1");
        boolean open = r != null && distanceKm(r, q.s("lat"), q.s("log")) <= 100
                && "1".equals(str(r, "isopen"));
        o.addProperty("isopen", open ? "1" : "0");
        JsonObject gps = new JsonObject();
        for (String k : new String[] {"province", "city", "district"}) {
            gps.addProperty(k, r == null ? "" : str(r, k));
        }
        gps.addProperty("latitude", q.s("lat", ""));
        gps.addProperty("longitude", q.s("log", ""));
        o.add("gps", gps);
        o.addProperty("msg", "SUCCESS");
        o.addProperty("error_code", 0);
        return o;
    }

    private JsonObject nearestRegion(String lat, String log) throws Exception {
        JsonObject best = null;
        double bestD = Double.MAX_VALUE;
        for (Store.Row r : store.list("seed/region")) {
            double d = distanceKm(r.json, lat, log);
            if (d < bestD) {
                bestD = d;
                best = r.json;
            }
        }
        return best;
    }

    private static double distanceKm(JsonObject region, String lat, String log) {
        double la1 = Math.toRadians(toDouble(str(region, "latitude")));
        double lo1 = Math.toRadians(toDouble(str(region, "longitude")));
        double la2 = Math.toRadians(toDouble(lat));
        double lo2 = Math.toRadians(toDouble(log));
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2)
                + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin((lo2 - lo1) / 2), 2);
        return 2 * 6371 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** What a code image (cooperationEwm) holds: the recommend link asked for, else the order's
     *  {sid, order_code} as the worker's scan at the door (GoShopScanActivity) reads it. */
    private String qrText(Req q) throws Exception {
        JsonObject o = new JsonObject();
        for (Store.Row r : store.listPrefix("order/")) {
            if (same(orderCode(q), str(r.json, "order_code"))) {
                o.addProperty("sid", toInt(str(r.json, "sid")));
                o.addProperty("order_code", str(r.json, "order_code"));
            }
        }
        return q.s("recommend_url", o.toString());
    }

    /** A PNG: the QR code of text, or for null a plain grey square on white. */
    private static byte[] png(String text) throws Exception {
        com.google.zxing.common.BitMatrix m = text == null ? null : new com.google.zxing.qrcode.QRCodeWriter()
                .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
        int n = m == null ? 64 : m.getWidth();
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(n, n,
                java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < n; x++) {
            for (int y = 0; y < n; y++) {
                img.setRGB(x, y, m != null ? (m.get(x, y) ? 0 : 0xFFFFFF)
                        : x > 8 && x < 56 && y > 8 && y < 56 ? 0x606060 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", b);
        return b.toByteArray();
    }

    // ---------------------------------------------------------------- seed and helpers

    /** Loads seed.json (class path next to this class, else stubs/server/seed.json under the working dir). */
    private void seed() throws Exception {
        InputStream in = LifeServer.class.getResourceAsStream("seed.json");
        Path file = Paths.get(System.getProperty("meijielife.seed", "stubs/server/seed.json"));
        if (in == null && Files.exists(file)) {
            in = Files.newInputStream(file);
        }
        if (in == null) {
            System.err.println("[LifeServer] no seed.json found; starting empty");
            return;
        }
        try (Reader r = new java.io.InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject all = parser.parse(r).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : all.entrySet()) {
                if (e.getKey().startsWith("_")) {
                    continue;
                }
                for (JsonElement rec : e.getValue().getAsJsonArray()) {
                    store.insert(e.getKey(), rec.getAsJsonObject());
                }
            }
        }
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean empty(JsonObject o, String k) {
        String v = str(o, k);
        return v.isEmpty() || v.equals("null") || v.equals("0") || v.equals("-1");
    }

    static boolean same(String a, String b) {
        if (a == null || b == null) {
            return false;
        }
        if (a.equals(b)) {
            return true;
        }
        try {
            return Double.parseDouble(a) == Double.parseDouble(b);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static int toInt(String s) {
        try {
            return s == null ? 0 : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double toDouble(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
