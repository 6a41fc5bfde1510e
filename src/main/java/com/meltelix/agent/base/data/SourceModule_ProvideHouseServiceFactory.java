/*
 * Supplies HouseService to the injection graph by taking an OkHttpClient from its provider and
 * handing it to SourceModule.provideHouseService. The static create method constructs the factory,
 * and the static proxy invokes the module method directly with a supplied client.
 */
package com.meltelix.agent.base.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import com.meltelix.agent.base.data.api.HouseService;


public final class SourceModule_ProvideHouseServiceFactory implements Factory<HouseService> {
    private final SourceModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public SourceModule_ProvideHouseServiceFactory(
            SourceModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public HouseService get() {
        // Every get fetches a client from the provider and constructs a new Retrofit service
        // through the module; a null return raises NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideHouseService(okHttpClientProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HouseService> create(
            SourceModule module, Provider<OkHttpClient> okHttpClientProvider) {
        return new SourceModule_ProvideHouseServiceFactory(module, okHttpClientProvider);
    }

    /** Proxies {@link SourceModule#provideHouseService(HttpClient)}. */
    public static HouseService proxyProvideHouseService(SourceModule instance,
                                                       OkHttpClient httpClient) {
        // This path calls the module without the null check or the provider.
        return instance.provideHouseService(httpClient);
    }
}
