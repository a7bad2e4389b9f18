/*
 * Injects an RRSBackActivity by passing the stored presenter provider to the base activity
 * injector, which assigns the presenter. This class injects nothing else.
 */
package common;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RRSBackActivity_MembersInjector<P extends Presenter>
    implements MembersInjector<RRSBackActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public RRSBackActivity_MembersInjector(Provider<P> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends Presenter> MembersInjector<RRSBackActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new RRSBackActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(RRSBackActivity<P> instance) {
    // A null activity is rejected with NullPointerException before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
