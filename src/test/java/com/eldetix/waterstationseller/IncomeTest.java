/*
 * Walks the income, rebate, wallet and bank-card screens under Robolectric by logging in, opening
 * the Mine tab and tapping through. What each screen shows is compared with values worked out from
 * the server's JSON tables. The helpers under "the user's steps" move between activities, touch
 * list rows and hand picker results back by hand through receiveResult. The helpers under "the
 * server's records" parse a table, filter it, sort it newest first by ts and sum rebateAmount in
 * fen, which yuan turns into the screen text. Expected values therefore follow the stored rows and
 * the current clock, not fixed literals.
 */
package com.eldetix.waterstationseller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eldetix.waterstationseller.app.view.BankCardLinearLayout;
import com.eldetix.waterstationseller.mvp.ui.activity.AlreadyBindingActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.BindingBankActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.IncomeActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.IncomeDayActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.IncomeDetailActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.IncomeMonthActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.IncomeYearActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.RebateActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.WalletActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Income summary, details, rebates, income by year/month/day, wallet, bank card. */
@RunWith(RobolectricTestRunner.class)
public class IncomeTest {
    /** Operators with no card bound in the seed data: 周八 (Jinan) gets one in j31, 孙七 never does. */
    private static final String UNBOUND_MOBILE = "13300133000";
    /**
     * Used only by bindingScreen, so the refusal tests that open the binding screen never bind a
     * card for it.
     */
    private static final String NO_CARD_MOBILE = "13500135000";

    @Before
    public void setUp() {
        Ui.fresh();
    }

    @Test
    public void incomeSummary() {
        IncomeActivity income = income();
        List<JsonObject> rows = incomes(2001, in -> true);
        // Every total sums rebateAmount over operator 2001's income rows that pass a filter.
        // tv_amount takes all rows, the recharge total takes rechargeType 1 to 3, the fetch total
        // takes 9, the commission total takes 100, and tv_rebateAmount takes rows with status 2.
        assertEquals(yuan(rebate(rows, in -> true)), text(income, R.id.tv_amount));
        assertEquals(yuan(rebate(rows, IncomeTest::isRecharge)), text(income, R.id.tv_amountRecharge));
        assertEquals(yuan(rebate(rows, in -> type(in) == 9)), text(income, R.id.tv_amountFetch));
        assertEquals(yuan(rebate(rows, in -> type(in) == 100)), text(income, R.id.tv_amountCommission));
        assertEquals(yuan(rebate(rows, in -> in.get("status").getAsInt() == 2)), text(income, R.id.tv_rebateAmount));
    }

    @Test
    public void incomeDetailByType() {
        IncomeActivity income = income();
        click(income, R.id.ll_incomeDetail);
        Activity detail = Ui.follow(income, 3000);
        assertTrue(detail instanceof IncomeDetailActivity);
        List<JsonObject> all = incomes(2001, in -> true);
        // all.get(0) is the newest row because rows() sorts by ts descending, and its yyyy-MM-dd
        // date must show in the detail list.
        String newestDay = format(ts(all.get(0)), "yyyy-MM-dd");
        assertTrue(Ui.waitFor(() -> Ui.texts(detail).contains(newestDay), 5000));

        click(detail, R.id.tv_commission);
        JsonObject commission = incomes(2001, in -> type(in) == 100).get(0);
        // The line is built exactly as the screen should build it. For example, alias A, product P
        // and totalAmount 12345 fen give "A购买P123.45元".
        String line = commission.get("memberAlias").getAsString() + "购买" + commission.get("productName").getAsString()
                + yuan(commission.get("totalAmount").getAsLong()) + "元";
        assertTrue(Ui.waitFor(() -> Ui.texts(detail).contains(line), 5000));
        List<String> shown = Ui.texts(detail);
        assertTrue(shown.contains("+" + yuan(commission.get("rebateAmount").getAsLong())));
        // Under the commission filter, no text on the screen may hold the recharge label, so rows
        // of other types must be gone.
        assertFalse(String.join(",", shown).contains("办卡充值"));
    }

