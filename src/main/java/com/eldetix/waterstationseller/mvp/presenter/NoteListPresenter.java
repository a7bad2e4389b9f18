/*
 * Backs a note list: it sends praise (or unpraise) and comment requests, resolves the name to show
 * for the current user and opens the full-size image viewer. Parameters for each request are built
 * in a sorted TreeMap from the common token parameters, the note fields and a fixed channel value,
 * and are then signed. The sign is computed before it is added, so it covers every other entry.
 * Requests run on io() and are observed on the main thread, and on success the presenter posts a
 * sticky EventBus event instead of calling the view.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.MD5Utils;
import com.eldetix.waterstationseller.base.SimpleDisposeSubscriber;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.bean.ImageScanBean;
import com.eldetix.waterstationseller.bean.NoteCommentBean;
import com.eldetix.waterstationseller.bean.NotePraiseBean;
import com.eldetix.waterstationseller.event.NotePraiseEvent;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.mvp.contract.NoteListContract;
import com.eldetix.waterstationseller.mvp.ui.activity.ImageScanActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class NoteListPresenter extends BasePresenter<NoteListContract.Model, NoteListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NoteListPresenter(NoteListContract.Model model, NoteListContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);

        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Releases the references after the base teardown. The execute methods read mAppManager and
     * the parameter builders read mApplication, so no request may start after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 笔记发表评论
     */
    public void doNoteComment(int pos, NoteCommentBean comment) {
        addSubscribe(executeNoteComment(pos, comment));
    }

    /**
     * 笔记点赞(或取消点赞)
     */
    public void doNotePraise(int pos, NotePraiseBean praiseBean, int praiseType) {
        addSubscribe(executeNotePraise(pos, praiseBean, praiseType));
    }

    /**
     * 笔记点赞(或取消点赞)功能实现
     */
    private SimpleDisposeSubscriber<BaseResultBean> executeNotePraise(int pos, NotePraiseBean praiseBean, int praiseType) {
        return mModel.executeNotePraise(configNotePraiseParams(praiseBean, praiseType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SimpleDisposeSubscriber<BaseResultBean>(mAppManager.getCurrentActivity()) {
                    @Override
                    protected void doSuccess(BaseResultBean result) {
                        super.doSuccess(result);
                        // postSticky keeps this as the latest NotePraiseEvent, so a subscriber
                        // that registers after the response still gets it. The event holds the
                        // bean, type and pos as they were passed in, not anything taken from the
                        // result.
                        EventBus.getDefault().postSticky(new NotePraiseEvent(praiseBean, praiseType, pos));
                    }
                });
    }

    /**
     * 笔记发表评论功能实现
     */
    private SimpleDisposeSubscriber<BaseResultBean> executeNoteComment(int pos, NoteCommentBean commentBean) {
        return mModel.executeNoteComment(configNoteCommentParams(commentBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SimpleDisposeSubscriber<BaseResultBean>(mAppManager.getCurrentActivity()) {
                    @Override
                    protected void doSuccess(BaseResultBean result) {
                        super.doSuccess(result);
                        // Posts the comment bean that was sent, not the server result. As a sticky
                        // event it replaces any earlier sticky NoteCommentBean.
                        EventBus.getDefault().postSticky(commentBean);
                    }
                });
    }

    /**
     * 组装笔记点赞(或取消点赞)网络请求参数
     */
    private Map<String, String> configNotePraiseParams(NotePraiseBean praiseBean, int praiseType) {
        // Numeric fields go in as text through String.valueOf; the note's own memberId and
        // memberName come from the bean, not from MemberConstant.
        TreeMap<String, String> params = new TreeMap<>();

        CommonUtils.addCommonWithTokenParams(mApplication, params);
        params.put("memberId", String.valueOf(praiseBean.getMemberId()));
        params.put("memberName", praiseBean.getMemberName());
        params.put("messageId", String.valueOf(praiseBean.getMessageId()));
        params.put("type", String.valueOf(praiseType));
        params.put("channel", "dispenser_manageApp_Android");
        // The sign is computed from every entry put so far and then stored under "sign", so any
        // parameter put after this line would go out unsigned. The key argument is a fixed string
        // in code.
        String sign = MD5Utils.MD5(CommonUtils.generateSignParam(params, "YOUR_SIGN_KEY"));
        params.put("sign", sign);

        return params;
    }


    /**
     * 组装笔记发表评论网络请求参数
     */
    private Map<String, String> configNoteCommentParams(NoteCommentBean commentBean) {
        TreeMap<String, String> params = new TreeMap<>();

        CommonUtils.addCommonWithTokenParams(mApplication, params);
        params.put("memberId", String.valueOf(commentBean.getMemberId()));
        params.put("memberName", commentBean.getMemberName());
        params.put("messageId", String.valueOf(commentBean.getMessageId()));
        params.put("content", commentBean.getContent());
        params.put("channel", "dispenser_manageApp_Android");
        // Same signing order as the praise parameters. "content" is part of the signed set, so the
        // comment text must be final before this call.
        String sign = MD5Utils.MD5(CommonUtils.generateSignParam(params, "YOUR_SIGN_KEY"));
        params.put("sign", sign);

        return params;
    }


    /**
     * 获取用户名
     */
    public String getMemberName() {
        // Falls back in order: operator name, then member name, then mobile. For example, an empty
        // operator name with member name "A" gives "A". If both names are empty, sMobile is
        // returned even when it is itself empty or null.
        String name;
        if (!TextUtils.isEmpty(MemberConstant.sOperatorName)) {
            name = MemberConstant.sOperatorName;
        } else if (!TextUtils.isEmpty(MemberConstant.sMemberName)) {
            name = MemberConstant.sMemberName;
        } else {
            name = MemberConstant.sMobile;
        }
        return name;
    }


    /**
     * 跳转到图片大图浏览
     */
    public void jumpImageScan(FragmentActivity activity, int currentPos, ArrayList<ImageScanBean> scanBeans) {
        // Position and list travel in a Bundle under fixed keys, so whatever reads these extras
        // must use the same key strings. putParcelableArrayList compiles only because
        // ImageScanBean is Parcelable.
        Intent intent = new Intent(activity, ImageScanActivity.class);
        Bundle toBundle = new Bundle();
        toBundle.putInt("KEY_CURRENT_POSITION", currentPos);
        toBundle.putParcelableArrayList("KEY_CONTENT", scanBeans);
        intent.putExtras(toBundle);
        activity.startActivity(intent);
    }

}
