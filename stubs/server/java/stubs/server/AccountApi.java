/* Stand-in of the app's API server (test code): login, register, SMS, passwords, joining, bank cards, regions, files. */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static stubs.server.Db.i;
import static stubs.server.Db.s;

class AccountApi extends Api {
    private static final String[] OPERATOR_KEYS = {"operatorId", "operatorName", "memberId", "memberName", "mobile",
            "userPhoto", "agentId", "status", "type", "manageType", "identityCard", "provinceCode", "provinceName",
            "cityCode", "cityName", "regionCode", "regionName", "address", "auditOpinion", "signed"};

    AccountApi(WaterServer server) {
        super(server);
    }

    @Override
    void register() {
        on('N', "appLogin/operatorLoginVersionTwo", this::login);
        on('N', "appLogin/registerAndDoLogin", this::registerMember);
        on('N', "appLogin/sendSmsValidateCode", this::sendSms);
        on('N', "appLogin/retrievePassWord", this::resetPassword);
        on('T', "app/waterDispenserOperator/editPassWord", this::changePassword);
        on('N', "appLogin/checkMemberByOpenIdForOperator", this::checkOpenId);
        on('N', "appLogin/userAppLoginWithThirdForOperator", this::thirdLogin);
        on('T', "app/checkToken/checkToken", r -> res("data", i(r.me, "status") == 2 ? "加盟申请已提交，我们将在3个工作日内完成审核" : "",
                "operator", operatorBean(r.me)));
        on('N', "appLogin/getRegion", this::regions);
        on('T', "app/waterDispenserAgent/checkAgentById", r -> {
            JsonObject agent = mDb.find("agents", "agentId", r.s("agentId"));
            return data(new JsonPrimitive(agent == null ? 0 : i(agent, "status")));
        });
        on('T', "app/waterDispenserOperator/requestJoin", r -> join(r, false));
        on('T', "app/waterDispenserOperator/agentLeadRequestJoin", r -> join(r, true));
        on('T', "app/waterDispenserOperator/agentLeadTestRechare", this::simulationPay);
        on('N', "appLogin/uploadFiles", this::uploadHead);
        on('N', "appLogin/getcontract", this::contractPdf);
        on('T', "app/contract/checkContract", r -> data(new JsonPrimitive(s(operator(r), "signed").isEmpty() ? 0 : 1)));
        on('T', "app/contract/reContract", r -> {
            JsonObject op = operator(r);
            op.addProperty("signed", "SG" + i(op, "operatorId"));
            return ok("合同签署成功");
        });
        on('N', "appLogin/checkApkVersion", this::checkVersion);
        for (JsonObject v : mDb.t("versions")) {
            on('N', "download/" + s(v, "file"), r -> apk(v));
        }
        on('N', "appLogin/getMallUrl", r -> data(mDb.mConfig.getAsJsonObject("settings").get("mallUrl")));
        on('T', "app/waterSharePoints/getShareWallet", r -> data(new JsonPrimitive(i(r.me, "sharePoints"))));
        on('T', "app/waterAppComment/saveAppComment", this::saveComment);
        on('T', "app/waterComment/checkComment", r -> data(Db.toArray(mDb.where("comments",
                c -> i(c, "memberId") == i(r.me, "memberId")))));
        on('T', "app/binkBankCard/getBankInfos", r -> data(Db.toArray(mDb.t("banks"))));
        on('T', "app/binkBankCard/getAreaOptions", r -> areas("0"));
        on('T', "app/binkBankCard/getCityList", r -> areas(r.s("parentCode")));
        on('T', "app/binkBankCard/getRegionList", r -> areas(r.s("parentCode")));
        on('T', "app/binkBankCard/getAreaBanks", this::branches);
        on('T', "app/binkBankCard/checkBankCard", r -> {
            checkBankAccount(r.s("bankAccount"));
            if (mDb.find("branches", "bankNo", r.s("bankNo")) == null) {
                return fail("开户网点不存在");
            }
            return ok("银行卡校验成功");
        });
        on('T', "app/binkBankCard/saveBind", this::bindBank);
        on('T', "app/binkBankCard/showBindInfo", this::bankInfo);
        on('T', "app/binkBankCard/cancelBind", r -> {
            JsonObject op = operator(r);
            if (!op.has("bank")) {
                return fail("尚未绑定银行卡");
            }
            op.remove("bank");
            return ok("解绑成功");
        });
        on('N', "users", this::users);
    }

    // ---- login and accounts ----

