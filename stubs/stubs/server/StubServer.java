// Stand-in for the app's API server (not available here): a plain JDK HTTP server on 127.0.0.1 that answers
// every NetWorkApi call from in-memory state seeded from server-data.json, and serves its placeholder images.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Every answer is HTTP 200 with {code, message, data}: 1000 on success, 1001 and the reason when refused.
 * Users: the others of currentUserId from offset + page * pageSize on (past the end: empty).
 * Circles: the page wraps round the number of pages (page mod pages), so any page gives rows; one without an image
 * has no resources.
 */
public class StubServer {
    public static final int OK = 1000;
    public static final int REFUSED = 1001;

    static class User {
        long userId;
        String nick, face, sign, imId;
        int sex, vip;
        long vipEndTime;
        boolean frozen;
    }

    static class Circle {
        long id, userId;
        String content, timeStr, image;
        int likes;
    }

    static class Comment {
        long circleId, userId;
        String content, createTimeStr;
    }

    static class VipItem {
        long id;
        String name, price;
    }

    static class Data {
        JsonObject switchVo, article;
        List<User> users;
        List<Circle> circles;
        List<Comment> comments;
        List<VipItem> vipItems;
        List<JsonObject> topics;
    }

    public static class Feedback {
        public String content, contact;
    }

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Data data;
    private final Map<String, String> codes = new HashMap<>();
    /** "wechat:token", "qq:token" or "sms:mobile" -> userId */
    private final Map<String, Long> accounts = new HashMap<>();
    private final List<Feedback> feedback = new ArrayList<>();
    private final Map<Long, List<String>> phones = new HashMap<>();
    private long nextUserId;
    private HttpServer server;

    public StubServer() {
        InputStream in = StubServer.class.getResourceAsStream("server-data.json");
        data = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class);
        for (User u : data.users) {
            nextUserId = Math.max(nextUserId, u.userId + 1);
        }
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The last code sent to this mobile, or null. */
    public synchronized String lastCode(String mobile) {
        return codes.get(mobile);
    }

    public synchronized List<Feedback> feedback() {
        return new ArrayList<>(feedback);
    }

    /** The phones submitted for a VIP item. */
    public synchronized List<String> phones(long vipId) {
        List<String> list = phones.get(vipId);
        return list == null ? new ArrayList<String>() : new ArrayList<>(list);
    }

    public synchronized boolean hasUser(long userId) {
        return user(userId) != null;
    }

    /** For tests only: the app has no way to become VIP. */
    public synchronized void setVip(long userId, long vipEndTime) {
        user(userId).vip = 1;
        user(userId).vipEndTime = vipEndTime;
    }

