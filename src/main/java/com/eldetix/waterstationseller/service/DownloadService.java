/*
 * Downloads an APK in the background, writes it to a fixed file under CommonConstant.PATH_SAVE,
 * and opens the system installer for it, showing progress and failure in one notification.
 * onCreate posts the notification, and onStartCommand reads the URL from the intent and starts the
 * request. The progress listener and saveApk update that notification through the shared builder
 * and manager fields. installApk or showDownloadFailed ends the service. These steps run on the
 * request's IO thread, not the main thread.
 */
package com.eldetix.waterstationseller.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.content.FileProvider;
import android.support.v7.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.global.CommonConstant;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.retrofit.DownloadFileRetrofit;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

/**
 * 功能描述：下载Apk的service
 */
public class DownloadService extends Service {
    /**
     * Both fields are set in createNotification, which runs from onCreate, so they exist before
     * any progress, failure or install step uses them.
     */
    private NotificationManager manager;
    private NotificationCompat.Builder builder;
    private long lastTime = 0;
    /**
     * Passed to FileProvider.getUriForFile on API 24 and above, so it has to name a FileProvider
     * declared for this app for the content URI to be built.
     */
    private static final String AUTHORITY = "com.eldetix.waterstationseller.fileProvider";
    /**
     * Download URL from the start intent, read by the request built in reallyDownload.
     */
    String downloadUr;

    public DownloadService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        createNotification();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command replaces the URL with the KEY_CONTENT extra and starts a new
        // download.
        downloadUr = intent.getExtras().getString("KEY_CONTENT");
        reallyDownload();
        // START_REDELIVER_INTENT asks the system to deliver this same intent again if the process
        // is killed before the service stops, so the download restarts with the same URL.
        return START_REDELIVER_INTENT;
    }

    /**
     * 创建通知
     */
    private void createNotification() {
        builder = new NotificationCompat.Builder(this);
        builder.setContentTitle("正在下载小顺管家...")
                .setContentText("0%")
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setSmallIcon(R.mipmap.ic_launcher);
        manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Id 0 is used for every later progress and failure update as well, so each update
        // replaces this notification instead of adding a new one.
        manager.notify(0, builder.build());
    }

    /**
     * 真正的下载操作
     */
    private void reallyDownload() {
        // The listener is attached to the download client, so it fires while the response body is
        // being read and reuses the shared builder for each update.
        DownloadFileRetrofit.getInstance().createDownRetrofit(UrlConstant.BASE_URL, (bytesRead, contentLength, done) -> {
            // The multiplication is done in long arithmetic before the division. For example,
            // 512000 of 2048000 bytes gives 100*512000/2048000 = 25.
            int percent = (int) (100 * bytesRead / contentLength);
            builder.setContentTitle("正在下载小顺管家...")
                    .setProgress(100, percent, false)
                    .setContentText(percent + "%");
            manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.notify(0, builder.build());
        }).create(RrsDispenserOperatorApi.class).downloadApk(downloadUr)
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSubscriber<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        saveApk(responseBody);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error is logged only when it has a message, but the failure
                        // notification and stopSelf run in every case.
                        if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                            Log.d("DownloadService", "onError - t:" + t);
                        }
                        showDownloadFailed();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 保存Apk 并进行安装
     */
    private void saveApk(ResponseBody body) {
        try {
            String rootDir = CommonConstant.PATH_SAVE;
            String apkName = "xiaoshunguanjia.apk";
            File rootFile = new File(rootDir);
            // The directory tree is created when it is missing, and a failed mkdirs throws
            // IllegalStateException.
            if (!rootFile.exists()) {
                if (!rootFile.mkdirs()) {
                    throw new IllegalStateException("Unable to create directory: " + rootFile.getAbsolutePath());
                }
            }

            File fileApk = new File(rootDir, apkName);
            // An existing file is kept here. Okio.sink opens it without append, so each download
            // overwrites the previous APK.
            if (!fileApk.exists()) {
                if (!fileApk.createNewFile()) {
                    throw new IllegalStateException("Unable to create directory: " + fileApk.getAbsolutePath());
                }
            }
            BufferedSink sink = Okio.buffer(Okio.sink(fileApk));
            try {
                // body.bytes() reads the whole response into memory before writing. Reading the
                // body is what drives the progress listener.
                sink.write(body.bytes());
                sink.flush();
            } finally {
                body.close();
                sink.close();
            }
            installApk();
        } catch (IOException e) {
            e.printStackTrace();
            showDownloadFailed();
        }
    }

    /**
     * 下载失败时更新通知并停止服务
     */
    private void showDownloadFailed() {
        builder.setContentTitle("小顺管家下载失败")
                .setProgress(0, 0, false)
                .setContentText("");
        manager.notify(0, builder.build());
        stopSelf();
    }

    /**
     * 安装apk
     */
    private void installApk() {
        // Rebuilds the same path that saveApk writes, so the directory and file name in the two
        // methods must stay the same.
        File file = new File(CommonConstant.PATH_SAVE, "xiaoshunguanjia.apk");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is required because the installer activity is started from a Service context
        // rather than an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 24) {
            Uri apkUri = FileProvider.getUriForFile(DownloadService.this,
                    AUTHORITY, file);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
        stopSelf();//安装完就可以直接kill掉自己了；
    }
}