    /** Every key is present (0 or "" when unset), since the app stores them without null checks. */
    static JsonObject operatorBean(JsonObject m) {
        JsonObject o = new JsonObject();
        for (String k : OPERATOR_KEYS) {
            boolean number = k.equals("operatorId") || k.equals("memberId") || k.equals("status") || k.equals("type")
                    || k.equals("manageType");
            o.add(k, m.has(k) ? m.get(k) : number ? new JsonPrimitive(0) : new JsonPrimitive(""));
        }
        return o;
    }

    private JsonObject loginBean(JsonObject m, String msg) {
        return res("msg", msg, "token", mDb.issueToken(m), "isOperator", i(m, "isOperator"),
                "bindMobile", s(m, "mobile").isEmpty() ? 0 : 1, "isRegeist", 1, "joinType", i(m, "joinType"),
                "agentType", i(m, "agentType"), "isShopKeeper", 0, "operator", operatorBean(m));
    }

    private Object login(Req r) {
        JsonObject m = mDb.memberByMobile(r.any("mobile", "userName", "phone"));
        if (m == null) {
            return fail("该手机号尚未注册");
        }
        if (!mDb.passwordMatches(m, r.any("password", "passWord", "pwd"))) {
            return fail("账号或密码错误");
        }
        return loginBean(m, "登录成功");
    }

    private Object sendSms(Req r) {
        String mobile = r.s("mobile");
        requireMobile(mobile);
        String code = Db.randomDigits(6);
        WaterServer.putSmsCode(mobile, code);
        System.out.println("[water-server] SMS code for " + mobile + ": " + code);
        return ok("验证码已发送");
    }

    private static void setPassword(JsonObject m, String sent) {
        if (sent.isEmpty()) {
            throw new IllegalArgumentException("密码不能为空");
        }
        // A 32-hex value is what the app sends after hashing; anything else is a plain password.
        m.remove(sent.matches("[0-9a-fA-F]{32}") ? "password" : "passwordMd5");
        m.addProperty(sent.matches("[0-9a-fA-F]{32}") ? "passwordMd5" : "password", sent);
    }

    private Object registerMember(Req r) {
        String mobile = r.s("mobile");
        requireMobile(mobile);
        checkSmsCode(mobile, r.any("code", "validateCode", "smsCode"));
        if (mDb.memberByMobile(mobile) != null) {
            return fail("该手机号已注册");
        }
        JsonObject m = newMember(mobile, r.any("memberName", "userName"), "");
        setPassword(m, r.any("password", "passWord", "pwd"));
        return loginBean(m, "注册成功");
    }

    private JsonObject newMember(String mobile, String name, String photo) {
        JsonObject m = Db.obj("memberId", mDb.nextId(), "mobile", mobile, "userPhoto", photo, "isOperator", 0, "status", 0,
                "memberName", name.isEmpty() ? "用户" + mobile.substring(mobile.length() - 4) : name);
        mDb.t("members").add(m);
        return m;
    }

    private Object resetPassword(Req r) {
        String mobile = r.s("mobile");
        JsonObject m = mDb.memberByMobile(mobile);
        if (m == null) {
            return fail("该手机号尚未注册");
        }
        checkSmsCode(mobile, r.any("code", "validateCode", "smsCode"));
        setPassword(m, r.any("password", "passWord", "newPassWord", "pwd"));
        return ok("密码重置成功");
    }

    private Object changePassword(Req r) {
        String old = r.s("oldPassWord");
        boolean right = mDb.passwordMatches(r.me, old);
        for (JsonElement salt : mDb.mConfig.getAsJsonObject("settings").getAsJsonArray("passwordSalts")) {
            right |= !old.isEmpty() && (old.equals(s(r.me, "password")) || mDb.passwordMatches(r.me, Db.md5(old + salt.getAsString())));
        }
        if (!right) {
            return fail("原密码错误");
        }
        setPassword(r.me, r.s("newPassWord"));
        return ok("密码修改成功");
    }

    private Object checkOpenId(Req r) {
        JsonObject m = r.has("openId") ? mDb.find("members", "openId", r.s("openId")) : null;
        if (m != null) {
            return loginBean(m, "登录成功");
        }
        return res("msg", "请绑定手机号", "isRegeist", 0, "bindMobile", 0, "isOperator", 0, "operator", new JsonObject());
    }

    private Object thirdLogin(Req r) {
        String mobile = r.s("mobile");
        requireMobile(mobile);
        if (!r.has("openId")) {
            return fail("授权信息缺失");
        }
        checkSmsCode(mobile, r.s("code"));
        JsonObject m = mDb.memberByMobile(mobile);
        if (m == null) {
            m = newMember(mobile, r.s("userName"), r.s("userPhoto"));
        }
        m.addProperty("openId", r.s("openId"));
        return loginBean(m, "登录成功");
    }

