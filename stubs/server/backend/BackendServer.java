// Stand-in for the app's own backend (the "/server/" host that app/net/ApiService.java calls; that host
// can't be reached here): a small working replacement on loopback, built on the JDK's HTTP server and Gson.
// It serves the endpoints the app calls, keeps its data in memory and answers from it, in the envelope the
// callers read: {code: 0, msg, isSuccess: true, isError: false, data, timestamp} on success,
// {code != 0, msg, isSuccess: false, isError: true} on failure (HTTP 200; unknown paths get HTTP 404).
// Paths are served both at the root and under "server/", so the base URL may be url() or url() + "server/".
//
// Start: BackendServer.start(port, 0 = free) in a test, or main [port, default 8080], which prints url().
//
// Rules it keeps:
// - Authorization header: the token a login answered; it names the member of every authed call (the
//   userId header is not checked). No or unknown token: code 401 "请先登录".
// - Sign-in: phoneValidCode issues a 6-digit code for the phone (answered as data, readable with
//   codeFor); phoneCodeLogin takes that code once, signing in the phone's member or registering a new
//   one. Password login (api/member/login) compares the password string exactly as sent (the app sends
//   DensityUtil.encodePassword(pwd)) with the one stored: addMember stores what the test gives; a member
//   with none stored (registered by code or one-click) keeps the first password it signs in with.
//   One-click: getNumber maps the Umeng token to a phone (the first 11-digit run "1xxxxxxxxxx" in the
//   token) and phoneFastLogin accepts that phone once.
//   Every login answers data {careMember, token, imToken}.
// - unSubscribe deletes the member with the given phone and all it owns, only when it is the signed-in one.
// - Payment (WXPaymentOrderMall, aliPayMallOrder) records the order and answers unpaid (a failure).
//   Membership and capacity change only through setMemberVip / setCapacity, called by a test.
//   Capacity is in bytes (free: 100 MB; -1 = unlimited, as while VIP); use = sum of the member's mark sizes;
//   an upload that would pass the capacity is refused.
// - Friends: a request (addFriends) waits until its receiver reviews it (reviewFriendsApply: true befriends, false
//   drops it) or a test calls befriend(a, b). What member A lets friend B see
//   is A's per-friend flag (markFlag/positionFlag/tripFlag/consumeFlag, edited by editFriends*Flag; set for
//   all friends at once by config/set*Flag); friends see only open marks and trips (isOpen 1).
// - Every trip answered carries shareUri (url() + "share/trip/<id>") and a shareDesc of its name, distance and duration.
// - Uploaded files (multipart) are kept and served at url() + "files/<name>", the url the answer gives.
// - Every request is recorded: requests() gives (method, path, query, body, Authorization header).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    /** One request as it arrived: method, decoded path, decoded query (or null), body text, Authorization (or null). */
    public record Received(String method, String path, String query, String body, String auth) {}

    static final long FREE_CAPACITY = 100L << 20, DAY = 86_400_000L;
    static final String[] FLAGS = {"Mark", "Position", "Trip", "Consume"};
    static final Gson GSON = new Gson();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    interface Handler { Object run(Req r); }

    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
        Fail(String msg) { this(1, msg); }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Handler> routes = new HashMap<>();
    private final List<Received> received = new ArrayList<>();
    private final Random rnd = new Random();
    private int nextId = 1;

    private final Map<Integer, JsonObject> members = new LinkedHashMap<>(), configs = new HashMap<>(),
            marks = new LinkedHashMap<>(), consumes = new LinkedHashMap<>(), trips = new LinkedHashMap<>(),
            signposts = new LinkedHashMap<>();
    private final List<JsonObject> positions = new ArrayList<>(), requests = new ArrayList<>(),
            crashes = new ArrayList<>(), orders = new ArrayList<>();
    /** "owner:viewer" -> what owner lets viewer see (the four flags) and owner's remark for viewer. */
    private final Map<String, JsonObject> relations = new HashMap<>();
    private final Map<Integer, double[]> here = new HashMap<>();
    /** member id -> {capacity, vipStart, vipEnd} (millis). */
    private final Map<Integer, long[]> equity = new HashMap<>();
    private final Map<Integer, String> passwords = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>(),
            fileTypes = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Set<String> verifiedPhones = new HashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final JsonArray plans = new JsonArray();
    private int version;
    private String download = "";

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stand-in"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        plan(1, "月度会员", "18", 30, "会员期间云空间不限", 30);
        plan(2, "年度会员", "168", 360, "会员期间云空间不限", 365);
        routes();
    }

    /** Starts the stand-in on 127.0.0.1 at the port (0: a free one). */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.url());
        Thread.currentThread().join();
    }

    /** The base URL to give the app (-Dzainaer.baseUrl / ApiClient.BASE_URL), e.g. http://127.0.0.1:8080/ */
    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    // ---- calls for tests (the app never reaches these) ----

    public synchronized List<Received> requests() { return new ArrayList<>(received); }

    /** Registers a member; the password is stored as given (compare: what the app sends). */
    public synchronized int addMember(String phone, String password, String nickName) {
        JsonObject m = register(phone);
        if (nickName != null) m.addProperty("nickName", nickName);
        if (password != null) passwords.put(id(m), password);
        return id(m);
    }

    /** The last sign-in code issued for the phone and not used yet, or null. */
    public synchronized String codeFor(String phone) { return codes.get(phone); }

    /** Makes the member VIP for the given days from now (unlimited capacity meanwhile); 0 ends it. */
    public synchronized void setMemberVip(int memberId, int days) {
        long[] e = equity(memberId);
        e[1] = millis();
        e[2] = e[1] + days * DAY;
    }

    /** Sets the member's cloud capacity in bytes (-1 = unlimited). */
    public synchronized void setCapacity(int memberId, long bytes) { equity(memberId)[0] = bytes; }

    /** Makes a and b friends (what accepting a request does); pending requests between them go. */
    public synchronized void befriend(int a, int b) {
        requests.removeIf(q -> ni(q, "from") == a && ni(q, "to") == b || ni(q, "from") == b && ni(q, "to") == a);
        link(a, b);
        link(b, a);
    }

    /** Sets the version getVersion answers, with the APK served at its download address (apk may be null). */
    public synchronized void setVersion(int version, byte[] apk) {
        this.version = version;
        if (apk != null) {
            files.put("app-" + version + ".apk", apk);
            fileTypes.put("app-" + version + ".apk", "application/vnd.android.package-archive");
            download = url() + "files/app-" + version + ".apk";
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = ex.getRequestBody().readAllBytes();
            boolean multipart = type != null && type.startsWith("multipart/");
            synchronized (this) {
                received.add(new Received(method, path, ex.getRequestURI().getQuery(),
                        multipart ? "[multipart " + body.length + " bytes]" : new String(body, StandardCharsets.UTF_8),
                        ex.getRequestHeaders().getFirst("Authorization")));
            }
            int f = path.lastIndexOf("/files/");
            if (method.equals("GET") && f >= 0) {
                String name = path.substring(f + 7);
                byte[] data;
                synchronized (this) { data = files.get(name); }
                if (data == null) { reply(ex, 404, "text/plain", "no such file".getBytes()); return; }
                reply(ex, 200, fileTypes.getOrDefault(name, "application/octet-stream"), data);
                return;
            }
            String p = path.replaceFirst("^/+", "").replaceFirst("^server/", "");
            Handler h = routes.get(method + " " + p);
            JsonObject env;
            if (h == null) {
                env = failure(404, "no such endpoint: " + p);
            } else {
                try {
                    Req r = new Req(ex, body, type, multipart);
                    synchronized (this) { env = success(h.run(r)); }
                } catch (Fail e) {
                    env = failure(e.code, e.getMessage());
                } catch (RuntimeException e) {
                    env = failure(500, String.valueOf(e));
                }
            }
            reply(ex, h == null ? 404 : 200, "application/json;charset=UTF-8", env.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
    }

    private static JsonObject success(Object data) {
        JsonObject o = failure(0, "操作成功");
        put(o, "isSuccess", true, "isError", false);
        return data == null ? o : put(o, "data", data);
    }

    private static JsonObject failure(int code, String msg) {
        return put(new JsonObject(), "code", code, "msg", msg, "isSuccess", false, "isError", true, "timestamp", millis());
    }

    /** Sets key/value pairs on o (JsonElements as they are, other values through Gson). */
    private static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** A request's parameters (query and form fields), body and sender. */
    final class Req {
        final Map<String, List<String>> params = new HashMap<>();
        final String body, type, token;
        final byte[] raw;

        Req(HttpExchange ex, byte[] raw, String type, boolean multipart) {
            this.raw = raw;
            this.type = type;
            this.token = ex.getRequestHeaders().getFirst("Authorization");
            body = multipart ? "" : new String(raw, StandardCharsets.UTF_8);
            parse(ex.getRequestURI().getRawQuery());
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) parse(body);
        }

        private void parse(String q) {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                int e = kv.indexOf('=');
                String k = URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), StandardCharsets.UTF_8);
                params.computeIfAbsent(k, x -> new ArrayList<>()).add(e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8));
            }
        }

        boolean has(String k) { return s(k) != null && !s(k).isEmpty(); }
        String s(String k) { List<String> v = params.get(k); return v == null ? null : v.get(0); }
        String need(String k) { if (!has(k)) throw new Fail("缺少参数 " + k); return s(k); }
        double d(String k) { try { return Double.parseDouble(need(k)); } catch (NumberFormatException e) { throw new Fail("参数无效 " + k); } }
        int i(String k) { return (int) d(k); }
        List<String> strs(String k) { return params.getOrDefault(k, List.of()); }
        List<Integer> ints(String k) {
            List<Integer> out = new ArrayList<>();
            for (String v : strs(k)) for (String x : v.split(",")) if (!x.isBlank()) out.add((int) Double.parseDouble(x.trim()));
            return out;
        }
        JsonElement json() { try { return JsonParser.parseString(body); } catch (RuntimeException e) { throw new Fail("请求体无效"); } }
        JsonObject obj() { JsonElement j = json(); if (!j.isJsonObject()) throw new Fail("请求体无效"); return j.getAsJsonObject(); }
        int me() {
            Integer id = token == null ? null : tokens.get(token);
            if (id == null || !members.containsKey(id)) throw new Fail(401, "请先登录");
            return id;
        }
    }

    private void get(String path, Handler h) { routes.put("GET " + path, h); }
    private void post(String path, Handler h) { routes.put("POST " + path, h); }

    // ---- the endpoints ----

    private void routes() {
        // LoginApi
        get("api/member/phoneValidCode", r -> {
            String code = String.format("%06d", rnd.nextInt(1_000_000));
            codes.put(r.need("phone"), code);
            return code;
        });
        get("api/ymPush/request/getNumber", r -> {
            Matcher m = Pattern.compile("1\\d{10}").matcher(r.need("token"));
            if (!m.find()) throw new Fail("一键登录校验失败");
            String phone = m.group();
            verifiedPhones.add(phone);
            return phone;
        });
        get("api/member/login", r -> {
            JsonObject m = byPhone(r.need("phone"));
            if (m == null) throw new Fail("账号不存在");
            String stored = passwords.putIfAbsent(id(m), r.need("password"));
            if (stored != null && !stored.equals(r.s("password"))) throw new Fail("密码错误");
            return signIn(m);
        });
        get("api/member/phoneCodeLogin", r -> {
            String phone = r.need("phone");
            if (!Objects.equals(codes.get(phone), r.s("code"))) throw new Fail("验证码错误");
            codes.remove(phone);
            return signIn(byPhoneOrNew(phone));
        });
        post("api/member/phoneFastLogin", r -> {
            String phone = str(r.obj(), "phone");
            if (phone == null || !verifiedPhones.remove(phone)) throw new Fail("一键登录校验失败");
            return signIn(byPhoneOrNew(phone));
        });
        get("api/member/unSubscribe", r -> {
            int me = r.me();
            if (!Objects.equals(str(members.get(me), "phone"), r.need("phone"))) throw new Fail("手机号与账号不符");
            deleteMember(me);
            return true;
        });
        post("api/file/upload/fileUpload", r -> upload(r, false));
        post("api/file/upload/videoFileUpload", r -> upload(r, true));

        // MemberApi: marks
        get("api/member/mark/batchMarkMerge", r -> merge(marks, r));
        post("api/member/mark/saveCareMark", r -> putMark(r.obj(), r.me()).get("id"));
        get("api/member/mark/batchUpdateMarkFolder", r -> {
            ownIn(marks, r.ints("idList"), r.me()).forEach(m -> m.addProperty("folder", r.s("folder")));
            return true;
        });
        get("api/member/mark/updateMemberPositioning", r -> { here.put(r.me(), new double[]{r.d("latitude"), r.d("longitude")}); return null; });
        get("api/member/mark/queryMyMarkList", r -> {
            int me = r.me();
            String folder = r.s("folder");
            return put(new JsonObject(), "markList", arr(desc(filter(mine(marks, me), m -> folder == null || folder.equals(str(m, "folder"))), "timestamp")),
                    "signpostList", arr(folder == null ? mine(signposts, me) : List.of()));
        });
        get("api/member/mark/queryMarkDetailsAndFriendsAuth", r -> {
            int me = r.me();
            JsonObject m = marks.get(r.i("id"));
            if (m == null) throw new Fail("标注不存在");
            int owner = ni(m, "memberId");
            boolean ok = owner == me || ni(m, "isOpen") == 1 && allowed(owner, me, "markFlag");
            return put(new JsonObject(), "friendsAuth", ok ? 1 : 0, "careMark", ok ? m.deepCopy() : null);
        });
        get("api/member/mark/queryMyMarkBrowseList", r -> {
            String cursor = r.s("markDate");
            int limit = r.has("limit") ? r.i("limit") : 0;
            TreeMap<String, List<JsonObject>> days = new TreeMap<>(Comparator.reverseOrder());
            for (JsonObject m : mine(marks, r.me())) {
                String day = str(m, "markDate");
                if (cursor == null || cursor.isEmpty() || day.compareTo(cursor) < 0) days.computeIfAbsent(day, k -> new ArrayList<>()).add(m);
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> e : days.entrySet()) {
                if (limit > 0 && out.size() >= limit) break;
                out.add(put(new JsonObject(), "total", put(counts(new JsonObject(), e.getValue()), "markDate", e.getKey()),
                        "markList", arr(desc(e.getValue(), "timestamp"))));
            }
            return out;
        });
        get("api/member/mark/queryMarkDetailsByFolder", r -> {
            String folder = r.need("folder");
            List<JsonObject> in = filter(mine(marks, r.me()), m -> inFolder(m, folder));
            return put(counts(new JsonObject(), in), "space", size(in));
        });
        get("api/member/mark/batchDelMarkById", r -> removeOwn(marks, r.ints("idList"), r.me()));
        get("api/member/mark/delCareMarkById", r -> removeOwn(marks, List.of(r.i("id")), r.me()));
        get("api/member/mark/batchDelMarkByFolder", r -> {
            int me = r.me();
            List<String> fs = r.strs("folderList");
            marks.values().removeIf(m -> ni(m, "memberId") == me && fs.stream().anyMatch(f -> inFolder(m, f)));
            return null;
        });
        get("api/member/mark/queryMarkIsOpenStatus", r -> {
            List<JsonObject> in = ownIn(marks, r.ints("idList"), r.me());
            long open = in.stream().filter(m -> ni(m, "isOpen") == 1).count();
            return open == 0 ? 1 : open == in.size() ? 3 : 2;
        });
        get("api/member/mark/batchUpdateIsOpen", r -> {
            int v = r.i("isOpen");
            ownIn(marks, r.ints("idList"), r.me()).forEach(m -> m.addProperty("isOpen", v));
            return true;
        });
        post("api/member/mark/batchUploadPositioning", r -> {
            int me = r.me();
            JsonElement list = r.obj().get("dtoList");
            for (JsonElement e : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
                JsonObject p = e.getAsJsonObject(), t = trips.get(ni(p, "tripId"));
                if (t == null || ni(t, "memberId") != me) continue;
                positions.add(put(new JsonObject(), "latitude", num(p, "latitude"), "longitude", num(p, "longitude"), "sateliteNum", ni(p, "gps"),
                        "createTime", str(p, "createTime") != null ? str(p, "createTime") : now(), "tripId", id(t), "memberId", me));
                here.put(me, new double[]{num(p, "latitude"), num(p, "longitude")});
            }
            return null;
        });
        post("api/member/mark/updateCareMark", r -> {
            JsonObject b = r.obj(), m = own(marks, ni(b, "id"), r.me(), "标注");
            b.entrySet().forEach(e -> { if (!e.getKey().equals("memberId")) m.add(e.getKey(), e.getValue()); });
            normalize(m);
            return true;
        });
        post("api/member/mark/batchSaveCareMark", r -> {
            int me = r.me();
            JsonArray out = new JsonArray();
            JsonElement list = r.json();
            if (!list.isJsonArray()) throw new Fail("请求体无效");
            for (JsonElement e : list.getAsJsonArray()) out.add(putMark(e.getAsJsonObject(), me).deepCopy());
            return out;
        });
        get("api/member/mark/findMyConsumeList", r -> consumeList(mine(consumes, r.me())));

        // MemberApi: consumes
        get("api/member/consume/batchConsumeMerge", r -> merge(consumes, r));
        post("api/member/consume/saveMemberConsume", r -> {
            JsonObject c = r.obj().deepCopy();
            int id = nextId++;
            put(c, "id", id, "memberId", r.me());
            if (str(c, "createTime") == null) c.addProperty("createTime", now());
            if (str(c, "consumeTime") == null) c.addProperty("consumeTime", str(c, "createTime"));
            consumes.put(id, c);
            return id;
        });
        get("api/member/consume/batchDelConsume", r -> removeOwn(consumes, r.ints("idList"), r.me()));

        // MemberApi: trips
        post("api/member/trip/saveCareTrip", r -> {
            JsonObject t = r.obj().deepCopy();
            int id = nextId++;
            if (str(t, "tripName") == null && str(t, "name") != null) t.add("tripName", t.get("name"));
            put(t, "id", id, "memberId", r.me(), "status", 0, "suspend", false, "del", 0, "createTime", now());
            if (!t.has("isOpen")) t.addProperty("isOpen", 1);
            trips.put(id, t);
            return tripView(t, false);
        });
        get("api/member/trip/editTripSuspend", r -> {
            JsonObject t = own(trips, r.i("id"), r.me(), "轨迹");
            t.addProperty("suspend", !t.has("suspend") || !t.get("suspend").getAsBoolean());
            return tripView(t, false);
        });
        get("api/member/trip/updateTripFolderName", r -> {
            String old = r.need("oldFolder"), to = r.need("newFolder");
            mine(trips, r.me()).stream().filter(t -> old.equals(str(t, "folder"))).forEach(t -> t.addProperty("folder", to));
            return null;
        });
        get("api/member/trip/updateTripFolder", r -> {
            ownIn(trips, r.ints("idList"), r.me()).forEach(t -> t.addProperty("folder", r.s("folder")));
            return null;
        });
        get("api/member/trip/getFolderCareTripList", r -> {
            String folder = r.need("folder");
            return views(filter(mine(trips, r.me()), t -> folder.equals(str(t, "folder"))), false);
        });
        get("api/member/trip/updateTripFolderIsOpen", r -> {
            List<String> fs = Arrays.asList(r.need("folder").split(","));
            int v = r.i("isOpen");
            mine(trips, r.me()).stream().filter(t -> fs.contains(str(t, "folder"))).forEach(t -> t.addProperty("isOpen", v));
            return null;
        });
        get("api/member/trip/tripDetailList", r -> tripDetail(r.me(), trips.get(r.i("id"))));
        get("api/member/trip/getTripList", r -> tripPage(mine(trips, r.me()), r, false));
        get("api/member/trip/getTripListNew", r -> tripPage(mine(trips, r.me()), r, false));
        get("api/member/trip/updateTripName", r -> { own(trips, r.i("id"), r.me(), "轨迹").addProperty("tripName", r.need("tripName")); return null; });
        get("api/member/trip/batchUpdateIsOpenTrip", r -> {
            int v = r.i("isOpen");
            ownIn(trips, r.ints("idList"), r.me()).forEach(t -> t.addProperty("isOpen", v));
            return null;
        });
        get("api/member/trip/batchDelTrip", r -> {
            List<Integer> ids = ownIn(trips, r.ints("idList"), r.me()).stream().map(BackendServer::id).toList();
            trips.keySet().removeAll(ids);
            positions.removeIf(p -> ids.contains(ni(p, "tripId")));
            signposts.values().removeIf(s -> ids.contains(ni(s, "tripId")));
            return null;
        });
        get("api/member/trip/delTripSignpostById", r -> removeOwn(signposts, List.of(r.i("id")), r.me()));
        get("api/member/trip/updateTripSignpostName", r -> {
            JsonObject s = own(signposts, r.i("id"), r.me(), "路标");
            s.addProperty("name", r.need("name"));
            return s.deepCopy();
        });
        post("api/member/trip/saveCareTripSignpost", r -> {
            JsonObject b = r.obj();
            int me = r.me(), id = nextId++;
            if (str(b, "name") == null || str(b, "name").isBlank()) throw new Fail("路标不能为空");
            JsonObject s = put(new JsonObject(), "id", id, "name", str(b, "name"), "latitude", num(b, "latitude"), "longitude", num(b, "longitude"),
                    "tripId", ni(b, "tripId"), "type", ni(b, "type"), "memberId", me, "addUserId", me,
                    "headImg", members.get(me).get("headImg"), "createTime", now());
            signposts.put(id, s);
            return s.deepCopy();
        });
        get("api/member/trip/getTripConsumeList", r -> {
            int me = r.me(), trip = id(own(trips, r.i("tripId"), me, "轨迹"));
            return consumeList(filter(mine(consumes, me), c -> ni(c, "tripId") == trip));
        });
        get("api/member/trip/openCareTrip", r -> {
            JsonObject t = own(trips, r.i("id"), r.me(), "轨迹");
            put(t, "status", 1, "suspend", false, "gps", r.i("gps"), "startTime", now(),
                    "startLatitude", r.d("startLatitude"), "startLongitude", r.d("startLongitude"));
            return tripView(t, false);
        });
        get("api/member/trip/endCareTrip", r -> {
            JsonObject t = own(trips, r.i("id"), r.me(), "轨迹");
            if (ni(t, "status") != 1) throw new Fail("轨迹未开始");
            put(t, "status", 2, "suspend", false, "endTime", now(), "endLatitude", r.d("endLatitude"), "endLongitude", r.d("endLongitude"));
            return tripView(t, false);
        });

        // MemberApi: friends
        get("api/member/friend/delFriends", r -> {
            int me = r.me(), f = r.i("friendsId");
            friendOf(me, f);
            relations.remove(me + ":" + f);
            relations.remove(f + ":" + me);
            return null;
        });
        get("api/member/friend/addFriends", r -> {
            int me = r.me(), f = r.i("friendId");
            if (f == me || !members.containsKey(f)) throw new Fail("用户不存在");
            if (relations.containsKey(me + ":" + f)) throw new Fail("你们已经是好友");
            requests.removeIf(q -> ni(q, "from") == me && ni(q, "to") == f);
            requests.add(put(new JsonObject(), "id", nextId++, "from", me, "to", f, "message", r.s("message"), "createTime", now()));
            configs.get(f).addProperty("friendsMsgFlag", 1);
            return null;
        });
        get("api/member/friend/reviewFriendsApply", r -> {
            int me = r.me(), f = r.i("friendsId");
            if (requests.stream().noneMatch(q -> ni(q, "from") == f && ni(q, "to") == me)) throw new Fail("好友申请不存在");
            if (Boolean.parseBoolean(r.need("result"))) befriend(me, f);
            else requests.removeIf(q -> ni(q, "from") == f && ni(q, "to") == me);
            return null;
        });
        get("api/member/friend/editNickName", r -> {
            int me = r.me(), f = r.i("friendsId");
            friendOf(me, f).addProperty("notes", r.s("nickName"));
            return friendBean(me, f);
        });
        for (String k : FLAGS) {
            String flag = k.toLowerCase() + "Flag";
            get("api/member/friend/editFriends" + k + "Flag", r -> {
                friendOf(r.me(), r.i("friendsId")).addProperty(flag, r.i(flag) == 1 ? 1 : 0);
                return null;
            });
            post("api/member/config/set" + k + "Flag", r -> {
                int me = r.me(), v = r.i(flag) == 1 ? 1 : 0;
                configs.get(me).addProperty(flag, v);
                relations.forEach((key, rel) -> { if (key.startsWith(me + ":")) rel.addProperty(flag, v); });
                return null;
            });
        }
        get("api/member/friend/queryFriendPhone", r -> {
            r.me();
            JsonObject m = byPhone(r.need("phone"));
            if (m == null) throw new Fail("用户不存在");
            return m.deepCopy();
        });
        get("api/member/friend/queryFriendsApplyList", r -> {
            int me = r.me();
            List<JsonObject> in = filter(requests, q -> ni(q, "to") == me);
            JsonArray out = new JsonArray();
            for (JsonObject q : page(desc(in, "id"), r)) {
                JsonObject from = members.get(ni(q, "from"));
                out.add(put(new JsonObject(), "id", q.get("id"), "friendId", id(from), "memberId", me, "friendNickName", from.get("nickName"),
                        "nickName", from.get("nickName"), "headImg", from.get("headImg")));
            }
            return out;
        });
        get("api/member/friend/queryMyFriendInfo", r -> { int me = r.me(), f = r.i("friendsId"); friendOf(me, f); return friendBean(me, f); });
        get("api/member/friend/queryFriendList", r -> {
            int me = r.me();
            JsonArray out = new JsonArray();
            for (int f : members.keySet()) if (relations.containsKey(me + ":" + f)) out.add(friendBean(me, f));
            return out;
        });
        Handler friendTrips = r -> {
            int me = r.me(), f = r.i("friendsId");
            need(f, me, "tripFlag", "轨迹");
            return tripPage(filter(mine(trips, f), t -> ni(t, "isOpen") == 1), r, true);
        };
        get("api/member/friend/queryFriendsTripList", friendTrips);
        get("api/member/friend/queryFriendsTripListNew", friendTrips);
        get("api/member/friend/queryFriendsTripDetail", r -> {
            int me = r.me();
            JsonObject t = trips.get(r.i("tripId"));
            if (t == null || ni(t, "memberId") != r.i("friendsId")) throw new Fail("轨迹不存在");
            return tripDetail(me, t);
        });
        get("api/member/friend/queryFriendsConsumeList", r -> {
            int me = r.me(), f = r.i("friendsId");
            need(f, me, "consumeFlag", "消费");
            return consumeList(mine(consumes, f));
        });
        get("api/member/friend/queryFriendsTripConsumeList", r -> {
            int me = r.me(), f = r.i("friendsId"), trip = r.i("tripId");
            need(f, me, "tripFlag", "轨迹");
            need(f, me, "consumeFlag", "消费");
            return consumeList(filter(mine(consumes, f), c -> ni(c, "tripId") == trip));
        });
        get("api/member/friend/queryFriendsMarkList", r -> {
            int me = r.me(), f = r.i("friendsId");
            need(f, me, "markFlag", "标注");
            return arr(filter(mine(marks, f), m -> ni(m, "isOpen") == 1));
        });

        // MemberApi: member, config, version, pay, crash
        get("api/member/member/queryEquityList", r -> { r.me(); return put(new JsonObject(), "list", plans.deepCopy()); });
        get("api/member/member/queryMemberStatistics", r -> {
            int me = r.me();
            List<JsonObject> own = mine(marks, me);
            JsonObject e = equityOf(me);
            return put(counts(new JsonObject(), own), "markNum", own.size(), "tripNum", mine(trips, me).size(), "consumeNum", mine(consumes, me).size(),
                    "totalCapacity", e.get("totalCapacity"), "useCapacity", e.get("useCapacity"), "memberDays", memberDays(me),
                    "localSpace", size(filter(own, m -> str(m, "ossAddress") == null || str(m, "ossAddress").isEmpty())));
        });
        post("api/member/crash/insertCrashError", r -> { crashes.add(r.obj()); return true; });
        post("api/wechat/response/WXPaymentOrderMall", r -> order(r, "wechat"));
        post("api/aliPay/response/aliPayMallOrder", r -> order(r, "alipay"));
        get("api/member/config/getHomeConfig", r -> {
            int me = r.me();
            double lat = r.has("latitude") ? r.d("latitude") : 0, lon = r.has("longitude") ? r.d("longitude") : 0;
            if (lat != 0 || lon != 0) here.put(me, new double[]{lat, lon});
            JsonObject d = put(new JsonObject(), "careMember", members.get(me).deepCopy(), "careMemberConfigInfo", configs.get(me).deepCopy());
            desc(filter(mine(trips, me), t -> ni(t, "status") == 1), "id").stream().findFirst()
                    .ifPresent(t -> d.add("careTrip", tripView(t, false)));
            return d;
        });
        post("api/member/config/cancelFriendsMsgFlag", r -> { configs.get(r.me()).addProperty("friendsMsgFlag", 0); return null; });
        get("api/member/config/getVersion", r -> { return put(new JsonObject(), "version", version, "download", download); });

        // MemberEquityApi, UserInfoApi
        get("api/member/member/queryMemberEquity", r -> equityOf(r.me()));
        get("api/member/member/updateHeadImg", r -> updateMember(r.me(), "headImg", r.need("headImg")));
        get("api/member/member/updateNickName", r -> updateMember(r.me(), "nickName", r.need("nickName")));
        get("api/member/member/updatePhone", r -> {
            int me = r.me();
            String phone = r.need("phone");
            if (!Objects.equals(codes.get(phone), r.s("code"))) throw new Fail("验证码错误");
            JsonObject other = byPhone(phone);
            if (other != null && id(other) != me) throw new Fail("手机号已被使用");
            codes.remove(phone);
            return updateMember(me, "phone", phone);
        });
    }

    // ---- members, sign-in, equity ----

    private JsonObject byPhone(String phone) {
        return members.values().stream().filter(m -> phone.equals(str(m, "phone"))).findFirst().orElse(null);
    }

    private JsonObject byPhoneOrNew(String phone) {
        JsonObject m = byPhone(phone);
        return m != null ? m : register(phone);
    }

    private JsonObject register(String phone) {
        if (byPhone(phone) != null) throw new IllegalArgumentException("phone taken: " + phone);
        int id = nextId++;
        JsonObject m = put(new JsonObject(), "id", id, "phone", phone, "nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)),
                "headImg", "", "newJourney", 0, "createTime", now(), "updateTime", now(), "del", 0);
        members.put(id, m);
        JsonObject c = put(new JsonObject(), "id", id, "memberId", id, "friendsMsgFlag", 0, "uploadOss", 1,
                "startColor", "#00C853", "endColor", "#FF5252", "distance", 0);
        for (String k : FLAGS) c.addProperty(k.toLowerCase() + "Flag", 1);
        configs.put(id, c);
        return m;
    }

    private JsonObject signIn(JsonObject m) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, id(m));
        return put(new JsonObject(), "careMember", m.deepCopy(), "token", token, "imToken", "im" + UUID.randomUUID().toString().replace("-", ""));
    }

    private void deleteMember(int me) {
        Predicate<JsonObject> owned = o -> ni(o, "memberId") == me;
        members.remove(me);
        configs.remove(me);
        equity.remove(me);
        passwords.remove(me);
        here.remove(me);
        for (Map<Integer, JsonObject> m : List.of(marks, consumes, trips, signposts)) m.values().removeIf(owned);
        positions.removeIf(owned);
        requests.removeIf(q -> ni(q, "from") == me || ni(q, "to") == me);
        relations.keySet().removeIf(k -> k.startsWith(me + ":") || k.endsWith(":" + me));
        tokens.values().removeIf(v -> v == me);
    }

    private JsonObject updateMember(int me, String key, String value) {
        return put(members.get(me), key, value, "updateTime", now()).deepCopy();
    }

    private long[] equity(int memberId) {
        if (!members.containsKey(memberId)) throw new IllegalArgumentException("no member " + memberId);
        return equity.computeIfAbsent(memberId, k -> new long[]{FREE_CAPACITY, 0, 0});
    }

    private int memberDays(int me) {
        long left = equity(me)[2] - millis();
        return left <= 0 ? 0 : (int) ((left + DAY - 1) / DAY);
    }

    private JsonObject equityOf(int me) {
        long[] e = equity(me);
        boolean vip = memberDays(me) > 0;
        JsonObject o = put(new JsonObject(), "id", me, "memberId", me, "level", vip ? 1 : 0, "totalCapacity", vip ? -1 : e[0],
                "useCapacity", size(mine(marks, me)), "tripNum", -1, "useTripNum", mine(trips, me).size());
        return e[2] > 0 ? put(o, "startTime", time(e[1]), "endTime", time(e[2])) : o;
    }

    private void plan(int id, String name, String money, double price, String intro, int days) {
        plans.add(put(new JsonObject(), "id", id, "name", name, "money", money, "price", price, "intro", intro, "days", days));
    }

    private Object order(Req r, String channel) {
        int me = r.me(), plan = ni(r.obj(), "equityId");
        if (plans.asList().stream().noneMatch(p -> ni(p.getAsJsonObject(), "id") == plan)) throw new Fail("套餐不存在");
        orders.add(put(new JsonObject(), "id", nextId++, "memberId", me, "equityId", plan, "channel", channel, "paid", false, "createTime", now()));
        throw new Fail(2, "订单未支付");
    }

    // ---- files ----

    private Object upload(Req r, boolean video) {
        int me = r.me();
        byte[][] part = new byte[2][];
        String name = multipartFile(r.type, r.raw, part);
        if (name == null) throw new Fail("没有上传文件");
        long cap = equityOf(me).get("totalCapacity").getAsLong(), used = size(mine(marks, me));
        if (cap != -1 && used + part[1].length > cap) throw new Fail("云空间不足");
        int id = nextId++;
        String stored = id + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        String type = new String(part[0], StandardCharsets.UTF_8);
        files.put(stored, part[1]);
        fileTypes.put(stored, type);
        int dot = name.lastIndexOf('.');
        return put(new JsonObject(), "url", url() + "files/" + stored, "path", "files/" + stored, "relativePath", "files/" + stored,
                "fileName", stored, "submittedFileName", name, "ext", dot < 0 ? "" : name.substring(dot + 1), "contextType", type,
                "dataType", video ? "VIDEO" : type.startsWith("image/") ? "IMAGE" : "FILE", "size", part[1].length,
                "createTime", now(), "del", 0, "videoId", video ? String.valueOf(id) : null);
    }

    /** Finds the first part with a filename: returns the filename, part[0] = its content type, part[1] = its bytes. */
    private static String multipartFile(String type, byte[] body, byte[][] part) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (!b.find()) return null;
        byte[] delim = ("\r\n--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, Arrays.copyOfRange(delim, 2, delim.length), 0);
        while (at >= 0) {
            int head = at + delim.length, end = indexOf(body, "\r\n\r\n".getBytes(), head);
            if (end < 0) return null;
            String headers = new String(body, head, end - head, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, end + 4);
            if (next < 0) return null;
            Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (fn.find()) {
                Matcher ct = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(headers);
                part[0] = (ct.find() ? ct.group(1).trim() : "application/octet-stream").getBytes(StandardCharsets.UTF_8);
                part[1] = Arrays.copyOfRange(body, end + 4, next);
                return fn.group(1).isEmpty() ? "file" : fn.group(1);
            }
            at = next + 2;
        }
        return null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- marks, consumes, trips ----

    private JsonObject putMark(JsonObject body, int me) {
        int id = nextId++;
        JsonObject m = put(body.deepCopy(), "id", id, "memberId", me);
        if (!m.has("isOpen")) m.addProperty("isOpen", 0);
        normalize(m);
        marks.put(id, m);
        return m;
    }

    /** Keeps the two shapes of a mark (CareMarkBean and CareMarkBeanRecord) filled alike. */
    private static void normalize(JsonObject m) {
        for (String k : new String[]{"latitude", "longitude"}) {
            if (num(m, k) == 0 && num(m, k + "Record") != 0) m.addProperty(k, num(m, k + "Record"));
            if (num(m, k + "Record") == 0) m.addProperty(k + "Record", num(m, k));
        }
        m.add("idRecord", m.get("id"));
        if (str(m, "createTime") == null) m.addProperty("createTime", now());
        String created = str(m, "createTime");
        if (str(m, "markDate") == null) m.addProperty("markDate", created.substring(0, Math.min(10, created.length())));
        if (num(m, "timestamp") == 0) m.addProperty("timestamp", millis());
        m.addProperty("del", 0);
    }

    private static boolean inFolder(JsonObject m, String folder) {
        String f = str(m, "folder");
        return f != null && (f.equals(folder) || f.startsWith(folder + "/"));
    }

    /** Moves the member's markers within `distance` metres of marker `id` onto it. */
    private Object merge(Map<Integer, JsonObject> all, Req r) {
        int me = r.me();
        JsonObject base = own(all, r.i("id"), me, all == marks ? "标注" : "消费");
        double d = r.d("distance");
        for (JsonObject o : mine(all, me)) {
            if (o != base && metres(num(base, "latitude"), num(base, "longitude"), num(o, "latitude"), num(o, "longitude")) <= d) {
                o.addProperty("latitude", num(base, "latitude"));
                o.addProperty("longitude", num(base, "longitude"));
                if (all == marks) {
                    o.addProperty("latitudeRecord", num(base, "latitude"));
                    o.addProperty("longitudeRecord", num(base, "longitude"));
                }
            }
        }
        return null;
    }

    private static JsonObject consumeList(List<JsonObject> list) {
        return put(new JsonObject(), "total", list.stream().mapToDouble(c -> num(c, "consume")).sum(), "list", arr(desc(list, "id")));
    }

    /** A trip as the app reads it: stored fields plus its marks, signposts, positions and what they add up to. */
    private JsonObject tripView(JsonObject t, boolean forFriend) {
        JsonObject v = t.deepCopy();
        int id = id(t);
        List<JsonObject> ms = filter(marks.values(), m -> ni(m, "tripId") == id && (!forFriend || ni(m, "isOpen") == 1));
        List<JsonObject> ps = filter(positions, p -> ni(p, "tripId") == id);
        put(counts(v, ms), "space", size(ms) / 1024, "careMarkList", arr(ms), "positionMarkList", arr(ps),
                "careSignpostList", arr(filter(signposts.values(), s -> ni(s, "tripId") == id)));
        double dist = 0;
        for (int i = 1; i < ps.size(); i++) {
            JsonObject a = ps.get(i - 1), b = ps.get(i);
            dist += metres(num(a, "latitude"), num(a, "longitude"), num(b, "latitude"), num(b, "longitude"));
        }
        v.addProperty("tripDistance", Math.round(dist * 10) / 10.0);
        try {
            LocalDateTime s = LocalDateTime.parse(str(t, "startTime"), TIME);
            LocalDateTime e = str(t, "endTime") != null ? LocalDateTime.parse(str(t, "endTime"), TIME) : LocalDateTime.now();
            long sec = Math.max(0, java.time.Duration.between(s, e).getSeconds());
            v.addProperty("tripDuration", String.format("%02d:%02d:%02d", sec / 3600, sec / 60 % 60, sec % 60));
        } catch (RuntimeException notStarted) {
            // no start time yet (or not in the server's format): no duration
        }
        v.addProperty("shareUri", url() + "share/trip/" + id);
        v.addProperty("shareDesc", str(t, "tripName") + "：" + Math.round(dist) + " 米" + (v.has("tripDuration") ? "，" + str(v, "tripDuration") : ""));
        JsonObject owner = members.get(ni(t, "memberId"));
        if (owner != null) v.add("nickName", owner.get("nickName"));
        return v;
    }

    private JsonArray views(List<JsonObject> list, boolean forFriend) {
        JsonArray a = new JsonArray();
        for (JsonObject t : desc(list, "id")) a.add(tripView(t, forFriend));
        return a;
    }

    private JsonObject tripDetail(int me, JsonObject t) {
        if (t == null) throw new Fail("轨迹不存在");
        int owner = ni(t, "memberId");
        boolean friend = owner != me;
        if (friend) {
            need(owner, me, "tripFlag", "轨迹");
            if (ni(t, "isOpen") != 1) throw new Fail("好友轨迹不可见");
        }
        JsonObject v = tripView(t, friend);
        return put(new JsonObject(), "nickName", v.get("nickName"), "tripName", v.get("tripName"), "downloadUrl_Android", download,
                "downloadUrl_IOS", "", "careMemberEquity", success(equityOf(owner)), "markList", v.get("careMarkList"),
                "careSignpostList", v.get("careSignpostList"), "positionMarkList", v.get("positionMarkList"));
    }

    private JsonObject tripPage(List<JsonObject> list, Req r, boolean forFriend) {
        int limit = r.has("limit") ? Math.max(1, r.i("limit")) : Math.max(1, list.size());
        int pages = Math.max(1, (list.size() + limit - 1) / limit), page = r.has("page") ? Math.min(Math.max(1, r.i("page")), pages) : 1;
        List<Integer> ids = list.stream().map(BackendServer::id).toList();
        JsonObject total = counts(new JsonObject(), filter(marks.values(), m -> ids.contains(ni(m, "tripId")) && (!forFriend || ni(m, "isOpen") == 1)));
        List<JsonObject> sorted = desc(list, "id");
        return put(new JsonObject(), "totalData", put(total, "year", String.valueOf(LocalDateTime.now().getYear())),
                "dataList", views(sorted.subList((page - 1) * limit, Math.min(sorted.size(), page * limit)), forFriend),
                "pager", put(new JsonObject(), "currentPage", page, "totalPage", pages));
    }

    // ---- friends ----

    private void link(int owner, int viewer) {
        JsonObject rel = relations.computeIfAbsent(owner + ":" + viewer, k -> new JsonObject()), c = configs.get(owner);
        if (c == null || !configs.containsKey(viewer)) throw new IllegalArgumentException("no member " + owner + "/" + viewer);
        for (String k : FLAGS) rel.addProperty(k.toLowerCase() + "Flag", ni(c, k.toLowerCase() + "Flag"));
    }

    private JsonObject friendOf(int me, int f) {
        JsonObject rel = relations.get(me + ":" + f);
        if (rel == null) throw new Fail("对方不是你的好友");
        return rel;
    }

    private boolean allowed(int owner, int viewer, String flag) {
        JsonObject rel = relations.get(owner + ":" + viewer);
        return rel != null && ni(rel, flag) == 1;
    }

    private void need(int owner, int viewer, String flag, String what) {
        friendOf(viewer, owner);
        if (!allowed(owner, viewer, flag)) throw new Fail("好友" + what + "不可见");
    }

    /** Friend f as member me sees it: my flags toward f, f's flags toward me, f's position if f shows it. */
    private JsonObject friendBean(int me, int f) {
        JsonObject m = members.get(f), mine = relations.get(me + ":" + f), theirs = relations.get(f + ":" + me);
        JsonObject b = put(new JsonObject(), "id", f, "friendId", f, "memberId", me, "friendNickName", m.get("nickName"), "nickName", m.get("nickName"),
                "friendNickNameNotes", mine.get("notes"), "headImg", m.get("headImg"));
        for (String k : FLAGS) {
            String flag = k.toLowerCase() + "Flag";
            b.addProperty(flag, ni(mine, flag));
            b.addProperty("friend" + k + "Flag", ni(theirs, flag));
        }
        double[] at = here.get(f);
        return at != null && ni(theirs, "positionFlag") == 1 ? put(b, "latitude", at[0], "longitude", at[1]) : b;
    }

    // ---- small helpers ----

    private static List<JsonObject> mine(Map<Integer, JsonObject> all, int me) { return filter(all.values(), o -> ni(o, "memberId") == me); }

    private static JsonObject own(Map<Integer, JsonObject> all, int id, int me, String what) {
        JsonObject o = all.get(id);
        if (o == null || ni(o, "memberId") != me) throw new Fail(what + "不存在");
        return o;
    }

    private static List<JsonObject> ownIn(Map<Integer, JsonObject> all, List<Integer> ids, int me) {
        return filter(all.values(), o -> ids.contains(id(o)) && ni(o, "memberId") == me);
    }

    private static Object removeOwn(Map<Integer, JsonObject> all, List<Integer> ids, int me) {
        all.values().removeIf(o -> ids.contains(id(o)) && ni(o, "memberId") == me);
        return null;
    }

    private static <T> List<T> filter(Collection<T> c, Predicate<T> p) { return new ArrayList<>(c.stream().filter(p).toList()); }

    private static List<JsonObject> desc(List<JsonObject> list, String key) {
        List<JsonObject> out = new ArrayList<>(list);
        out.sort(Comparator.comparingDouble((JsonObject o) -> num(o, key)).reversed());
        return out;
    }

    private static List<JsonObject> page(List<JsonObject> list, Req r) {
        int limit = r.has("limit") ? Math.max(1, r.i("limit")) : Math.max(1, list.size()), page = r.has("page") ? Math.max(1, r.i("page")) : 1;
        return list.subList(Math.min(list.size(), (page - 1) * limit), Math.min(list.size(), page * limit));
    }

    private static JsonArray arr(Collection<JsonObject> c) {
        JsonArray a = new JsonArray();
        for (JsonObject o : c) a.add(o.deepCopy());
        return a;
    }

    /** Adds photoNum, videoNum, audioNum, textNum (recordsType 1..4) of the marks. */
    private static JsonObject counts(JsonObject into, Collection<JsonObject> ms) {
        String[] keys = {"photoNum", "videoNum", "audioNum", "textNum"};
        for (int t = 1; t <= 4; t++) {
            int type = t;
            into.addProperty(keys[t - 1], ms.stream().filter(m -> ni(m, "recordsType") == type).count());
        }
        return into;
    }

    private static long size(Collection<JsonObject> ms) { return ms.stream().mapToLong(m -> (long) num(m, "size")).sum(); }

    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2), dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6_371_000 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    private static int id(JsonObject o) { return ni(o, "id"); }

    private static double num(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || !e.isJsonPrimitive()) return 0;
        try { return e.getAsDouble(); } catch (RuntimeException x) { return 0; }
    }

    private static int ni(JsonObject o, String k) { return (int) num(o, k); }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String now() { return LocalDateTime.now().format(TIME); }

    /** Wall-clock millis read through java.time (Robolectric rewrites System.currentTimeMillis in test-loaded classes). */
    private static long millis() { return java.time.Instant.now().toEpochMilli(); }

    private static String time(long millis) {
        return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(millis), java.time.ZoneId.systemDefault()).format(TIME);
    }
}
