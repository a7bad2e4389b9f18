/*
 * Retrofit interface for listing users: getUsers sends GET /users with the since and per_page
 * query parameters and the GitHub v3 JSON Accept header, and returns the page of users as a
 * Flowable.
 */
package com.eldetix.waterstationseller.mvp.model.api.service;

import com.eldetix.waterstationseller.mvp.model.entity.User;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface UserService {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";
    /**
     * 获取用户 Json
     *
     * @param lastIdQueried 上次查询的最后位置
     * @param perPage       每页要显示的数据数量
     * @return
     */
    @Headers({HEADER_API_VERSION})
    @GET("/users")
    Flowable<List<User>> getUsers(@Query("since") int lastIdQueried, @Query("per_page") int perPage);

}
