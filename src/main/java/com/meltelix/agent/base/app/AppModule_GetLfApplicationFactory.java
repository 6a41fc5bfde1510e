/*
 * Dagger factory that asks AppModule for the LFApplication on each get call and throws a
 * NullPointerException with the given message if the module returns null. create wraps a module,
 * while proxyGetLfApplication calls the module directly without that null check.
 */
package com.meltelix.agent.base.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class AppModule_GetLfApplicationFactory implements Factory<LFApplication> {
  private final AppModule module;

  public AppModule_GetLfApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LFApplication get() {
    return Preconditions.checkNotNull(
        module.getLfApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LFApplication> create(AppModule module) {
    return new AppModule_GetLfApplicationFactory(module);
  }

  /** Proxies {@link AppModule#getLfApplication()}. */
  public static LFApplication proxyGetLfApplication(AppModule instance) {
    return instance.getLfApplication();
  }
}
