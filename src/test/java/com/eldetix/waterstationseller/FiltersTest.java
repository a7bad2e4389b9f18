/*
 * Robolectric UI tests that drive a station's filter-management and maintenance screens as a user
 * would, then read the server's tables back as JSON to check what each action wrote. Each test
 * logs in, opens the station info screen with the extras the station list passes, and moves
 * through tabs, list rows and follow-up activities. Whenever a test expects a new screen, it
 * asserts the type of the activity it reaches. Validation tests check a toast and that the row
 * count of the affected table did not change. Write tests compare row counts before and after and
 * inspect the newest or the changed row. The helpers at the bottom find fragment views, scroll
 * lists to find rows, tick a filter, make image files and hand a finished activity's result back
 * to its caller.
 */
package com.eldetix.waterstationseller;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Parcel;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.test.platform.app.InstrumentationRegistry;

import com.eldetix.waterstationseller.bean.FilterApplyingBean;
import com.eldetix.waterstationseller.bean.FilterRateBean;
import com.eldetix.waterstationseller.mvp.ui.activity.ChangeFilterCompleteActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.FilterManageActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.ImageActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.MaintainManageActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.RepairConfirmActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.SignForFilterActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.StationInfoActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.ViewApplyActivity;
import com.eldetix.waterstationseller.mvp.ui.fragment.FilterApplyFragment;
import com.eldetix.waterstationseller.mvp.ui.fragment.FilterApplyingFragment;
import com.eldetix.waterstationseller.mvp.ui.fragment.FilterRecordFragment;
import com.eldetix.waterstationseller.mvp.ui.fragment.MaintainApplyFragment;
import com.eldetix.waterstationseller.mvp.ui.fragment.MaintainRecordFragment;
import com.eldetix.waterstationseller.mvp.ui.fragment.MaintainWaitConfirmFragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.model.PictureConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Filter life and filter-change applications on 张三's station 3001 (operateMode 1), a
 * repair applied for on 孙七's station 3004, the pending repair of 3002 (reminded) and the finished
 * one of 3001 (accepted). Each write is made by one test only.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class FiltersTest {

    /**
     * The filter tests and repairHistory open station 3001 through these two constants, and
     * pendingFilterApplications matches server rows by STATION_NO, so the id and the serial code
     * must name the same station.
     */
    private static final int STATION_ID = 3001;
    private static final String STATION_NO = "WS20170001";

    /**
     * Runs before every test: besides the Ui.fresh() call, it grants the camera and storage
     * permissions to the application through its Robolectric shadow, so screens that check those
     * permissions find them granted.
     */
    @Before
    public void setUp() {
        Ui.fresh();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    // ---- filters ----

    @Test
    public void applyForFilterChange() throws Exception {
        FilterManageActivity manage = openFilterManage();
        View apply = view(manage, FilterApplyFragment.class);
        GridView grid = (GridView) apply.findViewById(R.id.gv_filter);
        // The grid must list exactly six filters before anything is ticked; openFilterApply waits
        // on the same count.
        assertTrue(Ui.waitFor(() -> grid.getAdapter().getCount() == 6, 5000));
        assertTrue(Ui.texts(apply).contains("正常运行"));
        // The level of the ticked filter is kept so it can later be found in the stored
        // application's level list.
        int level = tickRunningFilter(grid);
        ((EditText) apply.findViewById(R.id.et_reason)).setText("出水口有异味");

        // a witness photo from the picker, looked at in the preview and kept
        MultiImageSelectorActivity.setPickResult(photos(1));
        // The pick result is set before this click, which must open MultiImageSelectorActivity.
        apply.findViewById(R.id.tv_select).performClick();
        Activity picker = Ui.follow(manage, 2000);
        assertTrue(String.valueOf(picker), picker instanceof MultiImageSelectorActivity);
        // After the picker's result is delivered back to the manage screen, the first thumbnail
        // must get a drawable.
        back(manage, picker);
        ImageView iv1 = (ImageView) apply.findViewById(R.id.iv1);
        assertTrue(Ui.waitFor(() -> iv1.getDrawable() != null, 3000));
        iv1.performClick();
        // Clicking the thumbnail opens ImageActivity, whose "1/1" text shows the single picked
        // photo.
        Activity preview = Ui.follow(manage, 2000);
        assertTrue(String.valueOf(preview), preview instanceof ImageActivity);
        assertTrue(Ui.texts(preview).contains("1/1"));
        // onBackPressed has to finish the preview, because back asserts that the picked activity
        // is finishing; the thumbnail must survive the return.
        preview.onBackPressed();
        back(manage, preview);
        assertTrue(Ui.waitFor(() -> iv1.getDrawable() != null, 3000));

        // Counting rows first makes the check relative, so it does not depend on how many
        // applications the seed holds.
        int before = rows("filterApplies").size();
        apply.findViewById(R.id.tv_submit).performClick();
        Activity done = Ui.follow(manage, 8000);
        assertEquals("申请换芯成功", Ui.toast());
        // A successful submit shows the success toast and lands on ChangeFilterCompleteActivity.
        assertTrue(String.valueOf(done), done instanceof ChangeFilterCompleteActivity);
        List<JsonObject> applies = rows("filterApplies");
        assertEquals(before + 1, applies.size());
        JsonObject made = applies.get(applies.size() - 1);
        // The stored level is a comma-separated list, and padding both sides with commas forces a
        // whole-item match: for stored "2,12" and level 1, ",2,12," does not contain ",1,", while
        // a plain contains("1") would match.
        assertTrue(("," + made.get("level").getAsString() + ",").contains("," + level + ","));
        assertEquals("出水口有异味", made.get("applyReason").getAsString());
        // One stored image matches the single photo picked above.
        assertEquals(1, made.getAsJsonArray("images").size());

        // "view application" goes back to the applying tab, which lists the new application
        done.findViewById(R.id.tv_view_apply).performClick();
        // After the completion screen's result is delivered, the pager must sit on index 1, the
        // applying tab.
        back(manage, done);
        assertEquals(1, ((ViewPager) manage.findViewById(R.id.vp_filter)).getCurrentItem());
        View applying = view(manage, FilterApplyingFragment.class);
        String applyNo = made.get("applyNo").getAsString();
        // The application number is read from the new server row, so the list must show exactly
        // what the server created.
        assertTrue(Ui.waitFor(() -> Ui.texts(applying).contains(applyNo), 5000));
    }

    @Test
    public void earlyChangeNeedsReason() {
        View apply = openFilterApply();
        tickRunningFilter((GridView) apply.findViewById(R.id.gv_filter));
        int before = rows("filterApplies").size();
        apply.findViewById(R.id.tv_submit).performClick();
        Ui.settle(200);
        // No reason and no photo are given, yet the reason toast appears; together with the next
        // test this pins the check order: reason first, then witness photo.
        assertEquals("请填写未到期申请换芯原因", Ui.toast());
        // The failed check must not send a request, so the table keeps its size.
        assertEquals(before, rows("filterApplies").size());
    }

    @Test
    public void earlyChangeNeedsWitnessPhoto() {
        View apply = openFilterApply();
        tickRunningFilter((GridView) apply.findViewById(R.id.gv_filter));
        ((EditText) apply.findViewById(R.id.et_reason)).setText("出水口有异味");
        int before = rows("filterApplies").size();
        apply.findViewById(R.id.tv_submit).performClick();
        Ui.settle(200);
        // With a reason typed but no photo picked, the photo check is the one that fails.
        assertEquals("请上传见证图片", Ui.toast());
        assertEquals(before, rows("filterApplies").size());
    }

    @Test
    public void pendingFilterApplications() {
        FilterManageActivity manage = openFilterManage();
        ((TabLayout) manage.findViewById(R.id.tl_filter)).getTabAt(1).select();
        View applying = view(manage, FilterApplyingFragment.class);
        RecyclerView list = (RecyclerView) applying.findViewById(R.id.rv_applying);
        List<JsonObject> open = new ArrayList<>();
        // The expected set is every application of this station whose status is not 8, the status
        // signForDeliveredFilters expects after signing.
        for (JsonObject a : rows("filterApplies")) {
            if (a.get("dispenserNo").getAsString().equals(STATION_NO) && a.get("status").getAsInt() != 8) {
                open.add(a);
            }
        }
        // An empty set would let the loop below pass vacuously, so at least one open application
        // is required.
        assertTrue(open.size() > 0 && open.size() <= 10);
        assertTrue(Ui.waitFor(() -> list.getAdapter().getItemCount() >= open.size(), 5000));
        // A RecyclerView only has views for rows near the screen, so every position is scrolled
        // through to gather all texts.
        List<String> all = allTexts(list);
        for (JsonObject a : open) {
            assertTrue(all.toString(), all.contains(a.get("applyNo").getAsString()));
        }
        assertFalse(all.contains("HX201701002"));
        // the rejected early application of the seed: its status and type, and a link to its details
        View row = row(list, "HX201705005");
        List<String> texts = Ui.texts(row);
        assertTrue(texts.toString(), texts.contains("审核驳回"));
        assertTrue(texts.toString(), texts.contains("提前更换"));
        // A rejected row offers the details link and hides the logistics link; isShown also checks
        // the view's ancestors.
        assertTrue(row.findViewById(R.id.tv_view_apply).isShown());
        assertFalse(row.findViewById(R.id.tv_view_logistics).isShown());
    }

    @Test
    public void viewFilterApplication() {
        FilterManageActivity manage = openFilterManage();
        ((TabLayout) manage.findViewById(R.id.tl_filter)).getTabAt(1).select();
        RecyclerView list = (RecyclerView) view(manage, FilterApplyingFragment.class).findViewById(R.id.rv_applying);
        assertTrue(Ui.waitFor(() -> list.getAdapter().getItemCount() > 0, 5000));
        // The details link of the rejected application opens ViewApplyActivity; the wait is on the
        // reason text, which marks the details as loaded.
        row(list, "HX201705005").findViewById(R.id.tv_view_apply).performClick();
        Activity next = Ui.follow(manage, 2000);
        assertTrue(String.valueOf(next), next instanceof ViewApplyActivity);
        assertTrue(Ui.waitFor(() -> Ui.texts(next).contains("出水口有水垢"), 5000));
        List<String> texts = Ui.texts(next);
        assertTrue(texts.toString(), texts.contains("您本次换芯申请的状态是:审核驳回"));
        assertTrue(texts.toString(), texts.contains("五级滤芯剩余寿命较长，请到期后再申请"));
        // The details grid must show exactly one picture.
        assertEquals(1, ((GridView) next.findViewById(R.id.gv_pic)).getAdapter().getCount());
    }

    @Test
    public void signForDeliveredFilters() throws Exception {
        FilterManageActivity manage = openFilterManage();
        ((TabLayout) manage.findViewById(R.id.tl_filter)).getTabAt(1).select();
        RecyclerView list = (RecyclerView) view(manage, FilterApplyingFragment.class).findViewById(R.id.rv_applying);
        assertTrue(Ui.waitFor(() -> list.getAdapter().getItemCount() > 0, 5000));
        // The logistics link of HX201705001 opens the signing screen; the test later reads
        // application 5001, the same id signingNeedsANote sets for this shipment.
        row(list, "HX201705001").findViewById(R.id.tv_view_logistics).performClick();
        Activity next = Ui.follow(manage, 2000);
        assertTrue(String.valueOf(next), next instanceof SignForFilterActivity);
        SignForFilterActivity sign = (SignForFilterActivity) next;
        // the latest record of the courier
        assertTrue(Ui.waitFor(() -> Ui.texts(sign).contains("【青岛市】快件正在派送中，派送员：李师傅"), 5000));
        assertTrue(Ui.texts(sign).contains("SF1234567890"));

        // Two photos are set before the camera item is clicked, and the adapter must then hold
        // three items, one more than the photos picked.
        PictureConfig.setPickResult(photos(2));
        sign.findViewById(R.id.itv_camera).performClick();
        RecyclerView photos = (RecyclerView) sign.findViewById(R.id.rv_photo);
        assertTrue(Ui.waitFor(() -> photos.getAdapter().getItemCount() == 3, 3000));
        // the note field follows the photos: scroll down to it
        photos.scrollToPosition(2);
        assertTrue(Ui.waitFor(() -> sign.findViewById(R.id.edit_noteContent) != null, 3000));
        ((EditText) sign.findViewById(R.id.edit_noteContent)).setText("滤芯已收到，包装完好");
        int notes = rows("notes").size();
        sign.findViewById(R.id.tv_postingNote).performClick();
        // A successful sign finishes the activity, and only then is the toast read.
        assertTrue(Ui.waitFor(sign::isFinishing, 8000));
        assertEquals("签收成功", Ui.toast());

        // Signing sets application 5001 to status 8, the value pendingFilterApplications treats as
        // closed.
        JsonObject apply = row("filterApplies", "applyId", 5001);
        assertEquals(8, apply.get("status").getAsInt());
        List<JsonObject> allNotes = rows("notes");
        // Exactly one note is added, carrying the typed text and both photos.
        assertEquals(notes + 1, allNotes.size());
        JsonObject note = allNotes.get(allNotes.size() - 1);
        assertEquals("滤芯已收到，包装完好", note.get("content").getAsString());
        assertEquals(2, note.getAsJsonArray("images").size());
        // the received filters (levels 1 and 2) start a new life
        for (JsonElement e : row("stations", "id", STATION_ID).getAsJsonArray("filters")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("level").getAsInt() <= 2) {
                assertTrue(f.toString(), System.currentTimeMillis() - f.get("ts").getAsLong() < 60000);
            }
        }
    }

    @Test
    public void signingNeedsANote() {
        // opened as the shipped application's "view logistics" opens it; the check comes before any request
        Ui.loginOperator();
        // The bean holds the fields set here, the same shipment as application 5001, and is passed
        // under the extra names the list uses.
        FilterApplyingBean.ApplyListBean shipped = new FilterApplyingBean.ApplyListBean();
        shipped.setApplyId(5001);
        shipped.setExpressSn("SF1234567890");
        shipped.setFilterLevel("一级,二级");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignForFilterActivity.class);
        intent.putExtra("ExpressBean", shipped);
        intent.putExtra("DispenserNo", STATION_NO);
        SignForFilterActivity sign = Ui.start(SignForFilterActivity.class, intent);
        int notes = rows("notes").size();
        sign.findViewById(R.id.tv_postingNote).performClick();
        Ui.settle(200);
        // The expected text comes from the string resource rather than a literal, so it follows
        // the resource.
        assertEquals(sign.getString(R.string.prompt_input_note_content), Ui.toast());
        // On a failed check the screen stays open and no note is written.
        assertFalse(sign.isFinishing());
        assertEquals(notes, rows("notes").size());
    }

    @Test
    public void filterChangeHistory() {
        FilterManageActivity manage = openFilterManage();
        ((TabLayout) manage.findViewById(R.id.tl_filter)).getTabAt(2).select();
        View record = view(manage, FilterRecordFragment.class);
        RecyclerView list = (RecyclerView) record.findViewById(R.id.rv_record);
        assertTrue(Ui.waitFor(() -> list.getAdapter().getItemCount() >= 6, 5000));
        // The first list row is matched against the station's first filter: its level name, change
        // count and average days.
        JsonObject first = row("stations", "id", STATION_ID).getAsJsonArray("filters").get(0).getAsJsonObject();
        List<String> texts = Ui.texts(list.getChildAt(0));
        assertTrue(texts.toString(), texts.contains("一级"));
        assertTrue(texts.toString(), texts.contains(String.valueOf(first.get("times").getAsInt())));
        // avgDays goes through String.valueOf(double), so a value of 12 must be shown as "12.0".
        assertTrue(texts.toString(), texts.contains(String.valueOf(first.get("avgDays").getAsDouble())));
    }

    // ---- repairs ----

    @Test
    public void applyForRepair() {
        // 孙七's station 3004 has no repair in the seed
        MaintainManageActivity manage = openMaintain("13500135000", 3004, "WS20170004", 1);
        // A station without repairs opens on tab 0, the apply tab; openMaintain has already let
        // the screen choose its tab.
        assertEquals(0, ((ViewPager) manage.findViewById(R.id.vp_maintenance)).getCurrentItem());
        View apply = view(manage, MaintainApplyFragment.class);
        // The wait on a fault option marks the apply form as loaded; the station address must also
        // be shown.
        assertTrue(Ui.waitFor(() -> Ui.texts(apply).contains("不出水"), 5000));
        assertTrue(Ui.texts(apply).contains("山东省青岛市崂山区沙子口路18号"));
        // Counted before submitting, so the check below needs exactly one new repair.
        int before = rows("repairs").size();
        ((EditText) apply.findViewById(R.id.et_fault)).setText("出水口滴漏");
        apply.findViewById(R.id.tv_submit).performClick();
        // Success shows a panel inside the fragment rather than a new screen.
        assertTrue(Ui.waitFor(() -> apply.findViewById(R.id.ll_apply_success).isShown(), 5000));
        List<JsonObject> repairs = rows("repairs");
        assertEquals(before + 1, repairs.size());
        JsonObject made = repairs.get(repairs.size() - 1);
        // The new repair stores the station id and the typed fault as its description.
        assertEquals(3004, made.get("dispenserId").getAsInt());
        assertEquals("出水口滴漏", made.get("description").getAsString());
        // "view application" shows the new repair on the waiting tab
        apply.findViewById(R.id.tv_view_apply).performClick();
        Ui.settle(100);
        assertEquals(1, ((ViewPager) manage.findViewById(R.id.vp_maintenance)).getCurrentItem());
        View wait = view(manage, MaintainWaitConfirmFragment.class);
        String repairNo = made.get("repairNo").getAsString();
        // The new repair's number comes from its server row.
        assertTrue(Ui.waitFor(() -> Ui.texts(wait).contains(repairNo), 5000));
        assertTrue(Ui.texts(wait).contains("出水口滴漏"));
    }

    @Test
    public void repairAwaitingConfirmation() {
        // 3002's repair is still waiting for a technician
        MaintainManageActivity manage = openMaintain(Ui.OPERATOR_MOBILE, 3002, "WS20170002", 2);
        assertEquals(1, ((ViewPager) manage.findViewById(R.id.vp_maintenance)).getCurrentItem());
        View wait = view(manage, MaintainWaitConfirmFragment.class);
        assertTrue(Ui.waitFor(() -> Ui.texts(wait).contains("WX201705003"), 5000));
        List<String> texts = Ui.texts(wait);
        assertTrue(texts.toString(), texts.contains("待派单"));
        assertTrue(texts.toString(), texts.contains("刷卡无反应"));
        // The confirm button stays hidden while the repair waits for dispatch.
        assertFalse(wait.findViewById(R.id.tv_confirm).isShown());
    }

    @Test
    public void repairHistory() {
        MaintainManageActivity manage = openMaintain(Ui.OPERATOR_MOBILE, STATION_ID, STATION_NO, 1);
        ((TabLayout) manage.findViewById(R.id.tl_maintenance)).getTabAt(2).select();
        RecyclerView list = (RecyclerView) view(manage, MaintainRecordFragment.class).findViewById(R.id.rv_record);
        assertTrue(Ui.waitFor(() -> list.getAdapter().getItemCount() > 1, 5000));
        View done = row(list, "WX201703002");
        List<String> texts = Ui.texts(done);
        assertTrue(texts.toString(), texts.contains("屏幕不亮"));
        assertTrue(texts.toString(), texts.contains("维修师傅已上门处理"));
        assertFalse(done.findViewById(R.id.tv_confirm).isShown());
    }

    @Test
    public void remindAboutPendingRepair() {
        MaintainManageActivity manage = openMaintain(Ui.OPERATOR_MOBILE, 3002, "WS20170002", 2);
        View wait = view(manage, MaintainWaitConfirmFragment.class);
        assertTrue(Ui.waitFor(() -> Ui.texts(wait).contains("WX201705003"), 5000));
        View remind = wait.findViewById(R.id.tv_reminder);
        // The reminder button must be visible before the click, since performClick fires on hidden
        // views too.
        assertTrue(remind.isShown());
        remind.performClick();
        // The toast is awaited because the reminder is only confirmed after the server answers;
        // repair 6003 must then have isRemind 1.
        assertTrue(Ui.waitFor(() -> "已提醒厂家尽快处理".equals(Ui.toast()), 5000));
        assertEquals(1, row("repairs", "repairId", 6003).get("isRemind").getAsInt());
    }

    @Test
    public void confirmRepairFinished() {
        // 3001's repair is done by the factory and waits for the operator
        MaintainManageActivity manage = openMaintain(Ui.OPERATOR_MOBILE, STATION_ID, STATION_NO, 1);
        // Station 3001's finished repair also makes the screen open on tab 1.
        assertEquals(1, ((ViewPager) manage.findViewById(R.id.vp_maintenance)).getCurrentItem());
        View wait = view(manage, MaintainWaitConfirmFragment.class);
        assertTrue(Ui.waitFor(() -> Ui.texts(wait).contains("WX201705001"), 5000));
        assertTrue(Ui.texts(wait).contains("维修完成待确认"));
        // Confirm opens RepairConfirmActivity for that repair.
        wait.findViewById(R.id.tv_confirm).performClick();
        Activity next = Ui.follow(manage, 2000);
        assertTrue(String.valueOf(next), next instanceof RepairConfirmActivity);

        // The satisfied radio maps to comment.satisfied 1, the two ratings to serviceSpeed and
        // serviceAttitude, and the text field to description.
        next.findViewById(R.id.rb_satisfied).performClick();
        ((RatingBar) next.findViewById(R.id.rb_service_velocity)).setRating(4);
        ((RatingBar) next.findViewById(R.id.rb_service_attitude)).setRating(5);
        ((EditText) next.findViewById(R.id.et_fault)).setText("师傅很专业");
        next.findViewById(R.id.tv_submit).performClick();
        // Submitting first shows a confirmation dialog; Robolectric's shadow returns the latest
        // dialog shown, and its positive button sends the comment.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Ui.waitFor(() -> "提交成功".equals(Ui.toast()), 5000));
        // After the success toast the flow continues to MainActivity.
        Activity main = Ui.follow(next, 5000);
        assertTrue(String.valueOf(main), main instanceof MainActivity);

        JsonObject repair = row("repairs", "repairId", 6001);
        // Confirming sets repair 6001 to status 3 and stores the comment exactly as entered.
        assertEquals(3, repair.get("status").getAsInt());
        JsonObject comment = repair.getAsJsonObject("comment");
        assertEquals(1, comment.get("satisfied").getAsInt());
        assertEquals(4, comment.get("serviceSpeed").getAsInt());
        assertEquals(5, comment.get("serviceAttitude").getAsInt());
        assertEquals("师傅很专业", comment.get("description").getAsString());
    }

    @Test
    public void confirmNeedsOverallRating() {
        // Only the overall choice is left out, so its toast is expected.
        RepairConfirmActivity confirm = openRepairConfirm();
        ((RatingBar) confirm.findViewById(R.id.rb_service_velocity)).setRating(4);
        ((RatingBar) confirm.findViewById(R.id.rb_service_attitude)).setRating(4);
        confirm.findViewById(R.id.tv_submit).performClick();
        Ui.settle(100);
        assertEquals("请给出综合评价", Ui.toast());
    }

    @Test
    public void confirmNeedsSpeedRating() {
        RepairConfirmActivity confirm = openRepairConfirm();
        // The overall choice is given (unsatisfied) and the speed rating is left out.
        confirm.findViewById(R.id.rb_unsatisfied).performClick();
        ((RatingBar) confirm.findViewById(R.id.rb_service_attitude)).setRating(4);
        confirm.findViewById(R.id.tv_submit).performClick();
        Ui.settle(100);
        assertEquals("请对服务速度做出评价", Ui.toast());
    }

    @Test
    public void confirmNeedsAttitudeRating() {
        RepairConfirmActivity confirm = openRepairConfirm();
        // The overall choice and speed are given; only the attitude rating is missing.
        confirm.findViewById(R.id.rb_satisfied).performClick();
        ((RatingBar) confirm.findViewById(R.id.rb_service_velocity)).setRating(3);
        confirm.findViewById(R.id.tv_submit).performClick();
        Ui.settle(100);
        assertEquals("请对服务态度做出评价", Ui.toast());
    }

    // ---- helpers ----

    /** Logs in, opens the station as the station list does (its id and operateMode) and waits for its details. */
    private static StationInfoActivity openStation(String mobile, int id, String serialCode, int operateMode) {
        // The serial code showing up is the sign that the station details have loaded.
        Ui.login(mobile, Ui.PASSWORD);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StationInfoActivity.class);
        intent.putExtra("dispenserId", id);
        intent.putExtra("operateMode", operateMode);
        StationInfoActivity info = Ui.start(StationInfoActivity.class, intent);
        assertTrue(Ui.waitFor(() -> Ui.texts(info).contains(serialCode), 5000));
        return info;
    }

    /** Station 3001's "filter management" entry. */
    private static FilterManageActivity openFilterManage() {
        // Station 3001 with operateMode 1, the same extras the station list passes.
        StationInfoActivity info = openStation(Ui.OPERATOR_MOBILE, STATION_ID, STATION_NO, 1);
        View entry = info.findViewById(R.id.ll_filter_manage);
        // Checked before clicking, because performClick would fire even if the entry were hidden.
        assertTrue(entry.isShown());
        entry.performClick();
        Activity next = Ui.follow(info, 3000);
        assertTrue(String.valueOf(next), next instanceof FilterManageActivity);
        return (FilterManageActivity) next;
    }

    /** The apply tab once its filters are shown. */
    private static View openFilterApply() {
        // Waits for the same six filters as applyForFilterChange before returning the apply tab.
        View apply = view(openFilterManage(), FilterApplyFragment.class);
        GridView grid = (GridView) apply.findViewById(R.id.gv_filter);
        assertTrue(Ui.waitFor(() -> grid.getAdapter().getCount() == 6, 5000));
        return apply;
    }

    /** A station's "maintenance" entry; the screen has chosen its tab once it is returned. */
    private static MaintainManageActivity openMaintain(String mobile, int id, String serialCode, int operateMode) {
        StationInfoActivity info = openStation(mobile, id, serialCode, operateMode);
        // Opens the maintenance entry; the tab is chosen only after data arrives, so the pager
        // adapter is awaited first, then the screen is given time to switch tabs.
        info.findViewById(R.id.rl_maintain_manage).performClick();
        Activity next = Ui.follow(info, 3000);
        assertTrue(String.valueOf(next), next instanceof MaintainManageActivity);
        ViewPager pager = (ViewPager) next.findViewById(R.id.vp_maintenance);
        assertTrue(Ui.waitFor(() -> pager.getAdapter() != null, 5000));
        Ui.settle(200);
        return (MaintainManageActivity) next;
    }

    /** RepairConfirmActivity as the waiting repair's "confirm" opens it; its checks come before any request. */
    private static RepairConfirmActivity openRepairConfirm() {
        Ui.loginOperator();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RepairConfirmActivity.class);
        // Repair 6001 is the finished repair that confirmRepairFinished confirms; the validation
        // tests send no request, so they leave it untouched.
        intent.putExtra("repairId", 6001);
        return Ui.start(RepairConfirmActivity.class, intent);
    }

    /** The view of the hosted fragment of the given type. */
    private static View view(FragmentActivity activity, Class<? extends Fragment> type) {
        // Returns the first hosted fragment of the type and requires that its view exists; with
        // none, an AssertionError names the type and the activity.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                assertNotNull(f.getView());
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + activity);
    }

    /** The texts of all the list's rows, scrolled through as the user would. */
    private static List<String> allTexts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Texts can be gathered more than once, because each pass reads every visible child;
        // callers only use contains, so duplicates do no harm.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            Ui.settle(50);
            out.addAll(Ui.texts(list));
        }
        return out;
    }

    /** The list row that has the text, scrolled into view as the user would. */
    private static View row(RecyclerView list, String text) {
        // Scrolls position by position and scans only the children laid out at the time; the first
        // child holding the text is returned.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            Ui.settle(50);
            for (int k = 0; k < list.getChildCount(); k++) {
                // List.contains needs one whole text equal to the given one, not a substring.
                if (Ui.texts(list.getChildAt(k)).contains(text)) {
                    return list.getChildAt(k);
                }
            }
        }
        throw new AssertionError("no row " + text + " in " + Ui.texts(list));
    }

    /** Ticks the first filter that is still running normally; returns its level. */
    private static int tickRunningFilter(GridView grid) {
        // grid.getChildAt(k) assumes position k has a laid-out child, which holds while all six
        // filters are on screen.
        for (int k = 0; k < grid.getAdapter().getCount(); k++) {
            FilterRateBean.RecordResultBean bean = (FilterRateBean.RecordResultBean) grid.getAdapter().getItem(k);
            if (bean.getRunStatus() == 1) {
                grid.performItemClick(grid.getChildAt(k), k, k);
                Ui.settle(100);
                // The click must mark the bean itself as checked, which is what the submit later
                // reads.
                assertTrue(bean.isChecked());
                return bean.getLevel();
            }
        }
        // With no filter of run status 1, every test that ticks one fails here.
        throw new AssertionError("no running filter left on " + STATION_NO);
    }

    /** The rows of a server table. */
    private static List<JsonObject> rows(String table) {
        List<JsonObject> out = new ArrayList<>();
        // The table's JSON text must be an array of objects; any other element makes
        // getAsJsonObject throw.
        for (JsonElement e : JsonParser.parseString(Ui.server().table(table)).getAsJsonArray()) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /**
     * Returns the first row whose key equals the value; a row without the key makes Gson's get
     * return null, and the call throws.
     */
    private static JsonObject row(String table, String key, int value) {
        for (JsonObject o : rows(table)) {
            if (o.get(key).getAsInt() == value) {
                return o;
            }
        }
        throw new AssertionError("no " + key + " " + value + " in " + table);
    }

    /**
     * Writes n PNG files of 120x90 pixels to the cache's filters folder; mkdirs returns false when
     * the folder already exists, which is fine.
     */
    private static List<String> photos(int n) throws Exception {
        List<String> paths = new ArrayList<>();
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "filters");
        dir.mkdirs();
        for (int k = 0; k < n; k++) {
            BufferedImage img = new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB);
            // One green pixel at (k, k) makes each file different: photos(2) gives photo0.png and
            // photo1.png with the pixel at (0,0) and (1,1).
            img.setRGB(k, k, 0x00ff00);
            File f = new File(dir, "photo" + k + ".png");
            ImageIO.write(img, "png", f);
            paths.add(f.getAbsolutePath());
        }
        return paths;
    }

    /**
     * The picked activity has finished with a result: the host hands a copy of it (as a device
     * parcels it) to the caller and resumes the caller (and its fragments) as after a pause.
     */
    private static void back(Activity caller, Activity picked) {
        // The picked activity must already be finishing, so its result code and intent are final.
        assertTrue(picked.isFinishing());
        Intent data = shadowOf(picked).getResultIntent();
        if (data != null) {
            // The round trip through a Parcel gives the caller a copy of the result, as on a
            // device, so it does not share objects with the picked activity; the position is reset
            // to 0 before reading, and the parcel is recycled afterwards.
            Parcel parcel = Parcel.obtain();
            data.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            data = Intent.CREATOR.createFromParcel(parcel);
            parcel.recycle();
        }
        // Pause, deliver the result, then resume, in the order the platform calls onActivityResult
        // before onResume; fragments reload on resume after seeing the result.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(caller);
        // The picked activity's starting intent tells Robolectric which request is being answered.
        shadowOf(caller).receiveResult(picked.getIntent(), shadowOf(picked).getResultCode(), data);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(caller);
        Ui.settle(100);
    }
}
