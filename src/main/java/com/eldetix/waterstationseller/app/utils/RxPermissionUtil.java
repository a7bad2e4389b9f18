/*
 * Checks Android runtime permissions and, when needed, requests them through an RxPermissions
 * instance that the caller supplies, then reports the outcome through two single-method callback
 * interfaces. Each public method follows the same path. It asks isGranted for every permission it
 * needs, and if all are held it calls the success callback right away. Otherwise it calls request
 * and subscribes, so the result arrives later as one combined boolean that picks success or
 * failure.
 */
package com.eldetix.waterstationseller.app.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.RxPermissions;

public class RxPermissionUtil {
    public static final String TAG = "Permission";

    //权限申请成功接口
    public interface RequestPermissionSuccess {
        /**
         * Runs either at once when the permissions are already held, or later from inside the
         * request subscription.
         */
        void onRequestPermissionSuccess();
    }

    //权限申请失败接口
    public interface RequestPermissionFailure {
        /**
         * Runs only from the request subscription, when the combined result is false.
         */
        void onRequestPermissionFailure();
    }

    /**
     * 申请相机权限
     */
    public static void launchCamera(final RequestPermissionSuccess requestSuccess, final RequestPermissionFailure requestFailure, RxPermissions rxPermissions) {
        // The request is skipped only when both permissions are already held; if either one is
        // missing, both are requested together.
        boolean isGranted = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && rxPermissions.isGranted(Manifest.permission.CAMERA);
        if (isGranted) {//表示已经授权
            requestSuccess.onRequestPermissionSuccess();
        } else {
            //申请拍照权限
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                  Manifest.permission.CAMERA).subscribe(granted -> {
                // request emits one boolean that is true only when every listed permission is
                // granted; for example, camera allowed but storage denied gives false and calls
                // the failure callback.
                if (granted) {
                    requestSuccess.onRequestPermissionSuccess();
                } else {
                    requestFailure.onRequestPermissionFailure();
                }
            });
        }
    }
    /**
     * 申请读写权限
     */
    public static void externalStorage(final RequestPermissionSuccess requestSuccess, final RequestPermissionFailure requestFailure, RxPermissions rxPermissions) {
        // Only storage write permission is checked here; the flow is otherwise the same as in
        // launchCamera.
        boolean isGranted = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (isGranted) {//表示已经授权
            requestSuccess.onRequestPermissionSuccess();
        } else {
           // The permission prompt can appear only on this branch; the already-granted path goes
           // straight to the success callback.
           rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                if (granted) {
                    requestSuccess.onRequestPermissionSuccess();
                } else {
                    requestFailure.onRequestPermissionFailure();
                }
            });
        }
    }

    /**
     * 申请发送短信权限
     */
    public static void sendSms(final RequestPermissionSuccess requestSuccess, final RequestPermissionFailure requestFailure,RxPermissions rxPermissions) {
        // Same check-then-request flow, here for sending SMS.
        boolean isGranted = rxPermissions.isGranted(Manifest.permission.SEND_SMS);
        if (isGranted) {//表示已经授权
            requestSuccess.onRequestPermissionSuccess();
        } else {
            rxPermissions.request(Manifest.permission.SEND_SMS).subscribe(granted -> {
                if (granted) {
                    requestSuccess.onRequestPermissionSuccess();
                } else {
                    requestFailure.onRequestPermissionFailure();
                }
            });
        }
    }

    /**
     * 申请打电话的权限
     */
    public static void callPhone(final RequestPermissionSuccess requestSuccess, final RequestPermissionFailure requestFailure,RxPermissions rxPermissions) {
        // Same flow, here for placing phone calls.
        boolean isGranted = rxPermissions.isGranted(Manifest.permission.CALL_PHONE);
        if (isGranted) {//表示已经授权
            requestSuccess.onRequestPermissionSuccess();
        } else {
            rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(granted -> {
                if (granted) {
                    requestSuccess.onRequestPermissionSuccess();
                } else {
                    requestFailure.onRequestPermissionFailure();
                }
            });
        }
    }

    /**
     * 申请读取手机状态的权限
     */
    public static void readPhonestate(final RequestPermissionSuccess requestSuccess, final RequestPermissionFailure requestFailure,RxPermissions rxPermissions) {
        // Same flow, here for reading phone state.
        boolean isGranted = rxPermissions.isGranted(Manifest.permission.READ_PHONE_STATE);
        if (isGranted) {//表示已经授权
            requestSuccess.onRequestPermissionSuccess();
        } else {
            rxPermissions.request(Manifest.permission.READ_PHONE_STATE).subscribe(granted -> {
                if (granted) {
                    requestSuccess.onRequestPermissionSuccess();
                } else {
                    requestFailure.onRequestPermissionFailure();
                }
            });
        }
    }

    /**
     * 申请定位权限
     */
    public static void requestLocation(final RequestPermissionSuccess requestSuccess, final RequestPermissionFailure requestFailure, RxPermissions rxPermissions) {
        // Coarse and fine location must both be held; if either is missing, both are requested and
        // the result is combined as in launchCamera.
        boolean isGranted = rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)&&rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
        if (isGranted) {//表示已经授权
            requestSuccess.onRequestPermissionSuccess();
        } else {
            rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                                  Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
                // False here means at least one of the two location permissions was denied.
                if (granted) {
                    requestSuccess.onRequestPermissionSuccess();
                } else {
                    requestFailure.onRequestPermissionFailure();
                }
            });
        }
    }
}
