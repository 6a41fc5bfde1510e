/*
 * Supplies AgentService to the injection graph by pulling an OkHttpClient from its provider and
 * passing it to SourceModule.provideAgentService. The static create method builds the factory, and
 * the static proxy calls the module method directly with a client it is given.
 */
package com.meltelix.agent.base.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import com.meltelix.agent.base.data.api.AgentService;


public final class SourceModule_ProvideAgentServiceFactory implements Factory<AgentService> {
    private final SourceModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public SourceModule_ProvideAgentServiceFactory(
            SourceModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public AgentService get() {
        // Each get asks the provider for a client and builds a new Retrofit service through the
        // module; a null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideAgentService(okHttpClientProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AgentService> create(
            SourceModule module, Provider<OkHttpClient> okHttpClientProvider) {
        return new SourceModule_ProvideAgentServiceFactory(module, okHttpClientProvider);
    }

    /** Proxies {@link SourceModule#provideAgentService(HttpClient)}. */
    public static AgentService proxyProvideAgentService(SourceModule instance,
                                                       OkHttpClient httpClient) {
        // Unlike get, this path skips the null check and the provider.
        return instance.provideAgentService(httpClient);
    }
}
