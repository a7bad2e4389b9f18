/* Stand-in of the app's API server (test code): the in-memory state, seeded from water-data.json. */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** Tables are lists of JSON objects whose keys follow the app's beans; all access holds the lock. */
class Db {
    static final long DAY = 24L * 3600 * 1000;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final com.google.gson.Gson GSON = new com.google.gson.Gson();

    final Map<String, List<JsonObject>> mTables = new HashMap<>();
    final Map<String, Integer> mTokens = new HashMap<>();
    JsonObject mConfig = new JsonObject();
    private int mNextId = 900000;

    Db(String json, String filesUrl, String baseUrl) {
        JsonObject root = JsonParser.parseString(json.replace("{files}", filesUrl).replace("{base}", baseUrl))
                .getAsJsonObject();
        for (Entry<String, JsonElement> e : root.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement el : e.getValue().getAsJsonArray()) {
                    rows.add(stamp(el.getAsJsonObject()));
                }
                mTables.put(e.getKey(), rows);
            } else if (e.getValue().isJsonObject()) {
                mConfig.add(e.getKey(), stamp(e.getValue().getAsJsonObject()));
            }
        }
    }

    static String readData() throws Exception {
        String path = System.getProperty("water.server.data");
        if (path != null && !path.isEmpty()) {
            return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        }
        try (InputStream in = Db.class.getClassLoader().getResourceAsStream("water-data.json")) {
            if (in == null) {
                throw new IllegalStateException("water-data.json is not on the class path");
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** "daysAgo" (+ optional "at" HH:mm) becomes the epoch-millisecond field "ts", so seeded dates stay recent. */
    private static JsonObject stamp(JsonObject o) {
        if (o.has("daysAgo")) {
            LocalTime at = o.has("at") ? LocalTime.parse(o.get("at").getAsString()) : LocalTime.of(10, 0);
            long ts = LocalDate.now().minusDays(o.get("daysAgo").getAsLong()).atTime(at)
                    .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            // A seeded time later today than now is moved to just before now.
            o.addProperty("ts", Math.min(ts, System.currentTimeMillis() - 1000));
        }
        for (Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getValue().isJsonObject()) {
                stamp(e.getValue().getAsJsonObject());
            } else if (e.getValue().isJsonArray()) {
                for (JsonElement el : e.getValue().getAsJsonArray()) {
                    if (el.isJsonObject()) {
                        stamp(el.getAsJsonObject());
                    }
                }
            }
        }
        return o;
    }

    List<JsonObject> t(String table) {
        return mTables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return t(table).stream().filter(p).collect(Collectors.toList());
    }

    JsonObject find(String table, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject o : t(table)) {
            if (o.has(key) && !o.get(key).isJsonNull() && value.equals(o.get(key).getAsString())) {
                return o;
            }
        }
        return null;
    }

    JsonObject find(String table, String key, long value) {
        return find(table, key, String.valueOf(value));
    }

    int nextId() {
        return ++mNextId;
    }

    // ---- members, tokens ----

    JsonObject member(int memberId) {
        return find("members", "memberId", memberId);
    }

    JsonObject memberByMobile(String mobile) {
        return find("members", "mobile", mobile);
    }

    JsonObject memberByToken(String token) {
        Integer id = token == null ? null : mTokens.get(token);
        return id == null ? null : member(id);
    }

    String issueToken(JsonObject member) {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        mTokens.put(sb.toString(), i(member, "memberId"));
        return sb.toString();
    }

    /** What the app sends as the password: MD5Utils.encode(plain, salt) = lower-case hex MD5 of plain + salt. */
    boolean passwordMatches(JsonObject member, String sent) {
        if (sent == null || sent.isEmpty()) {
            return false;
        }
        if (member.has("passwordMd5") && sent.equalsIgnoreCase(s(member, "passwordMd5"))) {
            return true;
        }
        String plain = s(member, "password");
        if (plain.isEmpty()) {
            return false;
        }
        for (JsonElement salt : mConfig.getAsJsonObject("settings").getAsJsonArray("passwordSalts")) {
            if (sent.equalsIgnoreCase(md5(plain + salt.getAsString()))) {
                return true;
            }
        }
        return false;
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < n; k++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    // ---- small JSON helpers ----

    static String s(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    static int i(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0;
    }

    static long l(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsLong() : 0L;
    }

    static double d(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : 0d;
    }

    static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) {
            o.add(k, new JsonArray());
        }
        return o.getAsJsonArray(k);
    }

    /** A JSON object from key, value pairs (values: JSON, numbers, strings, booleans, lists). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k + 1 < kv.length; k += 2) {
            o.add((String) kv[k], kv[k + 1] instanceof JsonElement ? (JsonElement) kv[k + 1] : GSON.toJsonTree(kv[k + 1]));
        }
        return o;
    }

    static JsonObject merge(JsonObject into, JsonObject from) {
        from.entrySet().forEach(e -> into.add(e.getKey(), e.getValue()));
        return into;
    }

    /** A copy of the named keys only (absent keys are left out). */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) {
            if (o.has(k)) {
                r.add(k, o.get(k).deepCopy());
            }
        }
        return r;
    }

    static JsonArray toArray(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    static <T> List<T> page(List<T> rows, int pageNo, int pageSize) {
        int size = pageSize <= 0 ? 10 : pageSize;
        int from = Math.max(0, (Math.max(pageNo, 1) - 1) * size);
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    static int pageCount(int rows, int pageSize) {
        int size = pageSize <= 0 ? 10 : pageSize;
        return Math.max(1, (rows + size - 1) / size);
    }

    static Comparator<JsonObject> newestFirst() {
        return Comparator.comparingLong((JsonObject o) -> l(o, "ts")).reversed();
    }

    static String fmt(long ts, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(ts));
    }

    static long startOfToday() {
        return LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static boolean isToday(JsonObject o) {
        long ts = l(o, "ts");
        return ts >= startOfToday() && ts < startOfToday() + DAY;
    }

    static JsonPrimitive money(double yuan) {
        return new JsonPrimitive(Math.round(yuan * 100) / 100.0);
    }
}
