/*
 * Injects a SimulationPayActivity by handing the presenter provider to the base activity's
 * injector, which sets the presenter field that base class declares. A null activity is rejected
 * with a NullPointerException before anything is set.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.SimulationPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimulationPayActivity_MembersInjector implements MembersInjector<SimulationPayActivity> {
  private final Provider<SimulationPayPresenter> mPresenterProvider;

  public SimulationPayActivity_MembersInjector(Provider<SimulationPayPresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SimulationPayActivity> create(
      Provider<SimulationPayPresenter> mPresenterProvider) {
    return new SimulationPayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SimulationPayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter lands in the inherited field, not in a field declared by SimulationPayActivity
    // itself.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
