/*
 * Exercises the app's main screen and the screens it opens under Robolectric, against a local test
 * server whose tables (members, cards, products, comments, articles, users) are parsed to build
 * the expected values. Most tests log a member in, start MainActivity through main, click views,
 * and then follow the resulting intents with open or nextStarted. Both of those helpers pop
 * Robolectric's queue of started activities. Work that finishes later is awaited by polling with
 * Ui.waitFor or by pausing with Ui.settle, never assumed ready at once. Every test begins from
 * Ui.fresh, and the class hook creates the server before any application.
 */
package com.eldetix.waterstationseller;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.eldetix.waterstationseller.app.utils.SDCardUtils;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.dialog.DialogRecommend;
import com.eldetix.waterstationseller.dialog.DialogShare;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.ui.activity.AboutUsActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.CheckStatusActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.EvaluateActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.LoginActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.PersonalInfoActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.RankingActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.SchoolDetailActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.SettingsActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.ShareFriendsActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.ShunGuangActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.SignInWebActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.UserActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.WalletActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.WebViewCommonActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.WebViewLeNongActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.ZXingForJoinActivity;
import com.eldetix.waterstationseller.mvp.ui.fragment.CommunityFragment;
import com.eldetix.waterstationseller.mvp.ui.fragment.HomeFragment;
import com.eldetix.waterstationseller.mvp.ui.fragment.MallFragment;
import com.eldetix.waterstationseller.mvp.ui.fragment.MineFragment;
import com.eldetix.waterstationseller.mvp.ui.fragment.RankingFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.luck.picture.lib.model.PictureConfig;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Main tabs, mall and web pages, Mine tab and settings, sharing,
 * rankings, the sample user list.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /** Before the first application of this JVM is made, so that its API client reaches the server. */
    @BeforeClass
    public static void server() {
        // The returned server is not kept here; tests reach it again through Ui.server() whenever
        // they read a table or the base URL.
        Ui.server();
    }

    @Before
    public void setUp() {
        // Runs before every test, so each one starts from whatever state Ui.fresh sets up rather
        // than from what an earlier test logged in or stored.
        Ui.fresh();
    }

    private static Application app() {
        // Robolectric's application for the current test. It is the context for new intents and
        // the target of shadowOf for the started-activity queue, granted permissions and popups.
        return RuntimeEnvironment.getApplication();
    }

    private static JsonObject member(String mobile) {
        // Parses the whole members table as a JSON array and scans it in order for the row whose
        // mobile field equals the argument; if a mobile appeared twice, the first row would win.
        for (JsonElement e : JsonParser.parseString(Ui.server().table("members")).getAsJsonArray()) {
            if (mobile.equals(e.getAsJsonObject().get("mobile").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        // Throwing instead of returning null makes a missing fixture member fail at this lookup
        // rather than as a NullPointerException in a later assertion.
        throw new AssertionError("no member " + mobile);
    }

    /** Logs in (unless mobile is null), opens MainActivity, and forgets the screens it opened by itself. */
    private static MainActivity main(String mobile) {
        // A null mobile skips the login, which is how the logged-out tests start.
        if (mobile != null) {
            Ui.login(mobile, Ui.PASSWORD);
        }
        MainActivity main = Ui.start(MainActivity.class, new Intent(app(), MainActivity.class));
        // Gives MainActivity 500 ms for its startup work before the started-activity queue is
        // drained.
        Ui.settle(500);
        // Draining every intent queued during startup stops open and nextStarted from matching
        // those screens instead of the one the test's click starts. The body is empty because
        // getNextStartedActivity itself removes the intent it returns.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // the unread-message screen and the like, opened by MainActivity itself
        }
        return main;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentActivity host, Class<T> type) {
        // Returns the first held fragment of the given type, or null when none was ever added; the
        // logged-out and redirected mall tests rely on that null.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    /** Waits for an activity of the given type to be started, and starts it as the host would. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Class<T> type, long millis) {
        // A one-element array lets the lambda store the matching intent, since a lambda may only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        Ui.waitFor(() -> {
            Intent intent;
            // Pops intents one by one and discards those aimed at another class, so unrelated
            // starts queued before the wanted one are consumed. An implicit intent with no
            // component, such as ACTION_VIEW, is discarded too.
            while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    next[0] = intent;
                    return true;
                }
            }
            return false;
        }, millis);
        // If the wait ran out, next[0] is still null and the message names the activity that never
        // started.
        assertNotNull("not started: " + type.getSimpleName(), next[0]);
        // Robolectric only records a started intent and does not launch it, so the test starts the
        // activity with that same intent, and its extras stay readable for later assertions.
        return Ui.start(type, next[0]);
    }

    private static Intent nextStarted(long millis) {
        Intent[] next = new Intent[1];
        // Takes the next started intent of any kind; the result is null if none arrives within
        // millis, which callers check themselves.
        Ui.waitFor(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null, millis);
        return next[0];
    }

    private static ShadowWebView web(Activity activity) {
        // Needs a WebView with id web_view in the activity's layout. Its shadow exposes the last
        // loaded URL, the evaluated script and the registered JavaScript interfaces.
        return shadowOf((WebView) activity.findViewById(R.id.web_view));
    }

    private static MineFragment mineTab(MainActivity main) {
        // Clicks the bottom bar's Mine entry and settles 300 ms so the fragment transaction has
        // committed before the lookup.
        main.findViewById(R.id.ll_mine).performClick();
        Ui.settle(300);
        MineFragment mine = fragment(main, MineFragment.class);
        assertNotNull(mine);
        return mine;
    }


    @Test
    public void switchTabs() {
        MainActivity main = main(Ui.OPERATOR_MOBILE);
        // Home is the tab shown after startup.
        assertTrue(fragment(main, HomeFragment.class).isVisible());

        // Each tab click is followed by a 300 ms settle. The next asserts check that the new tab
        // is visible and the previous one is hidden.
        main.findViewById(R.id.ll_community).performClick();
        Ui.settle(300);
        assertTrue(fragment(main, CommunityFragment.class).isVisible());
        assertFalse(fragment(main, HomeFragment.class).isVisible());

        main.findViewById(R.id.ll_mall).performClick();
        Ui.settle(300);
        assertTrue(fragment(main, MallFragment.class).isVisible());
        assertFalse(fragment(main, CommunityFragment.class).isVisible());
        // The selected tab's label takes colorMain; only the mall label's color is checked.
        assertEquals(main.getResources().getColor(R.color.colorMain), ((TextView) main.findViewById(R.id.tv_mall)).getCurrentTextColor());

        main.findViewById(R.id.ll_mine).performClick();
        Ui.settle(300);
        assertTrue(fragment(main, MineFragment.class).isVisible());
        assertFalse(fragment(main, MallFragment.class).isVisible());

        main.findViewById(R.id.ll_home).performClick();
        Ui.settle(300);
        assertTrue(fragment(main, HomeFragment.class).isVisible());
        // Coming back to Home must reuse the existing HomeFragment, so the manager holds exactly
        // one instance of it.
        assertEquals(1, countOf(main, HomeFragment.class));
    }

    private static int countOf(FragmentActivity host, Class<?> type) {
        // Counts every held fragment of the type, unlike fragment, which stops at the first.
        int n = 0;
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            n += type.isInstance(f) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void mallAsksForLoginWhenLoggedOut() {
        MainActivity main = main(null);
        main.findViewById(R.id.ll_mall).performClick();
        Ui.settle(300);
        // The mall fragment was never added, because the tab was refused.
        assertNull(fragment(main, MallFragment.class));
        Dialog dialog = ShadowAlertDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // Confirming the dialog must start LoginActivity within one second.
        dialog.findViewById(R.id.btn_determine).performClick();
        open(LoginActivity.class, 1000);
        // Mine opens without a login and offers it
        mineTab(main);
        // The login/register prompt in the header is what a logged-out Mine tab shows.
        assertTrue(main.findViewById(R.id.tv_loginRegister).isShown());
    }

    @Test
    public void mallAsksForLoginAgainAfterItsScreenWasClosed() {
        // Built directly with Robolectric rather than through main, so its started screens are not
        // drained. It raises the login dialog and is then taken through pause, stop and destroy.
        ActivityController<MainActivity> first =
                Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup();
        Ui.settle(300);
        first.get().findViewById(R.id.ll_mall).performClick();
        Dialog shown = ShadowAlertDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        first.pause().stop().destroy();

        MainActivity main = main(null);
        main.findViewById(R.id.ll_mall).performClick();
        Dialog again = ShadowAlertDialog.getLatestDialog();
        // A different dialog object shows that the second activity built its own dialog rather
        // than reusing the one from the destroyed screen.
        assertNotSame(shown, again);
        assertTrue(again.isShowing());
        assertNotNull(again.findViewById(R.id.btn_determine));
    }

    @Test
    public void mallSendsOperatorUnderAuditToStatusPage() {
        // With this fixture member, the mall tab leads to CheckStatusActivity within two seconds
        // instead of loading the shop.
        MainActivity main = main("13900139000");
        main.findViewById(R.id.ll_mall).performClick();
        Activity status = open(CheckStatusActivity.class, 2000);
        assertNotNull(status);
        assertNull(fragment(main, MallFragment.class));
    }

    @Test
    public void mallSendsMemberToJoin() {
        // Camera and storage are granted before the click, so the scanner screen can be expected
        // to start directly.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = main("13700137000");
        main.findViewById(R.id.ll_mall).performClick();
        Activity scan = open(ZXingForJoinActivity.class, 2000);
        // The scanner's title comes from the KEY_TITLE extra of the intent the click started.
        assertEquals(main.getString(R.string.submit_apply_join), scan.getIntent().getStringExtra("KEY_TITLE"));
        assertNull(fragment(main, MallFragment.class));
    }

    // ---- mall web shop ----

    @Test
    public void mallWebShop() {
        MainActivity main = main(Ui.OPERATOR_MOBILE);
        main.findViewById(R.id.ll_mall).performClick();
        Ui.settle(300);
        MallFragment mall = fragment(main, MallFragment.class);
        // The shop's WebView lives in the fragment's own view as web_mall, not web_view, so the
        // web helper cannot be used here.
        WebView webView = (WebView) mall.getView().findViewById(R.id.web_mall);
        ShadowWebView shadow = shadowOf(webView);
        // The first page loaded is the mall's third-party login page.
        assertEquals("http://mall.example/pages/third-login.html", shadow.getLastLoadedUrl());

        // page loaded: the user's data goes into the page's localStorage
        shadow.getWebViewClient().onPageFinished(webView, shadow.getLastLoadedUrl());
        // Robolectric's WebView loads nothing, so onPageFinished is called by hand and the script
        // it evaluates is then read back from the shadow.
        String js = shadow.getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("window.localStorage.setItem('LnThirdUserInfo'"));
        // The injected user data must carry the operator's mobile and station name.
        assertTrue(js, js.contains(Ui.OPERATOR_MOBILE) && js.contains("张三水站"));

        // the page asks the bridge for the user
        com.eldetix.waterstationseller.bean.JsObject bridge =
                (com.eldetix.waterstationseller.bean.JsObject) shadow.getJavascriptInterface("JsObject");
        // This bridge is the bean package's JsObject. Its user string must hold the mobile and the
        // fixture values 370202 and 1001.
        String info = bridge.getLnThirdUserInfo();
        assertTrue(info, info.contains(Ui.OPERATOR_MOBILE) && info.contains("370202") && info.contains("1001"));
        // a WeChat payment with no WeChat installed: the app says so
        bridge.weixinPay("appId=wx1&partnerId=p&prepayId=x&nonceStr=n&timeStamp=1&sign=s");
        // Settling 200 ms lets the payment call post its dialog. The dialog's texts are then
        // collected from its decor view.
        Ui.settle(200);
        assertTrue(Ui.texts(ShadowAlertDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("您尚未安装微信"));
    }

    // ---- pages opened from Home ----

    @Test
    public void promotedProductPage() {
        MainActivity main = main(Ui.OPERATOR_MOBILE);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rv_hot_sale);
        // rv_hot_sale fills asynchronously, so the test waits up to 8 seconds for at least three
        // rows.
        assertTrue(Ui.waitFor(() -> list.getAdapter().getItemCount() >= 3, 8000));
        // Expected values come from the first product in the table, while the click below goes to
        // adapter position 1.
        JsonObject product = JsonParser.parseString(Ui.server().table("products")).getAsJsonArray().get(0).getAsJsonObject();
        // Scrolling to position 1 and settling makes the layout manager create that row's view,
        // which findViewByPosition needs.
        list.scrollToPosition(1);
        Ui.settle(200);
        View row = list.getLayoutManager().findViewByPosition(1);
        row.performClick();
        WebViewLeNongActivity page = open(WebViewLeNongActivity.class, 2000);
        // The table stores URLs with a {base} placeholder. Removing it leaves the tail that the
        // loaded URL must end with.
        String url = product.get("productUrl").getAsString().replace("{base}", "");
        assertTrue(web(page).getLastLoadedUrl(), web(page).getLastLoadedUrl().endsWith(url));
        assertEquals(product.get("title").getAsString(), ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertNotNull(web(page).getJavascriptInterface("JsObject"));
    }

    @Test
    public void myProductOrders() {
        MainActivity main = main(Ui.OPERATOR_MOBILE);
        mineTab(main);
        main.findViewById(R.id.ll_mineOrder).performClick();
        WebViewLeNongActivity page = open(WebViewLeNongActivity.class, 2000);
        assertEquals("http://orders.example/APPh5/pages/lenong/myorder/order-list.html", web(page).getLastLoadedUrl());
        assertEquals(main.getString(R.string.mine_order), ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // a link to another site opens outside, away from the page's bridge; one of the same site stays
        WebView view = (WebView) page.findViewById(R.id.web_view);
        // Calling shouldOverrideUrlLoading directly stands for a link tap. For a foreign host, the
        // loaded URL must stay unchanged and an ACTION_VIEW intent for the link must be started
        // instead.
        web(page).getWebViewClient().shouldOverrideUrlLoading(view, "http://other.example/pay.html");
        assertEquals("http://orders.example/APPh5/pages/lenong/myorder/order-list.html", web(page).getLastLoadedUrl());
        Intent outside = nextStarted(1000);
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("http://other.example/pay.html", outside.getDataString());
        // A link on the same host is loaded in place and becomes the last loaded URL.
        web(page).getWebViewClient().shouldOverrideUrlLoading(view, "http://orders.example/APPh5/order-detail.html");
        assertEquals("http://orders.example/APPh5/order-detail.html", web(page).getLastLoadedUrl());
    }

    @Test
    public void ordersNeedLogin() {
        MainActivity main = main(null);
        mineTab(main);
        main.findViewById(R.id.ll_mineOrder).performClick();
        Intent next = nextStarted(1000);
        // Logged out, the orders entry starts LoginActivity and shows the prompt_login toast
        // instead of opening the order page.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(main.getString(R.string.prompt_login), Ui.toast());
    }

    @Test
    public void headlineAndFlashSalePages() {
        MainActivity main = main(Ui.OPERATOR_MOBILE);
        // Waiting for the headline text anywhere in the main view tree shows that the marquee data
        // has arrived before its first child is clicked.
        assertTrue(Ui.waitFor(() -> Ui.texts(main).contains("家用净水器限时抢购"), 8000));
        ViewGroup marquee = (ViewGroup) main.findViewById(R.id.marquee_view);
        marquee.getChildAt(0).performClick();
        SignInWebActivity headline = open(SignInWebActivity.class, 2000);
        // The news page is expected under the server's base URL, with a fixed title.
        assertEquals(Ui.server().baseUrl() + "h5/news-1.html", web(headline).getLastLoadedUrl());
        assertEquals("商品详情", ((TextView) headline.findViewById(R.id.tv_title)).getText().toString());

        // The flash-sale entry opens the same activity class with another page under the base URL.
        main.findViewById(R.id.ll_flash_sale).performClick();
        SignInWebActivity sale = open(SignInWebActivity.class, 2000);
        assertEquals(Ui.server().baseUrl() + "h5/flash-sale.html", web(sale).getLastLoadedUrl());
    }

    @Test
    public void partnerMall() {
        MainActivity main = main(null);
        // Runs logged out, so the partner mall is expected to open without a login.
        main.findViewById(R.id.ll_buy_appliance).performClick();
        ShunGuangActivity page = open(ShunGuangActivity.class, 2000);
        assertEquals("http://mall.example/www/index.html?#/register/0/25859213", web(page).getLastLoadedUrl());
        assertEquals("买家电", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertNotNull(web(page).getJavascriptInterface("JsObject"));
    }

    @Test
    public void fertilizerPage() {
        MainActivity main = main(Ui.OPERATOR_MOBILE);
        main.findViewById(R.id.ll_buy_fertilizer).performClick();
        SignInWebActivity page = open(SignInWebActivity.class, 2000);
        // The fertilizer page loads the URL_NSYH_FORMAL constant unchanged.
        assertEquals(UrlConstant.URL_NSYH_FORMAL, web(page).getLastLoadedUrl());
        assertEquals("买化肥", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }

    // ---- Mine tab and settings ----

    @Test
    public void operatorDashboard() {
        MainActivity main = main(Ui.OPERATOR_MOBILE);
        mineTab(main);
        JsonObject me = member(Ui.OPERATOR_MOBILE);
        // Derives the expected card count by counting every row of the cards table whose
        // operatorId is 2001; for example, three such rows give the text 3.
        int cards = 0;
        for (JsonElement c : JsonParser.parseString(Ui.server().table("cards")).getAsJsonArray()) {
            cards += c.getAsJsonObject().get("operatorId").getAsInt() == 2001 ? 1 : 0;
        }
        String cardText = String.valueOf(cards);
        TextView cardNumber = (TextView) main.findViewById(R.id.tv_card_number);
        assertTrue(Ui.waitFor(() -> cardText.equals(cardNumber.getText().toString()), 5000));
        // The wallet text is the balance cast to int plus the 元 suffix, so a stored 88.6 is
        // expected as 88元.
        String wallet = (int) me.get("walletBalance").getAsDouble() + "元";
        assertTrue(Ui.waitFor(() -> wallet.equals(((TextView) main.findViewById(R.id.tv_mineWallet)).getText().toString()), 5000));
        List<String> shown = Ui.texts(main);
        assertTrue(shown.toString(), shown.contains("张三水站"));
        assertTrue(shown.toString(), shown.contains("全国 第1名"));
        // The bank entry must show the bind label, and the level icon must be visible.
        assertEquals(main.getString(R.string.bind), ((TextView) main.findViewById(R.id.tv_bankBind)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_level).getVisibility());
    }

    @Test
    public void changeProfilePhoto() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = main(Ui.OPERATOR_MOBILE);
        mineTab(main);
        File photo = new File(app().getCacheDir(), "head.png");
        // Writes an 8x8 solid blue PNG to the cache dir to serve as the picked image.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Presets the picker result to this file's path, so the head click goes on to upload it.
        PictureConfig.setPickResult(Collections.singletonList(photo.getPath()));
        main.findViewById(R.id.iftv_head).performClick();
        // Success is taken from the upload toast, awaited for up to 8 seconds.
        assertTrue(Ui.waitFor(() -> "头像上传成功!".equals(Ui.toast()), 8000));
        // The server's stored userPhoto URL must equal MemberConstant.sHeadUrl and appear in the
        // member record kept in shared preferences.
        String url = member(Ui.OPERATOR_MOBILE).get("userPhoto").getAsString();
        assertEquals(url, MemberConstant.sHeadUrl);
        assertTrue(SPUtils.get(app(), MemberConstant.FILE_MEMBER,
                MemberConstant.KEY_MEMBER, "").toString().contains(url));
        // Downloading that URL and comparing it byte for byte with the written file shows that the
        // server holds exactly this image.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(Arrays.equals(Files.readAllBytes(photo.toPath()), in.readAllBytes()));
        }
    }

    @Test
    public void headNeedsPermissions() {
        MainActivity main = main(Ui.OPERATOR_MOBILE);
        mineTab(main);
        main.findViewById(R.id.civ_head).performClick();
        Ui.settle(200);
        // No permissions were granted in this test, so the click only yields the
        // camera-and-storage permission toast.
        assertEquals(main.getString(R.string.prompt_config_camera_storage_permission), Ui.toast());
    }

    private static SettingsActivity settings(MainActivity main) {
        // Goes through the Mine tab because the settings entry is there, then starts
        // SettingsActivity from the click's intent.
        mineTab(main);
        main.findViewById(R.id.iftv_settings).performClick();
        return open(SettingsActivity.class, 2000);
    }

    /** 孙七: an operator without a station of his own, who has a franchise contract. */
    private static final String FRANCHISE_MOBILE = "13500135000";

    @Test
    public void personalInformation() {
        MainActivity main = main(FRANCHISE_MOBILE);
        SettingsActivity settings = settings(main);
        settings.findViewById(R.id.rl_personalInfo).performClick();
        PersonalInfoActivity info = open(PersonalInfoActivity.class, 2000);
        JsonObject me = member(FRANCHISE_MOBILE);
        assertEquals(me.get("operatorName").getAsString(), text(info, R.id.tv_personalName));
        assertEquals(FRANCHISE_MOBILE, text(info, R.id.tv_personalMobile));
        assertEquals(me.get("identityCard").getAsString(), text(info, R.id.tv_identifyCard));
        // The address is expected as province, city, region and street joined with no separators.
        assertEquals(me.get("provinceName").getAsString() + me.get("cityName").getAsString()
                + me.get("regionName").getAsString() + me.get("address").getAsString(), text(info, R.id.tv_personaAddress));
        // For this member, the contract row is shown.
        assertTrue(info.findViewById(R.id.ll_contract).isShown());
    }

    private static String text(Activity a, int id) {
        // Fails with ClassCastException if the view is not a TextView, and with
        // NullPointerException if the id is absent.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void contractPdf() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = main(FRANCHISE_MOBILE);
        SettingsActivity settings = settings(main);
        settings.findViewById(R.id.rl_personalInfo).performClick();
        PersonalInfoActivity info = open(PersonalInfoActivity.class, 2000);
        JsonObject me = member(FRANCHISE_MOBILE);
        // The contract is stored on external storage as the operatorId followed by
        // -stationContract.pdf. Deleting it first means the file read afterwards can only come
        // from this click.
        File pdf = new File(SDCardUtils.getSDCardPath(), me.get("operatorId").getAsInt() + "-stationContract.pdf");
        pdf.delete();
        // FileProvider keeps the storage roots of the first test that used it; this test's differ
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        info.findViewById(R.id.ll_contract).performClick();
        // The view intent follows the download, so up to 8 seconds are allowed.
        Intent view = nextStarted(8000);
        assertNotNull(view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // ISO-8859-1 maps each byte to one char. The binary PDF can then be searched as text for
        // the %PDF header and the contract number taken from the signed field.
        String content = new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1");
        assertTrue(content.startsWith("%PDF"));
        assertTrue(content.contains("Contract No. " + me.get("signed").getAsString()));

        // downloaded again on a device with no PDF viewer: the screen says so
        pdf.delete();
        // With checkActivities on, Robolectric rejects intents that no known activity resolves, as
        // a device without a PDF viewer would.
        shadowOf(app()).checkActivities(true);
        Thread.sleep(1100);
        info.findViewById(R.id.ll_contract).performClick();
        assertTrue(Ui.waitFor(() -> "No Application Available to View PDF".equals(Ui.toast()), 8000));
    }

    @Test
    public void sendFeedback() {
        MainActivity main = main(Ui.OPERATOR_MOBILE);
        SettingsActivity settings = settings(main);
        settings.findViewById(R.id.rl_evaluate).performClick();
        EvaluateActivity evaluate = open(EvaluateActivity.class, 2000);
        // System.nanoTime makes the comment unique, so finding it in the comments table proves
        // this very submission was stored.
        String comment = "好用，希望增加夜间模式 " + System.nanoTime();
        ((EditText) evaluate.findViewById(R.id.et_comment)).setText(comment);
        evaluate.findViewById(R.id.tv_comment).performClick();
        // The screen finishing is the success signal; the toast and the stored row are checked
        // only after it.
        assertTrue(Ui.waitFor(evaluate::isFinishing, 5000));
        assertEquals("感谢您的评价", Ui.toast());
        assertTrue(Ui.server().table("comments").contains(comment));
    }

    @Test
    public void emptyFeedbackIsRefused() {
        MainActivity main = main(Ui.OPERATOR_MOBILE);
        SettingsActivity settings = settings(main);
        settings.findViewById(R.id.rl_evaluate).performClick();
        EvaluateActivity evaluate = open(EvaluateActivity.class, 2000);
        // The table is read before the click so it can be compared afterwards; an unchanged table
        // shows that the empty comment was not sent.
        String before = Ui.server().table("comments");
        evaluate.findViewById(R.id.tv_comment).performClick();
        Ui.settle(200);
        assertEquals(evaluate.getString(R.string.hint_input_evaluate), Ui.toast());
        assertFalse(evaluate.isFinishing());
        assertEquals(before, Ui.server().table("comments"));
    }

    @Test
    public void aboutUsAndCall() {
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        MainActivity main = main(null);
        mineTab(main);
        main.findViewById(R.id.ll_aboutUs).performClick();
        AboutUsActivity about = open(AboutUsActivity.class, 2000);
        // The version label must end with v followed by the build's VERSION_NAME.
        assertTrue(text(about, R.id.tv_version), text(about, R.id.tv_version).endsWith("v" + BuildConfig.VERSION_NAME));
        about.findViewById(R.id.tv_call).performClick();
        Intent call = nextStarted(1000);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // CALL_PHONE is granted, so the click starts ACTION_CALL with a tel: URI built from
        // exactly the number shown in tv_call.
        assertEquals("tel:" + text(about, R.id.tv_call), call.getDataString());
    }

    // ---- sharing ----

    @Test
    public void inviteFriends() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = main(Ui.OPERATOR_MOBILE);
        mineTab(main);
        main.findViewById(R.id.ll_recommendFriends).performClick();
        ShareFriendsActivity share = open(ShareFriendsActivity.class, 2000);
        // Takes the bitmap shown in iv_share and copies its ARGB pixels. ZXing's QRCodeReader then
        // decodes them through a hybrid binarizer.
        Bitmap qr = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.iv_share)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The invite link must end with the memberId and appCode query.
        assertTrue(decoded, decoded.endsWith("?memberId=1001&appCode=1"));

        // Neither WeChat nor QQ is installed in the test environment, so each share button only
        // shows its install prompt toast.
        share.findViewById(R.id.ll_wxShare).performClick();
        Ui.settle(200);
        assertEquals("您尚未安装微信，请前往应用市场下载", Ui.toast());
        share.findViewById(R.id.ll_qqShare).performClick();
        Ui.settle(200);
        assertEquals("您尚未安装QQ，请前往应用市场下载", Ui.toast());
    }

    @Test
    public void shareNeedsStoragePermission() {
        MainActivity main = main(Ui.OPERATOR_MOBILE);
        mineTab(main);
        main.findViewById(R.id.ll_recommendFriends).performClick();
        ShareFriendsActivity share = open(ShareFriendsActivity.class, 2000);
        // Storage permissions are not granted here, so the moments share only shows the storage
        // permission toast.
        share.findViewById(R.id.ll_friendsShare).performClick();
        Ui.settle(200);
        assertEquals(share.getString(R.string.prompt_config_storage_permission), Ui.toast());
    }

    @Test
    public void shareArticle() {
        // Starts SchoolDetailActivity directly with the first article's id in the ArticleId extra.
        // The 1.5 second settle lets the article load before the share icon is clicked.
        JsonObject article = JsonParser.parseString(Ui.server().table("articles")).getAsJsonArray().get(0).getAsJsonObject();
        int id = article.get("id").getAsInt();
        Intent intent = new Intent(app(), SchoolDetailActivity.class);
        intent.putExtra("ArticleId", id);
        SchoolDetailActivity detail = Ui.start(SchoolDetailActivity.class, intent);
        Ui.settle(1500);
        detail.findViewById(R.id.iv_func).performClick();
        // DialogShare is an activity, so it is opened like one; its extras carry the article title
        // and a URL ending with articleId.
        DialogShare share = open(DialogShare.class, 2000);
        Intent started = share.getIntent();
        assertEquals(article.get("title").getAsString(), started.getStringExtra("KEY_SHARE_TITLE"));
        assertTrue(started.getStringExtra("KEY_SHARE_URL").endsWith("articleId=" + id));
        share.findViewById(R.id.ll_sharePyq).performClick();
        assertEquals("您尚未安装微信，请前往应用市场下载", Ui.toast());
        Ui.settle(100);
        // The cancel text shows its toast and finishes the share screen.
        share.findViewById(R.id.tv_shareCancel).performClick();
        Ui.settle(100);
        assertEquals("取消", Ui.toast());
        assertTrue(share.isFinishing());
    }

    @Test
    public void recommendRewardOpensWallet() {
        MainActivity main = main(Ui.OPERATOR_MOBILE);
        // The dialog's count must equal the member's sharePoints field.
        int points = member(Ui.OPERATOR_MOBILE).get("sharePoints").getAsInt();
        DialogRecommend[] dialog = new DialogRecommend[1];
        // MainActivity adds the dialog fragment with the tag DIALOG by itself. The wait also
        // requires its view to exist before its text is read.
        assertTrue(Ui.waitFor(() -> (dialog[0] = (DialogRecommend) main.getSupportFragmentManager()
                .findFragmentByTag("DIALOG")) != null && dialog[0].getView() != null, 5000));
        assertEquals(String.valueOf(points), ((TextView) dialog[0].getView().findViewById(R.id.tv_recommendAccount)).getText().toString());
        dialog[0].getView().findViewById(R.id.btn_recommendDetail).performClick();
        WalletActivity wallet = open(WalletActivity.class, 2000);
        assertNotNull(wallet);
        Ui.settle(300);
        // After the detail link opens the wallet, the dialog must be gone, so the tag no longer
        // resolves.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("DIALOG"));
    }

    @Test
    public void pageSharesAndPaysThroughBridge() {
        // Logs in and starts WebViewCommonActivity directly with a url extra, without
        // MainActivity.
        Ui.loginOperator();
        Intent intent = new Intent(app(), WebViewCommonActivity.class);
        intent.putExtra("url", Ui.server().baseUrl() + "h5/mall.html");
        WebViewCommonActivity page = Ui.start(WebViewCommonActivity.class, intent);
        // This is the js package's JsObject, a different class from the bean JsObject the mall
        // page registers.
        com.eldetix.waterstationseller.js.JsObject bridge =
                (com.eldetix.waterstationseller.js.JsObject) web(page).getJavascriptInterface("JsObject");
        assertEquals("370202", bridge.getRegionCode());
        // Judged by the toasts, share type 9 takes the WeChat path and type 6 the QQ path.
        bridge.doShare(9, "http://m.share.example/a.html", "标题", "描述", "");
        assertEquals("您尚未安装微信，请前往应用市场下载", Ui.toast());
        bridge.doShare(6, "http://m.share.example/a.html", "标题", "描述", "");
        assertEquals("您尚未安装QQ，请前往应用市场下载", Ui.toast());
        bridge.weixinPay("appId=wx1&partnerId=p&prepayId=x&nonceStr=n&timeStamp=1&sign=s");
        Ui.settle(200);
        assertTrue(Ui.texts(ShadowAlertDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("您尚未安装微信"));
    }

    // ---- rankings ----

    @Test
    public void leaderboards() {
        MainActivity main = main(Ui.OPERATOR_MOBILE);
        mineTab(main);
        // The rank text on Mine is awaited before the ranking screen is opened.
        assertTrue(Ui.waitFor(() -> Ui.texts(main).contains("全国 第1名"), 5000));
        main.findViewById(R.id.ll_rank).performClick();
        RankingActivity ranking = open(RankingActivity.class, 2000);
        assertEquals("张三水站", text(ranking, R.id.tv_name));
        // The country rank is filled asynchronously and must become 1.
        assertTrue(Ui.waitFor(() -> "1".equals(text(ranking, R.id.tv_rankCountry)), 5000));
        // Each board is a RankingFragment found by its container id; the composite board is the
        // one shown first.
        RankingFragment composite = (RankingFragment) ranking.getSupportFragmentManager().findFragmentById(R.id.frm_rankComposite);
        RecyclerView rows = (RecyclerView) composite.getView().findViewById(R.id.rv_rank);
        assertTrue(Ui.waitFor(() -> Ui.texts(rows).contains("张三水站"), 5000));
        // Switching to the recharge board makes its fragment visible and hides the composite one.
        ranking.findViewById(R.id.tv_rankRecharge).performClick();
        Ui.settle(300);
        RankingFragment recharge = (RankingFragment) ranking.getSupportFragmentManager().findFragmentById(R.id.frm_rankRecharge);
        assertTrue(recharge.isVisible());
        assertFalse(composite.isVisible());
        RecyclerView rechargeRows = (RecyclerView) recharge.getView().findViewById(R.id.rv_rank);
        assertTrue(Ui.waitFor(() -> Ui.texts(rechargeRows).contains("张三水站"), 5000));

        // the city board: only the operators of my city (济南's 周八 is not on it)
        assertTrue(Ui.waitFor(() -> Ui.texts(rechargeRows).contains("周八水站"), 5000));
        // The area chooser is a PopupWindow. Its list is measured and laid out by hand, 320 px
        // wide and up to 800 high, so its children exist and have positions to tap.
        ranking.findViewById(R.id.ll_rankArea).performClick();
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        RecyclerView areas = (RecyclerView) popup.getContentView().findViewById(R.id.rv_simpleItem);
        areas.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        areas.layout(0, 0, 320, areas.getMeasuredHeight());
        // Child 2 is the city tapped here. Afterwards the area label must name that city's
        // ranking, and the popup must be closed.
        View city = areas.getChildAt(2);
        tap(areas, city.getLeft() + city.getWidth() / 2f, city.getTop() + city.getHeight() / 2f);
        assertEquals("青岛市排名", text(ranking, R.id.tv_area));
        assertFalse(popup.isShowing());
        // The board must reload to drop the other city's station while keeping the operator's own.
        assertTrue(Ui.waitFor(() -> !Ui.texts(rechargeRows).contains("周八水站") && Ui.texts(rechargeRows).contains("张三水站"), 5000));
    }

    private static void tap(View view, float x, float y) {
        // Dispatches a down event and an up event 50 ms apart at one point. The tap thus reaches
        // whichever child lies under x and y through the normal touch path, not through
        // performClick.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    // ---- sample user list ----

    @Test
    public void userList() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Started directly, with storage permissions granted first.
        UserActivity users = Ui.start(UserActivity.class, new Intent(app(), UserActivity.class));
        RecyclerView list = (RecyclerView) users.findViewById(R.id.rv_user);
        JsonArray all = JsonParser.parseString(Ui.server().table("users")).getAsJsonArray();
        // Waits for at least ten rows, then checks that the second user's login from the users
        // table is among the list's texts.
        assertTrue(Ui.waitFor(() -> list.getAdapter().getItemCount() >= 10, 5000));
        assertTrue(Ui.texts(list).contains(all.get(1).getAsJsonObject().get("login").getAsString()));
    }
}