    @Test
    public void rebateHistory() {
        IncomeActivity income = income();
        click(income, R.id.ll_rebateDetail);
        Activity rebate = Ui.follow(income, 3000);
        assertTrue(rebate instanceof RebateActivity);
        // Payouts for operator 2001 come newest first, so index 0 is the one the list shows at the
        // top.
        List<JsonObject> payouts = rows("rebates", p -> p.get("operatorId").getAsInt() == 2001);
        JsonObject newest = payouts.get(0);
        String bank = newest.get("bankName").getAsString() + "（" + newest.get("bankAccount").getAsString() + "）";
        assertTrue(Ui.waitFor(() -> Ui.texts(rebate).contains(bank), 5000));
        List<String> shown = Ui.texts(rebate);
        // The fixed indexes 2 to 4 expect the newest payout's bank line, time and amount to follow
        // exactly two earlier texts on the screen.
        assertEquals(bank, shown.get(2));
        // The time is shown to the second in the default time zone, the same one format() uses.
        assertEquals(format(ts(newest), "yyyy-MM-dd HH:mm:ss"), shown.get(3));
        assertEquals("+" + yuan(newest.get("amount").getAsLong()), shown.get(4));
    }

    @Test
    public void incomeByYearMonthDay() {
        IncomeActivity income = income();
        click(income, R.id.tv_amount);
        Activity year = Ui.follow(income, 3000);
        assertTrue(year instanceof IncomeYearActivity);
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12, the same shift that field()
        // applies.
        int thisMonth = now.get(Calendar.MONTH) + 1;
        List<JsonObject> inYear = incomes(2001, in -> field(in, Calendar.YEAR) == thisYear);
        assertTrue(Ui.waitFor(() -> text(year, R.id.tv_total_income).equals(yuan(rebate(inYear, in -> true))), 5000));
        assertEquals(thisYear + "年", text(year, R.id.tv_year));
        assertEquals(yuan(rebate(inYear, IncomeTest::isRecharge)), text(year, R.id.tv_recharge_income));
        assertEquals(yuan(rebate(inYear, in -> type(in) == 9)), text(year, R.id.tv_fetch_income));

        // the chart gets one point per month, this month's total at x = month - 1
        List<JsonObject> inMonth = incomes(2001, in -> field(in, Calendar.YEAR) == thisYear
                && field(in, Calendar.MONTH) == thisMonth);
        LineChart chart = (LineChart) year.findViewById(R.id.lc_income);
        assertTrue(Ui.waitFor(() -> chart.getData() != null, 3000));
        // Three data sets are expected, and the first one holds the totals.
        assertEquals(3, chart.getData().getDataSets().size());
        List<Entry> totals = chart.getData().getDataSets().get(0).getEntries();
        assertEquals(12, totals.size());
        // The y value is in yuan as a float. For example, 4550 fen in March is expected as y 45.5
        // at index 2.
        assertEquals(rebate(inMonth, in -> true) / 100f, totals.get(thisMonth - 1).getY(), 0.001f);

        RecyclerView months = (RecyclerView) year.findViewById(R.id.rv_incomeYear);
        // The month list has one row for each month so far, for example 7 rows in July, so the
        // current month is the last row at index thisMonth - 1.
        assertEquals(thisMonth, months.getAdapter().getItemCount());
        tapRow(months, thisMonth - 1);
        Activity month = Ui.follow(year, 3000);
        assertTrue(month instanceof IncomeMonthActivity);
        // The month total carries a trailing 元 that the year screen's total does not.
        assertTrue(Ui.waitFor(() -> text(month, R.id.tv_total_money).equals(yuan(rebate(inMonth, in -> true)) + "元"), 5000));

        // the newest day with income is the first row; it shows its day of month and total
        int day = field(inMonth.get(0), Calendar.DAY_OF_MONTH);
        // Rows of the same day are matched by formatting both timestamps as y-M-d, so the hour
        // does not matter. inMonth.get(0) is the newest row of the month.
        List<JsonObject> inDay = incomes(2001, in -> format(ts(in), "y-M-d").equals(format(ts(inMonth.get(0)), "y-M-d")));
        RecyclerView days = (RecyclerView) month.findViewById(R.id.rv_incomeMonth);
        // Waits until the first day row lays out exactly four texts: the day of the month, the
        // total, the recharge total and the fetch total, in the order asserted below.
        assertTrue(Ui.waitFor(() -> days.getChildCount() > 0 && Ui.texts(days.getChildAt(0)).size() == 4, 5000));
        assertEquals(List.of(String.valueOf(day), yuan(rebate(inDay, in -> true)), yuan(rebate(inDay, IncomeTest::isRecharge)),
                yuan(rebate(inDay, in -> type(in) == 9))), Ui.texts(days.getChildAt(0)));
        tapRow(days, 0);
        Activity dayScreen = Ui.follow(month, 3000);
        assertTrue(dayScreen instanceof IncomeDayActivity);
        // The date is built without zero padding. For example, month 3 and day 5 give "-3-5" after
        // the year.
        assertEquals(thisYear + "-" + thisMonth + "-" + day, text(dayScreen, R.id.tv_date));
        assertEquals(yuan(rebate(inDay, in -> true)) + "元", text(dayScreen, R.id.tv_income));
        RecyclerView lines = (RecyclerView) dayScreen.findViewById(R.id.recyclerView);
        // The expected count is capped at 10, so a day with many rows only needs ten items loaded.
        assertTrue(Ui.waitFor(() -> lines.getAdapter().getItemCount() >= Math.min(inDay.size(), 10), 5000));
        JsonObject first = inDay.get(0);
        // inDay.get(0) is the newest row of that day, and its rebate must appear in the first
        // laid-out line with 元.
        assertTrue(Ui.texts(lines.getChildAt(0)).contains(yuan(first.get("rebateAmount").getAsLong()) + "元"));
    }