    public synchronized void setFrozen(long userId, boolean frozen) {
        user(userId).frozen = frozen;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] body;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("img/")) {
            body = read(StubServer.class.getResourceAsStream(path));
            type = "image/png";
        } else {
            Map<String, String> p = new HashMap<>();
            params(ex.getRequestURI().getRawQuery(), p);
            params(new String(read(ex.getRequestBody()), StandardCharsets.UTF_8), p);
            JsonObject answer;
            synchronized (this) {
                answer = answer(path, p);
            }
            body = answer == null ? null : answer.toString().getBytes(StandardCharsets.UTF_8);
        }
        if (body == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    private JsonObject answer(String path, Map<String, String> p) {
        switch (path) {
            case "code/send": {
                String mobile = p.get("mobile");
                if (blank(mobile)) {
                    return refuse("请输入手机号");
                }
                StringBuilder code = new StringBuilder();
                for (int i = 4 + random.nextInt(3); i > 0; i--) {
                    code.append(random.nextInt(10));
                }
                codes.put(mobile, code.toString());
                return ok(null);
            }
            case "code/valid":
                return codeMatches(p) ? ok(null) : refuse("验证码错误");
            case "login/wechat":
                return login("wechat:", p.get("accessToken"), p);
            case "login/qq":
                return login("qq:", p.get("accessToken"), p);
            case "login/sms":
                return codeMatches(p) ? login("sms:", p.get("mobile"), p) : refuse("验证码错误");
            case "article":
                return ok(data.article);
            case "user/list": {
                long current = num(p, "currentUserId");
                int pageSize = (int) num(p, "pageSize");
                int start = (int) (num(p, "offset") + num(p, "page") * pageSize);
                List<User> others = new ArrayList<>();
                for (User u : data.users) {
                    if (u.userId != current) {
                        others.add(u);
                    }
                }
                JsonArray rows = new JsonArray();
                for (int i = start; i < others.size() && i < start + pageSize; i++) {
                    rows.add(userVo(others.get(i)));
                }
                return ok(rows);
            }
            case "user/detail": {
                User u = user(num(p, "userId"));
                if (u == null) {
                    return refuse("用户不存在");
                }
                JsonObject detail = new JsonObject();
                detail.add("userVo", userVo(u));
                detail.addProperty("frozen", u.frozen);
                return ok(detail);
            }
            case "user/cancel": {
                final User u = user(num(p, "userId"));
                if (u == null) {
                    return refuse("用户不存在");
                }
                data.users.remove(u);
                accounts.values().removeIf(id -> id == u.userId);
                data.circles.removeIf(c -> c.userId == u.userId);
                data.comments.removeIf(c -> c.userId == u.userId || circle(c.circleId) == null);
                return ok(null);
            }
            case "feedback": {
                Feedback f = new Feedback();
                f.content = p.get("content");
                f.contact = p.get("contact");
                feedback.add(f);
                return ok(null);
            }
            case "circle/list": {
                int pageSize = (int) num(p, "pageSize");
                JsonArray rows = new JsonArray();
                if (pageSize > 0 && !data.circles.isEmpty()) {
                    int pages = (data.circles.size() + pageSize - 1) / pageSize;
                    int start = (int) (Math.floorMod(num(p, "page"), (long) pages) * pageSize);
                    for (int i = start; i < data.circles.size() && i < start + pageSize; i++) {
                        rows.add(circleRow(data.circles.get(i)));
                    }
                }
                return ok(rows);
            }
            case "circle/comments": {
                long circleId = num(p, "circleId");
                JsonArray rows = new JsonArray();
                for (Comment c : data.comments) {
                    if (c.circleId == circleId) {
                        JsonObject row = new JsonObject();
                        row.add("userVo", userVo(user(c.userId)));
                        row.addProperty("content", c.content);
                        row.addProperty("createTimeStr", c.createTimeStr);
                        rows.add(row);
                    }
                }
                return ok(rows);
            }
            case "vip/items": {
                JsonObject items = new JsonObject();
                items.add("items", gson.toJsonTree(data.vipItems));
                return ok(items);
            }
            case "vip/phone": {
                long vipId = num(p, "vipId");
                if (vipItem(vipId) == null) {
                    return refuse("会员项目不存在");
                }
                if (blank(p.get("mobile"))) {
                    return refuse("请输入手机号");
                }
                if (!phones.containsKey(vipId)) {
                    phones.put(vipId, new ArrayList<String>());
                }
                phones.get(vipId).add(p.get("mobile"));
                return ok(null);
            }
            case "topic/list": {
                // The topic list has no pages: the whole list.
                JsonArray rows = new JsonArray();
                for (JsonObject topic : data.topics) {
                    rows.add(topic);
                }
                return ok(rows);
            }
            default:
                return null;
        }
    }

    /** Signs in the account of key (a new key registers a user with the given sex). */
    private JsonObject login(String prefix, String key, Map<String, String> p) {
        if (blank(key)) {
            return refuse("登录信息缺失");
        }
        Long id = accounts.get(prefix + key);
        User u = id == null ? null : user(id);
        if (u == null) {
            u = new User();
            u.userId = nextUserId++;
            u.nick = "用户" + u.userId;
            u.face = "face.png";
            u.sign = "";
            u.imId = "im" + u.userId;
            u.sex = (int) num(p, "sex");
            data.users.add(u);
            accounts.put(prefix + key, u.userId);
        }
        JsonObject login = new JsonObject();
        login.add("userVo", userVo(u));
        login.add("switchVo", data.switchVo);
        return ok(login);
    }

    private boolean codeMatches(Map<String, String> p) {
        String code = codes.get(p.get("mobile"));
        return code != null && code.equals(p.get("code"));
    }

    private JsonObject userVo(User u) {
        JsonObject o = gson.toJsonTree(u).getAsJsonObject();
        o.remove("frozen");
        o.addProperty("face", baseUrl() + "img/" + u.face);
        return o;
    }

    private JsonObject circleRow(Circle c) {
        int comments = 0;
        for (Comment m : data.comments) {
            if (m.circleId == c.id) {
                comments++;
            }
        }
        JsonObject vo = new JsonObject();
        vo.addProperty("id", c.id);
        vo.addProperty("content", c.content);
        vo.addProperty("timeStr", c.timeStr);
        vo.addProperty("comments", comments);
        vo.addProperty("likes", c.likes);
        JsonArray resources = new JsonArray();
        if (c.image != null) {
            JsonObject resource = new JsonObject();
            resource.addProperty("url", baseUrl() + "img/" + c.image);
            resources.add(resource);
        }
        JsonObject row = new JsonObject();
        row.add("userVo", userVo(user(c.userId)));
        row.add("circleVo", vo);
        row.add("circleResourceVos", resources);
        return row;
    }

    private User user(long userId) {
        for (User u : data.users) {
            if (u.userId == userId) {
                return u;
            }
        }
        return null;
    }

    private Circle circle(long id) {
        for (Circle c : data.circles) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    private VipItem vipItem(long id) {
        for (VipItem v : data.vipItems) {
            if (v.id == id) {
                return v;
            }
        }
        return null;
    }

    private JsonObject ok(JsonElement payload) {
        JsonObject o = new JsonObject();
        o.addProperty("code", OK);
        o.addProperty("message", "成功");
        if (payload != null) {
            o.add("data", payload);
        }
        return o;
    }

    private JsonObject refuse(String reason) {
        JsonObject o = new JsonObject();
        o.addProperty("code", REFUSED);
        o.addProperty("message", reason);
        return o;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static long num(Map<String, String> p, String name) {
        String v = p.get(name);
        return blank(v) ? 0 : Long.parseLong(v);
    }

    /** Adds the pairs of a query or form text (a=1&b=2). */
    private static void params(String text, Map<String, String> p) throws IOException {
        if (blank(text)) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        if (in == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
