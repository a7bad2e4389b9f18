/* Stand-in of the app's API server (test code): home page, notes, articles, messages, tasks, rankings, products. */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static stubs.server.Db.arr;
import static stubs.server.Db.d;
import static stubs.server.Db.fmt;
import static stubs.server.Db.i;
import static stubs.server.Db.l;
import static stubs.server.Db.s;

class SocialApi extends Api {
    SocialApi(WaterServer server) {
        super(server);
    }

    @Override
    void register() {
        on('N', "withOutToken/operatorHomePage", this::homePage);
        on('N', "4phone/product/getXiaoShunProductList.json", this::products);
        on('N', "withOutToken/queryNewestListBy", r -> notes(r, mDb.t("notes"), Db.newestFirst()));
        on('N', "withOutToken/queryHottestListBy", r -> notes(r, mDb.t("notes"),
                Comparator.comparingInt((JsonObject n) -> arr(n, "likes").size() + arr(n, "replies").size()).reversed()
                        .thenComparing(Db.newestFirst())));
        on('N', "withOutToken/queryLocationListBy", r -> {
            if (!r.has("regionCode")) {
                return fail("请先开启定位");
            }
            return notes(r, mDb.where("notes", n -> s(n, "regionCode").equals(r.s("regionCode"))), Db.newestFirst());
        });
        on('T', "app/waterPostMessages/queryMyPublistListBy", r -> notes(r,
                mDb.where("notes", n -> i(n, "memberId") == i(r.me, "memberId")), Db.newestFirst()));
        on('T', "app/waterPostMessages/queryMyReplyListBy", r -> notes(r, mDb.where("notes", n -> related(n, i(r.me, "memberId"))),
                Db.newestFirst()));
        on('T', "app/waterPostMessages/createMessagesMember", this::likeNote);
        on('T', "app/waterPostMessages/createMessagesReply", this::replyNote);
        on('O', "app/waterPostMessages/createPostMessages", this::publishNote);
        on('N', "withOutToken/getArticleList", this::articles);
        on('N', "knowledgeapp/waterStationKnowledge/getKnowledgeList", this::articles);
        on('N', "withOutToken/getArticleById", this::article);
        on('N', "knowledgeapp/waterStationKnowledge/getArticle", this::article);
        on('T', "app/waterArticle/likeOrCancelArticle", this::likeArticle);
        on('T', "app/waterAppMessage/getMessageList", this::messages);
        on('T', "app/waterAppMessage/setReaded", this::readMessage);
        on('T', "app/waterAppMessage/updateStatus", this::messagesBatch);
        on('T', "app/waterBacklog/getWaterBacklogList", this::tasks);
        on('T', "app/waterReportOperatorInfo/getMessageAndBackLogNum", this::untreated);
        on('T', "app/waterAdvertiseDetail/receiveAdv", this::receiveAdvertising);
        on('T', "app/waterAdvertiseDetail/receiptAdv", this::signAdvertising);
        on('T', "app/waterReportOperatorInfo/getHomeRanking", this::homeRanking);
        on('T', "app/waterReportOperatorInfo/getRanking", this::ranking);
        on('T', "app/waterOperatorLikeNum/getRank", this::ranking);
        on('T', "app/waterOperatorLikeNum/getOperatorLikeNum", r -> data(new JsonPrimitive(i(operator(r), "likeNum"))));
        on('T', "app/waterOperatorLikeNum/likeOperator", this::likeOperator);
        on('N', "withOutToken/getLikeNumRule", r -> data(mDb.mConfig.getAsJsonObject("settings").get("likeRule")));
    }

    // ---- home page and products ----

    private Object homePage(Req r) {
        JsonObject home = mDb.mConfig.getAsJsonObject("home").deepCopy();
        JsonObject panic = home.getAsJsonObject("panicBuying");
        panic.addProperty("closingDate", System.currentTimeMillis() + l(panic, "closingHours") * 3600_000L);
        panic.remove("closingHours");
        return res("topLine", home.get("topLine"), "panicBuying", panic);
    }

