/*
 * Supplies HouseDetailPresenter instances through HouseDetailModule. It holds the module and two
 * service providers, and get() pulls one of each service and passes them to providePresenter.
 */
package com.meltelix.agent.business.house.housedetail.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.meltelix.agent.base.data.api.AgentService;
import com.meltelix.agent.base.data.api.HouseService;


public final class HouseDetailModule_ProvidePresenterFactory implements Factory<HouseDetailPresenter> {
  private final HouseDetailModule module;
  private final Provider<HouseService> houseServiceProvider;
  private final Provider<AgentService> agentServiceProvider;

  public HouseDetailModule_ProvidePresenterFactory(
      HouseDetailModule module, Provider<HouseService> houseServiceProvider, Provider<AgentService> agentServiceProvider) {
    this.module = module;
    this.houseServiceProvider = houseServiceProvider;
    this.agentServiceProvider = agentServiceProvider;
  }

  @Override
  public HouseDetailPresenter get() {
    // A null result from the module is rejected here with the quoted message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.providePresenter(houseServiceProvider.get(), agentServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HouseDetailPresenter> create(
      HouseDetailModule module, Provider<HouseService> houseServiceProvider, Provider<AgentService> agentServiceProvider) {
    // Static factory equal to the constructor.
    return new HouseDetailModule_ProvidePresenterFactory(module, houseServiceProvider, agentServiceProvider);
  }

  /** Proxies {@link HouseDetailModule#providePresenter(HouseService, AgentService)}. */
  public static HouseDetailPresenter proxyProvidePresenter(
      HouseDetailModule instance, HouseService houseService, AgentService agentService) {
    // Calls the module directly with the given services, so it skips the providers and the null
    // check.
    return instance.providePresenter(houseService, agentService);
  }
}
