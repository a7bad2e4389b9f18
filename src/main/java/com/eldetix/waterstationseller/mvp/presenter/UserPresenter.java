package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.base.AppManager;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.RxPermissionUtil;
import com.eldetix.waterstationseller.mvp.contract.UserContract;
import com.eldetix.waterstationseller.mvp.model.entity.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.reactivestreams.Subscription;

import timber.log.Timber;

/**
 * 用户列表（MVP 示例页）：下拉刷新、上拉加载更多
 */
@ActivityScope
public class UserPresenter extends BasePresenter<UserContract.Model, UserContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private List<User> mUsers = new ArrayList<>();
    private DefaultAdapter<User> mAdapter;
    private int lastUserId = 1;
    /**
     * 第一次刷新先用缓存
     */
    private boolean isFirst = true;

    @Inject
    public UserPresenter(UserContract.Model model, UserContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        mAdapter = new DefaultAdapter<User>(mUsers) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(mInfos.get(position).getLogin());
            }
        };
        mRootView.setAdapter(mAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAdapter = null;
        this.mUsers = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 请求用户列表（用户数据缓存在外部存储，先申请存储权限）
     *
     * @param pullToRefresh true：下拉刷新 false：加载更多
     */
    public void requestUsers(final boolean pullToRefresh) {
        RxPermissionUtil.externalStorage(() -> executeRequestUsers(pullToRefresh),
                () -> mRootView.showMessage(mApplication.getString(R.string.prompt_config_storage_permission)),
                mRootView.getRxPermissions());
    }

    private void executeRequestUsers(final boolean pullToRefresh) {
        if (pullToRefresh) {
            lastUserId = 1;
        }
        // 第一次下拉刷新用缓存，之后的下拉刷新清掉缓存
        boolean isEvictCache = pullToRefresh;
        if (pullToRefresh && isFirst) {
            isFirst = false;
            isEvictCache = false;
        }
        mModel.getUsers(lastUserId, isEvictCache)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(@NonNull Subscription subscription) throws Exception {
                        if (pullToRefresh) {
                            mRootView.showLoading();
                        } else {
                            mRootView.startLoadMore();
                        }
                    }
                })
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (pullToRefresh) {
                            mRootView.hideLoading();
                        } else {
                            mRootView.endLoadMore();
                        }
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Consumer<List<User>>() {
                    @Override
                    public void accept(@NonNull List<User> users) throws Exception {
                        if (pullToRefresh) {
                            mUsers.clear();
                        }
                        int preEndIndex = mUsers.size();
                        mUsers.addAll(users);
                        if (users.size() > 0) {
                            lastUserId = users.get(users.size() - 1).getId();
                        }
                        if (pullToRefresh) {
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mAdapter.notifyItemRangeInserted(preEndIndex, users.size());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        Timber.e(throwable);
                        mRootView.showMessage(mApplication.getString(R.string.err_service));
                    }
                });
    }
}
