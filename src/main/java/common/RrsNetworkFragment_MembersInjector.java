/*
 * Puts a presenter into a RrsNetworkFragment by passing the held provider to
 * BaseFragment_MembersInjector.injectMPresenter; create is a static factory that builds the same
 * injector from a provider.
 */
package common;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RrsNetworkFragment_MembersInjector<P extends Presenter>
    implements MembersInjector<RrsNetworkFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public RrsNetworkFragment_MembersInjector(Provider<P> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends Presenter> MembersInjector<RrsNetworkFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new RrsNetworkFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(RrsNetworkFragment<P> instance) {
    // A null target fails at once with NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment form of the base injector is used here, not the activity one.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
