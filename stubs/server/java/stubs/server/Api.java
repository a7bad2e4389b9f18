/* Stand-in of the app's API server (test code): what the groups of endpoints share. */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

abstract class Api {
    final WaterServer mS;
    final Db mDb;

    Api(WaterServer server) {
        mS = server;
        mDb = server.mDb;
    }

    abstract void register();

    /** auth: 'T' token required, 'O' token checked only when sent, 'N' none. */
    void on(char auth, String path, WaterServer.Handler handler) {
        mS.on(auth, path, handler);
    }

    static JsonObject ok() {
        return WaterServer.ok();
    }

    static JsonObject ok(String msg) {
        return WaterServer.status(true, msg, 0);
    }

    static JsonObject fail(String msg) {
        return WaterServer.fail(msg);
    }

    static JsonObject data(Object data) {
        return res("data", data);
    }

    /** A success answer with the given key, value pairs. */
    static JsonObject res(Object... kv) {
        return Db.merge(ok(), Db.obj(kv));
    }

    /** The operator of the request's member; refused when the member has not joined. */
    static JsonObject operator(Req r) {
        if (r.me == null || Db.i(r.me, "isOperator") != 1 || Db.i(r.me, "operatorId") == 0) {
            throw new IllegalArgumentException("您还不是运营商");
        }
        return r.me;
    }

    static int operatorId(Req r) {
        return Db.i(operator(r), "operatorId");
    }

    List<JsonObject> stationsOf(int operatorId) {
        return mDb.where("stations", s -> Db.i(s, "operatorId") == operatorId);
    }

    List<JsonObject> cardsOf(int operatorId) {
        return mDb.where("cards", c -> Db.i(c, "operatorId") == operatorId);
    }

    /** A station of the request's operator, by dispenserId or dispenserNo (serial code). */
    JsonObject myStation(Req r) {
        int op = operatorId(r);
        JsonObject st = r.has("dispenserId") ? mDb.find("stations", "id", r.s("dispenserId"))
                : mDb.find("stations", "serialCode", r.s("dispenserNo"));
        if (st == null || Db.i(st, "operatorId") != op) {
            throw new IllegalArgumentException("设备不存在");
        }
        return st;
    }

    /** A card of the request's operator; refused when unknown. */
    JsonObject myCard(Req r, String key) {
        JsonObject card = mDb.find("cards", "cardNo", r.s(key));
        if (card == null || Db.i(card, "operatorId") != operatorId(r)) {
            throw new IllegalArgumentException("卡号不存在");
        }
        return card;
    }

    List<JsonObject> fetchesOfStation(JsonObject station) {
        return mDb.where("fetches", f -> Db.i(f, "dispenserId") == Db.i(station, "id"));
    }

    /** Millilitres a station has made: its volume before the seeded records plus every fetch. */
    double totalVolume(JsonObject station) {
        return Db.d(station, "baseVolume") + fetchesOfStation(station).stream().mapToDouble(f -> Db.d(f, "volume")).sum();
    }

    double todayVolume(JsonObject station) {
        return fetchesOfStation(station).stream().filter(Db::isToday).mapToDouble(f -> Db.d(f, "volume")).sum();
    }

    /** Percent of a filter's life left (0..100). */
    int filterRate(JsonObject station, JsonObject filter) {
        double used = totalVolume(station) - Db.d(filter, "startVolume");
        double left = Db.d(filter, "threshold") - used;
        return (int) Math.max(0, Math.min(100, Math.round(left / Db.d(filter, "threshold") * 100)));
    }

    boolean filterApplying(JsonObject station, int level) {
        for (JsonObject a : mDb.t("filterApplies")) {
            if (Db.s(a, "dispenserNo").equals(Db.s(station, "serialCode")) && Db.i(a, "status") > 0
                    && Db.i(a, "status") < 8 && ("," + Db.s(a, "level") + ",").contains("," + level + ",")) {
                return true;
            }
        }
        return false;
    }

    /** runStatus: 2 applying, 0 due for a change, 1 running. */
    int filterRunStatus(JsonObject station, JsonObject filter) {
        if (filterApplying(station, Db.i(filter, "level"))) {
            return 2;
        }
        return filterRate(station, filter) <= mDb.mConfig.getAsJsonObject("settings").get("filterDuePercent").getAsInt() ? 0 : 1;
    }

    int dueFilters(JsonObject station) {
        int n = 0;
        for (JsonElement f : Db.arr(station, "filters")) {
            if (filterRunStatus(station, f.getAsJsonObject()) == 0) {
                n++;
            }
        }
        return n;
    }

    static void requireMobile(String mobile) {
        if (!mobile.matches("1\\d{10}")) {
            throw new IllegalArgumentException("手机号码格式不正确");
        }
    }

    /** Checks the SMS code last sent to the mobile. */
    static void checkSmsCode(String mobile, String code) {
        String sent = WaterServer.lastSmsCode(mobile);
        if (sent == null || !sent.equals(code)) {
            throw new IllegalArgumentException("验证码错误");
        }
    }
}
