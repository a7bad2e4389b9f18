/* Stand-in for the MVPArms framework (com.jess.arms, not served by any registry): only the members
 * this app calls. */
package com.jess.arms.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.mvp.Presenter;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * onCreate injects the component (which sets mPresenter); onCreateView inflates getLayoutId().
 * Subclasses bind their views with ButterKnife after super.onCreateView, and some use in their
 * onActivityCreated what initData set up, so initData, initView and setListener run, in that
 * order, in onActivityCreated (each time the view is created).
 */
public abstract class BaseFragment<P extends Presenter> extends Fragment {
    @Inject
    protected P mPresenter;
    protected Activity mActivity;
    protected View mRootView;

    private final BehaviorSubject<Boolean> mDestroyed = BehaviorSubject.createDefault(false);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentInject();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), container, false);
        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initView();
        setListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        mDestroyed.onNext(true);
    }

    /**
     * Emits once the fragment is destroyed (at once if it already is); used by RxUtils.
     */
    public final Observable<Boolean> destroyEvent() {
        return mDestroyed.filter(destroyed -> destroyed).take(1);
    }

    /**
     * Hands data to the fragment from outside.
     */
    public abstract void setData(Object data);

    /**
     * Builds the screen's component from the app component and injects this fragment.
     */
    protected abstract void componentInject();

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initView();

    protected abstract void setListener();
}
