/*
 * Puts a presenter into a RRSBackBiActivity by passing the held provider to
 * BaseActivity_MembersInjector.injectMPresenter; create is a static factory that builds the same
 * injector from a provider.
 */
package common;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RRSBackBiActivity_MembersInjector<P extends Presenter>
    implements MembersInjector<RRSBackBiActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public RRSBackBiActivity_MembersInjector(Provider<P> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends Presenter> MembersInjector<RRSBackBiActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new RRSBackBiActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(RRSBackBiActivity<P> instance) {
    // A null target fails at once with NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter field is injected; this activity level adds no injected fields of its
    // own.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
