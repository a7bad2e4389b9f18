/*
 * Handles the login screen's server calls and local caching of credentials. Three request methods
 * (account login, an openId check and third-party login) each build the operator API proxy from
 * the shared CustomRetrofit instance at the base URL and return a Flowable of OperatorLoginBean.
 * cacheLoginInfo reads the two input fields and saves hashed forms of their text in the SP_LOGIN
 * preferences file. That method needs the injected Application for its context.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.widget.EditText;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.app.utils.MD5Utils;
import com.eldetix.waterstationseller.app.utils.PasswordUtils;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.bean.OperatorLoginBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.LoginContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel<ServiceManager, CacheManager> implements LoginContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * mApplication supplies the context that cacheLoginInfo writes through, so that method must
     * not run after onDestroy has set it to null.
     */
    @Inject
    public LoginModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<OperatorLoginBean> loginOperator(Map<String, String> params) {
        // Nothing is sent until subscription; params is forwarded unchanged, and success or
        // failure is read by the subscriber from the returned OperatorLoginBean.
        return CustomRetrofit.getInstance().
                getRetrofit(UrlConstant.BASE_URL)
                .create(RrsDispenserOperatorApi.class)
                .loginOperator(params);
    }

    @Override
    public Flowable<OperatorLoginBean> checkOpenId(Map<String, String> params) {
        // It returns the same OperatorLoginBean type as loginOperator, so both results can be
        // handled by the same code.
        return CustomRetrofit.getInstance().
                getRetrofit(UrlConstant.BASE_URL)
                .create(RrsDispenserOperatorApi.class)
                .checkOpenId(params);
    }

    @Override
    public Flowable<OperatorLoginBean> loginThirdOperator(Map<String, String> params) {
        return CustomRetrofit.getInstance().
                getRetrofit(UrlConstant.BASE_URL)
                .create(RrsDispenserOperatorApi.class)
                .loginThirdOperator(params);
    }

    @Override
    public void cacheLoginInfo(EditText etUsername, EditText etPassword) {
        // Both fields are read before either value is stored, and each one is then processed on
        // its own.
        String userName = etUsername.getText().toString();
        String userPassword = etPassword.getText().toString();
        // An empty username skips this branch and leaves any ID stored earlier in place. The same
        // applies to the password below, so the stored pair can come from different logins.
        if (!TextUtils.isEmpty(userName)) {
            //MD5加密
            String name = MD5Utils.encode(userName, "SALT_PLACEHOLDER");
            // What is stored under KEY_LOGIN_ID is the MD5Utils digest of the username combined
            // with a fixed salt string, not the username text itself.
            SPUtils.put(mApplication.getApplicationContext(), "SP_LOGIN", "KEY_LOGIN_ID", name);
        }
        if (!TextUtils.isEmpty(userPassword)) {
            //PBKDF2 加盐加密
            String password = PasswordUtils.hash(userPassword);
            // The PasswordUtils.hash result replaces any earlier value under KEY_LOGIN_PASSWORD in
            // the same SP_LOGIN file.
            SPUtils.put(mApplication.getApplicationContext(), "SP_LOGIN", "KEY_LOGIN_PASSWORD", password);
        }
    }
}
