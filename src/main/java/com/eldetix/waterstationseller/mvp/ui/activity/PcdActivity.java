/*
 * Step-by-step region picker that starts with parent id 0, fetches the child regions from the
 * region API and lists their names. A tap stores the chosen id and name in a PcdBean, makes that
 * id the next parentId and fetches again, moving through province, city, district and town levels
 * tracked in mType. A tap on a town returns the PcdBean under "KEY_CONTENT" with RESULT_OK and
 * finishes. mListArea and mList are kept in the same order so a tapped position maps to its
 * RegionBean. When a fetch fails or returns nothing, resetType steps mType back one level and the
 * previous list stays on screen.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.DialogUtils;
import com.eldetix.waterstationseller.app.utils.MD5Utils;
import com.eldetix.waterstationseller.base.RrsSubscriber;
import com.eldetix.waterstationseller.bean.PcdBean;
import com.eldetix.waterstationseller.bean.RegionBean;
import com.eldetix.waterstationseller.bean.RegionBeanResult;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.ui.adapter.SingleItemAdapter;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import common.RRSBackNormalActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public class PcdActivity extends RRSBackNormalActivity {


    @BindView(R.id.rv_area)
    RecyclerView mRvArea;
    @BindView(R.id.activity_bank)
    LinearLayout mActivityBank;


    /**
     * Holds the RegionBean for each row, at the same index as its name in mList.
     */
    List<RegionBean> mListArea;
    //存放地区名称，用于更新adapter
    List<String> mList;
    SingleItemAdapter mAdapter;
    /**
     * Collects the chosen id and name at each level and is the result handed back to the caller.
     */
    PcdBean mPcdBean;
    /**
     * Level of the list being picked from; handleAreaItemClick sends taps to the handler for this
     * level.
     */
    int mType;
    //省，市，区，县类型
    private static final int TYPE_PROVINCE = 1;
    private static final int TYPE_CITY = 2;
    private static final int TYPE_REGION = 3;
    /**
     * The level values are only compared with mType in this class, so only their being distinct
     * matters here.
     */
    private static final int TYPE_TOWN = 5;
    /**
     * Sent as the parentId query parameter; 0 fetches the top level.
     */
    private int parentId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pcd;
    }

    @Override
    protected String initTitle() {
        return "小顺管家";
    }


    @Override
    protected void initData() {
        parentId = 0;
        mPcdBean = new PcdBean();
        mType = TYPE_PROVINCE;
        // mList is still null here; handleAreaResult creates it and passes it to the adapter with
        // setNewData.
        mAdapter = new SingleItemAdapter(this, R.layout.item_single, mList);
        queryAreaInfo();
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvArea.setLayoutManager(manager);
        mRvArea.setAdapter(mAdapter);
        mRvArea.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int pos) {
                handleAreaItemClick(pos);
            }
        });
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initBackIcFont() {

    }

    @Override
    protected void showLoading() {
        DialogUtils.showProgressDialog(this, "加载中...");
    }

    @Override
    protected void hideLoading() {
        DialogUtils.dismissProgressDialog();
    }

    @Override
    protected void showMessage(String s) {

    }


    private void handleAreaItemClick(int pos) {
        // Each handler reads mListArea at the tapped position, so it relies on the list shown
        // being the one in mListArea.
        switch (mType) {
            case TYPE_PROVINCE:
                handleProvince(pos);
                break;
            case TYPE_CITY:
                handleCity(pos);
                break;
            case TYPE_REGION:
                handleRegion(pos);
                break;
            case TYPE_TOWN:
                handleTown(pos);
                break;
            default:
                break;
        }
    }


    private void queryAreaInfo() {
        // Flowable.empty emits no items, so only its completion, delayed by one second and moved
        // back to the main thread, starts the request; both subscriptions go through addSubscribe.
        showLoading();
        //延迟一秒后再查询
        addSubscribe(Flowable.empty().delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    // The network subscription is registered with addSubscribe, as is the delay
                    // Flowable itself.
                    addSubscribe(executeQueryAreaInfo());
                }).subscribe());
    }

    private DisposableSubscriber<RegionBeanResult> executeQueryAreaInfo() {
        // A fresh API proxy is created against BASE_URL for every query.
        RrsDispenserOperatorApi api = CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsDispenserOperatorApi.class);
        // Parameters are built when this runs after the delay, so they carry the parentId set by
        // the handler that called queryAreaInfo.
        return api.queryRegionInfo(getRegionParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsSubscriber<RegionBeanResult>() {
                    @Override
                    protected void doLoginOut() {
                        // On a logout response the progress dialog is hidden before
                        // CommonUtils.logout is called.
                        hideLoading();
                        CommonUtils.logout(PcdActivity.this);
                    }

                    @Override
                    protected void doSuccess(RegionBeanResult regionResult) {
                        Log.d("BankInfoActivity", "regionResult:" + regionResult);
                        handleAreaResult(regionResult);
                    }

                    @Override
                    protected void doFailure(RegionBeanResult regionResult) {
                        // Failure and error both hide the dialog and step mType back, so the next
                        // tap on the still-visible list is handled at that list's level again.
                        showMessage(regionResult.getMsg());
                        hideLoading();
                        resetType();
                    }

                    @Override
                    protected void doError(Throwable t) {
                        resetType();
                        hideLoading();
                    }
                });
    }

    private void handleAreaResult(RegionBeanResult regionResult) {
        // Created on the first result and reused afterwards, so the adapter keeps holding the same
        // list object.
        if (mList == null) {
            mList = new ArrayList<>();
        }
        if (mListArea == null) {
            mListArea = new ArrayList<>();
        }
        List<RegionBean> list = regionResult.getRegion();
        // For a null or empty result, the old list stays, loading is hidden and mType steps back.
        if (list != null && list.size() > 0) {
            // Both lists are cleared and refilled together so positions keep lining up.
            mListArea.clear();
            mList.clear();
            mListArea.addAll(list);
            // Example: three regions make range emit 0, 1 and 2; each maps to its name and is
            // appended to mList on the main thread, and only on completion is the dialog hidden
            // and the adapter given the full list.
            Flowable.range(0, mListArea.size()).flatMap(new Function<Integer, Flowable<String>>() {
                @Override
                public Flowable<String> apply(Integer pos) throws Exception {
                    return Flowable.just(mListArea.get(pos).getRegionName());
                }
            }).observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> {
                        hideLoading();
                        mAdapter.setNewData(mList);
                    })
                    .subscribe(areaName -> mList.add(areaName));
        } else {
            hideLoading();
            resetType();
        }

    }

    /**
     * Moves one level back, with province as the floor; for example a failed district fetch (mType
     * 3) leaves mType at 2, so taps on the city list still go to handleCity.
     */
    private void resetType() {
        switch (mType) {
            case TYPE_PROVINCE:
                mType = TYPE_PROVINCE;
                break;
            case TYPE_CITY:
                mType = TYPE_PROVINCE;
                break;
            case TYPE_REGION:
                mType = TYPE_CITY;
                break;
            case TYPE_TOWN:
                mType = TYPE_REGION;
                break;
            default:
                break;
        }
    }

    private Map<String, String> getRegionParams() {
        // TreeMap iterates its keys in sorted order, so the parameters reach generateSignParam
        // sorted by key.
        Map<String, String> params = new TreeMap();
        CommonUtils.addCommonParams(params);
        //parentId	上级Id
        params.put("parentId", String.valueOf(parentId));
        params.put("channel", "dispenser_manageApp_Android");
        // The sign is computed over the entries added before it, so it does not cover itself.
        params.put("sign", MD5Utils.MD5(CommonUtils.generateSignParam(params, "YOUR_SIGN_KEY")));
        return params;
    }

    /**
     * Stores the province, makes it the parent for the next query and moves to the city level.
     */
    private void handleProvince(int pos) {
        RegionBean bean = mListArea.get(pos);
        mPcdBean.setProvinceId(bean.getId());
        mPcdBean.setProvinceName(bean.getRegionName());
        parentId = bean.getId();
        mType = TYPE_CITY;
        queryAreaInfo();
    }

    private void handleCity(int pos) {
        RegionBean bean = mListArea.get(pos);
        mPcdBean.setCityId(bean.getId());
        mPcdBean.setCityName(bean.getRegionName());
        parentId = bean.getId();
        mType = TYPE_REGION;
        queryAreaInfo();
    }

    private void handleRegion(int pos) {
        RegionBean bean = mListArea.get(pos);
        mPcdBean.setDistrictId(bean.getId());
        mPcdBean.setDistrictName(bean.getRegionName());
        parentId = bean.getId();
        mType = TYPE_TOWN;
        queryAreaInfo();
    }

    /**
     * Last level: no further query is made; the finished PcdBean is returned to the caller and the
     * screen closes.
     */
    private void handleTown(int pos) {
        RegionBean bean = mListArea.get(pos);
        mPcdBean.setTownId(bean.getId());
        mPcdBean.setTownName(bean.getRegionName());
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_CONTENT", mPcdBean);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }


}
