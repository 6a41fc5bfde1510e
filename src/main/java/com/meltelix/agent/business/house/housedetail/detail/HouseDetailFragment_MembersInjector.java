/*
 * Sets the presenter on a HouseDetailFragment. injectMembers takes the presenter from the provider
 * held since construction and assigns it through the static injectMPresenter, which can also be
 * called directly with a given presenter.
 */
package com.meltelix.agent.business.house.housedetail.detail;

import dagger.MembersInjector;
import javax.inject.Provider;


public final class HouseDetailFragment_MembersInjector implements MembersInjector<HouseDetailFragment> {
  private final Provider<HouseDetailPresenter> mPresenterProvider;

  public HouseDetailFragment_MembersInjector(Provider<HouseDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HouseDetailFragment> create(
      Provider<HouseDetailPresenter> mPresenterProvider) {
      return new HouseDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HouseDetailFragment instance) {
    // Each call asks the provider for a presenter; whether that is a fresh instance depends on the
    // provider behind it.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      HouseDetailFragment instance, HouseDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
