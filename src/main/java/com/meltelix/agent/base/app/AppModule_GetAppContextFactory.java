/*
 * Dagger factory that asks AppModule for the Context on each get call and throws a
 * NullPointerException with the given message if the module returns null. create wraps a module,
 * while proxyGetAppContext calls the module directly without that null check.
 */
package com.meltelix.agent.base.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;


public final class AppModule_GetAppContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_GetAppContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.getAppContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule module) {
    return new AppModule_GetAppContextFactory(module);
  }

  /** Proxies {@link AppModule#getAppContext()}. */
  public static Context proxyGetAppContext(AppModule instance) {
    return instance.getAppContext();
  }
}
