/*
 * Dagger-built implementation of AppComponent that wires AppModule and SourceModule factories into
 * memoized providers. The builder must receive an AppModule before build. The constructor then
 * sets up every provider once, and each getter simply asks its provider, so repeated calls on one
 * component return the same cached instance.
 */
package com.meltelix.agent.base.app;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import android.content.Context;

import com.meltelix.agent.base.data.SourceModule;
import com.meltelix.agent.base.data.SourceModule_ProvideAgentServiceFactory;
import com.meltelix.agent.base.data.SourceModule_ProvideHouseServiceFactory;
import com.meltelix.agent.base.data.SourceModule_ProvideOkHttpClientFactory;
import com.meltelix.agent.base.data.api.AgentService;
import com.meltelix.agent.base.data.api.HouseService;


public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> getAppContextProvider;

  private Provider<LFApplication> getLfApplicationProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<AgentService> provideAgentServiceProvider;

  private Provider<HouseService> provideHouseServiceProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is built from providers assigned above it, so the OkHttp provider
   * needs the LFApplication provider and both services need the OkHttp provider; reordering would
   * pass a still-null field into a factory.
   */
  private void initialize(final Builder builder) {
    this.getAppContextProvider =
        DoubleCheck.provider(AppModule_GetAppContextFactory.create(builder.appModule));
    this.getLfApplicationProvider =
        DoubleCheck.provider(AppModule_GetLfApplicationFactory.create(builder.appModule));
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            SourceModule_ProvideOkHttpClientFactory.create(
                builder.sourceModule, getLfApplicationProvider));
    // Both services are built from the same memoized OkHttp provider, so they share one
    // OkHttpClient instance within this component.
    this.provideAgentServiceProvider =
        DoubleCheck.provider(
            SourceModule_ProvideAgentServiceFactory.create(
                builder.sourceModule, provideOkHttpClientProvider));
    this.provideHouseServiceProvider =
        DoubleCheck.provider(
            SourceModule_ProvideHouseServiceFactory.create(
                builder.sourceModule, provideOkHttpClientProvider));
  }

  @Override
  public Context getAppContext() {
    return getAppContextProvider.get();
  }

  @Override
  public AgentService getAgentService() {
    return provideAgentServiceProvider.get();
  }

  @Override
  public HouseService getHouseService() {
    return provideHouseServiceProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private SourceModule sourceModule;

    private Builder() {}

    public AppComponent build() {
      // AppModule has no default because it needs the LFApplication instance, so build throws
      // IllegalStateException if it was never set, while a missing SourceModule is replaced by a
      // new default one.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (sourceModule == null) {
        this.sourceModule = new SourceModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder sourceModule(SourceModule sourceModule) {
      this.sourceModule = Preconditions.checkNotNull(sourceModule);
      return this;
    }
  }
}
