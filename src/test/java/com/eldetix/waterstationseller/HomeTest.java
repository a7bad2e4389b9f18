/*
 * Drives MainActivity under Robolectric and checks the Home tab against the tables read through
 * Ui.server(). The hot-sale list and the home-page texts must appear from the server. When the
 * network is off or the server is down, the ev_hot error view must show, and clicking it must
 * reload. The update dialog must lead to DownloadService writing an APK and asking to install it.
 * Each test starts from Ui.fresh() in setUp and builds its own MainActivity.
 */
package com.eldetix.waterstationseller;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eldetix.waterstationseller.dialog.DialogUpdateApp;
import com.eldetix.waterstationseller.global.CommonConstant;
import com.eldetix.waterstationseller.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationseller.mvp.ui.fragment.HomeFragment;
import com.eldetix.waterstationseller.service.DownloadService;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.util.zip.ZipFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Home tab from the server, with its offline retry; the update offer and download. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Before
    public void setUp() {
        Ui.fresh();
    }

    /**
     * Returns the first HomeFragment among the support manager's fragments. It throws an
     * AssertionError instead of returning null, so a missing tab fails at once and not later as a
     * NullPointerException.
     */
    private static HomeFragment home(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return (HomeFragment) fragment;
            }
        }
        throw new AssertionError("no HomeFragment");
    }

    /**
     * Reads the adapter's item count rather than the laid-out child count, so rows scrolled off
     * screen still count.
     */
    private static int productRows(MainActivity main) {
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rv_hot_sale);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void homeShowsServerDataAndRetriesAfterOffline() {
        // Before the activity starts, the shadow ConnectivityManager reports disconnected Wi-Fi,
        // so the first load has no network and ev_hot must turn VISIBLE within 5000 ms.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.DISCONNECTED));
        MainActivity main = Ui.start(MainActivity.class, new Intent());
        View error = main.findViewById(R.id.ev_hot);
        assertTrue(Ui.waitFor(() -> error.getVisibility() == View.VISIBLE, 5000));

        // The network is marked connected before the click, so the retry that the click starts has
        // a connection to use.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED));
        error.performClick();
        // The expected title is taken from row 0 of the server's products table, so the check
        // follows the stored data rather than a literal.
        JsonArray products = JsonParser.parseString(Ui.server().table("products")).getAsJsonArray();
        String firstTitle = products.get(0).getAsJsonObject().get("title").getAsString();
        // header + one page of 10 products + the load-more row
        assertTrue(Ui.waitFor(() -> productRows(main) >= 11, 8000));
        ((RecyclerView) main.findViewById(R.id.rv_hot_sale)).scrollToPosition(1);
        // The earlier scroll to position 1 skips the header row and brings the first product on
        // screen before its title is looked for.
        assertTrue(Ui.waitFor(() -> Ui.texts(main).contains(firstTitle), 3000));
        // the headline marquee and the flash sale come from the home-page answer
        assertTrue(Ui.waitFor(() -> Ui.texts(main).contains("家用净水器限时抢购"), 5000));
        assertTrue(Ui.texts(main).contains("水站加盟火热进行中，首月免押金"));
        // After the retry succeeds, the error view must be GONE, not just INVISIBLE.
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void serverDownShowsRetryThenLoads() {
        MainActivity main;
        View error;
        // The down flag is cleared in finally, so a failed wait cannot leave the server down for
        // the rest of the run. main and error are assigned inside try and used after it.
        Ui.server().setDown(true);
        try {
            main = Ui.start(MainActivity.class, new Intent());
            error = main.findViewById(R.id.ev_hot);
            assertTrue(Ui.waitFor(() -> error.getVisibility() == View.VISIBLE, 8000));
        } finally {
            Ui.server().setDown(false);
        }
        // The server is back up by now, so this click's reload must fill the list and the
        // flash-sale text.
        error.performClick();
        assertTrue(Ui.waitFor(() -> productRows(main) >= 11, 8000));
        assertTrue(Ui.waitFor(() -> Ui.texts(main).contains("家用净水器限时抢购"), 5000));
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void updateIsOfferedAndDownloaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted up front because the test later reads the downloaded APK
        // from CommonConstant.PATH_SAVE.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Ui.start(MainActivity.class, new Intent());
        HomeFragment home = home(main);
        // The one-element array lets the lambda store the dialog it finds, since a captured local
        // must be effectively final. The wait also needs getView() to be non-null, so tv_version
        // exists before it is read.
        DialogUpdateApp[] dialog = new DialogUpdateApp[1];
        assertTrue(Ui.waitFor(() -> (dialog[0] = (DialogUpdateApp) home.getChildFragmentManager()
                .findFragmentByTag("DialogUpdateApp")) != null && dialog[0].getView() != null, 8000));
        TextView version = (TextView) dialog[0].getView().findViewById(R.id.tv_version);
        JsonArray versions = JsonParser.parseString(Ui.server().table("versions")).getAsJsonArray();
        // The version text must end with "V" plus the version of the last row in the versions
        // table. For example, a last row with version "2.1" needs text ending in "V2.1".
        assertTrue(version.getText().toString().endsWith("V" + versions.get(versions.size() - 1).getAsJsonObject().get("version").getAsString()));

        dialog[0].getView().findViewById(R.id.btn_submitUpdate).performClick();
        Ui.settle(200);
        // Submitting must only start DownloadService. Robolectric records the intent, and the
        // component name is checked instead of anything being downloaded here.
        Intent start = shadowOf(app).getNextStartedService();
        assertNotNull(start);
        assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());

        File apk = new File(CommonConstant.PATH_SAVE, "xiaoshunguanjia.apk");
        // Any old APK at the target path is deleted first, so the zip check below can pass only on
        // a file this run wrote.
        apk.delete();
        // Robolectric does not run a started service by itself, so the service is built from the
        // recorded intent and driven through create and startCommand(0, 1) by hand.
        DownloadService service = Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1).get();
        Intent[] started = new Intent[1];
        // Each poll pops one started activity, so intents that are not ACTION_VIEW are used up
        // until the install intent arrives.
        assertTrue(Ui.waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(started[0].getAction()), 8000));
        Intent install = started[0];
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Opening the file as a zip and finding assets/version.txt shows that a real archive was
        // written, not an empty or error body. try-with-resources closes it.
        try (ZipFile zip = new ZipFile(apk)) {
            assertNotNull(zip.getEntry("assets/version.txt"));
        }
        // The service must stop itself once the download and the install request are done.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
