/*
 * Puts a presenter into a WEFragment by passing the held provider to
 * BaseFragment_MembersInjector.injectMPresenter; create is a static factory that builds the same
 * injector from a provider.
 */
package common;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WEFragment_MembersInjector<P extends Presenter>
    implements MembersInjector<WEFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public WEFragment_MembersInjector(Provider<P> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends Presenter> MembersInjector<WEFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new WEFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(WEFragment<P> instance) {
    // A null target fails at once with NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter field is injected, through the fragment form of the base injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
