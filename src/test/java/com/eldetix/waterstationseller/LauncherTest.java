/*
 * Starts LauncherActivity under Robolectric and checks both ways off the splash screen. In the
 * first, the countdown runs on its own and is recorded through the skip button's text changes. In
 * the second, the button is pressed. Either way the result must be a MainActivity with a visible
 * HomeFragment, which assertHome checks.
 */
package com.eldetix.waterstationseller;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.eldetix.waterstationseller.mvp.ui.activity.LauncherActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationseller.mvp.ui.fragment.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash countdown, or its skip button, leads to MainActivity with the Home tab. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Before
    public void setUp() {
        Ui.fresh();
    }

    @Test
    public void countdownReachesHome() {
        LauncherActivity launcher = Ui.start(LauncherActivity.class, new Intent(Intent.ACTION_MAIN));
        Button skip = (Button) launcher.findViewById(R.id.btn_leapfrog);
        List<String> shown = new ArrayList<>();
        // The button's first text is read before the watcher is attached, and the watcher adds
        // each later text. A 3, 2, 1 countdown therefore leaves three entries.
        shown.add(skip.getText().toString());
        skip.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                shown.add(s.toString());
            }
        });
        // The wait's result is not asserted, and the size check below fails instead if nothing was
        // started.
        Ui.waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null, 8000);
        assertEquals(3, shown.size());
        // The digits are checked with contains, so any label around them is allowed.
        assertTrue(shown.get(0).contains("3") && shown.get(1).contains("2") && shown.get(2).contains("1"));
        assertHome(Ui.follow(launcher, 1000));
        // The launcher must have finished itself once it started MainActivity.
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void skipReachesHomeAtOnce() {
        LauncherActivity launcher = Ui.start(LauncherActivity.class, new Intent(Intent.ACTION_MAIN));
        launcher.findViewById(R.id.btn_leapfrog).performClick();
        // Robolectric only records the started intent, so MainActivity is built from that intent
        // by hand.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertHome(Ui.start(MainActivity.class, next));
    }

    private static void assertHome(Activity activity) {
        assertNotNull(activity);
        assertTrue(activity instanceof MainActivity);
        MainActivity main = (MainActivity) activity;
        HomeFragment home = null;
        // Keeps the last HomeFragment it finds. isVisible is true only when the fragment is added,
        // not hidden, and has an attached view.
        for (android.support.v4.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                home = (HomeFragment) fragment;
            }
        }
        assertNotNull(home);
        assertTrue(home.isVisible());
    }
}
