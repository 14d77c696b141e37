/*
 * Stand-in for the app's backend server (the host behind `baseUrl` in com/module/lemlin/http/HttpServiceManager.kt),
 * which can't be had. It answers every `/?ct=X&ac=Y` call the app makes with the JSON envelope {code, message, msg, data}
 * (code 1 = success), serves the pictures and APK files its data points to (/files/..., with HTTP Range), the uploaded
 * images and the H5/pay pages. State lives in memory, seeded from data.json. Test classpath only; run on its own with
 * `java -cp gson.jar:<classes> server.BackendServer <port> [data.json]`.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Store store;
    private HttpServer http;
    private ExecutorService pool;
    private String base = "";

    public BackendServer(Path dataFile) {
        try {
            store = new Store(this, GSON.fromJson(Files.readString(dataFile), JsonObject.class));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public int start(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        http.createContext("/", this::handle);
        http.setExecutor(pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
    }

    public String baseUrl() {
        return base;
    }

    public List<String> log() {
        return log;
    }

    void log(String line) {
        System.out.println(line);
        log.add(line);
    }

    /** Stores an uploaded file and returns its server path. */
    String putFile(String name, byte[] data) {
        files.put(name, data);
        return "/files/up/" + name;
    }

    // ---------------------------------------------------------------- HTTP

    /** One request: merged query/form params and the files of a multipart body. */
    static final class Req {
        final Map<String, String> p = new LinkedHashMap<>();
        final List<String[]> fileNames = new ArrayList<>();
        final List<byte[]> files = new ArrayList<>();

        String get(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                Req q = new Req();
                parseQuery(ex.getRequestURI().getRawQuery(), q);
                if (path.matches("/files/apk/g\\d+\\.apk")) synchronized (store) {
                    store.played(q.get("uid"), path.replaceAll("\\D", ""));
                }
                serveFile(ex, path.substring(7));
                return;
            }
            Req r = new Req();
            parseQuery(ex.getRequestURI().getRawQuery(), r);
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.startsWith("multipart/form-data")) parseMultipart(body, ct, r);
            else parseQuery(new String(body, StandardCharsets.UTF_8), r);
            Object out;
            synchronized (store) {
                out = store.call(r.get("ct") + "/" + r.get("ac"), r);
            }
            if (out instanceof String) send(ex, 200, "text/html; charset=utf-8", ((String) out).getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "application/json; charset=utf-8", GSON.toJson(abs((JsonElement) out)).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            log("server error: " + e);
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Server-relative links in answers ("/files/...", "/?ct=...") become absolute URLs of this server. */
    JsonElement abs(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            return s.startsWith("/files/") || s.startsWith("/?ct=") ? new JsonPrimitive(base + s) : e;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(abs(x)));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), abs(x.getValue())));
            return o;
        }
        return e == null ? JsonNull.INSTANCE : e;
    }

    private static void parseQuery(String q, Req r) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            if (!k.isEmpty()) r.p.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String ct, Req r) {
        String b = ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
        byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2; // skip CRLF (or "--" at the end)
            int next = indexOf(body, delim, start);
            if (next < 0 || start >= body.length) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "name"), file = attr(head, "filename");
            if (file != null) {
                r.fileNames.add(new String[]{name, file});
                r.files.add(data);
            } else if (name != null) r.p.put(name, new String(data, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf("; " + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 4;
        return head.substring(s, head.indexOf('"', s));
    }

    private static int indexOf(byte[] a, byte[] n, int from) {
        outer:
        for (int i = from; i <= a.length - n.length; i++) {
            for (int j = 0; j < n.length; j++) if (a[i + j] != n[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    // ---------------------------------------------------------------- files

    /** /files/img/NAME.png: generated picture; /files/apk/NAME.apk: generated small zip; /files/up/NAME: an upload. */
    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] body = files.get(name.startsWith("up/") ? name.substring(3) : name);
        if (body == null && name.startsWith("img/") && name.endsWith(".png")) files.put(name, body = png(name));
        if (body == null && name.startsWith("apk/") && name.endsWith(".apk")) files.put(name, body = apk(name));
        if (body == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String type = switch (ext) {
            case "png" -> "image/png";
            case "jpg", "jpeg" -> "image/jpeg";
            case "gif" -> "image/gif";
            case "webp" -> "image/webp";
            case "apk" -> "application/vnd.android.package-archive";
            default -> "application/octet-stream";
        };
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        int from = 0, to = body.length - 1, status = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            String[] a = range.substring(6).split(",")[0].split("-", -1);
            if (a[0].isEmpty()) from = Math.max(0, body.length - Integer.parseInt(a[1].trim()));
            else {
                from = Integer.parseInt(a[0].trim());
                if (!a[1].isEmpty()) to = Math.min(to, Integer.parseInt(a[1].trim()));
            }
            if (from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
                send(ex, 416, type, new byte[0]);
                return;
            }
            status = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : to - from + 1);
        if (!head) try (OutputStream os = ex.getResponseBody()) {
            os.write(body, from, to - from + 1);
        }
    }

    /** A 96x96 striped PNG whose colours derive from the name. */
    static byte[] png(String name) throws IOException {
        int w = 96, h = 96, c = name.hashCode();
        int r = 64 + (c & 0x7f), g = 64 + ((c >> 8) & 0x7f), b = 64 + ((c >> 16) & 0x7f);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < h; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) {
                    int k = ((x + y) / 12) % 2 == 0 ? 1 : 2;
                    z.write(r / k); z.write(g / k); z.write(b / k);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        int n = data.length;
        out.write(new byte[]{(byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long v = crc.getValue();
        out.write(new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v});
    }

    /** A small zip named like an APK (a placeholder manifest and 256 KiB of filler, so downloads take a few reads). */
    static byte[] apk(String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(out)) {
            z.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            z.write(("<!-- placeholder package " + name + " -->").getBytes(StandardCharsets.UTF_8));
            z.putNextEntry(new ZipEntry("assets/filler.bin"));
            byte[] fill = new byte[256 * 1024];
            new Random(name.hashCode()).nextBytes(fill);
            z.write(fill);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = args.length > 1 ? Paths.get(args[1]) : Paths.get("stubs/server/data.json");
        BackendServer s = new BackendServer(data);
        s.start(port);
        System.out.println("Backend stand-in listening on " + s.baseUrl());
    }
}
