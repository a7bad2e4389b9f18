/*
 * Keeps one lazily created instance whose first creation sets up two Retrofit holders, one for
 * server calls and one for file downloads. Each method builds an API proxy for the given base URL
 * from one of these holders. The download variant also passes a listener that receives progress
 * while the response body is read.
 */
package com.eldetix.waterstationseller.retrofit;

import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.interceptors.ProgressResponseBody;

/**
 * Description:retrofit的单例
 */
public class RetrofitFactory {

    private static RetrofitFactory ourInstance;

    private RetrofitFactory() {
        //供连接服务器使用
        CustomRetrofit.getInstance();
        //供下载文件使用
        DownloadFileRetrofit.getInstance();
    }

    /**
     * The method is synchronized and also locks on the class, so concurrent first calls still
     * create only one instance.
     */
    public static synchronized RetrofitFactory getInstance() {
        if (ourInstance == null) {
            synchronized (RetrofitFactory.class) {
                if (ourInstance == null) {
                    ourInstance = new RetrofitFactory();
                }
            }
        }
        return ourInstance;
    }

    /**
     * 获取连接网络的api
     */
    public RrsDispenserOperatorApi getCustomHaierAPi(String baseUrl) {
        return CustomRetrofit.getInstance().getRetrofit(baseUrl)
                .create(RrsDispenserOperatorApi.class);
    }

    /**
     * 获取连接网络的文件API
     */
    public RrsDispenserOperatorApi getDwonloadHaierAPi(String baseUrl, ProgressResponseBody.ProgressResponseListener listener) {
        return DownloadFileRetrofit.getInstance().createDownRetrofit(baseUrl,listener)
                .create(RrsDispenserOperatorApi.class);
    }

}
