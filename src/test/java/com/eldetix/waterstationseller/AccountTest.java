/*
 * Robolectric tests that drive the account screens through their views against the server reached
 * with Ui.server(). They check toasts, started activities, MemberConstant's statics, SPUtils
 * values and the server's members table. Ui.fresh() runs before each test. Accounts a test changes
 * come from newAccount or newMobile with random mobiles not yet on the server, so the fixed
 * Ui.OPERATOR_MOBILE account stays as it is. followTo finds the intent a screen started and starts
 * that activity.
 */
package com.eldetix.waterstationseller;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.widget.EditText;
import android.widget.TextView;

import com.eldetix.waterstationseller.app.utils.PasswordUtils;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.bean.LoginThirdBean;
import com.eldetix.waterstationseller.event.LoginStatusEvent;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.mvp.ui.activity.BindingMobileActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.ForgetPasswordActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.LauncherActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.LoginActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.RegisterActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.SettingsActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.ShareFriendsActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.UpdatePasswordActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import common.WEApplication;
import stubs.server.WaterServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Splash picture, login (password, WeChat), binding, register, reset, change password, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Shared by all tests; used only to make mobiles and WeChat open ids unlikely to clash.
     */
    private static final Random RANDOM = new Random();

    @Before
    public void setUp() {
        Ui.fresh();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static String str(int id) {
        return app().getString(id);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Every tap is followed by Ui.settle(100), so tests do not call it themselves after a click.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Ui.settle(100);
    }

    private static boolean toastIs(String text) {
        return Ui.waitFor(() -> text.equals(Ui.toast()), 8000);
    }

    /**
     * Builds an 11-digit mobile from "15" and nine zero-padded digits, e.g. nextInt giving 42
     * yields 15000000042, and loops until no server member has it.
     */
    private static String newMobile() {
        String mobile;
        do {
            mobile = "15" + String.format("%09d", RANDOM.nextInt(1000000000));
        } while (member(mobile) != null);
        return mobile;
    }

    /** The server's member with this mobile, or null. */
    private static JsonObject member(String mobile) {
        // Parses the whole members table on every call and skips members without a mobile.
        for (JsonElement e : JsonParser.parseString(Ui.server().table("members")).getAsJsonArray()) {
            JsonObject m = e.getAsJsonObject();
            if (m.has("mobile") && mobile.equals(m.get("mobile").getAsString())) {
                return m;
            }
        }
        return null;
    }

    /**
     * kv holds names and values in turn; only the values are URL-encoded. For example, post("x",
     * "mobile", "1", "code", "1 2") asks x?mobile=1&code=1+2. An odd count throws at kv[k + 1].
     */
    private static JsonObject post(String path, String... kv) throws Exception {
        StringBuilder query = new StringBuilder();
        for (int k = 0; k < kv.length; k += 2) {
            query.append(k == 0 ? "" : "&").append(kv[k]).append('=').append(URLEncoder.encode(kv[k + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(Ui.server().baseUrl() + path + "?" + query).openConnection();
        c.setRequestMethod("POST");
        // getInputStream throws for an error status, so a refused call ends the test with an
        // IOException; the reply must be a JSON object.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Set-up of an account of this test's own (password 123456), made on the server as the register page would. */
    private static String newAccount(boolean operator) throws Exception {
        // Calls the endpoints the register page uses: the SMS code request, then
        // register-and-login with the code WaterServer.lastSmsCode reports.
        String mobile = newMobile();
        post("appLogin/sendSmsValidateCode", "mobile", mobile);
        JsonObject login = post("appLogin/registerAndDoLogin", "mobile", mobile,
                "code", WaterServer.lastSmsCode(mobile), "password", Ui.PASSWORD);
        // An operator account also sends the join request with the login's token and then gets
        // Ui.server().audit. changePassword needs such an account, while forcedLogoutDialog uses a
        // plain member.
        if (operator) {
            post("app/waterDispenserOperator/requestJoin", "token", login.get("token").getAsString(),
                    "operatorName", "测试", "identityCard", "370202199001011234");
            Ui.server().audit(mobile, 1, "");
        }
        return mobile;
    }

    /** LoginActivity as MineFragment's "login / register" opens it. */
    private static LoginActivity openLogin() {
        return Ui.start(LoginActivity.class, new Intent(app(), LoginActivity.class));
    }

    /** MainActivity → Mine tab → settings icon → SettingsActivity. */
    private static SettingsActivity openSettings() {
        MainActivity main = Ui.start(MainActivity.class, new Intent(app(), MainActivity.class));
        click(main, R.id.ll_mine);
        click(main, R.id.iftv_settings);
        return followTo(main, SettingsActivity.class);
    }

    /** Starts the activity of the given type that {@code from} started (others, e.g. a message list, are passed by). */
    private static <T extends Activity> T followTo(Activity from, Class<T> type) {
        // A one-element array lets the lambda hand the matching intent back.
        Intent[] found = new Intent[1];
        Ui.waitFor(() -> {
            Intent intent;
            // getNextStartedActivity consumes each intent it returns, so intents passed over here
            // are gone for later followTo or getNextStartedActivity calls.
            while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        }, 8000);
        // Fails with the activity's simple name when no matching intent turned up.
        assertNotNull("not started: " + type.getSimpleName(), found[0]);
        // Robolectric does not start activities on its own, so the found intent, with its extras,
        // is given to Ui.start.
        return Ui.start(type, found[0]);
    }

    /**
     * Checks the success toast and that the code button is disabled afterwards, then returns the
     * code WaterServer last recorded for this mobile.
     */
    private static String requestCode(Activity activity, String mobile) {
        type(activity, R.id.et_phone, mobile);
        click(activity, R.id.btn_get_code);
        assertTrue(toastIs(str(R.string.prompt_code_success)));
        assertFalse(activity.findViewById(R.id.btn_get_code).isEnabled());
        return WaterServer.lastSmsCode(mobile);
    }

    /**
     * With no cached token the splash picture leads to login. After login the share page follows,
     * and its back button starts MainActivity.
     */
    @Test
    public void splashPictureLogsInThenShares() {
        LauncherActivity launcher = Ui.start(LauncherActivity.class, new Intent(Intent.ACTION_MAIN));
        click(launcher, R.id.iv_launcher);
        LoginActivity login = followTo(launcher, LoginActivity.class);
        type(login, R.id.et_phone, Ui.OPERATOR_MOBILE);
        type(login, R.id.et_password, Ui.PASSWORD);
        click(login, R.id.btn_login);
        ShareFriendsActivity share = followTo(login, ShareFriendsActivity.class);
        assertTrue(Ui.texts(share).contains(str(R.string.recommend_friends)));
        // Opened from the splash, leaving the share page goes on to the home page.
        click(share, R.id.tv_back);
        // Back on the share page must start MainActivity, not only close the page.
        assertEquals(MainActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());

        // Logged in now (token cached): the picture opens the share page at once.
        LauncherActivity again = Ui.start(LauncherActivity.class, new Intent(Intent.ACTION_MAIN));
        click(again, R.id.iv_launcher);
        followTo(again, ShareFriendsActivity.class);
    }

    @Test
    public void loginWithPasswordSurvivesRestart() throws Exception {
        MainActivity main = Ui.start(MainActivity.class, new Intent(app(), MainActivity.class));
        click(main, R.id.ll_mine);
        click(main, R.id.tv_loginRegister);
        LoginActivity login = followTo(main, LoginActivity.class);
        type(login, R.id.et_phone, Ui.OPERATOR_MOBILE);
        type(login, R.id.et_password, Ui.PASSWORD);
        click(login, R.id.btn_login);
        assertTrue(toastIs(str(R.string.login_success)));
        assertTrue(login.isFinishing());
        // Back on the Mine tab: the operator's name instead of "login / register".
        Ui.settle(200);
        // The expected name here and operator id 2001 below are the data the server holds for
        // Ui.OPERATOR_MOBILE.
        assertEquals("张三水站", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        assertFalse(main.findViewById(R.id.tv_loginRegister).isShown());
        assertTrue(MemberConstant.sIsLogin);
        assertTrue(MemberConstant.sIsOperator);
        assertEquals("张三", MemberConstant.sMemberName);
        assertEquals(Ui.OPERATOR_MOBILE, SPUtils.get(app(), "PHONE_NUMBER", ""));
        // The password is checked in its stored form; see assertStoredPassword.
        assertStoredPassword(Ui.PASSWORD);
        // The sticky event stays on the bus, so screens created later still see the login.
        LoginStatusEvent event = EventBus.getDefault().getStickyEvent(LoginStatusEvent.class);
        assertNotNull(event);

        // A restart: the process's statics are gone, the new Application reads the cached login back.
        MemberConstant.resetMember();
        WEApplication restarted = new WEApplication();
        // attachBaseContext is protected, hence the reflection; without a base context the new
        // application could not read the preferences that restoreMember uses.
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, restarted, "attachBaseContext",
                ReflectionHelpers.ClassParameter.from(Context.class, app().getBaseContext()));
        // onCreate builds a fresh app component and runs restoreMember, which refills
        // MemberConstant from the cached member JSON.
        restarted.onCreate();
        assertTrue(MemberConstant.sIsLogin);
        assertEquals(Ui.OPERATOR_MOBILE, MemberConstant.sMobile);
        assertEquals(2001, MemberConstant.sOperatorId);
        // The login page fills in the last mobile.
        assertEquals(Ui.OPERATOR_MOBILE, ((EditText) openLogin().findViewById(R.id.et_phone)).getText().toString());
    }

    /**
     * Input is checked in this order: empty mobile, then a five-digit mobile, then an empty
     * password, each with its own toast and with no login.
     */
    @Test
    public void loginChecksInput() {
        LoginActivity login = openLogin();
        type(login, R.id.et_phone, "");
        click(login, R.id.btn_login);
        assertEquals(str(R.string.prompt_null_phone), Ui.toast());
        type(login, R.id.et_phone, "12345");
        click(login, R.id.btn_login);
        assertEquals(str(R.string.prompt_legal_phone), Ui.toast());
        type(login, R.id.et_phone, Ui.OPERATOR_MOBILE);
        type(login, R.id.et_password, "");
        click(login, R.id.btn_login);
        assertEquals(str(R.string.hint_input_password), Ui.toast());
        assertFalse(MemberConstant.sIsLogin);
    }

    /**
     * The server refuses the password: its message is shown, nobody is logged in and the page
     * stays open.
     */
    @Test
    public void loginRejectsWrongPassword() {
        LoginActivity login = openLogin();
        type(login, R.id.et_phone, Ui.OPERATOR_MOBILE);
        type(login, R.id.et_password, "654321");
        click(login, R.id.btn_login);
        assertTrue(toastIs("账号或密码错误"));
        assertFalse(MemberConstant.sIsLogin);
        assertFalse(login.isFinishing());
    }

    @Test
    public void wechatLoginAnswersNotInstalled() {
        LoginActivity login = openLogin();
        click(login, R.id.ll_wx_login);
        // The sign-in stand-in answers that WeChat is not installed; the page shows it and stays.
        assertTrue(toastIs("没有安装应用"));
        assertFalse(MemberConstant.sIsLogin);
        assertFalse(login.isFinishing());
    }

    /**
     * Builds the third-party profile the binding page expects; only openId differs between tests.
     */
    private static BindingMobileActivity openBinding(String openId) {
        LoginThirdBean third = new LoginThirdBean();
        third.setOpenid(openId);
        third.setName("微信用户");
        third.setIconurl("");
        // The extras LoginActivity.jumpBindingMobile puts.
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_CONTENT", third);
        bundle.putString("KEY_LOGIN_TYPE", "1");
        bundle.putInt("KEY_TYPE_JUMP", 0);
        Intent intent = new Intent(app(), BindingMobileActivity.class);
        intent.putExtras(bundle);
        return Ui.start(BindingMobileActivity.class, intent);
    }

    /**
     * A new mobile with a valid code creates the member, logs in and opens MainActivity, and the
     * server stores openId on that member.
     */
    @Test
    public void bindMobileToFirstWechatLogin() {
        String openId = "wx-openid-" + RANDOM.nextInt(1000000);
        String mobile = newMobile();
        BindingMobileActivity bind = openBinding(openId);
        String code = requestCode(bind, mobile);
        type(bind, R.id.et_verify_code, code);
        click(bind, R.id.btn_bind);
        followTo(bind, MainActivity.class);
        // showedToast searches every toast shown so far, so it still finds this one after later
        // toasts.
        assertTrue(ShadowToast.showedToast(str(R.string.login_success)));
        assertTrue(MemberConstant.sIsLogin);
        assertEquals(mobile, MemberConstant.sMobile);
        assertEquals(openId, member(mobile).get("openId").getAsString());
    }

    /**
     * The bind button checks the mobile first and then the code; the code button refuses a
     * five-digit mobile.
     */
    @Test
    public void bindChecksInput() {
        BindingMobileActivity bind = openBinding("wx-openid-" + RANDOM.nextInt(1000000));
        click(bind, R.id.btn_bind);
        assertEquals(str(R.string.hint_input_phone), Ui.toast());
        type(bind, R.id.et_phone, newMobile());
        click(bind, R.id.btn_bind);
        assertEquals(str(R.string.hint_input_code), Ui.toast());
        type(bind, R.id.et_phone, "12345");
        click(bind, R.id.btn_get_code);
        assertEquals(str(R.string.prompt_legal_phone), Ui.toast());
    }

    @Test
    public void bindRejectsWrongCode() {
        String mobile = newMobile();
        BindingMobileActivity bind = openBinding("wx-openid-" + RANDOM.nextInt(1000000));
        String code = requestCode(bind, mobile);
        // Picks a code that always differs from the real one: 000000, or 111111 when the real code
        // is 000000.
        type(bind, R.id.et_verify_code, code.equals("000000") ? "111111" : "000000");
        click(bind, R.id.btn_bind);
        assertTrue(toastIs("验证码错误"));
        assertFalse(MemberConstant.sIsLogin);
        // A refused bind must not create the member on the server.
        assertTrue(member(mobile) == null);
    }

    private static RegisterActivity openRegister() {
        LoginActivity login = openLogin();
        click(login, R.id.tv_register);
        return followTo(login, RegisterActivity.class);
    }

    @Test
    public void registerThenLoggedIn() {
        LoginActivity login = openLogin();
        click(login, R.id.tv_register);
        RegisterActivity register = followTo(login, RegisterActivity.class);
        String mobile = newMobile();
        String code = requestCode(register, mobile);
        type(register, R.id.et_verify_code, code);
        type(register, R.id.et_password, "abc123");
        click(register, R.id.btn_register);
        assertTrue(Ui.waitFor(register::isFinishing, 8000));
        assertTrue(ShadowToast.showedToast(str(R.string.prompt_register_success)));
        assertNotNull(member(mobile));
        // The login page logs in with the new account.
        shadowOf(login).receiveResult(new Intent(login, RegisterActivity.class), shadowOf(register).getResultCode(),
                shadowOf(register).getResultIntent());
        // The login with the returned account finishes later, hence the wait; a newly registered
        // account is not an operator.
        assertTrue(Ui.waitFor(() -> MemberConstant.sIsLogin, 8000));
        assertEquals(mobile, MemberConstant.sMobile);
        assertFalse(MemberConstant.sIsOperator);
        assertTrue(login.isFinishing());
    }

    /**
     * The register button checks the mobile, then the code, then the password length; a
     * three-character password is refused.
     */
    @Test
    public void registerChecksInput() {
        RegisterActivity register = openRegister();
        click(register, R.id.btn_register);
        assertEquals(str(R.string.prompt_null_phone), Ui.toast());
        type(register, R.id.et_phone, newMobile());
        click(register, R.id.btn_register);
        assertEquals(str(R.string.hint_input_code), Ui.toast());
        type(register, R.id.et_verify_code, "123456");
        type(register, R.id.et_password, "123");
        click(register, R.id.btn_register);
        assertEquals(str(R.string.prompt_password_length), Ui.toast());
    }

    @Test
    public void registerRejectsWrongCodeAndTakenMobile() {
        RegisterActivity register = openRegister();
        String mobile = newMobile();
        String code = requestCode(register, mobile);
        type(register, R.id.et_verify_code, code.equals("000000") ? "111111" : "000000");
        type(register, R.id.et_password, "abc123");
        click(register, R.id.btn_register);
        assertTrue(toastIs("验证码错误"));
        assertTrue(member(mobile) == null);

        // The fixed operator's mobile is already on the server, so this registration is refused
        // and the page stays open.
        RegisterActivity taken = openRegister();
        String takenCode = requestCode(taken, Ui.OPERATOR_MOBILE);
        type(taken, R.id.et_verify_code, takenCode);
        type(taken, R.id.et_password, "abc123");
        click(taken, R.id.btn_register);
        assertTrue(toastIs("该手机号已注册"));
        assertFalse(taken.isFinishing());
    }

    private static ForgetPasswordActivity openForget() {
        LoginActivity login = openLogin();
        click(login, R.id.tv_forget_password);
        return followTo(login, ForgetPasswordActivity.class);
    }

    /**
     * Resets a fresh account's password, then proves the reset by logging in with the new
     * password.
     */
    @Test
    public void resetForgottenPassword() throws Exception {
        String mobile = newAccount(false);
        ForgetPasswordActivity forget = openForget();
        String code = requestCode(forget, mobile);
        type(forget, R.id.et_verify_code, code);
        type(forget, R.id.et_password, "new456");
        click(forget, R.id.btn_submit);
        assertTrue(toastIs("密码重置成功"));
        assertTrue(forget.isFinishing());
        Ui.login(mobile, "new456");
        assertEquals(mobile, MemberConstant.sMobile);
    }

    @Test
    public void resetChecksInputAndCode() throws Exception {
        String mobile = newAccount(false);
        ForgetPasswordActivity forget = openForget();
        click(forget, R.id.btn_submit);
        assertEquals(str(R.string.prompt_null_phone), Ui.toast());
        String code = requestCode(forget, mobile);
        type(forget, R.id.et_verify_code, code.equals("000000") ? "111111" : "000000");
        type(forget, R.id.et_password, "new456");
        click(forget, R.id.btn_submit);
        assertTrue(toastIs("验证码错误"));
        assertFalse(forget.isFinishing());
        // Logging in with the old password shows that the refused reset left it unchanged.
        Ui.login(mobile, Ui.PASSWORD);
    }

    /**
     * Logs in first; with an operator account the settings row opens UpdatePasswordActivity.
     */
    private static UpdatePasswordActivity openUpdatePassword(String mobile) {
        Ui.login(mobile, Ui.PASSWORD);
        SettingsActivity settings = openSettings();
        click(settings, R.id.rl_change_pwd);
        return followTo(settings, UpdatePasswordActivity.class);
    }

    /** The password kept on the device is a salted PBKDF2 record of it, not the MD5 that login sends. */
    private static void assertStoredPassword(String password) throws Exception {
        // The record is "salt:hash", both Base64 without line breaks. The hash is rebuilt from the
        // given password with that salt and PasswordUtils' iteration count and key size, and it
        // must match.
        String[] record = SPUtils.get(app(), "SP_LOGIN", "KEY_LOGIN_PASSWORD", "").toString().split(":");
        assertEquals(2, record.length);
        byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(new PBEKeySpec(
                password.toCharArray(), Base64.decode(record[0], Base64.NO_WRAP), PasswordUtils.ITERATIONS,
                PasswordUtils.KEY_BITS)).getEncoded();
        assertEquals(Base64.encodeToString(hash, Base64.NO_WRAP), record[1]);
    }

    @Test
    public void changePassword() throws Exception {
        String mobile = newAccount(true);
        UpdatePasswordActivity update = openUpdatePassword(mobile);
        type(update, R.id.et_old_pwd, Ui.PASSWORD);
        type(update, R.id.et_new_pwd, "new789");
        click(update, R.id.tv_submit);
        // The submit waits on the server, so the test waits for the page to finish before checking
        // the new stored password.
        assertTrue(Ui.waitFor(update::isFinishing, 8000));
        assertStoredPassword("new789");
        Ui.login(mobile, "new789");
        assertEquals(mobile, MemberConstant.sMobile);
    }

    /**
     * The submit checks the old password, then the new one, then the server rejects the wrong old
     * password and the page stays.
     */
    @Test
    public void changePasswordChecksInput() throws Exception {
        UpdatePasswordActivity update = openUpdatePassword(newAccount(true));
        click(update, R.id.tv_submit);
        assertEquals(str(R.string.hint_input_old_pwd), Ui.toast());
        type(update, R.id.et_old_pwd, "wrong1");
        Ui.settle(1000); // the submit button takes one tap a second
        click(update, R.id.tv_submit);
        assertEquals(str(R.string.hint_input_new_password), Ui.toast());
        type(update, R.id.et_new_pwd, "new789");
        Ui.settle(1000); // the submit button takes one tap a second
        click(update, R.id.tv_submit);
        assertTrue(toastIs("原密码错误"));
        assertFalse(update.isFinishing());
    }

    /**
     * Logout starts LoginActivity with KEY_TYPE_JUMP 0, finishes settings, clears the cached
     * member and leaves a sticky logged-out event that the Mine tab follows.
     */
    @Test
    public void logoutInSettings() {
        Ui.loginOperator();
        MainActivity main = Ui.start(MainActivity.class, new Intent(app(), MainActivity.class));
        click(main, R.id.ll_mine);
        click(main, R.id.iftv_settings);
        SettingsActivity settings = followTo(main, SettingsActivity.class);
        click(settings, R.id.tv_logout);
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getExtras().getInt("KEY_TYPE_JUMP", -1));
        assertTrue(settings.isFinishing());
        assertFalse(MemberConstant.sIsLogin);
        assertEquals("", SPUtils.get(app(), MemberConstant.FILE_MEMBER, MemberConstant.KEY_MEMBER, ""));
        LoginStatusEvent event = EventBus.getDefault().getStickyEvent(LoginStatusEvent.class);
        assertFalse(event.isLogin());
        // The Mine tab offers "login / register" again.
        assertTrue(main.findViewById(R.id.tv_loginRegister).isShown());
    }

    @Test
    public void forcedLogoutDialog() throws Exception {
        // A member who has not joined gets the logout dialog for the operators' password page.
        Ui.login(newAccount(false), Ui.PASSWORD);
        // Precondition: the login cached a token, so clearing it below means something.
        assertFalse(((String) SPUtils.get(app(), "TOKEN_KEY", "")).isEmpty());
        SettingsActivity settings = openSettings();
        click(settings, R.id.rl_change_pwd);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_determine).performClick();
        assertFalse(dialog.isShowing());
        // Confirming the dialog clears both the cached token and the cached mobile.
        assertEquals("", SPUtils.get(app(), "TOKEN_KEY", ""));
        assertEquals("", SPUtils.get(app(), "PHONE_NUMBER", ""));
        followTo(settings, LoginActivity.class);
        // Without the token the splash picture leads to the login page again.
        LauncherActivity launcher = Ui.start(LauncherActivity.class, new Intent(Intent.ACTION_MAIN));
        click(launcher, R.id.iv_launcher);
        followTo(launcher, LoginActivity.class);
    }
}
