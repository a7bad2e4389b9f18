/* Stand-in of the app's API server (test code): stations, water cards, payments, wallet, income, filters, repairs. */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubs.server.Db.d;
import static stubs.server.Db.fmt;
import static stubs.server.Db.i;
import static stubs.server.Db.l;
import static stubs.server.Db.obj;
import static stubs.server.Db.s;

class StationApi extends Api {
    private static final String[] LEVEL_NAMES = {"", "一级", "二级", "三级", "四级", "五级", "六级"};

    StationApi(WaterServer server) {
        super(server);
    }

    @Override
    void register() {
        on('T', "app/waterDispenser/queryDispenser", this::stations);
        on('T', "app/waterDispenser/dispenserInfo", this::stationInfo);
        on('T', "app/waterDispenser/updateAlias", this::rename);
        on('T', "app/waterDispenser/newDispenser", this::createStation);
        on('T', "appLogin/confirmWaterDispenser", this::signForStation);
        on('T', "app/waterFetchRecord/fetchWaterList", this::fetchList);
        on('T', "app/waterFetchRecord/fetchWaterSum", r -> {
            String cardNo = s(myCard(r, "cardNo"), "cardNo");
            return sevenDays(f -> s(f, "cardNo").equals(cardNo));
        });
        on('T', "app/waterFetchRecord/dispenserFetchWaterSum", r -> {
            int id = i(myStation(r), "id");
            return sevenDays(f -> i(f, "dispenserId") == id);
        });
        on('T', "app/waterCard/queryMember", this::members);
        on('T', "app/waterCard/memberTypeCount", this::memberCount);
        on('T', "app/waterCard/queryMemberCards", r -> res("wateraCard", Db.toArray(List.of(cardInfo(myCard(r, "cardNo"))))));
        on('T', "app/waterCard/getCardListAndCheckCode", this::cardsByMobile);
        on('T', "app/waterCard/applyReplaceCard", this::replaceCard);
        on('T', "app/waterActivity/getWaterActivityList", this::activities);
        on('T', "app/waterActivity/getReplaceCardList", r -> res("activityList", Db.toArray(mDb.where("activities",
                a -> i(a, "businessType") == 5 && i(a, "status") == 1).stream().map(a -> {
                    JsonObject o = Db.pick(a, "name", "money", "imagePath", "donateType", "donateMoney", "donateBucket");
                    o.addProperty("id", s(a, "id"));
                    return o;
                }).collect(Collectors.toList()))));
        on('T', "app/waterCard/requestNewCard", r -> prePay(r, true));
        on('T', "app/waterCard/cardRechare", r -> prePay(r, false));
        on('T', "app/waterCard/createByOperatorWallet", r -> payByWallet(r, true));
        on('T', "app/waterCard/paymentPrepareByOperatorWallet", r -> payByWallet(r, false));
        on('T', "app/waterOperatorWalletRecord/walletRecordList", this::walletRecords);
        on('T', "app/waterDispenserOperator/getOperatorOrderNum", this::operatorProperty);
        on('T', "app/income/queryIncomeForApp", this::incomeSummary);
        on('T', "app/income/queryIncomeDetailForApp", this::incomeDetail);
        on('T', "app/income/incomeDetailList", this::incomeDetail);
        on('T', "app/income/queryRebatedDetailForApp", this::rebatePayouts);
        on('T', "app/income/inComeWithdaw", this::withdraw);
        on('T', "app/income/findRebates", this::incomeOfDay);
        on('T', "app/income/findSumDailyRebates", r -> data(sum(incomesIn(r, Calendar.MONTH))));
        on('T', "app/income/findDailyRebates", r -> data(groupBy(incomesIn(r, Calendar.MONTH), Calendar.DAY_OF_MONTH)));
        on('T', "app/income/findSumMonthlyRebates", r -> data(sum(incomesIn(r, Calendar.YEAR))));
        on('T', "app/income/findMonthlyRebatesList", this::months);
        on('T', "app/waterFilter/getWaterFileterRecord", this::filterRate);
        on('T', "app/waterFilter/applyChangeFilter", this::applyFilter);
        on('T', "app/waterFilter/getApplyList", this::filterApplying);
        on('T', "app/waterFilter/getHistoryList", this::filterHistory);
        on('T', "app/waterFilter/applyInfo", this::filterApplyDetail);
        on('T', "app/waterFilter/getExpressRecordByExpressSn", this::express);
        on('T', "app/waterDispenserRepair/dispenserApplyRepair", r -> data(openRepairs(myStation(r)).size()));
        on('T', "app/waterDispenserRepair/getFaultDictionary", r -> data(Db.toArray(mDb.t("faults"))));
        on('T', "app/waterDispenserRepair/applyRepair", this::applyRepair);
        on('T', "app/waterDispenserRepair/getRepairByDispenserId", this::repairRecords);
        on('T', "app/waterDispenserRepair/getApplyRepairByDispenserId", r -> {
            List<JsonObject> open = openRepairs(myStation(r));
            open.sort(Db.newestFirst());
            return data(open.isEmpty() ? obj("repairId", 0) : repairBean(open.get(0)));
        });
        on('T', "app/waterDispenserRepair/saveRepairComment", this::confirmRepair);
        on('T', "app/waterDispenserRepair/repairRemind", this::remindRepair);
    }

