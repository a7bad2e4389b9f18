package common;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.Presenter;

/**
 * Base of the app's MVP fragments: injects the fragment's component from the app component.
 */
public abstract class WEFragment<P extends Presenter> extends BaseFragment<P> {
    protected WEApplication mWeApplication;

    @Override
    protected void componentInject() {
        mWeApplication = (WEApplication) getActivity().getApplication();
        setupFragmentComponent(mWeApplication.getAppComponent());
    }

    /**
     * Builds the fragment's Dagger component and injects this fragment (which sets mPresenter).
     */
    protected abstract void setupFragmentComponent(AppComponent appComponent);
}