    private Object products(Req r) {
        boolean operator = "1".equals(r.s("isOperator"));
        List<JsonObject> rows = mDb.t("products");
        JsonArray list = new JsonArray();
        for (JsonObject p : Db.page(rows, r.pageNo(), r.pageSize())) {
            JsonObject o = p.deepCopy();
            o.addProperty("commission", operator ? s(p, "commission") : "");
            list.add(o);
        }
        return res("total", rows.size(), "list", list);
    }

    // ---- notes ----

    /** Posts the member has replied to. */
    private static boolean related(JsonObject note, int memberId) {
        for (JsonElement e : arr(note, "replies")) {
            if (i(e.getAsJsonObject(), "memberId") == memberId) {
                return true;
            }
        }
        return false;
    }

    private JsonObject noteBean(JsonObject n) {
        JsonObject o = Db.pick(n, "id", "content", "memberName", "operatorName");
        o.addProperty("createdAt", l(n, "ts"));
        o.addProperty("imgUrl", s(mDb.member(i(n, "memberId")), "userPhoto"));
        o.addProperty("likeNum", arr(n, "likes").size());
        JsonArray images = new JsonArray();
        arr(n, "images").forEach(url -> images.add(Db.obj("imgUrl", url)));
        o.add("imgUrlList", images);
        o.add("memberList", withMessageId(arr(n, "likes"), i(n, "id")));
        o.add("replyList", withMessageId(arr(n, "replies"), i(n, "id")));
        return o;
    }

