/*
 * Robolectric tests drive the seller app's station screens against a test server and check what
 * each screen shows against that server's tables, read back as JSON rows through rows(). Most
 * tests log in, open an activity, tap views with click or tap, and then use next() to launch the
 * activity that the tap asked for, because Robolectric only records started intents. Answers
 * passed back from the region picker and the scanner are delivered by hand with receiveResult.
 * Tests that change server data either restore it in a finally block or use names and serials
 * derived from the clock, so reruns do not collide.
 */
package com.eldetix.waterstationseller;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.global.CommonConstant;
import com.eldetix.waterstationseller.mvp.ui.activity.CreateStationActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.FetchWaterRecordActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.PcdActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.PostingNoteActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.SignForStationActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.StationInfoActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.StationManageActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.VipInfoActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.WebViewCommonActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.ZXingForNormalActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My stations, a station's details, name, contract and records, a new station, signing for one; scan; location. */
@RunWith(RobolectricTestRunner.class)
public class StationsTest {
    /**
     * Operator whose stations the list must show. rows() compares values as strings, so it is
     * passed through String.valueOf wherever it filters operatorId.
     */
    private static final int OPERATOR_ID = 2001;

    @Before
    public void setUp() {
        // JUnit runs this before every test method, so each test starts from Ui.fresh().
        Ui.fresh();
    }