    // ---- joining ----

    private JsonObject region(String id) {
        return mDb.find("regions", "id", id);
    }

    private Object join(Req r, boolean byAgent) {
        JsonObject m = r.me;
        if (i(m, "isOperator") == 1 && i(m, "status") == 1) {
            return fail("您已是运营商");
        }
        if (r.s("operatorName").isEmpty()) {
            return fail("请输入姓名");
        }
        if (!r.s("identityCard").matches("\\d{17}[0-9Xx]")) {
            return fail("身份证号码格式不正确");
        }
        if (byAgent && mDb.find("agents", "agentId", r.s("agentId")) == null) {
            return fail("当前运营商不存在");
        }
        if (i(m, "operatorId") == 0) {
            m.addProperty("operatorId", mDb.nextId());
        }
        Db.merge(m, Db.obj("isOperator", 1, "status", 2, "auditOpinion", "", "joinType", byAgent ? 1 : 2, "type", 1,
                "manageType", byAgent && "false".equals(r.s("station")) ? 2 : 1));
        for (String k : new String[]{"operatorName", "identityCard", "profession", "address", "agentId"}) {
            if (r.has(k)) {
                m.addProperty(k, r.s(k));
            }
        }
        String[][] levels = {{"provinceId", "provinceCode", "provinceName"}, {"cityId", "cityCode", "cityName"},
                {"regionId", "regionCode", "regionName"}};
        for (String[] lv : levels) {
            JsonObject reg = region(r.s(lv[0]));
            m.addProperty(lv[1], reg == null ? r.s(lv[0]) : s(reg, "id"));
            m.addProperty(lv[2], reg == null ? r.s(lv[2]) : s(reg, "name"));
        }
        if (!r.files.isEmpty()) {
            m.add("idCardImages", Db.obj("v", mS.keepUploads(r.files)).get("v"));
        }
        if (r.has("bankAccount")) {
            saveBank(m, r);
        }
        if (!byAgent && r.has("alias")) {
            mDb.t("stations").add(Db.obj("id", mDb.nextId(), "serialCode", "", "alias", r.s("alias"), "operatorId", i(m, "operatorId"),
                    "status", 0, "operateMode", 1, "isNeedAgree", 1, "address", r.s("address"),
                    "householdNumber", r.i("householdNumber", 0)));
        }
        return ok("申请已提交，请等待审核");
    }

    private Object simulationPay(Req r) {
        if (mDb.find("agents", "agentId", r.s("agentId")) == null) {
            return fail("当前运营商不存在");
        }
        if (!r.s("cardNo").matches("\\d{6,20}")) {
            return fail("请输入正确的卡号");
        }
        String channel = r.s("payChannel").isEmpty() ? "wxpay" : r.s("payChannel");
        JsonObject trade = StationApi.newTrade(mDb, r.me, "模拟制卡充值", r.has("money") ? Double.parseDouble(r.s("money")) : 0.01, channel);
        trade.addProperty("target", r.s("cardNo"));
        return Db.merge(res("msg", "下单成功"), Db.pick(trade, "tradeNo", "productName", "payNo", "payParams"));
    }

    // ---- files ----

    private Object uploadHead(Req r) {
        JsonObject m = r.me != null ? r.me : mDb.find("members", "operatorId", r.s("operatorId"));
        if (m == null || (r.has("operatorId") && !r.s("operatorId").equals(s(m, "operatorId")))) {
            return fail("运营商不存在");
        }
        if (r.files.isEmpty()) {
            return fail("请选择图片");
        }
        String url = mS.keepUpload(r.files.get(0));
        m.addProperty("userPhoto", url);
        return res("msg", "头像上传成功", "url", url);
    }

