/*
 * STAND-IN for the maker's server, which cannot be had here. A small working replacement that
 * serves the endpoints the app calls (see the README), over HTTP on this machine only, with the
 * {code, msg, data} envelope and the `jt` token header. It keeps users, sessions, documents,
 * nodes, images, messages and orders in memory; templates, products, benefits and tasks come from
 * stubs/data.json. Sign-in by SMS is a stand-in: the code for a phone is printed, not sent.
 * Billing is a stand-in: an order stays unpaid; only a test's own call to markPaid pays it.
 */
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.zip.GZIPInputStream;

public class StubServer {
    static final Gson GSON = new Gson();
    final HttpServer http;
    final JsonObject data;
    final Random random = new SecureRandom();
    long nextUid = 10001, nextId = 1;

    // users, sessions and everything kept per user
    final Map<Long, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> passwords = new HashMap<>();          // uid -> password
    final Map<String, String> codes = new HashMap<>();              // phone -> last code sent
    final Map<String, Session> sessions = new LinkedHashMap<>();    // token -> session
    final Map<Long, Map<String, JsonObject>> docs = new HashMap<>();   // uid -> docId -> DocVO
    final Map<Long, Map<String, JsonObject>> nodes = new HashMap<>();  // uid -> nodeId -> NodeVO
    final Map<Long, Set<String>> tombstones = new HashMap<>();         // uid -> permanently deleted docIds
    final Map<Long, List<JsonObject>> messages = new HashMap<>();
    final Map<Long, Map<Integer, JsonObject>> redDots = new HashMap<>();
    final Map<Long, Map<Integer, String>> benefitUsage = new HashMap<>();
    final Map<Long, String> usageDay = new HashMap<>();               // uid -> the day benefitUsage holds
    final Map<Long, Set<Integer>> completedTasks = new HashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    public final List<JsonObject> feedbacks = new ArrayList<>(), events = new ArrayList<>();

    static class Session { long id, uid; String token, brand, model, platform, platformVersion, loginTime; }

    static class Reply extends RuntimeException {
        final int code; final String msg;
        Reply(int code, String msg) { super(msg); this.code = code; this.msg = msg; }
    }

