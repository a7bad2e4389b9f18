/*
 * Tests the message and task centre, its settings screen, the advertising task screens and the
 * push receiver under Robolectric. Screens are checked against server tables looked up by row id
 * or memberId. List rows are found by their text and tapped with real touch events. Results return
 * from callees through receiveResult, and startedFrom skips intents that name no component. The
 * push tests send broadcasts carrying JPush extras and then read the unread count in SPUtils, the
 * badge broadcast and the recorded activity starts.
 */
package com.eldetix.waterstationseller;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;


import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.bean.TaskBean;
import com.eldetix.waterstationseller.mvp.ui.activity.AdvertisingActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.AdvertisingSignedActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.DeliveryAddrActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.InputDeliveryInformationActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.MessageAndTaskActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.MessageSettingsActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.PcdActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.SchoolDetailActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.WalletActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.WebViewActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.WebViewCommonActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.suke.widget.SwitchButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import cn.jpush.android.api.JPushInterface;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Messages and tasks of the seeded operator (张三, member 1001); deleting removes the messages of
 * 周八 (13300133000, member 1006), which hold only what the test itself has the back office send;
 * Push notifications.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    private static final int ZHANG_SAN = 1001;
    private static final String ZHOU_BA = "13300133000";
    private static final int ZHOU_BA_ID = 1006;

    @Before
    public void setUp() throws Exception {
        Ui.fresh();
    }

    // ---- helpers ----

    private static List<JsonObject> rows(String table, int memberId, Predicate<JsonObject> test) {
        // Keeps the table's own order with no sorting, so tests that compare by index follow the
        // server's stored order.
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(Ui.server().table(table)).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("memberId").getAsInt() == memberId && test.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    /**
     * Returns the first row with the id and throws an AssertionError when there is none.
     */
    private static JsonObject row(String table, int id) {
        for (JsonElement e : JsonParser.parseString(Ui.server().table(table)).getAsJsonArray()) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no row " + id + " in " + table);
    }

    /**
     * Logs in and opens Home, which opens the centre by itself while something is unread or
     * pending; otherwise taps Home's message icon.
     */
    private static MessageAndTaskActivity openCentre(String mobile) {
        Ui.login(mobile, Ui.PASSWORD);
        MainActivity main = Ui.start(MainActivity.class, new Intent());
        Activity next = Ui.follow(main, 5000);
        // If Home does not move on within 5000 ms, the message icon is tapped and the next
        // activity is looked for again.
        if (next == null) {
            main.findViewById(R.id.tv_msg).performClick();
            next = Ui.follow(main, 3000);
        }
        assertTrue(String.valueOf(next), next instanceof MessageAndTaskActivity);
        return (MessageAndTaskActivity) next;
    }

    private static int rowCount(RecyclerView list) {
        // Counts the BaseQuickAdapter's data list rather than getItemCount, so header, footer or
        // empty views the adapter may add are not counted.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static View rowWith(RecyclerView list, String text) {
        // Searches only the laid-out children, so a row scrolled out of view gives null.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (Ui.texts(child).contains(text)) {
                return child;
            }
        }
        return null;
    }

    /** Taps the list row that shows the text, as a finger would. */
    private static void tapRow(RecyclerView list, String text) {
        assertTrue("no row " + text + " in " + Ui.texts(list), Ui.waitFor(() -> rowWith(list, text) != null, 8000));
        // The row is looked up again because the wait's lambda can only return a boolean.
        View row = rowWith(list, text);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Ui.settle(100);
    }

    /** Hands the finished callee's result back to the caller, as the host would. */
    private static void returnResult(Activity caller, Activity callee) {
        // Checks finishing without waiting, so the callee must already have finished when this is
        // called.
        assertTrue(callee.isFinishing());
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        Ui.settle(100);
    }

    /** The next screen the activity starts (intents for other apps are skipped). */
    private static Intent startedFrom(Activity activity, long millis) {
        Intent[] next = new Intent[1];
        Ui.waitFor(() -> {
            Intent intent;
            // Drains the recorded starts. Intents without a component, which are aimed at other
            // apps by action, are printed and dropped, and the first one with a component is kept.
            // Returns null if none arrives within millis.
            while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null) {
                    next[0] = intent;
                    return true;
                }
                System.out.println("  (not a screen of the app: " + intent + ")");
            }
            return false;
        }, millis);
        return next[0];
    }

    /** The advertising task as the task list hands it over while still to claim: no address yet. */
    private static TaskBean taskToClaim(int id) {
        // Only content, dispenseNum and jumpUrl come from the table row. The id is the argument,
        // and type 2 and advertiseStatus "1" are fixed.
        JsonObject t = row("tasks", id);
        TaskBean bean = new TaskBean();
        bean.setId(id);
        bean.setType(2);
        bean.setAdvertiseStatus("1");
        bean.setContent(t.get("content").getAsString());
        bean.setDispenseNum(t.get("dispenseNum").getAsString());
        bean.setJumpUrl(t.get("jumpUrl").getAsString());
        bean.setProvinceName("");
        bean.setCityName("");
        bean.setRegionName("");
        bean.setTownName("");
        bean.setAddress("");
        return bean;
    }

    private static String loadedUrl(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
    }


    @Test
    public void openMessageAndTaskCentre() {
        Ui.loginOperator();
        // unread counts rows with status 0, and total counts every row whose status is not 2. The
        // settings screen must receive both values.
        int unread = rows("messages", ZHANG_SAN, m -> m.get("status").getAsInt() == 0).size();
        int total = rows("messages", ZHANG_SAN, m -> m.get("status").getAsInt() != 2).size();
        MainActivity main = Ui.start(MainActivity.class, new Intent());
        // the seeded to-dos are pending, so MainActivity opens the centre by itself
        Activity auto = Ui.follow(main, 5000);
        assertTrue(String.valueOf(auto), auto instanceof MessageAndTaskActivity);

        // The centre is opened a second time through the icon to check its tabs and list.
        main.findViewById(R.id.tv_msg).performClick();
        MessageAndTaskActivity centre = (MessageAndTaskActivity) Ui.follow(main, 3000);
        TabLayout tabs = (TabLayout) centre.findViewById(R.id.tl_msg);
        assertEquals(2, tabs.getTabCount());
        assertEquals("消息", tabs.getTabAt(0).getText().toString());
        assertEquals("任务", tabs.getTabAt(1).getText().toString());
        assertTrue(Ui.texts(centre).contains("消息任务"));
        RecyclerView messages = (RecyclerView) centre.findViewById(R.id.rv_msg);
        // Waits until the list holds every message of member 1001 whose status is not 2.
        assertTrue(Ui.waitFor(() -> rowCount(messages) == total, 5000));
        Ui.settle(300);

        // the counts are kept for the settings screen
        centre.findViewById(R.id.tv_setting).performClick();
        Activity settings = Ui.follow(centre, 3000);
        assertTrue(settings instanceof MessageSettingsActivity);
        // The -1 default makes a missing extra fail the check instead of matching by chance.
        assertEquals(unread, settings.getIntent().getIntExtra("KEY_CONTENT", -1));
        assertEquals(total, settings.getIntent().getIntExtra("KEY_MESSAGE_NUM", -1));
    }


    @Test
    public void readAnnouncementsAndOpenThem() {
        MessageAndTaskActivity centre = openCentre(Ui.OPERATOR_MOBILE);
        RecyclerView list = (RecyclerView) centre.findViewById(R.id.rv_msg);

        // an article notice: opens the article and is marked read
        JsonObject article = row("messages", 7001);
        // Message 7001 holds an articleId, so tapping it must start SchoolDetailActivity with
        // ArticleId and set its status to 1 on the server.
        tapRow(list, article.get("title").getAsString());
        Intent open = startedFrom(centre, 2000);
        assertEquals(SchoolDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(article.get("articleId").getAsInt(), open.getIntExtra("ArticleId", 0));
        assertTrue(Ui.waitFor(() -> row("messages", 7001).get("status").getAsInt() == 1, 5000));
        Ui.settle(200);
        View marker = rowWith(list, article.get("title").getAsString()).findViewById(R.id.tv_read);
        // The read marker turns INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, marker.getVisibility());

        // an announcement with a web page: opens the page
        JsonObject notice = row("messages", 7003);
        // Message 7003 is found by its content instead of its title, and it must open
        // WebViewCommonActivity on its url.
        tapRow(list, notice.get("content").getAsString());
        Activity page = Ui.follow(centre, 2000);
        assertTrue(page instanceof WebViewCommonActivity);
        assertEquals(notice.get("url").getAsString(), page.getIntent().getStringExtra("url"));
        // Robolectric's WebView shadow records the last URL passed to loadUrl.
        assertEquals(notice.get("url").getAsString(), loadedUrl(page));
    }


    @Test
    public void markAllReadThenDeleteAll() {
        // 周八 gets two notices from the back office (and has no others once this test is done)
        Ui.server().sendMessage(ZHOU_BA, 11, "钱包变动提醒", "钱包充值80元成功", "");
        Ui.server().sendMessage(ZHOU_BA, 5, "收益到账通知", "您的返利收益8.50元已到账", "");
        MessageAndTaskActivity centre = openCentre(ZHOU_BA);
        RecyclerView list = (RecyclerView) centre.findViewById(R.id.rv_msg);
        List<JsonObject> mine = rows("messages", ZHOU_BA_ID, m -> m.get("status").getAsInt() != 2);
        // At least two, because the member may hold older messages. The exact count is taken from
        // the table.
        assertTrue(mine.size() >= 2);
        assertTrue(Ui.waitFor(() -> rowCount(list) == mine.size(), 5000));

        // read all
        centre.findViewById(R.id.tv_setting).performClick();
        MessageSettingsActivity settings = (MessageSettingsActivity) Ui.follow(centre, 3000);
        SwitchButton read = (SwitchButton) settings.findViewById(R.id.sb_read);
        // The read switch starts unchecked while some messages are unread.
        assertFalse(read.isChecked());
        settings.findViewById(R.id.ll_read).performClick();
        assertTrue(Ui.waitFor(read::isChecked, 5000));
        assertTrue(rows("messages", ZHOU_BA_ID, m -> m.get("status").getAsInt() == 0).isEmpty());
        // A second tap, once nothing is unread, only shows the toast.
        settings.findViewById(R.id.ll_read).performClick();
        assertEquals("消息全部为已读状态！", Ui.toast());
        settings.findViewById(R.id.tv_back).performClick();
        returnResult(centre, settings);
        assertTrue(Ui.waitFor(() -> rowCount(list) == mine.size()
                && rowWith(list, mine.get(0).get("title").getAsString()) != null, 5000));
        for (int i = 0; i < list.getChildCount(); i++) {
            View marker = list.getChildAt(i).findViewById(R.id.tv_read);
            // After returning, every laid-out row's marker must be missing or INVISIBLE.
            assertTrue(marker == null || marker.getVisibility() == View.INVISIBLE);
        }

        // delete all
        centre.findViewById(R.id.tv_setting).performClick();
        settings = (MessageSettingsActivity) Ui.follow(centre, 3000);
        SwitchButton delete = (SwitchButton) settings.findViewById(R.id.sb_delete);
        settings.findViewById(R.id.ll_delete).performClick();
        assertTrue(Ui.waitFor(delete::isChecked, 5000));
        // Afterwards the member has no row with a status other than 2.
        assertTrue(rows("messages", ZHOU_BA_ID, m -> m.get("status").getAsInt() != 2).isEmpty());
        // This pass leaves by the back key and the earlier one by tv_back, so both ways must hand
        // a result back to the centre.
        settings.onBackPressed();
        returnResult(centre, settings);
        assertTrue(Ui.waitFor(() -> Ui.texts(list).contains("暂无消息"), 3000));

        // nothing left to delete
        centre.findViewById(R.id.tv_setting).performClick();
        settings = (MessageSettingsActivity) Ui.follow(centre, 3000);
        // With nothing left, tapping delete must only show the toast.
        settings.findViewById(R.id.ll_delete).performClick();
        Ui.settle(100);
        assertEquals("暂无消息可删除！", Ui.toast());
    }


    @Test
    public void seeMyTasks() {
        MessageAndTaskActivity centre = openCentre(Ui.OPERATOR_MOBILE);
        List<JsonObject> tasks = rows("tasks", ZHANG_SAN, t -> true);
        TabLayout tabs = (TabLayout) centre.findViewById(R.id.tl_msg);
        tabs.getTabAt(1).select();
        Ui.settle(300);
        // On the task tab the settings icon is hidden, as INVISIBLE.
        assertEquals(View.INVISIBLE, centre.findViewById(R.id.tv_setting).getVisibility());
        RecyclerView list = (RecyclerView) centre.findViewById(R.id.rv_task);
        assertTrue(Ui.waitFor(() -> rowCount(list) == tasks.size(), 5000));
        List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // The adapter's data must match member 1001's task rows item by item, in table order.
        for (int i = 0; i < tasks.size(); i++) {
            assertEquals(tasks.get(i).get("content").getAsString(), ((TaskBean) data.get(i)).getContent());
        }
        // newest first: the goods sent yesterday, waiting for receipt
        List<String> first = Ui.texts(list.getChildAt(0));
        // The first laid-out row must show task 7101's content together with the receipt button
        // text.
        assertTrue(first.toString(), first.contains(row("tasks", 7101).get("content").getAsString()));
        assertTrue(first.contains("确认收货"));
    }


    @Test
    public void confirmReceiptThroughItsPage() {
        MessageAndTaskActivity centre = openCentre(Ui.OPERATOR_MOBILE);
        ((TabLayout) centre.findViewById(R.id.tl_msg)).getTabAt(1).select();
        // The tab switch is not followed by a settle; tapRow's wait of up to 8000 ms covers
        // loading.
        JsonObject task = row("tasks", 7101);
        tapRow((RecyclerView) centre.findViewById(R.id.rv_task), task.get("content").getAsString());
        Activity page = Ui.follow(centre, 2000);
        assertTrue(String.valueOf(page), page instanceof WebViewCommonActivity);
        assertTrue(Ui.texts(page).contains("确认收货"));
        assertEquals(task.get("jumpUrl").getAsString(), loadedUrl(page));
    }


    @Test
    public void claimAdvertisingTaskWithDeliveryAddress() {
        MessageAndTaskActivity centre = openCentre(Ui.OPERATOR_MOBILE);
        ((TabLayout) centre.findViewById(R.id.tl_msg)).getTabAt(1).select();
        JsonObject task = row("tasks", 7102);
        // Task 7102 is still to claim, with advertiseStatus "1". The claim must change it to "2".
        assertEquals("1", task.get("advertiseStatus").getAsString());
        tapRow((RecyclerView) centre.findViewById(R.id.rv_task), task.get("content").getAsString());
        AdvertisingActivity ad = (AdvertisingActivity) Ui.follow(centre, 2000);
        assertTrue(Ui.texts(ad).contains("贴广告，赚大钱"));
        assertEquals(task.get("jumpUrl").getAsString(), loadedUrl(ad));

        ad.findViewById(R.id.tv_receive).performClick();
        InputDeliveryInformationActivity input = (InputDeliveryInformationActivity) Ui.follow(ad, 2000);
        assertTrue(Ui.texts(input).contains(task.get("content").getAsString()));
        // The apply number starts at 1.
        assertEquals("1", ((TextView) input.findViewById(R.id.tv_applyNumber)).getText().toString());

        // edit the address: area from the region picker, then the street
        input.findViewById(R.id.tv_update).performClick();
        DeliveryAddrActivity addr = (DeliveryAddrActivity) Ui.follow(input, 2000);
        addr.findViewById(R.id.ll_deliveryArea).performClick();
        PcdActivity pcd = (PcdActivity) Ui.follow(addr, 2000);
        RecyclerView areas = (RecyclerView) pcd.findViewById(R.id.rv_area);
        // The area picker is tapped through four levels in one list and must finish by itself
        // after the last one.
        for (String area : new String[]{"山东省", "青岛市", "市南区", "八大关街道"}) {
            tapRow(areas, area);
        }
        assertTrue(Ui.waitFor(pcd::isFinishing, 3000));
        returnResult(addr, pcd);
        assertEquals("山东省青岛市市南区八大关街道", ((TextView) addr.findViewById(R.id.tv_deliveryArea)).getText().toString());
        ((EditText) addr.findViewById(R.id.edit_deliveryAreaDetail)).setText("太平角一路9号");
        addr.findViewById(R.id.btn_save).performClick();
        // returnResult checks that addr is finishing right after save, without waiting, so saving
        // must finish it at once.
        returnResult(input, addr);
        assertEquals("山东省青岛市市南区八大关街道太平角一路9号",
                ((TextView) input.findViewById(R.id.tv_deliveryAddr)).getText().toString());

        input.findViewById(R.id.btn_earMoneyTask).performClick();
        // A successful claim goes back to MainActivity.
        Intent home = startedFrom(input, 5000);
        assertNotNull(home);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("成功领取赚钱任务", Ui.toast());
        JsonObject claimed = row("tasks", 7102);
        assertEquals("2", claimed.get("advertiseStatus").getAsString());
        assertEquals("市南区", claimed.get("regionName").getAsString());
        // The stored region name and id come from the area that was picked.
        assertEquals("370202", claimed.get("regionId").getAsString());
        assertEquals("太平角一路9号", claimed.get("address").getAsString());
    }

    @Test
    public void claimNeedsAnAddress() {
        Ui.loginOperator();
        // AdvertisingActivity is started directly with a hand-built task that has empty address
        // fields, so the claim screen opens with no address.
        TaskBean task = taskToClaim(7102);
        Bundle extras = new Bundle();
        extras.putString("KEY_TITLE", "贴广告，赚大钱");
        extras.putParcelable("KEY_CONTENT", task);
        AdvertisingActivity ad = Ui.start(AdvertisingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdvertisingActivity.class).putExtras(extras));
        ad.findViewById(R.id.tv_receive).performClick();
        InputDeliveryInformationActivity input = (InputDeliveryInformationActivity) Ui.follow(ad, 2000);
        input.findViewById(R.id.btn_earMoneyTask).performClick();
        Ui.settle(100);
        assertEquals("请填写收货地址", Ui.toast());
        // On refusal no activity may be started.
        assertNull(shadowOf(input).getNextStartedActivity());
    }


    /**
     * Writes n PNGs of 120 by 90 pixels to the cache's picked directory. Each has one red pixel at
     * (i, i), so the files differ. Returns their absolute paths.
     */
    private static List<String> photos(int n) throws Exception {
        List<String> paths = new ArrayList<>();
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked");
        dir.mkdirs();
        for (int i = 0; i < n; i++) {
            BufferedImage img = new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB);
            img.setRGB(i, i, 0xff0000);
            File f = new File(dir, "poster" + i + ".png");
            ImageIO.write(img, "png", f);
            paths.add(f.getAbsolutePath());
        }
        return paths;
    }

    @Test
    public void signOffInstalledAdvertisementWithPhotos() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MessageAndTaskActivity centre = openCentre(Ui.OPERATOR_MOBILE);
        ((TabLayout) centre.findViewById(R.id.tl_msg)).getTabAt(1).select();
        JsonObject task = row("tasks", 7103);
        // Task 7103 waits for sign-off with advertiseStatus "3" and must end at "4" holding the
        // uploaded images.
        assertEquals("3", task.get("advertiseStatus").getAsString());
        tapRow((RecyclerView) centre.findViewById(R.id.rv_task), task.get("content").getAsString());
        AdvertisingSignedActivity signed = (AdvertisingSignedActivity) Ui.follow(centre, 2000);
        assertTrue(Ui.texts(signed).contains("签收数量：" + task.get("dispenseNum").getAsString() + "份"));

        // the empty cell opens the picker; it hands back two photos
        MultiImageSelectorActivity.setPickResult(photos(2));
        RecyclerView grid = (RecyclerView) signed.findViewById(R.id.rv_signedImgs);
        grid.getChildAt(0).performClick();
        Activity picker = Ui.follow(signed, 2000);
        assertTrue(picker instanceof MultiImageSelectorActivity);
        returnResult(signed, picker);
        // Two photos plus the empty cell make three items.
        assertTrue(Ui.waitFor(() -> rowCount(grid) == 3, 3000));

        signed.findViewById(R.id.btn_signedSubmit).performClick();
        Intent home = startedFrom(signed, 8000);
        assertNotNull(home);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("签收成功", Ui.toast());
        JsonObject done = row("tasks", 7103);
        assertEquals("4", done.get("advertiseStatus").getAsString());
        // Exactly the two picked photos must be stored on the task.
        assertEquals(2, done.getAsJsonArray("images").size());
    }

    @Test
    public void signOffNeedsAPhoto() {
        Ui.loginOperator();
        TaskBean task = new TaskBean();
        task.setId(7103);
        task.setType(2);
        task.setAdvertiseStatus("3");
        task.setContent(row("tasks", 7103).get("content").getAsString());
        task.setDispenseNum("1");
        Bundle extras = new Bundle();
        extras.putParcelable("KEY_CONTENT", task);
        AdvertisingSignedActivity signed = Ui.start(AdvertisingSignedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdvertisingSignedActivity.class).putExtras(extras));
        signed.findViewById(R.id.btn_signedSubmit).performClick();
        Ui.settle(100);
        assertEquals("请先上传签收照片", Ui.toast());
        // Without a photo, submitting must only show the toast and start nothing.
        assertNull(shadowOf(signed).getNextStartedActivity());
    }


    private static final String BADGE_ACTION = "android.intent.action.BADGE_COUNT_UPDATE";

    /** A broadcast as the push SDK sends it to the app. */
    private static Intent push(String action) {
        Intent intent = new Intent(action);
        intent.addCategory(RuntimeEnvironment.getApplication().getPackageName());
        return intent;
    }

    @Test
    public void pushRaisesUnreadCountAndBadge() {
        Application app = RuntimeEnvironment.getApplication();
        // a home screen that shows badges from the BADGE_COUNT_UPDATE broadcast
        ResolveInfo launcher = new ResolveInfo();
        // The home intent and the badge action both resolve to a fake launcher, so lookups of the
        // launcher package and of badge receivers find one.
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.example.launcher";
        launcher.activityInfo.name = "com.example.launcher.Home";
        launcher.activityInfo.applicationInfo = new ApplicationInfo();
        launcher.activityInfo.applicationInfo.packageName = "com.example.launcher";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), launcher);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(BADGE_ACTION), launcher);

        // Starts from whatever count is already stored, so the checks hold whatever earlier state
        // left behind.
        int before = (int) SPUtils.get(app, "UNREAD_MESSAGE_COUNT", 0);
        for (int i = 1; i <= 2; i++) {
            app.sendBroadcast(push(JPushInterface.ACTION_NOTIFICATION_RECEIVED).putExtra(JPushInterface.EXTRA_EXTRA, "{}"));
            Ui.settle(100);
            // Each received notification must raise the stored unread count by exactly one.
            assertEquals(before + i, (int) SPUtils.get(app, "UNREAD_MESSAGE_COUNT", 0));
        }
        Intent badge = null;
        // Keeps the last badge broadcast, which must carry the count after both pushes and the
        // app's package.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if (BADGE_ACTION.equals(sent.getAction())) {
                badge = sent;
            }
        }
        assertNotNull(badge);
        assertEquals(before + 2, badge.getIntExtra("badge_count", -1));
        assertEquals(app.getPackageName(), badge.getStringExtra("badge_count_package_name"));
    }

    @Test
    public void openedPushRoutesByType() {
        Application app = RuntimeEnvironment.getApplication();
        // The empty loop pops every recorded start, so the checks below see only the intents these
        // broadcasts cause.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // forget what earlier tests started
        }
        // Type "2" with a url must open WebViewActivity, which then loads that url.
        app.sendBroadcast(push(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"2\",\"url\":\"http://news.example/a.html\"}"));
        Ui.settle(100);
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://news.example/a.html", web.getStringExtra("url"));
        Activity page = Ui.start(WebViewActivity.class, web);
        assertEquals("http://news.example/a.html", loadedUrl(page));

        // Type "1" with an id must open SchoolDetailActivity with the id as ArticleId.
        app.sendBroadcast(push(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"1\",\"id\":\"8001\"}"));
        Ui.settle(100);
        Intent article = shadowOf(app).getNextStartedActivity();
        assertEquals(SchoolDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(8001, article.getIntExtra("ArticleId", 0));

        // Type "11" must open WalletActivity.
        app.sendBroadcast(push(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"11\"}"));
        Ui.settle(100);
        assertEquals(WalletActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Without a type, the message centre must open. FLAG_ACTIVITY_NEW_TASK is required when a
        // context that is not an Activity starts an activity.
        app.sendBroadcast(push(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA, "{\"id\":\"5\"}"));
        Ui.settle(100);
        Intent centre = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageAndTaskActivity.class.getName(), centre.getComponent().getClassName());
        assertTrue((centre.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
