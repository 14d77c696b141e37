/*
 * State and call table of the backend stand-in (see BackendServer): users, catalog and everything the app's
 * `/?ct=X&ac=Y` calls read or change, kept in memory and seeded from data.json. Orders are only ever created unpaid.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import server.BackendServer.Req;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Dispatches each `ct/ac` key through `call`, which looks up the handler registered by `routes()`
 * and wraps what it returns: a `Page` goes out as raw HTML, a `Res` or any other value becomes the
 * envelope `{code: 1, message, msg, data}`, and a thrown `Fail` becomes its own code with null
 * data. The constructor first reads the seed lists from the JSON and fills derived fields, such as
 * asset paths and times counted from the current clock. Only after that does it register the
 * routes, so handlers always see prepared data. Handlers find the caller by the random `uid`
 * parameter: `me` rejects a missing user with code 401 and records today as seen, while `opt`
 * allows anonymous calls. Some calls also require `sign` to match an MD5 of the named fields, `t`
 * and a key. Comments, messages, addresses, trades and orders all draw their ids from the single
 * counter `seq`.
 */
final class Store {
    static final String KEY1 = "YOUR_SIGN_KEY_1", KEY2 = "YOUR_SIGN_KEY_2";
    static final ZoneId ZONE = ZoneId.systemDefault();

