/*
 * Runs a four-step picker: province, then city, then region, then a bank branch of the bank whose
 * code arrives in the KEY_CONTENT extra. mType records the current step. Each tapped row stores
 * its code and name in mWrapperBean, copies the code into parentCode, advances mType and starts
 * the next query, whose endpoint and parameters getUrl and getQueryParams choose from mType.
 * Replies fill mListArea or mListBranch, and their names go into mList for the shared adapter. A
 * failed or empty reply makes resetType step mType back one level, and picking a branch returns
 * mWrapperBean with RESULT_OK.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.DialogUtils;
import com.eldetix.waterstationseller.base.RrsSubscriber;
import com.eldetix.waterstationseller.bean.AreaBean;
import com.eldetix.waterstationseller.bean.BranchBean;
import com.eldetix.waterstationseller.bean.CustomResult;
import com.eldetix.waterstationseller.bean.SubbranchWrapperBean;
import com.eldetix.waterstationseller.global.MemberConstant;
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

public class BankBranchActivity extends RRSBackNormalActivity {

    @BindView(R.id.rv_bank)
    RecyclerView mRvBank;
    @BindView(R.id.activity_bank)
    LinearLayout mActivityBank;

    /**
     * Display names for the rows on screen, shared by the area steps and the branch step; it stays
     * null until the first reply is handled.
     */
    List<String> mList;
    /**
     * Province, city or region entries of the current level, indexed by the same row positions as
     * mList.
     */
    List<AreaBean> mListArea;
    List<BranchBean> mListBranch;
    SingleItemAdapter mAdapter;
    /**
     * Current step: 1 province, 2 city, 3 region, 4 branch. getUrl, getQueryParams and the tap
     * handler all switch on it, and only these four values are ever assigned.
     */
    int mType;

    /**
     * Collects the selections of every step; it is the object returned to the caller.
     */
    SubbranchWrapperBean mWrapperBean;

    /**
     * Code of the last picked area: the parent for the city and region queries, and the areaCode
     * for the branch query.
     */
    String parentCode;
    String bankCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_branch;
    }

    @Override
    protected String initTitle() {
        return "开户支行";
    }

    @Override
    protected void initData() {
        // Starting at step 1 means the first query loads provinces with only the token and common
        // parameters.
        mType = 1;
        mWrapperBean = new SubbranchWrapperBean();
        bankCode = getIntent().getStringExtra("KEY_CONTENT");
        mAdapter = new SingleItemAdapter(this,R.layout.item_single,mList);
        queryAreaInfo();
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvBank.setLayoutManager(manager);
        mRvBank.setAdapter(mAdapter);
        // Every tap goes through handleAreaItemClick, so how pos is read depends on mType at the
        // time of the tap.
        mRvBank.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int pos) {
                handleAreaItemClick(pos);
            }
        });
    }

    private void handleAreaItemClick(int pos) {
        switch (mType) {
            case 1:
                handleProvince(pos);
                break;
            case 2:
                handleCity(pos);
                break;
            case 3:
                handleRegion(pos);
                break;
            case 4:
                handleBranch(pos);
                break;
        }
    }

    private void handleProvince(int pos) {
        AreaBean bean = mListArea.get(pos);
        mWrapperBean.setProvinceCode(bean.getAreaCode());
        mWrapperBean.setProvinceName(bean.getAreaName());
        // parentCode and mType must be set before the query, because getUrl and getQueryParams read
        // both.
        parentCode = bean.getAreaCode();
        mType = 2;
        queryAreaInfo();
    }

    private void handleCity(int pos) {
        AreaBean bean = mListArea.get(pos);
        mWrapperBean.setCityCode(bean.getAreaCode());
        mWrapperBean.setCityName(bean.getAreaName());
        parentCode = bean.getAreaCode();
        mType = 3;
        queryAreaInfo();
    }

    /**
     * Picking a region moves to step 4, which queries branches and so fills mListBranch instead of
     * mListArea.
     */
    private void handleRegion(int pos) {
        AreaBean bean = mListArea.get(pos);
        mWrapperBean.setRegionCode(bean.getAreaCode());
        mWrapperBean.setRegionName(bean.getAreaName());
        parentCode = bean.getAreaCode();
        mType = 4;
        queryBranch();
    }

    /**
     * At step 4, pos indexes mListBranch. Its fields are copied into the wrapper, which goes back
     * under the same KEY_CONTENT key that brought in the bank code.
     */
    private void handleBranch(int pos) {
        BranchBean bean = mListBranch.get(pos);
        mWrapperBean.setHouseBankCode(bean.getBankCode());
        mWrapperBean.setHouseBankName(bean.getBankName());
        mWrapperBean.setBankNo(bean.getBankNo());
        mWrapperBean.setBankNumber(bean.getBankNumber());
        mWrapperBean.setSimpleBankName(bean.getSimpleBankName());

        Intent intent = new Intent();
        intent.putExtra("KEY_CONTENT",mWrapperBean);
        setResult(Activity.RESULT_OK,intent);
        finish();

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initBackIcFont() {

    }

    @Override
    protected void showLoading() {
        DialogUtils.showProgressDialog(this,"加载中...");
    }

    @Override
    protected void hideLoading() {
        DialogUtils.dismissProgressDialog();
    }

    @Override
    protected void showMessage(String message) {
        Toast.makeText(BankBranchActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The loading dialog is shown at once. An empty Flowable delayed by one second then completes
     * on the main thread, and only then is the network subscriber created and passed to
     * addSubscribe.
     */
    private void queryAreaInfo(){
        showLoading();
        Flowable.empty()
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> addSubscribe(executeQueryAreaInfo()))
                .subscribe();
    }

    private void queryBranch(){
        showLoading();
        Flowable.empty()
                .delay(1,TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> addSubscribe(executeQueryBranchInfo()))
                .subscribe();
    }

    /**
     * The request runs on the io scheduler and its callbacks run on the main thread. Every outcome
     * except a logout hides the loading dialog either here or in handleAreaResult.
     */
    private DisposableSubscriber executeQueryAreaInfo(){
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsDispenserOperatorApi.class)
                .queryAreaInfo(getUrl(),getQueryParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsSubscriber<CustomResult<List<AreaBean>>>(){

                    @Override
                    protected void doLoginOut() {
                        hideLoading();
                        CommonUtils.logout(BankBranchActivity.this);
                    }

                    @Override
                    protected void doSuccess(CustomResult<List<AreaBean>> listCustomResult) {
                        Log.d("BankInfoActivity","listCustomResult:"+listCustomResult);
                        handleAreaResult(listCustomResult);
                    }

                    // A rejected reply shows the server message and steps mType back, because the
                    // list on screen still belongs to the previous level.
                    @Override
                    protected void doFailure(CustomResult<List<AreaBean>> listCustomResult) {
                        showMessage(listCustomResult.getMsg());
                        hideLoading();
                        resetType();
                    }

                    // Unlike the branch query, a transport error here shows no message; it only
                    // restores the step and hides the dialog.
                    @Override
                    protected void doError(Throwable t) {
                        resetType();
                        hideLoading();
                    }
                });
    }

    private DisposableSubscriber executeQueryBranchInfo(){
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsDispenserOperatorApi.class)
                .queryBranchInfo(getUrl(),getQueryParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsSubscriber<CustomResult<List<BranchBean>>>(){

                    @Override
                    protected void doLoginOut() {
                        hideLoading();
                        CommonUtils.logout(BankBranchActivity.this);
                    }

                    @Override
                    protected void doSuccess(CustomResult<List<BranchBean>> listCustomResult) {
                        Log.d("BankInfoActivity","listCustomResult:"+listCustomResult);
                        handleBranchResult(listCustomResult);
                    }

                    @Override
                    protected void doFailure(CustomResult<List<BranchBean>> listCustomResult) {
                        showMessage(listCustomResult.getMsg());
                        hideLoading();
                        resetType();
                    }

                    @Override
                    protected void doError(Throwable t) {
                        showMessage(getString(R.string.err_service));
                        resetType();
                        hideLoading();
                    }
                });
    }

    /**
     * Both lists are created lazily on the first reply. They are cleared only when the reply has
     * data, so an empty reply leaves the previous level on screen while resetType rolls mType back
     * to match it.
     */
    private void handleAreaResult(CustomResult<List<AreaBean>> listCustomResult){
        if(mList == null){
            mList = new ArrayList();
        }

        if(mListArea == null){
            mListArea = new ArrayList<>();
        }

        List<AreaBean> list = listCustomResult.getData();
        if(list!=null&&list.size()>0){
            mListArea.clear();
            mList.clear();

            mListArea.addAll(list);
            // Example: 3 areas give indexes 0, 1 and 2. Each maps to its area name, and every just
            // emits at once, so the names reach mList in the same order as mListArea.
            Flowable.range(0,mListArea.size())
                    .flatMap(new Function<Integer, Flowable<String>>() {
                        @Override
                        public Flowable<String> apply(Integer index) throws Exception {
                            return Flowable.just(mListArea.get(index).getAreaName());
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(()->{
                        hideLoading();
                        mAdapter.setNewData(mList);
                    })
                    .subscribe((areaName)->{
                        mList.add(areaName);
                    });
        }else{
            resetType();
            hideLoading();
        }
    }

    /**
     * Same flow as handleAreaResult, but the names come from the branches.
     */
    private void handleBranchResult(CustomResult<List<BranchBean>> listCustomResult){
        if(mList == null){
            mList = new ArrayList();
        }

        if(mListBranch == null){
            mListBranch = new ArrayList();
        }
        List<BranchBean> list = listCustomResult.getData();
        if(list!=null&&list.size()>0){
            Log.d("BankBranchActivity",list.toString());
            mListBranch.clear();
            mList.clear();
            mListBranch.addAll(list);
            Flowable.range(0,mListBranch.size())
                   .flatMap(new Function<Integer, Flowable<String>>() {
                       @Override
                       public Flowable<String> apply(Integer index) throws Exception {
                           return Flowable.just(mListBranch.get(index).getBankName());
                       }
                   })
                   .observeOn(AndroidSchedulers.mainThread())
                   .doOnComplete(()->{
                       DialogUtils.dismissProgressDialog();
                       mAdapter.setNewData(mList);
                   })
                   .subscribe((bankName)->{
                       mList.add(bankName);
                   });
        }else{
            Toast.makeText(BankBranchActivity.this,"该地区无支行",Toast.LENGTH_SHORT).show();
            resetType();
            hideLoading();
        }
    }

    /**
     * Steps mType back one level. Step 1 stays at 1, and values outside 1 to 4 are left unchanged.
     */
    private void resetType() {
        switch (mType) {
            case 1:
                mType = 1;
                break;
            case 2: //原为市,错误
                mType = 1;
                break;
            case 3: //原为地区,重置为市
                mType = 2;
                break;
            case 4: //原为支行,重置为地区
                mType = 3;
                break;
        }
    }

    /**
     * Any mType outside 1 to 4 yields a null path.
     */
    private String getUrl(){
        String url = null;
        switch (mType) {
            case 1:
                url = "app/binkBankCard/getAreaOptions";
                break;
            case 2:
                url = "app/binkBankCard/getCityList";
                break;
            case 3:
                url = "app/binkBankCard/getRegionList";
                break;
            case 4:
                url = "app/binkBankCard/getAreaBanks";
                break;
        }
        return url;
    }

    /**
     * Steps 2 and 3 send the same parameters; only the endpoint from getUrl differs. TreeMap keeps
     * the keys in sorted order.
     */
    private Map<String,String> getQueryParams(){
        Map<String,String> map = null;
        switch (mType) {
            case 1:
                map = getProvinceParams();
                break;
            case 2:
                map = getCityAndRegionParams();
                break;
            case 3:
                map = getCityAndRegionParams();
                break;
            case 4:
                map = getSubbranchParams();
                break;
        }
        return map;
    }

    private Map<String,String> getProvinceParams(){
        Map<String,String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        params.put("token", MemberConstant.sToken);
        return params;
    }

    private Map<String,String> getCityAndRegionParams(){
        Map<String,String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        params.put("token", MemberConstant.sToken);
        params.put("parentCode",parentCode);
        return params;
    }

    /**
     * At step 4, parentCode holds the region code set in handleRegion, sent as areaCode together
     * with the bank code from the intent.
     */
    private Map<String,String> getSubbranchParams(){
        Map<String,String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        params.put("token", MemberConstant.sToken);
        params.put("bankCode",bankCode);
        params.put("areaCode",parentCode);
        return params;
    }
}