    private Object contractPdf(Req r) {
        JsonObject op = r.has("signed") ? mDb.find("members", "signed", r.s("signed")) : null;
        if (op == null) {
            return fail("合同不存在");
        }
        String[] lines = {"Water station operator contract", "Contract No. " + s(op, "signed"),
                "Operator ID " + s(op, "operatorId"), "Mobile " + s(op, "mobile")};
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 72 760 Td 22 TL");
        for (String line : lines) {
            text.append(" (").append(line).append(") Tj T*");
        }
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int k = 0; k < objects.length; k++) {
            offsets[k] = pdf.length();
            pdf.append(k + 1).append(" 0 obj\n").append(objects[k]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) {
            pdf.append(String.format("%010d 00000 n \n", off));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return new WaterServer.Raw("application/pdf", pdf.toString().getBytes(StandardCharsets.ISO_8859_1),
                s(op, "operatorId") + "-stationContract.pdf");
    }

    private Object checkVersion(Req r) {
        int current = r.i("versionCode", 0);
        JsonObject newest = null;
        for (JsonObject v : mDb.t("versions")) {
            if (i(v, "versionCode") > current && (newest == null || i(v, "versionCode") > i(newest, "versionCode"))) {
                newest = v;
            }
        }
        if (newest == null) {
            return ok("已是最新版本");
        }
        JsonObject bean = Db.pick(newest, "version", "description");
        bean.addProperty("downloadUrl", mS.baseUrl() + "download/" + s(newest, "file"));
        return res("msg", "发现新版本", "apkVersion", bean);
    }

    private Object apk(JsonObject version) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("assets/version.txt"));
            zip.write(("stand-in package " + s(version, "version")).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return new WaterServer.Raw("application/vnd.android.package-archive", bytes.toByteArray(), s(version, "file"));
    }

    private Object saveComment(Req r) {
        if (r.s("content").isEmpty()) {
            return fail("请输入评价内容");
        }
        mDb.t("comments").add(Db.obj("id", mDb.nextId(), "memberId", i(r.me, "memberId"), "memberName", s(r.me, "memberName"),
                "content", r.s("content"), "appVersion", r.s("appVersion"), "ts", System.currentTimeMillis()));
        return ok("感谢您的评价");
    }

    // ---- regions and banks ----

    private Object regions(Req r) {
        String parent = r.has("parentId") ? r.s("parentId") : "0";
        JsonArray list = new JsonArray();
        mDb.where("regions", g -> s(g, "parentId").equals(parent)).forEach(g -> list.add(Db.obj("id", i(g, "id"), "regionName", s(g, "name"))));
        return res("region", list);
    }

    private Object areas(String parentCode) {
        JsonArray list = new JsonArray();
        mDb.where("regions", g -> s(g, "parentId").equals(parentCode)).forEach(g -> list.add(Db.obj("areaCode", s(g, "id"), "areaName", s(g, "name"))));
        return data(list);
    }

    private Object branches(Req r) {
        String area = r.s("areaCode");
        JsonArray list = new JsonArray();
        for (JsonObject b : mDb.where("branches", b -> s(b, "bankCode").equals(r.s("bankCode")))) {
            JsonObject reg = region(s(b, "areaCode"));
            if (s(b, "areaCode").equals(area) || (reg != null && s(reg, "parentId").equals(area))) {
                list.add(Db.pick(b, "bankCode", "bankName", "bankNo", "bankNumber", "simpleBankName"));
            }
        }
        return data(list);
    }

    private static void checkBankAccount(String account) {
        if (!account.matches("\\d{16,19}")) {
            throw new IllegalArgumentException("银行卡号格式不正确");
        }
    }

    private void saveBank(JsonObject op, Req r) {
        checkBankAccount(r.s("bankAccount"));
        if (mDb.find("banks", "bankCode", r.s("bankCode")) == null) {
            throw new IllegalArgumentException("开户银行不存在");
        }
        JsonObject bank = new JsonObject();
        for (String k : new String[]{"bankAccount", "bankCode", "bankName", "houseBankCode", "houseBankName", "bankNo",
                "bankNumber", "provinceCode", "provinceName", "regionCode", "regionName"}) {
            bank.addProperty(k, r.s(k));
        }
        op.add("bank", bank);
    }

    private Object bindBank(Req r) {
        JsonObject op = operator(r);
        if (r.has("idCard") && !r.s("idCard").equalsIgnoreCase(s(op, "identityCard"))) {
            return fail("身份证号与开户人不一致");
        }
        saveBank(op, r);
        return ok("绑定成功");
    }

    private Object bankInfo(Req r) {
        JsonObject op = operator(r);
        if (!op.has("bank")) {
            return fail("尚未绑定银行卡");
        }
        return data(Db.merge(Db.pick(op.getAsJsonObject("bank"), "bankAccount", "houseBankName"),
                Db.obj("operatorName", s(op, "operatorName"), "identityCard", s(op, "identityCard"))));
    }

    /** GitHub-style users list: ids after since, per_page of them. */
    private Object users(Req r) {
        int since = r.i("since", 0);
        // per_page is used as sent, with no upper bound, unlike GitHub's users list, which returns
        // at most 100 users per page.
        int perPage = r.i("per_page", 30);
        JsonArray list = new JsonArray();
        for (JsonObject u : mDb.t("users")) {
            if (i(u, "id") > since && list.size() < perPage) {
                list.add(u);
            }
        }
        return list;
    }
}
