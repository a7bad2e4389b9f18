/*
 * Stand-in of the app's API server (test code, not part of the app): a small HTTP server on the
 * JDK's HttpServer, bound to the loopback address, answering the paths of RrsDispenserOperatorApi
 * from in-memory state seeded from water-data.json.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class WaterServer {
    static final String BASE_PATH = "/api/1/water/";

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A non-JSON answer (PDF, APK, image). */
    static final class Raw {
        final String type;
        final byte[] data;
        final String fileName;

        Raw(String type, byte[] data, String fileName) {
            this.type = type;
            this.data = data;
            this.fileName = fileName;
        }
    }

    private static final class Route {
        final char auth;
        final Handler handler;

        Route(char auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    private static WaterServer sShared;
    private static final Map<String, String> SMS_CODES = new ConcurrentHashMap<>();

    private final HttpServer mServer;
    private final Map<String, Route> mRoutes = new HashMap<>();
    final Map<String, Raw> mFiles = new HashMap<>();
    final Db mDb;
    private volatile boolean mDown;
    final StationApi mStations;
    private final Gson mGson = new GsonBuilder().disableHtmlEscaping().create();

    public WaterServer(int port) throws Exception {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mDb = new Db(Db.readData(), filesUrl(), baseUrl());
        new AccountApi(this).register();
        mStations = new StationApi(this);
        mStations.register();
        new SocialApi(this).register();
        mServer.createContext("/", this::serve);
        mServer.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "water-server");
            t.setDaemon(true);
            return t;
        }));
    }

    /** Starts one server per JVM on a free port and sets the system property water.api to its base URL. */
    public static synchronized WaterServer startShared() {
        if (sShared == null) {
            WaterServer[] made = new WaterServer[1];
            Exception[] failed = new Exception[1];
            // Started from a daemon thread, so the server's own dispatcher thread is a daemon too.
            Thread starter = new Thread(() -> {
                try {
                    made[0] = new WaterServer(0);
                    made[0].mServer.start();
                } catch (Exception e) {
                    failed[0] = e;
                }
            });
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (made[0] == null) {
                throw new IllegalStateException("water server did not start", failed[0]);
            }
            sShared = made[0];
            System.setProperty("water.api", sShared.baseUrl());
            System.out.println("[water-server] listening at " + sShared.baseUrl());
        }
        return sShared;
    }

    public static void main(String[] args) throws Exception {
        WaterServer server = new WaterServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        server.mServer.start();
        System.setProperty("water.api", server.baseUrl());
        System.out.println("[water-server] listening at " + server.baseUrl());
    }

    public String baseUrl() {
        return hostUrl() + BASE_PATH.substring(1);
    }

    public int port() {
        return mServer.getAddress().getPort();
    }

    String hostUrl() {
        return "http://" + mServer.getAddress().getAddress().getHostAddress() + ":" + port() + "/";
    }

    String filesUrl() {
        return hostUrl() + "files/";
    }

    /** The last SMS code made for the mobile (null if none), as printed in the log. */
    public static String lastSmsCode(String mobile) {
        return SMS_CODES.get(mobile);
    }

    static void putSmsCode(String mobile, String code) {
        SMS_CODES.put(mobile, code);
    }

    /** A table of the state as JSON text (e.g. "members", "stations", "cards"), for tests to check writes. */
    public String table(String name) {
        synchronized (mDb) {
            return mGson.toJson(Db.toArray(mDb.t(name)));
        }
    }

    /** While down, every connection is closed unanswered, as by a server that does not answer. */
    public void setDown(boolean down) {
        mDown = down;
    }

    /** The back office's review of a join application (no app screen does it): 1 passed, -2 refused. */
    public void audit(String mobile, int status, String opinion) {
        synchronized (mDb) {
            JsonObject m = mDb.memberByMobile(mobile);
            m.addProperty("status", status);
            m.addProperty("auditOpinion", opinion);
        }
    }

    /** The back office's steps for a new station (no app screen does them): review passed, deposit paid, machine
     * delivered with its serial code; it then waits for the operator to sign for it (status 0). Returns its id. */
    public int deliverStation(String mobile, String alias, String serialCode) {
        synchronized (mDb) {
            int id = mDb.nextId();
            mDb.t("stations").add(Db.obj("id", id, "serialCode", serialCode, "operatorId", Db.i(mDb.memberByMobile(mobile), "operatorId"),
                    "status", 0, "operateMode", 1, "isNeedAgree", 1, "networkStatus", 0, "alias", alias, "provinceName", "山东省",
                    "cityName", "青岛市", "regionName", "市南区", "address", "", "price", 0.3));
            return id;
        }
    }

    /** The back office's notice to a member's message centre (no app screen sends one), unread. Returns its id. */
    public int sendMessage(String mobile, int type, String title, String content, String url) {
        synchronized (mDb) {
            int id = mDb.nextId();
            mDb.t("messages").add(Db.obj("id", id, "memberId", Db.i(mDb.memberByMobile(mobile), "memberId"), "type", type,
                    "title", title, "content", content, "status", 0, "ts", System.currentTimeMillis(), "articleId", 0,
                    "url", url, "readedTime", "", "operateMode", 0, "dispenserId", "", "dispenserNo", "", "isNeedAgree", 0));
            return id;
        }
    }

    public void stop() {
        mServer.stop(0);
    }

    void on(char auth, String path, Handler handler) {
        mRoutes.put(path, new Route(auth, handler));
    }

    // ---- answers ----

    static JsonObject ok() {
        return status(true, "操作成功", 0);
    }

    static JsonObject fail(String msg) {
        return status(false, msg, 1);
    }

    static JsonObject status(boolean success, String msg, int error) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("msg", msg);
        o.addProperty("error", error);
        return o;
    }

    /** What every subscriber of the app treats as an expired login (error 302). */
    static JsonObject expired() {
        return status(false, "登录已过期，请重新登录", 302);
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) {
        if (mDown) {
            ex.close();
            return;
        }
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            String rel = path.startsWith(BASE_PATH) ? path.substring(BASE_PATH.length()) : path;
            rel = rel.trim().replaceAll("/+", "/").replaceAll("^/", "");
            if (rel.startsWith("files/")) {
                serveFile(ex, rel.substring("files/".length()));
                return;
            }
            Route route = mRoutes.get(rel);
            Object answer;
            int code = 200;
            if (route == null) {
                answer = status(false, "接口不存在: " + rel, 404);
                code = 404;
            } else {
                Req r = new Req(ex, rel);
                answer = dispatch(route, r);
            }
            System.out.println("[water-server] " + ex.getRequestMethod() + " " + rel + " -> "
                    + (answer instanceof JsonObject && ((JsonObject) answer).has("success")
                    ? ((JsonObject) answer).get("success") + " " + Db.s((JsonObject) answer, "msg") : "raw"));
            write(ex, code, answer);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                write(ex, 500, status(false, "服务器错误", 500));
            } catch (Exception ignored) {
                ex.close();
            }
        }
    }

    private Object dispatch(Route route, Req r) throws Exception {
        synchronized (mDb) {
            r.me = mDb.memberByToken(r.params.get("token"));
            if (r.me == null && (route.auth == 'T' || (route.auth == 'O' && r.has("token")))) {
                return expired();
            }
            try {
                return route.handler.handle(r);
            } catch (IllegalArgumentException e) {
                return fail(e.getMessage() == null ? "参数错误" : e.getMessage());
            }
        }
    }

    private void write(HttpExchange ex, int code, Object answer) throws Exception {
        byte[] data;
        if (answer instanceof Raw) {
            Raw raw = (Raw) answer;
            data = raw.data;
            ex.getResponseHeaders().set("Content-Type", raw.type);
            if (raw.fileName != null) {
                ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + raw.fileName + "\"");
            }
        } else {
            data = mGson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        }
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private void serveFile(HttpExchange ex, String name) throws Exception {
        Raw file;
        synchronized (mDb) {
            file = mFiles.get(name);
        }
        if (file == null && name.matches(".*\\.(png|jpg|jpeg)$")) {
            file = new Raw("image/png", placeholderImage(name), null);
        }
        if (file == null) {
            write(ex, 404, status(false, "文件不存在", 404));
        } else {
            write(ex, 200, new Raw(file.type, file.data, null));
        }
    }

    /** Seeded pictures (banners, heads, note photos) are plain squares coloured after their name. */
    private static byte[] placeholderImage(String name) throws Exception {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = new Color(0x40000000 | (name.hashCode() & 0xffffff) | 0x404040);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                img.setRGB(x, y, c.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Keeps an upload and returns the URL it is served back at. */
    String keepUpload(Req.Upload upload) {
        String name = mDb.nextId() + "-" + upload.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        mFiles.put(name, new Raw(upload.type, upload.data, null));
        return filesUrl() + name;
    }

    List<String> keepUploads(List<Req.Upload> uploads) {
        List<String> urls = new java.util.ArrayList<>();
        for (Req.Upload u : uploads) {
            urls.add(keepUpload(u));
        }
        return urls;
    }
}