    // ---- stations ----

    private Object stations(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject st : stationsOf(operatorId(r))) {
            JsonObject o = Db.pick(st, "alias", "id", "serialCode", "status", "operateMode", "isNeedAgree");
            o.addProperty("todayVolume", (int) todayVolume(st));
            o.addProperty("hasAooly", openRepairs(st).isEmpty() ? 0 : 1);
            list.add(o);
        }
        return res("waterDispenserList", list);
    }

    private Object stationInfo(Req r) {
        JsonObject st = myStation(r);
        JsonObject op = operator(r);
        double total = totalVolume(st);
        JsonArray use = new JsonArray();
        for (JsonElement e : Db.arr(st, "filters")) {
            JsonObject f = e.getAsJsonObject();
            JsonObject u = Db.pick(f, "level", "startVolume", "threshold");
            u.add("changeDate", f.get("ts"));
            u.addProperty("end_volume", total);
            u.addProperty("status", filterRunStatus(st, f));
            use.add(u);
        }
        JsonObject w = Db.pick(st, "address", "alias", "cityName", "id", "latitude", "longitude", "price", "provinceName",
                "regionName", "serialCode", "status", "uploadStatus", "networkStatus", "inTds", "outTds", "contractStatus");
        Db.merge(w, obj("mobile", s(op, "mobile"), "operatorId", i(op, "operatorId"), "operatorMemberId", i(op, "memberId"),
                "operatorMemberName", s(op, "memberName"), "signed", s(op, "signed"), "todayVolume", todayVolume(st),
                "totalVolume", total, "useRecord", use));
        return res("onLineStatus", i(st, "networkStatus") == 1, "thresholdFilterNum", dueFilters(st), "waterDispenser", w);
    }

    private Object rename(Req r) {
        JsonObject st = myStation(r);
        String alias = r.s("alias");
        if (alias.isEmpty() || alias.length() > 20) {
            return fail("名称不能为空且不超过20个字");
        }
        st.addProperty("alias", alias);
        return ok("修改成功");
    }

    private Object createStation(Req r) {
        JsonObject op = operator(r);
        if (r.s("alias").isEmpty() || r.s("address").isEmpty() || !r.has("regionId")) {
            return fail("请填写完整的水站信息");
        }
        // A new station waits for the back office's review (3); then deposit (2), delivery (0), signing (1).
        mDb.t("stations").add(obj("id", mDb.nextId(), "serialCode", "", "operatorId", i(op, "operatorId"), "status", 3,
                "operateMode", 1, "isNeedAgree", 1, "alias", r.s("alias"), "provinceName", r.s("provinceName"),
                "cityName", r.s("cityName"), "regionName", r.s("regionName"), "townName", r.s("townName"),
                "address", r.s("address"), "price", 0.3));
        return ok("提交成功");
    }

    private Object signForStation(Req r) {
        JsonObject st = myStation(r);
        if (i(st, "status") == 1) {
            return fail("该设备已签收");
        }
        if (s(st, "serialCode").isEmpty() || !s(st, "serialCode").equalsIgnoreCase(r.s("serialCode"))) {
            return fail("设备编号不正确");
        }
        myCard(r, "cardNo");
        st.addProperty("status", 1);
        st.addProperty("isNeedAgree", 0);
        st.addProperty("networkStatus", 1);
        return ok("签收成功");
    }

    // ---- fetch records ----

    private Object fetchList(Req r) {
        List<JsonObject> rows;
        if (r.has("cardNo")) {
            String cardNo = s(myCard(r, "cardNo"), "cardNo");
            rows = mDb.where("fetches", f -> s(f, "cardNo").equals(cardNo));
        } else if (r.has("dispenserNo")) {
            rows = fetchesOfStation(myStation(r));
        } else {
            List<Integer> mine = stationsOf(operatorId(r)).stream().map(st -> i(st, "id")).collect(Collectors.toList());
            rows = mDb.where("fetches", f -> mine.contains(i(f, "dispenserId")));
        }
        rows.sort(Db.newestFirst());
        JsonArray list = new JsonArray();
        for (JsonObject f : Db.page(rows, r.pageNo(), r.pageSize())) {
            JsonObject st = mDb.find("stations", "id", i(f, "dispenserId"));
            JsonObject card = mDb.find("cards", "cardNo", s(f, "cardNo"));
            JsonObject o = Db.pick(f, "cardNo", "dispenserId", "volume", "fee", "channel");
            Db.merge(o, obj("cardId", i(card, "id"), "memberId", i(card, "id"), "price", d(st, "price"),
                    "serialCode", s(st, "serialCode"), "startedAt", fmt(l(f, "ts"), "yyyy-MM-dd HH:mm:ss"),
                    "endedAt", fmt(l(f, "ts") + 60000, "yyyy-MM-dd HH:mm:ss"), "startedBanlance", d(f, "balanceBefore"),
                    "endedBalance", Db.money(d(f, "balanceBefore") - d(f, "fee")), "status", 1, "uploadMethod", 1));
            list.add(o);
        }
        return res("totalPage", Db.pageCount(rows.size(), r.pageSize()), "waterFetchRecord", list);
    }

    /** Exactly 7 points, oldest first, volume in millilitres per day. */
    private Object sevenDays(Predicate<JsonObject> which) {
        List<JsonObject> rows = mDb.where("fetches", which);
        JsonArray list = new JsonArray();
        long today = Db.startOfToday();
        for (int k = 6; k >= 0; k--) {
            long from = today - k * Db.DAY;
            double sum = rows.stream().filter(f -> l(f, "ts") >= from && l(f, "ts") < from + Db.DAY).mapToDouble(f -> d(f, "volume")).sum();
            list.add(obj("date", fmt(from, "MM-dd"), "volume", sum));
        }
        return res("volumeList", list);
    }

    // ---- members and cards ----

    private double cardVolume(JsonObject card, boolean todayOnly) {
        return mDb.where("fetches", f -> s(f, "cardNo").equals(s(card, "cardNo")) && (!todayOnly || Db.isToday(f)))
                .stream().mapToDouble(f -> d(f, "volume")).sum();
    }

    /** type 1 fetched today, 2 not fetched today, other all; searched by card number or name. */
    private Object members(Req r) {
        int type = r.i("type", 3);
        String q = r.s("cardNoOrAlias");
        List<JsonObject> rows = cardsOf(operatorId(r)).stream()
                .filter(c -> q.isEmpty() || s(c, "cardNo").contains(q) || s(c, "alias").contains(q))
                .filter(c -> type == 1 ? cardVolume(c, true) > 0 : type != 2 || cardVolume(c, true) == 0)
                .collect(Collectors.toList());
        JsonArray list = new JsonArray();
        for (JsonObject c : Db.page(rows, r.pageNo(), r.pageSize())) {
            JsonObject o = Db.pick(c, "cardNo", "alias", "balance");
            o.addProperty("todayVolume", String.valueOf((long) cardVolume(c, true)));
            list.add(o);
        }
        return res("totalPage", Db.pageCount(rows.size(), r.pageSize()), "queryMemberList", list);
    }

    private Object memberCount(Req r) {
        List<JsonObject> cards = cardsOf(operatorId(r));
        long today = cards.stream().filter(c -> cardVolume(c, true) > 0).count();
        return res("cardNum", obj("todayNum", String.valueOf(today), "needRechargeNum", String.valueOf(cards.size() - today),
                "totalNum", String.valueOf(cards.size())));
    }

    private JsonObject cardInfo(JsonObject c) {
        List<JsonObject> fetches = mDb.where("fetches", f -> s(f, "cardNo").equals(s(c, "cardNo")));
        fetches.sort(Db.newestFirst());
        JsonObject o = Db.pick(c, "cardNo", "alias", "mobile", "balance", "status", "isYearCard");
        Db.merge(o, obj("createdAt", fmt(l(c, "ts"), "yyyy-MM-dd"),
                "todayVolume", String.valueOf((long) cardVolume(c, true)), "totalVolume", String.valueOf((long) cardVolume(c, false)),
                "lastFetchWaterDate", fetches.isEmpty() ? "" : fmt(l(fetches.get(0), "ts"), "yyyy-MM-dd HH:mm")));
        return o;
    }

    private Object cardsByMobile(Req r) {
        String mobile = r.s("mobile");
        requireMobile(mobile);
        checkSmsCode(mobile, r.s("code"));
        int op = operatorId(r);
        List<JsonObject> cards = mDb.where("cards", c -> s(c, "mobile").equals(mobile) && i(c, "operatorId") == op && i(c, "status") != 2);
        if (cards.isEmpty()) {
            return fail("该手机号下没有水卡");
        }
        return res("cardList", Db.toArray(cards.stream().map(c -> Db.pick(c, "cardNo", "balance")).collect(Collectors.toList())));
    }

    // ---- packages, payments, wallet ----

    private JsonObject activity(Req r, int businessType) {
        JsonObject a = mDb.find("activities", "id", r.s("activityId"));
        if (a == null || i(a, "businessType") != businessType) {
            throw new IllegalArgumentException("充值套餐不存在");
        }
        return a;
    }

    private Object activities(Req r) {
        int bt = r.i("businessType", 1);
        List<JsonObject> list = mDb.where("activities", a -> i(a, "businessType") == bt && i(a, "status") == 1);
        return res("activityList", Db.toArray(list), "walletBalance", Db.money(d(operator(r), "walletBalance")));
    }

    /** A payment waiting for the WeChat/Alipay result (which never comes here); the state changes on payment only. */
    static JsonObject newTrade(Db db, JsonObject me, String product, double money, String channel) {
        int id = db.nextId();
        String tradeNo = "T" + fmt(System.currentTimeMillis(), "yyyyMMdd") + id;
        String payParams = "alipay".equals(channel)
                ? "app_id=stand-in&biz_content={\"out_trade_no\":\"" + tradeNo + "\",\"total_amount\":\"" + money + "\"}&sign=" + Db.md5(tradeNo)
                : "appId=stand-in&partnerId=stand-in&prepayId=P" + id + "&nonceStr=" + Db.randomDigits(16)
                + "&timeStamp=" + System.currentTimeMillis() / 1000 + "&sign=" + Db.md5(tradeNo);
        JsonObject t = obj("tradeNo", tradeNo, "payNo", "P" + id, "memberId", i(me, "memberId"), "productName", product,
                "money", Db.money(money), "payChannel", channel, "status", 0, "payParams", payParams, "ts", System.currentTimeMillis());
        db.t("trades").add(t);
        return t;
    }

    private void checkNewCard(Req r) {
        if (!r.s("cardNo").matches("\\d{6,20}")) {
            throw new IllegalArgumentException("请输入正确的卡号");
        }
        if (mDb.find("cards", "cardNo", r.s("cardNo")) != null) {
            throw new IllegalArgumentException("该卡已被使用");
        }
        if (r.s("alias").isEmpty()) {
            throw new IllegalArgumentException("请输入用户姓名");
        }
        requireMobile(r.s("mobile"));
    }

    private Object prePay(Req r, boolean makeCard) {
        String channel = r.s("payChannel");
        if (!"wxpay".equals(channel) && !"alipay".equals(channel)) {
            return fail("请选择支付方式");
        }
        JsonObject a = activity(r, makeCard ? 1 : r.has("dispenserId") ? 4 : 2);
        String target;
        if (makeCard) {
            checkNewCard(r);
            target = r.s("cardNo");
        } else if (r.has("dispenserId")) {
            JsonObject st = myStation(r);
            if (i(st, "status") != 2) {
                return fail("该水站无需缴纳押金");
            }
            target = "station " + i(st, "id");
        } else {
            target = s(myCard(r, "cardNo"), "cardNo");
        }
        JsonObject t = newTrade(mDb, r.me, s(a, "name"), d(a, "money"), channel);
        t.addProperty("target", target);
        return res("msg", "下单成功", "payParams", s(t, "payParams"));
    }

    private Object payByWallet(Req r, boolean makeCard) {
        JsonObject op = operator(r);
        JsonObject a = activity(r, makeCard ? 1 : 2);
        if (makeCard) {
            checkNewCard(r);
        }
        JsonObject card = makeCard ? null : myCard(r, "cardNo");
        double money = d(a, "money");
        if (d(op, "walletBalance") < money) {
            return fail("钱包余额不足");
        }
        op.add("walletBalance", Db.money(d(op, "walletBalance") - money));
        // donateType 0 gives money onto the card, 1 gives buckets (handed out at the station), other none
        double gift = i(a, "donateType") == 0 ? d(a, "donateMoney") : 0;
        if (makeCard) {
            card = obj("id", mDb.nextId(), "cardNo", r.s("cardNo"), "operatorId", i(op, "operatorId"), "alias", r.s("alias"),
                    "mobile", r.s("mobile"), "balance", Db.money(money + gift), "status", 1, "isYearCard", i(a, "isYearCard"),
                    "ts", System.currentTimeMillis());
            mDb.t("cards").add(card);
        } else {
            card.add("balance", Db.money(d(card, "balance") + money + gift));
        }
        addWalletRecord(op, makeCard ? "钱包制卡" : "钱包充值", s(card, "alias"), money);
        double rate = mDb.mConfig.getAsJsonObject("settings").get("rechargeRebateRate").getAsDouble();
        mDb.t("incomes").add(obj("id", mDb.nextId(), "operatorId", i(op, "operatorId"), "cardNo", s(card, "cardNo"),
                "memberAlias", s(card, "alias"), "memberName", s(card, "alias"), "rechargeType", makeCard ? 1 : 2,
                "totalAmount", Math.round(money * 100), "fetchAmount", 0, "rebateAmount", Math.round(money * 100 * rate),
                "status", 1, "ts", System.currentTimeMillis()));
        return res("msg", makeCard ? "制卡成功" : "充值成功", "payParams", "");
    }

    private void addWalletRecord(JsonObject op, String typeName, String alias, double money) {
        mDb.t("walletRecords").add(obj("id", mDb.nextId(), "operatorId", i(op, "operatorId"), "typeFlag", "-", "typeName", typeName,
                "type", 2, "alias", alias, "memberName", alias, "recharge", String.format("%.2f", money), "ts", System.currentTimeMillis()));
    }

    /** Leaves a trade for the replacement fee waiting for payment (payChannel wxpay or alipay). */
    private Object replaceCard(Req r) {
        JsonObject old = myCard(r, "oldCardNo");
        if (!r.s("newCardNo").matches("\\d{6,20}") || mDb.find("cards", "cardNo", r.s("newCardNo")) != null) {
            return fail("新卡号不可用");
        }
        JsonObject a = activity(r, 5);
        JsonObject o = res("msg", "下单成功", "productName", s(a, "name"), "productDes", "补卡 " + s(old, "cardNo") + " → " + r.s("newCardNo"));
        JsonObject t = newTrade(mDb, r.me, s(a, "name"), d(a, "money"), r.s("payChannel"));
        t.addProperty("target", s(old, "cardNo") + ">" + r.s("newCardNo"));
        Db.merge(o, Db.pick(t, "tradeNo", "payNo", "payParams"));
        return o;
    }

    private Object walletRecords(Req r) {
        JsonObject op = operator(r);
        List<JsonObject> rows = mDb.where("walletRecords", w -> i(w, "operatorId") == i(op, "operatorId"));
        rows.sort(Db.newestFirst());
        JsonArray list = new JsonArray();
        for (JsonObject w : Db.page(rows, r.pageNo(), r.pageSize())) {
            JsonObject o = Db.pick(w, "typeFlag", "typeName", "type", "alias", "memberName", "recharge");
            Db.merge(o, obj("operatorName", s(op, "operatorName"), "payTime", l(w, "ts")));
            list.add(o);
        }
        return res("total", rows.size(), "walletBalance", Db.money(d(op, "walletBalance")), "data", list);
    }

    private Object operatorProperty(Req r) {
        JsonObject op = operator(r);
        List<JsonObject> incomes = incomesOf(i(op, "operatorId"));
        return res("orderCount", incomes.stream().filter(StationApi::isRecharge).count(), "isBingKJT", op.has("bank") ? 1 : 0,
                "operatorEarning", Db.money(rebate(incomes, in -> true) / 100.0), "walletBalance", Db.money(d(op, "walletBalance")));
    }

    // ---- income (amounts in fen) ----

    private List<JsonObject> incomesOf(int operatorId) {
        List<JsonObject> rows = mDb.where("incomes", in -> i(in, "operatorId") == operatorId);
        rows.sort(Db.newestFirst());
        return rows;
    }

    private static boolean isRecharge(JsonObject in) {
        return i(in, "rechargeType") >= 1 && i(in, "rechargeType") <= 3;
    }

    private static long rebate(List<JsonObject> rows, Predicate<JsonObject> which) {
        return rows.stream().filter(which).mapToLong(in -> l(in, "rebateAmount")).sum();
    }

    private Object incomeSummary(Req r) {
        List<JsonObject> rows = incomesOf(operatorId(r));
        return data(obj("totalEarning", rebate(rows, in -> true), "rechargeRebateAmount", rebate(rows, StationApi::isRecharge),
                "fetchRebateAmount", rebate(rows, in -> i(in, "rechargeType") == 9),
                "customEarning", rebate(rows, in -> i(in, "rechargeType") == 100), "rebatedAmount", rebate(rows, in -> i(in, "status") == 2)));
    }

    /** type 0 all, 1 recharge, 2 fetch, 3 commission; the page is grouped by day. */
    private Object incomeDetail(Req r) {
        int type = r.i("type", 0);
        List<JsonObject> rows = incomesOf(operatorId(r)).stream().filter(in -> type == 0 || (type == 1 && isRecharge(in))
                || (type == 2 && i(in, "rechargeType") == 9) || (type == 3 && i(in, "rechargeType") == 100))
                .collect(Collectors.toList());
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (JsonObject in : Db.page(rows, r.pageNo(), r.pageSize())) {
            JsonObject o = Db.pick(in, "fetchAmount", "rebateAmount", "status", "rechargeType", "productName", "totalAmount", "memberAlias");
            o.addProperty("tradeAt", fmt(l(in, "ts"), "yyyy-MM-dd HH:mm:ss"));
            days.computeIfAbsent(fmt(l(in, "ts"), "yyyy-MM-dd"), k -> new JsonArray()).add(o);
        }
        JsonArray list = new JsonArray();
        days.forEach((day, items) -> list.add(obj("date", day, "dataList", items)));
        return data(list);
    }

    private Object rebatePayouts(Req r) {
        int op = operatorId(r);
        List<JsonObject> rows = mDb.where("rebates", p -> i(p, "operatorId") == op);
        rows.sort(Db.newestFirst());
        return data(Db.toArray(Db.page(rows, r.pageNo(), r.pageSize()).stream().map(p -> {
            JsonObject o = Db.pick(p, "bankName", "bankAccount", "amount");
            o.addProperty("successAt", fmt(l(p, "ts"), "yyyy-MM-dd HH:mm:ss"));
            return o;
        }).collect(Collectors.toList())));
    }

    /** Pays every open rebate of the operator to the bound bank card. */
    private Object withdraw(Req r) {
        JsonObject op = operator(r);
        if (!op.has("bank")) {
            return fail("请先绑定银行卡");
        }
        List<JsonObject> open = incomesOf(i(op, "operatorId")).stream().filter(in -> i(in, "status") == 1).collect(Collectors.toList());
        long amount = rebate(open, in -> true);
        if (amount <= 0) {
            return fail("暂无可提现收益");
        }
        open.forEach(in -> in.addProperty("status", 2));
        JsonObject bank = op.getAsJsonObject("bank");
        mDb.t("rebates").add(obj("operatorId", i(op, "operatorId"), "amount", amount, "bankName", s(bank, "bankName"),
                "bankAccount", s(bank, "bankAccount"), "ts", System.currentTimeMillis()));
        return ok("提现成功");
    }

    private static int field(long ts, int field) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ts);
        return field == Calendar.MONTH ? c.get(field) + 1 : c.get(field);
    }

    /** The operator's incomes in the asked year (scope YEAR) or year+month (scope MONTH). */
    private List<JsonObject> incomesIn(Req r, int scope) {
        int year = r.i("year", field(System.currentTimeMillis(), Calendar.YEAR));
        int month = r.i("month", field(System.currentTimeMillis(), Calendar.MONTH));
        return incomesOf(operatorId(r)).stream().filter(in -> field(l(in, "ts"), Calendar.YEAR) == year
                && (scope == Calendar.YEAR || field(l(in, "ts"), Calendar.MONTH) == month)).collect(Collectors.toList());
    }

    private static JsonObject sum(List<JsonObject> rows) {
        return obj("rebateAmount", rebate(rows, in -> true), "rechargeRebateAmount", rebate(rows, StationApi::isRecharge),
                "fetchRebateAmount", rebate(rows, in -> i(in, "rechargeType") == 9),
                "status", rows.isEmpty() ? "" : rows.stream().allMatch(in -> i(in, "status") == 2) ? "2" : "1");
    }

    /** One total per day (or month) that has income, newest first. */
    private static JsonArray groupBy(List<JsonObject> rows, int unit) {
        Map<Integer, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject in : rows) {
            groups.computeIfAbsent(field(l(in, "ts"), unit), k -> new ArrayList<>()).add(in);
        }
        JsonArray list = new JsonArray();
        groups.forEach((key, items) -> {
            long ts = l(items.get(items.size() - 1), "ts");
            JsonObject o = sum(items);
            Db.merge(o, obj("tradeDate", ts, "tradeAt", ts, "month", field(ts, Calendar.MONTH),
                    "day", field(ts, Calendar.DAY_OF_MONTH)));
            list.add(o);
        });
        return list;
    }

    /** One total per month, January up to this month (December for a past year): the app charts row k as month k+1. */
    private Object months(Req r) {
        int now = field(System.currentTimeMillis(), Calendar.YEAR);
        int year = r.i("year", now);
        List<JsonObject> rows = incomesIn(r, Calendar.YEAR);
        int last = year < now ? 12 : year == now ? field(System.currentTimeMillis(), Calendar.MONTH) : 0;
        JsonArray list = new JsonArray();
        for (int m = 1; m <= last; m++) {
            int month = m;
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month - 1, 1);
            JsonObject o = sum(rows.stream().filter(in -> field(l(in, "ts"), Calendar.MONTH) == month).collect(Collectors.toList()));
            Db.merge(o, obj("tradeDate", c.getTimeInMillis(), "tradeAt", c.getTimeInMillis(), "month", month, "day", 1));
            list.add(o);
        }
        return data(list);
    }

    /** date is y-M-d as the app builds it. */
    private Object incomeOfDay(Req r) {
        String[] ymd = r.s("date").split("-");
        if (ymd.length != 3) {
            return fail("日期格式不正确");
        }
        String day = Integer.parseInt(ymd[0]) + "-" + Integer.parseInt(ymd[1]) + "-" + Integer.parseInt(ymd[2]);
        List<JsonObject> rows = incomesOf(operatorId(r)).stream().filter(in -> fmt(l(in, "ts"), "y-M-d").equals(day))
                .collect(Collectors.toList());
        JsonArray list = new JsonArray();
        for (JsonObject in : Db.page(rows, r.pageNo(), r.pageSize())) {
            JsonObject o = Db.pick(in, "cardNo", "memberName", "rechargeType", "memberAlias");
            for (String k : new String[]{"fetchAmount", "rebateAmount", "totalAmount", "status"}) {
                o.addProperty(k, String.valueOf(l(in, k)));
            }
            o.addProperty("tradeAt", l(in, "ts"));
            list.add(o);
        }
        return res("total", rows.size(), "list", list);
    }

    // ---- filters ----

    private Object filterRate(Req r) {
        JsonObject st = myStation(r);
        JsonObject op = operator(r);
        JsonArray list = new JsonArray();
        for (JsonElement e : Db.arr(st, "filters")) {
            JsonObject f = e.getAsJsonObject();
            list.add(obj("level", i(f, "level"), "rate", filterRate(st, f), "runStatus", filterRunStatus(st, f)));
        }
        JsonObject info = Db.pick(op, "operatorName", "provinceName", "cityName", "regionName", "address");
        info.addProperty("phone", s(op, "mobile"));
        return res("recordResult", list, "operatorInfo", info);
    }

    /** levels/applyTypes are parallel comma lists of runStatus; 1 (still running) needs a reason and makes the applyType 1. */
    private Object applyFilter(Req r) {
        JsonObject st = myStation(r);
        String[] levels = r.s("levels").split(",");
        String[] types = r.s("applyTypes").split(",");
        if (r.s("levels").isEmpty() || levels.length != types.length) {
            return fail("请选择要更换的滤芯");
        }
        StringBuilder names = new StringBuilder();
        boolean early = false;
        for (int k = 0; k < levels.length; k++) {
            int level = Integer.parseInt(levels[k].trim());
            if (level < 1 || level > 6) {
                return fail("滤芯级别不正确");
            }
            if (filterApplying(st, level)) {
                return fail(LEVEL_NAMES[level] + "滤芯已在申请中");
            }
            early |= "1".equals(types[k].trim());
            names.append(names.length() == 0 ? "" : ",").append(LEVEL_NAMES[level]);
        }
        if (early && r.s("applyReason").isEmpty()) {
            return fail("请填写申请原因");
        }
        int id = mDb.nextId();
        mDb.t("filterApplies").add(obj("applyId", id, "applyNo", "HX" + fmt(System.currentTimeMillis(), "yyyyMMdd") + id,
                "dispenserNo", s(st, "serialCode"), "operatorId", i(st, "operatorId"), "applyType", early ? 1 : 0,
                "applyTypeName", early ? "提前更换" : "到期更换", "level", r.s("levels"), "filterLevel", names.toString(),
                "status", 1, "statusName", "待审核", "applyReason", r.s("applyReason"), "auditRejectRemark", "",
                "expressCompany", "", "expressSn", "", "images", mS.keepUploads(r.files), "ts", System.currentTimeMillis()));
        return ok("申请换芯成功");
    }

    private Object filterApplying(Req r) {
        String no = s(myStation(r), "serialCode");
        List<JsonObject> rows = mDb.where("filterApplies", a -> s(a, "dispenserNo").equals(no) && i(a, "status") != 8);
        rows.sort(Db.newestFirst());
        JsonArray list = new JsonArray();
        for (JsonObject a : Db.page(rows, r.pageNo(), r.pageSize())) {
            JsonObject o = Db.pick(a, "applyId", "applyNo", "applyType", "applyTypeName", "level", "filterLevel",
                    "status", "statusName", "expressCompany", "expressSn");
            o.addProperty("applyAt", fmt(l(a, "ts"), "yyyy-MM-dd HH:mm"));
            list.add(o);
        }
        return res("total", rows.size(), "applyList", list);
    }

    private Object filterHistory(Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Db.arr(myStation(r), "filters")) {
            JsonObject f = e.getAsJsonObject();
            list.add(obj("level", i(f, "level"), "grandTotalTimes", i(f, "times"), "lastResetAt", fmt(l(f, "ts"), "yyyy-MM-dd"),
                    "averageChangePeriod", d(f, "avgDays")));
        }
        return res("applList", list);
    }

    private Object filterApplyDetail(Req r) {
        JsonObject a = mDb.find("filterApplies", "applyId", r.s("applyId"));
        if (a == null || i(a, "operatorId") != operatorId(r)) {
            return fail("申请不存在");
        }
        JsonArray images = new JsonArray();
        Db.arr(a, "images").forEach(url -> images.add(obj("image", url)));
        JsonObject info = Db.pick(a, "applyReason", "auditRejectRemark", "statusName");
        // the app's audit result: 1 refused, 2 passed, 0 not yet audited
        info.addProperty("status", i(a, "status") == -1 ? 1 : i(a, "status") > 1 ? 2 : 0);
        info.addProperty("auditDate", a.has("auditDaysAfter") ? fmt(l(a, "ts") + i(a, "auditDaysAfter") * Db.DAY, "yyyy-MM-dd HH:mm") : "");
        info.add("imageJson", images);
        return res("applyInfo", info);
    }

    private Object express(Req r) {
        List<JsonObject> rows = mDb.where("expresses", x -> s(x, "expressSn").equals(r.s("expressSn")));
        if (rows.isEmpty()) {
            return fail("暂无物流信息");
        }
        rows.sort(Db.newestFirst());
        return data(obj("context", s(rows.get(0), "context"), "exTime", l(rows.get(0), "ts")));
    }

    /** The operator signed for delivered filters: the shipped applications are done and their filters start anew. */
    void filtersReceived(JsonObject station, String levels) {
        for (JsonObject a : mDb.t("filterApplies")) {
            if (!s(a, "dispenserNo").equals(s(station, "serialCode")) || i(a, "status") < 5 || i(a, "status") > 7
                    || !(levels.isEmpty() || s(a, "level").equals(levels) || s(a, "filterLevel").equals(levels))) {
                continue;
            }
            a.addProperty("status", 8);
            a.addProperty("statusName", "已完成");
            for (JsonElement e : Db.arr(station, "filters")) {
                JsonObject f = e.getAsJsonObject();
                if (("," + s(a, "level") + ",").contains("," + i(f, "level") + ",")) {
                    f.addProperty("startVolume", totalVolume(station));
                    f.addProperty("ts", System.currentTimeMillis());
                    f.addProperty("times", i(f, "times") + 1);
                }
            }
        }
    }

    // ---- repairs ----

    private List<JsonObject> openRepairs(JsonObject station) {
        return mDb.where("repairs", p -> i(p, "dispenserId") == i(station, "id") && i(p, "status") != 3);
    }

    /** The factory has done its work (hpStatus 2, 3 or 5): the operator can accept it. */
    private static boolean repairDone(JsonObject p) {
        int hp = i(p, "hpStatus");
        return hp == 2 || hp == 3 || hp == 5;
    }

    private JsonObject repairBean(JsonObject p) {
        JsonObject o = Db.pick(p, "repairId", "repairNo", "status", "hpStatus", "hpStatusDesc", "description",
                "reservationServiceAt", "complatedAt");
        // isRemind as the app reads it: 1 the reminder can still be sent (stored isRemind: already sent)
        o.addProperty("isRemind", i(p, "status") != 3 && !repairDone(p) && i(p, "isRemind") == 0 ? 1 : 0);
        o.addProperty("applyAt", fmt(l(p, "ts"), "yyyy-MM-dd HH:mm"));
        return o;
    }

    private JsonObject myRepair(Req r) {
        JsonObject p = mDb.find("repairs", "repairId", r.s("repairId"));
        JsonObject st = p == null ? null : mDb.find("stations", "id", i(p, "dispenserId"));
        if (st == null || i(st, "operatorId") != operatorId(r)) {
            throw new IllegalArgumentException("维修单不存在");
        }
        if (i(p, "status") == 3) {
            throw new IllegalArgumentException("该维修单已完成");
        }
        return p;
    }

    private Object applyRepair(Req r) {
        JsonObject st = myStation(r);
        if (!openRepairs(st).isEmpty()) {
            return fail("该设备已有维修申请在处理中");
        }
        int id = mDb.nextId();
        mDb.t("repairs").add(obj("repairId", id, "repairNo", "WX" + fmt(System.currentTimeMillis(), "yyyyMMdd") + id,
                "dispenserId", i(st, "id"), "status", 1, "hpStatus", 1, "hpStatusDesc", "待派单",
                "description", r.s("description").isEmpty() ? "设备故障，请尽快上门检修" : r.s("description"),
                "reservationServiceAt", "", "complatedAt", "", "isRemind", 0, "ts", System.currentTimeMillis()));
        return ok("报修成功");
    }

    private Object repairRecords(Req r) {
        JsonObject st = myStation(r);
        List<JsonObject> rows = mDb.where("repairs", p -> i(p, "dispenserId") == i(st, "id"));
        rows.sort(Db.newestFirst());
        return res("total", rows.size(), "data",
                Db.toArray(Db.page(rows, r.pageNo(), r.pageSize()).stream().map(this::repairBean).collect(Collectors.toList())));
    }

    /** Only a repair the factory has finished (hpStatus 2, 3 or 5) can be accepted. */
    private Object confirmRepair(Req r) {
        JsonObject p = myRepair(r);
        if (!repairDone(p)) {
            return fail("维修尚未完成，暂不能验收");
        }
        Db.merge(p, obj("status", 3, "hpStatus", 6, "hpStatusDesc", "已完成",
                "complatedAt", fmt(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"),
                "comment", obj("satisfied", r.i("status", 1), "serviceSpeed", r.i("serviceSpeed", 0),
                        "serviceAttitude", r.i("serviceAttitude", 0), "description", r.s("description"))));
        return ok("提交成功");
    }

    private Object remindRepair(Req r) {
        JsonObject p = myRepair(r);
        if (i(p, "isRemind") == 1) {
            return fail("已提醒厂家，请耐心等待");
        }
        if (repairDone(p)) {
            return fail("维修已完成，请确认");
        }
        p.addProperty("isRemind", 1);
        return ok("已提醒厂家尽快处理");
    }
}
