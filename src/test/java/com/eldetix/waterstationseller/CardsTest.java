/*
 * Drives the app's card, member, lost-card, station-deposit and mall-payment screens under
 * Robolectric and checks each result twice: on screen (toasts, dialogs, view texts) and in the
 * server tables that Ui.server() returns as JSON arrays. Each test starts with the operator logged
 * in, opens MainActivity, taps a Home entry, and uses next() to find the intent the app fired and
 * start that screen itself, because Robolectric records started activities without launching them.
 * Wallet payments complete at once, so balances can be compared before and after. WeChat and
 * Alipay attempts stop at their failure messages, and the tests assert that nothing was credited.
 */
package com.eldetix.waterstationseller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eldetix.waterstationseller.bean.JsObject;
import com.eldetix.waterstationseller.bean.StationBean;
import com.eldetix.waterstationseller.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.MakeCardAndRechargeActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.MakeCardSuccessActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.PayDepositActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.RemakeCardActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.StationManageActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.VipInfoActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.VipManageActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.WebViewLeNongActivity;
import com.eldetix.waterstationseller.mvp.ui.fragment.MallFragment;
import com.eldetix.waterstationseller.mvp.ui.fragment.VipListFragment;
import com.eldetix.waterstationseller.mvp.ui.fragment.VipTodayFragment;
import com.eldetix.waterstationseller.wxapi.WXPayEntryActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import stubs.server.WaterServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Water cards and members, the station deposit, WeChat Pay from a mall page. The wallet
 * pays for real; WeChat is not installed on the host and Alipay answers unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {
    /**
     * Dialog text the app shows when WeChat is not installed; dialogMessage() is compared against
     * it.
     */
    private static final String NO_WECHAT = "您尚未安装微信，请前往应用市场下载";
    /**
     * Toast text shown when Alipay reports the order as unpaid; several tests poll Ui.toast()
     * until it appears.
     */
    private static final String ALIPAY_UNPAID = "订单支付失败";

    /**
     * Every test needs the operator session, because wallet() reads the member row matching
     * Ui.OPERATOR_MOBILE.
     */
    @Before
    public void setUp() {
        Ui.loginOperator();
    }

    /** A card number no run has used yet (at most 10 digits, as the card field takes). */
    private static String freshCardNo() {
        // The remainder is below 10^9 and is zero-padded to 9 digits, so the result is always 10
        // digits; 123456789 becomes "9123456789". These never match the 8-digit seeded numbers
        // such as 88000001.
        return "9" + String.format("%09d", System.nanoTime() % 1000000000L);
    }

    /**
     * Reparses the whole table on each call, so every lookup sees the server's current state.
     * Values are compared through getAsString, so the string "2001" matches a numeric 2001. Rows
     * without the key are skipped, and matches keep the table's order.
     */
    private static List<JsonObject> rows(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(Ui.server().table(table)).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && value.equals(o.get(key).getAsString())) {
                out.add(o);
            }
        }
        return out;
    }

    /**
     * Returns the last match, which is the most recently added row, or null when nothing matches;
     * makeCard and replaceLostCard rely on that null to prove no card was created.
     */
    private static JsonObject row(String table, String key, String value) {
        List<JsonObject> found = rows(table, key, value);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    /**
     * Reads the logged-in operator's walletBalance; this throws if the member row is missing,
     * which fails the test.
     */
    private static double wallet() {
        return row("members", "mobile", Ui.OPERATOR_MOBILE).get("walletBalance").getAsDouble();
    }

    /**
     * Current balance of an existing card; it throws for an unknown card number, so only call it
     * for cards that exist.
     */
    private static double balance(String cardNo) {
        return row("cards", "cardNo", cardNo).get("balance").getAsDouble();
    }

    /**
     * Returns null both when no dialog was ever shown and when the latest one has been dismissed,
     * so a waitFor on its value keeps polling until a dialog is visible.
     */
    private static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null || !dialog.isShowing() ? null : shadowOf(dialog).getMessage().toString();
    }

    /**
     * Starts the screen of the given type that the app asked for, as the host would. Others asked
     * for meanwhile are passed over (MainActivity opens the message list by itself when there are
     * unread messages).
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // A one-element array lets the polling lambda hand the matched intent back out.
        Intent[] found = new Intent[1];
        assertTrue(type.getSimpleName() + " not started", Ui.waitFor(() -> {
            Intent intent;
            // Drains the started-intent queue on each poll. Intents for other screens are consumed
            // and dropped, so a later next() on the same activity will not see them.
            while (found[0] == null && (intent = shadowOf(from).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        }, 5000));
        // Starts the screen with the app's own intent so that its extras reach the new activity.
        return Ui.start(type, found[0]);
    }

    /** Opens MainActivity and taps a Home header entry; returns the screen it opens. */
    private static <T extends Activity> T fromHome(int entry, Class<T> type) {
        // Each call builds a fresh MainActivity; the entry view is waited for because the Home
        // header can be inflated after start returns.
        MainActivity main = Ui.start(MainActivity.class, new Intent());
        assertTrue(Ui.waitFor(() -> main.findViewById(entry) != null, 5000));
        tap(main.findViewById(entry));
        return next(main, type);
    }

    /** A user's tap: the click, then the main looper runs (ButterKnife takes one click per frame). */
    private static void tap(View view) {
        // Runs the click, then settle(0) lets pending looper tasks run, so the next tap lands in a
        // new frame.
        view.performClick();
        Ui.settle(0);
    }

    private static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Types into the input of a WaterCardLinearLayout / PhoneLinearLayout. */
    private static void type(Activity activity, int group, String text) {
        ((EditText) ((ViewGroup) activity.findViewById(group)).getChildAt(0)).setText(text);
    }

    private static void setText(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The form loads its packages from the server; seeing the first package's price text shows
     * that the list has arrived.
     */
    private static MakeCardAndRechargeActivity cardForm(int entry, String firstPackage) {
        MakeCardAndRechargeActivity form = fromHome(entry, MakeCardAndRechargeActivity.class);
        assertTrue(Ui.waitFor(() -> Ui.texts(form).contains(firstPackage), 5000));
        return form;
    }

    /**
     * Every card made here gets the same name and phone, and only the number changes between
     * attempts.
     */
    private static void fillNewCard(Activity form, String cardNo) {
        type(form, R.id.ll_card_number, cardNo);
        setText(form, R.id.et_username, "测试用户");
        type(form, R.id.ll_phone_number, "13912345678");
    }

    @Test
    public void makeCard() {
        // The make-card form's first package costs 50, gives a gift of 5 and two buckets, and the
        // wallet payment is preselected.
        MakeCardAndRechargeActivity form = cardForm(R.id.ll_make_card, "￥50.0");
        assertTrue(Ui.texts(form).contains("赠送5.0元"));
        assertTrue(Ui.texts(form).contains("赠送2个水桶"));
        // the wallet covers the first package, so it is chosen
        assertEquals(form.getString(R.string.ic_pay_checked), text(form, R.id.itv_wallet_pay));
        double before = wallet();

        // Alipay answers unpaid: the screen says so and no card is made
        String unpaid = freshCardNo();
        // The filled name and phone stay in the form, so the next attempt only replaces the card
        // number.
        fillNewCard(form, unpaid);
        tap(form, R.id.ll_ali_pay);
        tap(form, R.id.btn_pay);
        assertTrue(Ui.waitFor(() -> ALIPAY_UNPAID.equals(Ui.toast()), 5000));
        assertNull(row("cards", "cardNo", unpaid));
        assertFalse(form.isFinishing());

        // the wallet pays at once
        String cardNo = freshCardNo();
        type(form, R.id.ll_card_number, cardNo);
        tap(form, R.id.ll_wallet_pay);
        tap(form, R.id.btn_pay);
        MakeCardSuccessActivity success = next(form, MakeCardSuccessActivity.class);
        assertTrue(Ui.texts(success).contains(success.getString(R.string.make_card_success)));
        assertTrue(form.isFinishing());
        JsonObject card = row("cards", "cardNo", cardNo);
        assertEquals("测试用户", card.get("alias").getAsString());
        // The card holds 55: the 50 paid plus the gift of 5.
        assertEquals(55.0, card.get("balance").getAsDouble(), 0.001);
        // The wallet is charged only the package price of 50; the gift is not deducted from it.
        assertEquals(before - 50, wallet(), 0.001);
    }

    @Test
    public void emptyCardNumberIsAskedFor() {
        MakeCardAndRechargeActivity form = cardForm(R.id.ll_make_card, "￥50.0");
        // An empty number is rejected before any request is made, so the toast is checked at once
        // without waiting.
        fillNewCard(form, "");
        tap(form, R.id.btn_pay);
        assertEquals("请输入水卡号", Ui.toast());
    }

    @Test
    public void usedCardNumberIsRefused() {
        MakeCardAndRechargeActivity form = cardForm(R.id.ll_make_card, "￥50.0");
        double before = wallet();
        // 88000001 is a seeded card that is already in use; the server refuses it, and the wallet
        // and form stay as they were.
        fillNewCard(form, "88000001");
        tap(form, R.id.btn_pay);
        assertTrue(Ui.waitFor(() -> "该卡已被使用".equals(Ui.toast()), 5000));
        assertFalse(form.isFinishing());
        assertEquals(before, wallet(), 0.001);
    }

    @Test
    public void rechargeCard() {
        // The same activity in recharge mode shows a recharge title and hides the make-card
        // section; its first package is 30.
        MakeCardAndRechargeActivity form = cardForm(R.id.ll_recharge, "￥30.0");
        assertEquals("水卡充值", text(form, R.id.tv_title));
        assertEquals(View.GONE, form.findViewById(R.id.ll_for_make_card).getVisibility());
        String cardNo = "88000002";
        // Baselines taken before any attempt, so the failed WeChat try can be shown to change
        // nothing.
        double card = balance(cardNo);
        double before = wallet();

        // WeChat Pay: the host has no WeChat, which the screen tells
        type(form, R.id.ll_card_number, cardNo);
        tap(form, R.id.ll_wx_pay);
        tap(form, R.id.btn_pay);
        assertTrue(Ui.waitFor(() -> NO_WECHAT.equals(dialogMessage()), 5000));
        // The dialog is dismissed through its positive button before the wallet is chosen.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(card, balance(cardNo), 0.001);

        // the wallet pays at once: 30 with no gift
        tap(form, R.id.ll_wallet_pay);
        tap(form, R.id.btn_pay);
        assertTrue(Ui.waitFor(() -> "充值成功".equals(Ui.toast()), 5000));
        assertTrue(form.isFinishing());
        // The card gains exactly 30 and the wallet loses 30, because this package has no gift.
        assertEquals(card + 30, balance(cardNo), 0.001);
        assertEquals(before - 30, wallet(), 0.001);
    }

    @Test
    public void unknownCardIsRefused() {
        MakeCardAndRechargeActivity form = cardForm(R.id.ll_recharge, "￥30.0");
        double before = wallet();
        type(form, R.id.ll_card_number, freshCardNo());
        tap(form, R.id.btn_pay);
        // A fresh 10-digit number belongs to no card, so the recharge is refused and the wallet is
        // untouched.
        assertTrue(Ui.waitFor(() -> "卡号不存在".equals(Ui.toast()), 5000));
        assertEquals(before, wallet(), 0.001);
    }

    private static RemakeCardActivity remakeForm() {
        RemakeCardActivity form = fromHome(R.id.ll_remake_card, RemakeCardActivity.class);
        // The fee text appears only after the server answers, so this wait also confirms the form
        // has loaded.
        assertTrue(Ui.waitFor(() -> "补卡费用：10.0元".equals(text(form, R.id.tv_money)), 5000));
        return form;
    }

    private static void askCode(RemakeCardActivity form, String mobile) {
        setText(form, R.id.et_phone, mobile);
        // The server records the code per mobile, and WaterServer.lastSmsCode reads it back for
        // the next step.
        tap(form, R.id.btn_get_code);
        assertTrue(Ui.waitFor(() -> "验证码已发送".equals(Ui.toast()), 5000));
    }

    @Test
    public void replaceLostCard() {
        RemakeCardActivity form = remakeForm();
        String mobile = "13811110001";
        askCode(form, mobile);
        setText(form, R.id.et_verify_code, WaterServer.lastSmsCode(mobile));
        tap(form, R.id.btn_query);
        assertTrue(Ui.waitFor(() -> form.findViewById(R.id.ll_old_card).getVisibility() == View.VISIBLE, 5000));
        RadioGroup oldCards = (RadioGroup) form.findViewById(R.id.rg_old_card);
        // The form shows one radio button per card registered to the mobile, in table order, and
        // checks the first by default.
        List<JsonObject> cards = rows("cards", "mobile", mobile);
        assertEquals(cards.size(), oldCards.getChildCount());
        String first = cards.get(0).get("cardNo").getAsString();
        // Each option shows the card number and String.valueOf(balance), so a balance of 55
        // appears as "55.0".
        assertEquals(form.getString(R.string.card_old_item, first, String.valueOf(balance(first))),
                ((TextView) oldCards.getChildAt(0)).getText().toString());
        assertEquals(oldCards.getChildAt(0).getId(), oldCards.getCheckedRadioButtonId());

        // Submitting with no new card number fails locally before any payment is attempted.
        tap(form, R.id.tv_submit);
        assertEquals("请输入水卡卡号", Ui.toast());
        String newCardNo = freshCardNo();
        setText(form, R.id.et_new_card, newCardNo);
        tap(form, R.id.ll_aliPay);
        tap(form, R.id.tv_submit);
        // the fee waits for a payment that Alipay answers as unpaid: the old card stays
        assertTrue(Ui.waitFor(() -> ALIPAY_UNPAID.equals(Ui.toast()), 5000));
        // The trade's target is "old>new". Status 0 is asserted after the unpaid answer, together
        // with the fee's product name.
        JsonObject trade = row("trades", "target", first + ">" + newCardNo);
        assertEquals(0, trade.get("status").getAsInt());
        assertEquals("补卡工本费", trade.get("productName").getAsString());
        assertNotNull(row("cards", "cardNo", first));
        assertNull(row("cards", "cardNo", newCardNo));
        assertFalse(form.isFinishing());
    }

    @Test
    public void malformedMobileIsAskedAgain() {
        RemakeCardActivity form = remakeForm();
        // Seven digits fail the local format check, so no code is requested and the toast is
        // immediate.
        setText(form, R.id.et_phone, "1381111");
        tap(form, R.id.btn_get_code);
        assertEquals("请输入正确的手机号", Ui.toast());
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        RemakeCardActivity form = remakeForm();
        String mobile = "13811110002";
        askCode(form, mobile);
        String code = WaterServer.lastSmsCode(mobile);
        // Chooses a code that is guaranteed to differ from the one the server sent, so the query
        // must be refused.
        setText(form, R.id.et_verify_code, code.equals("000000") ? "111111" : "000000");
        tap(form, R.id.btn_query);
        assertTrue(Ui.waitFor(() -> "验证码错误".equals(Ui.toast()), 5000));
        assertEquals(View.GONE, form.findViewById(R.id.ll_old_card).getVisibility());
    }

    /**
     * Returns the first attached fragment of the given type, or fails the test if there is none.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Opens the member screen on its "all members" tab and searches; returns the tab's list. */
    private static RecyclerView searchMembers(VipManageActivity vip, String query) {
        // Tapping the tab header switches to the all-members list; the RecyclerView is taken from
        // that fragment's view.
        tap(vip, R.id.ll_card_list);
        RecyclerView list = (RecyclerView) fragment(vip, VipListFragment.class).getView().findViewById(R.id.rv_vip);
        EditText search = (EditText) vip.findViewById(R.id.et_search);
        search.requestFocus();
        shadowOf(vip).setCurrentFocus(search); // Robolectric keeps the activity's focus apart from the window's
        search.setText(query);
        // Fires the search action as the keyboard would; an empty query lists everyone.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return list;
    }

    @Test
    public void membersByTabAndSearch() {
        VipManageActivity vip = fromHome(R.id.ll_vip_manage, VipManageActivity.class);
        // Cards of operator 2001 give the count expected in the all-members tab header.
        int total = rows("cards", "operatorId", "2001").size();
        assertTrue(Ui.waitFor(() -> String.valueOf(total).equals(text(vip, R.id.tv_card_list)), 5000));
        int today = Integer.parseInt(text(vip, R.id.tv_card_today));
        // The bought-today and unpaid counts together must add up to the total.
        assertEquals(total, today + Integer.parseInt(text(vip, R.id.tv_card_no_pay)));
        // the "bought today" tab opens first and lists those members
        RecyclerView todayList = (RecyclerView) fragment(vip, VipTodayFragment.class).getView().findViewById(R.id.rv_vip);
        // The first page holds at most 10 rows, so the list shows today's count capped at 10.
        assertTrue(Ui.waitFor(() -> ((BaseQuickAdapter<?, ?>) todayList.getAdapter()).getData().size() == Math.min(today, 10), 5000));

        RecyclerView list = searchMembers(vip, "");
        // At least the first page of up to 10 rows must appear; more may load later.
        assertTrue(Ui.waitFor(() -> list.getAdapter().getItemCount() >= Math.min(total, 10), 5000));
        assertTrue(Ui.texts(list).contains("刘阿姨"));

        searchMembers(vip, "刘阿姨");
        assertTrue(Ui.waitFor(() -> Ui.texts(list).contains("刘阿姨") && !Ui.texts(list).contains("陈先生"), 5000));
        // The balance is shown as the double's text followed by 元.
        assertTrue(Ui.texts(list).contains(balance("88000001") + "元"));
    }

    @Test
    public void memberCardDetails() {
        VipManageActivity vip = fromHome(R.id.ll_vip_manage, VipManageActivity.class);
        RecyclerView list = searchMembers(vip, "88000003");
        // Searching by card number narrows the list to that single member.
        assertTrue(Ui.waitFor(() -> Ui.texts(list).contains("王女士") && !Ui.texts(list).contains("刘阿姨"), 5000));
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        VipInfoActivity info = next(vip, VipInfoActivity.class);
        assertTrue(Ui.waitFor(() -> "88000003".equals(text(info, R.id.tv_card_number)), 5000));
        assertEquals("王女士", text(info, R.id.tv_username));
        assertEquals("13811110003", text(info, R.id.tv_phone));
        assertEquals(String.valueOf(balance("88000003")), text(info, R.id.tv_remaining_balance));
        assertEquals(View.VISIBLE, info.findViewById(R.id.tv_year_card).getVisibility());
    }

    private static PayDepositActivity depositForm() {
        StationManageActivity stations = fromHome(R.id.ll_station_manage, StationManageActivity.class);
        RecyclerView list = (RecyclerView) stations.findViewById(R.id.rv_station);
        View[] operate = new View[1];
        // Polls until the station list is loaded and the row is bound. scrollToPosition makes the
        // row lay out, and the holder stays null until it has.
        assertTrue(Ui.waitFor(() -> {
            List<StationBean.WaterDispenserListBean> data =
                    ((BaseQuickAdapter<StationBean.WaterDispenserListBean, ?>) list.getAdapter()).getData();
            for (int k = 0; k < data.size(); k++) {
                if ("浮山后站".equals(data.get(k).getAlias())) {
                    list.scrollToPosition(k);
                    RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(k);
                    operate[0] = row == null ? null : row.itemView.findViewById(R.id.tv_operate);
                }
            }
            return operate[0] != null;
        }, 5000));
        tap(operate[0]);
        PayDepositActivity form = next(stations, PayDepositActivity.class);
        // The deposit screen shows 500 for the chosen station, and its text names that station.
        assertTrue(Ui.waitFor(() -> "￥500.0".equals(text(form, R.id.tv_money)), 5000));
        assertTrue(text(form, R.id.tv_deposit_text).contains("浮山后站"));
        return form;
    }

    @Test
    public void payStationDeposit() {
        PayDepositActivity form = depositForm();
        // Counts existing trades first, so the unpaid attempt can be shown to add exactly one.
        int trades = rows("trades", "target", "station 3006").size();
        tap(form, R.id.rl_zhifubao);
        tap(form, R.id.tv_pay);
        assertTrue(Ui.waitFor(() -> ALIPAY_UNPAID.equals(Ui.toast()), 5000));
        assertEquals(trades + 1, rows("trades", "target", "station 3006").size());
        // Station 3006's status is asserted to be 2 after the unpaid attempt.
        assertEquals(2, row("stations", "id", "3006").get("status").getAsInt());
        assertFalse(form.isFinishing());
    }

    @Test
    public void payModeIsAskedFor() {
        PayDepositActivity form = depositForm();
        tap(form, R.id.tv_pay);
        // Paying with no method selected gives an immediate toast.
        assertEquals("请选择支付方式！", Ui.toast());
    }

    /** The intent WeChat starts the app's WXPayEntryActivity with after a payment. */
    private static Intent weChatAnswer(int errCode) {
        // toBundle writes the response into the extras. The other message fields and the checksum
        // make up the rest of the intent the WeChat SDK accepts.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "P1";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        int sdk = 0x27000D41;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(extras);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", sdk);
        intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        // the checksum the SDK checks, made by the SDK's own function
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm"));
        return intent;
    }

    @Test
    public void weChatPayFromMallPage() {
        MainActivity main = Ui.start(MainActivity.class, new Intent());
        tap(main, R.id.ll_mall);
        // Opening the mall tab first attaches MallFragment, so its WebView can be captured and
        // later checked for the callback.
        Ui.settle(300);
        WebView mall = (WebView) fragment(main, MallFragment.class).getView().findViewById(R.id.web_mall);
        tap(main, R.id.ll_mine);
        assertTrue(Ui.waitFor(() -> main.findViewById(R.id.ll_mineOrder) != null, 5000));
        tap(main, R.id.ll_mineOrder);
        WebViewLeNongActivity page = next(main, WebViewLeNongActivity.class);
        WebView web = (WebView) page.findViewById(R.id.web_view);

        // the order page asks for WeChat Pay through its bridge, as its script would
        JsObject bridge = (JsObject) shadowOf(web).getJavascriptInterface("JsObject");
        // Calls the bridge directly with payment parameters, as the page's script would.
        bridge.weixinPay("appId=stand-in&partnerId=stand-in&prepayId=P1&nonceStr=0123456789012345&timeStamp=1&sign=00");
        Ui.settle(100);
        assertEquals(NO_WECHAT, dialogMessage());

        // WeChat's answer (cancelled) reaches both pages
        Activity entry = Ui.start(WXPayEntryActivity.class, weChatAnswer(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertTrue(entry.isFinishing());
        // The cancel code is passed to wxPayCallBack in both the order page and the mall WebView.
        assertEquals("javascript:wxPayCallBack('-2')", shadowOf(web).getLastLoadedUrl());
        assertEquals("javascript:wxPayCallBack('-2')", shadowOf(mall).getLastLoadedUrl());
    }
}