    private static JsonArray withMessageId(JsonArray rows, int id) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("messageId", id);
            out.add(o);
        }
        return out;
    }

    private Object notes(Req r, List<JsonObject> rows, Comparator<JsonObject> order) {
        List<JsonObject> sorted = rows.stream().sorted(order).collect(Collectors.toList());
        JsonArray list = new JsonArray();
        Db.page(sorted, r.pageNo(), r.pageSize()).forEach(n -> list.add(noteBean(n)));
        return res("total", sorted.size(), "list", list);
    }

    private JsonObject note(Req r) {
        JsonObject n = mDb.find("notes", "id", r.s("messageId"));
        if (n == null) {
            throw new IllegalArgumentException("帖子不存在");
        }
        return n;
    }

    /** The liker or replier under the name the app shows for them (sent as memberName). */
    private static JsonObject who(Req r) {
        return Db.obj("memberId", i(r.me, "memberId"), "memberName", r.has("memberName") ? r.s("memberName") : s(r.me, "memberName"));
    }

    private Object likeNote(Req r) {
        JsonObject n = note(r);
        JsonArray likes = arr(n, "likes");
        int me = i(r.me, "memberId");
        JsonElement mine = null;
        for (JsonElement e : likes) {
            if (i(e.getAsJsonObject(), "memberId") == me) {
                mine = e;
            }
        }
        if ("0".equals(r.s("type"))) {
            if (mine != null) {
                likes.remove(mine);
            }
            return ok("已取消点赞");
        }
        if (mine == null) {
            likes.add(who(r));
        }
        return ok("点赞成功");
    }

    private Object replyNote(Req r) {
        JsonObject n = note(r);
        if (r.s("content").isEmpty()) {
            return fail("评论内容不能为空");
        }
        JsonObject reply = who(r);
        reply.addProperty("content", r.s("content"));
        arr(n, "replies").add(reply);
        return ok("评论成功");
    }

    private Object publishNote(Req r) {
        JsonObject m = r.me != null ? r.me : mDb.find("members", "memberId", r.s("memberId"));
        if (m == null) {
            return WaterServer.expired();
        }
        if (r.s("content").isEmpty() && r.files.isEmpty()) {
            return fail("请输入内容或选择图片");
        }
        if (r.has("dispenserNo")) {
            JsonObject st = mDb.find("stations", "serialCode", r.s("dispenserNo"));
            if (st == null || i(st, "operatorId") != i(m, "operatorId")) {
                return fail("设备不存在");
            }
            mS.mStations.filtersReceived(st, r.s("level"));
        }
        mDb.t("notes").add(Db.obj("id", mDb.nextId(), "memberId", i(m, "memberId"), "memberName", s(m, "memberName"),
                "operatorName", s(m, "operatorName"), "content", r.s("content"), "type", r.i("type", 3),
                "regionCode", r.has("regionCode") ? r.s("regionCode") : s(m, "regionCode"), "images", mS.keepUploads(r.files),
                "likes", new JsonArray(), "replies", new JsonArray(), "ts", System.currentTimeMillis()));
        return ok("发布成功");
    }

    // ---- articles ----

    private JsonObject topicBean(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.addProperty("operatorLikeNum", arr(a, "likes").size());
        o.addProperty("createdAt", l(a, "ts"));
        o.remove("likes");
        for (String k : new String[]{"ts", "daysAgo", "at"}) {
            o.remove(k);
        }
        return o;
    }

    private Object articles(Req r) {
        int type = r.i("type", 0);
        String sort = r.s("sort");
        Comparator<JsonObject> order = "read".equals(sort) ? Comparator.comparingInt((JsonObject a) -> i(a, "operatorReadNum")).reversed()
                : "like".equals(sort) ? Comparator.comparingInt((JsonObject a) -> arr(a, "likes").size()).reversed()
                : Comparator.comparingInt((JsonObject a) -> i(a, "id")).reversed();
        List<JsonObject> rows = mDb.t("articles").stream().filter(a -> type == 0 || i(a, "type") == type)
                .sorted(order).collect(Collectors.toList());
        JsonArray list = new JsonArray();
        Db.page(rows, r.pageNo(), r.pageSize()).forEach(a -> list.add(topicBean(a)));
        return res("totalPage", Db.pageCount(rows.size(), r.pageSize()), "data", list);
    }

    private Object article(Req r) {
        JsonObject a = mDb.find("articles", "id", r.s("articleId"));
        if (a == null) {
            return fail("文章不存在");
        }
        a.addProperty("operatorReadNum", i(a, "operatorReadNum") + 1);
        int memberId = r.me != null ? i(r.me, "memberId") : r.i("memberId", 0);
        return res("isLike", arr(a, "likes").contains(new JsonPrimitive(memberId)) ? 1 : 0, "data", topicBean(a));
    }

    private Object likeArticle(Req r) {
        JsonObject a = mDb.find("articles", "id", r.s("articleId"));
        if (a == null) {
            return fail("文章不存在");
        }
        JsonPrimitive me = new JsonPrimitive(i(r.me, "memberId"));
        if (arr(a, "likes").contains(me)) {
            arr(a, "likes").remove(me);
            return ok("取消点赞成功");
        }
        arr(a, "likes").add(me);
        return ok("点赞成功");
    }

    // ---- messages and tasks ----

    private List<JsonObject> myMessages(Req r) {
        List<JsonObject> rows = mDb.where("messages", m -> i(m, "memberId") == i(r.me, "memberId") && i(m, "status") != 2);
        rows.sort(Db.newestFirst());
        return rows;
    }

    private Object messages(Req r) {
        List<JsonObject> rows = myMessages(r);
        JsonArray list = new JsonArray();
        for (JsonObject m : Db.page(rows, r.pageNo(), r.pageSize())) {
            JsonObject o = Db.pick(m, "articleId", "content", "id", "operateMode", "readedTime", "status", "title", "type",
                    "url", "dispenserId", "dispenserNo", "isNeedAgree");
            o.addProperty("createdAt", fmt(l(m, "ts"), "yyyy-MM-dd HH:mm"));
            list.add(o);
        }
        return res("total", rows.size(), "data", list);
    }

    private static void markRead(JsonObject m) {
        if (i(m, "status") == 0) {
            m.addProperty("status", 1);
            m.addProperty("readedTime", fmt(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
        }
    }

    private Object readMessage(Req r) {
        JsonObject m = mDb.find("messages", "id", r.s("id"));
        if (m == null || i(m, "memberId") != i(r.me, "memberId") || i(m, "status") == 2) {
            return fail("消息不存在");
        }
        markRead(m);
        return ok();
    }

    /** status 1: mark all read; 2: delete all. */
    private Object messagesBatch(Req r) {
        int status = r.i("status", 0);
        if (status != 1 && status != 2) {
            return fail("操作类型不正确");
        }
        for (JsonObject m : myMessages(r)) {
            if (status == 1) {
                markRead(m);
            } else {
                m.addProperty("status", 2);
            }
        }
        return ok(status == 1 ? "已全部标为已读" : "已全部删除");
    }

    private static boolean pending(JsonObject t) {
        return i(t, "type") == 1 ? i(t, "status") == 0 : "1".equals(s(t, "advertiseStatus")) || "3".equals(s(t, "advertiseStatus"));
    }

    private Object tasks(Req r) {
        int status = r.i("status", -1);
        List<JsonObject> rows = mDb.where("tasks", t -> i(t, "memberId") == i(r.me, "memberId")
                && (status == -1 || i(t, "status") == status));
        rows.sort(Db.newestFirst());
        JsonArray list = new JsonArray();
        for (JsonObject t : Db.page(rows, r.pageNo(), r.pageSize())) {
            JsonObject o = t.deepCopy();
            o.addProperty("createdAt", l(t, "ts"));
            for (String k : new String[]{"memberId", "ts", "daysAgo", "at", "images", "consignee", "mobile"}) {
                o.remove(k);
            }
            list.add(o);
        }
        return res("total", rows.size(), "data", list);
    }

    private Object untreated(Req r) {
        List<JsonObject> msgs = myMessages(r);
        return res("unReadNum", msgs.stream().filter(m -> i(m, "status") == 0).count(), "messageTotalNum", msgs.size(),
                "unBackLog", mDb.t("tasks").stream().filter(t -> i(t, "memberId") == i(r.me, "memberId") && pending(t)).count());
    }

    private JsonObject myTask(Req r) {
        JsonObject t = mDb.find("tasks", "id", r.s("backlogId"));
        if (t == null || i(t, "memberId") != i(r.me, "memberId") || i(t, "type") == 1) {
            throw new IllegalArgumentException("任务不存在");
        }
        return t;
    }

    private Object receiveAdvertising(Req r) {
        JsonObject t = myTask(r);
        if (!"1".equals(s(t, "advertiseStatus"))) {
            return fail("该任务已领取");
        }
        if (r.s("address").isEmpty() || r.s("consignee").isEmpty()) {
            return fail("请填写收货信息");
        }
        for (String k : new String[]{"consignee", "mobile", "provinceId", "provinceName", "cityId", "cityName", "regionId",
                "regionName", "address"}) {
            t.addProperty(k, r.s(k));
        }
        t.addProperty("advertiseStatus", "2");
        return ok("成功领取赚钱任务");
    }

    private Object signAdvertising(Req r) {
        JsonObject t = myTask(r);
        if (!"3".equals(s(t, "advertiseStatus"))) {
            return fail("当前任务不可签收");
        }
        if (r.files.isEmpty()) {
            return fail("请上传广告照片");
        }
        t.add("images", Db.obj("v", mS.keepUploads(r.files)).get("v"));
        t.addProperty("advertiseStatus", "4");
        return ok("签收成功");
    }

    // ---- rankings (computed from cards, incomes and fetches) ----

    private List<JsonObject> operators() {
        return mDb.where("members", m -> i(m, "isOperator") == 1 && i(m, "status") == 1);
    }

    private double volumeMl(JsonObject op, boolean todayOnly) {
        double sum = 0;
        for (JsonObject st : stationsOf(i(op, "operatorId"))) {
            sum += todayOnly ? todayVolume(st) : totalVolume(st) - d(st, "baseVolume");
        }
        return sum;
    }

    /** 1 composite points, 2 recharge yuan, 3 app promotions, 4 buckets of water (18.9 L). */
    private double value(JsonObject op, int type) {
        double recharge = mDb.where("incomes", in -> i(in, "operatorId") == i(op, "operatorId") && i(in, "rechargeType") <= 3)
                .stream().mapToLong(in -> l(in, "totalAmount")).sum() / 100.0;
        double buckets = Math.floor(volumeMl(op, false) / 18900);
        switch (type) {
            case 2:
                return recharge;
            case 3:
                return i(op, "loginAppNum");
            case 4:
                return buckets;
            default:
                return Math.round(recharge / 10 + buckets + i(op, "loginAppNum") * 2 + cardsOf(i(op, "operatorId")).size() * 5);
        }
    }

    /** Operators in the same area as me (1 nation, 2 province, 3 city), best first. */
    private List<JsonObject> board(JsonObject me, int type, int regionType) {
        return operators().stream()
                .filter(o -> regionType == 1 || (regionType == 2 ? s(o, "provinceCode").equals(s(me, "provinceCode"))
                        : s(o, "cityCode").equals(s(me, "cityCode"))))
                .sorted(Comparator.comparingDouble((JsonObject o) -> value(o, type)).reversed()
                        .thenComparingInt(o -> i(o, "operatorId")))
                .collect(Collectors.toList());
    }

    private JsonObject rankBean(JsonObject op, int type, int rank) {
        double v = value(op, type);
        return Db.obj("operatorId", i(op, "operatorId"), "imgUrl", s(op, "userPhoto"), "operatorName", s(op, "operatorName"),
                "rank", rank, "value", type == 2 ? String.format("%.2f", v) : String.valueOf((long) v));
    }

    private Object ranking(Req r) {
        JsonObject me = operator(r);
        int type = r.i("type", 1);
        List<JsonObject> board = board(me, type, r.i("regionType", 1));
        JsonArray list = new JsonArray();
        for (int k = 0; k < Math.min(10, board.size()); k++) {
            list.add(rankBean(board.get(k), type, k + 1));
        }
        return res("info", rankBean(me, type, board.indexOf(me) + 1), "infoList", list);
    }

    private Object homeRanking(Req r) {
        JsonObject me = operator(r);
        JsonObject b = Db.obj("cardNum", String.valueOf(cardsOf(i(me, "operatorId")).size()), "commentCore", s(me, "commentCore"),
                "imgUrl", s(me, "userPhoto"), "loginAppNum", String.valueOf(i(me, "loginAppNum")), "operatorName", s(me, "operatorName"),
                "operatorRank", i(me, "level"), "regionName", s(me, "regionName"), "rechargeAmount", Db.money(value(me, 2)),
                "volumeNumTotal", Db.money(volumeMl(me, false) / 1000), "volumeNum", Db.money(volumeMl(me, true) / 1000),
                "stateRank", String.valueOf(board(me, 1, 1).indexOf(me) + 1),
                "provinceRank", String.valueOf(board(me, 1, 2).indexOf(me) + 1), "rank", String.valueOf(board(me, 1, 3).indexOf(me) + 1));
        int due = stationsOf(i(me, "operatorId")).stream().mapToInt(this::dueFilters).sum();
        return res("info", b, "thresholdNum", due, "likeNum", i(me, "likeNum"),
                "unReadNum", myMessages(r).stream().filter(m -> i(m, "status") == 0).count());
    }

    private Object likeOperator(Req r) {
        JsonObject target = mDb.find("members", "operatorId", r.s("operatorId"));
        if (target == null || i(target, "isOperator") != 1) {
            return fail("运营商不存在");
        }
        JsonPrimitive me = new JsonPrimitive(i(r.me, "memberId"));
        if (i(target, "memberId") == i(r.me, "memberId")) {
            return fail("不能给自己点赞");
        }
        if (arr(target, "likedBy").contains(me)) {
            return fail("您已点过赞");
        }
        arr(target, "likedBy").add(me);
        target.addProperty("likeNum", i(target, "likeNum") + 1);
        return ok("点赞成功");
    }
}
