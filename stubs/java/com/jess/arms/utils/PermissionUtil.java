/* Stand-in for the MVPArms framework (com.jess.arms, not served by any registry): only the members
 * this app calls. */
package com.jess.arms.utils;

import android.Manifest;

import com.jess.arms.mvp.BaseView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Asks the platform for permissions through RxPermissions.
 */
public final class PermissionUtil {

    private PermissionUtil() {
    }

    public interface RequestPermission {
        void onRequestPermissionSuccess();
    }

    /**
     * Camera and storage: calls back at once when both are held; otherwise asks, and calls back
     * if granted or tells the view they were not.
     */
    public static void launchCamera(final RequestPermission requestPermission, RxPermissions rxPermissions,
                                    final BaseView view, final RxErrorHandler errorHandler) {
        boolean isGranted = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && rxPermissions.isGranted(Manifest.permission.CAMERA);
        if (isGranted) {
            requestPermission.onRequestPermissionSuccess();
            return;
        }
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        requestPermission.onRequestPermissionSuccess();
                    } else {
                        view.showMessage("未获得相机和存储权限");
                    }
                }, errorHandler::handleError);
    }
}
