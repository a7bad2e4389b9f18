package common;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobeConfigModule;
import android.text.TextUtils;

import com.eldetix.waterstationseller.app.aes.GsonSingleton;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.bean.OperatorLoginBean;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.umeng.socialize.UMShareAPI;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The Application: builds the app-wide component once and keeps the WeChat API used for payments.
 * getContext() (from BaseApplication) returns this application.
 */
public class WEApplication extends BaseApplication {
    public static IWXAPI wxApi;

    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mAppComponent = DaggerAppComponent
                .builder()
                .appModule(new AppModule(this))
                .clientModule(new ClientModule(getAppManager()))
                .globeConfigModule(GlobeConfigModule.builder().baseurl(UrlConstant.getBaseUrl()).build())
                .build();
        // The code names no WeChat app id; the payment request carries its own appId.
        wxApi = WXAPIFactory.createWXAPI(this, null);
        UMShareAPI.get(this);
        restoreMember();
    }

    /**
     * Reads back the login that LoginPresenter cached, so a login survives a restart of the app.
     */
    private void restoreMember() {
        String member = SPUtils.get(this, MemberConstant.FILE_MEMBER, MemberConstant.KEY_MEMBER, "").toString();
        if (!TextUtils.isEmpty(member)) {
            MemberConstant.initMember(GsonSingleton.getInstance().fromJson(member, OperatorLoginBean.class));
        }
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
