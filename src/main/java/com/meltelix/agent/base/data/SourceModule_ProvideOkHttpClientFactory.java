/*
 * Supplies the OkHttpClient by taking the LFApplication from its provider and passing it to
 * SourceModule.provideOkHttpClient, which reads the build environment from it. create builds the
 * factory, and the proxy calls the module method with an application passed in directly.
 */
package com.meltelix.agent.base.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import com.meltelix.agent.base.app.LFApplication;


public final class SourceModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final SourceModule module;

    private final Provider<LFApplication> contextProvider;

    public SourceModule_ProvideOkHttpClientFactory(
            SourceModule module, Provider<LFApplication> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public OkHttpClient get() {
        // Each get builds a new client from fresh builder settings; a null from the module raises
        // NullPointerException with the given message.
        return Preconditions.checkNotNull(
                module.provideOkHttpClient(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient> create(
            SourceModule module, Provider<LFApplication> contextProvider) {
        return new SourceModule_ProvideOkHttpClientFactory(module, contextProvider);
    }

    /** Proxies {@link SourceModule#provideOkHttpClient(LFApplication)}. */
    public static OkHttpClient proxyProvideOkHttpClient(SourceModule instance, LFApplication context) {
        return instance.provideOkHttpClient(context);
    }
}