    @Test
    public void stationList() {
        StationManageActivity list = openStationList();
        // Expected rows are the stations with this operatorId. The adapter must hold exactly that
        // many, so a missing station or one belonging to another operator fails the size check.
        List<JsonObject> mine = rows("stations", "operatorId", String.valueOf(OPERATOR_ID));
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.rv_station);
        assertEquals(mine.size(), ((BaseQuickAdapter) rv.getAdapter()).getData().size());
        List<String> texts = Ui.texts(list);
        JsonObject running = rows("stations", "id", "3001").get(0);
        assertTrue(texts.contains(running.get("alias").getAsString()));
        assertTrue(texts.contains("机器编号：WS20170001"));
        // Sums the volume of station 3001's fetches whose ts falls within today. The shown figure
        // is that sum divided by 1000 with two decimals, so fetches of 1500 and 250 today show
        // 1.75.
        double today = 0;
        for (JsonObject f : rows("fetches", "dispenserId", "3001")) {
            today += isToday(f) ? f.get("volume").getAsDouble() : 0;
        }
        assertTrue(texts.contains(String.format(Locale.getDefault(), "今日取水：%.2f升", today / 1000)));
        // every station with its status, and the action a status calls for
        String[] status = {"审核未通过", "待签收", "运营中", "待缴押金", "审核中"};
        // Labels are indexed by status + 1, so codes run from -1 to 3; code 3 maps to index 4, the
        // last label. The operate button is expected only for codes 0 and 2, and a code outside
        // -1..3 throws an index exception.
        for (JsonObject st : mine) {
            View row = row(rv, st.get("alias").getAsString());
            int code = st.get("status").getAsInt();
            assertEquals(status[code + 1], text(row, R.id.tv_status));
            assertEquals(code == 0 || code == 2, row.findViewById(R.id.tv_operate).isShown());
        }
        // The list ends with a row for applying for a new station. row() scrolls to find it.
        assertNotNull(row(rv, "＋ 申请新水站"));
    }

    @Test
    public void stationDetails() {
        StationManageActivity list = openStationList();
        // The row is located by its machine-number text rather than its alias, and tapping it
        // starts the details screen that next() then launches.
        View row = row((RecyclerView) list.findViewById(R.id.rv_station), "机器编号：WS20170001");
        click(row);
        StationInfoActivity info = next(StationInfoActivity.class, 3000);
        assertTrue(Ui.waitFor(() -> Ui.texts(info).contains("WS20170001"), 5000));
        JsonObject st = rows("stations", "id", "3001").get(0);
        // The cumulative volume is baseVolume plus every fetch of the station, whatever its day,
        // divided by 1000 with two decimals; baseVolume 100000 plus one fetch of 2500 shows
        // 102.50.
        double total = st.get("baseVolume").getAsDouble();
        for (JsonObject f : rows("fetches", "dispenserId", "3001")) {
            total += f.get("volume").getAsDouble();
        }
        List<String> texts = Ui.texts(info);
        assertEquals(st.get("alias").getAsString(), ((EditText) info.findViewById(R.id.et_station_name)).getText().toString());
        assertTrue(texts.contains("山东省青岛市市南区香港中路8号"));
        assertTrue(texts.contains("联网状态 正常"));
        assertTrue(texts.contains("累计制水量 " + String.format("%.2f", total / 1000.0) + "L"));
        // The TDS value is concatenated with Java's double formatting, so 85 is expected as 85.0.
        assertTrue(texts.contains("进水TDS " + st.get("inTds").getAsDouble() + "mg/L"));
        // operateMode 1: the filter-management entry instead of the six bars
        assertTrue(info.findViewById(R.id.ll_filter_manage).isShown());
        assertFalse(info.findViewById(R.id.ll_filter_status).isShown());
    }

    @Test
    public void backLeavesAStationWhoseDetailsFailed() {
        Ui.loginOperator();
        Intent intent = new Intent(app(), StationInfoActivity.class);
        intent.putExtra("dispenserId", 3001);
        intent.putExtra("operateMode", 1);
        StationInfoActivity info;
        // The server is set down only while the activity starts, so its detail request fails. The
        // finally block brings it back even if starting throws, so later tests run against a
        // working server.
        Ui.server().setDown(true);
        try {
            // If start throws, the exception leaves the method, so info is always assigned by the
            // time the back tap below runs.
            info = Ui.start(StationInfoActivity.class, intent);
            Ui.settle(500);
        } finally {
            Ui.server().setDown(false);
        }
        // Back must still finish the activity even though no details were ever loaded.
        click(info, R.id.tv_back);
        assertTrue(info.isFinishing());
    }

    @Test
    public void renameStation() {
        StationInfoActivity info = openStationInfo(3002, 2);
        // The old alias is read before renaming so the finally block can restore it even when an
        // assertion in between fails.
        String old = rows("stations", "id", "3002").get(0).get("alias").getAsString();
        try {
            rename(info, "东海路二号站");
            assertEquals("修改成功", Ui.toast());
            assertEquals("东海路二号站", rows("stations", "id", "3002").get(0).get("alias").getAsString());
        } finally {
            rename(info, old);
        }
        // Checks that the restore really reached the server, leaving station 3002 as it was for
        // other tests.
        assertEquals(old, rows("stations", "id", "3002").get(0).get("alias").getAsString());
    }

    @Test
    public void readContract() throws Exception {
        // The contract download writes to external storage, so the permission is granted on the
        // application's shadow first.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StationInfoActivity info = openStationInfo(3001, 1);
        click(info, R.id.rl_read_contract);
        // A one-element array lets the lambda store the intent it polls for, since a lambda can
        // only capture effectively final locals.
        Intent[] viewer = new Intent[1];
        // The failure message is the current toast text, so if no viewer is started the app's
        // error toast shows in the report.
        assertTrue(String.valueOf(Ui.toast()), Ui.waitFor(() -> (viewer[0] = shadowOf(info).getNextStartedActivity()) != null, 5000));
        assertEquals(Intent.ACTION_VIEW, viewer[0].getAction());
        assertEquals("application/pdf", viewer[0].getType());
        // The content URI must come from the app's file provider authority, and it must carry the
        // read-grant flag so the viewer can open it.
        assertEquals("com.eldetix.waterstationseller.fileProvider", viewer[0].getData().getAuthority());
        assertTrue((viewer[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // the saved file is the server's contract of this operator
        String name = viewer[0].getData().getLastPathSegment();
        // The file is looked up under PATH_SAVE/download by the last path segment of the viewer
        // URI.
        File saved = new File(new File(CommonConstant.PATH_SAVE, "download"), name);
        assertTrue(saved.getPath(), saved.isFile());
        byte[] head = new byte[(int) saved.length()];
        try (FileInputStream in = new FileInputStream(saved)) {
            // A single read must return the whole length; a short read fails the test instead of
            // leaving part of the buffer zero.
            assertEquals(head.length, in.read(head));
        }
        // ISO-8859-1 maps every byte to exactly one char, so binary PDF bytes survive the
        // conversion and startsWith can check the %PDF header.
        String pdf = new String(head, "ISO-8859-1");
        assertTrue(pdf.startsWith("%PDF"));
        // The contract number is expected to end in this operator's id, 2001.
        assertTrue(pdf.contains("Contract No. SG2001"));
    }

    @Test
    public void fetchWaterRecords() {
        // a station's records, from its details
        StationInfoActivity info = openStationInfo(3001, 1);
        // From the station's details, record rows are named by card number; from a card's details,
        // they are named by machine serial. checkRecords picks the name by that prefix.
        click(info, R.id.rl_record);
        FetchWaterRecordActivity records = next(FetchWaterRecordActivity.class, 3000);
        List<JsonObject> fetches = rows("fetches", "dispenserId", "3001");
        checkRecords(records, fetches, "水卡：");

        // a card's records, from the member's card details
        Intent intent = new Intent(app(), VipInfoActivity.class);
        // The extra key is spelled CardNo with capitals, as the member screen reads it.
        intent.putExtra("CardNo", "88000001");
        VipInfoActivity vip = Ui.start(VipInfoActivity.class, intent);
        assertTrue(Ui.waitFor(() -> Ui.texts(vip).contains("88000001"), 5000));
        click(vip, R.id.rl_water_record);
        FetchWaterRecordActivity cardRecords = next(FetchWaterRecordActivity.class, 3000);
        checkRecords(cardRecords, rows("fetches", "cardNo", "88000001"), "机器编号：");
    }

    @Test
    public void createStation() {
        StationManageActivity list = openStationList();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.rv_station);
        click(find(row(rv, "＋ 申请新水站"), "＋ 申请新水站"));
        CreateStationActivity form = next(CreateStationActivity.class, 3000);
        // The nanoTime suffix makes the name differ between runs; a clash with an earlier station
        // would break the single-row check below.
        String name = "新建站" + (System.nanoTime() % 100000);
        ((EditText) form.findViewById(R.id.et_station_name)).setText(name);
        // Four levels are picked in order, from province down to street, and the form is expected
        // to join them without separators.
        pickRegion(form, "山东省", "青岛市", "市南区", "八大关街道");
        assertEquals("山东省青岛市市南区八大关街道", ((TextView) form.findViewById(R.id.tv_pcd)).getText().toString());
        ((EditText) form.findViewById(R.id.et_address)).setText("太平角一路1号");
        click(form, R.id.ll_check);
        // ticking the box shows the agreement
        assertEquals(WebViewCommonActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        click(form, R.id.tv_create);
        // A valid submission finishes the form; only after that is the toast checked.
        assertTrue(Ui.waitFor(form::isFinishing, 5000));
        assertEquals("提交成功", Ui.toast());

        List<JsonObject> created = rows("stations", "alias", name);
        assertEquals(1, created.size());
        // A new station gets status 3, which maps to the last label in stationList's array, the
        // one asserted on the list below.
        assertEquals(3, created.get(0).get("status").getAsInt());
        assertEquals(OPERATOR_ID, created.get(0).get("operatorId").getAsInt());
        assertEquals("八大关街道", created.get(0).get("townName").getAsString());

        // back on the list, the new station is under review
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        assertTrue(Ui.waitFor(() -> Ui.texts(list).contains(name), 5000));
        // Status 3 is not 0 or 2, so no operate button is expected.
        assertEquals("审核中", text(row(rv, name), R.id.tv_status));
        assertFalse(row(rv, name).findViewById(R.id.tv_operate).isShown());
    }

    @Test
    public void createStationChecksInput() {
        // The count is taken first so the final check proves that none of the rejected submissions
        // created a station.
        int before = rows("stations", "operatorId", String.valueOf(OPERATOR_ID)).size();
        Ui.loginOperator();
        CreateStationActivity form = Ui.start(CreateStationActivity.class, new Intent(app(), CreateStationActivity.class));
        // Each tap fills one more field and expects the next validation toast: name first, then
        // region, then the agreement box.
        click(form, R.id.tv_create);
        assertEquals("请输入申请新建水站的名称", Ui.toast());
        ((EditText) form.findViewById(R.id.et_station_name)).setText("没选地区的站");
        click(form, R.id.tv_create);
        assertEquals("请选择省市区(县)镇(街道)", Ui.toast());
        pickRegion(form, "山东省", "青岛市", "崂山区", "沙子口街道");
        ((EditText) form.findViewById(R.id.et_address)).setText("沙子口路1号");
        click(form, R.id.tv_create);
        assertEquals("请阅读并勾选加盟协议", Ui.toast());
        Ui.settle(300);
        // After the last rejection the form must stay open.
        assertFalse(form.isFinishing());
        assertEquals(before, rows("stations", "operatorId", String.valueOf(OPERATOR_ID)).size());
    }

    @Test
    public void signForStation() {
        String serial = freshSerial();
        // The alias takes the last four digits of the serial, so names stay distinct along with
        // serials.
        String alias = "待签收站" + serial.substring(4);
        // deliverStation returns the new station's id. The station starts with status 0, which
        // maps to the label at index 1 with the operate button shown.
        int id = Ui.server().deliverStation(Ui.OPERATOR_MOBILE, alias, serial);
        StationManageActivity list = openStationList();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.rv_station);
        View row = row(rv, alias);
        assertEquals("待签收", text(row, R.id.tv_status));
        assertEquals("签收", text(row, R.id.tv_operate));
        click(row, R.id.tv_operate);
        SignForStationActivity sign = next(SignForStationActivity.class, 3000);
        // The list opens signing with the agreement required, so the check box must be visible.
        assertTrue(sign.findViewById(R.id.ll_check).isShown());

        // Fields are typed through the first child of their wrapper layouts.
        type(sign, R.id.ll_station_number, serial);
        type(sign, R.id.ll_card_number, "88000001");
        click(sign, R.id.ll_check);
        assertEquals(WebViewCommonActivity.class.getName(), shadowOf(sign).getNextStartedActivity().getComponent().getClassName());
        click(sign, R.id.tv_confirm);
        PostingNoteActivity next = next(PostingNoteActivity.class, 5000);
        assertEquals("签收成功", Ui.toast());
        // Signing continues to PostingNoteActivity with postType 1, and the sign screen finishes.
        assertEquals(1, next.getIntent().getIntExtra("postType", 0));
        assertTrue(sign.isFinishing());
        JsonObject st = rows("stations", "id", String.valueOf(id)).get(0);
        // Signing moves the station to status 1, which maps to the label at index 2 that the
        // refreshed list must show.
        assertEquals(1, st.get("status").getAsInt());

        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        assertTrue(Ui.waitFor(() -> "运营中".equals(text(row(rv, alias), R.id.tv_status)), 5000));
    }

    @Test
    public void signForStationChecksInput() {
        String serial = freshSerial();
        int id = Ui.server().deliverStation(Ui.OPERATOR_MOBILE, "核对站" + serial.substring(4), serial);
        Ui.loginOperator();
        // openSignFor does not log in, so the login is done just before.
        SignForStationActivity sign = openSignFor(id);
        // With nothing typed, the serial is checked first; with only the serial typed, the
        // agreement is checked next.
        click(sign, R.id.tv_confirm);
        assertEquals("请输入售水机出厂编号", Ui.toast());
        type(sign, R.id.ll_station_number, serial);
        click(sign, R.id.tv_confirm);
        assertEquals("请阅读并勾选加盟协议", Ui.toast());
        // the server compares the number with the delivered machine's
        click(sign, R.id.ll_check);
        // 12345678 differs from the delivered serial, so the server rejects the request and the
        // station stays at status 0.
        type(sign, R.id.ll_station_number, "12345678");
        type(sign, R.id.ll_card_number, "88000001");
        click(sign, R.id.tv_confirm);
        assertTrue(Ui.waitFor(() -> "设备编号不正确".equals(Ui.toast()), 5000));
        assertFalse(sign.isFinishing());
        assertEquals(0, rows("stations", "id", String.valueOf(id)).get(0).get("status").getAsInt());
    }

    @Test
    public void scanCardNumber() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String serial = freshSerial();
        int id = Ui.server().deliverStation(Ui.OPERATOR_MOBILE, "扫码站" + serial.substring(4), serial);
        Ui.loginOperator();
        SignForStationActivity sign = openSignFor(id);
        click(sign, R.id.iv_scan);
        // peek leaves the intent in the queue so next() can still find the scanner; the peeked
        // intent is also what identifies the request when the result is handed back.
        Intent scanIntent = shadowOf(sign).peekNextStartedActivityForResult().intent;
        ZXingForNormalActivity scanner = next(ZXingForNormalActivity.class, 3000);
        // The scanner is started with KEY_TYPE_ZXING set to 1.
        assertEquals(1, scanIntent.getIntExtra("KEY_TYPE_ZXING", 0));
        // the camera is a device: its scanned text goes to the scanner's result handler
        scanner.handleResult(new Result("88000002", null, null, BarcodeFormat.QR_CODE));
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // The scanner's result code and intent are delivered to the sign screen as the answer to
        // the request started for scanIntent.
        shadowOf(sign).receiveResult(scanIntent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // The comparison drops spaces from the field's text before comparing it with the scanned
        // number.
        assertEquals("88000002", ((EditText) ((ViewGroup) sign.findViewById(R.id.ll_card_number)).getChildAt(0))
                .getText().toString().replace(" ", ""));
    }

    @Test
    public void location() {
        // Without the location permission Home asks for it and carries on; no district code is made.
        MainActivity main = Ui.start(MainActivity.class, new Intent(app(), MainActivity.class));
        assertEquals("请开启定位权限", Ui.toast());
        // An empty default means nothing was stored under DISTRICT_CODE.
        assertEquals("", SPUtils.get(main, "DISTRICT_CODE", "").toString());

        // With the permission, the AMap SDK gives no fix here; the district code of an earlier fix
        // is what the nearby list asks for.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // The stored code is 370212. Every note of that region must be listed and no note of
        // 370202 may appear.
        SPUtils.put(app(), "DISTRICT_CODE", "370212");
        main = Ui.start(MainActivity.class, new Intent(app(), MainActivity.class));
        click(main, R.id.ll_community);
        Ui.settle(300);
        click(main, R.id.tv_noteLocal);
        RecyclerView local = (RecyclerView) main.findViewById(R.id.frm_communityLocal).findViewById(R.id.rv_noteList);
        List<String> expected = new ArrayList<>();
        for (JsonObject n : rows("notes", "regionCode", "370212")) {
            expected.add(n.get("content").getAsString());
        }
        // Guards against a vacuous pass, since containsAll of an empty list is always true.
        assertFalse(expected.isEmpty());
        assertTrue(Ui.waitFor(() -> Ui.texts(local).containsAll(expected), 5000));
        for (JsonObject n : rows("notes", "regionCode", "370202")) {
            assertFalse(Ui.texts(local).contains(n.get("content").getAsString()));
        }
        // The stored code is still 370212 after the list has loaded.
        assertEquals("370212", SPUtils.get(main, "DISTRICT_CODE", "").toString());
    }

    // ---- helpers ----

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs in, taps Home's "station management" and follows to the list once it is filled. */
    private static StationManageActivity openStationList() {
        Ui.loginOperator();
        MainActivity main = Ui.start(MainActivity.class, new Intent(app(), MainActivity.class));
        // Waits until Home has inflated the station-management entry before tapping it.
        assertTrue(Ui.waitFor(() -> main.findViewById(R.id.ll_station_manage) != null, 5000));
        click(main, R.id.ll_station_manage);
        StationManageActivity list = next(StationManageActivity.class, 3000);
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.rv_station);
        // Waits until the adapter holds at least one station, so an operator with no stations
        // would fail here.
        assertTrue(Ui.waitFor(() -> !((BaseQuickAdapter) rv.getAdapter()).getData().isEmpty(), 5000));
        Ui.settle(100);
        return list;
    }

    /** Starts the activity of the given class that the app starts next (others, e.g. the message list Home opens after a login, are passed by). */
    private static <T extends Activity> T next(Class<T> type, long millis) {
        // A one-element array carries the matched intent out of the lambda.
        Intent[] found = new Intent[1];
        Ui.waitFor(() -> {
            Intent intent;
            // Drains the application's queue of started intents until one names the class. Every
            // non-matching intent read here is removed, so later calls never see it.
            while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        }, millis);
        // If nothing matched, found stays null and the assertion names the missing class.
        assertNotNull("not started: " + type.getSimpleName(), found[0]);
        return Ui.start(type, found[0]);
    }

    /** StationInfoActivity with the extras the station list puts, once its details are shown. */
    private static StationInfoActivity openStationInfo(int dispenserId, int operateMode) {
        Ui.loginOperator();
        Intent intent = new Intent(app(), StationInfoActivity.class);
        intent.putExtra("dispenserId", dispenserId);
        intent.putExtra("operateMode", operateMode);
        StationInfoActivity info = Ui.start(StationInfoActivity.class, intent);
        TextView number = (TextView) info.findViewById(R.id.tv_machine_number);
        // Details count as loaded once the machine number text is non-empty.
        assertTrue(Ui.waitFor(() -> number.getText().length() > 0, 5000));
        return info;
    }

    /** SignForStationActivity with the extras the station list puts for a station waiting for signing. */
    private static SignForStationActivity openSignFor(int dispenserId) {
        Intent intent = new Intent(app(), SignForStationActivity.class);
        intent.putExtra("dispenserId", dispenserId);
        // isNeedAgree 1 makes the screen require the agreement box before confirming.
        intent.putExtra("isNeedAgree", 1);
        return Ui.start(SignForStationActivity.class, intent);
    }

    private static void rename(StationInfoActivity info, String alias) {
        // The first tap on edit focuses the name field, and the second submits the name and drops
        // focus.
        click(info, R.id.iv_edit);
        EditText name = (EditText) info.findViewById(R.id.et_station_name);
        assertTrue(name.hasFocus());
        name.setText(alias);
        // Toasts are reset between the two taps, so the wait below only succeeds on the toast
        // answering this rename.
        org.robolectric.shadows.ShadowToast.reset();
        click(info, R.id.iv_edit);
        assertFalse(name.hasFocus());
        assertTrue(Ui.waitFor(() -> Ui.toast() != null, 5000));
    }

    /** Seven columns of litres a day (today last), then page 1 of the records, newest first. */
    private static void checkRecords(FetchWaterRecordActivity records, List<JsonObject> fetches, String namePrefix) {
        ViewGroup days = (ViewGroup) records.findViewById(R.id.ll_seven_day);
        // Waits for seven day columns; index 6, the last one, is today.
        assertTrue(Ui.waitFor(() -> days.getChildCount() == 7, 5000));
        double today = 0;
        for (JsonObject f : fetches) {
            today += isToday(f) ? f.get("volume").getAsDouble() : 0;
        }
        List<String> lastDay = Ui.texts(days.getChildAt(6));
        // One decimal with Locale.CHINA. Java rounds half up, so 1750 today gives 1.75, which
        // shows as 1.8.
        assertEquals(String.format(Locale.CHINA, "%.1f", today / 1000), lastDay.get(0));
        // LocalDate's toString is yyyy-MM-dd, so substring(5) gives MM-dd.
        assertEquals(LocalDate.now().toString().substring(5), lastDay.get(1));

        RecyclerView rv = (RecyclerView) records.findViewById(R.id.rv_record);
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        assertTrue(Ui.waitFor(() -> !adapter.getData().isEmpty(), 5000));
        // The first page holds at most ten records, so fewer fetches mean that many rows.
        assertEquals(Math.min(10, fetches.size()), adapter.getData().size());
        // Sorts the caller's list in place by ts, newest first, so the caller's list order
        // changes.
        fetches.sort((a, b) -> Long.compare(b.get("ts").getAsLong(), a.get("ts").getAsLong()));
        Ui.settle(100);
        View first = rv.getLayoutManager().findViewByPosition(0);
        JsonObject newest = fetches.get(0);
        // Station records are named by card number; card records are named by the serialCode of
        // the fetch's station, looked up by dispenserId.
        String name = "水卡：".equals(namePrefix) ? newest.get("cardNo").getAsString()
                : rows("stations", "id", newest.get("dispenserId").getAsString()).get(0).get("serialCode").getAsString();
        assertEquals(namePrefix + name, text(first, R.id.tv_name));
        // Volume is divided by 1000 with two decimals, while the fee is shown as stored with two
        // decimals.
        assertEquals(String.format(Locale.CHINA, "%.2f升", newest.get("volume").getAsDouble() / 1000), text(first, R.id.tv_volume));
        assertEquals(String.format(Locale.CHINA, "%.2f元", newest.get("fee").getAsDouble()), text(first, R.id.tv_fee));
    }

    /** Taps the region picker's rows one level after another and hands its answer back to the form. */
    private static void pickRegion(Activity form, String... names) {
        click(form, R.id.tv_pcd);
        PcdActivity pcd = next(PcdActivity.class, 3000);
        RecyclerView rv = (RecyclerView) pcd.findViewById(R.id.rv_area);
        // Each level is waited for before it is tapped, because the next level loads only after
        // the previous tap.
        for (String name : names) {
            assertTrue(name, Ui.waitFor(() -> row(rv, name) != null, 5000));
            tap(rv, row(rv, name));
        }
        assertTrue(Ui.waitFor(pcd::isFinishing, 3000));
        // Robolectric matches this intent to the one the form started for a result, finds its
        // request code, and passes the picker's result code and data to the form.
        shadowOf(form).receiveResult(new Intent(form, PcdActivity.class), shadowOf(pcd).getResultCode(), shadowOf(pcd).getResultIntent());
    }

    /** A touch down and up on a row (lists that take taps through an item touch listener). */
    private static void tap(RecyclerView rv, View child) {
        // getLeft and getTop are relative to the RecyclerView, so these are the row's centre in
        // the coordinates dispatchTouchEvent expects.
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart read as a tap rather than a drag;
        // metaState is 0.
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Ui.settle(100);
    }

    /** The row of the list that holds the text (scrolled into view), or null. */
    private static View row(RecyclerView rv, String text) {
        // Position -1 checks the children already attached before any scroll; each later position
        // scrolls to it and rechecks. The first child holding the text wins, and null is returned
        // only after every position has been tried.
        for (int position = -1; position < rv.getAdapter().getItemCount(); position++) {
            if (position >= 0) {
                rv.scrollToPosition(position);
                Ui.settle(0);
            }
            for (int k = 0; k < rv.getChildCount(); k++) {
                View child = rv.getChildAt(k);
                if (Ui.texts(child).contains(text)) {
                    return child;
                }
            }
        }
        return null;
    }

    /** A tap; ButterKnife takes the next tap only once the main looper has run. */
    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    private static void click(View parent, int id) {
        click(parent.findViewById(id));
    }

    private static void click(View view) {
        // performClick returns true only when a click listener ran, so tapping a view without one
        // fails the test.
        assertTrue(view.performClick());
        Ui.settle(0);
    }

    /** The TextView under root that shows the text. */
    private static View find(View root, String text) {
        // Searches depth first and returns the first view whose whole text equals the given text;
        // TextView subclasses match too.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) root).getChildCount(); k++) {
                View found = find(((ViewGroup) root).getChildAt(k), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        // Throws if the id is missing under row or is not a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Types into the edit field of StationLinearLayout / WaterCardLinearLayout. */
    private static void type(Activity activity, int group, String text) {
        ((EditText) ((ViewGroup) activity.findViewById(group)).getChildAt(0)).setText(text);
    }

    /** An 8-digit serial code no run has used yet (the station number field takes 8 digits). */
    private static String freshSerial() {
        // Takes microseconds modulo 10^8 and zero-pads them to 8 digits; nanoTime 123456789012345
        // gives 123456789012, then 56789012.
        return String.format("%08d", (System.nanoTime() / 1000) % 100000000L);
    }

    private static boolean isToday(JsonObject row) {
        // Start of today in the system zone; a ts counts as today when it falls in the 24-hour
        // window from that start, start included.
        long start = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        long ts = row.get("ts").getAsLong();
        return ts >= start && ts < start + 24L * 3600 * 1000;
    }

    /** The rows of a server table whose key has the value. */
    private static List<JsonObject> rows(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        // The table text is parsed as a JSON array whose elements must all be objects.
        for (JsonElement e : JsonParser.parseString(Ui.server().table(table)).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            // Rows without the key or with a JSON null are skipped. Values are compared as
            // strings, so a numeric id 3001 matches "3001".
            if (o.has(key) && !o.get(key).isJsonNull() && value.equals(o.get(key).getAsString())) {
                out.add(o);
            }
        }
        return out;
    }
}
