/*
 * Drives the operator onboarding screens under Robolectric: scanning an agent's QR code, entering
 * identity details, checking a bank card, the trial recharge, joining as an individual, and the
 * review status shown afterwards. Most tests log in a member that freshMember registers through
 * the app's own Retrofit API, then open the flow from the Mall tab. Other tests start a later
 * screen directly, after saveDraft has written the JSON draft and step number into the
 * "SP_REGISTER" preferences. Results are checked in that draft, in the MemberConstant static
 * fields, in toasts, and in server tables read as JSON through Ui.server().
 */
package com.eldetix.waterstationseller;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.app.aes.GsonSingleton;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.MD5Utils;
import com.eldetix.waterstationseller.app.utils.QRCodeUtil;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.bean.OperatorLoginBean;
import com.eldetix.waterstationseller.bean.RegisterBean;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.ui.activity.BankBranchActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.BankInfoActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.BindingBankActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.CheckStatusActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.EditPersonalInfoActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.JoinActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.LoginActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.PcdActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.SimulationPayActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.WebViewCommonActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.ZXingForJoinActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.ZXingForNormalActivity;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.luck.picture.lib.model.PictureConfig;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Becoming an operator. Joining changes the server's members, so every test that writes
 * registers its own new member through the app's API client; the waiting (13900139000) and refused
 * (13600136000) seeded operators are only read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class OnboardingTest {
    /**
     * The ID number that both identity screens accept; the refusal tests use other numbers of the
     * same shape.
     */
    private static final String ID_CARD = "370202199001011237";
    /**
     * Recruitment link carrying agentId A1001, the agent that scanAgentQrCode and
     * fillIdentityDetails expect to find in the draft after a scan.
     */
    private static final String AGENT_QR = "http://join.example/recruit?agentId=A1001";
    /**
     * Grows by one with each freshMember call, so two members registered within the same 100 ms
     * still get different mobiles.
     */
    private static int sCount;

    /**
     * Runs before each test; the preference write and the permission grants below assume
     * Ui.fresh() has already reset the state.
     */
    @Before
    public void setUp() {
        Ui.fresh();
        // The app has been started before: the first MainActivity clears the default preferences
        // (the login's token among them) once, and marks it done here.
        SPUtils.put(app(), "SP_VERSION", "KEY_OLD_VERSION", true);
        // Granted up front, so the scanner and the photo-picking screens find camera and storage
        // access already in place.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * Album path of the scan: the decoded agent id leads to the identity screen, and the
     * registration step becomes 1.
     */
    @Test
    public void scanAgentQrCode() throws Exception {
        Ui.login(freshMember(), Ui.PASSWORD);
        ZXingForJoinActivity scan = openScanner();
        assertTrue(Ui.texts(scan).contains("扫描政府/企业招募管家二维码"));

        // The album path: a photo of the agent's QR code, decoded by the screen with ZXing.
        PictureConfig.setPickResult(Collections.singletonList(qrImage(AGENT_QR)));
        // tv_func opens the album, which returns the picture set by setPickResult; the result must
        // therefore be set before this tap.
        click(scan, R.id.tv_func);
        Activity edit = Ui.follow(scan, 5000);
        assertTrue(String.valueOf(edit), edit instanceof EditPersonalInfoActivity);
        // The draft is read back from "SP_REGISTER", so this checks what the scanner persisted,
        // not only what it displayed.
        assertEquals("A1001", draft().getAgentId());
        assertEquals(1, SPUtils.get(app(), "SP_REGISTER", "ALREADY_SAVED_PAGE_IN_REGISTER", 0));
    }

    /**
     * handleResult is called directly with a decoded code, skipping the camera; the server does
     * not know agent A9999.
     */
    @Test
    public void unknownAgentIsRefused() {
        Ui.login(freshMember(), Ui.PASSWORD);
        ZXingForJoinActivity scan = openScanner();
        scan.handleResult(new Result("http://join.example/recruit?agentId=A9999", null, null, BarcodeFormat.QR_CODE));
        assertToast("当前运行商不存在");
        // The draft key still returns the default "", so nothing was saved for the refused agent.
        assertEquals("", SPUtils.get(app(), "SP_REGISTER", "REGISTER_BEAN", ""));
    }

    /**
     * Runs without logging in and starts the scanner with the same extras that MainActivity's path
     * uses; an empty decoded text gives the rescan toast.
     */
    @Test
    public void emptyScanIsRefused() {
        ZXingForJoinActivity scan = Ui.start(ZXingForJoinActivity.class, scannerIntent());
        scan.handleResult(new Result("", null, null, BarcodeFormat.QR_CODE));
        assertToast("扫描数据出错，请重新扫描");
    }


    /**
     * Camera path of the scan, followed by a complete identity form; submitting moves on to the
     * bank card screen in registration mode.
     */
    @Test
    public void fillIdentityDetails() throws Exception {
        Ui.login(freshMember(), Ui.PASSWORD);
        ZXingForJoinActivity scan = openScanner();
        scan.handleResult(new Result(AGENT_QR, null, null, BarcodeFormat.QR_CODE));
        EditPersonalInfoActivity edit = (EditPersonalInfoActivity) Ui.follow(scan, 5000);

        text(edit, R.id.edit_name, "王小二");
        click(edit, R.id.ll_address);
        // Region selection goes through PcdActivity; the returned result fills tv_address with the
        // four picked names joined together.
        pickRegion(edit);
        assertEquals("山东省青岛市市南区八大关街道", ((TextView) edit.findViewById(R.id.tv_address)).getText().toString());
        text(edit, R.id.edit_addressDetail, "香港中路8号");
        click(edit, R.id.ll_profession);
        // The profession list appears in a dialog fragment tagged "DIALOG"; dialogList reads its
        // RecyclerView once the list has loaded from the server.
        tapRow(dialogList(edit, R.id.rv_simpleItem), "水站经营者");
        assertEquals("水站经营者", ((TextView) edit.findViewById(R.id.tv_profession)).getText().toString());
        text(edit, R.id.edit_cardNo, ID_CARD);
        String front = photo("front");
        String back = photo("back");
        pickPhoto(edit, R.id.fl_cardPositive, front);
        // Each photo frame opens the image selector separately; the paths given here must come
        // back unchanged as file1 and file2 in the draft.
        pickPhoto(edit, R.id.fl_cardNegative, back);
        // Ticking rb_no is what makes the draft's isStation false, as the assertion further down
        // expects.
        click(edit, R.id.rb_no);

        click(edit, R.id.btn_submit);
        Activity bank = Ui.follow(edit, 3000);
        assertTrue(String.valueOf(bank), bank instanceof BindingBankActivity);
        // The identity screen itself passes KEY_IS_REGISTER true, the same extra that bankIntent
        // sets for the tests that start at the bank step.
        assertTrue(bank.getIntent().getBooleanExtra("KEY_IS_REGISTER", false));
        assertEquals("王小二", ((TextView) bank.findViewById(R.id.tv_cardholder)).getText().toString());
        RegisterBean draft = draft();
        assertEquals("A1001", draft.getAgentId());
        // 370202001 is the town id that identityDraft pairs with the town row picked in
        // pickRegion, so this shows that the id, and not only the name, was stored.
        assertEquals(370202001, draft.getTownId());
        assertEquals(ID_CARD, draft.getIdentityCard());
        assertEquals(front, draft.getFile1());
        assertEquals(back, draft.getFile2());
        assertFalse(draft.isStation());
        // A successful submit advances the saved step from 1 to 2.
        assertEquals(2, SPUtils.get(app(), "SP_REGISTER", "ALREADY_SAVED_PAGE_IN_REGISTER", 0));
    }

    @Test
    public void emptyNameIsRefused() {
        // The draft holds only the agent id, so the name check is the first to fail.
        EditPersonalInfoActivity edit = openEditAfterScan();
        click(edit, R.id.btn_submit);
        assertToast("请输入姓名");
    }

    @Test
    public void identityRefusesWrongIdNumber() {
        // All other fields are valid, so the ID number is the only thing the screen can refuse;
        // this number differs from ID_CARD only in its last character.
        EditPersonalInfoActivity edit = openEditWithAllButId();
        text(edit, R.id.edit_cardNo, "370202199001011234");
        click(edit, R.id.btn_submit);
        assertToast("身份证号格式不正确");
    }

    @Test
    public void ageOutOfRangeIsRefused() {
        EditPersonalInfoActivity edit = openEditWithAllButId();
        // The format is accepted, but the screen refuses the number on the age rule.
        text(edit, R.id.edit_cardNo, "370202195001011239");
        click(edit, R.id.btn_submit);
        assertToast("年龄需在18至50周岁之间");
    }


    @Test
    public void verifyBankCard() throws Exception {
        Ui.login(freshMember(), Ui.PASSWORD);
        // Starts at step 2 with a full identity draft instead of going through the earlier
        // screens.
        saveDraft(identityDraft(), 2);
        BindingBankActivity bank = Ui.start(BindingBankActivity.class, bankIntent());
        assertEquals("王小二", ((TextView) bank.findViewById(R.id.tv_cardholder)).getText().toString());

        // Writes into the EditText inside the custom card-number layout.
        cardNumber(bank, "6222020200112233445");
        click(bank, R.id.ll_bank);
        // Picking a bank opens BankInfoActivity, and back() hands its result to the binding
        // screen.
        Activity banks = Ui.follow(bank, 2000);
        assertTrue(banks instanceof BankInfoActivity);
        tapRow((RecyclerView) banks.findViewById(R.id.rv_bank), "中国工商银行");
        back(bank, banks);
        click(bank, R.id.ll_subbranch);
        Activity branches = Ui.follow(bank, 2000);
        assertTrue(branches instanceof BankBranchActivity);
        RecyclerView list = (RecyclerView) branches.findViewById(R.id.rv_bank);
        // The branch list drills down in one RecyclerView: province, city, district, then the
        // branch itself.
        tapRow(list, "山东省");
        tapRow(list, "青岛市");
        tapRow(list, "市南区");
        tapRow(list, "中国工商银行青岛市南支行");
        back(bank, branches);
        // The label combines the branch's region names with the branch name in the form the app
        // shows it.
        assertEquals("山东省青岛市市南区工行市南支行", ((TextView) bank.findViewById(R.id.tv_subbranch)).getText().toString());

        // Verification talks to the server, hence the longer wait; on success the pay screen opens
        // and the draft gains the bank code and branch number.
        click(bank, R.id.tv_binding);
        Activity pay = Ui.follow(bank, 8000);
        assertTrue(String.valueOf(pay), pay instanceof SimulationPayActivity);
        assertToast("银行卡校验成功");
        RegisterBean draft = draft();
        assertEquals("6222020200112233445", draft.getBankAccount());
        assertEquals("102", draft.getBankCode());
        assertEquals("102452000011", draft.getBankNo());
        assertEquals("王小二", draft.getOperatorName());
        // A successful check advances the saved step to 3.
        assertEquals(3, SPUtils.get(app(), "SP_REGISTER", "ALREADY_SAVED_PAGE_IN_REGISTER", 0));
    }

    @Test
    public void wrongCardNumberIsRefused() {
        saveDraft(identityDraft(), 2);
        BindingBankActivity bank = Ui.start(BindingBankActivity.class, bankIntent());
        // A 15-digit number, shorter than the 19 digits accepted above, is refused without any
        // login.
        cardNumber(bank, "622202020011223");
        click(bank, R.id.tv_binding);
        assertToast("请输入正确的银行卡号");
    }


    @Test
    public void submitWithTrialRecharge() throws Exception {
        // The mobile is kept so that the member's server record and trades can be looked up
        // afterwards.
        String mobile = freshMember();
        Ui.login(mobile, Ui.PASSWORD);
        // Starts at step 3 with a draft that already holds the checked bank card.
        saveDraft(bankDraft(), 3);
        SimulationPayActivity pay = Ui.start(SimulationPayActivity.class, new Intent(app(), SimulationPayActivity.class));
        assertTrue(Ui.texts(pay).contains("试充值金额：0.01元"));

        // The water card's code comes from the camera scanner.
        click(pay, R.id.ll_code);
        Activity scanner = Ui.follow(pay, 2000);
        assertTrue(scanner instanceof ZXingForNormalActivity);
        ((ZXingForNormalActivity) scanner).handleResult(new Result("88000009", null, null, BarcodeFormat.QR_CODE));
        back(pay, scanner);
        assertEquals("88000009", ((TextView) pay.findViewById(R.id.tv_card_number)).getText().toString());

        // The payment channel, the contract box and the pay button must all be tapped, in that
        // order, for the request to go out.
        click(pay, R.id.ll_aliPay);
        click(pay, R.id.cb_contract);
        click(pay, R.id.tv_pay);
        // The billing stand-in answers unpaid: the application is not submitted.
        assertTrue(Ui.waitFor(() -> "订单支付失败".equals(Ui.toast()), 8000));
        JsonObject member = member(mobile);
        JsonObject trade = null;
        // Scans the whole trades table and keeps the last trade belonging to this member, in table
        // order.
        for (JsonElement t : JsonParser.parseString(Ui.server().table("trades")).getAsJsonArray()) {
            if (t.getAsJsonObject().get("memberId").getAsInt() == member.get("memberId").getAsInt()) {
                trade = t.getAsJsonObject();
            }
        }
        assertNotNull(trade);
        assertEquals("88000009", trade.get("target").getAsString());
        assertEquals("alipay", trade.get("payChannel").getAsString());
        // Compares money with a tolerance of 0.0001, because the amount comes back as a double.
        assertEquals(0.01, trade.get("money").getAsDouble(), 0.0001);
        assertEquals(0, trade.get("status").getAsInt());
        // The failed payment leaves the member a non-operator, and the pay screen stays open for
        // another attempt.
        assertEquals(0, member.get("isOperator").getAsInt());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void cardNumberRequired() {
        saveDraft(bankDraft(), 3);
        // Contract ticked but no card number, so the card number check is what fails.
        SimulationPayActivity pay = Ui.start(SimulationPayActivity.class, new Intent(app(), SimulationPayActivity.class));
        click(pay, R.id.cb_contract);
        click(pay, R.id.tv_pay);
        assertToast("请输入水卡卡号");
    }

    @Test
    public void contractRequired() {
        saveDraft(bankDraft(), 3);
        SimulationPayActivity pay = Ui.start(SimulationPayActivity.class, new Intent(app(), SimulationPayActivity.class));
        ((TextView) pay.findViewById(R.id.tv_card_number)).setText("88000009");
        click(pay, R.id.tv_pay);
        assertToast("请先阅读并同意加盟协议");
    }


    @Test
    public void joinAsIndividual() {
        String mobile = freshMember();
        Ui.login(mobile, Ui.PASSWORD);
        ZXingForJoinActivity scan = openScanner();
        // tv_subDescription takes the individual path straight to JoinActivity, without any agent
        // code.
        click(scan, R.id.tv_subDescription);
        Activity next = Ui.follow(scan, 2000);
        assertTrue(String.valueOf(next), next instanceof JoinActivity);
        JoinActivity join = (JoinActivity) next;

        text(join, R.id.et_username, "李小三");
        text(join, R.id.et_id, ID_CARD);
        text(join, R.id.et_station, "小三水站");
        click(join, R.id.tv_pcd);
        pickRegion(join);
        text(join, R.id.et_address, "香港中路9号");
        click(join, R.id.rl_selectProfession);
        tapRow(dialogList(join, R.id.rv_simpleItem), "小卖部店主");
        text(join, R.id.et_cover, "120");
        // ll_check ticks cb_agree and also opens the agreement in WebViewCommonActivity.
        click(join, R.id.ll_check);
        assertTrue(((CheckBox) join.findViewById(R.id.cb_agree)).isChecked());
        // getNextStartedActivity removes that intent from the shadow's queue of started
        // activities.
        assertEquals(WebViewCommonActivity.class.getName(), shadowOf(join).getNextStartedActivity().getComponent().getClassName());
        click(join, R.id.tv_join);

        // Joining goes through the server; on success JoinActivity finishes and
        // CheckStatusActivity opens showing "waiting for review".
        Activity check = Ui.follow(join, 8000);
        assertTrue(String.valueOf(check), check instanceof CheckStatusActivity);
        assertToast("恭喜您加盟成功！");
        assertTrue(join.isFinishing());
        assertTrue(Ui.waitFor(() -> Ui.texts(check).contains("等待审核"), 5000));
        JsonObject member = member(mobile);
        // On the server the member is now an operator with status 2, matching the waiting state
        // the screen shows.
        assertEquals(1, member.get("isOperator").getAsInt());
        assertEquals(2, member.get("status").getAsInt());
        assertEquals("李小三", member.get("operatorName").getAsString());
        assertEquals("市南区", member.get("regionName").getAsString());
        boolean station = false;
        for (JsonElement s : JsonParser.parseString(Ui.server().table("stations")).getAsJsonArray()) {
            // The |= over every station is true when at least one station has this operator id and
            // the alias typed above.
            station |= s.getAsJsonObject().get("operatorId").getAsInt() == member.get("operatorId").getAsInt()
                    && "小三水站".equals(s.getAsJsonObject().get("alias").getAsString());
        }
        assertTrue(station);
        // The static MemberConstant fields are updated too, so the rest of the app sees the new
        // operator state.
        assertTrue(MemberConstant.sIsOperator);
        assertEquals(2, MemberConstant.sOperatorStatus);
    }

    @Test
    public void emptyStationNameIsRefused() {
        // Starts JoinActivity directly; name and ID are valid, so the empty station name is the
        // first refusal.
        JoinActivity join = Ui.start(JoinActivity.class, new Intent(app(), JoinActivity.class));
        text(join, R.id.et_username, "李小三");
        text(join, R.id.et_id, ID_CARD);
        click(join, R.id.tv_join);
        assertToast("请输入您申请新建水站的名称");
    }

    @Test
    public void joinRefusesWrongIdNumber() {
        JoinActivity join = Ui.start(JoinActivity.class, new Intent(app(), JoinActivity.class));
        text(join, R.id.et_username, "李小三");
        // A 17-character ID, one short of ID_CARD, is refused on the join screen with its own
        // message.
        text(join, R.id.et_id, "37020219900101123");
        click(join, R.id.tv_join);
        assertToast("请输入合法的身份证号");
    }


    /**
     * Three phases run in order in one test; each login replaces the member in use for the next
     * Mall-tab tap.
     */
    @Test
    public void reviewStatus() throws Exception {
        // Waiting: the seeded operator under review.
        Ui.login("13900139000", Ui.PASSWORD);
        CheckStatusActivity check = openCheckStatus();
        assertTrue(Ui.waitFor(() -> Ui.texts(check).contains("等待审核"), 5000));
        assertTrue(Ui.texts(check).contains("加盟申请已提交，我们将在3个工作日内完成审核"));

        // Refused: the reason is shown, and the link starts joining again with the scanner.
        Ui.login("13600136000", Ui.PASSWORD);
        // Step 1 is set first, so the check at the end of this phase can show that following the
        // link resets it to 0.
        SPUtils.put(app(), "SP_REGISTER", "ALREADY_SAVED_PAGE_IN_REGISTER", 1);
        CheckStatusActivity refused = openCheckStatus();
        assertTrue(Ui.waitFor(() -> Ui.texts(refused).contains("审核未通过"), 5000));
        TextView hint = (TextView) refused.findViewById(R.id.tv_status_hint);
        // The expected review opinion is read from the server rather than written into the test.
        String opinion = member("13600136000").get("auditOpinion").getAsString();
        assertTrue(hint.getText().toString().endsWith("审核意见：" + opinion));
        Spanned spanned = (Spanned) hint.getText();
        // The hint carries exactly one ClickableSpan, and its text must be the reapply link text.
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals("点此重新申请加盟", spanned.subSequence(spanned.getSpanStart(links[0]), spanned.getSpanEnd(links[0])).toString());
        // Calls the span's onClick directly, which has the same effect as a tap on the link.
        links[0].onClick(hint);
        assertTrue(Ui.follow(refused, 2000) instanceof ZXingForJoinActivity);
        assertEquals(0, SPUtils.get(app(), "SP_REGISTER", "ALREADY_SAVED_PAGE_IN_REGISTER", 0));

        // Passed: a new member applies, and is approved while the app still holds "waiting".
        String mobile = freshMember();
        join(mobile);
        Ui.login(mobile, Ui.PASSWORD);
        assertEquals(2, MemberConstant.sOperatorStatus);
        Ui.server().audit(mobile, 1, "");
        // Opening the status screen fetches the approved status and rewrites both
        // MemberConstant.sOperatorStatus and the cached login bean in FILE_MEMBER.
        CheckStatusActivity passed = openCheckStatus();
        assertTrue(Ui.waitFor(() -> Ui.texts(passed).contains("加盟成功"), 5000));
        // The success text starts with the operator name sent by join(), followed by a space.
        assertTrue(((TextView) passed.findViewById(R.id.tv_join_success)).getText().toString().startsWith("赵小四 "));
        assertEquals(1, MemberConstant.sOperatorStatus);
        OperatorLoginBean cached = GsonSingleton.getInstance().fromJson(SPUtils.get(app(), MemberConstant.FILE_MEMBER,
                MemberConstant.KEY_MEMBER, "").toString(), OperatorLoginBean.class);
        assertEquals(1, cached.getOperator().getStatus());
    }

    // ---- helpers ----

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The toast the screen shows (the looper runs until it does, so the click debouncer is reset too). */
    private static void assertToast(String expected) {
        // The result of waitFor is ignored; the assertEquals that follows reports the actual toast
        // if the wait timed out.
        Ui.waitFor(() -> expected.equals(Ui.toast()), 3000);
        assertEquals(expected, Ui.toast());
    }

    /** A tap; the looper then runs, as between two taps of a user (ButterKnife drops a second tap before that). */
    private static void click(Activity activity, int id) {
        // performClick goes through the view's click listener; settle(0) lets queued work run
        // before the next tap.
        activity.findViewById(id).performClick();
        Ui.settle(0);
    }

    /**
     * Sets the text directly; no key events are sent.
     */
    private static void text(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /** The intent MainPresenter.getIntentForZxing() makes. */
    private static Intent scannerIntent() {
        // KEY_TYPE_ZXING 0 together with the two description extras makes the same scanner screen
        // the Mall tab opens.
        Intent intent = new Intent(app(), ZXingForJoinActivity.class);
        intent.putExtra("KEY_TITLE", app().getString(R.string.submit_apply_join));
        intent.putExtra("KEY_TYPE_ZXING", 0);
        intent.putExtra("KEY_DESCRIPTION", "扫描政府/企业招募管家二维码");
        intent.putExtra("KEY_SUB_DESCRIPTION", "个人购买设备，点击此处");
        return intent;
    }

    /** A logged-in non-operator taps the Mall tab: the app asks to join by the agent's QR code. */
    private static ZXingForJoinActivity openScanner() {
        // Only a logged-in non-operator reaches the scanner from the Mall tab; the assertion fails
        // with the activity actually opened.
        MainActivity main = Ui.start(MainActivity.class, new Intent(app(), MainActivity.class));
        click(main, R.id.ll_mall);
        Activity next = Ui.follow(main, 3000);
        assertTrue(String.valueOf(next), next instanceof ZXingForJoinActivity);
        return (ZXingForJoinActivity) next;
    }

    /** An operator under review (or refused) taps the Mall tab. */
    private static CheckStatusActivity openCheckStatus() {
        // Same tap as openScanner; which screen opens depends on the logged-in member's operator
        // state, here one under review or refused.
        MainActivity main = Ui.start(MainActivity.class, new Intent(app(), MainActivity.class));
        click(main, R.id.ll_mall);
        Activity next = Ui.follow(main, 3000);
        assertTrue(String.valueOf(next), next instanceof CheckStatusActivity);
        return (CheckStatusActivity) next;
    }

    /** The identity screen as the scanner opens it after a good agent code. */
    private static EditPersonalInfoActivity openEditAfterScan() {
        // Leaves the draft as a successful scan does: only the agent id, at step 1.
        RegisterBean scanned = new RegisterBean();
        scanned.setAgentId("A1001");
        saveDraft(scanned, 1);
        return Ui.start(EditPersonalInfoActivity.class, new Intent(app(), EditPersonalInfoActivity.class));
    }

    /** The identity screen with a draft holding every field (photos included) but the ID number. */
    private static EditPersonalInfoActivity openEditWithAllButId() {
        RegisterBean bean = identityDraft();
        // The ID is blanked, so each test types the number it wants to check.
        bean.setIdentityCard("");
        saveDraft(bean, 2);
        return Ui.start(EditPersonalInfoActivity.class, new Intent(app(), EditPersonalInfoActivity.class));
    }

    private static Intent bankIntent() {
        // KEY_IS_REGISTER true puts the binding screen in the registration flow, as the identity
        // screen itself does.
        return new Intent(app(), BindingBankActivity.class).putExtra("KEY_IS_REGISTER", true);
    }

    private static void cardNumber(BindingBankActivity bank, String number) {
        // Only direct children of bcll_cardNo are searched, and every EditText among them gets the
        // number.
        ViewGroup card = (ViewGroup) bank.findViewById(R.id.bcll_cardNo);
        for (int i = 0; i < card.getChildCount(); i++) {
            if (card.getChildAt(i) instanceof EditText) {
                ((EditText) card.getChildAt(i)).setText(number);
            }
        }
    }

    /** PcdActivity: province, city, district, town, one list after another. */
    private static void pickRegion(Activity caller) {
        // Expects the caller to have just started PcdActivity; the same RecyclerView is filled
        // level by level as each row is tapped.
        Activity pcd = Ui.follow(caller, 2000);
        assertTrue(String.valueOf(pcd), pcd instanceof PcdActivity);
        RecyclerView list = (RecyclerView) pcd.findViewById(R.id.rv_area);
        tapRow(list, "山东省");
        tapRow(list, "青岛市");
        tapRow(list, "市南区");
        tapRow(list, "八大关街道");
        back(caller, pcd);
    }

    /** The multi-image-selector stand-in hands back the given photo. */
    private static void pickPhoto(Activity caller, int frameId, String path) {
        // Set before the tap on the frame, so the pick result is already in place when the
        // selector opens.
        MultiImageSelectorActivity.setPickResult(Collections.singletonList(path));
        caller.findViewById(frameId).performClick();
        Activity selector = Ui.follow(caller, 2000);
        assertTrue(String.valueOf(selector), selector instanceof MultiImageSelectorActivity);
        back(caller, selector);
    }

    /** The picked activity has finished with a result: the host hands it to the caller and resumes the caller. */
    private static void back(Activity caller, Activity picked) {
        assertTrue(picked.isFinishing());
        // Hands the picked screen's result code and data to the caller, as the framework would,
        // then resumes the caller so that it refreshes.
        shadowOf(caller).receiveResult(picked.getIntent(), shadowOf(picked).getResultCode(), shadowOf(picked).getResultIntent());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(caller);
        Ui.settle(100);
    }

    private static RecyclerView dialogList(FragmentActivity activity, int listId) {
        // Settles first so that the dialog fragment is committed and findFragmentByTag can find
        // it.
        Ui.settle(100);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DIALOG");
        assertNotNull(dialog);
        return (RecyclerView) dialog.getView().findViewById(listId);
    }

    /** Taps the row showing the label once the list shows it (the lists load from the server). */
    private static void tapRow(RecyclerView list, String label) {
        // A one-element array, because the lambda can only capture effectively final locals and
        // still has to hand the row back.
        View[] row = new View[1];
        boolean shown = Ui.waitFor(() -> {
            // RecyclerView only creates child views during layout, so each poll lays the list out
            // at 480 by 2000 px; rows that fall past that height are never found.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 2000);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (hasText(list.getChildAt(i), label)) {
                    row[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        }, 8000);
        assertTrue("no row " + label, shown);
        // Taps the centre of the row; for example a row at left 0 and width 480 gives x = 240.
        float x = row[0].getLeft() + row[0].getWidth() / 2f;
        float y = row[0].getTop() + row[0].getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up event 50 ms apart at the same point form a tap that goes through the
        // list's own touch handling.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Ui.settle(50);
    }

    private static boolean hasText(View view, String label) {
        // Checks the text depth-first and only accepts an exact match of the whole text.
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static RegisterBean draft() {
        // Turns the stored JSON back into a RegisterBean; if nothing was saved, Gson parses the
        // default "" to null.
        return GsonSingleton.getInstance().fromJson(SPUtils.get(app(), "SP_REGISTER", "REGISTER_BEAN", "").toString(),
                RegisterBean.class);
    }

    /** The registration draft as the previous step of the app leaves it. */
    private static void saveDraft(RegisterBean bean, int step) {
        // Writes the draft and its step together, the same two keys the app reads to know where
        // registration stands.
        SPUtils.put(app(), "SP_REGISTER", "REGISTER_BEAN", GsonSingleton.getInstance().toJson(bean, RegisterBean.class));
        SPUtils.put(app(), "SP_REGISTER", "ALREADY_SAVED_PAGE_IN_REGISTER", step);
    }

    /** What the identity step leaves: agent, identity, region, ID photos. */
    private static RegisterBean identityDraft() {
        RegisterBean bean = new RegisterBean();
        bean.setAgentId("A1001");
        bean.setOperatorName("王小二");
        bean.setProvinceId(370000);
        bean.setProvinceName("山东省");
        bean.setCityId(370200);
        bean.setCityName("青岛市");
        bean.setRegionId(370202);
        bean.setRegionName("市南区");
        bean.setTownId(370202001);
        bean.setTownName("八大关街道");
        bean.setAddress("香港中路8号");
        bean.setProfession("水站经营者");
        bean.setIdentityCard(ID_CARD);
        try {
            bean.setFile1(photo("front"));
            bean.setFile2(photo("back"));
        } catch (Exception e) {
            // The checked exception from photo() is wrapped, so helpers without throws clauses can
            // call identityDraft.
            throw new AssertionError(e);
        }
        // isStation is true here, unlike the draft that fillIdentityDetails produces by ticking
        // rb_no.
        bean.setStation(true);
        return bean;
    }

    /** What the bank-card step leaves: the identity draft plus the checked bank card. */
    private static RegisterBean bankDraft() {
        // Adds the fields that verifyBankCard checks after a successful card verification to the
        // identity draft.
        RegisterBean bean = identityDraft();
        bean.setBankAccount("6222020200112233445");
        bean.setBankCode("102");
        bean.setBankName("中国工商银行");
        bean.setBankProvinceCode("370000");
        bean.setBankProvinceName("山东省");
        bean.setBankCityCode("370200");
        bean.setBankCityName("青岛市");
        bean.setBankRegionCode("370202");
        bean.setBankRegionName("市南区");
        bean.setHouseBankCode("102");
        bean.setHouseBankName("中国工商银行青岛市南支行");
        bean.setBankNo("102452000011");
        bean.setBankNumber("102452000011");
        return bean;
    }

    /** An agent's recruitment QR code as a photo in the album. */
    private static String qrImage(String text) throws Exception {
        // A 300 px QR image for the text, saved as a PNG so that the album path can decode it.
        return save(QRCodeUtil.createQRCode(text, 300), "agent-qr");
    }

    /** A photo of an ID card side. */
    private static String photo(String name) throws Exception {
        // A solid 320×200 image; the tests only compare its file path, never its content.
        Bitmap bitmap = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        return save(bitmap, "id-" + name);
    }

    private static String save(Bitmap bitmap, String name) throws Exception {
        File file = File.createTempFile(name, ".png");
        // Marked for deletion when the JVM exits; the absolute path is what goes into the draft.
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private static RrsDispenserOperatorApi api() {
        // Builds a fresh Retrofit proxy for the API interface at BASE_URL on each call.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class);
    }

    /** Registers a new member through the app's own API client (SMS code, then register); password Ui.PASSWORD. */
    private static String freshMember() {
        // Called for its effect before the first request; its return value is not used.
        Ui.server();
        // "176" followed by eight digits: (millis / 100 + count) mod 10^8, zero-padded. For
        // example, millis 1234567890123 and count 0 give 12345678901, whose last eight digits make
        // 17645678901.
        String mobile = String.format("176%08d", (System.currentTimeMillis() / 100 + sCount++) % 100000000L);
        Map<String, String> sms = new TreeMap<>();
        CommonUtils.addCommonParams(sms);
        sms.put("id", "165");
        sms.put("mobile", mobile);
        // blockingFirst waits for the first response, so the code has been issued before it is
        // read below.
        assertTrue(api().queryCode(sms).blockingFirst().isSuccess());
        Map<String, String> register = new TreeMap<>();
        CommonUtils.addCommonParams(register);
        register.put("mobile", mobile);
        // Reads the code that the server issued for this mobile, instead of receiving an SMS.
        register.put("code", stubs.server.WaterServer.lastSmsCode(mobile));
        // The password is hashed with the same salt LoginActivity uses, so a later Ui.login with
        // Ui.PASSWORD succeeds.
        register.put("password", MD5Utils.encode(Ui.PASSWORD, LoginActivity.PASSWORD_SALT));
        assertTrue(api().registerOperator(register).blockingFirst().isSuccess());
        return mobile;
    }

    /** The member applies to join (as JoinActivity sends it) through the app's API client. */
    private static void join(String mobile) {
        Map<String, String> login = new TreeMap<>();
        CommonUtils.addCommonParams(login);
        login.put("mobile", mobile);
        login.put("password", MD5Utils.encode(Ui.PASSWORD, LoginActivity.PASSWORD_SALT));
        // Logs in through the API only to get the token that the join request needs.
        String token = api().loginOperator(login).blockingFirst().getToken();
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        params.put("token", token);
        params.put("mobile", mobile);
        params.put("operatorName", "赵小四");
        params.put("identityCard", ID_CARD);
        params.put("provinceId", "370000");
        params.put("cityId", "370200");
        params.put("regionId", "370202");
        params.put("address", "香港中路10号");
        params.put("alias", "小四水站");
        params.put("householdNumber", "80");
        params.put("profession", "村干部");
        // Sends the fields JoinActivity sends; operatorName is what reviewStatus later expects on
        // the success screen.
        assertTrue(api().joinOperator(params).blockingFirst().isSuccess());
    }

    private static JsonObject member(String mobile) {
        // Searches the members table linearly by mobile and fails the test when no member matches.
        for (JsonElement m : JsonParser.parseString(Ui.server().table("members")).getAsJsonArray()) {
            if (mobile.equals(m.getAsJsonObject().get("mobile").getAsString())) {
                return m.getAsJsonObject();
            }
        }
        throw new AssertionError("no member " + mobile);
    }
}
