package common;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.Presenter;

/**
 * Base of the app's MVP screens: injects the screen's component from the app component.
 */
public abstract class WEActivity<P extends Presenter> extends BaseActivity<P> {
    protected WEApplication mWeApplication;

    @Override
    protected void componentInject() {
        mWeApplication = (WEApplication) getApplication();
        setupActivityComponent(mWeApplication.getAppComponent());
    }

    /**
     * Builds the screen's Dagger component and injects this activity (which sets mPresenter).
     */
    protected abstract void setupActivityComponent(AppComponent appComponent);
}
