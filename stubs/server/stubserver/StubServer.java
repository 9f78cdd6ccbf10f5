// Stands in for the app's back-end server: the HTTP API of ApiServer.java, uploaded pictures, the web pages
// and the order websocket, with in-memory state loaded from /seed.json. Used by the tests and the start command.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final int PAGE_SIZE = 10;
    private static StubServer forTests;

    private final HttpServer http;
    private final Ws ws;
    private final CountDownLatch wsStarted = new CountDownLatch(1);
    private final ScheduledExecutorService pinger = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-ping");
        t.setDaemon(true);
        return t;
    });
    private ScheduledFuture<?> pingTask;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, WebSocket> clients = new HashMap<>();
    private final Map<String, JsonObject> pongs = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private JsonObject state;

    private StubServer(int httpPort, int wsPort) throws IOException, InterruptedException {
        reset();
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, httpPort), 0);
        http.createContext("/", this::handle);
        http.start();
        ws = new Ws(new InetSocketAddress(loopback, wsPort));
        ws.setReuseAddr(true);
        ws.start();
        wsStarted.await(10, TimeUnit.SECONDS);
        setPingMillis(5000);
    }

    public static StubServer start(int httpPort, int wsPort) {
        try {
            return new StubServer(httpPort, wsPort);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized StubServer startForTests() {
        if (forTests == null) forTests = start(0, 0);
        // Each Robolectric sandbox has its own copy of this class and so its own server: point the
        // app at the one of the tests about to run.
        System.setProperty("jushouhuo.host", "127.0.0.1");
        System.setProperty("jushouhuo.port", String.valueOf(forTests.httpPort()));
        System.setProperty("jushouhuo.wsport", String.valueOf(forTests.wsPort()));
        return forTests;
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(Integer.getInteger("jushouhuo.port", 8088), Integer.getInteger("jushouhuo.wsport", 8089));
        System.out.println("StubServer: http on " + server.httpPort() + ", websocket on " + server.wsPort());
        Thread.currentThread().join();
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public int wsPort() {
        return ws.getPort();
    }

    public synchronized void reset() {
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            state = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        state.add("tokens", new JsonObject());
        state.add("online", new JsonObject());
        uploads.clear();
        for (Map.Entry<String, JsonElement> e : state.remove("uploads").getAsJsonObject().entrySet()) {
            uploads.put(e.getKey(), Base64.getDecoder().decode(e.getValue().getAsString()));
        }
        pongs.clear();
    }

    public void stop() {
        pinger.shutdownNow();
        http.stop(0);
        try {
            ws.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The live state (users, machines, orders, "tokens" token→user id, "online" client id→{user_id, registration_id}); lock on this server to change it. */
    public synchronized JsonObject state() {
        return state;
    }

    /** The last "pong" message received from each websocket client, by client id. */
    public synchronized Map<String, JsonObject> pongs() {
        return new HashMap<>(pongs);
    }

    public synchronized List<String> clientIds() {
        return new ArrayList<>(clients.keySet());
    }

    public synchronized void setPingMillis(long millis) {
        if (pingTask != null) pingTask.cancel(false);
        pingTask = pinger.scheduleAtFixedRate(this::pingAll, millis, millis, TimeUnit.MILLISECONDS);
    }

    private synchronized void pingAll() {
        for (Map.Entry<String, WebSocket> c : clients.entrySet()) {
            if (c.getValue().isOpen()) c.getValue().send(message("ping", c.getKey()));
        }
    }

    private static String message(String type, String clientId) {
        JsonObject m = new JsonObject();
        m.addProperty("type", type);
        m.addProperty("client_id", clientId);
        return GSON.toJson(m);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getAuthority() != null ? uri.getAuthority() + uri.getPath() : uri.getPath().replaceFirst("^/+", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("uploads/")) {
                byte[] file;
                synchronized (this) {
                    file = uploads.get(path.substring(8));
                }
                String type = URLConnection.guessContentTypeFromName(path);
                send(ex, file == null ? 404 : 200, type == null ? "application/octet-stream" : type, file == null ? new byte[0] : file);
                return;
            }
            JsonObject p = new JsonObject();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            if (path.equals("api/wanlshop/article/details") || path.equals("shop/h5/index.html")) {
                String title;
                synchronized (this) {
                    JsonObject articles = state.getAsJsonObject("articles");
                    title = path.startsWith("shop") ? "聚收获商城" : articles.has(s(p, "id")) ? articles.get(s(p, "id")).getAsString() : "文章";
                }
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                        + title + "</h1><p>" + title + "的内容。</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), p);
            } else if (contentType != null && contentType.startsWith("application/json") && body.length > 0) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                    p.add(e.getKey(), e.getValue());
                }
            }
            JsonObject answer;
            synchronized (this) {
                answer = api(path, p, ex.getRequestHeaders().getFirst("token"), contentType, body);
            }
            send(ex, answer == null ? 404 : 200, "application/json; charset=utf-8",
                    GSON.toJson(answer == null ? fail("接口不存在") : answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", GSON.toJson(fail("服务器错误")).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }

    private static void parseForm(String text, JsonObject into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            into.addProperty(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private JsonObject api(String path, JsonObject p, String token, String contentType, byte[] body) {
        if (path.equals("api/login/login")) return login(p);
        JsonObject u = token == null ? null : find("users", s(state.getAsJsonObject("tokens"), token));
        if (u == null) {
            JsonObject expired = fail("请先登录");
            expired.addProperty("code", 401);
            return expired;
        }
        String uid = s(u, "id");
        JsonObject info = u.getAsJsonObject("userInfo");
        switch (path) {
            case "api/farmer/applyauth": return applyAuth(info, p);
            case "api/farmer/changepwd":
                if (!s(u, "password").equals(s(p, "oldpassword"))) return fail("旧密码错误");
                if (empty(s(p, "newpassword"))) return fail("新密码不能为空");
                if (!s(p, "newpassword").equals(s(p, "renewpassword"))) return fail("两次输入的新密码不一致");
                u.addProperty("password", s(p, "newpassword"));
                return ok(null, "密码修改成功");
            case "api/farmer/changepaypwd":
                if (!empty(s(info, "paypass")) && !s(info, "paypass").equals(s(p, "oldpassword"))) return fail("原支付密码错误");
                if (empty(s(p, "newpassword"))) return fail("支付密码不能为空");
                if (!s(p, "newpassword").equals(s(p, "renewpassword"))) return fail("两次输入的支付密码不一致");
                info.addProperty("paypass", s(p, "newpassword"));
                return ok(null, "支付密码设置成功");
            case "api/farmer/editUserInfo":
                for (String key : new String[]{"nickname", "avatar", "area"}) {
                    if (s(p, key) != null) u.addProperty(key, s(p, key));
                }
                if (!empty(s(p, "gender"))) u.addProperty("gender", Integer.parseInt(s(p, "gender")));
                return ok(null, "修改成功");
            case "api/farmer/getUserInfo": return ok(userInfo(u), "获取成功");
            case "api/Online/bindUserOnline": return bind(uid, p);
            case "api/machine/add":
            case "api/machine/edit": return saveMachine(uid, p, path.endsWith("edit"));
            case "api/machine/cateList": return ok(state.get("cates"), "获取成功");
            case "api/machine/cropList": return ok(state.get("crops"), "获取成功");
            case "api/machine/serviceList": return ok(state.get("services"), "获取成功");
            case "api/machine/editDefault": {
                if (ownMachine(uid, s(p, "id")) == null) return fail("农机不存在");
                for (JsonObject m : machines(uid, null)) m.addProperty("default", s(m, "id").equals(s(p, "id")) ? 1 : 0);
                return ok(null, "设置成功");
            }
            case "api/machine/homeList":
            case "api/machine/list": {
                JsonArray list = new JsonArray();
                for (JsonObject m : machines(uid, s(p, "id"))) list.add(machineView(m));
                return ok(list, "获取成功");
            }
            case "api/login/getChildArea": {
                JsonArray list = new JsonArray();
                for (JsonElement e : state.getAsJsonArray("areas")) {
                    JsonObject a = e.getAsJsonObject();
                    if (s(a, "pid").equals(s(p, "pid")) && (s(p, "level") == null || s(a, "level").equals(s(p, "level")))) list.add(a);
                }
                return ok(list, "获取成功");
            }
            case "api/order/getOrderList": return orderList(uid, p);
            case "api/order/operatorCanReservationOrders": {
                List<JsonObject> open = new ArrayList<>();
                for (JsonObject o : orders()) {
                    if ("2".equals(s(o, "order_type")) && isOpen(o)) open.add(o);
                }
                JsonArray list = new JsonArray();
                String machineId = defaultMachineId(uid);
                for (JsonObject o : page(open, s(p, "page"))) {
                    JsonObject v = orderView(o);
                    v.addProperty("user_machine_id", machineId);
                    list.add(v);
                }
                return ok(list, "获取成功");
            }
            case "api/order/receiveAnOrder": return receive(uid, p);
            case "api/Machine/haveArrived": {
                JsonObject o = ownOrder(uid, s(p, "order_id"));
                if (o == null) return fail("订单不存在");
                if (o.get("order_status").getAsInt() != 2) return fail("当前订单状态不能确认到达");
                o.addProperty("order_status", 4);
                return ok(null, "已确认到达");
            }
            case "api/order/operatorOrderEvaluation": return evaluate(uid, p);
            case "api/setup/getUserSetup": return ok(setup(u), "获取成功");
            case "api/setup/editUserSetup": return editSetup(u, p);
            case "api/login/getVersion": {
                JsonObject v = state.getAsJsonObject("version").deepCopy();
                boolean newer = v.get("versionCode").getAsInt() > (empty(s(p, "versionCode")) ? 0 : Integer.parseInt(s(p, "versionCode")));
                v.addProperty("update", newer ? 1 : 0);
                return ok(v, newer ? "发现新版本" : "当前已是最新版本");
            }
            case "api/Uploads/upload": return upload(contentType, body);
            case "api/operator/logoff": {
                u.addProperty("logoff", true);
                state.getAsJsonObject("tokens").entrySet().removeIf(e -> e.getValue().getAsString().equals(uid));
                state.getAsJsonObject("online").entrySet().removeIf(e -> s(e.getValue().getAsJsonObject(), "user_id").equals(uid));
                return ok(new JsonObject(), "账号已注销");
            }
            case "api/User/getUserMoneyLog": {
                JsonObject data = new JsonObject();
                data.add("money", info.get("money"));
                data.add("logList", u.get("moneyLog"));
                return ok(data, "获取成功");
            }
            default: return null;
        }
    }

    private JsonObject login(JsonObject p) {
        JsonObject u = null;
        for (JsonElement e : state.getAsJsonArray("users")) {
            if (s(e.getAsJsonObject(), "username").equals(s(p, "username"))) u = e.getAsJsonObject();
        }
        if (u == null || !s(u, "password").equals(s(p, "password"))) return fail("账号或密码错误");
        if (u.has("logoff")) return fail("账号已注销");
        String token = hex(16);
        state.getAsJsonObject("tokens").addProperty(token, s(u, "id"));
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("user_id", s(u, "id"));
        return ok(data, "登录成功");
    }

    private JsonObject applyAuth(JsonObject info, JsonObject p) {
        if ("0".equals(s(info, "is_auth"))) return fail("认证审核中，请勿重复提交");
        if ("1".equals(s(info, "is_auth"))) return fail("已通过实名认证");
        if (empty(s(p, "realname")) || empty(s(p, "idcard"))) return fail("请填写姓名和证件号");
        info.addProperty("realname", s(p, "realname"));
        info.addProperty("idcard", s(p, "idcard"));
        info.addProperty("cardtype", "身份证");
        info.addProperty("reason", "");
        info.addProperty("is_auth", 0);
        return ok(null, "提交成功，请等待审核");
    }

    private JsonObject userInfo(JsonObject u) {
        JsonObject data = new JsonObject();
        for (String key : new String[]{"id", "nickname", "avatar", "username", "area", "gender"}) data.add(key, u.get(key));
        JsonObject info = u.getAsJsonObject("userInfo").deepCopy();
        int count = 0;
        BigDecimal money = BigDecimal.ZERO;
        for (JsonObject o : orders()) {
            if (s(o, "user_id").equals(s(u, "id")) && o.get("order_status").getAsInt() == 5) {
                count++;
                money = money.add(new BigDecimal(s(o, "amount")));
            }
        }
        info.addProperty("orderCount", String.valueOf(count));
        info.addProperty("orderMoney", money.setScale(2).toPlainString());
        data.add("userInfo", info);
        return data;
    }

    private JsonObject bind(String uid, JsonObject p) {
        WebSocket client = clients.get(s(p, "client_id"));
        if (client == null) return fail("客户端未连接");
        JsonObject link = new JsonObject();
        link.addProperty("user_id", uid);
        link.addProperty("registration_id", s(p, "registration_id"));
        state.getAsJsonObject("online").add(s(p, "client_id"), link);
        for (JsonObject o : orders()) {
            if (!"1".equals(s(o, "order_type")) || !isOpen(o)) continue;
            JsonObject v = orderView(o);
            JsonObject data = new JsonObject();
            for (String key : new String[]{"acres_served", "land_crop", "amount", "land_adress"}) data.add(key, v.get(key));
            data.addProperty("order_id", s(o, "id"));
            data.addProperty("machine_id", defaultMachineId(uid));
            JsonObject push = new JsonObject();
            push.addProperty("type", "pushOrderToOperator");
            push.add("data", data);
            client.send(GSON.toJson(push));
        }
        return ok(new JsonObject(), "绑定成功");
    }

    private JsonObject saveMachine(String uid, JsonObject p, boolean edit) {
        JsonObject m = edit ? ownMachine(uid, s(p, "id")) : new JsonObject();
        if (m == null) return fail("农机不存在");
        if (!edit) {
            if (empty(s(p, "machine_name"))) return fail("请输入农机名称");
            m.addProperty("id", nextId(state.getAsJsonArray("machines")));
            m.addProperty("user_id", Integer.parseInt(uid));
            m.addProperty("default", machines(uid, null).isEmpty() ? 1 : 0);
            m.addProperty("is_delete", 0);
            m.addProperty("createtime", now());
        }
        for (String key : new String[]{"machine_name", "drivelicense", "service_area", "crop_ids", "service_ids", "cate_name"}) {
            if (s(p, key) != null) m.addProperty(key, s(p, key));
        }
        if (!empty(s(p, "cate_id"))) m.addProperty("cate_id", Integer.parseInt(s(p, "cate_id")));
        if (s(p, "macheine_imgs") != null) m.add("macheine_imgs", GSON.toJsonTree(s(p, "macheine_imgs").split(",")));
        m.addProperty("status", 0);
        m.addProperty("updatetime", now());
        if (!edit) state.getAsJsonArray("machines").add(m);
        return ok(null, edit ? "修改成功，请等待审核" : "添加成功，请等待审核");
    }

    private JsonObject machineView(JsonObject m) {
        JsonObject v = m.deepCopy();
        v.add("crop_ids_arr", GSON.toJsonTree(split(s(m, "crop_ids"))));
        v.add("service_ids_arr", GSON.toJsonTree(split(s(m, "service_ids"))));
        v.addProperty("crop_desc", names("crops", "crop_name", s(m, "crop_ids")));
        v.addProperty("service_desc", names("services", "service_name", s(m, "service_ids")));
        v.addProperty("cate_desc", s(m, "cate_name"));
        return v;
    }

    private String names(String array, String key, String ids) {
        List<String> names = new ArrayList<>();
        for (String id : split(ids)) {
            JsonObject o = find(array, id);
            if (o != null) names.add(s(o, key));
        }
        return String.join(",", names);
    }

    private JsonObject orderList(String uid, JsonObject p) {
        String type = s(p, "order_type");
        String from = null;
        String to = null;
        if (!empty(s(p, "date"))) {
            String[] range = s(p, "date").split("~");
            from = range[0].trim();
            to = range.length > 1 ? range[1].trim() : from;
        }
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : orders()) {
            String day = s(o, "appointment_date").substring(0, 10);
            if (s(o, "user_id").equals(uid) && (empty(type) || "0".equals(type) || type.equals(s(o, "order_type")))
                    && (from == null || day.compareTo(from) >= 0 && day.compareTo(to) <= 0)) mine.add(o);
        }
        mine.sort((a, b) -> s(b, "createtime").compareTo(s(a, "createtime")));
        JsonArray list = new JsonArray();
        for (JsonObject o : s(p, "page") == null ? mine : page(mine, s(p, "page"))) list.add(orderView(o));
        return ok(list, "获取成功");
    }

    private JsonObject orderView(JsonObject o) {
        JsonObject v = o.deepCopy();
        for (Map.Entry<String, JsonElement> e : state.getAsJsonObject("landDefaults").entrySet()) {
            if (!v.has(e.getKey())) v.add(e.getKey(), e.getValue());
        }
        List<String> land = new ArrayList<>();
        for (JsonObject a = find("areas", s(o, "area")); a != null; a = find("areas", s(a, "pid"))) land.add(0, s(a, "name"));
        String[] keys = {"land_province", "land_city", "land_region", "land_street", "land_village"};
        for (int i = 0; i < keys.length && i < land.size(); i++) v.addProperty(keys[i], land.get(i));
        v.addProperty("land_adress", String.join("", land));
        v.add("land_size", o.get("acres_served"));
        v.add("order_status_msg", state.getAsJsonObject("statusMsg").get(s(o, "order_status")));
        return v;
    }

    private JsonObject receive(String uid, JsonObject p) {
        JsonObject o = find("orders", s(p, "order_id"));
        if (o == null) return fail("订单不存在");
        if (!isOpen(o)) return fail("该订单已被接单");
        JsonObject m = ownMachine(uid, s(p, "machine_id"));
        if (m == null) return fail("请先添加农机");
        if (m.get("status").getAsInt() != 1) return fail("农机未通过审核，不能接单");
        o.addProperty("user_id", Integer.parseInt(uid));
        o.add("machine_id", m.get("id"));
        o.addProperty("order_status", 2);
        return ok(null, "接单成功");
    }

    private JsonObject evaluate(String uid, JsonObject p) {
        JsonObject o = ownOrder(uid, s(p, "order_id"));
        if (o == null) return fail("订单不存在");
        if (o.get("order_status").getAsInt() <= 4) return fail("订单未完成，不能评价");
        if (o.has("evaluation_status") && o.get("evaluation_status").getAsInt() == 1) return fail("该订单已评价");
        JsonObject evaluation = new JsonObject();
        evaluation.addProperty("is_satisfy", Integer.parseInt(s(p, "is_satisfy")));
        for (String key : new String[]{"eva_speed", "eva_attitude", "eva_quality"}) {
            evaluation.addProperty(key, empty(s(p, key)) ? 0 : Float.parseFloat(s(p, key)));
        }
        o.add("evaluation", evaluation);
        o.addProperty("evaluation_status", 1);
        return ok(null, "评价成功");
    }

    private JsonObject setup(JsonObject u) {
        if (!u.has("setup")) {
            JsonObject setup = new JsonObject();
            setup.addProperty("id", u.get("id").getAsInt());
            setup.add("user_id", u.get("id"));
            setup.addProperty("is_ajiedan", 0);
            setup.addProperty("is_fjiedan", 0);
            setup.addProperty("jiedan_range", "");
            setup.addProperty("hours", "");
            setup.addProperty("createtime", now());
            setup.addProperty("updatetime", now());
            setup.add("black_arr", new JsonArray());
            u.add("setup", setup);
        }
        return u.getAsJsonObject("setup");
    }

    private JsonObject editSetup(JsonObject u, JsonObject p) {
        JsonObject setup = setup(u);
        for (String key : new String[]{"is_ajiedan", "is_fjiedan", "jiedan_range", "hours"}) {
            if (p.has(key)) setup.add(key, p.get(key));
        }
        JsonArray black = p.has("black_arr") && p.get("black_arr").isJsonArray() ? p.getAsJsonArray("black_arr") : new JsonArray();
        List<String> ids = new ArrayList<>();
        List<String> areas = new ArrayList<>();
        for (JsonElement e : black) {
            ids.add(s(e.getAsJsonObject(), "black_id"));
            areas.add(s(e.getAsJsonObject(), "black_area"));
        }
        setup.add("black_arr", black);
        setup.addProperty("black_id", String.join(",", ids));
        setup.addProperty("black_area", String.join(",", areas));
        setup.addProperty("updatetime", now());
        return ok(null, "设置成功");
    }

    private JsonObject upload(String contentType, byte[] body) {
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) return fail("请选择上传文件");
        String boundary = "--" + contentType.substring(at + 9).split(";")[0].replace("\"", "");
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("name=\"file\"")) continue;
            Matcher fileName = Pattern.compile("filename=\"[^\"]*?(\\.[A-Za-z0-9]+)?\"").matcher(part.substring(0, head));
            String name = hex(8) + (fileName.find() && fileName.group(1) != null ? fileName.group(1) : "");
            uploads.put(name, part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            JsonObject data = new JsonObject();
            data.addProperty("url", "/uploads/" + name);
            return ok(data, "上传成功");
        }
        return fail("请选择上传文件");
    }

    private List<JsonObject> orders() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : state.getAsJsonArray("orders")) list.add(e.getAsJsonObject());
        return list;
    }

    private static boolean isOpen(JsonObject o) {
        return o.get("order_status").getAsInt() == 1 && "0".equals(s(o, "user_id"));
    }

    private JsonObject ownOrder(String uid, String id) {
        JsonObject o = find("orders", id);
        return o != null && s(o, "user_id").equals(uid) ? o : null;
    }

    private List<JsonObject> machines(String uid, String id) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : state.getAsJsonArray("machines")) {
            JsonObject m = e.getAsJsonObject();
            if (s(m, "user_id").equals(uid) && m.get("is_delete").getAsInt() == 0 && (id == null || s(m, "id").equals(id))) list.add(m);
        }
        return list;
    }

    private JsonObject ownMachine(String uid, String id) {
        List<JsonObject> list = empty(id) ? Collections.emptyList() : machines(uid, id);
        return list.isEmpty() ? null : list.get(0);
    }

    private String defaultMachineId(String uid) {
        for (JsonObject m : machines(uid, null)) {
            if (m.get("default").getAsInt() == 1) return s(m, "id");
        }
        return null;
    }

    private static <T> List<T> page(List<T> list, String page) {
        int from = (Math.max(empty(page) ? 1 : Integer.parseInt(page), 1) - 1) * PAGE_SIZE;
        return from >= list.size() ? Collections.emptyList() : list.subList(from, Math.min(from + PAGE_SIZE, list.size()));
    }

    private JsonObject find(String array, String id) {
        for (JsonElement e : state.getAsJsonArray(array)) {
            if (id != null && id.equals(s(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static int nextId(JsonArray array) {
        int max = 0;
        for (JsonElement e : array) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }

    private static List<String> split(String ids) {
        List<String> list = new ArrayList<>();
        if (ids != null) {
            for (String id : ids.split(",")) {
                if (!id.trim().isEmpty()) list.add(id.trim());
            }
        }
        return list;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = key == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean empty(String text) {
        return text == null || text.isEmpty();
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static JsonObject ok(JsonElement data, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", msg);
        o.add("data", null);
        return o;
    }

    private class Ws extends WebSocketServer {
        Ws(InetSocketAddress address) {
            super(address);
        }

        @Override
        public void onStart() {
            wsStarted.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            String id = hex(10);
            conn.setAttachment(id);
            synchronized (StubServer.this) {
                clients.put(id, conn);
            }
            conn.send(message("init", id));
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            synchronized (StubServer.this) {
                clients.remove(conn.<String>getAttachment());
                state.getAsJsonObject("online").remove(conn.<String>getAttachment());
            }
        }

        @Override
        public void onMessage(WebSocket conn, String text) {
            JsonElement m = JsonParser.parseString(text);
            if (m.isJsonObject() && "pong".equals(s(m.getAsJsonObject(), "type"))) {
                synchronized (StubServer.this) {
                    pongs.put(conn.getAttachment(), m.getAsJsonObject());
                }
            }
        }

        @Override
        public void onError(WebSocket conn, Exception e) {
            e.printStackTrace();
        }
    }
}
