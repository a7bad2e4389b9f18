package com.eldetix.waterstationseller;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.mvp.ui.activity.LoginActivity;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.WaterServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: the in-process stand-in server, waiting for the app's background work, following
 * started activities, reading and saving what a screen shows.
 */
public final class Ui {
    private Ui() {
    }

    /** Starts the stand-in API server once per JVM; the app reaches it through water.api. */
    public static WaterServer server() {
        return WaterServer.startShared();
    }

    /** The seeded operator (stubs/server/resources/water-data.json). */
    public static final String OPERATOR_MOBILE = "13800138000";
    public static final String PASSWORD = "123456";

    private static java.nio.file.Path sSdcard;

    /** Forgets the login and the sticky events a previous test left in the app's static state. */
    public static void fresh() {
        server();
        // One SD card for the JVM, as on a device: the app keeps the path it first saw
        // (CommonConstant.PATH_SAVE), and FileProvider must find its files under today's one.
        try {
            if (sSdcard == null) {
                sSdcard = java.nio.file.Files.createTempDirectory("sdcard");
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(sSdcard);
        MemberConstant.resetMember();
        // Activities of earlier tests are never destroyed: a new bus keeps them from answering
        // this test's events, and a logout dialog one of them left open would block this one's.
        org.robolectric.util.ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        org.robolectric.util.ReflectionHelpers.setStaticField(
                com.eldetix.waterstationseller.app.utils.CommonUtils.class, "loginOutDialog", null);
        // A ButterKnife click left undebounced by a previous test would swallow this test's clicks.
        org.robolectric.util.ReflectionHelpers.setStaticField(
                butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        // FileProvider caches the storage folders of the first test that used it.
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(
                android.support.v4.content.FileProvider.class, "sCache")).clear();
    }

    /** Logs in through the app's own login screen against the stand-in server. */
    public static LoginActivity login(String mobile, String password) {
        fresh();
        // As after the app's first start: MainActivity clears the preferences only on a first start.
        com.eldetix.waterstationseller.app.utils.SPUtils.put(org.robolectric.RuntimeEnvironment.getApplication(),
                "SP_VERSION", "KEY_OLD_VERSION", true);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LoginActivity.class);
        intent.putExtra("KEY_TYPE_JUMP", 0);
        LoginActivity login = start(LoginActivity.class, intent);
        ((EditText) login.findViewById(R.id.et_phone)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        if (!waitFor(() -> MemberConstant.sIsLogin, 10000)) {
            throw new AssertionError("login failed: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        settle(200);
        return login;
    }

    public static LoginActivity loginOperator() {
        return login(OPERATOR_MOBILE, PASSWORD);
    }

    /** The text of the latest toast (UiUtils.SnackbarText and T show toasts). */
    public static String toast() {
        CharSequence text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    /** Runs the main looper until the condition holds (the app's network work runs on real threads). */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Runs the main looper for a while. */
    public static void settle(long millis) {
        waitFor(() -> false, millis);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle(300);
        return controller.get();
    }

    /** Waits for the activity to start another one and starts that one as the host would. */
    public static Activity follow(Activity from, long millis) {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            Intent intent;
            while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null) {
                    next[0] = intent;
                    return true;
                }
                System.out.println("  (not followed: " + intent + ")");
            }
            return false;
        }, millis);
        if (next[0] == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
            return start(type, next[0]);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the shown TextViews (buttons and edit fields included), in view order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Draws the activity's window into target/screens/NAME.png (needs @GraphicsMode(NATIVE)). */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
