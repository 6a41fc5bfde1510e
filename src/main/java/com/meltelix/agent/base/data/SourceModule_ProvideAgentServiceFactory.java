package com.meltelix.agent.base.data;

import com.meltelix.agent.base.data.api.AgentService;

import unnamed.Factory;
import unnamed.HttpClient;
import unnamed.Preconditions;
import unnamed.Provider;

public final class SourceModule_ProvideAgentServiceFactory implements Factory<AgentService> {
    private final SourceModule module;

    private final Provider<HttpClient> okHttpClientProvider;

    public SourceModule_ProvideAgentServiceFactory(
            SourceModule module, Provider<HttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public AgentService get() {
        return Preconditions.checkNotNull(
                module.provideAgentService(okHttpClientProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AgentService> create(
            SourceModule module, Provider<HttpClient> okHttpClientProvider) {
        return new SourceModule_ProvideAgentServiceFactory(module, okHttpClientProvider);
    }

    /** Proxies {@link SourceModule#provideAgentService(HttpClient)}. */
    public static AgentService proxyProvideAgentService(SourceModule instance,
                                                       HttpClient httpClient) {
        return instance.provideAgentService(httpClient);
    }
}
