/*
 * Shows an operator ranking list with a rules footer, loading it from the server whenever the area
 * type is set. onCreate builds the list and adapter, and onCreateView binds the RecyclerView and
 * attaches the footer. setAreaType sends a query that carries the current ranking type and area
 * type. The response flows into handleOperatorRankResult, which makes sure the operator's own
 * entry appears before handing a list to the adapter. Every subscription goes into one
 * CompositeDisposable, which is disposed in onDestroy.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.base.SimpleDisposeSubscriber;
import com.eldetix.waterstationseller.bean.OperatorRankBean;
import com.eldetix.waterstationseller.bean.OperatorRankResult;
import com.eldetix.waterstationseller.callback.CustomCallback;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.ui.adapter.OperatorRankAdapter;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class RankingFragment extends Fragment {

    @BindView(R.id.rv_rank)
    RecyclerView mRvRank;

    /**
     * Optional listener that receives the operator's own rank entry after each successful query.
     */
    CustomCallback mCustomCallback;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Handle for the pending containment check, kept so that a newer response can cancel an older
     * check.
     */
    private Disposable mRankCheckDisposable;
    /**
     * Footer text view; it stays null until initView runs, which is why displayRule checks it.
     */
    TextView mTvRankingRuleValue;

    OperatorRankAdapter mAdapter;
    List<OperatorRankBean> mRankBeanList;
    OperatorRankBean mRankBean;

    /**
     * Region sent as "regionType"; it starts at 1 in initData.
     */
    int mAreaType;
    /**
     * Ranking kind sent as "type" and chosen by displayRule; it stays 0 until setRankingType is
     * called, and displayRule leaves the text unchanged for 0.
     */
    int mRankingType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ranking, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe();
    }

    private void initData() {
        mAreaType = 1;
        mRankBeanList = new ArrayList();
        // The adapter is created here, before any view exists, so setters called after onCreate
        // can reach it.
        mAdapter = new OperatorRankAdapter(getActivity(), R.layout.item_operator_rank, mRankBeanList);
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRvRank.setLayoutManager(linearLayoutManager);
        mAdapter.setEmptyView(R.layout.recyclerview_empty, mRvRank);
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_ranking_rule, mRvRank, false);
        mTvRankingRuleValue = (TextView) footerView.findViewById(R.id.tv_rankingRuleValue);
        // Shows the rule for any ranking type that was set before the view existed.
        displayRule();
        mAdapter.addFooterView(footerView);
        mRvRank.setAdapter(mAdapter);
    }

    public void setAreaType(int areaType) {
        mAreaType = areaType;
        // Every area change starts a new request; earlier requests are not cancelled and stay in
        // the composite.
        queryOperatorRanking();
    }

    public void setRankingType(int rankingType) {
        mRankingType = rankingType;
        // mAdapter is created in onCreate, so this must not be called before then. No query is
        // sent here: the new type reaches the server only with the next setAreaType call, so
        // callers set the ranking type first.
        mAdapter.setRankingType(rankingType);
        displayRule();
    }

    private void queryOperatorRanking() {
        addSubscribe(executeQueryOperatorRanking());
    }

    private SimpleDisposeSubscriber<OperatorRankResult> executeQueryOperatorRanking() {
        // The request runs on the IO scheduler and the result arrives on the main thread. The
        // subscriber is returned so addSubscribe can track and dispose it.
        return CustomRetrofit.getInstance().getRetrofit(
                UrlConstant.BASE_URL)
                .create(RrsDispenserOperatorApi.class)
                .queryOperatorRanking(configParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SimpleDisposeSubscriber<OperatorRankResult>(getActivity()) {
                    @Override
                    protected void doSuccess(OperatorRankResult operatorListResult) {
                        super.doSuccess(operatorListResult);
                        handleOperatorRankResult(operatorListResult);
                    }
                });
    }

    /**
     * info is the operator's own entry. When it is null, the server list is shown as it is.
     */
    private void handleOperatorRankResult(OperatorRankResult operatorRankResult) {
        mRankBean = operatorRankResult.getInfo();
        Log.d("RankingFragment", "handleOperatorRankResult - result:" + operatorRankResult);
        if (mRankBean != null) {
            // Tells the adapter which row is the operator's own.
            mAdapter.setOperatorId(mRankBean.getOperatorId());
        }
        List<OperatorRankBean> rankBeanList = operatorRankResult.getInfoList();
        if (mCustomCallback != null && mRankBean != null) {
            mCustomCallback.accept(mRankBean);
        }
        if (mRankCheckDisposable != null) {
            // Cancels a containment check still running for an earlier response, so a stale result
            // cannot overwrite the adapter afterwards.
            mRankCheckDisposable.dispose();
        }
        mRankBeanList.clear();
        if (mRankBean != null) {
            final OperatorRankBean rankBean = mRankBean;
            if (rankBeanList != null && rankBeanList.size() > 0) {
                // Make sure the operator's own entry is shown, replacing the last one when the list is full
                if (mCompositeDisposable == null) {
                    mCompositeDisposable = new CompositeDisposable();
                }
                // contains emits one boolean, and it decides by element equality. The list is then
                // patched on the main thread. For example, with 7 rows and the operator missing,
                // the operator becomes row 8; with 10 rows, row 10 is replaced.
                mRankCheckDisposable = Flowable.fromIterable(rankBeanList)
                        .subscribeOn(Schedulers.io())
                        .contains(rankBean)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(isContains -> {
                            Log.d("RankingFragment", "isContains:" + isContains);
                            boolean ranklistContainsOperator = isContains;
                            if (!ranklistContainsOperator) {
                                if (rankBeanList.size() < 10) {
                                    rankBeanList.add(rankBean);
                                } else {
                                    rankBeanList.set(rankBeanList.size() - 1, rankBean);
                                }
                            }
                            Log.d("RankingFragment", "isContains - list:" + rankBeanList);
                            // In this branch the adapter receives the server's list itself, not
                            // mRankBeanList.
                            mAdapter.setNewData(rankBeanList);
                        });
                // Added to the composite so that onDestroy also cancels a pending check.
                mCompositeDisposable.add(mRankCheckDisposable);
            } else {
                // With an empty or missing server list, the operator's own entry is the only row.
                mRankBeanList.add(mRankBean);
                mAdapter.setNewData(mRankBeanList);
            }
        } else {
            if (rankBeanList != null) {
                mRankBeanList.addAll(rankBeanList);
            }
            // With no own entry, the server list is shown unchanged; a null list leaves the
            // adapter empty so its empty view shows.
            mAdapter.setNewData(mRankBeanList);
        }
    }

    protected void addSubscribe(DisposableSubscriber subscribe) {
        // The composite is created lazily, and again after unSubscribe has cleared it.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscribe);
    }

    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            // Set to null so a later addSubscribe makes a fresh composite instead of adding to a
            // disposed one, which would dispose the new item at once.
            mCompositeDisposable = null;
        }
    }

    private void showMessage(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }

    private void displayRule() {
        if (mTvRankingRuleValue == null) {
            return;
        }
        // Types 1 to 4 select a rule string; any other value leaves the text as it was.
        switch (mRankingType) {
            case 1:
                mTvRankingRuleValue.setText(getResources().getString(R.string.ranking_rule_comprehensive));
                break;
            case 2:
                mTvRankingRuleValue.setText(getResources().getString(R.string.ranking_rule_recharge));
                break;
            case 3:
                mTvRankingRuleValue.setText(getResources().getString(R.string.ranking_rule_app));
                break;
            case 4:
                mTvRankingRuleValue.setText(getResources().getString(R.string.ranking_rule_volume));
                break;
            default:
                break;
        }
    }

    public void setCustomCallback(CustomCallback customCallback){
        mCustomCallback = customCallback;
    }
    private Map<String, String> configParams() {
        // A TreeMap keeps the request keys in sorted order; the common parameters are added first,
        // and the four keys below overwrite any that share their names.
        Map<String, String> map = new TreeMap();
        CommonUtils.addCommonParams(map);
        map.put("token", MemberConstant.sToken);
        map.put("operatorId", String.valueOf(MemberConstant.sOperatorId));
        map.put("type", String.valueOf(mRankingType));
        map.put("regionType", String.valueOf(mAreaType));
        return map;
    }
}
