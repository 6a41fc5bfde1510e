/*
 * Adapts LoginModule.provideLoginPres to the Factory interface. get pulls an AgentService from the
 * supplied provider, asks the module for a presenter and rejects a null result. create is the
 * entry point the component uses. The static proxy calls the module directly.
 */
package com.meltelix.agent.business.login.mvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.meltelix.agent.base.data.api.AgentService;


public final class LoginModule_ProvideLoginPresFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  private final Provider<AgentService> agentServiceProvider;

  public LoginModule_ProvideLoginPresFactory(
      LoginModule module, Provider<AgentService> agentServiceProvider) {
    this.module = module;
    this.agentServiceProvider = agentServiceProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each call builds a new presenter from a fresh provider lookup; only the DoubleCheck wrapper
    // in the component makes it a single instance.
    return Preconditions.checkNotNull(
        module.provideLoginPres(agentServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginPresenter> create(
      LoginModule module, Provider<AgentService> agentServiceProvider) {
    return new LoginModule_ProvideLoginPresFactory(module, agentServiceProvider);
  }

  /** Proxies {@link LoginModule#provideLoginPres(AgentService)}. */
  public static LoginPresenter proxyProvideLoginPres(
      LoginModule instance, AgentService agentService) {
    // Calls the module directly, without the null check that get applies.
    return instance.provideLoginPres(agentService);
  }
}
