/*
 * Pages users. The Model returns a user list for a last-queried id and an update flag. The View
 * has start and end load-more calls, takes a DefaultAdapter and supplies RxPermissions.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.mvp.model.entity.User;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;

import java.util.List;

public interface UserContract {
  interface View extends BaseView {
    void startLoadMore();
    void endLoadMore();
    RxPermissions getRxPermissions();
    void setAdapter(DefaultAdapter adapter);
  }
  interface Model extends IModel {
    Flowable<List<User>> getUsers(int lastIdQueried, boolean update);
  }
}
