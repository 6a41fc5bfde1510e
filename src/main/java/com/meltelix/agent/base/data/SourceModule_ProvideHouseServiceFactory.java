package com.meltelix.agent.base.data;

import com.meltelix.agent.base.data.api.HouseService;

import unnamed.Factory;
import unnamed.HttpClient;
import unnamed.Preconditions;
import unnamed.Provider;

public final class SourceModule_ProvideHouseServiceFactory implements Factory<HouseService> {
    private final SourceModule module;

    private final Provider<HttpClient> okHttpClientProvider;

    public SourceModule_ProvideHouseServiceFactory(
            SourceModule module, Provider<HttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public HouseService get() {
        return Preconditions.checkNotNull(
                module.provideHouseService(okHttpClientProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HouseService> create(
            SourceModule module, Provider<HttpClient> okHttpClientProvider) {
        return new SourceModule_ProvideHouseServiceFactory(module, okHttpClientProvider);
    }

    /** Proxies {@link SourceModule#provideHouseService(HttpClient)}. */
    public static HouseService proxyProvideHouseService(SourceModule instance,
                                                       HttpClient httpClient) {
        return instance.provideHouseService(httpClient);
    }
}
