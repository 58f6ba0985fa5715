// Storage of the replacement backend: an embedded H2 database with typed tables for users, SMS
// codes, uploads and order logs, and one generic table of JSON records by kind for everything
// else the app posts. All values go in as SQL parameters.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public final class Store implements AutoCloseable {

    /** One stored record: row id, kind and the fields as posted. */
    public static final class Row {
        public final long id;
        public final String kind;
        public final JsonObject json;
        public final long created;

        Row(long id, String kind, JsonObject json, long created) {
            this.id = id;
            this.kind = kind;
            this.json = json;
            this.created = created;
        }
    }

    private final Connection c;
    private final JsonParser parser = new JsonParser();

    public Store(String jdbcUrl) throws SQLException {
        java.util.Properties login = new java.util.Properties();
        login.setProperty("user", "sa");
        login.setProperty("password", "");
        // H2's driver of this class's own loader: DriverManager refuses one registered from another
        // loader (a Robolectric sandbox after a plain test in the same JVM: "No suitable driver")
        c = new org.h2.Driver().connect(jdbcUrl, login);
        try (Statement s = c.createStatement()) {
            s.execute("create table if not exists users(id int auto_increment primary key, tel varchar(32) unique,"
                    + " pwd varchar(200), pay_pwd varchar(200), created timestamp, json clob)");
            s.execute("create table if not exists sms_codes(id int auto_increment primary key, tel varchar(32),"
                    + " code int, created timestamp)");
            s.execute("create table if not exists uploads(id int auto_increment primary key, name varchar(255),"
                    + " path varchar(1000), content_type varchar(100), uid int, created timestamp)");
            s.execute("create table if not exists records(id bigint auto_increment primary key, kind varchar(100),"
                    + " created timestamp, json clob)");
            s.execute("create index if not exists records_kind on records(kind)");
            s.execute("create table if not exists order_log(id int auto_increment primary key,"
                    + " order_code varchar(64), status varchar(50), remark varchar(1000), created timestamp)");
        }
    }

    private static Timestamp now() {
        return new Timestamp(System.currentTimeMillis());
    }

    private JsonObject parse(String s) {
        JsonElement e = s == null ? null : parser.parse(s);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static int intOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonPrimitive()) {
            return 0;
        }
        try {
            return (int) Double.parseDouble(e.getAsString());
        } catch (NumberFormatException x) {
            return 0;
        }
    }

    private static String strOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    // ---- generic records ----

    public synchronized long insert(String kind, JsonObject json) throws SQLException {
        try (PreparedStatement p = c.prepareStatement(
                "insert into records(kind, created, json) values(?,?,?)", Statement.RETURN_GENERATED_KEYS)) {
            p.setString(1, kind);
            p.setTimestamp(2, now());
            p.setString(3, json.toString());
            p.executeUpdate();
            try (ResultSet r = p.getGeneratedKeys()) {
                r.next();
                return r.getLong(1);
            }
        }
    }

    public synchronized void update(long id, JsonObject json) throws SQLException {
        try (PreparedStatement p = c.prepareStatement(
                "update records set json=? where id=?")) {
            p.setString(1, json.toString());
            p.setLong(2, id);
            p.executeUpdate();
        }
    }

    public synchronized void delete(long id) throws SQLException {
        try (PreparedStatement p = c.prepareStatement("delete from records where id=?")) {
            p.setLong(1, id);
            p.executeUpdate();
        }
    }

    /** All records of a kind, newest first. */
    public synchronized List<Row> list(String kind) throws SQLException {
        try (PreparedStatement p = c.prepareStatement(
                "select id, kind, json, created from records where kind=? order by id desc")) {
            p.setString(1, kind);
            return rows(p);
        }
    }

    /** All records whose kind starts with the prefix (e.g. every "order/..." kind). */
    public synchronized List<Row> listPrefix(String prefix) throws SQLException {
        try (PreparedStatement p = c.prepareStatement(
                "select id, kind, json, created from records where kind like ? order by id desc")) {
            p.setString(1, prefix.replace("%", "") + "%");
            return rows(p);
        }
    }

    public synchronized Row get(long id) throws SQLException {
        try (PreparedStatement p = c.prepareStatement("select id, kind, json, created from records where id=?")) {
            p.setLong(1, id);
            List<Row> l = rows(p);
            return l.isEmpty() ? null : l.get(0);
        }
    }

    public synchronized int count() throws SQLException {
        try (Statement s = c.createStatement(); ResultSet r = s.executeQuery("select count(*) from records")) {
            r.next();
            return r.getInt(1);
        }
    }

    private List<Row> rows(PreparedStatement p) throws SQLException {
        List<Row> out = new ArrayList<>();
        try (ResultSet r = p.executeQuery()) {
            while (r.next()) {
                out.add(new Row(r.getLong(1), r.getString(2), parse(r.getString(3)), r.getTimestamp(4).getTime()));
            }
        }
        return out;
    }

    // ---- users ----

    /** The stored user (its json has id, tel, pwd and the profile fields), or null. */
    public synchronized JsonObject userByTel(String tel) throws SQLException {
        return user("select id, json, pwd, pay_pwd, tel from users where tel=?", tel);
    }

    public synchronized JsonObject userById(int id) throws SQLException {
        return user("select id, json, pwd, pay_pwd, tel from users where id=?", id);
    }

    private JsonObject user(String sql, Object key) throws SQLException {
        try (PreparedStatement p = c.prepareStatement(sql)) {
            p.setObject(1, key);
            try (ResultSet r = p.executeQuery()) {
                if (!r.next()) {
                    return null;
                }
                JsonObject o = parse(r.getString(2));
                o.addProperty("id", r.getInt(1));
                o.addProperty("tel", r.getString(5));
                o.addProperty("pwd", r.getString(3));
                if (r.getString(4) != null) {
                    o.addProperty("paypwd", r.getString(4));
                }
                return o;
            }
        }
    }

    public synchronized int insertUser(String tel, String pwd, JsonObject profile) throws SQLException {
        try (PreparedStatement p = c.prepareStatement(
                "insert into users(tel, pwd, created, json) values(?,?,?,?)", Statement.RETURN_GENERATED_KEYS)) {
            p.setString(1, tel);
            p.setString(2, pwd);
            p.setTimestamp(3, now());
            p.setString(4, profile.toString());
            p.executeUpdate();
            try (ResultSet r = p.getGeneratedKeys()) {
                r.next();
                return r.getInt(1);
            }
        }
    }

    /** Writes back a user object as returned by userBy*: tel, pwd, pay password and profile. */
    public synchronized void updateUser(JsonObject u) throws SQLException {
        JsonObject profile = u.deepCopy();
        profile.remove("pwd");
        profile.remove("paypwd");
        try (PreparedStatement p = c.prepareStatement(
                "update users set tel=?, pwd=?, pay_pwd=?, json=? where id=?")) {
            p.setString(1, strOf(u, "tel"));
            p.setString(2, strOf(u, "pwd"));
            p.setString(3, strOf(u, "paypwd"));
            p.setString(4, profile.toString());
            p.setInt(5, intOf(u, "id"));
            p.executeUpdate();
        }
    }

    public synchronized int userCount() throws SQLException {
        try (Statement s = c.createStatement(); ResultSet r = s.executeQuery("select count(*) from users")) {
            r.next();
            return r.getInt(1);
        }
    }

    // ---- SMS codes ----

    public synchronized void saveCode(String tel, int code) throws SQLException {
        try (PreparedStatement p = c.prepareStatement("insert into sms_codes(tel, code, created) values(?,?,?)")) {
            p.setString(1, tel);
            p.setInt(2, code);
            p.setTimestamp(3, now());
            p.executeUpdate();
        }
    }

    /** Codes sent to the phone since the given time. */
    public synchronized int codesSince(String tel, long since) throws SQLException {
        try (PreparedStatement p = c.prepareStatement("select count(*) from sms_codes where tel=? and created>=?")) {
            p.setString(1, tel);
            p.setTimestamp(2, new Timestamp(since));
            try (ResultSet r = p.executeQuery()) {
                r.next();
                return r.getInt(1);
            }
        }
    }

    // ---- uploads ----

    public synchronized int saveUpload(String name, String path, String type, int uid) throws SQLException {
        try (PreparedStatement p = c.prepareStatement(
                "insert into uploads(name, path, content_type, uid, created) values(?,?,?,?,?)",
                Statement.RETURN_GENERATED_KEYS)) {
            p.setString(1, name);
            p.setString(2, path);
            p.setString(3, type);
            p.setInt(4, uid);
            p.setTimestamp(5, now());
            p.executeUpdate();
            try (ResultSet r = p.getGeneratedKeys()) {
                r.next();
                return r.getInt(1);
            }
        }
    }

    /** {path, content type} of an uploaded file by its stored name, or null. */
    public synchronized String[] upload(String name) throws SQLException {
        try (PreparedStatement p = c.prepareStatement("select path, content_type from uploads where name=?")) {
            p.setString(1, name);
            try (ResultSet r = p.executeQuery()) {
                return r.next() ? new String[] {r.getString(1), r.getString(2)} : null;
            }
        }
    }

    // ---- order log ----

    public synchronized void log(String orderCode, String status, String remark) throws SQLException {
        try (PreparedStatement p = c.prepareStatement(
                "insert into order_log(order_code, status, remark, created) values(?,?,?,?)")) {
            p.setString(1, orderCode);
            p.setString(2, status);
            p.setString(3, remark);
            p.setTimestamp(4, now());
            p.executeUpdate();
        }
    }

    /** The state changes of an order, oldest first, as {id, order_code, status, order_status,
     *  remark, content, createtime}. */
    public synchronized List<JsonObject> logs(String orderCode) throws SQLException {
        List<JsonObject> out = new ArrayList<>();
        try (PreparedStatement p = c.prepareStatement(
                "select id, order_code, status, remark, created from order_log where order_code=? order by id")) {
            p.setString(1, orderCode);
            try (ResultSet r = p.executeQuery()) {
                while (r.next()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", r.getInt(1));
                    o.addProperty("order_code", r.getString(2));
                    o.addProperty("status", r.getString(3));
                    o.addProperty("remark", r.getString(4));
                    o.addProperty("content", r.getString(4));
                    o.addProperty("order_status", r.getString(3));
                    o.addProperty("createtime", r.getTimestamp(5).getTime() / 1000);
                    out.add(o);
                }
            }
        }
        return out;
    }

    @Override
    public synchronized void close() throws SQLException {
        c.close();
    }
}
