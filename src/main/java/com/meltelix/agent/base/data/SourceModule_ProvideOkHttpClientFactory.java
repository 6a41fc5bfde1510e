package com.meltelix.agent.base.data;

import com.meltelix.agent.base.app.LFApplication;

import unnamed.Factory;
import unnamed.HttpClient;
import unnamed.Preconditions;
import unnamed.Provider;

public final class SourceModule_ProvideOkHttpClientFactory implements Factory<HttpClient> {
    private final SourceModule module;

    private final Provider<LFApplication> contextProvider;

    public SourceModule_ProvideOkHttpClientFactory(
            SourceModule module, Provider<LFApplication> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public HttpClient get() {
        return Preconditions.checkNotNull(
                module.provideOkHttpClient(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HttpClient> create(
            SourceModule module, Provider<LFApplication> contextProvider) {
        return new SourceModule_ProvideOkHttpClientFactory(module, contextProvider);
    }

    /** Proxies {@link SourceModule#provideOkHttpClient(LFApplication)}. */
    public static HttpClient proxyProvideOkHttpClient(SourceModule instance, LFApplication context) {
        return instance.provideOkHttpClient(context);
    }
}
