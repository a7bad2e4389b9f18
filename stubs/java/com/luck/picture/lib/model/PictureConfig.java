/* Stand-in for PictureSelector's PictureConfig (not served by any registry; not the real library):
 * only the members this app calls. There is no gallery: the picker hands back the files it was
 * given beforehand with setPickResult(paths) (a test or a start-up hook sets them). openPhoto()
 * takes those files once, keeps at most the configured count (one in single mode) and passes them
 * to the caller's callback at once; with nothing given it acts as a picker the user closed (no
 * callback). */
package com.luck.picture.lib.model;

import android.content.Context;
import android.util.Log;

import com.yalantis.ucrop.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureConfig {

    public interface OnSelectResultCallback {
        void onSelectSuccess(List<LocalMedia> resultList);
    }

    private static final PictureConfig sInstance = new PictureConfig();
    private static FunctionConfig sConfig = new FunctionConfig();
    private static List<String> sPickResult;

    public static void init(FunctionConfig config) {
        sConfig = config == null ? new FunctionConfig() : config;
    }

    public static PictureConfig getPictureConfig() {
        return sInstance;
    }

    /** Stand-in hook: the files the next openPhoto() hands back (null clears). */
    public static synchronized void setPickResult(List<String> paths) {
        sPickResult = paths == null ? null : new ArrayList<>(paths);
    }

    public void openPhoto(Context context, OnSelectResultCallback resultCall) {
        List<String> paths;
        synchronized (PictureConfig.class) {
            paths = sPickResult;
            sPickResult = null;
        }
        if (paths == null || paths.isEmpty()) {
            Log.d("PictureConfig", "stand-in picker: no files given, nothing picked");
            return;
        }
        int max = sConfig.getSelectMode() == FunctionConfig.MODE_SINGLE ? 1 : sConfig.getMaxSelectNum();
        List<LocalMedia> result = new ArrayList<>();
        for (String path : paths) {
            if (max > 0 && result.size() >= max) {
                break;
            }
            result.add(new LocalMedia(path));
        }
        if (resultCall != null) {
            resultCall.onSelectSuccess(result);
        }
    }
}
