package com.eldetix.waterstationseller;

import android.app.Activity;
import android.content.Intent;

import com.eldetix.waterstationseller.mvp.ui.activity.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the stand-in server, launches the launcher activity as the host would, lets its
 * countdown run and follows each activity it starts, printing each screen's name and visible texts
 * and writing target/screens/NN-Name.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        System.out.println("API server: " + Ui.server().baseUrl());
        Activity activity = Ui.start(LauncherActivity.class, new Intent(Intent.ACTION_MAIN));
        int n = 1;
        while (activity != null && n < 10) {
            Ui.settle(2000);
            String name = activity.getClass().getSimpleName();
            System.out.println("== " + name + " ==");
            for (String text : Ui.texts(activity)) {
                System.out.println("  " + text);
            }
            System.out.println("  -> " + Ui.screenshot(activity, String.format("%02d-%s", n++, name)));
            activity = Ui.follow(activity, 5000);
        }
    }
}
