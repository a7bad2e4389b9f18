/* Stand-in for the multi-image-selector library's MultiImageSelectorActivity (not served by any
 * registry; not the real library). There is no gallery: it hands back the files given beforehand
 * with setPickResult(paths) (taken once, cut to the requested count, one in single mode) as
 * RESULT_OK with the "select_result" extra, or RESULT_CANCELED when none were given, and closes.
 * Under Robolectric a test can equally answer the started intent itself through
 * ShadowActivity.receiveResult(intent, RESULT_OK, data with "select_result"). */
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class MultiImageSelectorActivity extends Activity {

    public static final String EXTRA_RESULT = "select_result";
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    private static List<String> sPickResult;

    /** Stand-in hook: the files the next selector run hands back (null clears). */
    public static synchronized void setPickResult(List<String> paths) {
        sPickResult = paths == null ? null : new ArrayList<>(paths);
    }

    private static synchronized List<String> takePickResult() {
        List<String> paths = sPickResult;
        sPickResult = null;
        return paths;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> paths = takePickResult();
        if (paths == null || paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent intent = getIntent();
            int max = intent.getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI) == MODE_SINGLE
                    ? 1 : intent.getIntExtra(EXTRA_SELECT_COUNT, 9);
            ArrayList<String> result = new ArrayList<>();
            for (String path : paths) {
                if (max > 0 && result.size() >= max) {
                    break;
                }
                result.add(path);
            }
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, result));
        }
        finish();
    }
}