    interface H { Object run(Req r); }
    record Res(Object data, String msg) {}
    record Page(String html) {}
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String m) { super(m); this.code = code; }
    }

    /** A user and everything kept per user. */
    static final class U {
        String uid, userId, name, pass, pet = "", face = "", mobile = "", qq = "", realName = "", idcard = "", gender = "",
                address = "", deviceId = "", seen = "", shareDay = "", commentDay = "";
        int points, coin, invites, invitePoints, shares;
        long created;
        final Set<String> favGame = new LinkedHashSet<>(), favTrade = new LinkedHashSet<>(), favGoods = new LinkedHashSet<>(),
                reserves = new HashSet<>(), reminds = new HashSet<>(), viewed = new LinkedHashSet<>(), played = new HashSet<>(),
                coupons = new LinkedHashSet<>(), claims = new HashSet<>(), renwu = new HashSet<>(), signDays = new TreeSet<>();
        final Map<String, String> gifts = new LinkedHashMap<>();
        final List<JsonObject> addresses = new ArrayList<>(), messages = new ArrayList<>(), orders = new ArrayList<>(),
                exp = new ArrayList<>(), lottery = new ArrayList<>();
    }

    private final BackendServer srv;
    private final JsonObject d;
    private final Map<String, H> routes = new HashMap<>();
    private final Random rnd = new SecureRandom();
    final List<JsonObject> games, cats, servers, gifts, coupons, trades, goods, renwu, comments = new ArrayList<>(),
            feedback = new ArrayList<>(), transfers = new ArrayList<>(), installs = new ArrayList<>();
    final Map<String, U> users = new LinkedHashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final Map<String, Set<String>> likes = new HashMap<>();
    final Map<String, Integer> clicks = new HashMap<>(), taken = new HashMap<>();
    final Map<String, String[]> sms = new HashMap<>();
    private int seq = 100;

    Store(BackendServer srv, JsonObject d) {
        this.srv = srv;
        this.d = d;
        games = list(d, "games");
        cats = list(d, "categories");
        servers = list(d, "servers");
        gifts = list(d, "gifts");
        coupons = list(d, "coupons");
        trades = list(d, "trades");
        goods = list(d, "goods");
        renwu = list(d, "renwu");
        long now = now();
        for (JsonObject g : games) {
            String id = s(g, "id");
            def(g, "icon", "/files/img/g" + id + "_icon.png");
            def(g, "image", "/files/img/g" + id + "_image.png");
            def(g, "video", "");
            if (!g.has("imgs")) g.add("imgs", j(List.of("/files/img/g" + id + "_s1.png", "/files/img/g" + id + "_s2.png", "/files/img/g" + id + "_s3.png")));
            g.addProperty("image1", s(g, "image"));
            g.addProperty("aurl", "2".equals(s(g, "system_type")) ? "/?ct=h5game&gid=" + id : "/files/apk/g" + id + ".apk");
            g.addProperty("fenxiang", "/?ct=page&ac=game&id=" + id);
            g.addProperty("shoufa_time", LocalDate.now().plusDays(n(g, "release")).toString());
        }
        for (JsonObject s : servers) s.addProperty("at", at(n(s, "day"), s(s, "time")));
        for (JsonObject g : gifts) g.addProperty("end", now + n(g, "days") * 86400L);
        for (JsonObject c : coupons) {
            c.addProperty("start_time", String.valueOf(now));
            c.addProperty("end_time", String.valueOf(now + n(c, "days") * 86400L));
        }
        for (JsonObject t : trades) {
            def(t, "seller", "");
            t.addProperty("shop_ok", "0");
            t.addProperty("created", now - 86400);
        }
        for (JsonObject c : list(d, "comments")) {
            JsonObject m = o("id", String.valueOf(++seq), "gid", s(c, "gid"), "uid", "", "user_name", s(c, "user_name"),
                    "face", "/files/img/face" + seq + ".png", "content", s(c, "content"), "image", "", "pid", "", "zan0", n(c, "zan"),
                    "time", now + n(c, "days") * 86400L);
            comments.add(m);
        }
        for (JsonObject su : list(d, "users")) {
            U u = newUser(s(su, "user_name"), s(su, "passwd"));
            u.mobile = s(su, "mobile");
            u.pet = s(su, "pet_name");
            u.points = n(su, "points");
            u.coin = n(su, "coin");
            u.created -= 7 * 86400;
        }
        routes();
    }

    // ---------------------------------------------------------------- plumbing

    Object call(String key, Req r) {
        H h = routes.get(key);
        try {
            if (h == null) throw fail("接口不存在: " + key);
            Object v = h.run(r);
            if (v instanceof Page p) return p.html();
            return v instanceof Res res ? env(1, res.msg(), j(res.data())) : env(1, "操作成功", j(v));
        } catch (Fail f) {
            return env(f.code, f.getMessage(), JsonNull.INSTANCE);
        }
    }

    private static JsonObject env(int code, String msg, JsonElement data) {
        return o("code", code, "message", msg, "msg", msg, "data", data);
    }

    private void on(String key, H h) { routes.put(key, h); }
    static Fail fail(String m) { return new Fail(0, m); }
    static Res ok(Object data, String msg) { return new Res(data, msg); }

    U me(Req r) {
        U u = users.get(r.get("uid"));
        if (u == null) throw new Fail(401, "请先登录");
        u.seen = today();
        return u;
    }

    U opt(Req r) { return users.get(r.get("uid")); }

    /** sign = md5(fields + t + key), as utils/AppUtils.kt computes it. */
    static void sign(Req r, String key, String fields) {
        if (!md5(fields + r.get("t") + key).equals(r.get("sign"))) throw fail("签名错误");
    }

    static void sign1(Req r) { sign(r, KEY1, r.get("uid")); }

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Map<?, ?> m) {
            JsonObject o = new JsonObject();
            m.forEach((k, x) -> o.add(String.valueOf(k), j(x)));
            return o;
        }
        JsonArray a = new JsonArray();
        ((Collection<?>) v).forEach(x -> a.add(j(x)));
        return a;
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, src.has(k) ? src.get(k).deepCopy() : new JsonPrimitive(""));
        return o;
    }

    static List<JsonObject> list(JsonObject o, String k) {
        List<JsonObject> l = new ArrayList<>();
        if (o.has(k)) o.getAsJsonArray(k).forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int n(JsonObject o, String k) { return num(s(o, k)); }
    static long lg(JsonObject o, String k) { return Long.parseLong(s(o, k)); }
    static java.util.stream.Stream<JsonObject> of(List<JsonObject> l, JsonObject g) { return l.stream().filter(x -> s(x, "gid").equals(s(g, "id"))); }
    static String nick(U u) { return u.pet.isEmpty() ? u.name : u.pet; }
    static String invite(U u) { return "/?ct=page&ac=invite&member_id=" + u.userId; }

    static int num(String v) {
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    static void def(JsonObject o, String k, String v) { if (!o.has(k)) o.addProperty(k, v); }

    static String md5(String s) {
        try {
            byte[] h = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, h));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static long now() { return System.currentTimeMillis() / 1000; }
    static String today() { return LocalDate.now().toString(); }
    static long at(int day, String hm) { return LocalDate.now().plusDays(day).atTime(LocalTime.parse(hm)).atZone(ZONE).toEpochSecond(); }
    static String fmt(long sec, String pattern) { return DateTimeFormatter.ofPattern(pattern).withZone(ZONE).format(Instant.ofEpochSecond(sec)); }
    private String hex(int bytes) { byte[] b = new byte[bytes]; rnd.nextBytes(b); return String.format("%0" + bytes * 2 + "x", new BigInteger(1, b)); }
    private String nextId(String prefix) { return prefix + fmt(now(), "yyyyMMddHHmmss") + (++seq); }

    /** One page of a list by `p` (1-based) and `limit`. */
    static <T> List<T> page(Req r, List<T> all, int def) {
        int l = num(r.get("limit")), p = Math.max(1, num(r.get("p")));
        if (l <= 0) l = def;
        int from = (p - 1) * l;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + l)));
    }

    /** Cursor paging: `start` (the offset the previous answer returned) wins over p/limit; answers {start, list}. */
    static JsonObject cursor(Req r, List<?> all, int def) {
        int l = num(r.get("limit")), st = num(r.get("start"));
        if (l <= 0) l = def;
        int from = st > 0 ? st : (Math.max(1, num(r.get("p"))) - 1) * l;
        List<?> sub = from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + l));
        return o("start", from + sub.size(), "list", sub);
    }

    static <T> T find(List<T> l, Predicate<T> p, String msg) {
        for (T t : l) if (p.test(t)) return t;
        if (msg != null) throw fail(msg);
        return null;
    }

    JsonObject game(String id) { return find(games, g -> s(g, "id").equals(id), "游戏不存在"); }
    JsonObject byId(List<JsonObject> l, String key, String id, String msg) { return find(l, x -> s(x, key).equals(id), msg); }
    U user(Predicate<U> p, String msg) { return find(new ArrayList<>(users.values()), p, msg); }
    U byName(String name) { return user(u -> u.name.equals(name), null); }
    U byPhone(String phone) { return phone.isEmpty() ? null : user(u -> u.mobile.equals(phone), null); }
    static boolean released(JsonObject g) { return n(g, "release") <= 0; }
    int score(JsonObject g) { return n(g, "hot") + clicks.getOrDefault(s(g, "id"), 0); }
    List<JsonObject> byScore(Predicate<JsonObject> f) {
        return games.stream().filter(f).sorted(Comparator.comparingInt(this::score).reversed()).collect(Collectors.toList());
    }
    static boolean matches(JsonObject g, String kw) {
        String k = kw.toLowerCase();
        return (s(g, "name") + " " + s(g, "keywords") + " " + s(g, "type") + " " + s(g, "biaoqian")).toLowerCase().contains(k);
    }

    U newUser(String name, String pass) {
        U u = new U();
        u.uid = hex(16);
        u.userId = String.valueOf(10001 + users.size());
        u.name = name;
        u.pass = md5(pass);
        u.created = now();
        users.put(u.uid, u);
        return u;
    }

    void msg(U u, String title, String content) {
        u.messages.add(o("id", String.valueOf(++seq), "name", title, "content", content, "created", now()));
    }

    void checkSms(String phone, String code, String sid) {
        String[] s = sms.get(phone);
        if (s == null) throw fail("请先获取验证码");
        if (!sid.isEmpty() && !sid.equals(s[1])) throw fail("验证码已失效，请重新获取");
        if (now() > Long.parseLong(s[2])) throw fail("验证码已过期");
        if (!s[0].equals(code)) throw fail("验证码错误");
        sms.remove(phone);
    }

    // ---------------------------------------------------------------- views

    JsonObject info(U u) {
        boolean v = !u.idcard.isEmpty();
        String id = u.idcard.length() > 7 ? u.idcard.substring(0, 3) + "*".repeat(u.idcard.length() - 7) + u.idcard.substring(u.idcard.length() - 4) : u.idcard;
        return o("user_id", u.userId, "user_name", u.name, "pet_name", u.pet, "face", u.face, "mobile", u.mobile, "qq", u.qq,
                "name", u.realName, "idcard", id, "gender", u.gender, "address", u.address, "verify_info", v ? 1 : 0,
                "is_new", now() - u.created < 86400 ? 1 : 0, "is_saving", 0, "saving_day", "0", "is_huiyuan", 0, "huiyuan_time", "");
    }

    JsonObject mine(U u) {
        return o("coin", String.valueOf(u.coin), "points", String.valueOf(u.points), "coupon_num", u.coupons.size(), "gift_num", u.gifts.size());
    }

    JsonObject row(JsonObject g) {
        return pick(g, "id", "name", "icon", "image", "zhekou", "type", "size", "system_type", "biaoqian", "keywords", "number", "shoufa_time", "summary");
    }

    List<JsonObject> rows(List<JsonObject> gs) { return gs.stream().map(this::row).collect(Collectors.toList()); }
    List<JsonObject> ids(JsonObject sec) {
        List<JsonObject> l = new ArrayList<>();
        if (sec.has("games")) sec.getAsJsonArray("games").forEach(e -> l.add(game(e.getAsString())));
        return l;
    }

    JsonObject reserve(JsonObject g, U u) {
        String id = s(g, "id");
        long n = users.values().stream().filter(x -> x.reserves.contains(id)).count();
        JsonObject o = pick(g, "id", "name", "icon", "image", "type", "size", "biaoqian", "shoufa_time", "summary");
        o.addProperty("is_yuyue", u != null && u.reserves.contains(id));
        o.addProperty("yuyue_num", n(g, "yuyue") + n);
        return o;
    }

    JsonObject server(JsonObject s, U u) {
        JsonObject g = game(s(s, "gid"));
        long at = lg(s, "at");
        return o("id", s(s, "id"), "game_id", s(s, "gid"), "name", s(g, "name"), "icon", s(g, "icon"), "size", s(g, "size"),
                "type", s(g, "type"), "server_name", s(s, "name"), "time", fmt(at, "HH:mm"), "time1", fmt(at, "MM-dd HH:mm"),
                "create_time", fmt(at, "yyyy-MM-dd HH:mm"), "open_type", at <= now() ? 1 : 0,
                "remind_rs", u != null && u.reminds.contains(s(s, "id")) ? 1 : 0);
    }

    /** servers of the given day offset as {times, list: {time: [rows]}}. */
    JsonObject serverDay(int day, U u) {
        Map<String, List<JsonObject>> m = new LinkedHashMap<>();
        servers.stream().filter(s -> n(s, "day") == day).sorted(Comparator.comparing(s -> s(s, "at")))
                .forEach(s -> m.computeIfAbsent(fmt(lg(s, "at"), "HH:mm"), k -> new ArrayList<>()).add(server(s, u)));
        return o("times", new ArrayList<>(m.keySet()), "list", m);
    }

    JsonObject coupon(JsonObject c, U u) {
        JsonObject o = pick(c, "id", "gid", "name", "jian", "money", "start_time", "end_time");
        o.addProperty("game_name", "0".equals(s(c, "gid")) ? "全平台通用" : s(game(s(c, "gid")), "name"));
        o.addProperty("is_draw", u == null || !u.coupons.contains(s(c, "id"))); // the app reads true as "can be claimed"
        return o;
    }

    JsonObject gift(JsonObject g, U u) {
        JsonObject o = pick(g, "id", "gid", "cardname", "content", "meth");
        o.addProperty("num", n(g, "num"));
        o.addProperty("end_time", fmt(lg(g, "end"), "yyyy-MM-dd"));
        o.addProperty("is_draw", u != null && u.gifts.containsKey(s(g, "id")) ? 1 : 0);
        return o;
    }

    JsonObject discuss(JsonObject c, U u) {
        String id = s(c, "id");
        U w = users.get(s(c, "uid"));
        Set<String> lk = likes.getOrDefault(id, Set.of());
        long replies = comments.stream().filter(x -> s(x, "pid").equals(id)).count();
        return o("id", id, "gid", s(c, "gid"), "uid", w == null ? "" : w.userId, "user_name", w == null ? s(c, "user_name") : nick(w),
                "face", w == null ? s(c, "face") : w.face, "time", fmt(lg(c, "time"), "yyyy-MM-dd HH:mm"),
                "content", s(c, "content"), "image", s(c, "image"), "zan", String.valueOf(n(c, "zan0") + lk.size()),
                "is_zan", u != null && lk.contains(u.uid) ? 1 : 0, "pinglun", String.valueOf(replies), "huiyuan_img", "",
                "reply_name", s(c, "reply_name"), "game_name", s(game(s(c, "gid")), "name"), "icon", s(game(s(c, "gid")), "icon"));
    }

    static final Map<String, String> TRADE_STATUS = Map.of("0", "审核中", "1", "出售中", "2", "审核未通过");

    JsonObject trade(JsonObject t, U u) {
        JsonObject g = game(s(t, "gid"));
        JsonObject o = pick(t, "id", "gid", "name", "introduction", "money", "pay_money", "sname", "role_name", "regday", "images", "status", "shop_ok", "system");
        JsonArray im = t.getAsJsonArray("images");
        String ct = fmt(lg(t, "created"), "yyyy-MM-dd HH:mm");
        for (Object[] kv : new Object[][]{{"icon", s(g, "icon")}, {"gname", s(g, "name")}, {"game_name", s(g, "name")}, {"type", s(g, "type")},
                {"number", s(g, "number")}, {"size", s(g, "size")}, {"image", im.size() > 0 ? im.get(0).getAsString() : s(g, "icon")},
                {"create_time", ct}, {"time", ct}, {"shoucang", u != null && u.favTrade.contains(s(t, "id")) ? 1 : 0},
                {"status_str", "1".equals(s(t, "shop_ok")) ? "已出售" : TRADE_STATUS.get(s(t, "status"))}})
            o.add((String) kv[0], j(kv[1]));
        return o;
    }

    JsonObject goodsView(JsonObject g, U u) {
        JsonObject o = pick(g, "goods_id", "goods_name", "goods_thumb", "market_price");
        int total = Math.max(1, n(g, "total")), left = n(g, "goods_number");
        o.addProperty("goods_number", String.valueOf(left));
        o.addProperty("bfb", (total - left) * 100 / total);
        o.addProperty("is_shoucang", u != null && u.favGoods.contains(s(g, "goods_id")) ? 1 : 0);
        return o;
    }

    JsonObject order(U u, int type, String title, String money, String payType, String status, JsonObject extra) {
        String id = nextId("GT");
        JsonObject o = o("id", id, "order_sn", id, "type", type, "title", title, "name", title, "money", money, "pay_type", payType,
                "status", status, "status_str", "0".equals(status) ? "待支付" : "已完成", "create_time", fmt(now(), "yyyy-MM-dd HH:mm"));
        if (extra != null) extra.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        u.orders.add(o);
        orders.put(id, o);
        srv.log("order " + id + " created (" + title + ", " + money + ", " + o.get("status_str").getAsString() + ")");
        return o;
    }

    static void payType(Req r) {
        if (!Set.of("1", "2").contains(r.get("pay_type"))) throw fail("请选择支付方式");
    }

    String small(U u, JsonObject g) { return "S" + s(g, "id") + "-" + u.userId; }
    String role(U u, JsonObject g) { return "R" + s(g, "id") + "-" + u.userId; }
    String firstServer(JsonObject g) {
        JsonObject s = find(servers, x -> s(x, "gid").equals(s(g, "id")), null);
        return s == null ? "1服" : s(s, "name");
    }

    int streak(U u) {
        LocalDate day = LocalDate.now();
        if (!u.signDays.contains(day.toString())) day = day.minusDays(1);
        int n = 0;
        while (u.signDays.contains(day.toString())) { n++; day = day.minusDays(1); }
        return n;
    }

    int newbieState(U u, JsonObject t) {
        String type = s(t, "type");
        if (u.claims.contains("new:" + type)) return 2;
        boolean done = switch (type) {
            case "mobile" -> !u.mobile.isEmpty();
            case "idcard" -> !u.idcard.isEmpty();
            case "face" -> !u.face.isEmpty();
            case "pet_name" -> !u.pet.isEmpty();
            case "share" -> u.shares > 0;
            default -> false;
        };
        return done ? 1 : 0;
    }

    int todayState(U u, String type) {
        if (u.claims.contains("day:" + type + ":" + today())) return 2;
        boolean done = switch (type) {
            case "today_login" -> today().equals(u.seen);
            case "today_share" -> today().equals(u.shareDay);
            case "today_pinglun" -> today().equals(u.commentDay);
            default -> false; // today_recharge: no order is ever paid
        };
        return done ? 1 : 0;
    }

    int renwuState(JsonObject t, U u) {
        String id = s(t, "id");
        if (now() < at(n(t, "start"), "00:00")) return 4;
        if (now() > at(n(t, "end"), "23:59")) return 5;
        if (u.renwu.contains(id)) return u.claims.contains("renwu:" + id) ? 3 : u.played.contains(s(t, "gid")) ? 2 : 1;
        return taken.getOrDefault(id, 0) >= n(t, "max") ? -1 : 0;
    }

    /** Marks a game as played when its APK is fetched or its H5 page opened with a uid. */
    void played(String uid, String gid) {
        U u = users.get(uid);
        if (u != null && !gid.isEmpty()) u.played.add(gid);
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }

    // ---------------------------------------------------------------- calls

    private void routes() {
        accessRoutes();
        catalogRoutes();
        userRoutes();
        moneyRoutes();
        pageRoutes();
    }

    private void accessRoutes() {
        on("user/mobile_code", r -> {
            String phone = r.get("phone");
            int type = num(r.get("type"));
            if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
            U owner = byPhone(phone);
            if (type == 0 && owner != null) throw fail("该手机号已被使用");
            if (type == 1 && owner == null) throw fail("该手机号未注册");
            if (type == 2 && !phone.equals(me(r).mobile)) throw fail("与已绑定的手机号不一致");
            String code = String.format("%06d", rnd.nextInt(1000000)), sid = hex(16);
            sms.put(phone, new String[]{code, sid, String.valueOf(now() + 600)});
            srv.log("SMS code for " + phone + ": " + code);
            return ok(sid, "验证码已发送");
        });
        on("user/username_reg", r -> {
            String name = r.get("user_name"), pass = r.get("passwd");
            boolean phone = "1".equals(r.get("type"));
            if (name.isEmpty()) throw fail("请输入账号");
            if (pass.length() < 6) throw fail("密码不能少于6位");
            if (phone && !name.matches("1\\d{10}")) throw fail("请输入正确的手机号");
            if (!phone && !name.matches("\\S{4,20}")) throw fail("账号需为4-20位字符");
            if (byName(name) != null || byPhone(name) != null) throw fail("该账号已被注册");
            if (phone) checkSms(name, r.get("code"), r.get("sessionid"));
            U u = newUser(name, pass);
            if (phone) u.mobile = name;
            u.deviceId = r.get("device_id");
            String inv = r.get("invite").isEmpty() ? r.get("member_id") : r.get("invite");
            U by = user(x -> x != u && !inv.isEmpty() && (x.userId.equals(inv) || x.uid.equals(inv)), null);
            if (by != null) {
                int pts = n(d.getAsJsonObject("invite"), "points");
                by.invites++;
                by.invitePoints += pts;
                by.points += pts;
                msg(by, "邀请奖励", "好友" + name + "通过您的邀请注册，获得" + pts + "积分");
            }
            msg(u, "欢迎加入", s(d, "welcome"));
            return ok(u.uid, "注册成功");
        });
        on("app/login", r -> {
            String name = r.get("user_name"), pass = r.get("passwd");
            sign(r, KEY2, name + pass);
            U u = byName(name) != null ? byName(name) : byPhone(name);
            if (u == null) throw fail("账号不存在");
            if (!u.pass.equals(md5(pass))) throw fail("账号或密码错误");
            return ok(u.uid, "登录成功");
        });
        on("user/getUserInfo", r -> info(me(r)));
        on("user/myInfo", r -> mine(me(r)));
        on("app/edit_passwd", r -> {
            sign1(r);
            U u = me(r);
            if (!u.pass.equals(md5(r.get("oldpasswd")))) throw fail("原密码错误");
            if (r.get("passwd").length() < 6) throw fail("密码不能少于6位");
            if (!r.get("passwd").equals(r.get("repasswd"))) throw fail("两次输入的密码不一致");
            u.pass = md5(r.get("passwd"));
            return ok(null, "密码修改成功");
        });
        on("app/verifyCode", r -> {
            U u = opt(r);
            if (u != null && !r.get("phone").equals(u.mobile)) throw fail("与已绑定的手机号不一致");
            checkSms(r.get("phone"), r.get("code"), r.get("sessionid"));
            return ok(null, "验证成功");
        });
        on("app/bind_phone", r -> {
            sign1(r);
            U u = me(r);
            String phone = r.get("phone");
            if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
            U other = byPhone(phone);
            if (other != null && other != u) throw fail("该手机号已被使用");
            checkSms(phone, r.get("code"), r.get("sessionid"));
            u.mobile = phone;
            return ok(info(u), "绑定成功");
        });
        on("user/forgetPwd", r -> {
            U u = byPhone(r.get("phone"));
            if (u == null) throw fail("该手机号未注册");
            if (r.get("passwd").length() < 6) throw fail("密码不能少于6位");
            if (!r.get("passwd").equals(r.get("confirm_passwd"))) throw fail("两次输入的密码不一致");
            checkSms(r.get("phone"), r.get("code"), r.get("sessionid"));
            u.pass = md5(r.get("passwd"));
            return ok(null, "密码重置成功");
        });
        on("user/changeUserInfo", r -> {
            sign1(r);
            U u = me(r);
            if (r.p.containsKey("name") || r.p.containsKey("idcard")) {
                if (!u.idcard.isEmpty()) throw fail("已完成实名认证");
                String name = r.get("name"), id = r.get("idcard");
                if (name.length() < 2) throw fail("请输入真实姓名");
                if (!id.matches("\\d{17}[\\dXx]|\\d{15}")) throw fail("身份证号格式错误");
                u.realName = name;
                u.idcard = id.toUpperCase();
            }
            if (r.p.containsKey("face")) u.face = r.get("face");
            if (r.p.containsKey("pet_name")) u.pet = r.get("pet_name");
            if (r.p.containsKey("qq")) u.qq = r.get("qq");
            if (r.p.containsKey("gender")) u.gender = r.get("gender");
            if (r.p.containsKey("address")) u.address = r.get("address");
            return ok(info(u), "保存成功");
        });
        on("new_apps/uploadImgs", r -> {
            if (r.files.isEmpty()) throw fail("请选择图片");
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < r.files.size(); i++) {
                String fn = r.fileNames.get(i)[1], ext = fn.contains(".") ? fn.substring(fn.lastIndexOf('.')).toLowerCase() : ".jpg";
                urls.add(srv.putFile(hex(8) + ext, r.files.get(i)));
            }
            return ok(urls, "上传成功");
        });
        on("app/install_finish", r -> {
            installs.add(o("device_id", r.get("device_id"), "uid", r.get("uid"), "time", now()));
            srv.log("install reported: device=" + r.get("device_id"));
            return ok(null, "ok");
        });
        on("app/isupdate", r -> {
            JsonObject v = d.getAsJsonObject("version");
            if (Long.parseLong("0" + r.get("versionCode").replaceAll("\\D", "")) >= n(v, "version_code")) return ok(null, "已是最新版本");
            return ok(o("version_code", n(v, "version_code"), "version_name", s(v, "version_name"), "update_log", s(v, "update_log"),
                    "apk_file_url", s(v, "apk"), "is_force", 0), "发现新版本");
        });
    }

    private void catalogRoutes() {
        on("app/fenlei", r -> { // the first entry ("0" = all categories) is the featured page / the all-games ranking
            List<JsonObject> l = new ArrayList<>(cats);
            l.add(0, o("id", "0", "name", "精选"));
            return l;
        });
        on("app/fenlei_game", r -> page(r, rows(byScore(g -> released(g) && (num(r.get("type")) == 0 || s(g, "cid").equals(r.get("type"))))), 10));
        on("app/paihang", r -> {
            String t = r.get("t"), cid = r.get("type");
            Predicate<JsonObject> f = g -> released(g) && (num(cid) == 0 || s(g, "cid").equals(cid)) && (!"2".equals(t) || "2".equals(s(g, "system_type")));
            List<JsonObject> l = byScore(f);
            if ("1".equals(t)) l.sort(Comparator.comparingInt((JsonObject g) -> n(g, "release")).reversed());
            return page(r, rows(l), 10);
        });
        on("app/hot_so", r -> byScore(Store::released).stream().limit(8).map(g -> o("id", s(g, "id"), "name", s(g, "name"))).toList());
        on("app/search_info", r -> r.get("keyword").isEmpty() ? List.of() : rows(byScore(g -> matches(g, r.get("keyword")))));
        on("new_apps/search_List", r -> {
            List<JsonObject> l = rows(byScore(Store::released));
            return o("hot", l.subList(0, Math.min(4, l.size())), "guess", l.subList(Math.min(4, l.size()), l.size()));
        });
        on("new_apps/search_detail_click", r -> {
            game(r.get("game_id"));
            clicks.merge(r.get("game_id"), 1, Integer::sum);
            return null;
        });
        on("app/game_info", r -> {
            JsonObject g = game(r.get("id"));
            U u = opt(r);
            if (u != null) {
                u.viewed.remove(s(g, "id"));
                u.viewed.add(s(g, "id"));
            }
            JsonObject o = pick(g, "id", "name", "icon", "image", "video", "type", "number", "size", "zhekou", "biaoqian", "system_type", "aurl",
                    "fenxiang", "summary", "fuli_info", "fuli_info_str", "content", "imgs", "vip", "vip_str", "keywords", "shoufa_time");
            o.addProperty("shoucang", u != null && u.favGame.contains(s(g, "id")) ? 1 : 0);
            return o;
        });
        on("new_apps/getDetailList", r -> {
            JsonObject g = game(r.get("id"));
            List<JsonObject> l = byScore(x -> released(x) && x != g);
            l.sort(Comparator.comparing((JsonObject x) -> !s(x, "cid").equals(s(g, "cid"))));
            return page(r, rows(l), 6);
        });
        on("new_apps/getBanner", r -> list(d, "banners").stream().map(b -> {
            JsonObject g = game(s(b, "gid"));
            return o("gid", s(b, "gid"), "image", s(b, "image"), "game_name", s(g, "name"), "icon", s(g, "icon"), "type", s(g, "type"),
                    "size", s(g, "size"), "biaoqian", g.get("biaoqian"));
        }).toList());
        on("new_apps/index", r -> {
            U u = opt(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sec : list(d, "home")) {
                int type = n(sec, "type");
                List<?> l = switch (type) {
                    case -2, -1 -> list(sec, "list");
                    case 0 -> List.of();
                    case 3 -> ids(sec).stream().map(g -> pick(g, "id", "name", "icon", "biaoqian", "shoufa_time", "image1", "type", "size")).toList();
                    case 4 -> games.stream().filter(g -> !released(g)).map(g -> reserve(g, u)).toList();
                    case 10 -> cats;
                    default -> rows(ids(sec));
                };
                out.add(o("type", type, "title", s(sec, "title"), "img", s(sec, "img"), "game_layout", s(sec, "game_layout"), "list", l));
            }
            return out;
        });
        on("new_apps/getSelectedList", r -> o("slide", list(d, "banners").stream().map(b -> {
                    JsonObject x = row(game(s(b, "gid")));
                    x.addProperty("image", s(b, "image"));
                    return x;
                }).toList(),
                "game", cats.stream().map(c -> o("id", s(c, "id"), "title", s(c, "name"), "list", rows(byScore(g -> released(g) && s(g, "cid").equals(s(c, "id"))))))
                        .filter(x -> x.getAsJsonArray("list").size() > 0).toList()));
        on("new_apps/shoufaList", r -> {
            Map<String, List<JsonObject>> m = new TreeMap<>(Comparator.reverseOrder());
            games.stream().filter(Store::released).forEach(g -> m.computeIfAbsent(s(g, "shoufa_time"), k -> new ArrayList<>()).add(row(g)));
            List<JsonObject> groups = m.entrySet().stream().map(e -> o("id", e.getKey(), "title", LocalDate.parse(e.getKey()).format(DateTimeFormatter.ofPattern("M月d日")),
                    "list", e.getValue())).toList();
            Req c = new Req();
            c.p.put("start", r.get("start"));
            return cursor(c, groups, 3);
        });
        on("new_apps/shouFaWeekList", r -> rows(byScore(g -> released(g) && n(g, "release") > -7).stream().limit(10).toList()));
        on("new_apps/yuyue", r -> cursor(r, games.stream().filter(g -> !released(g)).map(g -> reserve(g, opt(r))).toList(), 20));
        on("new_apps/yuyue_change", r -> {
            U u = me(r);
            JsonObject g = game(r.get("gid"));
            if (released(g)) throw fail("游戏已上线，无需预约");
            String id = s(g, "id");
            if ("1".equals(r.get("type"))) {
                if (!u.reserves.remove(id)) throw fail("尚未预约");
                return ok(reserve(g, u), "已取消预约");
            }
            if (!u.reserves.add(id)) throw fail("已预约");
            return ok(reserve(g, u), "预约成功");
        });
        on("new_apps/game_layout1", r -> {
            JsonObject lay = d.getAsJsonObject("layouts").getAsJsonObject(r.get("game_layout"));
            if (lay == null) throw fail("专题不存在");
            JsonObject c = cursor(r, rows(ids(lay)), 20);
            c.add("top", pick(lay, "title", "color", "content", "image"));
            return c;
        });
        on("new_apps/voucher_you_xi", r -> {
            U u = opt(r);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : games) {
                List<JsonObject> cs = of(coupons, g).map(c -> coupon(c, u)).toList();
                if (cs.isEmpty() || !matches(g, r.get("keyword"))) continue;
                if ("1".equals(r.get("type")) && cs.stream().noneMatch(c -> c.get("is_draw").getAsBoolean())) continue;
                JsonObject x = row(g);
                x.addProperty("gid", s(g, "id"));
                x.addProperty("num", cs.size());
                x.addProperty("money", String.valueOf(cs.stream().mapToInt(c -> n(c, "jian")).sum())); // the coupons' total value
                x.add("coupons", j(cs));
                l.add(x);
            }
            return page(r, l, 10);
        });
        on("new_apps/lb", r -> page(r, games.stream().filter(g -> matches(g, r.get("keyword")) && gifts.stream().anyMatch(x -> s(x, "gid").equals(s(g, "id"))))
                .map(g -> o("gid", s(g, "id"), "name", s(g, "name"), "icon", s(g, "icon"), "type", s(g, "type"),
                        "lb_num", String.valueOf(of(gifts, g).count()))).toList(), 20));
        on("new_apps/get_today_kf", r -> serverDay(0, opt(r)));
        on("new_apps/all_kf_list", r -> {
            Map<String, JsonObject> m = new LinkedHashMap<>();
            for (int day = 1; day <= 7; day++) {
                JsonObject x = serverDay(day, opt(r));
                if (x.getAsJsonArray("times").size() > 0) m.put(LocalDate.now().plusDays(day).format(DateTimeFormatter.ofPattern("MM-dd")), x);
            }
            return m;
        });
        on("new_apps/kf", r -> page(r, servers.stream().filter(s -> lg(s, "at") <= now())
                .sorted(Comparator.comparing((JsonObject s) -> s(s, "at")).reversed()).map(s -> server(s, opt(r))).toList(), 20));
        on("new_apps/game_server", r -> {
            game(r.get("id"));
            return page(r, servers.stream().filter(s -> s(s, "gid").equals(r.get("id"))).sorted(Comparator.comparing(s -> s(s, "at"))).map(s -> {
                JsonObject x = server(s, opt(r));
                x.add("type", x.remove("open_type"));
                return x;
            }).toList(), 10);
        });
        on("new_apps/remind_server", r -> {
            U u = me(r);
            JsonObject s = byId(servers, "id", r.get("id"), "开服信息不存在");
            if (lg(s, "at") <= now()) throw fail("该服已开启");
            if (u.reminds.remove(s(s, "id"))) return ok(null, "已取消提醒");
            u.reminds.add(s(s, "id"));
            return ok(null, "设置提醒成功，开服前将通知您");
        });
        on("new_apps/getIndexActivity", r -> list(d, "fab").stream().map(f -> {
            JsonObject x = pick(f, "title", "url", "is_login", "icon");
            x.addProperty("image", s(f, "icon"));
            long end = at(0, "00:00") + n(f, "hours") * 3600L;
            x.addProperty("time", Math.max(0, end - now()));
            x.addProperty("end_time", String.valueOf(end));
            return x;
        }).toList());
        on("new_apps/get_pinglun", r -> {
            game(r.get("id"));
            return page(r, comments.stream().filter(c -> s(c, "gid").equals(r.get("id")) && s(c, "pid").isEmpty())
                    .sorted(Comparator.comparing((JsonObject c) -> n(c, "time")).reversed()).map(c -> discuss(c, opt(r))).toList(), 10);
        });
        on("new_apps/son_pinglun_list", r -> page(r, comments.stream().filter(c -> s(c, "pid").equals(r.get("id")))
                .map(c -> discuss(c, opt(r))).toList(), 10));
        on("personal/add_pinglun", r -> {
            U u = me(r);
            JsonObject g = game(r.get("id"));
            if (r.get("content").isEmpty()) throw fail("请输入评论内容");
            String pid = r.get("pid"), rn = "";
            if (!pid.isEmpty()) {
                JsonObject p = byId(comments, "id", pid, "评论不存在");
                rn = s(discuss(p, null), "user_name");
            }
            comments.add(o("id", String.valueOf(++seq), "gid", s(g, "id"), "uid", u.uid, "content", r.get("content"), "image", r.get("image"),
                    "pid", pid, "reply_uid", r.get("reply_uid"), "reply_name", rn, "zan0", 0, "time", now()));
            u.commentDay = today();
            return ok(null, pid.isEmpty() ? "评论成功" : "回复成功");
        });
        on("personal/pinglun_zan", r -> {
            U u = me(r);
            JsonObject c = byId(comments, "id", r.get("id"), "评论不存在");
            Set<String> lk = likes.computeIfAbsent(s(c, "id"), k -> new HashSet<>());
            if (lk.remove(u.uid)) return ok(null, "已取消点赞");
            lk.add(u.uid);
            return ok(null, "点赞成功");
        });
        on("new_apps/my_pinglun", r -> {
            U u = me(r);
            return page(r, comments.stream().filter(c -> s(c, "uid").equals(u.uid))
                    .sorted(Comparator.comparing((JsonObject c) -> n(c, "time")).reversed()).map(c -> discuss(c, u)).toList(), 10);
        });
        on("new_apps/fuli", r -> {
            JsonObject g = game(r.get("game_id"));
            U u = opt(r);
            return o("fuli", of(coupons, g).map(c -> coupon(c, u)).toList(),
                    "activity", g.has("activity") ? g.get("activity") : new JsonArray(), "rebate", s(g, "rebate"), "rebate_str", s(g, "rebate_str"),
                    "lb", of(gifts, g).map(x -> gift(x, u)).toList());
        });
        on("new_apps/get_agreement", r -> {
            JsonObject a = d.getAsJsonObject("agreements").getAsJsonObject(r.get("type"));
            if (a == null) throw fail("协议不存在");
            return o("title", s(a, "title"), "url", "", "content", s(a, "content"));
        });
        on("new_apps/getkefuinfo", r -> d.get("kefu"));
        on("new_apps/getGameList", r -> page(r, games.stream().map(g -> pick(g, "id", "name", "icon")).toList(), 20));
        on("user/getFeedbackTypes", r -> d.get("feedbackTypes"));
    }

    private void userRoutes() {
        on("app/shoucang_add", r -> {
            sign1(r);
            U u = me(r);
            String id = r.get("id");
            Set<String> set = favSet(u, r.get("type"), id);
            if (!set.add(id)) throw fail("已收藏");
            return ok(null, "收藏成功");
        });
        on("app/shoucang_del", r -> {
            sign1(r);
            U u = me(r);
            if (!favSet(u, r.get("type"), r.get("id")).remove(r.get("id"))) throw fail("尚未收藏");
            return ok(null, "已取消收藏");
        });
        on("personal/youxi_shoucang", r -> page(r, me(r).favGame.stream().map(id -> row(game(id))).toList(), 10));
        on("personal/jiaoyi_shoucang", r -> {
            U u = me(r);
            return page(r, u.favTrade.stream().map(id -> trade(byId(trades, "id", id, null), u)).toList(), 10);
        });
        on("personal/goods_shoucang", r -> {
            U u = me(r);
            return page(r, u.favGoods.stream().map(id -> goodsView(byId(goods, "goods_id", id, null), u)).toList(), 10);
        });
        on("user/myGame", r -> {
            List<JsonObject> l = rows(me(r).viewed.stream().map(this::game).toList());
            Collections.reverse(l);
            return l;
        });
        on("app/get_lb", r -> {
            sign1(r);
            U u = me(r);
            JsonObject g = byId(gifts, "id", r.get("id"), "礼包不存在");
            if (u.gifts.containsKey(s(g, "id"))) throw fail("您已领取过该礼包");
            if (n(g, "num") <= 0) throw fail("礼包已领完");
            String code = hex(6).toUpperCase();
            g.addProperty("num", n(g, "num") - 1);
            u.gifts.put(s(g, "id"), code);
            return ok(null, "领取成功，礼包码：" + code);
        });
        on("personal/mylb", r -> {
            U u = me(r);
            List<JsonObject> l = new ArrayList<>();
            u.gifts.forEach((id, code) -> {
                JsonObject x = byId(gifts, "id", id, null), g = game(s(x, "gid"));
                if (!matches(g, r.get("keyword")) && !s(x, "cardname").contains(r.get("keyword"))) return;
                l.add(o("id", id, "gid", s(g, "id"), "card_no", code, "icon", s(g, "icon"), "name", s(g, "name") + " " + s(x, "cardname"),
                        "end_time", fmt(lg(x, "end"), "yyyy-MM-dd"), "content", s(x, "content"), "meth", s(x, "meth")));
            });
            Collections.reverse(l);
            return page(r, l, 10);
        });
        on("user/add_coupon", r -> {
            U u = me(r);
            JsonObject c = byId(coupons, "id", r.get("id"), "代金券不存在");
            if (!u.coupons.add(s(c, "id"))) throw fail("您已领取过该代金券");
            return ok(coupon(c, u), "领取成功");
        });
        on("user/mycoupon", r -> {
            U u = me(r);
            boolean used = "1".equals(r.get("type"));
            return page(r, u.coupons.stream().map(id -> coupon(byId(coupons, "id", id, null), u))
                    .filter(c -> (lg(c, "end_time") < now()) == used).toList(), 10);
        });
        on("app/app_friend", r -> {
            sign1(r);
            U u = me(r);
            JsonObject inv = d.getAsJsonObject("invite");
            return o("num", u.invites, "points", String.valueOf(u.invitePoints), "friend_url", invite(u),
                    "share_title", s(inv, "share_title"), "share_content", s(inv, "share_content"));
        });
        on("app/my_address", r -> {
            sign1(r);
            return me(r).addresses;
        });
        on("user/change_address", r -> {
            U u = me(r);
            if (r.get("consignee").isEmpty() || r.get("uaddress").isEmpty()) throw fail("请填写完整的收货信息");
            if (!r.get("mobile").matches("1\\d{10}")) throw fail("请输入正确的手机号");
            JsonObject a = r.get("id").isEmpty() ? null : byId(u.addresses, "id", r.get("id"), "地址不存在");
            if (a == null) u.addresses.add(a = o("id", String.valueOf(++seq)));
            boolean def = "1".equals(r.get("moren")) || u.addresses.size() == 1;
            if (def) u.addresses.forEach(x -> x.addProperty("moren", "0"));
            for (String k : List.of("consignee", "mobile", "uaddress")) a.addProperty(k, r.get(k));
            a.addProperty("moren", def ? "1" : "0");
            return ok(u.addresses, "保存成功");
        });
        on("new_apps/message", r -> {
            U u = me(r);
            List<JsonObject> l = new ArrayList<>();
            list(d, "messages").forEach(m -> l.add(o("id", "0", "name", s(m, "name"), "content", s(m, "content"), "created", u.created)));
            l.addAll(u.messages);
            l.sort(Comparator.comparing((JsonObject m) -> n(m, "created")).reversed());
            return page(r, l.stream().map(m -> o("id", s(m, "id"), "name", s(m, "name"), "content", s(m, "content"),
                    "time", fmt(n(m, "created"), "yyyy-MM-dd HH:mm"))).toList(), 10);
        });
        on("user/feedback", r -> {
            U u = me(r);
            if (r.get("content").isEmpty() && r.get("complaint").isEmpty()) throw fail("请填写反馈内容");
            JsonObject f = new JsonObject();
            r.p.forEach(f::addProperty);
            feedback.add(f);
            srv.log("feedback stored: " + f);
            msg(u, "反馈已收到", "感谢您的反馈，我们会尽快处理。");
            return ok(null, "提交成功，感谢您的反馈");
        });
        on("app/trade_my", r -> {
            sign1(r);
            U u = me(r);
            String t = r.get("type");
            return page(r, trades.stream().filter(x -> switch (t) {
                case "1" -> s(x, "seller").equals(u.uid) && "0".equals(s(x, "status"));
                case "2" -> s(x, "seller").equals(u.uid) && "1".equals(s(x, "status")) && "0".equals(s(x, "shop_ok"));
                case "3" -> s(x, "seller").equals(u.uid) && "1".equals(s(x, "shop_ok"));
                case "4" -> s(x, "buyer").equals(u.uid);
                default -> s(x, "seller").equals(u.uid) || s(x, "buyer").equals(u.uid);
            }).map(x -> trade(x, u)).toList(), 10);
        });
        on("new_apps/trade_info", r -> {
            U u = opt(r);
            JsonObject t = byId(trades, "id", r.get("id"), "商品不存在");
            if (!"1".equals(s(t, "status")) && (u == null || !s(t, "seller").equals(u.uid))) throw fail("商品不存在");
            return trade(t, u);
        });
        on("personal/trade", r -> {
            String kw = r.get("keyword"), gid = r.get("game_id"), sys = r.get("system"), sort = r.get("sort");
            List<JsonObject> l = trades.stream().filter(t -> "1".equals(s(t, "status")) && "0".equals(s(t, "shop_ok"))
                    && (gid.isEmpty() || s(t, "gid").equals(gid)) && (sys.isEmpty() || "3".equals(sys) || s(t, "system").equals(sys))
                    && (kw.isEmpty() || (s(t, "name") + s(game(s(t, "gid")), "name")).contains(kw))).collect(Collectors.toList());
            Comparator<JsonObject> c = switch (sort) {
                case "1" -> Comparator.comparingDouble(t -> Double.parseDouble(s(t, "money")));
                case "2" -> Comparator.comparingDouble((JsonObject t) -> Double.parseDouble(s(t, "money"))).reversed();
                default -> Comparator.comparingLong((JsonObject t) -> lg(t, "created")).reversed();
            };
            l.sort(c);
            return page(r, l.stream().map(t -> trade(t, opt(r))).toList(), 10);
        });
        on("personal/trade_jingxuan", r -> trades.stream().filter(t -> "1".equals(s(t, "status")) && "0".equals(s(t, "shop_ok")))
                .limit(6).map(t -> trade(t, opt(r))).toList());
        on("personal/myYouXi", r -> {
            U u = me(r);
            return u.viewed.stream().map(this::game).filter(Store::released).map(g -> pick(g, "id", "appid", "name", "icon")).toList();
        });
        on("personal/gameSmallInfo", r -> {
            U u = me(r);
            JsonObject g = game(r.get("game_id"));
            return List.of(o("small_id", small(u, g), "user_name", u.name, "server_name", firstServer(g)));
        });
        on("personal/trade_add", r -> {
            sign1(r);
            U u = me(r);
            JsonObject g = game(r.get("game_id"));
            if (r.get("name").isEmpty()) throw fail("请填写标题");
            if (!r.get("small_id").equals(small(u, g))) throw fail("请选择要出售的小号");
            if (!r.get("money").matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(r.get("money")) <= 0) throw fail("请填写正确的价格");
            if (r.get("images").isEmpty()) throw fail("请上传游戏截图");
            JsonObject t = o("id", String.valueOf(++seq), "gid", s(g, "id"), "seller", u.uid, "name", r.get("name"), "introduction", r.get("introduction"),
                    "money", r.get("money"), "pay_money", "0", "sname", r.get("sname"), "small_id", r.get("small_id"), "two_passwd", r.get("two_passwd"),
                    "role_name", nick(u), "regday", String.valueOf((now() - u.created) / 86400), "system", r.get("system"),
                    "images", Arrays.asList(r.get("images").split(",")), "status", "0", "shop_ok", "0", "created", now());
            trades.add(t);
            msg(u, "交易提交成功", "您的商品《" + r.get("name") + "》已提交，等待审核。");
            return ok(null, "提交成功，请等待审核");
        });
        on("app/trade_buy", r -> {
            sign1(r);
            U u = me(r);
            JsonObject t = byId(trades, "id", r.get("goods_id"), "商品不存在");
            if (!"1".equals(s(t, "status")) || "1".equals(s(t, "shop_ok"))) throw fail("商品已下架");
            if (s(t, "seller").equals(u.uid)) throw fail("不能购买自己的商品");
            if (!Set.of("1", "2", "3").contains(r.get("type"))) throw fail("请选择支付方式");
            double price = Double.parseDouble(s(t, "money"));
            if ("1".equals(r.get("type")) && u.coin < price) throw fail("平台币余额不足");
            JsonObject ord = order(u, 1, "账号交易：" + s(t, "name"), s(t, "money"), r.get("type"), "0", o("goods_id", s(t, "id")));
            return ok(o("url", "/?ct=pay&ac=trade&id=" + s(ord, "id"), "order_id", s(ord, "id")), "订单已创建，请完成支付");
        });
        on("new_apps/get_turn_list", r -> page(r, rows(byScore(g -> !s(g, "turn_rule").isEmpty() && matches(g, r.get("keyword")))), 10));
        on("new_apps/get_turn_detail", r -> pick(game(r.get("game_id")), "id", "icon", "name", "type", "number", "biaoqian", "turn_rule", "turn_remarks"));
        on("personal/get_turn_info", r -> {
            U u = me(r);
            JsonObject g = game(r.get("game_id"));
            return o("user_name", u.name, "game_name", s(g, "name"), "appid", s(g, "appid"),
                    "games", u.viewed.stream().filter(id -> !id.equals(s(g, "id"))).map(id -> pick(game(id), "id", "name", "appid")).toList(),
                    "servers", of(servers, g).map(s -> o("id", s(s, "id"), "name", s(s, "name"))).toList());
        });
        on("personal/get_role_list", r -> {
            U u = me(r);
            JsonObject g = byId(games, "appid", r.get("appid"), "游戏不存在");
            return List.of(o("id", role(u, g), "role_name", nick(u) + "@" + firstServer(g)));
        });
        on("personal/set_turn", r -> {
            U u = me(r);
            JsonObject from = game(r.get("gid")), to = game(r.get("turn_gid"));
            if (from == to) throw fail("请选择其他游戏");
            if (s(to, "turn_rule").isEmpty()) throw fail("该游戏暂不支持转游");
            if (!r.get("roleid").equals(role(u, from)) || !r.get("turn_roleid").equals(role(u, to))) throw fail("请选择角色");
            if (find(transfers, x -> s(x, "uid").equals(u.uid) && s(x, "roleid").equals(r.get("roleid")) && s(x, "turn_gid").equals(s(to, "id")), null) != null)
                throw fail("该角色已提交过申请");
            transfers.add(o("uid", u.uid, "gid", s(from, "id"), "roleid", r.get("roleid"), "turn_gid", s(to, "id"), "turn_roleid", r.get("turn_roleid"), "status", "0"));
            srv.log("transfer stored: " + transfers.get(transfers.size() - 1));
            msg(u, "转游申请已提交", "《" + s(from, "name") + "》转《" + s(to, "name") + "》的申请已提交，等待审核。");
            return ok(null, "申请已提交，请等待审核");
        });
        on("personal/getMyOrder", r -> {
            U u = me(r);
            List<JsonObject> l = u.orders.stream().filter(x -> s(x, "type").equals(r.get("type"))).collect(Collectors.toList());
            Collections.reverse(l);
            return page(r, l, 10);
        });
        on("app/choujiang_log", r -> page(r, me(r).lottery, 10));
        on("user/getSavingInfo", r -> {
            JsonObject sv = d.getAsJsonObject("saving");
            return o("coupon", sv.get("coupon"), "first_charge", 1, "saving", list(sv, "list").stream().map(x -> {
                JsonObject y = x.deepCopy();
                y.addProperty("first_charge", 1);
                return y;
            }).toList());
        });
        on("user/savingApply", r -> {
            U u = me(r);
            payType(r);
            JsonObject x = byId(list(d.getAsJsonObject("saving"), "list"), "type", r.get("type"), "请选择省钱卡");
            boolean first = u.orders.stream().noneMatch(o -> "saving".equals(s(o, "kind")) && !"0".equals(s(o, "status")));
            return ok(s(order(u, 1, s(x, "name"), s(x, first ? "first_money" : "pay_money"), r.get("pay_type"), "0", o("kind", "saving")), "id"), "订单已创建");
        });
        on("user/getMemberInfo", r -> o("config", d.get("member")));
        on("user/memberCreateOrder", r -> {
            U u = me(r);
            payType(r);
            JsonObject x = byId(list(d, "member"), "id", r.get("id"), "请选择会员类型");
            return ok(s(order(u, 1, s(x, "name"), s(x, "money"), r.get("pay_type"), "0", o("kind", "member")), "id"), "订单已创建");
        });
        on("user/getCoinInfo", r -> o("data", d.getAsJsonObject("coins").get("list")));
        on("user/coinCreateOrder", r -> {
            U u = me(r);
            payType(r);
            JsonObject c = d.getAsJsonObject("coins");
            String money, coin;
            if (num(r.get("id")) == 0) {
                if (!r.get("money").matches("[1-9]\\d{0,5}")) throw fail("请输入正确的充值金额");
                money = r.get("money");
                coin = String.valueOf(num(money) * n(c, "rate"));
            } else {
                JsonObject x = byId(list(c, "list"), "id", r.get("id"), "充值档位不存在");
                money = s(x, "money");
                coin = s(x, "coin");
            }
            return ok(s(order(u, 2, "充值" + coin + "平台币", money, r.get("pay_type"), "0", o("kind", "coin", "coin", coin)), "id"), "订单已创建");
        });
    }

    Set<String> favSet(U u, String type, String id) {
        switch (type) {
            case "1": byId(goods, "goods_id", id, "商品不存在"); return u.favGoods;
            case "2": byId(trades, "id", id, "商品不存在"); return u.favTrade;
            default: game(id); return u.favGame;
        }
    }

    private void moneyRoutes() {
        on("personal/getSignInConfig", r -> {
            U u = me(r);
            int st = streak(u), done = st == 0 ? 0 : (st - 1) % 7 + 1;
            JsonArray pts = d.getAsJsonObject("sign").getAsJsonArray("points");
            List<JsonObject> cfg = new ArrayList<>();
            for (int i = 0; i < pts.size(); i++) cfg.add(o("day", i + 1, "status", i < done ? 1 : 0, "points", pts.get(i).getAsInt()));
            return o("sign_in", st, "dom_sign_in", u.signDays.contains(today()) ? 1 : 0, "points", String.valueOf(u.points), "config", cfg,
                    "banner", d.getAsJsonObject("sign").get("banner"));
        });
        on("personal/signIn", r -> {
            U u = me(r);
            if (u.signDays.contains(today())) throw fail("今日已签到");
            JsonArray pts = d.getAsJsonObject("sign").getAsJsonArray("points");
            int p = pts.get(streak(u) % pts.size()).getAsInt();
            u.signDays.add(today());
            u.points += p;
            return ok(null, "签到成功，+" + p + "积分");
        });
        on("user/getNewbieTask", r -> {
            U u = me(r);
            JsonObject nb = d.getAsJsonObject("newbie");
            List<JsonObject> l = list(nb, "tasks").stream().map(t -> {
                JsonObject x = pick(t, "type", "title", "points");
                x.addProperty("verify_rs", newbieState(u, t));
                x.addProperty("url", invite(u));
                return x;
            }).toList();
            return o("bind_coin", s(nb, "bind_coin"), "bind_status", u.exp.isEmpty() ? 0 : 1, "list", l);
        });
        on("user/xinShouReceive", r -> {
            U u = me(r);
            JsonObject nb = d.getAsJsonObject("newbie");
            JsonObject t = byId(list(nb, "tasks"), "type", r.get("type"), "任务不存在");
            int st = newbieState(u, t);
            if (st == 2) throw fail("奖励已领取");
            if (st == 0) throw fail("任务尚未完成");
            u.claims.add("new:" + s(t, "type"));
            u.points += n(t, "points");
            if (u.exp.isEmpty() && list(nb, "tasks").stream().allMatch(x -> newbieState(u, x) == 2))
                list(nb, "experience").forEach(e -> u.exp.add(e.deepCopy()));
            return ok(null, "领取成功，+" + n(t, "points") + "积分");
        });
        on("user/addShare", r -> {
            U u = me(r);
            u.shares++;
            u.shareDay = today();
            return ok(null, "分享成功");
        });
        on("user/getMakeMoney", r -> d.get("makeMoney"));
        on("user/getTodayTask", r -> {
            U u = me(r);
            return list(d, "today").stream().map(t -> {
                JsonObject x = pick(t, "type", "name", "title", "points", "icon");
                x.addProperty("verify_rs", todayState(u, s(t, "type")));
                x.addProperty("url", invite(u));
                return x;
            }).toList();
        });
        on("user/todayReceive", r -> {
            U u = me(r);
            JsonObject t = byId(list(d, "today"), "type", r.get("type"), "任务不存在");
            int st = todayState(u, s(t, "type"));
            if (st == 2) throw fail("今日奖励已领取");
            if (st == 0) throw fail("任务尚未完成");
            u.claims.add("day:" + s(t, "type") + ":" + today());
            u.points += n(t, "points");
            return ok(null, "领取成功，+" + n(t, "points") + "积分");
        });
        on("personal/renwuList", r -> {
            U u = me(r);
            return page(r, renwu.stream().map(t -> {
                JsonObject x = pick(t, "id", "gid", "name", "content", "icon", "points");
                x.addProperty("status", renwuState(t, u));
                x.addProperty("num", Math.max(0, n(t, "max") - taken.getOrDefault(s(t, "id"), 0)));
                return x;
            }).toList(), 50);
        });
        on("personal/renwu_change", r -> {
            U u = me(r);
            JsonObject t = byId(renwu, "id", r.get("id"), "任务不存在");
            String id = s(t, "id");
            switch (renwuState(t, u)) {
                case 0 -> {
                    u.renwu.add(id);
                    taken.merge(id, 1, Integer::sum);
                    return ok(null, "报名成功，快去试玩吧");
                }
                case 2 -> {
                    u.claims.add("renwu:" + id);
                    u.points += n(t, "points");
                    return ok(null, "领取成功，+" + n(t, "points") + "积分");
                }
                case -1 -> throw fail("名额已满");
                case 1 -> throw fail("请先试玩游戏");
                case 3 -> throw fail("奖励已领取");
                case 4 -> throw fail("任务尚未开始");
                default -> throw fail("任务已结束");
            }
        });
        on("new_product/mall", r -> goods.stream().map(g -> goodsView(g, opt(r))).toList());
        on("app/mall_info", r -> goodsView(byId(goods, "goods_id", r.get("id"), "商品不存在"), opt(r)));
        on("new_product/mall_query", r -> {
            U u = me(r);
            JsonObject g = byId(goods, "goods_id", r.get("id"), "商品不存在");
            if (n(g, "goods_number") <= 0) throw fail("商品已兑完");
            if (u.points < n(g, "market_price")) throw fail("积分不足，还差" + (n(g, "market_price") - u.points) + "积分");
            return ok(null, "可以兑换");
        });
        on("app/mall_buy", r -> {
            sign1(r);
            U u = me(r);
            JsonObject g = byId(goods, "goods_id", r.get("id"), "商品不存在");
            JsonObject a = byId(u.addresses, "id", r.get("address_id"), "请选择收货地址");
            int num = Math.max(1, num(r.get("num"))), cost = n(g, "market_price") * num;
            if (n(g, "goods_number") < num) throw fail("商品库存不足");
            if (u.points < cost) throw fail("积分不足，还差" + (cost - u.points) + "积分");
            u.points -= cost;
            g.addProperty("goods_number", n(g, "goods_number") - num);
            JsonObject ord = order(u, 3, s(g, "goods_name"), cost + "积分", "points", "1", o("goods_id", s(g, "goods_id"), "num", num, "address", a));
            return ok(s(ord, "id"), "兑换成功");
        });
        on("user/shareOrderList", r -> d.get("bossShared"));
        on("user/inviteNotice", r -> d.get("bossInvite"));
        on("user/getExperienceCoin", r -> page(r, me(r).exp, 10));
    }

    private void pageRoutes() {
        on("h5login/", r -> {
            sign1(r);
            U u = me(r);
            JsonObject g = game(r.get("gid"));
            played(u.uid, s(g, "id"));
            return new Page(html(s(g, "name"), "<p>" + (nick(u)) + "，欢迎进入游戏。</p><p>" + s(g, "content") + "</p>"));
        });
        on("h5game/", r -> {
            JsonObject g = game(r.get("gid"));
            played(r.get("uid"), s(g, "id"));
            return new Page(html(s(g, "name"), "<p>" + s(g, "content") + "</p>"));
        });
        on("app/shenqing", r -> {
            sign(r, KEY1, r.get("uid"));
            U u = user(x -> x.userId.equals(r.get("uid")), "用户不存在");
            String rows = u.viewed.stream().map(this::game).filter(g -> !s(g, "rebate").isEmpty())
                    .map(g -> "<li>" + s(g, "name") + "：" + s(g, "rebate") + " " + s(g, "rebate_str") + "</li>").collect(Collectors.joining());
            return new Page(html("返利申请", rows.isEmpty() ? "<p>暂无可申请返利的游戏</p>" : "<ul>" + rows + "</ul>"));
        });
        H pay = r -> {
            JsonObject o = orders.get(r.get("id"));
            if (o == null) return new Page(html("订单不存在", ""));
            return new Page(html("订单支付", "<p>订单号：" + s(o, "id") + "</p><p>" + s(o, "title") + "</p><p>金额：" + s(o, "money")
                    + "元</p><p>状态：" + s(o, "status_str") + "</p><p>本服务不接受付款，订单保持待支付。</p>"));
        };
        for (String k : List.of("user/savingPay", "user/memberPay", "user/coinPay", "pay/trade")) on(k, pay);
        on("page/game", r -> {
            JsonObject g = game(r.get("id"));
            return new Page(html(s(g, "name"), "<p>" + s(g, "summary") + "</p><p>" + s(g, "content") + "</p>"));
        });
        on("page/invite", r -> new Page(html(s(d.getAsJsonObject("invite"), "share_title"), "<p>" + s(d.getAsJsonObject("invite"), "share_content")
                + "</p><p>邀请码：" + r.get("member_id") + "</p>")));
        on("page/lottery", r -> new Page(html("积分抽奖", "<p>活动暂未开始</p>")));
        on("azmall/goods_jieshao", r -> {
            JsonObject g = byId(goods, "goods_id", r.get("id"), "商品不存在");
            return new Page(html(s(g, "goods_name"), "<p>兑换所需积分：" + s(g, "market_price") + "</p><p>剩余数量：" + s(g, "goods_number") + "</p>"));
        });
    }
}
