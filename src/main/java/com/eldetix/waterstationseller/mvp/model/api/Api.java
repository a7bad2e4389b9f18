package com.eldetix.waterstationseller.mvp.model.api;

/**
 * <pre>
 *     desc   : 默认的 Api , 进行网络请求时 , 可使用此 Api
 * </pre>
 */
public interface Api {

    /**
     * Kept as a String, so compare it with equals, not ==.
     */
    public   String RequestSuccess="0";

    String APP_DOMAIN = "https://api.github.com";
}
