/*
 * Shows a list of banks fetched from the server and returns the tapped bank to the caller as an
 * activity result. initData builds two parallel lists, the bank beans and their display names,
 * then queryBankInfo waits about one second on an empty Flowable before firing the network request
 * on the IO scheduler. A successful non-empty response refills both lists in the same index order,
 * so a tapped row position picks the matching BankInfoBean. That bean is put under "KEY_CONTENT"
 * with RESULT_OK before the activity finishes. The progress dialog opened before the wait is
 * closed on each handled outcome: failure, error, logout, an empty list, or after the last name is
 * added.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.DialogUtils;
import com.eldetix.waterstationseller.base.RrsSubscriber;
import com.eldetix.waterstationseller.bean.BankInfoBean;
import com.eldetix.waterstationseller.bean.CustomResult;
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

public class BankInfoActivity extends RRSBackNormalActivity {

    @BindView(R.id.rv_bank)
    RecyclerView mRvBank;
    /**
     * After a successful load, entry i is the display name of mListBank entry i.
     */
    List<String> mList;
    /**
     * Full beans behind the rows; the click handler returns an element of this list chosen by row
     * position.
     */
    List<BankInfoBean> mListBank;
    SingleItemAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_info;
    }

    @Override
    protected String initTitle() {
        return "开户银行";
    }

    @Override
    protected void initBackIcFont() {

    }

    @Override
    protected void initData() {
        mList = new ArrayList<>();
        mListBank = new ArrayList<>();
        // The adapter is created here with mList as its data; initView attaches it to the
        // RecyclerView, so this must have run by then.
        mAdapter = new SingleItemAdapter(this, R.layout.item_single, mList);

        queryBankInfo();
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvBank.setLayoutManager(manager);
        mRvBank.setAdapter(mAdapter);

        // Row position pos indexes mListBank directly, which relies on the names having been added
        // in the same order as the beans.
        mRvBank.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int pos) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent();
                // BindingBankActivity reads this Parcelable back under the same "KEY_CONTENT" key.
                bundle.putParcelable("KEY_CONTENT", mListBank.get(pos));
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void setListener() {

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
    protected void showMessage(String message) {

    }


    /********************************** 查询银行信息 ************************************************************/

    /**
     * 查询银行信息
     */
    private void queryBankInfo() {
        // The dialog opened here is closed only by the subscriber callbacks below or by
        // handleBankInfoResult.
        showLoading();
        // Flowable.empty() emits nothing and just completes; delay holds that completion back by
        // one second, and doOnComplete then starts the real request on the main thread. Both
        // subscriptions are registered through addSubscribe.
        addSubscribe(Flowable.empty()
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> addSubscribe(executeQueryBankInfo()))
                .subscribe());
    }

    /**
     * 执行查询银行信息操作
     */
    private DisposableSubscriber<CustomResult<List<BankInfoBean>>> executeQueryBankInfo() {
        // Builds the API from the base URL, runs the call on the IO scheduler and delivers the
        // result on the main thread to RrsSubscriber, whose four callbacks separate login expiry,
        // success, failure and error.
        return CustomRetrofit.getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsDispenserOperatorApi.class)
                .queryBankInfo(getBankParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsSubscriber<CustomResult<List<BankInfoBean>>>() {
                    @Override
                    protected void doLoginOut() {
                        // Closes the dialog here because hideLoading is not called on the logout
                        // path.
                        DialogUtils.dismissProgressDialog();
                        CommonUtils.logout(BankInfoActivity.this);
                    }

                    @Override
                    protected void doSuccess(CustomResult<List<BankInfoBean>> listCustomResult) {
                        Log.d("BankInfoActivity", "listCustomResult:" + listCustomResult);
                        // The dialog stays open at this point; handleBankInfoResult closes it.
                        handleBankInfoResult(listCustomResult);
                    }

                    @Override
                    protected void doFailure(CustomResult<List<BankInfoBean>> listCustomResult) {
                        hideLoading();
                    }

                    @Override
                    protected void doError(Throwable t) {
                        hideLoading();
                    }
                });
    }

    /**
     * 处理查询银行信息返回结果
     */
    private void handleBankInfoResult(CustomResult<List<BankInfoBean>> listCustomResult) {
        List<BankInfoBean> list = listCustomResult.getData();
        // A null or empty list keeps whatever rows were shown before and only hides the dialog.
        if (list != null && list.size() > 0) {
            // Both lists are cleared together so that their indexes stay aligned.
            mListBank.clear();
            mList.clear();
            mListBank.addAll(list);
            // Emits the indexes 0 to size-1, and each inner Flowable is a single synchronous item,
            // so names arrive in bank order. With three banks, names 0, 1 and 2 are added in that
            // order and the dialog closes after the third.
            Flowable.range(0, mListBank.size())
                    .flatMap(new Function<Integer, Flowable<String>>() {
                        @Override
                        public Flowable<String> apply(Integer pos) {
                            return Flowable.just(mListBank.get(pos).getBankName());
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> DialogUtils.dismissProgressDialog())
                    .subscribe(bankName -> mAdapter.addData(bankName));
        } else {
            hideLoading();
        }
    }

    /**
     * 获取参数
     */
    private Map<String, String> getBankParams() {
        // The TreeMap keeps keys in alphabetical order; the common params go in first, then the
        // token.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        params.put("token", MemberConstant.sToken);
        return params;
    }
}
