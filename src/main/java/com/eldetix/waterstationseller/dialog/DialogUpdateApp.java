/*
 * Shows an update prompt with a version label and change notes, and starts an APK download when
 * the user confirms. newInstance packs the version, notes and download URL into the arguments.
 * onCreate copies them into fields so that onCreateView can fill the views right after binding.
 * Confirming asks for external storage access through RxPermissionUtil, then hands the URL to
 * DownloadService, while the cancel icon just dismisses.
 */
package com.eldetix.waterstationseller.dialog;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.iconics.view.IconicsImageView;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.RxPermissionUtil;
import com.eldetix.waterstationseller.app.view.CustomFont;
import com.eldetix.waterstationseller.service.DownloadService;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class DialogUpdateApp extends DialogFragment {
    /**
     * These fields are filled from the arguments in onCreate, and each is null if the factory was
     * given null.
     */
    String version;
    String updateContent;
    String apkUrl;

    public static final String TAG = "DialogUpdateApp";

    /**
     * 运行时权限管理类实例对象
     */
    RxPermissions mRxPermissions;

    @BindView(R.id.iiv_cancel)
    IconicsImageView iivCancel;
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.tv_updateContent)
    TextView mTvUpdateContent;
    @BindView(R.id.btn_submitUpdate)
    Button btn_submit;

    public static DialogUpdateApp newInstance(String version, String updateContent, String apkUrl) {
        DialogUpdateApp dialogUpdateApp = new DialogUpdateApp();

        Bundle bundle = new Bundle();
        bundle.putString("KEY_UPDATE_VERSION", version);
        bundle.putString("KEY_UPDATE_CONTENT", updateContent);
        bundle.putString("KEY_UPDATE_URL", apkUrl);
        dialogUpdateApp.setArguments(bundle);

        return dialogUpdateApp;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the arguments here, before onCreateView, ensures the fields are set when
        // initView runs.
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_update_app, container, false);
        ButterKnife.bind(this, view);
        initView();
        setListener();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is fixed at 850 pixels, and the height follows the content.
        params.width = 850;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

    }

    private void initData() {
        Bundle bundle = getArguments();
        this.version = bundle.getString("KEY_UPDATE_VERSION");
        this.updateContent = bundle.getString("KEY_UPDATE_CONTENT");
        this.apkUrl = bundle.getString("KEY_UPDATE_URL");
    }

    private void initView() {
        // The version string is substituted into the update_app_version format resource.
        mTvVersion.setText(getString(R.string.update_app_version, version));
        mTvUpdateContent.setText(updateContent);
        iivCancel.setIcon(CustomFont.Icon.fon_cancel);
    }

    private void setListener() {
        btn_submit.setOnClickListener(view -> {
            mRxPermissions = new RxPermissions(getActivity());
            // The first callback starts the download, and the second shows the storage-permission
            // prompt as a toast.
            RxPermissionUtil.externalStorage(() -> executeDownloadApk()
                    , () -> Toast.makeText(getActivity(), R.string.prompt_config_storage_permission, Toast.LENGTH_SHORT).show()
                    , mRxPermissions);
        });
        iivCancel.setOnClickListener(view -> dismiss());
    }

    /**
     * 配置存储权限成功 开始执行下载
     */
    final void executeDownloadApk() {
        // An empty or null URL makes the confirm click end without starting anything. The dialog
        // stays open whether or not the service is started.
        if (!TextUtils.isEmpty(apkUrl)) {
            Intent intent = new Intent(getActivity(), DownloadService.class);
            Bundle bundle = new Bundle();
            // The URL travels to the service in the intent extras under KEY_CONTENT.
            bundle.putString("KEY_CONTENT", apkUrl);
            intent.putExtras(bundle);
            getActivity().startService(intent);
        }
    }
}