    /** The year screen's own check: no statement for a year after this one. */
    @Test
    public void noYearAfterThisOne() {
        IncomeActivity income = income();
        click(income, R.id.tv_amount);
        Activity year = Ui.follow(income, 3000);
        // From the current year, pressing next year must only show the toast and leave the year
        // label as it was.
        click(year, R.id.ll_nextYear);
        assertEquals("管家,你要穿越吗?", Ui.toast());
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + "年", text(year, R.id.tv_year));
    }

    @Test
    public void wallet() {
        MainActivity main = mine(Ui.OPERATOR_MOBILE);
        click(main, R.id.ll_mineWallet);
        Activity wallet = Ui.follow(main, 3000);
        assertTrue(wallet instanceof WalletActivity);
        List<JsonObject> records = rows("walletRecords", w -> w.get("operatorId").getAsInt() == 2001);
        JsonObject newest = records.get(0);
        // The sign comes from typeFlag: "-" gives a minus and any other value gives a plus, placed
        // before the raw recharge string. For example, typeFlag "-" with recharge "20" gives
        // "-20".
        String amount = ("-".equals(newest.get("typeFlag").getAsString()) ? "-" : "+") + newest.get("recharge").getAsString();
        assertTrue(Ui.waitFor(() -> Ui.texts(wallet).contains(amount), 5000));
        JsonObject me = member(Ui.OPERATOR_MOBILE);
        // The balance is compared with Double.toString of walletBalance, so a stored 100 must show
        // as "100.0".
        assertEquals(String.valueOf(me.get("walletBalance").getAsDouble()), text(wallet, R.id.tv_walletBalance));
        List<String> shown = Ui.texts(wallet);
        // The newest record's typeName must be the text right after the 收支明细 label.
        assertEquals(newest.get("typeName").getAsString(), shown.get(shown.indexOf("收支明细") + 1));

        // a balance with cents keeps them
        MainActivity other = mine(UNBOUND_MOBILE);
        click(other, R.id.ll_mineWallet);
        Activity cents = Ui.follow(other, 3000);
        assertTrue(Ui.waitFor(() -> "80.5".equals(text(cents, R.id.tv_walletBalance)), 5000));
    }

    @Test
    public void bindBankCard() {
        // Checks the stored-data assumption first, because a member who already has a bank object
        // would not go through binding.
        assertFalse("seed: no card bound", member(UNBOUND_MOBILE).has("bank"));
        MainActivity main = mine(UNBOUND_MOBILE);
        assertTrue(Ui.waitFor(() -> "未绑定".equals(text(main, R.id.tv_bankBind)), 5000));
        click(main, R.id.ll_bind_bank);
        Activity binding = Ui.follow(main, 3000);
        assertTrue(binding instanceof BindingBankActivity);
        assertEquals(member(UNBOUND_MOBILE).get("operatorName").getAsString(), text(binding, R.id.tv_cardholder));

        bind(binding, "6228480402564890018", "中国农业银行", "山东省", "济南市", "历下区", "中国农业银行济南历下支行");
        // The subbranch label is compared as a literal that differs from the picked branch name,
        // so the screen's own wording of the branch is what gets checked.
        assertEquals("山东省济南市历下区农行历下支行", text(binding, R.id.tv_subbranch));
        click(binding, R.id.tv_binding);
        assertTrue(Ui.waitFor(binding::isFinishing, 5000));
        assertEquals("银行卡绑定成功", Ui.toast());
        JsonObject bank = member(UNBOUND_MOBILE).getAsJsonObject("bank");
        assertEquals("6228480402564890018", bank.get("bankAccount").getAsString());
        // The stored bank object must hold the typed card number, bank code "103" for the picked
        // bank and the full branch name.
        assertEquals("103", bank.get("bankCode").getAsString());
        assertEquals("中国农业银行济南历下支行", bank.get("houseBankName").getAsString());
        // The Mine tab must switch its label to bound without being restarted.
        assertTrue(Ui.waitFor(() -> "已绑定".equals(text(main, R.id.tv_bankBind)), 3000));
    }

    @Test
    public void bindRefusesEmptyCardNumber() {
        Activity binding = bindingScreen();
        click(binding, R.id.tv_binding);
        assertEquals("请输入银行卡号", Ui.toast());
    }

    @Test
    public void bindRefusesMalformedCardNumber() {
        Activity binding = bindingScreen();
        ((BankCardLinearLayout) binding.findViewById(R.id.bcll_cardNo)).setCardValue("62284804");
        click(binding, R.id.tv_binding);
        // An 8-digit number is not empty but must still be refused with the second toast.
        assertEquals("请输入正确的银行卡号", Ui.toast());
    }

    @Test
    public void backspaceAfterAFullGroupOfDigits() {
        Activity binding = bindingScreen();
        BankCardLinearLayout field = (BankCardLinearLayout) binding.findViewById(R.id.bcll_cardNo);
        // The EditText is the card layout's first child. Digits are inserted at the cursor one at
        // a time, so each one is a separate edit, as with typing.
        EditText card = (EditText) field.getChildAt(0);
        for (char digit : "1234".toCharArray()) {
            card.getText().insert(card.getSelectionStart(), String.valueOf(digit));
        }
        // After four digits the field shows a trailing space as a group separator.
        assertEquals("1234 ", card.getText().toString());
        int cursor = card.getSelectionStart();
        // Deleting the one character before the cursor removes only that space. The card value
        // must then be "123", so a backspace over a separator also drops the digit before it.
        card.getText().delete(cursor - 1, cursor);
        assertEquals("123", field.getCardValue());
    }

    @Test
    public void bindRefusesMissingBank() {
        Activity binding = bindingScreen();
        ((BankCardLinearLayout) binding.findViewById(R.id.bcll_cardNo)).setCardValue("6228480402564890018");
        click(binding, R.id.tv_binding);
        assertEquals("请选择开户银行", Ui.toast());
        // On refusal the binding screen must stay open.
        assertFalse(binding.isFinishing());
    }

    @Test
    public void unbindBankCard() {
        // seeded is parsed from the table at the start, so it keeps the card's values after the
        // server drops the bank object.
        JsonObject seeded = member(Ui.OPERATOR_MOBILE).getAsJsonObject("bank");
        assertNotNull("seed: a card is bound", seeded);
        MainActivity main = mine(Ui.OPERATOR_MOBILE);
        assertTrue(Ui.waitFor(() -> "已绑定".equals(text(main, R.id.tv_bankBind)), 5000));
        click(main, R.id.ll_bind_bank);
        Activity bound = Ui.follow(main, 3000);
        assertTrue(bound instanceof AlreadyBindingActivity);
        assertTrue(Ui.waitFor(() -> seeded.get("bankAccount").getAsString().equals(text(bound, R.id.tv_card_number)), 5000));
        assertEquals(seeded.get("houseBankName").getAsString(), text(bound, R.id.tv_bank));
        assertEquals(member(Ui.OPERATOR_MOBILE).get("identityCard").getAsString(), text(bound, R.id.tv_identity_card));

        click(bound, R.id.tv_unbind);
        // Confirms the unbind through the positive button of the latest AlertDialog that
        // Robolectric's shadow recorded.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Ui.waitFor(bound::isFinishing, 5000));
        assertEquals("解绑成功", Ui.toast());
        assertFalse(member(Ui.OPERATOR_MOBILE).has("bank"));
        assertEquals("未绑定", text(main, R.id.tv_bankBind));

        // binds the same card again through the app, leaving the seeded state for other tests
        click(main, R.id.ll_bind_bank);
        Activity binding = Ui.follow(main, 3000);
        assertTrue(binding instanceof BindingBankActivity);
        // Binding again uses fixed province, city and region values. The check below compares only
        // the branch name with the stored data.
        bind(binding, seeded.get("bankAccount").getAsString(), seeded.get("bankName").getAsString(), "山东省", "青岛市", "市南区",
                seeded.get("houseBankName").getAsString());
        click(binding, R.id.tv_binding);
        assertTrue(Ui.waitFor(binding::isFinishing, 5000));
        assertEquals(seeded.get("houseBankName").getAsString(),
                member(Ui.OPERATOR_MOBILE).getAsJsonObject("bank").get("houseBankName").getAsString());
    }

    // ---- the user's steps ----

    /** Starts the app's main screen, logs in through the login screen, then opens the Mine tab. */
    private static MainActivity mine(String mobile) {
        MainActivity main = Ui.start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The activity is started with an explicit component intent before the login call, and the
        // Mine tab is clicked only after that.
        Ui.login(mobile, Ui.PASSWORD);
        click(main, R.id.ll_mine);
        Ui.settle(300);
        return main;
    }

    /** Mine tab → my income, once its totals have arrived. */
    private static IncomeActivity income() {
        MainActivity main = mine(Ui.OPERATOR_MOBILE);
        click(main, R.id.ll_mine_income);
        Activity income = Ui.follow(main, 3000);
        assertTrue(income instanceof IncomeActivity);
        // Waits until tv_amount is no longer "0.00". If operator 2001's stored income summed to
        // zero, every test that uses income() would time out here.
        assertTrue(Ui.waitFor(() -> !"0.00".equals(text(income, R.id.tv_amount)), 5000));
        return (IncomeActivity) income;
    }

    private static Activity bindingScreen() {
        MainActivity main = mine(NO_CARD_MOBILE);
        // Checks the unbound label before the click, because when a card is bound the same row
        // leads to AlreadyBindingActivity instead.
        assertTrue(Ui.waitFor(() -> "未绑定".equals(text(main, R.id.tv_bankBind)), 5000));
        click(main, R.id.ll_bind_bank);
        Activity binding = Ui.follow(main, 3000);
        assertTrue(binding instanceof BindingBankActivity);
        return binding;
    }

    /** Types the card number and picks the bank, then the branch by province, city and region. */
    private static void bind(Activity binding, String cardNo, String bank, String province, String city, String region,
                             String branch) {
        ((BankCardLinearLayout) binding.findViewById(R.id.bcll_cardNo)).setCardValue(cardNo);
        click(binding, R.id.ll_bank);
        Activity banks = Ui.follow(binding, 3000);
        // The bank picker's list is searched for a row showing the bank's name.
        tapRow((RecyclerView) banks.findViewById(R.id.rv_bank), bank);
        returnResult(binding, banks);
        assertEquals(bank, text(binding, R.id.tv_bank));

        click(binding, R.id.ll_subbranch);
        Activity branches = Ui.follow(binding, 3000);
        RecyclerView list = (RecyclerView) branches.findViewById(R.id.rv_bank);
        // All four levels are tapped in one RecyclerView, so each tap must replace the rows with
        // the next level before the next name is looked for.
        for (String step : new String[]{province, city, region, branch}) {
            tapRow(list, step);
        }
        returnResult(binding, branches);
    }

    /** Hands the result of a finished picker back to the screen that started it, as the host would. */
    private static void returnResult(Activity caller, Activity picker) {
        assertTrue(Ui.waitFor(picker::isFinishing, 3000));
        // Robolectric does not deliver a finished activity's result by itself, so receiveResult
        // replays the picker's own intent, result code and result intent to the caller.
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Ui.settle(100);
    }

    /** Waits for a row showing the text and taps it. */
    private static void tapRow(RecyclerView list, String text) {
        // The one-element array carries the adapter position out of the lambda. It stays -1 only
        // when the wait fails, and the assert stops the test before that value is used.
        int[] position = {-1};
        assertTrue("no row " + text, Ui.waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (Ui.texts(list.getChildAt(i)).contains(text)) {
                    // getChildAdapterPosition turns a child's layout index into its adapter
                    // position, which the positional overload needs.
                    position[0] = list.getChildAdapterPosition(list.getChildAt(i));
                    return true;
                }
            }
            return false;
        }, 5000));
        tapRow(list, position[0]);
    }

    /** Scrolls the row into view, as the user would, and taps it. */
    private static void tapRow(RecyclerView list, int position) {
        // Scrolling first makes findViewHolderForAdapterPosition able to return a holder for a row
        // that was off screen.
        list.scrollToPosition(position);
        Ui.settle(100);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row at " + position, holder);
        View row = holder.itemView;
        // The touch point is the row's centre in the list's coordinates, since getLeft and getTop
        // are relative to the RecyclerView that gets the events.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // UP follows DOWN at the same point after 50 ms, well under the long-press timeout, so the
        // list sees a plain tap.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Ui.settle(100);
    }

    /** Taps a view, then lets the main looper run (ButterKnife re-enables its clicks from there). */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Ui.settle(100);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // ---- the server's records ----

    private static List<JsonObject> rows(String table, Predicate<JsonObject> which) {
        // Keeps the rows that pass the filter. Rows without ts count as 0 and so sort last after
        // the newest-first sort.
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(Ui.server().table(table)).getAsJsonArray()) {
            if (which.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        out.sort((a, b) -> Long.compare(ts(b), ts(a)));
        return out;
    }

    /** The operator's income records, newest first (amounts in fen). */
    private static List<JsonObject> incomes(int operatorId, Predicate<JsonObject> which) {
        return rows("incomes", in -> in.get("operatorId").getAsInt() == operatorId && which.test(in));
    }

    private static JsonObject member(String mobile) {
        // Throws IndexOutOfBoundsException when no member has that mobile.
        return rows("members", m -> mobile.equals(m.get("mobile").getAsString())).get(0);
    }

    private static long ts(JsonObject row) {
        return row.has("ts") ? row.get("ts").getAsLong() : 0;
    }

    private static int type(JsonObject in) {
        return in.get("rechargeType").getAsInt();
    }

    private static boolean isRecharge(JsonObject in) {
        // Counts rechargeType 1, 2 and 3 as recharge, both ends included.
        return type(in) >= 1 && type(in) <= 3;
    }

    private static long rebate(List<JsonObject> rows, Predicate<JsonObject> which) {
        return rows.stream().filter(which).mapToLong(in -> in.get("rebateAmount").getAsLong()).sum();
    }

    private static int field(JsonObject row, int field) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ts(row));
        // Only MONTH is shifted, to 1 to 12. Other fields come back as Calendar gives them, with
        // the default time zone.
        return field == Calendar.MONTH ? c.get(field) + 1 : c.get(field);
    }

    /** Fen shown as yuan the way the app's screens convert them. */
    private static String yuan(long fen) {
        // Uses double division and then joins the result to a string. For example, 4550 gives
        // "45.5", 4500 gives "45.0" and 5 gives "0.05".
        return fen / 100.0 + "";
    }

    private static String format(long ts, String pattern) {
        // SimpleDateFormat with the default locale and time zone, matching Calendar.getInstance()
        // in field().
        return new SimpleDateFormat(pattern).format(new Date(ts));
    }
}