    public StubServer(int port) throws IOException {
        Path file = Path.of(System.getProperty("stub.data", "stubs/data.json"));
        data = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public StubServer start() { http.start(); return this; }
    public void stop() { http.stop(0); }
    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    /** The last code "sent" to a phone (what a person would read from the SMS). */
    public String codeFor(String phone) { return codes.get(phone); }

    /** Test-only: marks an order paid, which extends the buyer's VIP by the product's days. */
    public synchronized void markPaid(String orderNo) {
        JsonObject o = orders.get(orderNo);
        if (o == null || o.get("paid").getAsBoolean()) return;
        o.addProperty("paid", true);
        JsonObject u = users.get(o.get("uid").getAsLong());
        Calendar c = Calendar.getInstance();
        String exp = str(u, "vipExpire");
        try { if (exp != null && new SimpleDateFormat("yyyy-MM-dd").parse(exp).after(c.getTime())) c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(exp)); }
        catch (Exception ignored) { }
        c.add(Calendar.DAY_OF_YEAR, o.get("days").getAsInt());
        u.addProperty("vipExpire", new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()));
    }

    public synchronized Map<String, JsonObject> docsOf(long uid) { return docs.computeIfAbsent(uid, k -> new LinkedHashMap<>()); }
    public synchronized Map<String, JsonObject> nodesOf(long uid) { return nodes.computeIfAbsent(uid, k -> new LinkedHashMap<>()); }
    public synchronized Collection<JsonObject> orders() { return orders.values(); }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
        byte[] body = ex.getRequestBody().readAllBytes();
        try {
            synchronized (this) {
                if (path.startsWith("/v1/file/upload/") && method.equals("PUT")) {
                    user(ex);
                    files.put(path.substring("/v1/file/upload/".length()), body);
                    send(ex, 200, "application/json", "{}".getBytes());
                    return;
                }
                if (path.startsWith("/v1/file/img/i/") || path.startsWith("/v1/file/download/")) {
                    byte[] f = files.get(path.substring(path.lastIndexOf('/') + 1));
                    if (f == null) send(ex, 404, "text/plain", "not found".getBytes());
                    else send(ex, 200, path.endsWith(".pdf") ? "application/pdf" : "application/octet-stream", f);
                    return;
                }
                JsonObject req = body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                Object result = route(ex, path, req);
                JsonObject env = new JsonObject();
                env.addProperty("code", 0);
                env.addProperty("msg", "ok");
                env.add("data", GSON.toJsonTree(result));
                send(ex, 200, "application/json", env.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Reply r) {
            if (r.code == 401) { send(ex, 401, "text/plain", r.msg.getBytes(StandardCharsets.UTF_8)); return; }
            JsonObject env = new JsonObject();
            env.addProperty("code", r.code);
            env.addProperty("msg", r.msg);
            send(ex, 200, "application/json", env.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) try (OutputStream o = ex.getResponseBody()) { o.write(b); }
        ex.close();
    }

    Object route(HttpExchange ex, String path, JsonObject req) {
        switch (path) {
            // ---- users
            case "/v1/user/send_code": {
                String phone = need(req, "phone");
                String code = String.format("%06d", random.nextInt(1_000_000));
                codes.put(phone, code);
                System.out.println("[stub] code for " + phone + ": " + code);
                return "ok";
            }
            case "/v1/user/login": {
                String phone = need(req, "phone");
                JsonObject u = byPhone(phone);
                if (str(req, "code") != null) {
                    checkCode(phone, str(req, "code"));
                    if (u == null) u = newUser(phone);
                } else if (u == null || !Objects.equals(passwords.get(str(u, "id")), str(req, "password"))) {
                    throw new Reply(9, "手机号或密码错误");
                }
                return login(ex, u);
            }
            case "/v1/user/reset_pwd": {
                String phone = need(req, "phone");
                checkCode(phone, str(req, "code"));
                JsonObject u = byPhone(phone);
                if (u == null) u = newUser(phone);
                passwords.put(str(u, "id"), need(req, "password"));
                return login(ex, u);
            }
            case "/v1/user/set_pwd": {
                JsonObject u = user(ex);
                passwords.put(str(u, "id"), need(req, "password"));
                return userRes(u, token(ex));
            }
            case "/v1/user/update_pwd": {
                JsonObject u = user(ex);
                if (!Objects.equals(passwords.get(str(u, "id")), str(req, "historyPassword"))) throw new Reply(9, "原密码错误");
                passwords.put(str(u, "id"), need(req, "newPassword"));
                return userRes(u, token(ex));
            }
            case "/v1/user/change_bound_phone": {
                JsonObject u = user(ex);
                String phone = need(req, "newPhone");
                if (!Objects.equals(str(u, "phone"), str(req, "historyPhone"))) throw new Reply(9, "原手机号不符");
                if (byPhone(phone) != null) throw new Reply(9, "手机号已被使用");
                checkCode(phone, str(req, "code"));
                u.addProperty("phone", phone);
                return userRes(u, token(ex));
            }
            case "/v1/user/info": return userRes(user(ex), token(ex));
            case "/v1/user/logout": user(ex); sessions.remove(token(ex)); return "ok";
            case "/v1/user/terminate": {
                long uid = user(ex).get("id").getAsLong();
                users.remove(uid);
                sessions.values().removeIf(s -> s.uid == uid);
                docs.remove(uid); nodes.remove(uid);
                return "ok";
            }
            case "/v1/user/generate_invitation_code": {
                JsonObject u = user(ex);
                if (str(u, "inviteCode") == null) u.addProperty("inviteCode", Long.toString(1_000_000_000L + u.get("id").getAsLong() * 7919L, 36).toUpperCase()); // 6 characters, as the app asks
                return userRes(u, token(ex));
            }
            case "/v1/user/use_invitation_code": {
                JsonObject u = user(ex);
                String code = need(req, "inviteCode");
                JsonObject inviter = users.values().stream().filter(o -> code.equalsIgnoreCase(str(o, "inviteCode"))).findFirst().orElse(null);
                if (inviter == null || inviter == u) throw new Reply(9, "邀请码无效");
                if (u.has("inviteUid")) throw new Reply(9, "已使用过邀请码");
                u.addProperty("inviteUid", inviter.get("id").getAsLong());
                long bonus = data.get("inviteBonusSpace").getAsLong();
                for (JsonObject o : List.of(u, inviter)) {
                    JsonObject p = o.getAsJsonObject("preferences");
                    p.addProperty("totalSpace", p.get("totalSpace").getAsLong() + bonus);
                }
                return userRes(u, token(ex));
            }
            case "/v1/user/update_preferences": {
                JsonObject u = user(ex);
                for (Map.Entry<String, JsonElement> e : req.entrySet()) u.getAsJsonObject("preferences").add(e.getKey(), e.getValue());
                return userRes(u, token(ex));
            }
            case "/v1/user/update_name_avatar": {
                JsonObject u = user(ex);
                if (str(req, "name") != null) u.addProperty("nickname", str(req, "name"));
                if (str(req, "avatar") != null) u.addProperty("avatar", str(req, "avatar"));
                return userRes(u, token(ex));
            }
            case "/v1/user/feedback": { req.addProperty("uid", user(ex).get("id").getAsLong()); feedbacks.add(req); return true; }
            case "/v1/user/activity/query": {
                Set<Integer> done = completedTasks.computeIfAbsent(user(ex).get("id").getAsLong(), k -> new HashSet<>());
                JsonArray list = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("tasks")) {
                    JsonObject t = e.getAsJsonObject().deepCopy();
                    boolean c = done.contains(t.get("taskId").getAsInt());
                    t.addProperty("progress", c ? t.get("target").getAsInt() : 0);
                    t.addProperty("progressDesc", (c ? t.get("target").getAsInt() : 0) + "/" + t.get("target").getAsInt());
                    t.addProperty("completed", c);
                    t.addProperty("reward", c);
                    list.add(t);
                }
                return list.toString();
            }
            case "/v5/activity/task/calculate": {
                Set<Integer> done = completedTasks.computeIfAbsent(user(ex).get("id").getAsLong(), k -> new HashSet<>());
                if (req.has("taskIdList") && req.get("taskIdList").isJsonArray())
                    for (JsonElement e : req.getAsJsonArray("taskIdList")) done.add(e.getAsInt());
                return true;
            }
            case "/v1/user/red_dot/query": {
                Map<Integer, JsonObject> dots = redDots.computeIfAbsent(user(ex).get("id").getAsLong(), k -> new TreeMap<>());
                JsonArray out = new JsonArray();
                for (JsonElement sn : req.has("snList") ? req.getAsJsonArray("snList") : new JsonArray())
                    if (dots.containsKey(sn.getAsInt())) out.add(dots.get(sn.getAsInt()));
                return out;
            }
            case "/v1/user/red_dot/update": {
                redDots.computeIfAbsent(user(ex).get("id").getAsLong(), k -> new TreeMap<>()).put(req.get("sn").getAsInt(), req);
                return req;
            }
            case "/v1/user/check_upgrade": return data.get("upgrade");
            case "/v1/user/getLoginDeviceList": {
                long uid = user(ex).get("id").getAsLong();
                JsonArray out = new JsonArray();
                for (Session s : sessions.values()) {
                    if (s.uid != uid) continue;
                    JsonObject d = new JsonObject();
                    d.addProperty("id", s.id);
                    d.addProperty("deviceBrand", s.brand);
                    d.addProperty("deviceModel", s.model);
                    d.addProperty("platform", s.platform);
                    d.addProperty("platformVersion", s.platformVersion);
                    d.addProperty("loginTime", s.loginTime);
                    d.addProperty("me", s.token.equals(token(ex)));
                    out.add(d);
                }
                return out;
            }
            case "/v1/user/kickOneDevice": {
                long uid = user(ex).get("id").getAsLong(), id = req.get("id").getAsLong();
                return sessions.values().removeIf(s -> s.uid == uid && s.id == id);
            }
            case "/v1/user/kickAllDevice": {
                long uid = user(ex).get("id").getAsLong();
                String me = token(ex);
                sessions.values().removeIf(s -> s.uid == uid && !s.token.equals(me));
                return true;
            }
            // ---- vip
            case "/v1/vip/productList": user(ex); return data.get("products");
            case "/v1/vip/order": {
                JsonObject u = user(ex);
                String sn = need(req, "productSn");
                JsonObject product = null;
                for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("products").entrySet())
                    for (JsonElement p : e.getValue().getAsJsonArray()) if (sn.equals(str(p.getAsJsonObject(), "sn"))) product = p.getAsJsonObject();
                if (product == null) throw new Reply(5, "商品不存在");
                String orderNo = "O" + (nextId++);
                JsonObject o = new JsonObject();
                o.addProperty("orderNo", orderNo);
                o.addProperty("uid", u.get("id").getAsLong());
                o.addProperty("productSn", sn);
                o.addProperty("days", product.get("days").getAsInt());
                o.addProperty("paid", false);
                orders.put(orderNo, o);
                JsonObject res = new JsonObject();
                res.addProperty("orderNo", orderNo);
                res.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
                return res;
            }
            case "/v1/vip/benefits": return benefits(user(ex));
            case "/v1/vip/benefits/usage": {
                long uid = user(ex).get("id").getAsLong();
                int type = req.get("type").getAsInt();
                Map<Integer, String> usage = usageOf(uid);
                String use = str(req, "usage");
                if ((type == 3 || type == 4) && usage.containsKey(type)) { // the day's documents: each sn once, as the app's encodeUsage keeps them
                    Set<String> sns = new LinkedHashSet<>(Arrays.asList(usage.get(type).split(";")));
                    sns.addAll(Arrays.asList(use.split(";")));
                    use = String.join(";", sns);
                }
                usage.put(type, use);
                return true;
            }
            // ---- files
            case "/v1/file/img/preSignedURL4Upload": {
                JsonObject u = user(ex);
                JsonObject p = u.getAsJsonObject("preferences");
                if (usedSpace(u) >= p.get("totalSpace").getAsLong()) throw new Reply(11, "存储空间不足");
                String key = query(ex, "key");
                if (key == null || key.isEmpty() || key.contains("/")) throw new Reply(5, "key");
                return preSigned("/v1/file/upload/" + key, key);
            }
            case "/v5/file/export": {
                user(ex);
                String type = need(req, "type");
                StringBuilder text = new StringBuilder();
                JsonObject doc = req.getAsJsonObject("doc");
                if (doc != null && str(doc, "title") != null) text.append(str(doc, "title")).append('\n');
                List<JsonObject> list = new ArrayList<>();
                if (req.has("nodeList")) for (JsonElement e : req.getAsJsonArray("nodeList")) list.add(e.getAsJsonObject());
                list.sort(Comparator.comparingInt(o -> o.has("no") ? o.get("no").getAsInt() : 0));
                for (JsonObject n : list) if (n.has("type") && n.get("type").getAsInt() != 1) text.append(plain(str(n, "content"))).append('\n');
                String name = "export-" + (nextId++) + (type.equals("pdf") ? ".pdf" : ".doc");
                files.put(name, type.equals("pdf") ? Exports.pdf(text.toString()) : Exports.word(text.toString()));
                return preSigned("/v1/file/download/" + name, name);
            }
            // ---- messages
            case "/v1/msg/getNotifications": {
                List<JsonObject> all = messagesOf(user(ex));
                int from = str(req, "anchor") == null || str(req, "anchor").isEmpty() ? 0 : Integer.parseInt(str(req, "anchor"));
                int limit = req.has("limit") ? req.get("limit").getAsInt() : 20;
                JsonArray list = new JsonArray();
                for (int i = from; i < Math.min(all.size(), from + limit); i++) list.add(all.get(i));
                JsonObject page = new JsonObject();
                page.addProperty("anchor", String.valueOf(from + list.size()));
                page.addProperty("end", from + list.size() >= all.size());
                page.add("list", list);
                return page;
            }
            case "/v1/msg/clickNotifications":
            case "/v1/msg/readNotifications": {
                Set<Long> ids = ids(req);
                for (JsonObject m : messagesOf(user(ex))) if (ids.isEmpty() || ids.contains(m.get("id").getAsLong())) m.addProperty("ack", 1);
                return true;
            }
            case "/v1/msg/clearNotifications": {
                Set<Long> ids = ids(req);
                messagesOf(user(ex)).removeIf(m -> ids.isEmpty() || ids.contains(m.get("id").getAsLong()));
                return true;
            }
            case "/v1/msg/existNotifications": return messagesOf(user(ex)).stream().anyMatch(m -> m.get("ack").getAsInt() == 0);
            case "/v5/event/submit_day_event": {
                // Events come before sign-in too (the guide's), so they are kept with uid 0 then.
                Session s = sessions.get(token(ex));
                req.addProperty("uid", s == null ? 0 : s.uid); events.add(req); return true;
            }
            default: return DocsRoutes.route(this, ex, path, req);
        }
    }

    // ---- helpers shared with DocsRoutes

    JsonObject user(HttpExchange ex) {
        Session s = sessions.get(token(ex));
        JsonObject u = s == null ? null : users.get(s.uid);
        if (u == null) throw new Reply(401, "登录已过期");
        return u;
    }

    static String token(HttpExchange ex) { String t = ex.getRequestHeaders().getFirst("jt"); return t == null ? "" : t; }

    static String query(HttpExchange ex, String key) {
        String q = ex.getRequestURI().getRawQuery();
        if (q == null) return null;
        for (String kv : q.split("&")) {
            String[] p = kv.split("=", 2);
            if (p[0].equals(key)) return java.net.URLDecoder.decode(p.length > 1 ? p[1] : "", StandardCharsets.UTF_8);
        }
        return null;
    }

    static String str(JsonObject o, String k) { return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null; }

    static String need(JsonObject o, String k) {
        String v = str(o, k);
        if (v == null || v.isEmpty()) throw new Reply(5, "缺少参数 " + k);
        return v;
    }

    public JsonObject byPhone(String phone) {
        return users.values().stream().filter(u -> phone.equals(str(u, "phone"))).findFirst().orElse(null);
    }

    void checkCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) throw new Reply(9, "验证码错误");
        codes.remove(phone);
    }

    JsonObject newUser(String phone) {
        JsonObject u = new JsonObject();
        long uid = nextUid++;
        u.addProperty("id", uid);
        u.addProperty("phone", phone);
        u.addProperty("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        u.addProperty("ct", System.currentTimeMillis());
        JsonObject p = new JsonObject();
        p.addProperty("totalSpace", data.get("freeSpace").getAsLong());
        p.addProperty("usedSpace", 0L);
        u.add("preferences", p);
        users.put(uid, u);
        List<JsonObject> ms = messagesOf(u);
        for (JsonElement e : data.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("id", nextId++);
            m.addProperty("ack", 0);
            m.addProperty("date", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            ms.add(m);
        }
        return u;
    }

    List<JsonObject> messagesOf(JsonObject u) { return messages.computeIfAbsent(u.get("id").getAsLong(), k -> new ArrayList<>()); }

    static Set<Long> ids(JsonObject req) {
        Set<Long> ids = new HashSet<>();
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            if (e.getValue().isJsonArray()) for (JsonElement i : e.getValue().getAsJsonArray()) ids.add(i.getAsLong());
            else if (e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isNumber()) ids.add(e.getValue().getAsLong());
        }
        return ids;
    }

    JsonObject login(HttpExchange ex, JsonObject u) {
        Session s = new Session();
        s.id = nextId++;
        s.uid = u.get("id").getAsLong();
        byte[] t = new byte[16];
        random.nextBytes(t);
        s.token = HexFormat.of().formatHex(t);
        s.platform = Optional.ofNullable(ex.getRequestHeaders().getFirst("platform")).orElse("android");
        s.loginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        JsonObject device = device(ex.getRequestHeaders().getFirst("x-device"));
        s.brand = str(device, "brand");
        s.model = str(device, "model");
        s.platformVersion = str(device, "pfv");
        sessions.put(s.token, s);
        return userRes(u, s.token);
    }

    /** The device header is Base64 of the gzip of a JSON object. */
    static JsonObject device(String header) {
        if (header == null || header.isEmpty()) return new JsonObject();
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(header)))) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            return new JsonObject();
        }
    }

    JsonObject userRes(JsonObject u, String token) {
        JsonObject r = u.deepCopy();
        r.addProperty("token", token);
        r.addProperty("tokenExpire", System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
        r.addProperty("hasPwd", passwords.containsKey(str(u, "id")));
        JsonObject p = r.getAsJsonObject("preferences");
        long uid = u.get("id").getAsLong();
        p.addProperty("usedSpace", usedSpace(u));
        p.addProperty("docs", docsOf(uid).values().stream().filter(d -> d.has("type") && d.get("type").getAsInt() == 0 && deleted(d) == 0).count());
        p.addProperty("words", docsOf(uid).values().stream().filter(d -> deleted(d) == 0 && d.has("words")).mapToLong(d -> d.get("words").getAsLong()).sum());
        JsonArray done = new JsonArray();
        completedTasks.getOrDefault(uid, Set.of()).forEach(done::add);
        p.add("completedSpaceTaskList", done);
        return r;
    }

    static int deleted(JsonObject o) { return o.has("deleted") && !o.get("deleted").isJsonNull() ? o.get("deleted").getAsInt() : 0; }

    long usedSpace(JsonObject u) {
        long uid = u.get("id").getAsLong(), n = 0;
        for (JsonObject node : nodesOf(uid).values()) n += node.has("content") ? str(node, "content").length() : 0;
        for (Map.Entry<String, byte[]> f : files.entrySet()) if (f.getKey().startsWith(uid + "-") || f.getKey().contains("-" + uid + "-")) n += f.getValue().length;
        return n;
    }

    JsonArray benefits(JsonObject u) {
        long uid = u.get("id").getAsLong();
        boolean vip = isVip(u);
        Map<Integer, String> usage = usageOf(uid);
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("benefits")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            int type = b.get("type").getAsInt();
            long total = b.remove(vip ? "vipTotal" : "total").getAsLong();
            b.remove(vip ? "total" : "vipTotal");
            long used;
            String use = usage.getOrDefault(type, "");
            if (type == 1) used = usedSpace(u);
            else if (type == 9) used = docsOf(uid).values().stream().filter(d -> d.has("type") && d.get("type").getAsInt() == 0 && deleted(d) == 0).count();
            else if (type == 3 || type == 4) used = use.isEmpty() ? 0 : use.split(";").length;
            else used = use.isEmpty() ? 0 : Long.parseLong(use);
            b.addProperty("total", total);
            b.addProperty("used", used);
            b.addProperty("usage", use);
            b.addProperty("totalDesc", total >= 999999999L ? "无限" : type == 1 ? size(total) : String.valueOf(total));
            b.addProperty("usedDesc", type == 1 ? size(used) : String.valueOf(used));
            b.addProperty("percent", total >= 999999999L || total == 0 ? "0%" : Math.min(100, used * 100 / total) + "%");
            out.add(b);
        }
        return out;
    }

    /** The usage reported today; a new day starts empty. */
    Map<Integer, String> usageOf(long uid) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (!today.equals(usageDay.put(uid, today))) benefitUsage.remove(uid);
        return benefitUsage.computeIfAbsent(uid, k -> new HashMap<>());
    }

    /** A size as the storage page shows it: 128 B, 1.5 K, 100 M (steps of 1024, one decimal at most). */
    static String size(long bytes) {
        if (bytes <= 0) return "0 B";
        String[] units = {"B", "K", "M", "G", "T"};
        int i = 0;
        double v = bytes;
        while (v >= 1024 && i < units.length - 1) { v /= 1024; i++; }
        return i == 0 ? bytes + " B" : new java.text.DecimalFormat("#.#").format(v) + " " + units[i];
    }

    static boolean isVip(JsonObject u) {
        String exp = str(u, "vipExpire");
        return exp != null && exp.compareTo(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) >= 0;
    }

    JsonObject preSigned(String path, String name) {
        JsonObject p = new JsonObject();
        p.addProperty("url", "http://127.0.0.1:" + http.getAddress().getPort() + path);
        p.addProperty("filename", name);
        p.addProperty("expire", System.currentTimeMillis() + 3600_000L);
        return p;
    }

    /** Node content is Base64 of the gzip of the text; anything else is taken as the text itself. */
    static String plain(String content) {
        if (content == null) return "";
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(content)))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return content;
        }
    }

    /** Runs the server on its own: java ... stubserver.StubServer [port] */
    public static void main(String[] args) throws Exception {
        StubServer s = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8088).start();
        System.out.println("[stub] serving on " + s.baseUrl());
    }
}
